/*
 * Holds the state of the period-edit screen and turns a save request into a result that the screen
 * observes. The caller first sets the chosen time and the period-info flag, and may set `source`.
 * It then calls `save` with the clicked view. `save` asks `CalendarEditTool` whether the day is
 * selected and may stop there with a toast. Otherwise it hands off to
 * `CalendarEditTool.checkAndSave`, whose callbacks publish either `finishActivity = true` or a
 * `SaveFailedInfo`.
 */
package com.bm.android.thermometer.module.period.edit

import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import java.util.Date
import javax.inject.Inject
import org.json.JSONObject

class CalendarEditPeriodViewModel @Inject constructor(
    private val userStorage: UserStorage
) : ViewModel() {
    /**
     * Sent as the "source" property of the EditPeriod tracking event, but only after a successful
     * save.
     */
    var source = ClientSaNames.EditPeriodSource.RecordSymptom.name
    private var isGotoPeriodInfo: Boolean = false
    private var timeInMills: Long = 0
    /**
     * `save` overwrites this flag, so a value passed to `setInRange` lasts only until the next
     * save.
     */
    private var isInRange = false

    private val _finishActivity = MutableLiveData<Boolean>(false)
    val finishActivity: LiveData<Boolean> = _finishActivity

    /**
     * Only the failure callback in `save` posts this, with `boolean` set to true and the timestamp
     * that `checkAndSave` reports.
     */
    data class SaveFailedInfo(val boolean: Boolean, val timeStamp: Long)

    private val _saveFailed = MutableLiveData<SaveFailedInfo>()
    val saveFailed: LiveData<SaveFailedInfo> = _saveFailed

    fun isGotoPeriodInfo(): Boolean {
        return isGotoPeriodInfo
    }

    fun setGotoPeriodInfo(gotoPeriodInfo: Boolean) {
        isGotoPeriodInfo = gotoPeriodInfo
    }

    fun getTimeInMills(): Long {
        return timeInMills
    }

    fun setTimeInMills(timeInMills: Long) {
        this.timeInMills = timeInMills
    }

    fun isInRange(): Boolean {
        return isInRange
    }

    fun setInRange(inRange: Boolean) {
        isInRange = inRange
    }


    /**
     * 添加经期
     */
    fun save(view: View) {
        // The selection check uses the day-begin value from `TimeUtil`, while the toast below
        // formats the raw `timeInMills`.
        val timestamp = TimeUtil.getDateBeginTimeInMillis(timeInMills)
        isInRange = CalendarEditTool.isSelected(timestamp)
        // In period-info mode an unselected day only shows a toast. Nothing is saved and neither
        // LiveData changes.
        if (isGotoPeriodInfo && !isInRange) {
            Toast.makeText(
                view.context,
                String.format(
                    view.context.getString(R.string.calendar_log_period_detail_forget),
                    TimeUtil.showYearMonthDayFormat(view.context, Date(timeInMills))
                ),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (isGotoPeriodInfo) {
            // The preference is written before the save is attempted, so it stays set even if the
            // save fails.
            SharePrefsBindUserUtil.getInstance().setBoolean("nps_check_delay", true)
        }

        CalendarEditTool.checkAndSave(
            view.context,
            userStorage,
            true,
            {
                val jsonObject = JSONObject().apply {
                    put("source", source)
                }
                SensorsDataManager.getInstance().track("EditPeriod", jsonObject)

                _finishActivity.value = true
            },
            { afterTimeStamp ->
                _finishActivity.value = false
                _saveFailed.value = SaveFailedInfo(true, afterTimeStamp)
            })
    }
}
