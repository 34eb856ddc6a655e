/*
 * Holds the edit logic for a medication record. The activity fills `medicationInfo` and
 * `timeInMills`, then calls `start()`, which wires the title bar and seeds the memo. Memo changes
 * call back into the activity to refresh its done button. On done, the selected item types from
 * four groups are compared with the stored list to decide on a daily points check. The selections
 * and escaped memo are then written into `medicationInfo`, uploaded, flagged in
 * `BodyStatusTracker`, and the activity finishes.
 */
package com.bm.android.thermometer.module.bodylog.pill

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.MedicationInfo
import cn.belvatix.be.model.point.PointTransactionInfo
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.bodylog.BodyStatusTracker
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

class PillEditViewModel(val activity: PillEditActivity, private val userStorage: UserStorage) : BaseBodyLogViewModel() {
	var timeInMills: Long = 0
	/**
	 * Must be assigned before `start()` or `doneFun` runs, because both read it and a lateinit
	 * read before assignment throws.
	 */
	lateinit var medicationInfo: MedicationInfo

	val memoMode: MutableLiveData<String> = MutableLiveData()
	val limitLength: MutableLiveData<String> = MutableLiveData()

	init {
        statusType = BodyStatus.StatusType.PILL
		cancelFun = {
			activity.setResult(Activity.RESULT_CANCELED)
			activity.finish()
		}
		doneFun = {
			FeoStatisticManager.getInstance().sensorEditBodystatus(activity.pageSource, statusType.name)
			// 判断是否是新添加的药品
			val newMedicines = mutableListOf<Int>()
			newMedicines.addAll(activity.binding.groupSpecial.multipleSelectedItemTypes)
			newMedicines.addAll(activity.binding.groupNutrition.multipleSelectedItemTypes)
			newMedicines.addAll(activity.binding.groupOther.multipleSelectedItemTypes)
			newMedicines.addAll(activity.binding.groupCustom.multipleSelectedItemTypes)
			// 查看是否有新的药品: 只要有一个选中项不在原记录中,就是有新的
			var haveNewMedicine = false
			newMedicines.forEach {
				// Only additions count, so removing items alone never sets the flag: stored [1,2]
				// with selection [2] gives false, while selection [2,3] gives true.
				if (!medicationInfo.theNewMedicines.contains(it)) {
					haveNewMedicine = true
				}
			}
			if (!haveNewMedicine) {
				// With no new items, points are checked only for a non-empty memo that differs
				// from the stored `custom`. The memo is compared in its escaped form because
				// `custom` is saved that way below.
				if (!memoMode.value.isNullOrEmpty() && (medicationInfo.custom != memoMode.value?.replace("\"", "En0Yin1Hao2"))) {
					PointEarnManager.getInstance().checkDailyRecordPoints(this.activity, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyType.Medication.value)
				}
			} else {
				PointEarnManager.getInstance().checkDailyRecordPoints(this.activity, PointTransactionInfo.Type.Record_Other_Data, PointTransactionInfo.PeriodDailyType.Medication.value)
			}
			medicationInfo.apply {
				// Replaces the stored list wholesale, so deselected items are dropped from the
				// record.
				theNewMedicines = newMedicines
				medicationInfo.custom = memoMode.value?.replace("\"", "En0Yin1Hao2")
			}

			BodyStatusUtil.uploadBodyStatusNoToast(activity, userStorage.userId, medicationInfo, userStorage.selfMemberId, timeInMills, statusType, true)
			BodyStatusTracker.modifySet.add(24)
			activity.finish()
		}

		// 设置最大字数
		limitLength.value = String.format(activity.getString(R.string.input_length), 0, activity.resources.getInteger(R.integer.max_medication_length))

		// 添加文本监听
		memoMode.observe(activity) {
			// Any memo value that differs from the stored `custom` asks the activity to refresh
			// its done button.
			if (it != medicationInfo.custom) {
				activity.refreshButton()
			}
		}
	}

    /**
     * Wiring must come first so the title bar has the handlers. Seeding the memo afterwards gives
     * the observer its starting value.
     */
    fun start() {
        initBaseParameter(activity.binding.titlebar.viewModel, cancelFun, doneFun)

		memoMode.value = medicationInfo.custom
	}
}
