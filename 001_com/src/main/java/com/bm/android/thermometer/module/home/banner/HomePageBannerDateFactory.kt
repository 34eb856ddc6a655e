/*
 * Function object that builds a HomePageBannerDate from whichever Context it is given.
 */
package com.bm.android.thermometer.module.home.banner

import android.content.Context

object HomePageBannerDateFactory : (Context) -> HomePageBannerDate {
    override fun invoke(it: Context): HomePageBannerDate = HomePageBannerDate(it)
}
