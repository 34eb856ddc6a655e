/*
 * Backs the period-detail edit screen: start() passes the title bar's view model to the base
 * class, together with a cancel callback and a done callback built in init. The done callback
 * compares the stored MenstruationInfo with the current selections in the activity's option groups
 * and may trigger point checks. It then copies the selections into the record, uploads it and
 * closes the activity. checkExtraPoint looks up each other day of the same period through
 * RecordHelper to decide on an extra award. menstruationInfo and timeInMills must be set before
 * the done callback runs.
 */
package com.bm.android.thermometer.module.bodylog.menstruation

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.MenstruationInfo
import cn.belvatix.be.model.point.PointTransactionInfo

import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.statistics.nps.NpsCheckEvent
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus

class PeriodDetailViewModel(
    val activity: PeriodDetailActivity,
    private val userStorage: UserStorage
) : BaseBodyLogViewModel() {

    /**
     * Private mutable backing for showDigit; outside code only sees the read-only LiveData below.
     */
    private val _showDigit = MutableLiveData<Boolean>()

    val showDigit: LiveData<Boolean>
        get() = _showDigit

    // 月经信息
    lateinit var menstruationInfo: MenstruationInfo

    // 记录的时间
    var timeInMills: Long = 0

    init {
        // Marks this screen's records as the PERIOD type; the done callback passes the same type
        // to the upload and to the tracking call.
        statusType = BodyStatus.StatusType.PERIOD
        // Closing without saving reports RESULT_CANCELED to the caller and leaves the record
        // untouched.
        cancelFun = {
            if (activity.isFromCalendar) {
                // The NPS check event is posted only when the screen was opened from the calendar.
                EventBus.getDefault().post(NpsCheckEvent(true,Nps.Type.RECORD.value))
            }
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        // Reads every selection group several times, so all group states must reflect the user's
        // final choice before this runs.
        doneFun = {

            // sensor
            SensorsDataManager.getInstance().track("ClickEditPeriodDetail", null)
            FeoStatisticManager.getInstance()
                .sensorEditBodystatus(activity.pageSource, statusType.name)

            var isModified: Boolean

            // whether only color was cleared
            isModified = if (menstruationInfo.color == 0) {
                // Nothing was stored for color, so color cannot have been cleared.
                false
            } else {
                // No selection in a group counts as type 0, the same value the record uses for an
                // empty field.
                when (activity.binding.groupColor.selectedItem?.type ?: 0) {
                    // Color was cleared, so the edit counts as clearing only color when every
                    // other field still equals what is stored.
                    0 -> {
                        menstruationInfo.volume == (activity.binding.groupVolume.selectedItem?.type
                            ?: 0)
                                && menstruationInfo.cramps == (activity.binding.groupCramps.selectedItem?.type
                            ?: 0)
                                && menstruationInfo.bloodClot == (activity.binding.groupBloodClot.selectedItem?.type
                            ?: 0)
                                && menstruationInfo.hygieneProductList == activity.binding.groupHygieneProducts.multipleSelectedItemTypes
                    }
                    else -> {
                        // A non-zero color is still selected, so color was not cleared.
                        false
                    }
                }
            }

            // whether only volume was cleared
            var isModifiedVolume: Boolean = if (menstruationInfo.volume == 0) {
                // Each of the next flags works like the color check: it is true only when a field
                // that had a value is now empty and every other field is unchanged.
                false
            } else {
                when (activity.binding.groupVolume.selectedItem?.type ?: 0) {
                    0 -> {
                        menstruationInfo.color == (activity.binding.groupColor.selectedItem?.type
                            ?: 0)
                                && menstruationInfo.cramps == (activity.binding.groupCramps.selectedItem?.type
                            ?: 0)
                                && menstruationInfo.bloodClot == (activity.binding.groupBloodClot.selectedItem?.type
                            ?: 0)
                                && menstruationInfo.hygieneProductList == activity.binding.groupHygieneProducts.multipleSelectedItemTypes
                    }
                    else -> false
                }
            }

            // whether only cramps was cleared
            var isModifiedCramps: Boolean = if (menstruationInfo.cramps == 0) {
                false
            } else {
                when (activity.binding.groupCramps.selectedItem?.type ?: 0) {
                    0 -> {
                        menstruationInfo.volume == (activity.binding.groupVolume.selectedItem?.type
                            ?: 0)
                                && menstruationInfo.color == (activity.binding.groupColor.selectedItem?.type
                            ?: 0)
                                && menstruationInfo.bloodClot == (activity.binding.groupBloodClot.selectedItem?.type
                            ?: 0)
                                && menstruationInfo.hygieneProductList == activity.binding.groupHygieneProducts.multipleSelectedItemTypes
                    }
                    else -> false
                }
            }

            // whether only bloodClot was cleared
            var isModifiedBloodClot: Boolean = if (menstruationInfo.bloodClot == 0) {
                false
            } else {
                when (activity.binding.groupBloodClot.selectedItem?.type ?: 0) {
                    0 -> {
                        menstruationInfo.volume == (activity.binding.groupVolume.selectedItem?.type
                            ?: 0)
                                && menstruationInfo.color == (activity.binding.groupColor.selectedItem?.type
                            ?: 0)
                                && menstruationInfo.cramps == (activity.binding.groupCramps.selectedItem?.type
                            ?: 0)
                                && menstruationInfo.hygieneProductList == activity.binding.groupHygieneProducts.multipleSelectedItemTypes
                    }
                    else -> false
                }
            }

            // whether only hygieneProducts were cleared
            val isModifiedHygiene =
                if (menstruationInfo.hygieneProductList.isNullOrEmpty() || activity.binding.groupHygieneProducts.multipleSelectedItemTypes.isNotEmpty()) {
                    // No stored products, or something is still selected, so the products were not
                    // cleared.
                    false
                } else {
                    // Products went from a non-empty stored list to no selection, so the edit
                    // counts as clearing only them when all four single-choice fields are
                    // unchanged.
                    menstruationInfo.volume == (activity.binding.groupVolume.selectedItem?.type
                        ?: 0)
                            && menstruationInfo.cramps == (activity.binding.groupCramps.selectedItem?.type
                        ?: 0)
                            && menstruationInfo.bloodClot == (activity.binding.groupBloodClot.selectedItem?.type
                        ?: 0)
                            && menstruationInfo.color == (activity.binding.groupColor.selectedItem?.type
                        ?: 0)
                }

            if (!isModified && !isModifiedVolume && !isModifiedCramps && !isModifiedHygiene && !isModifiedBloodClot) {
                // Points are checked only when no single field was cleared on its own. For
                // example, stored color 2 and volume 1, changed to color 0 and volume 1, sets
                // isModified and skips this step. Changing color 2 to 3 keeps every flag false and
                // reaches it.
                PointEarnManager.getInstance()
                    .checkPoints(activity,
                        PointTransactionInfo.Type.Record_Period_Detail)
                // Runs before the record below is overwritten and uploaded, so it reads the other
                // days as they are already stored.
                checkExtraPoint()
            }

            menstruationInfo.color = activity.binding.groupColor.selectedItem?.type ?: 0
            menstruationInfo.volume = activity.binding.groupVolume.selectedItem?.type ?: 0
            menstruationInfo.cramps = activity.binding.groupCramps.selectedItem?.type ?: 0
            menstruationInfo.bloodClot = activity.binding.groupBloodClot.selectedItem?.type ?: 0
            menstruationInfo.hygieneProductList =
                activity.binding.groupHygieneProducts.multipleSelectedItemTypes
            menstruationInfo.hygieneProduct = 0

            BodyStatusUtil.uploadBodyStatusNoToast(
                activity, userStorage.userId, menstruationInfo,
                userStorage.selfMemberId, timeInMills, statusType, true
            )

            BodyStatusTracker.modifySet.add(13)
            activity.finish()
        }
    }

    // Awards extra points when every other day of the current period has a detail record
    private fun checkExtraPoint() {
        // Finds the period that contains the record's date; with no such period no extra points
        // are checked.
        val currentMonthPeriod = PeriodInfoManager.getInstance().getPeriodByDate(activity, Date(timeInMills))
            ?: return
        // The recorded day itself is skipped: the search starts one day before it and, further
        // down, one day after it.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMills
        calendar.add(Calendar.DATE, -1)
        // check previous period record
        var currentTimestamp = TimeUtil.getTimestamp(calendar.timeInMillis)
        // Walks backward one day at a time while the day is not before the period start. For a
        // period from day 1 to day 5 with the record on day 3, it reads day 2, then day 1, and
        // stops.
        while (currentTimestamp >= currentMonthPeriod.menstruationStartTime) {
            val menstruationInfo = RecordHelper.getInstance()
                .getRecord(userStorage.selfMemberId, calendar.timeInMillis, BodyStatus.StatusType.PERIOD) as MenstruationInfo
            // A day without any record means no extra points
            if (menstruationInfo.color == 0 && menstruationInfo.volume == 0 && menstruationInfo.cramps == 0 && menstruationInfo.bloodClot == 0 &&
                (menstruationInfo.hygieneProductList == null || menstruationInfo.hygieneProductList!!.isEmpty())) {
                // One empty day ends the whole check, so the later days are never read and no
                // extra points are checked.
                return
            }

            calendar.add(Calendar.DATE, -1)
            currentTimestamp = TimeUtil.getTimestamp(calendar.timeInMillis)
        }
        // check later period record
        calendar.timeInMillis = timeInMills
        // Restarts from the recorded day and moves one day forward, so the later days are read in
        // order.
        calendar.add(Calendar.DATE, 1)
        currentTimestamp = TimeUtil.getTimestamp(calendar.timeInMillis)
        // Walks forward while the day is not after the period end; in the example above it reads
        // day 4, then day 5.
        while (currentTimestamp <= currentMonthPeriod.menstruationEndTime) {
            val menstruationInfo = RecordHelper.getInstance()
                .getRecord(userStorage.selfMemberId, calendar.timeInMillis, BodyStatus.StatusType.PERIOD) as MenstruationInfo
            if (menstruationInfo.color == 0 && menstruationInfo.volume == 0 && menstruationInfo.cramps == 0 && menstruationInfo.bloodClot == 0 &&
                (menstruationInfo.hygieneProductList == null || menstruationInfo.hygieneProductList!!.isEmpty())) {
                // Same rule as the backward walk: an empty later day ends the check without any
                // extra points.
                return
            }

            calendar.add(Calendar.DATE, 1)
            currentTimestamp = TimeUtil.getTimestamp(calendar.timeInMillis)
        }
        // earn points
        PointEarnManager.getInstance()
            .checkPoints(activity,
                PointTransactionInfo.Type.Record_Daily_Period_Details_during_Menstruation)
    }

    /**
     * Must be called after binding is ready, since it reads the title bar's view model from the
     * activity binding.
     */
    fun start() {
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)
    }
}
