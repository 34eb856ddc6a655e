/*
 * Holds the save and cancel actions for the assisted-reproduction edit screen and reads the
 * selections straight from the activity's binding. Cancel returns RESULT_CANCELED and closes the
 * screen. Done logs a statistic, may award daily record points, copies both selections into the
 * record, uploads it and finishes. start hands the title bar's view model and both actions to the
 * base class.
 */
package com.bm.android.thermometer.module.bodylog.art

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.belvatix.be.model.bodystatus.ArtificialPregnancy
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.point.PointTransactionInfo

import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

class ArtificialPregnancyEditViewModel(
    val activity: ArtificialPregnancyEditActivity,
    private val userStorage: UserStorage
) : BaseBodyLogViewModel() {

    init {
        statusType = BodyStatus.StatusType.ARTIFICIAL_PREGNANCY
        // Only cancel sets a result; the done action finishes without calling setResult.
        cancelFun = {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        doneFun = {
            FeoStatisticManager.getInstance().sensorEditBodystatus(activity.pageSource, statusType.name)
            // 积分统计
            if ((artificialPregnancy.testTubeBaby != activity.binding.groupTestTubeBaby.multipleSelectedItems
                        && activity.binding.groupTestTubeBaby.multipleSelectedItems != 0) ||
                (artificialPregnancy.insemination != activity.binding.groupInsemination.multipleSelectedItems
                        && activity.binding.groupInsemination.multipleSelectedItems != 0
                        )
            ) {
                PointEarnManager.getInstance()
                    .checkDailyRecordPoints(
                        activity,
                        PointTransactionInfo.Type.Record_Other_Data,
                        PointTransactionInfo.PeriodDailyType.A_R_T.value
                    )
            }
            artificialPregnancy.testTubeBaby = activity.binding.groupTestTubeBaby.multipleSelectedItems
            artificialPregnancy.insemination = activity.binding.groupInsemination.multipleSelectedItems
            BodyStatusUtil.uploadBodyStatusNoToast(
                activity,
                userStorage.userId,
                artificialPregnancy,
                userStorage.selfMemberId,
                timeInMills,
                statusType,
                true
            )
            BodyStatusTracker.modifySet.add(16)    // 标记该项数据已被修改过
            activity.finish()
        }
    }

    /**
     * Assigned by the activity's initData before start is called; the done action both reads it
     * and writes the new selections into it.
     */
    lateinit var artificialPregnancy: ArtificialPregnancy
    /**
     * Stays 0 until initData sets it; it is the time passed to the upload.
     */
    var timeInMills: Long = 0

    private val _showDigit = MutableLiveData<Boolean>()
    val showDigit: LiveData<Boolean> = _showDigit

    /**
     * Uses activity.binding, so it must be called after the activity has set its binding and
     * initData has run.
     */
    fun start() {
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)
    }
}
