/*
 * Lets the user view and change the colour and volume of a spotting record for one day. onCreate
 * binds the layout, creates the view model and loads the record for the intent's time into it. It
 * then preselects both option groups and calls start() last. Every selection change in either
 * group runs refreshButton, which compares the current picks with the stored record. The view
 * model reads this activity's binding and pageSource later, when Done is pressed.
 */
package com.bm.android.thermometer.module.bodylog.spotting

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.SpottingInfo
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivitySpottingEditBinding
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SpottingEditActivity : Hilt_SpottingEditActivity() {

    override fun getPageName() = "点滴出血详情记录页"

    lateinit var binding: ActivitySpottingEditBinding
    lateinit var viewModel: SpottingEditViewModel

    @Inject
    lateinit var userStorage: UserStorage
    var pageSource: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spotting_edit)
        // The view model keeps this activity and later reads its binding and pageSource, so
        // binding must be assigned before any of its callbacks run.
        viewModel = SpottingEditViewModel(this,userStorage)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        // pageSource is only read when Done is pressed, so reading it after the view model is
        // built is early enough.
        pageSource = intent.getStringExtra("edit_bodystatus_source")

        initSpottingColor()
        initSpottingVolume()
        initData()

        // start() runs after initData, so spottingInfo and timeInMills are already set on the view
        // model when the title bar is wired up.
        viewModel.start()
    }

    private fun initSpottingColor() {
        // Both groups are filled from the values of SymptomInfoHelper maps, so the option order
        // follows those maps' iteration order.
        binding.groupColor.setData(SymptomInfoHelper.spottingColorMap.values.toList())
        binding.groupColor.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initSpottingVolume() {
        binding.groupVolume.setData(SymptomInfoHelper.spottingVolumeMap.values.toList())
        binding.groupVolume.setOnValueChangedCallback(object : SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                refreshButton()
            }
        })
    }

    private fun initData() {
        // If the intent has no "timeInMills" extra, the record for the current moment is loaded.
        val nowTime = intent.getLongExtra("timeInMills", System.currentTimeMillis())
        val record = RecordHelper.getInstance().getRecord<SpottingInfo>(userStorage.selfMemberId, nowTime, BodyStatus.StatusType.SPOTTING)
        // The color and volume of this record are the stored values that refreshButton and doneFun
        // compare against.
        val spottingInfo = record as SpottingInfo
        viewModel.timeInMills = nowTime
        viewModel.spottingInfo = spottingInfo

        // Preselects the stored types so the page opens showing what was saved.
        binding.groupColor.setSelectedTypeForInit(spottingInfo.color)
        binding.groupVolume.setSelectedTypeForInit(spottingInfo.volume)
    }

    // "Done" is only enabled when the selection differs from the stored record
    fun refreshButton() {
        // An empty selection counts as type 0, since elvis binds tighter than ==. Example: stored
        // color 2 and volume 0, user keeps color 2 and picks no volume, so both sides match and
        // Done is disabled.
        if (binding.groupColor.selectedItem?.type ?: 0 == viewModel.spottingInfo.color && binding.groupVolume.selectedItem?.type ?: 0 == viewModel.spottingInfo.volume) {
            viewModel.titlebarViewModel.disableDone()
        } else {
            viewModel.titlebarViewModel.enableDone()
        }
    }
}
