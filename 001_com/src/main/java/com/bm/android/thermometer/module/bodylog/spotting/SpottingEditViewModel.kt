/*
 * Holds the state of the spotting edit page and defines what its Cancel and Done actions do. The
 * init block sets the status type and both lambdas, and start() hands them to the base class with
 * the title bar's view model. Done first decides whether to check daily points, then writes the
 * selections into spottingInfo, uploads it and closes the page.
 */
package com.bm.android.thermometer.module.bodylog.spotting

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.SpottingInfo
import cn.belvatix.be.model.point.PointTransactionInfo
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

class SpottingEditViewModel(val activity: SpottingEditActivity, private val userStorage: UserStorage) : BaseBodyLogViewModel() {
    init {
        statusType = BodyStatus.StatusType.SPOTTING

        // Only cancel sets a result; the done path finishes without calling setResult.
        cancelFun = {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }

        doneFun = {
            FeoStatisticManager.getInstance().sensorEditBodystatus(activity.pageSource, statusType.name)

            // Award daily record points when a non-empty value was changed
            if (activity.binding.groupColor.selectedItem?.type ?: 0 != 0 && activity.binding.groupColor.selectedItem?.type ?: 0 != spottingInfo.color ||
                    activity.binding.groupVolume.selectedItem?.type ?: 0 != 0 && spottingInfo.volume != activity.binding.groupVolume.selectedItem?.type ?: 0) {
                PointEarnManager.getInstance().checkDailyRecordPoints(activity,
                        PointTransactionInfo.Type.Record_Other_Data,
                        PointTransactionInfo.PeriodDailyType.spotting.value)
            }

            spottingInfo.color = activity.binding.groupColor.selectedItem?.type ?: 0
            spottingInfo.volume = activity.binding.groupVolume.selectedItem?.type ?: 0

            BodyStatusUtil.uploadBodyStatusNoToast(activity, userStorage.getUserId(),
                    spottingInfo, userStorage.getSelfMemberId(), timeInMills,
                    statusType, true)
            BodyStatusTracker.modifySet.add(14)
            activity.finish()
        }
    }

    /**
     * This must be set by the activity's initData before Done runs, or reading it throws.
     */
    lateinit var spottingInfo: SpottingInfo
    var timeInMills: Long = 0

    private val _showDigit = MutableLiveData<Boolean>()
    val showDigit: LiveData<Boolean> = _showDigit

    /**
     * Needs activity.binding to be assigned already, since it reads the title bar's view model
     * from it.
     */
    fun start() {
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)
    }
}
