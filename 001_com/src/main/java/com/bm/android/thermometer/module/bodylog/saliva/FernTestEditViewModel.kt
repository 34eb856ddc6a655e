/*
 * Handles cancel and done for the fern test edit screen. Cancel sets a cancelled result and
 * finishes. Done logs a statistic and checks daily points only for a changed, non-zero selection.
 * It then stores the selection (0 if none) in `saliva`, uploads it, adds 6 to
 * `BodyStatusTracker.modifySet` and finishes.
 */
package com.bm.android.thermometer.module.bodylog.saliva

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Saliva
import cn.belvatix.be.model.point.PointTransactionInfo
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

class FernTestEditViewModel(val activity: FernTestEditActivity, private val userStorage: UserStorage) : BaseBodyLogViewModel() {
	var timeInMills: Long = 0
	/**
	 * Assigned by the activity's `initData` before `start()`; `doneFun` reads it.
	 */
	lateinit var saliva: Saliva

	private val _showDigit = MutableLiveData<Boolean>()
	val showDigit: LiveData<Boolean> = _showDigit

	init {
        statusType = BodyStatus.StatusType.SALIVA
		cancelFun = {
			activity.setResult(Activity.RESULT_CANCELED)
			activity.finish()
		}
		doneFun = {
			FeoStatisticManager.getInstance().sensorEditBodystatus(activity.pageSource, statusType.name)
			if ((activity.binding.groupTest.getSelectedItem()?.type ?: 0) == 0 || saliva.salivaType == (activity.binding.groupTest.getSelectedItem()?.type ?: 0)) {
				// 未记录或未修改时不奖励积分
			} else {
				// 检测结果有修改, 检查每日记录积分
				PointEarnManager.getInstance().checkDailyRecordPoints(this.activity, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyType.Fern_Test.value)
			}
			saliva.salivaType = activity.binding.groupTest.getSelectedItem()?.type?:0

			BodyStatusUtil.uploadBodyStatusNoToast(activity, userStorage.userId, saliva, userStorage.selfMemberId, timeInMills, statusType, true)
			BodyStatusTracker.modifySet.add(6)
			activity.finish()
		}
	}
    /**
     * Hands the cancel and done handlers to the title bar, so it must be called after `init` has
     * set them.
     */
    fun start() {
		initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)
	}
}
