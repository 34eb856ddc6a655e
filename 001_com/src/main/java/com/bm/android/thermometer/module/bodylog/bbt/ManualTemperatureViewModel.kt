/*
 * Lets the user enter, edit or clear a hand-typed temperature for one chosen day and time. start()
 * reads the unit, the limits and any non-deleted record for the day, then fills the time picker
 * and the digit input. Key presses from the listener built in setOnKeyboardListener edit the
 * shared input buffer. Each press updates the done button and the abnormal flag. Done saves,
 * uploads and posts events, then finishes with RESULT_OK; cancel finishes with RESULT_CANCELED.
 * start() must run before done, because done dereferences calendar, which only start() sets.
 */
package com.bm.android.thermometer.module.bodylog.bbt

import android.app.Activity
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.belvatix.be.model.Temperature
import cn.belvatix.be.model.point.PointTransactionInfo
import cn.belvatix.be.unit.TemperatureUnit

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.event.TemperatureEditEvent
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.module.home.widgets.DigitInputView
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.temperature.Constants
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard
import com.bm.android.thermometer.sys.widgets.keyboard.OnKeyboardListener
import com.bm.android.thermometer.sys.widgets.keyboard.Type
import com.bm.android.thermometer.temperature.OperateTemperatureEvent
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

import java.util.Calendar

import javax.inject.Inject

