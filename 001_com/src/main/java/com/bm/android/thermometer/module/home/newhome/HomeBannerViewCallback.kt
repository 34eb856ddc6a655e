/*
 * Gives the home banner view an update callback that does nothing.
 */
package com.bm.android.thermometer.module.home.newhome

import com.bm.android.thermometer.module.home.banner.HomePageBannerView

object HomeBannerViewCallback : (HomePageBannerView) -> Unit {
    // Nothing to update on recomposition
    override fun invoke(p1: HomePageBannerView) {
    }
}
