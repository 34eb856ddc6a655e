/*
 * Hosts the screen for editing one day's ovulation record: it inflates the data-bound layout,
 * creates the view model with itself and the injected user storage, and fills the confirm-type
 * group. The view model's start loads the stored record, and then the group's selections are
 * restored from it. Any change in the group re-enables the done button through the view model.
 */
package com.bm.android.thermometer.module.bodylog.ovulationday

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityOvulationDayEditBinding
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.module.home.widgets.SymptomItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OvulationDayEditActivity : Hilt_OvulationDayEditActivity() {
    override fun getPageName(): String = "手动记录排卵日页"
    lateinit var binding: ActivityOvulationDayEditBinding
    lateinit var viewModel: OvulationDayEditViewModel

    @Inject
    lateinit var userStorage: UserStorage

    var pageSource: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ovulation_day_edit)
        viewModel = OvulationDayEditViewModel(this, userStorage)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)

        // Read before any done tap can happen, because the done handler passes it to the
        // statistics call.
        pageSource = intent.getStringExtra("edit_bodystatus_source")

        initConfirmType()

        viewModel.start()

        // Must come after start, which assigns the lateinit ovulationInfo, and after
        // initConfirmType, which supplies the group's items.
        binding.groupConfirmType.setMultipleSelectedType(viewModel.ovulationInfo.confirmTypes)
    }

    private fun initConfirmType() {
        binding.groupConfirmType.setData(SymptomInfoHelper.ovulationMap.values.toList())
        binding.groupConfirmType.setOnValueChangedCallback(object :
            SymptomItemAdapter.ValueChanged {
            override fun onValueChanged(symptomInfo: SymptomInfo) {
                viewModel.refreshButton()
            }
        })
    }
}
