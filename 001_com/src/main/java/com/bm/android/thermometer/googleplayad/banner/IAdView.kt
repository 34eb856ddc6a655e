package com.bm.android.thermometer.googleplayad.banner

/**
 * Implemented by the native banner views so their owners can release a loaded ad.
 */
interface IAdView {
    // Releases the loaded native ad
    fun destroyNativeAd()
}
