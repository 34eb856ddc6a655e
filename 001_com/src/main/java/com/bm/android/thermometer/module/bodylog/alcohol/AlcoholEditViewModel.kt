/*
 * Holds the state and title-bar callbacks for the alcohol edit screen. The activity fills
 * alcoholInfo and timeInMills, then calls start(), which hands cancelFun and doneFun to the base
 * class along with the title bar's view model. Cancel finishes with RESULT_CANCELED. Done reports
 * a statistic, may request daily points, writes the selected volume into alcoholInfo and uploads
 * it without a toast, then closes.
 */
package com.bm.android.thermometer.module.bodylog.alcohol

import android.app.Activity.RESULT_CANCELED

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.belvatix.be.model.bodystatus.AlcoholInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.point.PointTransactionInfo

import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

class AlcoholEditViewModel(val activity: AlcoholEditActivity, private val userStorage: UserStorage) : BaseBodyLogViewModel() {

    lateinit var alcoholInfo: AlcoholInfo
    /**
     * Day of the record in epoch milliseconds, set by the activity from its intent and used as the
     * upload time.
     */
    var timeInMills = 0L

    private val _showDigit = MutableLiveData<Boolean>()
    val showDigit: LiveData<Boolean> = _showDigit //是否展示数字键盘

    init {
        statusType = BodyStatus.StatusType.ALCOHOL

        cancelFun = {
            activity.setResult(RESULT_CANCELED)
            activity.finish()
        }

        doneFun = {
            FeoStatisticManager.getInstance().sensorEditBodystatus(activity.pageSource, statusType.name)
            if (activity.binding.groupVolume.selectedItem?.type ?: 0 != 0 && activity.binding.groupVolume.selectedItem?.type ?: 0 != alcoholInfo.volume) {
                PointEarnManager.getInstance().checkDailyRecordPoints(activity, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyType.Alcohol.value)
            }
            alcoholInfo.volume = activity.binding.groupVolume.selectedItem?.type ?: 0
            BodyStatusUtil.uploadBodyStatusNoToast(activity, userStorage.userId, alcoholInfo, userStorage.selfMemberId, timeInMills, statusType, true)
            BodyStatusTracker.modifySet.add(17)
            activity.finish()
        }
    }

    fun start() {
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)
    }
}
