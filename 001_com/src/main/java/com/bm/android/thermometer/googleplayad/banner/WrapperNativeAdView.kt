/*
 * Shows one AdMob native ad inside a FrameLayout that loads the ad when attached to a window and
 * releases it when detached. Attaching swaps the coroutine scope from a pre-cancelled context to a
 * live one, launches loadNativeAd, and drives a LifecycleRegistry that visibility changes then
 * move between resumed and stopped. A loaded ad goes through setAd, which replaces any earlier ad
 * and builds a NativeAdView filled by populateNativeAdViewSmall, while paid events are passed on
 * to Adjust. Detaching cancels the live scope, marks the lifecycle destroyed and destroys the held
 * ad.
 */
package com.bm.android.thermometer.googleplayad.banner

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.basic.CrashReport
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.googleplayad.ADLoadException
import com.bm.android.thermometer.googleplayad.databinding.NativeAdItemSmallBinding
import com.drake.channel.receiveTagLive
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.orhanobut.logger.Logger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Simple wrapper for reuse
 */
class WrapperNativeAdView @JvmOverloads constructor(
    context: Context, private val adUnitId: String, private val topMargin: Float
) : FrameLayout(context), CoroutineScope, LifecycleOwner {
    /**
     * Tracks whether the view is attached; changeState flips it with compareAndSet, so a repeated
     * attach or detach call does nothing.
     */
    private val isValidState = AtomicReference(false)
    /**
     * Holds the scope's current context: DETTACH_CONTEXT while detached, a fresh live context
     * while attached.
     */
    private val scopeRef = AtomicReference<CoroutineContext>()
    /**
     * Its job is cancelled right here, so coroutines launched through this scope while detached
     * are cancelled at once instead of running.
     */
    private val DETTACH_CONTEXT: CoroutineContext =
        (Dispatchers.Main.immediate + SupervisorJob()).apply {
            this[Job]?.cancel("Dettach")
        }
    /**
     * The single ad currently shown, kept so that clearAd can destroy it.
     */
    private val adRef = AtomicReference<NativeAd>()

    /**
     * Reads scopeRef on every access, so each launch uses whichever context attach or detach
     * stored last.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeRef.get() ?: throw IllegalStateException("scope is null!!!!")

    init {
        // Stored during construction so that coroutineContext doesn't throw before the first
        // attach.
        scopeRef.set(DETTACH_CONTEXT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mRegistry.currentState = Lifecycle.State.CREATED
        // Must run before launchWithCatch, so the launch uses the live context rather than the
        // cancelled one.
        changeState(true)
        launchWithCatch {
            loadNativeAd()
        }
        // Removes the ad views when the PrimeSuccess tag arrives; adRef still holds the ad until
        // clearAd destroys it.
        receiveTagLive("PrimeSuccess") {
            removeAllViews()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mRegistry.currentState = Lifecycle.State.DESTROYED
        // Cancels the live job, which also cancels a load coroutine still running from the attach.
        changeState(false)
        clearAd()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            View.INVISIBLE, View.GONE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    private fun clearAd() {
        removeAllViews()
        val ad = adRef.get()
        ad?.destroy()
        adRef.set(null)
    }

    private fun changeState(valid: Boolean) {
        // Fast path for a repeated call when the state is already set.
        if (isValidState.get() == valid) return
        if (isValidState.compareAndSet(!valid, valid)) {
            if (!valid) {
                val giver = scopeRef.get()
                // Only the caller that swaps the live context out cancels its job, so the job is
                // cancelled once.
                if (scopeRef.compareAndSet(giver, DETTACH_CONTEXT)) {
                    (giver[Job] as? Job)?.cancel("Dettached")
                }
            } else {
                val load = Dispatchers.Main.immediate + SupervisorJob()
                // Replaces only the detached context, so an existing live context isn't
                // overwritten.
                scopeRef.compareAndSet(DETTACH_CONTEXT, load)
            }
        }
    }

    private fun loadNativeAd() {
        val builder =
            AdLoader.Builder(context, adUnitId).forNativeAd(NativeAd.OnNativeAdLoadedListener { nativeAd ->
                setAd(nativeAd)
                nativeAd.setOnPaidEventListener { adValue ->
                    val adRevenue = AdjustAdRevenue("admob_sdk")
                    // AdMob reports the value in micros; for example, 2500 micros becomes 0.0025
                    // in the given currency.
                    adRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
                    Adjust.trackAdRevenue(adRevenue)
                }
            }).withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Logger.i("WrapperNative ad load failed " + adError.responseInfo)
                    // A failure is logged and reported as an ADLoadException carrying the response
                    // info; no retry is made.
                    CrashReport.postCatchedException(
                        ADLoadException(
                            "WrapperNative ad load failed " + adError.responseInfo
                        )
                    )
                }

                override fun onAdClosed() {
                }

                override fun onAdOpened() {
                }

                override fun onAdClicked() {
                }
            }).build()

        // Asks for at most one ad in this load.
        builder.loadAds(AdRequest.Builder().build(), 1)
    }

    private fun setAd(ad: NativeAd) {
        // Ads that arrive after detach are destroyed and never shown.
        if (!isAttachedToWindow) {
            ad.destroy()
            return
        }
        // Destroys any earlier ad first, so only one ad is held at a time.
        clearAd()
        adRef.set(ad)
        val adView = NativeAdView(context)
        // The top margin is given in dp; for example, 8 at density 2.75 gives 22 px.
        addView(adView, MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT).apply {
            val density = context.resources.displayMetrics.density
            setMargins(0, (topMargin * density).toInt(), 0, 0)
        })
        // Inflated without attaching; populateNativeAdViewSmall adds the root to adView.
        val view = NativeAdItemSmallBinding.inflate(LayoutInflater.from(context), adView, false)
        populateNativeAdViewSmall(ad, adView, view)
    }

    /**
     * Populates a [NativeAdView] object with data from a given
     * [NativeAd].
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    private fun populateNativeAdViewSmall(
        nativeAd: NativeAd, adView: NativeAdView, view: NativeAdItemSmallBinding
    ) {
        adView.addView(view.root)

        val adTitle = view.adTitle
        val adDesc = view.adDesc
        val adImage = view.adImage
        val adInstall = view.adInstall

        // A missing or empty headline leaves the layout's own text in place and registers no
        // headline view; the body below follows the same rule.
        nativeAd.headline?.also {
            if (it.isEmpty()) {
            } else {
                adTitle.text = it
                adView.headlineView = adTitle
            }
        }

        nativeAd.body?.also {
            if (it.isEmpty()) {
            } else {
                adDesc.text = it
                adView.bodyView = adDesc
            }
        }

        val drawable = nativeAd.icon?.drawable
        val url = nativeAd.icon?.uri
        adImage.removeAllViews()
        val imageView = ShapeableImageView(adView.context)
        // The corner radius is 15 dp scaled by the system density; at density 3.0 that is 45 px.
        imageView.shapeAppearanceModel =
            ShapeAppearanceModel().withCornerSize(15 * Resources.getSystem().displayMetrics.density)
        // A drawable takes precedence over a URI; with neither, the icon slot is hidden but keeps
        // its space.
        if (drawable != null) {
            imageView.setImageDrawable(drawable)
            adImage.addView(imageView)
            adView.iconView = imageView
            adImage.isVisible = true
        } else if (url != null) {
            imageView.setImageURI(url)
            adImage.addView(imageView)
            adView.iconView = imageView
            adImage.isVisible = true
        } else {
            adImage.isInvisible = true
        }

        // The call-to-action is hidden, keeping its space, when it is null or empty.
        nativeAd.callToAction?.also {
            if (it.isEmpty()) {
                adInstall.isInvisible = true
            } else {
                adInstall.text = it
                adView.callToActionView = adInstall
                adInstall.isVisible = true
            }
        } ?: run {
            adInstall.isInvisible = true
        }
        if (nativeAd.adChoicesInfo != null) {
            adView.adChoicesView = AdChoicesView(adView.context)
        }

        // Called last, after the asset views are assigned, so the SDK binds the views registered
        // above.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Provides access to the [Lifecycle] which can be used to observe the current lifecycle state
     * of the View.
     *
     * @return the [Lifecycle] for the view.
     */
    override val lifecycle: Lifecycle
        get() = mRegistry

    /**
     * Declared after the init block, which doesn't read it; the view callbacks and the lifecycle
     * getter use it only after construction.
     */
    private val mRegistry = LifecycleRegistry(this)
}
