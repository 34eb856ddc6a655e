/*
 * Loads one native ad from the home ad unit as soon as the view is built, fills UiAdMainBinding
 * through setAd, calls listener with this view and sends paid revenue to Adjust. binding and
 * adLoader are property initializers that run in declaration order before init starts the load.
 * destroyNativeAd sets destroyed and destroys the current ad, and an ad that arrives afterwards is
 * destroyed in forNativeAd without being shown.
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
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.googleplayad.RELEASE_HOME_NATIVE_AD_UNIT
import com.bm.android.thermometer.googleplayad.databinding.UiAdMainBinding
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
class NativeBannerMainAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_NativeBannerMainAdView(context, attrs), IAdView {

    @Inject
    lateinit var userStorage: UserStorage
    /**
     * Set only by the two-argument constructor; a view built from XML shows its ad without
     * notifying anyone.
     */
    private var listener: ((View) -> Unit)? = null
    /**
     * Read in the load callback; once true, any ad delivered is destroyed instead of displayed.
     */
    private var destroyed = false
    private val binding: UiAdMainBinding =
        UiAdMainBinding.inflate(LayoutInflater.from(context), this, true)

    private val adUnitId = RELEASE_HOME_NATIVE_AD_UNIT
    /**
     * Must stay declared after binding and before init, since the callback's setAd uses binding
     * and init calls loadAd on this loader.
     */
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
                // valueMicros counts millionths of the currency unit, so 1200000 micros becomes
                // 1.2 in currencyCode.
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

            // Only logged here, with no crash report and no retry; listener is never called for a
            // failed load.
            override fun onAdFailedToLoad(error: LoadAdError) {
               Logger.i("admob ad fail load $error")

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
     * Assigns listener only after the primary constructor has already called loadAd; an ad
     * delivered before this point would go unannounced.
     */
    constructor(context: Context, listener: (View) -> Unit) : this(context) {
        this.listener = listener
    }

    init {
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Runs only when Android inflates this view from XML; the rating bar is meant for display and
     * must not accept input.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.ratingBar.isEnabled = false
    }

    /**
     * The secondary line shows the advertiser when present, the store only when the advertiser is
     * empty, and empty text otherwise. A starRating above 0 hides that line and shows the rating
     * bar instead; for example, 3.0 gives three stars, and null is treated as 0. Asset views are
     * registered before setNativeAd, and the root serves as the call-to-action.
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

    /**
     * Sets the flag before destroying so that a load still in flight is discarded on arrival.
     * nativeAd keeps its reference after destroy.
     */
    override fun destroyNativeAd() {
        destroyed = true
        nativeAd?.destroy()
    }

}
