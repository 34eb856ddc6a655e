/*
 * Lets the user pick a water unit and a cup volume through two dialogs. Each choice is written
 * straight into WaterSettingHelper's stored settings, and refresh then redraws both labels. The
 * unit and volume read at startup are kept on the activity so the view model's cancel action can
 * write them back, while done keeps whatever is stored.
 */
package com.bm.android.thermometer.module.bodylog.water

import com.bm.android.module.courses.BaseActivity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.bodystatus.Water
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ActivityWaterSettingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WaterSettingActivity : Hilt_WaterSettingActivity() {

    lateinit var viewModel: WaterSettingViewModel
    lateinit var binding: ActivityWaterSettingBinding
    /**
     * Snapshot of the stored unit, taken at the end of onCreate; the view model's cancel handler
     * restores it.
     */
    var unit = Water.Unit.FLOZ
    var volume = WaterSettingHelper.FLOZ_VOLUME_DEFAULT
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_water_setting
        ) as ActivityWaterSettingBinding
        viewModel = WaterSettingViewModel(this)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.titlebar.setLifeCycleOwner(this)
        viewModel.titlebarViewModel.enableDone()
        binding.rlUnit.setOnClickListener {
            AlertWaterUnit(this).show {
                // Dialog index 0 maps to fl oz, and any other index maps to ml.
                val unit = if (it as Int == 0) Water.Unit.FLOZ else Water.Unit.ML
                val awu = WaterSettingHelper.waterUnit
                // Only a real unit change resets the cup volume to the new unit's default, for
                // example 250 when switching to ml, so an old fl oz amount is never read as ml.
                if (awu != unit) {
                    WaterSettingHelper.waterUnit = unit
                    WaterSettingHelper.setDefaultCupWaterVolume(unit)
                    WaterSettingHelper.cupWaterVolume =
                        if (unit == Water.Unit.ML) WaterSettingHelper.ML_VOLUME_DEFAULT else WaterSettingHelper.FLOZ_VOLUME_DEFAULT
                }
                refresh()
            }
        }
        binding.rlVolume.setOnClickListener {
            AlertWaterVolume(this).show {
                WaterSettingHelper.cupWaterVolume = it as Int
                refresh()
            }
        }
        // Read before the user can open any dialog, so these fields hold the settings from before
        // this visit.
        unit = WaterSettingHelper.waterUnit
        volume = WaterSettingHelper.cupWaterVolume
        refresh()
    }

    fun refresh() {
        binding.tvUnit.text = WaterSettingHelper.getWaterUnit(this)
        binding.tvVolume.text = WaterSettingHelper.cupWaterVolume.toString() + " " + binding.tvUnit.text
    }

    override fun getPageName() = "饮水单位设置页"
}