class ManualTemperatureViewModel @Inject constructor(private val activity: ManualTemperatureActivity
                                                     , private val userStorage: UserStorage
                                                     ,private val markManager: MarkManager) : BaseBodyLogViewModel() {
    /**
     * Null until start(); it holds the date from the launching intent, and done overwrites its
     * time with the picker's value.
     */
    private var calendar: Calendar? = null
    /**
     * Read once in start(). saveTemperature uses it for the stored unit, while other methods query
     * Utils.isUnitCentigrade again on each call.
     */
    private var isCent: Boolean = false
    /**
     * Limits in the display unit, loaded in start(); isRightInput compares their leading digits
     * with the typed digits.
     */
    private var maxTemperature: Float = 0F
    private var minTemperature: Float = 0F
    /**
     * The day's existing record, or null if there is none or it is marked deleted.
     */
    private var model: TemperatureModel? = null

    private val _showTip = MutableLiveData<Boolean>()

    val showTip: LiveData<Boolean>
            get() = _showTip

    private val _showDigit = MutableLiveData<Boolean>()

    val showDigit: LiveData<Boolean>
            get() = _showDigit


    /**
     * True when the typed digits cannot lead to a value inside the limits; saveTemperature copies
     * it into the saved model.
     */
    val abnormal = MutableLiveData<Boolean>()

    /**
     * Holds digits only, with no decimal point. A full entry is 4 digits in Celsius and 5 in
     * Fahrenheit, where the Fahrenheit form starts with a leading '0'.
     */
    private var input = StringBuilder()


    init {
        showDigitKeyboard(true)
        // Starting at false keeps the non-null assertions in saveTemperature from failing if no
        // key is pressed.
        abnormal.value = false
        cancelFun = {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        doneFun = {
            calendar!!.timeInMillis = activity.binding.timePicker.calendar.timeInMillis
            if (calendar!!.timeInMillis > System.currentTimeMillis()) {
                ToastUtil.showDefaultToast(R.string.can_not_choose_future_time)
            } else {
                val model: TemperatureModel
                // Empty input saves 0, which saveTemperature flags as deleted and so clears the
                // day's entry; points are uploaded only for a real value.
                if (TextUtils.isEmpty(input)) {
                    model = saveTemperature(0)
                } else {
                    PointEarnManager.getInstance().uploadTransaction(activity, userStorage.userId, PointTransactionInfo.Type.ADD_BBT_MANUALLY)
                    model = saveTemperature(input.toString().toInt())
                }

                BodyStatusTracker.modifySet.add(2)

                // Only when launched with the "boolean" extra set to true, it sets the NPS check
                // marks and opens the chart route with the saved model.
                if(activity.intent.getBooleanExtra("boolean", false)) {
                    SharePrefsBindUserUtil.getInstance().setBoolean("nps_check_delay", true)
                    markManager.setBoolean(MarkEnum.NPS_NEED_CHECK, true)
                    ARouter.getInstance().build("/curve/bbt")
                            .withBoolean("logonly", true)
                            .withBoolean("from", true)
                            .withSerializable("TEMPERATURE", model)
                            .withInt("EXTRA_VERTICAL_TEMPERATURE_FROM", 0)
                            .withString("bbt_source", "RecordBBT")
                            .navigation()
                }
                // Posted after saving, so listeners receive the stored model and its id.
                BelvatixEventBus.post(BelvatixEvent(TemperatureEditEvent(model, model.modelId)))
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }

        // When no record was loaded, model?.isAbnormal is null, so every emitted value differs
        // from it and refreshes the button.
        abnormal.observe(activity, androidx.lifecycle.Observer {
            if (it != model?.isAbnormal) {
                refreshButton()
            }
        })
    }

    fun start() {
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)

        isCent = Utils.isUnitCentigrade(activity)

        maxTemperature = Utils.getTemperatureLimit(activity, false, 1, Constants.TEMPERATURE_TYPE.DEFAULT)
        minTemperature = Utils.getTemperatureLimit(activity, true, 1, Constants.TEMPERATURE_TYPE.DEFAULT)

        val timeInMills = activity.intent.getLongExtra("timeInMills", System.currentTimeMillis())
        calendar = Calendar.getInstance()
        calendar!!.timeInMillis = timeInMills
        // Looks up the record by the day timestamp of the time passed in the intent.
        model = TemperatureManager.getInstance().getManualTemperature(TimeUtil.getTimestamp(calendar!!.timeInMillis), userStorage.selfMemberId)
        if (model?.isDeleted == true) {
            model = null
        }
        // A display time of 0 means no time of day was recorded, so the current time of day is used
        if (model == null || model!!.displayTime == 0) {
            // Keeps the intent's date but copies the current time of day, using the 12-hour HOUR
            // field together with AM_PM.
            val now = Calendar.getInstance()
            calendar!!.set(Calendar.HOUR, now.get(Calendar.HOUR))
            calendar!!.set(Calendar.MINUTE, now.get(Calendar.MINUTE))
            calendar!!.set(Calendar.SECOND, now.get(Calendar.SECOND))
            calendar!!.set(Calendar.AM_PM, now.get(Calendar.AM_PM))

            initTimePicker()
            initUnit()
            refreshBBT()
        } else {
            // An existing record restores its saved time of day instead.
            calendar!!.timeInMillis = TimeUtil.getTimeInMillis(model!!.displayTime!!)
            initTimePicker()
            initUnit()
            refreshBBT()
        }
    }

    private fun initTimePicker() {
        activity.binding.timePicker.setTime(calendar!!.timeInMillis)
    }

    private fun initUnit() {
        if (Utils.isUnitCentigrade(activity)) {
            activity.binding.temperatureInput
                    .setUnit(activity.resources.getDrawable(R.drawable.icon_tep_c_grey, null))
            activity.binding.temperatureInput.setTip(activity.getString(R.string.example_temp1))
        } else {
            activity.binding.temperatureInput
                    .setUnit(activity.resources.getDrawable(R.drawable.icon_tep_f_grey, null))
            activity.binding.temperatureInput.setTip(activity.getString(R.string.example_temp2))
        }
        // Set after the unit and the tip, for both units.
        activity.binding.temperatureInput.tipSpecial = true
    }

    /**
     * Converts the stored value to the display unit with 2 decimals, then rebuilds the input
     * buffer from it. Lost leading zeros are restored: in Fahrenheit, "9820" becomes "09820".
     */
    private fun refreshBBT() {
        if (model != null) {
            val  temperature = Utils.showTemperatureByUnit(activity, model!!.temperature, model!!.unit!!
                    , 2
                    , model!!.fromDevice!!)
            input = StringBuilder(CommonUtil.convertFloatToInt(temperature, 100).toString())

            val length = if (Utils.isUnitCentigrade(activity)) 4 else 5
            while (input.length < length) {
                input.insert(0, '0')
            }
            activity.binding.temperatureInput.setValue(input.toString())
            abnormal.value = model!!.isAbnormal
        } else {
            // With no record, the Fahrenheit buffer starts as "0", so the first typed digit fills
            // the second place; the Celsius buffer stays empty.
            if (!Utils.isUnitCentigrade(activity)) {
                input = StringBuilder()
                input.append("0")
                activity.binding.temperatureInput.setValue(input.toString())
            }
        }
    }

    fun clickAbnormalTip(view: View) {
        // A null value counts as false, so the first click shows the tip.
        _showTip.value = !(_showTip.value ?: false)
    }

    fun startInput(view: View) {
        showDigitKeyboard(true)
    }

    fun showDigitKeyboard(show: Boolean) {
        _showDigit.value = show
    }

    fun setOnKeyboardListener(keyboard: DigitKeyBoard, inputView: DigitInputView) {
        // checkInput drops digits past the full length, and delete on an empty buffer does
        // nothing. After any key, the display, the done button and the abnormal flag are all
        // refreshed.
        keyboard.onKeyboardListener = object : OnKeyboardListener{
            override fun onKeyboardInput(type: Type, value: Int) {
                if (type == Type.INPUT) {
                    if (!checkInput()) {
                        return
                    }
                    input.append(value)
                } else if (type == Type.DELETE) {
                    if (input.isNotEmpty()) {
                        input.deleteCharAt(input.length - 1)
                    }
                }
                inputView.setValue(input.toString())
                refreshButton()
                refreshAbnormal()
            }
        }
    }

    fun refreshButton() {
        // Strips any dots, so the length check counts digits only.
        input = StringBuilder(input.toString().replace("\\.+".toRegex(), ""))
        val length = if (Utils.isUnitCentigrade(activity)) 4 else 5
        // Done is enabled only at full length, so a partly typed value cannot be saved.
        if (input.length < length) {
            titlebarViewModel.disableDone()
        } else {
            titlebarViewModel.enableDone()
        }
    }


    private fun refreshAbnormal() {
        val rightInput = isRightInput()
        abnormal.value = !rightInput
    }

    /**
     * Checks prefixes so that a partial entry is flagged as soon as it leaves the range. With
     * limits rendered as "3500" and "4200", typing "3" compares 3 with 3 and 4 and passes, while
     * "34" compares with 35 and 42 and fails. In Fahrenheit, one limit digit fewer is taken, to
     * match the buffer's leading '0'.
     */
    private fun isRightInput(): Boolean {
        // An empty buffer is never flagged.
        if (input.length == 0) {
            return true
        }
        // A lone Fahrenheit digit passes only if it is the leading "0".
        if (!Utils.isUnitCentigrade(activity) && input.length == 1) {
            return "0" == input.toString()
        }
        val inputStr = input.toString()
        val maxStr = CommonUtil.convertFloatToInt(maxTemperature, 100).toString().substring(0, input.length - if (Utils.isUnitCentigrade(activity)) 0 else 1)
        val minStr = CommonUtil.convertFloatToInt(minTemperature, 100).toString().substring(0, input.length - if (Utils.isUnitCentigrade(activity)) 0 else 1)
        return (inputStr.toInt() >= minStr.toInt()) && (inputStr.toInt() <= maxStr.toInt())
    }

    private fun checkInput(): Boolean {
        // True while there is room for another digit.
        return input.length < if (Utils.isUnitCentigrade(activity)) 4 else 5
    }

    private fun saveTemperature(temperature: Int): TemperatureModel {
        // The record is keyed by the start of the day, while displayTime keeps the chosen time of
        // day; both fall back to 0 if calendar is null.
        val startTime = if (calendar != null) TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(calendar!!.time.time)) else 0
        val displayTime = if (calendar != null) TimeUtil.getTimestamp(calendar!!.time.time) else 0
        val model = TemperatureManager.getInstance().createTemperature(userStorage.userId, userStorage.selfMemberId, startTime, 0, temperature)
        // A value of 0 marks the record as deleted instead of saving a reading.
        if (temperature == 0) {
            model.flag = Temperature.Flag.TEMPERATURE_FLAG_DELETED.value
        } else {
            model.flag = Temperature.Flag.TEMPERATURE_FLAG_MANUAL_INPUT.value
        }
        if (isCent) {
            model.unit = TemperatureUnit.CELSIUS.value
        } else {
            model.unit = TemperatureUnit.FAHRENHEIT.value
        }
        // Never null here, because init sets it to false.
        model.isAbnormal = abnormal.value!!

        // An abnormal reading is unselected if it was selected.
        if (abnormal.value!! && model.isUserSelected)
            model.isUserSelected = false

        model.timestamp = startTime
        model.displayTime = displayTime
        model.timeZone = TimeUtil.getDefaultTimeZoneValue()

        // The stored model returned here, not the one built above, is posted, returned and later
        // sent with the edit event.
        val manualTemperatureCover = TemperatureManager.getInstance().saveManualInputCover(model)
        BelvatixEventBus.post(BelvatixEvent(OperateTemperatureEvent(manualTemperatureCover)))
        TemperatureManager.getInstance().uploadTemperature(activity, false)
        BelvatixEventBus.post(BelvatixEvent(FemometerEvent.MANUAL_ADD_TEMP_IN_SHORTCUT))
        BelvatixEventBus.post(BelvatixEvent(FemometerEvent.REFRESH_TEMPERATURE_IMMEDIATELY))
        return manualTemperatureCover
    }

}
