/*
 * Logs a HomePageBannerExpo event with the ad's id only when the banner image URL is neither null
 * nor empty.
 */
package com.bm.android.thermometer.module.home.newhome

import cn.belvatix.be.model.Ad

import com.bm.android.thermometer.statistics.traceEvent

fun traceBannerExposure(imageUrl: String?, ad: Ad) {
    if (!imageUrl.isNullOrEmpty()) {
        traceEvent("HomePageBannerExpo", "adId" to ad.id)
    }
}
