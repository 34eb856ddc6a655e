/*
 * Shows one native ad from the calendar ad unit and reports its paid revenue to Adjust. Building
 * the view inflates the layout, builds the AdLoader and starts the load in init. When an ad
 * arrives, forNativeAd fills the layout through setAd and then calls listener with this view.
 * destroyNativeAd sets destroyed, which the load callback checks before showing anything. Load
 * failures are logged and reported as ADLoadException.
 */
package com.bm.android.thermometer.googleplayad.banner

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.basic.CrashReport
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.googleplayad.ADLoadException
import com.bm.android.thermometer.googleplayad.RELEASE_CALENDAR_NATIVE_AD_UNIT
import com.bm.android.thermometer.googleplayad.databinding.UiAdCalendarBinding
import com.bm.android.thermometer.statistics.ToolAdjust
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NativeBannerCalendarAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_NativeBannerCalendarAdView(context, attrs), IAdView {

    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Set only by the two-argument constructor. When the view is built from XML it stays null, so
     * a loaded ad is shown but no one is notified.
     */
    private var listener: ((View) -> Any?)? = null
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding exists
     * before adLoader is built and before init calls loadAd.
     */
    private val binding: UiAdCalendarBinding =
        UiAdCalendarBinding.inflate(LayoutInflater.from(context), this, true)

    private val adUnitId = RELEASE_CALENDAR_NATIVE_AD_UNIT
    private var destroyed = false
    private val adLoader: AdLoader = AdLoader.Builder(context, adUnitId)
        .forNativeAd { ad ->
            if (destroyed) {
                ad.destroy()
                return@forNativeAd
            }
            setAd(ad)
            listener?.invoke(this)
            Logger.i("admob ad loaded")
            ad.setOnPaidEventListener { adValue ->
                val adValueData = AdjustAdRevenue("admob_sdk")
                adValueData.setRevenue(
                    adValue.valueMicros / 1000000.0,
                    adValue.currencyCode
                )
                with(ToolAdjust) { adValueData.attachUserInfo() }
                Adjust.trackAdRevenue(adValueData)


            }
        }
        .withAdListener(object : AdListener() {
            override fun onAdClicked() {

            }

            override fun onAdClosed() {
            }

            // Nothing retries the load, so the view stays empty and listener is never called.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Logger.i("NativeBanner ad load failed " + adError.responseInfo)
                CrashReport.postCatchedException(ADLoadException("NativeBanner ad load failed " + adError.responseInfo))
            }

            override fun onAdOpened() {
            }

        })
        .withNativeAdOptions(
            NativeAdOptions.Builder().build()
        )
        .build()
    var nativeAd: NativeAd? = null

    /**
     * The primary constructor, and with it the loadAd in init, runs before listener is assigned.
     * An ad delivered before this line would find listener null.
     */
    constructor(context: Context, listener: (View) -> Any?) : this(context) {
        this.listener = listener
    }

    init {
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Android calls this after inflating this view from XML. Disabling the rating bar makes it
     * display the ad's stars without accepting input.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.ratingBar.isEnabled = false
    }

    /**
     * Advertiser takes precedence for the secondary line; store is used only when advertiser is
     * empty, and the text is empty when both are. A positive starRating replaces that line with
     * the rating bar: for example, 4.5 hides the text and shows 4.5 stars, and a null rating
     * counts as 0. The whole root acts as the call-to-action, and setNativeAd comes last, after
     * every asset view is registered.
     */
    private fun setAd(it: NativeAd) {
        nativeAd = it
        binding.nativeAdView.callToActionView = binding.root
        binding.nativeAdView.headlineView = binding.primary
        binding.secondary.visibility = VISIBLE


        val secondaryText: String?
        if (!TextUtils.isEmpty(it.store) && TextUtils.isEmpty(it.advertiser)) {
            binding.nativeAdView.storeView = binding.secondary
            secondaryText = it.store
        } else if (!TextUtils.isEmpty(it.advertiser)) {
            binding.nativeAdView.advertiserView = binding.secondary
            secondaryText = it.advertiser
        } else {
            secondaryText = ""
        }

        binding.primary.text = it.headline
        if ((it.starRating ?: 0.0) > 0.0) {
            binding.secondary.visibility = View.GONE
            binding.ratingBar.visibility = View.VISIBLE
            binding.ratingBar.rating = it.starRating?.toFloat() ?: 0.0f
            binding.nativeAdView.starRatingView = binding.ratingBar
        } else {
            binding.secondary.text = secondaryText
            binding.secondary.visibility = View.VISIBLE
            binding.ratingBar.visibility = View.GONE
        }

        if (it.icon != null) {
            binding.ivLogo.visibility = View.VISIBLE
            binding.ivLogo.setImageDrawable(it.icon!!.drawable)
        } else {
            binding.ivLogo.visibility = View.GONE
        }
        binding.nativeAdView.setNativeAd(it)
    }

    override fun destroyNativeAd() {
        // An ad delivered after this call is destroyed on arrival.
        destroyed = true
        nativeAd?.destroy()
    }

}
