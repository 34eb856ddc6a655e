package com.bm.android.thermometer.module.home.newhome

import android.content.Context

import com.bm.android.thermometer.module.home.banner.HomePageBannerView

/**
 * Builds the banner view; its constructor loads the banners once, since the update callback does
 * nothing.
 */
object HomeBannerViewFactory : (Context) -> HomePageBannerView {
    override fun invoke(context: Context): HomePageBannerView {
        return HomePageBannerView(context)
    }
}
