/*
 * Drives the period date screen. start reads the type and timestamp from the activity's intent and
 * fills three LiveData strings for the layout, picking today or dated wording and start or end
 * wording. Click handlers in the layout then either save the shown day as the period start or end
 * through CalendarUtils, or open the calendar edit route. While a save runs, a progress dialog
 * shows until the callback arrives. start must run before any handler, because type and timeStamp
 * keep their defaults until then.
 */
package com.bm.android.thermometer.module.bodylog.dateselect

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.calendar.monthview.CalendarUtils
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.ToastUtil
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class DateSelectViewModel(private val activity: DateSelectActivity, private val userStorage: UserStorage) :
    ViewModel() {
    /**
     * Millis of the day being confirmed. It falls back to the current time when the intent has no
     * EXTRA_DATE.
     */
    private var timeStamp: Long = 0
    private val _selectedDate = MutableLiveData<String>()
    val selectedDate: LiveData<String> = _selectedDate

    private val _defaultDateStr = MutableLiveData<String>()
    val defaultDateStr: LiveData<String> = _defaultDateStr

    private val _otherDateStr = MutableLiveData<String>()
    val otherDateStr: LiveData<String> = _otherDateStr

    /**
     * Any value other than START takes the end branches below.
     */
    private var type = DateSelectActivity.START

    fun start() {
        type = activity.intent.getIntExtra(DateSelectActivity.EXTRA_TYPE, DateSelectActivity.START)
        timeStamp =
            activity.intent.getLongExtra(DateSelectActivity.EXTRA_DATE, System.currentTimeMillis())
        _selectedDate.value =  TimeUtil.showYearMonthDayFormat(activity,
            Date(timeStamp)
        )
        // Today gets fixed wording. Any other day embeds the date formatted just above plus its
        // short weekday, so a start on an earlier day reads through period_start_otherday with
        // both values.
        if (TimeUtil.isTheSameDay(
                Date(timeStamp),
                Date()
            )
        ) {
            if (type == DateSelectActivity.START) {
                _defaultDateStr.value = activity.getString(R.string.period_start_today);
            } else {
                _defaultDateStr.value = activity.getString(R.string.period_end_today)
            }

        } else {
            if (type == DateSelectActivity.START) {
                _defaultDateStr.value = activity.getString(
                    R.string.period_start_otherday,
                    selectedDate.value,
                    TimeUtil.getWeekdayShort(activity, timeStamp)
                )
            } else {
                _defaultDateStr.value = activity.getString(
                    R.string.period_end_otherday,
                    selectedDate.value,
                    TimeUtil.getWeekdayShort(activity, timeStamp)
                )
            }
        }

        if (type == DateSelectActivity.START) {
            _otherDateStr.value = activity.getString(R.string.period_start_specialday)
        } else {
            _otherDateStr.value = activity.getString(R.string.period_end_specialday)
        }
    }

    fun onBack(view: View) {
        activity.finish()
    }

    /**
     * The progress dialog opens before the save, and processResult dismisses it on success and on
     * failure alike. The timestamp passes through TimeUtil.getTimestamp before it reaches
     * CalendarUtils.
     */
    fun selectDefaultDay(view: View) {
        DialogHelper.showProgressDialog(activity)
        if (type == DateSelectActivity.START) {
            CalendarUtils.setMenstruationStart(
                activity, userStorage, TimeUtil.getTimestamp(timeStamp)
            ) { flag, o ->
                processResult(flag, o)
            }
        } else {
            CalendarUtils.setMenstruationEnd(
                activity, userStorage, TimeUtil.getTimestamp(timeStamp)
            ) { flag, o ->
                processResult(flag, o)
            }
        }

    }

    /**
     * On success, records the analytics event and closes the screen. On failure, shows obj's
     * string form as a toast and leaves the screen open so the user can retry.
     */
    private fun processResult(result: Boolean, obj: Any) {
        if (result) {
            saveSensor()
            activity.finish()
        } else {
            ToastUtil.showDefaultToast(obj.toString())
        }
        DialogHelper.dismissProgressDialog()
    }

    /**
     * Hands the same timestamp and a RecordSymptom source to the calendar edit route, then
     * finishes so that going back skips this screen.
     */
    fun selectOtherday(view: View) {
        ARouter.getInstance().build("/bodystatus/calendaredit")
            .withLong("timeInMills", timeStamp)
            .withString("extra_source", ClientSaNames.EditPeriodSource.RecordSymptom.name).navigation()
        activity.finish()
    }

    /**
     * Sends SavePeriodInfo with source Calendar. A JSONException is only printed, so tracking
     * never stops the screen from closing.
     */
    private fun saveSensor() {
        val json = JSONObject()
        try {
            json.put("source", "Calendar")
            SensorsDataManager.getInstance().track("SavePeriodInfo", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
