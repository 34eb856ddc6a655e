/*
 * Edits the manual weight record of the self member for one day. start reads the day from the
 * intent, picks the weight unit and tip, loads that day's records and pre-fills the input from the
 * manual record. Key presses edit a digit buffer of at most four characters, and the done button
 * is enabled only when it is full. Done parses the buffer, checks daily points if the value
 * changed, writes the record into the day's list, sorts and uploads that list, then finishes the
 * activity.
 */
package com.bm.android.thermometer.module.bodylog.weight

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.WeightInfo
import cn.belvatix.be.model.point.PointTransactionInfo
import cn.belvatix.be.unit.WeightUnit
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.module.calendar.record.helper.WeightRecordHelper
import com.bm.android.thermometer.module.home.widgets.DigitInputView
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard
import com.bm.android.thermometer.sys.widgets.keyboard.OnKeyboardListener
import com.bm.android.thermometer.sys.widgets.keyboard.Type
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.UnitUtil
import com.bm.android.thermometer.utils.comparator.WeightInfoComparator
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import java.util.Calendar
import java.util.Collections

class WeightEditViewModel constructor(
  private val activity: WeightEditActivity,
  private val userStorage: UserStorage
) : BaseBodyLogViewModel() {

  /**
   * Drives keyboard visibility; the activity reads it to decide whether a back press only hides
   * the keyboard.
   */
  private val _showDigit = MutableLiveData<Boolean>()
  val showDigit: LiveData<Boolean> = _showDigit
  private var calendar: Calendar? = null
  /**
   * Kilogram until initUnit replaces it with the app's unit value, which is stored on the record
   * when saving.
   */
  private var unit = WeightUnit.KILOGRAM.value

  private var weightInfo: WeightInfo? = null
  private var lastWeightInfo: WeightInfo? = null
  private var weightInfoList: MutableList<WeightInfo>? = null
  /**
   * Typed digits with no decimal point, holding the weight times ten.
   */
  private var input: StringBuilder = StringBuilder()

  /**
   * The cancel and done callbacks registered here reach the title bar only when start passes them
   * to initBaseParameter.
   */
  init {
    this.setStatusType(BodyStatus.StatusType.WEIGHT)
    this.showDigitKeyboard(true)
    this.setCancelFun {
      activity.setResult(Activity.RESULT_CANCELED)
      activity.finish()
    }

    this.setDoneFun {
      // Input without a decimal point is read as three integer digits followed by the decimal.
      val toFloat =
          if (input.contains(".")) input.toString().toDouble() else input.insert(3, ".").toString()
              .toDouble()
      // Points are checked only when the entered value differs from the stored weight.
      if (weightInfo!!.weight != (toFloat)) {
        PointEarnManager.getInstance().checkDailyRecordPoints(
            activity, PointTransactionInfo.Type.Record_Other_Data,
            PointTransactionInfo.PeriodDailyType.Weight.value
        )
      }
      weightInfo!!.weight = toFloat
      weightInfo!!.unit = unit
      saveWeight()
      BodyStatusTracker.modifySet.add(9)
      activity.finish()
    }
  }

  /**
   * initUnit must run before initWeight, because the pre-fill branch depends on the chosen unit.
   * The timeInMills extra defaults to now.
   */
  fun start() {
    this.initBaseParameter(this.activity.binding.titlebar.viewModel, cancelFun, doneFun)
    val digitKeyboard = this.activity.binding.digitKeyboard
    val inputView: DigitInputView = this.activity.binding.input
    this.setOnKeyboardListener(digitKeyboard, inputView)
    val timeInMills =
        activity.intent.getLongExtra("timeInMills", System.currentTimeMillis())
    this.calendar = Calendar.getInstance()
    this.calendar!!.timeInMillis = timeInMills
    this.initUnit()
    this.initWeight()
  }

  /**
   * unit holds the app unit value, while weightUnit only sets the label and the example tip shown
   * in the input view.
   */
  private fun initUnit() {
    this.unit = UnitUtil.getAppWeightUnit(this.activity, userStorage)
    val weightUnit = UnitUtil.getWeightUnit(this.activity, userStorage)

    activity.binding.input.setUnit(weightUnit)
    if (this.unit == WeightUnit.KILOGRAM.value) {
      val tips = activity.getString(R.string.example_weight1)
      activity.binding.input.setTip(tips)
    } else {
      val tips = activity.getString(R.string.example_weight2)
      activity.binding.input.setTip(tips)
    }
  }

  /**
   * The day's list is kept so that saveWeight can update it and upload it whole.
   */
  private fun initWeight() {
    this.weightInfoList =
        WeightRecordHelper.getWeightList(
            this.activity,
            userStorage.selfMemberId,
            this.calendar!!.timeInMillis
        )
    this.weightInfo = WeightRecordHelper.getManualRecord(this.weightInfoList)
    this.lastWeightInfo =
        WeightRecordHelper.getLastWeightValidBetween(
            this.activity,
            userStorage.selfMemberId,
            0,
            TimeUtil.getTimestamp(System.currentTimeMillis())
        )
    // With no record or a zero weight, only kilograms pre-fill "0" and select index 1. Other units
    // leave the buffer empty.
    if (this.weightInfo == null || this.weightInfo!!.weight == 0.0) {
      if (this.unit == WeightUnit.KILOGRAM.value) {
        this.activity.binding.input.firstSelectIndex = 1
        this.activity.binding.input.setValue("0")
        this.input.append("0")
      }
    } else {
      // Example: 65.5 becomes 655, then "0655". toInt truncates, so 7.25 becomes 72 and is padded
      // to "0072".
      val weight: Int = UnitUtil.getWeight(
          this.activity, this.userStorage, this.weightInfo
      ).times(10).toInt()
      var show: String = weight.toString()
      // Pad with leading zeros to four digits
      while (show.length < 4) {
        show = "0$show"
      }
      this.activity.binding.input.firstSelectIndex = 0
      this.activity.binding.input.setValue(show)
      this.input.append(show)
    }
  }

  fun showDigitKeyboard(show: Boolean) {
    _showDigit.value = show
  }

  /**
   * INPUT appends only while the buffer has room; DELETE drops the last character if there is one.
   * Both then redraw the view and re-check the button.
   */
  private fun setOnKeyboardListener(keyboard: DigitKeyBoard, inputView: DigitInputView) {
    keyboard.onKeyboardListener = object : OnKeyboardListener {
      override fun onKeyboardInput(
        type: Type,
        value: Int
      ) {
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
    val s = input.toString()
    // Any run of dots is removed, and input is replaced by a new builder.
    input = StringBuilder(s.replace(Regex("\\.+"), ""))
    // Done is enabled only at four characters, the length the done handler parses.
    if (input.length < 4) {
      this.titlebarViewModel.disableDone()
    } else {
      this.titlebarViewModel.enableDone()
    }
  }

  private fun checkInput(): Boolean {
    // True while fewer than four characters are buffered.
    return input.length < 4
  }

  private fun saveWeight() {
    // indexOf relies on WeightInfo equality. If the record is not found, it is appended and the
    // list is then sorted by the comparator before upload.
    val index: Int = this.weightInfoList!!.indexOf(this.weightInfo)
    if (index == -1) {
      this.weightInfoList!!.add(this.weightInfo!!)
    } else {
      this.weightInfoList!![index] = this.weightInfo!!
    }
    Collections.sort(this.weightInfoList!!, WeightInfoComparator())
    BodyStatusUtil.uploadBodyStatus(
        this.activity, userStorage.userId, this.weightInfoList, userStorage.informationFamilyId,
        calendar!!.timeInMillis, statusType, true
    )
  }

  /**
   * Shows the digit keyboard again, which a back press hides.
   */
  fun startInput(view: View) {
    showDigitKeyboard(true)
  }
}
