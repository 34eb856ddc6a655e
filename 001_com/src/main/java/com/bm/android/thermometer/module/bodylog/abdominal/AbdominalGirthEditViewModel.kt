/*
 * Drives a screen for entering one day's abdominal circumference as up to four digits on a custom
 * keypad. start() reads the day from the intent and loads any saved record for the family member
 * on that date. It converts that record into the app's height unit and seeds the input buffer with
 * it. Keypad events then edit the buffer, and the done button is enabled only at four characters.
 * The done callback writes the buffer times ten into the record with the current unit, may award
 * daily points, uploads the record and closes the activity; it relies on the calendar that start()
 * sets.
 */
package com.bm.android.thermometer.module.bodylog.abdominal

import android.app.Activity.RESULT_CANCELED
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.belvatix.be.model.bodystatus.AbdominalCircumference
import cn.belvatix.be.model.bodystatus.BodyStatus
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

class AbdominalGirthEditViewModel(private val activity: AbdominalGirthEditActivity, private val userStorage: UserStorage) : BaseBodyLogViewModel() {

    /**
     * Backs showDigit; each call to showDigitKeyboard posts to it, and the constructor posts true
     * so the keypad starts visible.
     */
    private val _showDigit = MutableLiveData<Boolean>()
    val showDigit: LiveData<Boolean> = _showDigit

    private var abdominalCircumference: AbdominalCircumference? = null //需要update的腹围
    private var calendar: Calendar? = null //所修改的日期

    /**
     * Height unit code; it holds the centimetre value until initUnit replaces it with the app
     * setting, and it is the unit the loaded length is converted into and saved with.
     */
    private var unit = HeightUnit.CM.value
    /**
     * Typed digits as text, capped at four characters by checkInput; refreshButton replaces this
     * builder with a new one rather than clearing it.
     */
    private var input: StringBuilder = StringBuilder()

    init {
        statusType = BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE
        showDigitKeyboard(true)

        cancelFun = {
            activity.setResult(RESULT_CANCELED)
            activity.finish()
        }

        // Turns the four-character input into a stored length by multiplying by ten, so "0085"
        // gives 850. Points are requested only when that number differs from the length already
        // held, so saving an unchanged value earns nothing. Code 12 is then added to the tracker
        // set before the screen closes.
        doneFun = {
            if (null == abdominalCircumference) {
                abdominalCircumference = AbdominalCircumference()
            }
            if ((input.toString().toInt() * 10) != abdominalCircumference!!.length) {
                PointEarnManager.getInstance().checkDailyRecordPoints(activity, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyTypePregancy.Abdominal_circumference.value)
            }
            abdominalCircumference!!.length = (input.toString().toInt() * 10)
            abdominalCircumference!!.unit = unit
            saveFundalHeight()
            BodyStatusTracker.modifySet.add(12)
            activity.finish()
        }
    }

    fun start() {
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)
        setOnKeyboardListener(activity.binding.digitKeyboard, activity.binding.input)

        val time = activity.intent.getLongExtra("timeInMills", System.currentTimeMillis())
        calendar = Calendar.getInstance()
        calendar!!.timeInMillis = time

        // Looks up any record for the informationFamilyId member on that day; a missing record or
        // empty detail leaves abdominalCircumference null, which refreshAbdominal treats as a new
        // entry.
        val data = BodyStatusManager.getInstance().getBodyStatus(userStorage.informationFamilyId, Date(time), BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE)
        abdominalCircumference = if(data!=null && !TextUtils.isEmpty(data.detail)) GsonUtil.getGson().fromJson(data.detail, AbdominalCircumference::class.java) else null

        initUnit()
        refreshAbdominal()
    }

    private fun initUnit() {
        unit = UnitUtil.getAppHeightUnit(activity, userStorage.userModel)
        activity.binding.input.setUnit(UnitUtil.getHeightUnitString(activity, unit).uppercase(Locale.getDefault()))
        activity.binding.input.setTip(if (unit == HeightUnit.CM.value) activity.getString(R.string.example_ac1) else activity.getString(R.string.example_ac2))
    }

    private fun refreshAbdominal() {
        abdominalCircumference?.apply {
            // Converts the stored length from the record's own unit into the display unit, divides
            // by ten, rounds and left-pads with zeros to four characters; a converted value of 850
            // shows as 0085, which doneFun later multiplies back to 850.
            var height = (UnitUtil.getHeight(activity, length.toFloat(), unit, this@AbdominalGirthEditViewModel.unit) / 10f).roundToInt().toString()
            while (height.length < 4) {
                height = "0$height"
            }
            input.append(height)

            activity.binding.input.setValue(input.toString())
            // This return leaves the whole function, so the new-entry defaults below apply only
            // when no record was loaded.
            return
        }
        // New entry: the input starts as a single 0, with the view's first selection index set to
        // 1.
        activity.binding.input.firstSelectIndex = 1
        activity.binding.input.setValue("0")
        input.append("0")
    }

    fun startInput(view: View) {
        showDigitKeyboard(true)
    }

    // 展示数字键盘
    fun showDigitKeyboard(show: Boolean) {
        _showDigit.value = show
    }

    private fun setOnKeyboardListener(keyboard: DigitKeyBoard, inputView: DigitInputView) {
        keyboard.onKeyboardListener = object : OnKeyboardListener {
            // Digit keys are ignored once the buffer holds four characters, and delete on an empty
            // buffer does nothing; in every case the view is redrawn and the done state is checked
            // again.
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
            }
        }
    }

    private fun refreshButton() {
        // Removes any run of dots before measuring, so only the remaining characters count toward
        // the four needed to enable done.
        input = StringBuilder(input.toString().replace("\\.+".toRegex(), ""))

        if (input.length < 4) {
            titlebarViewModel.disableDone()
        } else {
            titlebarViewModel.enableDone()
        }
    }

    // 判断当前输入值是否满足要求
    private fun checkInput(): Boolean {
        return input.length < 4
    }

    /**
     * Uploads the record for the informationFamilyId member at the chosen day, using the calendar
     * that start() assigns.
     */
    private fun saveFundalHeight() {
        BodyStatusUtil.uploadBodyStatus(activity, userStorage.userId, abdominalCircumference, userStorage.informationFamilyId, calendar!!.timeInMillis, statusType, true)
    }
}
