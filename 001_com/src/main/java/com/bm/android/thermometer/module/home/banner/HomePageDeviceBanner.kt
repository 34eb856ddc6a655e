/*
 * A home-screen banner view that shows today's temperature reading, its time and a unit icon, and
 * sends taps either to the history screen or to a first-measurement flow. On construction it
 * inflates its layout, wires its click handlers and calls refresh. Refresh picks one of two paths:
 * setDeviceUserTitle, built from all stored readings, or setNoDeviceUserTitle, built from today's
 * manual entry. While the view is attached to a window, bus events for saved readings, BLE
 * temperatures, unit changes, binding and time-format changes re-run parts of that logic. The view
 * also listens to its own count-up animation, so isTemperatureAnimation keeps a redraw from
 * overwriting a value that is still animating.
 */
package com.bm.android.thermometer.module.home.banner

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.Temperature

import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoDeviceManager
import com.bm.android.thermometer.control.BelvatixBleData
import com.bm.android.thermometer.databinding.UiHomePageDeviceBannerBinding
import com.bm.android.thermometer.module.home.extend.TemperatureHistoryActivity
import com.bm.android.thermometer.module.home.measure.MeasureCourseActivity
import com.bm.android.thermometer.module.home.widgets.CountView
import com.bm.android.thermometer.temperature.ChangeTemperatureUnitEvent
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.temperature.OperateTemperatureEvent
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import com.bm.android.thermometer.utils.ActivityUtils
import com.bm.android.thermometer.utils.FeoTimeUtil
import com.bm.android.thermometer.utils.comparator.TemperatureModelComparator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import java.util.Collections

import javax.inject.Inject

@AndroidEntryPoint
class HomePageDeviceBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_HomePageDeviceBanner(context, attrs, defStyleAttr), Animator.AnimatorListener {


    private val binding: UiHomePageDeviceBannerBinding

    companion object {
        /**
         * Passed as varargs to every FeoDeviceManager query in this class, so the binding,
         * connection and device-user checks all test the same device set.
         */
        val DEVICES =
            arrayOf(DeviceType.BASAL_THERMOMETER, DeviceType.VINCA2)
        /**
         * Request code given to startActivityForResult when history opens, so whatever handles
         * that result in the host activity must compare against this value.
         */
        const val START_TEMPERATURE_HISTORY = 0x01bd
    }

    /**
     * Read by refresh and by the click handler that init sets up, so it must already be injected
     * when init runs.
     */
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Becomes true after the first animated display, so later calls to setTemperatureInit set
     * plain text instead of animating again.
     */
    private var isInit = false
    /**
     * True from onAnimationStart until onAnimationEnd or onAnimationCancel; while it is set,
     * setTemperatureInit and receiveMeasureTemperature leave the value alone so a running count-up
     * is not overwritten.
     */
    private var isTemperatureAnimation = false

