/*
 * Handles the cancel and done actions of the due-date edit screen. If the picked day is today or
 * earlier, done opens ChangePurposeActivity with that time; otherwise it hands the date to
 * PregnantManager. In both cases the edit screen then finishes.
 */
package com.bm.android.thermometer.module.bodylog.duedate

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PregnantManager
import com.bm.android.thermometer.module.me.activity.ChangePurposeActivity

class DueDateEditViewModel(
    val activity: DueDateEditActivity,
    private val userStorage: UserStorage
) : ViewModel() {

    fun cancel(view:View) {
        activity.finish()
    }

    /**
     * 预产期不晚于今日时打开切换目的页，否则更新已修改的预产期
     */
    fun done(view:View) {
        val time: Long = activity.binding.datePicker.currentDate.time
        // Both sides are cut to the start of the day, so any time on today's date still takes the
        // first branch.
        if (TimeUtil.getDateBeginTimeInMillis(time) <= TimeUtil.getDateBeginTimeInMillis(
                System.currentTimeMillis()
            )
        ) {
            val intent = Intent(activity, ChangePurposeActivity::class.java)
            intent.putExtra("timeInMills", time)
            intent.putExtra("need_select_time", false)
            activity.startActivity(intent)
        } else {
            PregnantManager.getInstance().modifyDueDate(activity, userStorage, activity.binding.datePicker.currentDate)
        }
        // This runs after both branches, so the edit screen closes even when another activity has
        // just been started.
        activity.finish()
    }

}
