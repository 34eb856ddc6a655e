package com.bm.android.thermometer.module.home.newhome

import android.content.Context

import com.bm.android.thermometer.module.home.banner.HomePageBannerView

/**
 * Builds the banner view and runs setViewModel once here, at creation, since the update callback
 * does nothing.
 */
object HomeBannerViewFactory : (Context) -> HomePageBannerView {
    override fun invoke(p1: Context): HomePageBannerView {
        val homePageBannerView = HomePageBannerView(p1)
        homePageBannerView.setViewModel()
        return homePageBannerView
    }
}
