/*
 * Supplies the title bar's cancel and done actions for the water settings screen. Cancel writes
 * the activity's startup unit and volume back to WaterSettingHelper and finishes with
 * RESULT_CANCELED. Done keeps the choices already stored, posts a SWITCH_WATER_UNIT event and
 * finishes with RESULT_OK.
 */
package com.bm.android.thermometer.module.bodylog.water

import android.app.Activity
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.bm.android.thermometer.module.bodylog.base.BaseBodyLogViewModel

class WaterSettingViewModel(val activity: WaterSettingActivity) : BaseBodyLogViewModel() {

    init {
        statusType = BodyStatus.StatusType.PREGNANT_FOOD_INFO
        // The volume is written last, so the startup value, not the unit's default set just before
        // it, is what stays stored.
        cancelFun = {
            WaterSettingHelper.waterUnit = activity.unit
            WaterSettingHelper.setDefaultCupWaterVolume(activity.unit)
            WaterSettingHelper.cupWaterVolume = activity.volume
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        doneFun = {
            BelvatixEventBus.post(BelvatixEvent(FemometerEvent.SWITCH_WATER_UNIT))
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        initBaseParameter(
            activity.binding.titlebar.viewModel,
            cancelFun!!,
            doneFun!!
        )
    }
}
