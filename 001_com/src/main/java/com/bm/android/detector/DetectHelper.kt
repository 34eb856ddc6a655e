/*
 * Sends the user to detection screens through ARouter. It picks a route from the Mode and, in one
 * overload, from the status type, and attaches the status type, time and mode as extras.
 * isInDetectTest returns false, so both choose overloads take their non-experimental branches. It
 * also keeps a per-user flag for whether the shooting tip has been shown, and gives the cache path
 * for the captured picture.
 */
package com.bm.android.detector

import android.content.Context
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import java.io.File

object DetectHelper {

    /**
     * 测试结果模式
     * auto
     * manual
     * picture
     */
    enum class Mode {
        AUTO,
        MANUAL,
        PICTURE,

    }

    /**
     * Preference key for the per-user tip flag; it reads false until markHasShowTip stores true.
     */
    private const val CACHE_SHOW_TIP = "ovulation_shoot_tip"


    /**
     * Creates cacheDir/images if it is missing and returns the same detect.jpg path in it on every
     * call.
     */
    fun getDetectPicture(context: Context): String {
        val path = context.cacheDir.toString() + "/images"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return "$path/detect.jpg"
    }

    /**
     * 是否显示过拍摄提示
     */
    fun hasShowTip(): Boolean = SharePrefsBindUserUtil.getInstance().getBoolean(CACHE_SHOW_TIP, false)

    fun markHasShowTip() {
        SharePrefsBindUserUtil.getInstance().setBoolean(CACHE_SHOW_TIP, true)
    }

    /**
     * Opens the tip route and passes the text of a string resource as the WEBVIEW_URL extra.
     */
    fun gotoTip(context: Context) {
        ARouter.getInstance().build("/app/detect/tip")
            .withString("WEBVIEW_URL", context.getString(R.string.calendar_text_lhrecognize_explantion))
            .navigation()
    }

    fun isInDetectTest(): Boolean {
        return false
    }

    /**
     * Routes AUTO to the old auto screen, MANUAL to the old manual home and PICTURE to the picture
     * screen. AUTO_DETECT_MODE is set only for AUTO and MANUAL. A timeInMills of -1 leaves the
     * time extra out; any other value is first passed through TimeUtil.getNowHourMinuteInOneDay.
     */
    fun choose(context: Context, mode: Mode, statusType: BodyStatus.StatusType, timeInMills: Long) {
        val isExperimental = isInDetectTest()
        var router = "/app/detect/old/home_manual"
        when (mode) {
            Mode.AUTO -> {
                router = if (isExperimental) {
                    "/detect/auto"
                } else {
                    "/app/detect/old/auto"
                }
            }
            Mode.MANUAL -> {
                router = if (isExperimental) {
                    "/detect/auto"
                } else {
                    "/app/detect/old/home_manual"
                }
            }
            Mode.PICTURE -> {
                router = "/detect/picture"
            }
        }
        ARouter.getInstance().build(router)
            .withInt("STATUS_TYPE", statusType.value)
            .apply {
                if ((mode == Mode.AUTO)) {
                    withString("AUTO_DETECT_MODE", Mode.AUTO.name)
                } else if (mode == Mode.MANUAL) {
                    withString("AUTO_DETECT_MODE", Mode.MANUAL.name)
                }
            }
            .apply {
                if (timeInMills != -1L) {
                    withLong("timeInMills", TimeUtil.getNowHourMinuteInOneDay(timeInMills))
                }
            }
            .navigation()
    }

    /**
     * Unlike the four-argument version, MANUAL picks a screen for each test type, and the time is
     * passed unchanged and is never left out.
     */
    fun choose(context: Context, mode: Mode, statusType: BodyStatus.StatusType, timeInMills: Long, showDateSelect: Boolean) {
        val isExperimental = isInDetectTest()
        var router = "/app/detect/old/home_manual"
        when (mode) {
            Mode.AUTO -> {

                router = if (isExperimental) {
                    "/detect/auto"
                } else {
                    "/app/detect/old/auto"
                }
            }
            Mode.MANUAL -> {

                router = if (isExperimental) {
                    "/detect/auto"
                } else {
                    // OVULATION_TEST opens the LH screen and PDG_TEST_RESULT the PDG screen; any
                    // other status type falls through to the HCG screen.
                    when (statusType) {
                        BodyStatus.StatusType.OVULATION_TEST -> {
                            "/bodystatus/lhtest"
                        }
                        BodyStatus.StatusType.PDG_TEST_RESULT -> {
                            "/bodystatus/pdgtest"
                        }
                        else -> {
                            "/bodystatus/hcgtest"
                        }
                    }
                }
            }
            Mode.PICTURE -> {
                router = "/detect/picture"
            }
        }
        // Each mode sends its own extras: only AUTO carries select_date, only MANUAL carries
        // AUTO_DETECT_MODE, and PICTURE carries just the time and status type.
        if ((mode == Mode.AUTO)) {
            ARouter.getInstance().build(router)
                .withInt("STATUS_TYPE", statusType.value)
                .withLong("timeInMills", timeInMills)
                .withBoolean("select_date", showDateSelect)
                .navigation()
        } else if (mode == Mode.MANUAL) {
            ARouter.getInstance().build(router)
                .withString("AUTO_DETECT_MODE", Mode.MANUAL.name)
                .withLong("timeInMills", timeInMills)
                .withInt("STATUS_TYPE", statusType.value)
                .navigation()
        } else if (mode == Mode.PICTURE) {
            ARouter.getInstance().build(router)
                .withLong("timeInMills", timeInMills)
                .withInt("STATUS_TYPE", statusType.value)
                .navigation()
        }
    }


    /**
     * A result whose detectType equals UNKNOWN reopens the old manual home; any other result opens
     * the result screen with date selection off. Both get the result as JSON under data, with its
     * timestamp converted by TimeUtil.getTimeInMillis.
     */
    fun gotoEdit(statusType: BodyStatus.StatusType, result: StripTestResult) {
        if (result.detectType == StripTestResult.DetectType.UNKNOWN.value) {
            ARouter.getInstance().build("/app/detect/old/home_manual")
                .withInt("STATUS_TYPE", statusType.value)
                .withLong("timeInMills", TimeUtil.getTimeInMillis(result.timestamp))
                .withString("data", GsonUtil.getGson().toJson(result))
                .navigation()
        } else {
            ARouter.getInstance().build("/detect/result")
                .withInt("STATUS_TYPE", statusType.value)
                .withLong("timeInMills", TimeUtil.getTimeInMillis(result.timestamp))
                .withString("data", GsonUtil.getGson().toJson(result))
                .withBoolean("select_date", false)
                .navigation()
        }
    }

}
