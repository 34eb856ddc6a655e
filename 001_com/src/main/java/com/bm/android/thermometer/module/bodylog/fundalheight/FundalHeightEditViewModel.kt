/*
 * Loads, edits and saves the fundal height record for one day. start takes the day from an intent
 * extra, looks up the stored record for that day and parses its JSON detail. It then sets the
 * display unit and prefills the input as a three-digit string. Keyboard presses edit a shared
 * digit buffer that holds at most three digits, and the done button is enabled only at exactly
 * three. doneFun stores the digits times ten with the current unit, checks daily points when the
 * value changed, uploads the record and finishes the activity.
 */
package com.bm.android.thermometer.module.bodylog.fundalheight

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.UterusHeight
import cn.belvatix.be.model.point.PointTransactionInfo
import cn.belvatix.be.unit.HeightUnit
import com.basic.util.GsonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.module.home.widgets.DigitInputView
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard
import com.bm.android.thermometer.sys.widgets.keyboard.OnKeyboardListener
import com.bm.android.thermometer.sys.widgets.keyboard.Type
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.UnitUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class FundalHeightEditViewModel(private val activity: FundalHeightEditActivity, private val userStorage: UserStorage) : BaseBodyLogViewModel() {

    /**
     * Set only in start; saveFundalHeight dereferences it with !!, so start must run before done
     * is triggered.
     */
    private var calendar: Calendar? = null
    private var uterusHeight: UterusHeight? = null
    private val _showDigit = MutableLiveData<Boolean>()
    val showDigit: LiveData<Boolean> = _showDigit
    private var unit: Int = HeightUnit.CM.value
    /**
     * Digits in the display unit. doneFun parses them as an Int and multiplies by ten, so "032"
     * becomes 32 and is stored as 320.
     */
    private var input = StringBuilder()

    init {
        statusType = BodyStatus.StatusType.UTERUS_HEIGHT
        showDigitKeyboard(true)
        cancelFun = {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        doneFun = {
            if (uterusHeight == null) {
                uterusHeight = UterusHeight()
            }
            if (input.toString().toInt() * 10 != uterusHeight!!.height) {
                PointEarnManager.getInstance().checkDailyRecordPoints(activity, PointTransactionInfo.Type.Record_Other_Data,
                    PointTransactionInfo.PeriodDailyTypePregancy.Fundal_Height.value)
            }

            uterusHeight!!.height = input.toString().toInt() * 10
            uterusHeight!!.unit = unit
            saveFundalHeight()
            BodyStatusTracker.modifySet.add(11)

            activity.finish()
        }
    }

    fun start() {
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)
        setOnKeyboardListener(activity.binding.digitKeyboard, activity.binding.input)
        // Without the extra, the record is for the current moment.
        val timeInMills = activity.intent.getLongExtra("timeInMills", System.currentTimeMillis())
        calendar = Calendar.getInstance()
        calendar?.let {
            it.timeInMillis = timeInMills
            val bodyStatus = BodyStatusManager.getInstance().getBodyStatus(userStorage.informationFamilyId, Date(timeInMills), BodyStatus.StatusType.UTERUS_HEIGHT)
            // A missing record or empty detail leaves uterusHeight null, so the input starts
            // empty.
            uterusHeight = if (bodyStatus != null && !TextUtils.isEmpty(bodyStatus.detail)) {
                GsonUtil.getGson().fromJson(bodyStatus.detail, UterusHeight::class.java)
            } else {
                null
            }
            initUnit()
            refreshUterusHeight()
        }
    }

    private fun initUnit() {
        unit = UnitUtil.getAppHeightUnit(activity, userStorage.userModel)
        activity.binding.input.setUnit(UnitUtil.getHeightUnitString(activity, unit).uppercase(Locale.getDefault()))
        if (unit == HeightUnit.CM.value) {
            activity.binding.input.setTip(activity.getString(R.string.example_fh1))
        } else {
            activity.binding.input.setTip(activity.getString(R.string.example_fh2))
        }
    }

    private fun refreshUterusHeight() {
        uterusHeight?.let {
            // Converts the stored value from its own unit to the display unit, then divides by
            // ten. With matching units, 320 gives 32.0, rounded to 32.
            val height = UnitUtil.getHeight(activity, it.height.toFloat(), it.unit, unit) / 10.0f
            input.append(height.roundToInt())
            // Left-pads to three digits, so 32 becomes "032" and fits the three-digit cap checked
            // in checkInput.
            while (input.length < 3) {
                input.insert(0, "0")
            }
            activity.binding.input.setValue(input.toString())
        }
    }

    fun showDigitKeyboard(show: Boolean) {
        _showDigit.value = show
    }

    private fun setOnKeyboardListener(keyBoard: DigitKeyBoard, inputView: DigitInputView) {
        keyBoard.onKeyboardListener = object : OnKeyboardListener {
            override fun onKeyboardInput(type: Type, value: Int) {
                when (type) {
                    Type.INPUT -> {
                        // Once three digits are held, further digits return early, so the view and
                        // the done button are not refreshed.
                        if (checkInput()) {
                            input.append(value)
                        } else {
                            return
                        }
                    }
                    // A delete on an empty buffer changes nothing, but the view and button are
                    // still refreshed.
                    Type.DELETE ->  if (input.length > 0) {
                        input.deleteCharAt(input.length - 1)
                    }
                    else -> {}
                }
                inputView.setValue(input.toString())
                refreshButton()
            }
        }
    }

    private fun refreshButton() {
        // Rebuilds the buffer without any dots. Done is enabled only at three characters, so
        // doneFun always parses a three-digit string.
        input = StringBuilder(input.toString().replace(Regex("\\.+"), ""))
        if (input.length < 3) {
            titlebarViewModel.disableDone()
        } else {
            titlebarViewModel.enableDone()
        }
    }

    private fun checkInput(): Boolean {
        return input.length < 3
    }

    private fun saveFundalHeight() {
        BodyStatusUtil.uploadBodyStatus(activity, userStorage.userId, uterusHeight, userStorage.informationFamilyId, calendar!!.timeInMillis, statusType, true)
    }

    /**
     * Reopens the keyboard; the view argument is not read.
     */
    fun startInput(view: View) {
        showDigitKeyboard(true)
    }
}
