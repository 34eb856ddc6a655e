/*
 * Turns a received BLE reading into a home page banner id and, when one is found, posts a
 * JumpHomeBannerIndex event on BelvatixEventBus so the banner view can move to it. TEMP, E1G, PDG
 * and TSH map to one fixed id each, while FSH, LH and HCG pick an id from the strip result's flag;
 * any other type or flag posts nothing.
 */
package com.bm.android.thermometer.module.home.banner

import cn.belvatix.be.model.bodystatus.StripTestResult

import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.bm.android.thermometer.control.BelvatixBleData

object BannerJumpHelper {

    fun sendJumpEvent(bleData: BelvatixBleData) {
        val bannerId = when(bleData.type) {
            BelvatixBleData.Type.TEMP -> "HomePageDeviceBanner"
            // The payload is cast to StripTestResult, so FSH, LH and HCG readings must carry one
            // or the cast throws.
            BelvatixBleData.Type.FSH -> when((bleData.data as StripTestResult).flag) {
                StripTestResult.Flag.FROM_IVY_301.value -> "HomePageIvy301FshBanner"
                StripTestResult.Flag.FROM_IVY_2.value -> "HomePageIvy2FshBanner"
                else -> null
            }
            BelvatixBleData.Type.LH -> when((bleData.data as StripTestResult).flag) {
                StripTestResult.Flag.FROM_IVY_301.value -> "HomePageIvy301LhBanner"
                StripTestResult.Flag.FROM_IVY_2.value -> "HomePageIvy2LhBanner"
                // Only LH accepts FROM_DEVICE, so an FSH reading with that flag posts nothing.
                StripTestResult.Flag.FROM_DEVICE.value -> "HomePageLHBanner"
                else -> null
            }
            BelvatixBleData.Type.E1G -> "HomePageIvy301E1gBanner"
            BelvatixBleData.Type.PDG -> "HomePageIvy301PdgBanner"
            BelvatixBleData.Type.HCG -> when((bleData.data as StripTestResult).flag) {
                StripTestResult.Flag.FROM_IVY_301.value -> "HomePageIvy301HcgBanner"
                StripTestResult.Flag.FROM_IVY_2.value -> "HomePageIvy2HcgBanner"
                else -> null
            }
            BelvatixBleData.Type.TSH -> "HomePageIvy301TshBanner"
            else -> null
        }
        if (bannerId != null) {
            BelvatixEventBus.post(BelvatixEvent(HomePageBannerView.JumpHomeBannerIndex(bannerId)))
        }
    }
}
