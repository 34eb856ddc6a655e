/*
 * Hosts the alcohol-volume edit screen: it inflates the data-bound layout, builds an
 * AlcoholEditViewModel that holds this activity, and keeps the caller's page source, which the
 * view model reports on save. The volume choices come from SymptomInfoHelper.alcoholMap. The day's
 * existing AlcoholInfo is loaded into the view model and preselected before viewModel.start()
 * wires the title bar. Each selection change compares the chosen volume with the stored one to
 * switch the done button on or off.
 */
package com.bm.android.thermometer.module.bodylog.alcohol

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import cn.belvatix.be.model.bodystatus.AlcoholInfo
import cn.belvatix.be.model.bodystatus.BodyStatus

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityAlcoholEditBinding
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AlcoholEditActivity : Hilt_AlcoholEditActivity() {
    override fun getPageName(): String = "饮酒记录页"

    @Inject
    lateinit var userStorage: UserStorage

    lateinit var binding: ActivityAlcoholEditBinding
    lateinit var viewModel: AlcoholEditViewModel

    var pageSource: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_alcohol_edit)
        viewModel = AlcoholEditViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)

        // Read by the view model's done callback and passed to the statistics call as the edit
        // source.
        pageSource = intent.getStringExtra("edit_bodystatus_source")

        initAlcohol()
        initData()
        viewModel.start()
    }

    private fun initAlcohol() {
        binding.groupVolume.setData(SymptomInfoHelper.alcoholMap.values.toList())
        binding.groupVolume.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initData() {
        val timeInMills = intent.getLongExtra("timeInMills", System.currentTimeMillis())
        // Fetches the self member's record at the intent's time, defaulting to now; the cast
        // throws unless RecordHelper returns an AlcoholInfo for the ALCOHOL type.
        val info = RecordHelper.getInstance().getRecord(userStorage.selfMemberId, timeInMills, BodyStatus.StatusType.ALCOHOL) as AlcoholInfo

        viewModel.timeInMills = timeInMills
        // alcoholInfo is lateinit, so it has to be assigned here before refreshButton or the done
        // callback reads it.
        viewModel.alcoholInfo = info
        binding.groupVolume.setSelectedTypeForInit(info.volume)
    }

    fun refreshButton() {
        // No selection counts as volume 0, and done is enabled only when the choice differs from
        // the saved volume; a stored 2 with 2 selected keeps it disabled.
        if ((binding.groupVolume.selectedItem?.type ?: 0) == viewModel.alcoholInfo.volume) {
            viewModel.titlebarViewModel.disableDone()
        } else {
            viewModel.titlebarViewModel.enableDone()
        }
    }
}
