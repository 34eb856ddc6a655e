/*
 * Shows an edit screen where the user marks test-tube-baby and insemination options for one day's
 * assisted-reproduction record. onCreate binds the layout, builds the view model around this
 * activity, fills both option groups, loads the stored record, and only then calls viewModel.start
 * to wire the title bar. Any change in either group calls refreshButton, which enables the Done
 * button only while the selections differ from the stored record.
 */
package com.bm.android.thermometer.module.bodylog.art

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import cn.belvatix.be.model.bodystatus.ArtificialPregnancy
import cn.belvatix.be.model.bodystatus.BodyStatus

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityArtificialPregnancyEditBinding
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ArtificialPregnancyEditActivity : Hilt_ArtificialPregnancyEditActivity() {

    lateinit var viewModel: ArtificialPregnancyEditViewModel
    lateinit var binding: ActivityArtificialPregnancyEditBinding
    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Read from the intent in onCreate and passed by the view model's done action to the
     * statistics call; it stays null when the extra is absent.
     */
    var pageSource: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_artificial_pregnancy_edit)
        // The view model keeps this activity and later reads binding and pageSource from it, so
        // binding must already be assigned here.
        viewModel = ArtificialPregnancyEditViewModel(this, userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        pageSource = intent.getStringExtra("edit_bodystatus_source")
        initTestTubeBaby()
        initInsemination()
        initData()
        // Must run after initData, because the done action it registers reads artificialPregnancy
        // and timeInMills from the view model.
        viewModel.start()
    }

    private fun initTestTubeBaby() {
        // The choices are the values of the helper's map, in that map's iteration order.
        binding.groupTestTubeBaby.setData(
            SymptomInfoHelper.artTestTubeBabyMap.values.toList()
        )
        binding.groupTestTubeBaby.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initInsemination() {
        binding.groupInsemination.setData(
            SymptomInfoHelper.artInseminationMap.values.toList()
        )
        binding.groupInsemination.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initData() {
        // With no "timeInMills" extra the record for the current moment is edited.
        val timeInMills = intent.getLongExtra("timeInMills", System.currentTimeMillis())
        // The record stored for the self member at that time is cast to ArtificialPregnancy; a
        // record of any other type makes the cast throw.
        val artificialPregnancy = RecordHelper.getInstance().getRecord(
            userStorage.selfMemberId, timeInMills, BodyStatus.StatusType.ARTIFICIAL_PREGNANCY
        ) as ArtificialPregnancy
        viewModel.timeInMills = timeInMills
        viewModel.artificialPregnancy = artificialPregnancy
        // Presetting both groups to the stored values makes an untouched screen equal to the
        // record, so Done starts out matching it.
        binding.groupTestTubeBaby.setMultipleSelectedType(artificialPregnancy.testTubeBaby)
        binding.groupInsemination.setMultipleSelectedType(artificialPregnancy.insemination)
    }

    /**
     * Compares both groups against the loaded record. For example, stored testTubeBaby 0 and
     * insemination 0 with both groups still at 0 disables Done; changing either group to any other
     * value enables it.
     */
    fun refreshButton() {
        if (
            binding.groupTestTubeBaby.multipleSelectedItems == viewModel.artificialPregnancy.testTubeBaby &&
            binding.groupInsemination.multipleSelectedItems == viewModel.artificialPregnancy.insemination
        ) {
            viewModel.titlebarViewModel.disableDone()
        } else {
            viewModel.titlebarViewModel.enableDone()
        }
    }

    override fun getPageName() = "ART详情记录页"

}
