package com.bm.android.thermometer.module.bodylog.bbt

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.unit.TemperatureUnit
import com.basic.util.CommonUtil
import com.bm.android.thermometer.module.home.widgets.DigitInputView
import com.bm.android.thermometer.temperature.Constants
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard
import com.bm.android.thermometer.sys.widgets.keyboard.OnKeyboardListener
import com.bm.android.thermometer.sys.widgets.keyboard.Type
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import org.greenrobot.eventbus.EventBus

/**
 * The ViewModel holds the activity and is constructed directly, so it lives only as long as that
 * activity.
 */
class TemperatureEditViewModel(val activity: TemperatureEditActivity) : ViewModel() {

    fun cancel(view: View) {
        activity.finish()
    }

    fun done(view: View) {
        // Rows are written back only after an adapter edit or a full-length manual entry.
        // Otherwise the screen just closes.
        if (activity.temperatureEditAdapter.isUserOperator || changeManualTemp) {
            var selectedModel: TemperatureModel? = null
            var hasAbnormal = false
            for (tempModel in activity.data) {
                if (tempModel.isAbnormal) {
                    hasAbnormal = true
                }
                if (tempModel.isUserSelected) {
                    selectedModel = tempModel
                }
                // Each row is marked not uploaded before updating, so the upload call sends it
                // again.
                tempModel.upload = false
                TemperatureManager.getInstance().updateTemperature(tempModel)
                TemperatureManager.getInstance().uploadTemperature(activity, true)
            }
            // If several rows are user-selected, the last one wins. The event flags whether the
            // selection changed from the adapter's initial one.
            val firstSelectedTemperatureModel =
                activity.temperatureEditAdapter.firstSelectedTemperatureModel
            EventBus.getDefault()
                .post(RefreshEvent(firstSelectedTemperatureModel != selectedModel, hasAbnormal))
        }
        activity.finish()
    }

    private var changeManualTemp = false
    val input: StringBuilder = StringBuilder()
    private var minTemperature = Utils.getTemperatureLimit(
        activity,
        true,
        1,
        Constants.TEMPERATURE_TYPE.DEFAULT
    )
    private var maxTemperature = Utils.getTemperatureLimit(
        activity,
        false,
        1,
        Constants.TEMPERATURE_TYPE.DEFAULT
    )
    private val _showDigit = MutableLiveData<Boolean>()
    val showDigit: LiveData<Boolean> = _showDigit

    /**
     * Empty input counts as valid. Limits are compared in hundredths, so a 35.5 limit becomes
     * 3550.
     */
    private fun isRightInput(): Boolean {
        if (input.isEmpty()) {
            return true
        }
        val currentInput = input.toString()
        val maxDecimal =
            CommonUtil.convertFloatToInt(maxTemperature, 100).toString()
        val minDecimal =
            CommonUtil.convertFloatToInt(minTemperature, 100).toString()
        return currentInput.toInt() >= minDecimal.toInt() &&
                currentInput.toInt() <= maxDecimal.toInt()
    }


    fun showDigitKeyboard(show: Boolean) {
        _showDigit.value = show
        // The selector is refreshed 250 ms later so it runs after the visibility change.
        activity.binding.temperatureInput.postDelayed({
            activity.binding.temperatureInput.refreshSelector()
        }, 250)
    }

    private fun checkInput(): Boolean {
        // Celsius allows 4 digits and Fahrenheit allows 5. Extra digits are dropped.
        return input.length < if (activity.isCent) 4 else 5
    }

    fun setOnKeyboardListener(keyboard: DigitKeyBoard, inputView: DigitInputView) {
        keyboard.onKeyboardListener = object : OnKeyboardListener {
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
                // manualTemp changes only at full length. Deleting a digit afterwards leaves the
                // last full value stored, with isAbnormal set when it is outside the limits.
                if (input.length == if (activity.isCent) 4 else 5) {
                    changeManualTemp = true
                    activity.manualTemp.run {
                        realResult = input.toString().toInt()
                        isAbnormal = !isRightInput()
                        unit =
                            if (activity.isCent) TemperatureUnit.CELSIUS.value else TemperatureUnit.FAHRENHEIT.value
                    }
                    activity.temperatureEditAdapter.refresh()
                    activity.temperatureEditAdapter.notifyDataSetChanged()
                }
            }


        }
    }
}