    init {
        // Inflated first because both click listeners and refresh below write to binding views.
        binding = UiHomePageDeviceBannerBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvHistory.setOnClickListener { v ->
            showToTemperatureHistory()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // When the history link is visible the user already has readings, so the tap is only
        // tracked; otherwise the first-measure flow starts only when the stored count is zero.
        binding.root.setOnClickListener { v ->
            if (binding.tvHistory.visibility == View.VISIBLE) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnClickListener
            }
            if (TemperatureManager.getInstance()
                    .getTemperatureCount(userStorage.userId, true) == 0
            ) {
                jumpToFirstMeasure()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        refresh()
    }

    /**
     * Handles both event classes (is checks) and fixed FemometerEvent constants (equality
     * matches); it receives anything only between attach and detach.
     */
    private val onEvent: OnEvent<*> = object : OnEvent<Any?>() {
        override fun onReceived(event: BelvatixEvent<Any?>) {
            when (val e = event.getEvent()) {
                is OperateTemperatureEvent -> {
                    val temperatureModel = e.temperatureModel
                    val timestamp = temperatureModel.timestamp
                    // The stored timestamp is converted to milliseconds by TimeUtil and compared
                    // with now, so only a reading from the current day that is neither deleted nor
                    // abnormal reaches the banner.
                    if (TimeUtil.daysBetween(
                            TimeUtil.getTimeInMillis(timestamp.toInt()),
                            System.currentTimeMillis()
                        ) == 0
                        && !temperatureModel.isDeleted && !temperatureModel.isAbnormal
                    ) {
                        receiveMeasureTemperature(temperatureModel)
                    }
                }
                is ChangeTemperatureUnitEvent -> {
                    setDevicesTitle()
                }
                // Runs only the device-user path, even for a user that isDeviceUser would not
                // count as one.
                FemometerEvent.REFRESH_AFTER_BIND -> {
                    setDeviceUserTitle()
                }
                is BelvatixBleData -> {
                    // Only TEMP-type BLE data is shown, and its payload is cast straight to
                    // TemperatureModel.
                    if (e.getType() == BelvatixBleData.Type.TEMP) {
                        receiveMeasureTemperature(e.getData() as TemperatureModel)
                    }
                }
                FemometerEvent.REFRESH_TIME_FORMAT -> {
                    refresh()
                }
            }
        }
    }

    /**
     * Same body as setDevicesTitle; this private copy serves init and the time-format event.
     */
    private fun refresh() {
        if (isDeviceUser()) {
            setDeviceUserTitle()
        } else {
            setNoDeviceUserTitle()
        }
        refreshTemperatureUnit()
    }

    /**
     * The checks run in order: an unbound user gets the bind toast, a bound but unconnected user
     * gets the connecting toast, and only a connected user reaches MeasureCourseActivity with
     * first_measure set to true.
     */
    private fun jumpToFirstMeasure() {
        if (!hasBindThermometer()) {
            Toast.makeText(context, context.getString(R.string.home_bind_device_first), Toast.LENGTH_SHORT).show()
        } else if (!hasConnected()) {
            Toast.makeText(context, context.getString(R.string.toast_text_connecting), Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(context, MeasureCourseActivity::class.java)
            intent.putExtra("first_measure", true)
            context.startActivity(intent)
        }
    }

    private fun hasBindThermometer(): Boolean {
        return FeoDeviceManager.getInstance()
            .hasBindDevice(context, userStorage.userId, *DEVICES)
    }

    private fun hasConnected(): Boolean {
        return FeoDeviceManager.getInstance()
            .hasConnectedDevice(context, userStorage.userId, *DEVICES)
    }

    private fun showToTemperatureHistory() {
        val intent = Intent(context, TemperatureHistoryActivity::class.java)
        // The result goes back to the activity found from this view's context, not to the view
        // itself.
        ActivityUtils.findActivity(context).startActivityForResult(intent, START_TEMPERATURE_HISTORY)
    }


    fun setDevicesTitle() {
        if (isDeviceUser()) {
            setDeviceUserTitle()
        } else {
            setNoDeviceUserTitle()
        }
        refreshTemperatureUnit()
    }

    private fun refreshTemperatureUnit() {
        if (Utils.isUnitCentigrade(context)) {
            binding.ivTemUnit.setImageResource(R.drawable.icon_tep_c)
        } else {
            binding.ivTemUnit.setImageResource(R.drawable.icon_tep_f)
        }
    }

    /**
     * Cases, for example: every reading is manual and every one is deleted, so the user is told to
     * tap to start and history is hidden; a device reading exists but all are deleted, so the user
     * is told to keep measuring; otherwise today's reading is shown, or a no-temperature-today
     * message appears.
     */
    private fun setDeviceUserTitle() {
        val temperatureModels = TemperatureManager.getInstance().getAllData(userStorage.userId)
        val hasDeviceTemperature = hasDeviceTemperature(temperatureModels)
        val temperatureModels1 = getEffectList(temperatureModels)
        // By Kotlin precedence this reads as empty OR (no device reading AND no undeleted
        // reading).
        if (temperatureModels.isEmpty() || (!hasDeviceTemperature) && temperatureModels1.isEmpty()) {
            setEmptyData(binding.tvData, R.string.home_temperature_textlink_taptostart)
            binding.tvHistory.visibility = INVISIBLE
            return
        }
        binding.tvHistory.visibility = VISIBLE
        if (temperatureModels1.isEmpty()) {
            setEmptyData(binding.tvData, R.string.home_temperature_text_keepmeasuring)
        } else {
            val temperatureModelToday = getTodayTemperature(temperatureModels1)
            if (temperatureModelToday != null) {
                if (temperatureModelToday.isManualInput) {
                    setMeasureDataTime(temperatureModelToday)
                } else {
                    setTemperatureTime(temperatureModelToday)
                }
                // During a running animation only the time label updates.
                if (!isTemperatureAnimation) {
                    setTemperatureInit(temperatureModelToday)
                }
            } else {
                setEmptyData(binding.tvData, R.string.home_temperature_text_notempoday)
            }
        }
    }

    /**
     * Looks up selfMemberId rather than userId, and never changes the history link's visibility.
     */
    private fun setNoDeviceUserTitle() {
        val dateBeginTimeInMillis = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        val timestamp = TimeUtil.getTimestamp(dateBeginTimeInMillis)
        val temperatureModelToday = TemperatureManager.getInstance()
            .getCountManualToday(userStorage.selfMemberId, timestamp)
        if (temperatureModelToday == null) {
            setEmptyData(binding.tvData, R.string.home_temperature_text_notempoday)
        } else {
            setMeasureDataTime(temperatureModelToday)
            if (!isTemperatureAnimation) {
                setTemperatureInit(temperatureModelToday)
            }
        }
    }

    /**
     * The first call animates the value from showTemperatureByUnit on temperature; later calls
     * show formatTemperature's text, which is built from realResult instead.
     */
    private fun setTemperatureInit(temperatureModelToday: TemperatureModel) {
        if (!isInit) {
            setDataWithAnimation(
                binding.tvData,
                Utils.showTemperatureByUnit(
                    context,
                    temperatureModelToday.temperature,
                    temperatureModelToday.unit.toInt(),
                    2,
                    temperatureModelToday.fromDevice.toInt()
                ),
                this
            )
            isInit = true
        } else {
            setData(binding.tvData, formatTemperature(temperatureModelToday))
        }
    }

    /**
     * Public and also driven by bus events; a non-null reading animates each time unless an
     * animation is running, and it never touches isInit.
     */
    fun receiveMeasureTemperature(temperatureModelToday: TemperatureModel?) {
        if (temperatureModelToday != null) {
            setTemperatureTime(temperatureModelToday)
            if (!isTemperatureAnimation) {
                setDataWithAnimation(
                    binding.tvData,
                    Utils.showTemperatureByUnit(
                        context,
                        temperatureModelToday.temperature,
                        temperatureModelToday.unit.toInt(),
                        2,
                        temperatureModelToday.fromDevice.toInt()
                    ),
                    this
                )
            }
        } else if (isDeviceUser()) {
            // A null reading shows a different empty message for device users and for other users.
            setEmptyData(binding.tvData, R.string.home_temperature_text_notempoday)
        } else {
            setEmptyData(binding.tvData, R.string.home_temperature_text_nodatatoday)
        }
    }

    private fun getEffectList(all: List<TemperatureModel>): List<TemperatureModel> {
        val list = mutableListOf<TemperatureModel>()
        for (t in all) {
            // Bitmask test: a reading is kept only when the deleted bit is clear, so a flag
            // holding that bit along with others is still dropped.
            if ((t.flag.toInt() and Temperature.Flag.TEMPERATURE_FLAG_DELETED.value)
                != Temperature.Flag.TEMPERATURE_FLAG_DELETED.value
            ) {
                list.add(t)
            }
        }
        return list
    }

    private fun hasDeviceTemperature(all: List<TemperatureModel>): Boolean {
        for (t in all) {
            if (!t.isManualInput) {
                return true
            }
        }
        return false
    }

    private fun setTemperatureTime(temperatureModel: TemperatureModel) {
        setMeasureDataTime(temperatureModel)
    }

    /**
     * Device readings use timestamp; manual readings use displayTime, except that a displayTime of
     * zero falls back to timestamp.
     */
    private fun setMeasureDataTime(temperatureModel: TemperatureModel) {
        val timestamp = if (!temperatureModel.isManualInput) {
            temperatureModel.timestamp
        } else {
            val displayTime = temperatureModel.displayTime
            if (displayTime != null && displayTime.toInt() == 0) temperatureModel.timestamp else temperatureModel.displayTime
        }
        binding.tvTime.text = FeoTimeUtil.showHourMinuteFormat(context, timestamp.toInt())
    }

    private fun getTodayTemperature(effect: List<TemperatureModel>): TemperatureModel? {
        val dateBeginTimeInMillis = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        val timestamp = TimeUtil.getTimestamp(dateBeginTimeInMillis)
        // Sorts the caller's list in place; this is the list that getEffectList built.
        Collections.sort(effect, TemperatureModelComparator())
        for (temperatureModel in effect) {
            // Returns the first reading, in comparator order, that is at or after the start of
            // today.
            if (temperatureModel.timestamp.toInt() >= timestamp) {
                return temperatureModel
            }
        }
        return null
    }

    private fun formatTemperature(model: TemperatureModel): String {
        // realResult is divided by 100 before conversion, so a realResult of 3665 becomes 36.65f,
        // which is then converted to the shown unit and formatted to two decimals.
        return String.format(
            "%.2f",
            Utils.showTemperatureByUnit(
                context,
                model.realResult.toInt() / 100.0f,
                model.unit.toInt(),
                2,
                model.fromDevice.toInt()
            )
        )
    }

    override fun onAnimationStart(animation: Animator) {
        isTemperatureAnimation = true
    }

    override fun onAnimationEnd(animation: Animator) {
        isTemperatureAnimation = false
    }

    override fun onAnimationCancel(animation: Animator) {
        isTemperatureAnimation = false
    }

    override fun onAnimationRepeat(animation: Animator) {}

    private fun isDeviceUser(): Boolean {
        return FeoDeviceManager.getInstance().isDeviceUser(userStorage, *DEVICES)
    }

    /**
     * Each empty-state override hides the unit icon and time, and each data override shows them
     * again, so the icon never sits beside a placeholder message.
     */
    override fun setEmptyData(textView: TextView, text: Int) {
        super.setEmptyData(textView, text)
        binding.ivTemUnit.visibility = GONE
        binding.tvTime.visibility = INVISIBLE
    }

    override fun setEmptyData(textView: TextView, text: String) {
        super.setEmptyData(textView, text)
        binding.ivTemUnit.visibility = GONE
        binding.tvTime.visibility = INVISIBLE
    }

    override fun setData(textView: TextView, text: CharSequence) {
        super.setData(textView, text)
        binding.ivTemUnit.visibility = VISIBLE
        binding.tvTime.visibility = VISIBLE
    }

    override fun setDataWithAnimation(
        countView: CountView,
        value: Float,
        listener: Animator.AnimatorListener?
    ) {
        super.setDataWithAnimation(countView, value, listener)
        binding.ivTemUnit.visibility = VISIBLE
        binding.tvTime.visibility = VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with unregister on detach, so a detached banner stops receiving
        // events.
        BelvatixEventBus.register(onEvent)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BelvatixEventBus.unregister(onEvent)
    }

    /**
     * Priority given to the base class, which uses it outside this file.
     */
    override fun getPriority(): Priority {
        return Priority.BBT
    }


}
