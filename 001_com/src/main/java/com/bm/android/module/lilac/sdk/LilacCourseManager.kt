/*
 * Connects the app's LilacCourse interface to a course SDK. Course queries go to the course
 * manager and come back as JSON strings, which Gson decodes into the app's model types; playback
 * calls go to the player. init must run first: it configures the SDK, then gets the player, the
 * course manager and, if BLE is supported, the Lilac device. createDetailReport turns a finished
 * report into score levels before asking the SDK for the detailed report, and play will not start
 * while a known device is disconnected.
 */
package com.bm.android.module.lilac.sdk

import android.content.Context
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.LilacReport
import com.basic.util.GsonUtil
import com.bm.android.module.lilac.LilacUtil
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.Type
import com.bm.android.thermometer.ble.BelvatixBLE
import com.bm.android.thermometer.ble.BelvatixBleDevice
import com.bm.android.thermometer.ble.exceptions.NotSupportBleException
import com.bm.android.thermometer.ble.utils.DetailReport
import com.bm.android.thermometer.ble.utils.LilacCourse
import com.bm.android.thermometer.ble.utils.LilacCourseInfo
import com.bm.android.thermometer.ble.utils.LilacCourseLevelInfo
import com.bm.android.thermometer.ble.utils.LilacDeviceUtil
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.quanolin.player.Landador
import com.quanolin.player.LandadorConfig
import com.quanolin.player.listener.onLoadCourseListener
import com.quanolin.player.listener.onPlayListener
import com.quanolin.player.manager.LandadorCourseManager
import com.quanolin.player.manager.LandadorPlayer
import org.json.JSONObject
import java.util.Locale

/**
 * A process-wide singleton. Every member that uses courseManager or landadorPlayer throws
 * UninitializedPropertyAccessException until init has run.
 */
object LilacCourseManager : LilacCourse {

    const val TAG = "LilacCourseManager, "

    /**
     * Set only at the end of init, so later init calls do nothing.
     */
    var hasInit = false
    /**
     * Stays null when BLE is unsupported, and play then skips its connection check.
     */
    private var bleDevice: BelvatixBleDevice? = null

    private lateinit var courseManager: LandadorCourseManager

    /**
     * Hold the last type and level passed to setCourseInfo.
     */
    private var courseType: Int = 0
    private var courseLevel: Int = 0

    private lateinit var landadorPlayer: LandadorPlayer

    fun init(context: Context) {
        if (!hasInit) {
            val b = LandadorConfig.Builder()
                .setAppContext(context)
                .setKey("YOUR_LANDADOR_SDK_KEY")
                .debug(true)
                .build()
            Landador.init(b)
            // These instances are fetched only after Landador.init has configured the SDK.
            landadorPlayer = LandadorPlayer.getInstance(context)
            courseManager = LandadorCourseManager.getInstance()
            // A missing BLE capability is only logged, so init still completes and hasInit becomes
            // true.
            try {
                bleDevice = BelvatixBLE.getInstance().getBleDevice(DeviceType.LILAC)
            } catch (ex: NotSupportBleException) {
                Logger.e("LilacCourseManager, ble not support")
            }
            hasInit = true
        }
    }

    override fun setLanguage(locale: Locale) {
        courseManager.setLanguage(locale)
    }

    override fun setOnLoadCourseListener(listener: onLoadCourseListener) {
        courseManager.setOnLoadCourseListener(listener)
    }

    /**
     * The SDK returns every course as a JSON array string. The anonymous TypeToken keeps the
     * generic List<LilacCourseInfo> type, so Gson builds LilacCourseInfo elements.
     */
    override fun getAllCourses(): List<LilacCourseInfo> {
        val courses = courseManager.allCourses
        return GsonUtil.getGson()
            .fromJson<List<LilacCourseInfo>>(
                courses, object : TypeToken<List<LilacCourseInfo>>() {

                }.type
            )
    }

    /**
     * The SDK returns a single JSON object, which is decoded into one LilacCourseLevelInfo.
     */
    override fun getCourseInfoByLevel(courseId: Int, courseLevel: Int): LilacCourseLevelInfo {
        val courseInfo = courseManager.getCourseInfoByLevel(courseId, courseLevel)
        return GsonUtil.getGson().fromJson(courseInfo, LilacCourseLevelInfo::class.java)
    }

    override fun setCourseInfo(type: Int, level: Int) {
        courseType = type
        courseLevel = level
        courseManager.setCourseInfo(type, level)
    }

    /**
     * Builds a JSON object holding the course id and five score levels, each from one report
     * metric through LilacUtil.getScoreLevel. Only the duration metric also passes its range. The
     * SDK takes this as a string and returns JSON, which is decoded into DetailReport.
     */
    override fun createDetailReport(report: LilacReport): DetailReport {
        val levels = JSONObject().apply {
            this.put("c_id", report.courseId)
            this.put(
                "control_power_level",
                LilacUtil.getScoreLevel(report.controlPower.toFloat(), Type.CONTROL_POWER)
            )
            this.put(
                "dura_max_level",
                LilacUtil.getScoreLevel(report.duraMax, report.duraMaxRange, Type.DURA_MAX)
            )
            this.put(
                "grip_max_power_level",
                LilacUtil.getScoreLevel(report.maxGripPower.toFloat(), Type.MAX_GRIP_POWER)
            )
            this.put(
                "relax_degree_level",
                LilacUtil.getScoreLevel(report.relaxDegree.toFloat(), Type.RELAX_DEGREE)
            )
            this.put(
                "total_score_level",
                LilacUtil.getScoreLevel(report.totalScore.toFloat(), Type.TOTAL_SCORE)
            )
        }
        val detailReport = courseManager.createDetailReport(levels.toString())
        return GsonUtil.getGson().fromJson(detailReport, DetailReport::class.java)
    }

    override fun getStepTime(): Int {
        return landadorPlayer.stepTime
    }

    override val isPlaying: Boolean
        get() = landadorPlayer.isPlaying

    /**
     * If a device is known but disconnected, shows a toast naming its device type and returns
     * without playing. If bleDevice is null, playback starts with no check.
     */
    override fun play(context: Context) {
        bleDevice?.also {
            if (!it.isConnected) {
                ToastUtil.showDefaultToast(
                    context.getString(
                        R.string.toast_device_not_connect,
                        BelvatixBleDevice.Name.getDisplayName(context, it.deviceType)
                    )
                )
                return
            }
        }
        landadorPlayer.play()
    }

    override fun pause() {
        landadorPlayer.pause()
    }

    override fun stop() {
        landadorPlayer.stop()
    }

    /**
     * Applies the setting to the player and also records it in LilacDeviceUtil. getSoundEnable
     * reads it back from LilacDeviceUtil, not from the player.
     */
    override fun setSoundEnable(enabled: Boolean) {
        landadorPlayer.setSoundEnable(enabled)
        LilacDeviceUtil.setSoundEnable(enabled)
    }

    override fun getSoundEnable(): Boolean {
        return LilacDeviceUtil.getSoundEnable()
    }

    override fun setPlayListener(listener: onPlayListener?) {
        landadorPlayer.setPlayListener(listener)
    }

    /**
     * Releases the player, but the same landadorPlayer reference is kept and hasInit stays true,
     * so a later init does not fetch a new instance.
     */
    override fun recycle() {
        landadorPlayer.recycle()
    }

}
