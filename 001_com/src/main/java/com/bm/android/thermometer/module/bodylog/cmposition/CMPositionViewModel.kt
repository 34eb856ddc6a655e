/*
 * Holds the cervical record being edited and the day it belongs to, and registers with the base
 * body-log view model what cancel and done do. Done compares the activity's current selections
 * with the stored record, may trigger a daily points check, writes the selections back into the
 * record, uploads it and closes the screen. Cancel closes the screen with RESULT_CANCELED.
 */
package com.bm.android.thermometer.module.bodylog.cmposition

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.CervicalPosition
import cn.belvatix.be.model.point.PointTransactionInfo
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

/**
 * 宫颈状态
 */
class CMPositionViewModel(val activity: CMPositionActivity, private val userStorage: UserStorage) : BaseBodyLogViewModel() {
    private val mutableShowDigit = MutableLiveData<Boolean>()
    val showDigit: LiveData<Boolean> = mutableShowDigit
    /**
     * Set by the activity's initData before any done call; the done function changes this same
     * object in place.
     */
    lateinit var cervicalPosition: CervicalPosition
    var timeInMills: Long = 0L

    init {
        setStatusType(BodyStatus.StatusType.CERVICAL_POSITION)
        setCancelFun {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        setDoneFun {
            // The else-if chain makes at most one points check per save, at the first group whose
            // selection is nonzero and differs from the record. The open group is tested through
            // multipleSelectedItems being nonzero.
            if ((activity.binding.groupPosition.selectedItem?.type ?: 0) != 0 && cervicalPosition.position != activity.binding.groupPosition.selectedItem?.type ?: 0) {
                PointEarnManager.getInstance().checkDailyRecordPoints(activity, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyType.Cervical_Position.value)
            } else if ((activity.binding.groupFeel.selectedItem?.type ?: 0) != 0 && cervicalPosition.feel != activity.binding.groupFeel.selectedItem?.type ?: 0) {
                PointEarnManager.getInstance().checkDailyRecordPoints(activity, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyType.Cervical_Position.value)
            } else if (activity.binding.groupOpen.multipleSelectedItems != 0 && cervicalPosition.openStatus != activity.binding.groupOpen.selectedItem?.type ?: 0) {
                PointEarnManager.getInstance().checkDailyRecordPoints(activity, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyType.Cervical_Position.value)
            }

            // Unselected groups are stored as 0, replacing whatever the record held before.
            cervicalPosition.position = activity.binding.groupPosition.selectedItem?.type ?: 0
            cervicalPosition.feel = activity.binding.groupFeel.selectedItem?.type ?: 0
            cervicalPosition.openStatus = activity.binding.groupOpen.selectedItem?.type ?: 0
            BodyStatusUtil.uploadBodyStatusNoToast(activity, userStorage.userId, cervicalPosition, userStorage.selfMemberId, timeInMills, BodyStatus.StatusType.CERVICAL_POSITION, true)
            // Adds the fixed key 5 to BodyStatusTracker.modifySet right after the upload call.
            BodyStatusTracker.modifySet.add(5)
            activity.finish()
        }
    }

    /**
     * Must be called after the activity's binding exists, because it reads the title bar view
     * model from that binding.
     */
    fun start() {
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)
    }

}
