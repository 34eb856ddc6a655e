/*
 * Fills a bottom select dialog with actions for the pregnancy record that covers the day in
 * millis. The period for that date is looked up once. init picks an option set from whether the
 * period is current, is a pregnancy and is blank, then always appends an entry for adding a past
 * pregnancy. Each entry opens an activity with extras, or confirms and deletes through
 * PregnantManager. listener runs only after the add-history action and a confirmed delete.
 */
package com.bm.android.thermometer.widgets.dialog

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.UserType

import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PregnantManager
import com.bm.android.thermometer.module.bodylog.duedate.DueDateEditActivity
import com.bm.android.thermometer.module.bodylog.gestational.GestationalAgeEditActivity
import com.bm.android.thermometer.module.calendar.monthview.PregnantDate
import com.bm.android.thermometer.module.me.activity.ChangePurposeActivity
import com.bm.android.thermometer.module.me.activity.EndPregnantActivity
import com.bm.android.thermometer.module.me.activity.SetHistoryPregnantActivity
import com.bm.android.thermometer.module.me.activity.StartPregnantActivity
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.dialog.BottomDialogItem
import com.bm.android.thermometer.sys.widgets.dialog.BottomSelectDialog
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.utils.ChangePurposeHelper

import java.util.Date

class PregnancyEditDialog(activity: AppCompatActivity, private val userStorage: UserStorage, val millis: Long, val listener: (() -> Unit)? = null)
    : BottomSelectDialog(activity) {
    private val periodInfo = PeriodInfoManager.getInstance().getPregnantPeriodByDate(activity, Date(millis))

    init {
        // A current pregnancy gets the edit options and a past non-blank pregnancy gets delete.
        // Everything else goes to start pregnancy, including a null period, a non-pregnancy period
        // and a blank past pregnancy.
        val isCurrent: Boolean = periodInfo?.metaInfo?.position == PeriodInfo.PositionType.CURRENT
        val isPregnancy: Boolean = periodInfo?.metaInfo?.isPregnancy ?: false
        val isBlank: Boolean = periodInfo?.metaInfo?.stage == PeriodStageType.BLANK
        if (isCurrent && isPregnancy) {
            editCurrentPregnancy()
        } else if (!isCurrent && isPregnancy && !isBlank) {
            editHistoryPregnancy()
        } else {
            editHistoryNotPregnancy()
        }

        // Added after the branch, so this entry is always last.
        data.add(
            BottomDialogItem(
                activity.getString(R.string.add_history_pregnancy)
            ) {
                activity.startActivity(Intent(activity, SetHistoryPregnantActivity::class.java))
                listener?.invoke()
            }
        )
    }

    private fun editHistoryPregnancy() {
        data.add(
            BottomDialogItem(
                activity.getString(R.string.delete_pregnancy)
            ) {
                FeoMessageDialog(activity).apply {
                    setAutoDismiss(true)
                    setCancelable(true)
                    setTitle(R.string.pregnancyrecords_button_delete_pregnancy)
                    setMessage(R.string.pregnancyrecords_text_deletetips)
                    setPositiveButton(R.string.common_button_confirm) { _, _ ->
                        val date = PregnantDate()
                        // The pregnancy is identified by its period's menstruation start time,
                        // which becomes the start of the PregnantDate.
                        val time = TimeUtil.getTimeInMillis(periodInfo?.menstruationStartTime!!)
                        date.start = Date(time)
                        PregnantManager.getInstance()
                            .deletePregnance(activity, userStorage.userId, userStorage.selfMemberId, date, true)
                        listener?.invoke()
                    }
                    setNegativeButton(R.string.common_button_cancel) { _, _ -> }
                }.show()

            }
        )
    }

    private fun editHistoryNotPregnancy() {
        data.add(
            BottomDialogItem(activity.getString(R.string.start_current_pregnancy)) {
                // StartPregnantActivity opens only when checkChange accepts a switch to the
                // pregnancy-detection type.
                if (ChangePurposeHelper.checkChange(activity, UserType.PREGNANCY_DETECTION.value.toInt())) {
                    val intent = Intent(activity, StartPregnantActivity::class.java)
                    intent.putExtra("boolean", true)
                    activity.startActivity(intent)
                }
            }
        )
    }

    private fun editCurrentPregnancy() {
        data.add(
            BottomDialogItem(activity.getString(R.string.edit_gestational_age), {
                activity.startActivity(Intent(activity, GestationalAgeEditActivity::class.java))
            })
        )
        data.add(
            BottomDialogItem(activity.getString(R.string.edit_due_date), {
                activity.startActivity(Intent(activity, DueDateEditActivity::class.java))
            })
        )
        data.add(
            BottomDialogItem(activity.getString(R.string.end_pregnancy), {
                // Goes to EndPregnantActivity only if the type isn't pregnancy detection, millis
                // is in the current period and that period is a pregnancy. Otherwise the user
                // changes purpose first.
                if (userStorage.type != UserType.PREGNANCY_DETECTION.value &&
                    PeriodInfoManager.getInstance().isInCurrentPeriod(
                        activity,
                        Date(millis)
                    ) &&
                    PeriodInfoManager.getInstance().getCurrentPeriod(
                        activity
                    )?.metaInfo?.isPregnancy == true
                ) {
                    // The extras pass the user's type, the selected day and need_select_time as
                    // false. The day therefore comes from millis rather than being picked.
                    val intent = Intent(activity, EndPregnantActivity::class.java)
                    intent.putExtra("data", userStorage.type)
                    intent.putExtra("timeInMills", millis)
                    intent.putExtra("need_select_time", false)
                    activity.startActivity(intent)
                } else {
                    activity.startActivity(
                        Intent(
                            activity,
                            ChangePurposeActivity::class.java
                        )
                    )
                }
            })
        )
        data.add(
            BottomDialogItem(activity.getString(R.string.delete_pregnancy), {
                // Deleting the current pregnancy goes through ChangePurposeActivity with
                // delete_pregnancy_record set, miscarriage cleared and data as a Short zero. Here
                // listener is not called.
                activity.startActivity(
                    Intent(
                        activity,
                        ChangePurposeActivity::class.java
                    ).apply {
                        putExtra("timeInMills", millis)
                        putExtra("miscarriage", false)
                        putExtra("delete_pregnancy_record", true)
                        putExtra("data", 0.toShort())
                    }
                )
            })
        )
    }
}
