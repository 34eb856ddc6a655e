/*
 * Backs the exercise edit screen. On save, it decides whether a daily record point check is due,
 * writes the selected types and the memo into exerciseInfo, uploads the entry and closes the
 * screen. The activity supplies the selected types from the common group binding and from
 * customGroupHelper. exerciseInfo must be assigned before start() runs, because start() and the
 * memo observer both read it. start() passes the cancel and done actions to the base title-bar
 * setup and seeds memoMode from the stored memo.
 */
package com.bm.android.thermometer.module.bodylog.exercise

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.ExerciseInfo
import cn.belvatix.be.model.point.PointTransactionInfo
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

class ExerciseEditViewModel(val activity: ExerciseEditActivity, private val userStorage: UserStorage) : BaseBodyLogViewModel() {
    /**
     * Reading this before the caller assigns it throws, because it is lateinit.
     */
    lateinit var exerciseInfo: ExerciseInfo
    val memoMode = MutableLiveData<String>()
    /**
     * Record time sent with the upload; it stays 0 unless the caller assigns it.
     */
    var timeInMills: Long = 0L
    /**
     * Counter text for the memo box, set once in init.
     */
    val limitLength = MutableLiveData<String>()

    init {
        statusType = BodyStatus.StatusType.EXERCISE
        // Cancel reports RESULT_CANCELED so the caller can tell that nothing was saved.
        cancelFun = {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        // The point check runs at most once per save. It runs when any selected type is new, or,
        // with no new type, when the memo is non-empty and differs from the stored memo after
        // quote replacement.
        doneFun = {
            FeoStatisticManager.getInstance().sensorEditBodystatus(activity.pageSource, statusType.name)
            // 判断运动类型有没有发生变化
            val exerciseTypes = ArrayList<Int>()
            exerciseTypes.addAll(activity.binding.groupCommon.multipleSelectedItemTypes)
            exerciseTypes.addAll(activity.customGroupHelper.getMultipleSelectedItemTypes())
            var typeChanged = false
            for (type in exerciseTypes) {
                // Only additions count: with stored [1,2] and selected [1], typeChanged stays
                // false.
                if (!exerciseInfo.newInheritedExerciseType.contains(type)) {
                    typeChanged = true
                }
            }
            // 没有新增运动类型时，只看备注有没有修改
            if (!typeChanged) {
                // 判断Memo有没有填写
                if (memoMode.value != null && memoMode.value!!.isNotEmpty()) {
                    // Quotes are replaced with the same token used when storing, so an unchanged
                    // memo compares equal.
                    if (exerciseInfo.custom != memoMode.value?.replace("\"", "En0Yin1Hao2")) {
                        PointEarnManager.getInstance().checkDailyRecordPoints(activity, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyType.Exercise.value)
                    }
                }
            } else {
                PointEarnManager.getInstance().checkDailyRecordPoints(activity, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyType.Exercise.value)
            }
            exerciseInfo.newInheritedExerciseType = exerciseTypes
            exerciseInfo.custom = memoMode.value?.replace("\"", "En0Yin1Hao2")
            BodyStatusUtil.uploadBodyStatusNoToast(activity, userStorage.userId, exerciseInfo, userStorage.selfMemberId, timeInMills, statusType, true)
            BodyStatusTracker.modifySet.add(22)
            activity.finish()
        }
        val lengthTemp = activity.getString(R.string.input_length)
        // Formats the counter as 0 typed characters out of the integer resource limit.
        val length = String.format(lengthTemp, 0, activity.resources.getInteger(R.integer.max_medication_length))
        limitLength.value = length
        // The observer first fires when start() sets the value. That value equals
        // exerciseInfo.custom, so the button is refreshed only once the memo is edited.
        memoMode.observe(activity, Observer {
            if (it != exerciseInfo.custom) {
                activity.refreshButton()
            }
        })
    }

    /**
     * Call once, after exerciseInfo is set and the activity binding exists.
     */
    fun start() {
        super.initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)
        memoMode.value = exerciseInfo.custom
    }
}
