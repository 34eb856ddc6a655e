/*
 * Backs the ovulation edit screen: it toggles the confirm result between positive, negative and
 * unknown, keeps the confirm-type group enabled only while a result is set, and on done writes
 * both back into the record and uploads it. start must run after the activity's binding exists,
 * because it reads the title bar and the group from it. It must also run before done, since done
 * uses the lateinit record. Cancel closes the screen with a cancelled result, and done closes it
 * after the upload call.
 */
package com.bm.android.thermometer.module.bodylog.ovulationday

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.OvulationInfo
import cn.belvatix.be.model.point.PointTransactionInfo
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

class OvulationDayEditViewModel(
    val activity: OvulationDayEditActivity,
    private val userStorage: UserStorage,
) : BaseBodyLogViewModel() {
    /**
     * Day of the record; it stays 0 until start reads it from the intent, which falls back to the
     * current time.
     */
    var timeInMills = 0L
    lateinit var ovulationInfo: OvulationInfo
    val _confirmResult = MutableLiveData<Int>()
    val confirmResult: LiveData<Int>
        get() = _confirmResult

    init {
        setStatusType(BodyStatus.StatusType.OVULATION)

        setCancelFun {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }

        setDoneFun {
            FeoStatisticManager.getInstance().sensorEditBodystatus(activity.pageSource, statusType.name)

            // Record points are checked at most once: for a changed result, otherwise for changed confirm types
            var isOvulation = true
            // A changed result leads to the points check only when the new value is non-zero, and
            // in that case the type comparison below is skipped.
            if (confirmResult.value!! != 0) {
                if (confirmResult.value != ovulationInfo.confirmResult) {
                    PointEarnManager.getInstance().checkDailyRecordPoints(activity,
                        PointTransactionInfo.Type.Record_Other_Data,
                        PointTransactionInfo.PeriodDailyType.Ovulation.value)
                    isOvulation = false
                }
            }

            // Reached when the result is 0 or unchanged; for example, an unchanged result with a
            // different non-zero selection still triggers one check.
            if (isOvulation && activity.binding.groupConfirmType.multipleSelectedItems != 0) {
                if (ovulationInfo.confirmTypes != activity.binding.groupConfirmType.multipleSelectedItems) {
                    PointEarnManager.getInstance().checkDailyRecordPoints(activity,
                        PointTransactionInfo.Type.Record_Other_Data,
                        PointTransactionInfo.PeriodDailyType.Ovulation.value)
                }
            }

            // Overwrites the loaded record in place, so the comparisons above must run first.
            ovulationInfo.confirmResult = confirmResult.value!!
            ovulationInfo.confirmTypes = activity.binding.groupConfirmType.multipleSelectedItems

            BodyStatusUtil.uploadBodyStatusNoToast(activity,
                userStorage.userId,
                ovulationInfo,
                userStorage.selfMemberId,
                timeInMills,
                statusType,
                true)
            BodyStatusTracker.modifySet.add(18)
            activity.finish()
        }
    }

    fun start() {
        initBaseParameter(
            activity.binding.titlebar.viewModel,
            cancelFun,
            doneFun,
        )

        timeInMills = activity.intent.getLongExtra("timeInMills", System.currentTimeMillis())

        // The cast assumes the helper returns an OvulationInfo for this status type; any other
        // type would throw.
        ovulationInfo = RecordHelper.getInstance()
            .getRecord(userStorage.selfMemberId, timeInMills, BodyStatus.StatusType.OVULATION) as OvulationInfo

        _confirmResult.value = ovulationInfo.confirmResult

        // A stored unknown result keeps the types locked until yes or no is chosen.
        if (confirmResult.value != null && confirmResult.value == OvulationInfo.ConfirmResult.UNKNOWN.value) {
            activity.binding.groupConfirmType.setEnabled(false)
        }
    }

    fun selectYes(view: View) {
        // Tapping yes again when the result is already positive clears it to unknown and disables
        // the group; otherwise the result becomes positive.
        if (confirmResult.value == null || confirmResult.value != OvulationInfo.ConfirmResult.POSITIVE.value) {
            _confirmResult.value = OvulationInfo.ConfirmResult.POSITIVE.value
            activity.binding.groupConfirmType.setEnabled(true)
        } else {
            _confirmResult.value = OvulationInfo.ConfirmResult.UNKNOWN.value
            activity.binding.groupConfirmType.setEnabled(false)
        }
        refreshButton()
    }

    fun selectNo(view: View) {
        // Mirrors selectYes for the negative result.
        if (confirmResult.value == null || confirmResult.value != OvulationInfo.ConfirmResult.NEGATIVE.value) {
            _confirmResult.value = OvulationInfo.ConfirmResult.NEGATIVE.value
            activity.binding.groupConfirmType.setEnabled(true)
        } else {
            _confirmResult.value = OvulationInfo.ConfirmResult.UNKNOWN.value
            activity.binding.groupConfirmType.setEnabled(false)
        }
        refreshButton()
    }

    fun refreshButton() {
        // Only enables done; nothing here disables it again, so any edit leaves it on.
        titlebarViewModel.enableDone()
    }
}
