/*
 * A body-log entry for period details on one date. loadData runs the shared loading and may then
 * show a guide. The guide needs the host to be BodyStatusLogActivity with the period-detail guide
 * destination, and the date must fall in menstruation. add uses the same menstruation test: inside
 * a period it defers to the base add. Outside a period it scans the following days for a pregnancy
 * cycle, then either refuses with a toast or routes to calendar editing.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.view.View

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogActivity
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager
import com.bm.android.thermometer.module.period.edit.CalendarEditType
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.mark.MarkEnum

import java.util.Calendar
import java.util.Date

class PeriodDetailLogItem(val context: Context,userStorage: UserStorage) : NormalBodyLogItem(userStorage) {

    init {
        itemType = 13
        title = context.getString(R.string.calendar_text_perioddetails)
        statusType = BodyStatus.StatusType.PERIOD
        routePath = "/bodystatus/periodDetail"
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        normalLoadData(context)

        val date = Date(timeInMills)
        val periodInfo = PeriodInfoManager.getInstance().getPeriodByDate(context, date)
        val inMenstruation = PeriodInfoManager.getInstance().isInMenstruation(context, periodInfo, date)
        // Any other host ends loading here, so the guide needs that activity.
        val activity = context as? BodyStatusLogActivity ?: return

        val destination = activity.destination
        val markManager = activity.markManager

        if (inMenstruation && "period_detail_guide" == destination) {
            val timestamp = markManager.getTimestamp(MarkEnum.GUIDE_DETAIL_ICON_COUNT)
            // The stored value works as a counter: the guide shows while it is 2 or less and rises
            // by one after each showing, so starting from 0 it appears on at most three visits.
            if (timestamp > 2) {
                return
            }
            showGuide(true)
            // Clearing destination stops a later reload of the same activity from showing the
            // guide again.
            activity.destination = null
            markManager.setTimestamp(MarkEnum.GUIDE_DETAIL_ICON_COUNT, timestamp + 1)
        }
    }

    override fun add(view: View) {
        val date = Date(timeInMills)
        val periodInfo = PeriodInfoManager.getInstance().getPeriodByDate(context, date)
        if (!PeriodInfoManager.getInstance().isInMenstruation(context, periodInfo, date)){
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeInMills

            // A pregnancy cycle starting within the next five days blocks a new period
            for (i in 1..5) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                // Days after the current moment are not checked, so for a log date two days back
                // the loop inspects at most the next two days.
                if (calendar.time.after(Date())) {
                    break
                }
                val cell = CalendarManager.getInstance().getCell(calendar.timeInMillis, userStorage)
                if (cell.isInPregnantCycle)
                {
                    ToastManager.showToastShort(context, context.getString(R.string.addpregnancy_limited_toast))
                    return
                }
            }
            // Opens calendar editing for this date, tagged with the quick-log ordinal and the
            // PeriodDetail source.
            ARouter.getInstance()
                    .build("/bodystatus/calendaredit")
                    .withInt("from",
                        CalendarEditType.QUICK_LOG.ordinal)
                    .withString("extra_source","PeriodDetail")
                    .withLong("timeInMills",timeInMills)
                    .withBoolean("type",true)
                    .navigation()
            return
        }
        super.add(view)

    }
    /**
     * Builds a route to path carrying this item's date and the RecordSymptom source.
     */
    private fun navigation(path:String){
        ARouter.getInstance()
                .build(path)
                .withLong("timeInMills", timeInMills)
                .withString("extra_source", ClientSaNames.EditPeriodSource.RecordSymptom.name)
                .navigation()
    }
}
