/*
 * Shows and edits the saliva fern test result recorded at one time. `onCreate` binds the layout,
 * creates the view model, reads the page source and fills the test group with options. It then
 * loads the stored `Saliva` record into both the view model and the group before calling
 * `start()`. Every selection change runs `refreshButton`, which enables done only when the choice
 * differs from the stored type.
 */
package com.bm.android.thermometer.module.bodylog.saliva

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Saliva
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityFernTestEditBinding
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FernTestEditActivity : Hilt_FernTestEditActivity() {

	var pageSource: String? = null

	@Inject
	lateinit var userStorage: UserStorage

	lateinit var binding: ActivityFernTestEditBinding
	lateinit var viewModel: FernTestEditViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = DataBindingUtil.setContentView(this, R.layout.activity_fern_test_edit)
		viewModel = FernTestEditViewModel(this, userStorage)
		binding.viewModel = viewModel
		// Setting the lifecycle owner lets the layout observe the view model's LiveData.
		binding.lifecycleOwner = this
		binding.titlebar.setLifeCycleOwner(this)

		// Read before any done press, since `doneFun` passes it to the statistics call.
		pageSource = intent.getStringExtra("edit_bodystatus_source")

		initSymptom()

		// Must run before `viewModel.start()` and before any selection callback, because
		// `refreshButton` and `doneFun` read `viewModel.saliva`.
		initData()

		viewModel.start()
	}

	private fun initSymptom() {
		binding.groupTest.setData(SymptomInfoHelper.fernTestMap.values.toList())
		binding.groupTest.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
			override fun onValueChanged(symptomInfo: SymptomInfo) {
				refreshButton()
			}
		})
	}

	private fun initData() {
		// 获取传递过来的数据
		val saliva: Saliva
		// A missing extra falls back to the current time.
		val time = intent.getLongExtra("timeInMills", System.currentTimeMillis())
		// The cast requires a non-null `Saliva` record for this member and time.
		saliva = RecordHelper.getInstance().getRecord(userStorage.selfMemberId, time, BodyStatus.StatusType.SALIVA) as Saliva
		viewModel.timeInMills = time

		viewModel.saliva = saliva
		binding.groupTest.setSelectedTypeForInit(saliva.salivaType)
	}

	fun refreshButton() {
		// No selection counts as 0. With a stored type of 2, clearing the selection gives 0, which
		// differs from 2 and enables done.
		if ((binding.groupTest.getSelectedItem()?.type ?: 0) != viewModel.saliva.salivaType) {
			viewModel.titlebarViewModel.enableDone()
		} else {
			viewModel.titlebarViewModel.disableDone()
		}
	}

	override fun getPageName(): String {
		return "唾液检测详情记录页"
	}
}
