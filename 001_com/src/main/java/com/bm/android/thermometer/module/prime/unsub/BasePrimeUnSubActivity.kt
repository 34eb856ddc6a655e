/*
 * Gives Prime pages for non-subscribers their shared lifecycle. onCreate reads the change-purpose
 * flag and entry source from the intent, may report the page entry, creates the loading dialog and
 * registers an event-bus listener. onDestroy stops the countdown animation and unregisters that
 * listener. The countdown label animation built by initFlashButtonAnimator starts only when the
 * bus delivers a flash-button start event, then keeps restarting itself until the page is
 * destroyed.
 */
package com.bm.android.thermometer.module.prime.unsub

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.widget.TextView
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterSource
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.FemometerEvent
import com.basic.event.OnEvent
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.statistics.BaseStatisticsActivity
import com.bm.android.thermometer.sys.widgets.MarketWebView
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import com.bm.android.thermometer.widgets.FlashButton
import com.bm.android.thermometer.widgets.PrimeButtonAnimatorHelper
import javax.inject.Inject

/**
 * Base of the Prime pages shown to non-subscribers that bind a BasePrimeUnSubViewModel. Subclasses
 * set the views the view model reads (initBindView) and the view model itself.
 */
abstract class BasePrimeUnSubActivity : BaseStatisticsActivity() {
    companion object {
        /**
         * Intent extra keys: FROM carries an int EnterPrimeCenterSource value and CHANGE_PURPOSE a
         * boolean, both read in onCreate.
         */
        const val FROM = "from"
        const val CHANGE_PURPOSE = "change_purpose"
    }

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var userServer: UserServer

    /**
     * Nothing here assigns these four views, so reading one before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var planGroup: PrimeItemGroup
    lateinit var tvCountDown: TextView
    lateinit var tvCancelEverytime: TextView
    lateinit var webView: MarketWebView

    /**
     * Null until onCreate creates it.
     */
    var pd: BelvatixLoadingDialog? = null

    // A subclass may clear this before super.onCreate to skip the enter statistic.
    var uploadStatisticNow = true

    var isChangePurpose = false
    var isFromHome = false
    var isFromAd = false

    /**
     * Set only by initFlashButtonAnimator, so every use goes through a safe call and does nothing
     * before that call or after onDestroy.
     */
    private var animator: ObjectAnimator? = null

    private val event: OnEvent<Any?> = object : OnEvent<Any?>() {
        override fun onReceived(event: BelvatixEvent<Any?>) {
            if (FemometerEvent.FLASH_BUTTON_ANIMATOR_START == event.event) {
                animator?.start()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.apply {
            isChangePurpose = getBooleanExtra(CHANGE_PURPOSE, false)
            // A missing FROM extra falls back to Unknown, which leaves both isFromHome and
            // isFromAd false.
            val from = EnterPrimeCenterSource.fromValue(getIntExtra(FROM, EnterPrimeCenterSource.Unknown.value))
            isFromHome = from == EnterPrimeCenterSource.HomePageBanner
                    || from == EnterPrimeCenterSource.HomePageNormalBanner
                    || from == EnterPrimeCenterSource.HomepageActivity
            isFromAd = from == EnterPrimeCenterSource.OpenScreenAd
        }
        if (uploadStatisticNow) {
            FeoStatisticManager.getInstance().enterPrimeCenter(userStorage)
        }
        pd = BelvatixLoadingDialog(this)
        // Paired with the unregister in onDestroy.
        BelvatixEventBus.register(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
        // Cancelling a running animator also fires onAnimationEnd, which posts a restart; clearing
        // the field makes that posted animator?.start() do nothing.
        animator = null
        BelvatixEventBus.unregister(event)
    }

    abstract fun initBindView()

    /**
     * Called by the view model after the plans are shown.
     */
    open fun refreshView() {}

    fun initPrivacyAndService(tvPrivacy: TextView) {
        val str = resources.getString(R.string.prime_cancel_privacy)
        // The resource string's two placeholders receive the privacy URL and then the
        // service-terms URL, in that order.
        val htmlText = String.format(
            str, resources.getString(R.string.privacy_url),
            resources.getString(R.string.service_item_url)
        )
        RichTextManager.getInstance().setSpanText(tvPrivacy, htmlText)
    }

    /**
     * Builds the animator but does not start it; the first start comes from the
     * FLASH_BUTTON_ANIMATOR_START event.
     */
    fun initFlashButtonAnimator(flashButton: FlashButton, tvCountDown: TextView) {
        animator = PrimeButtonAnimatorHelper.getAnimator(tvCountDown)
        animator?.duration = 1280L
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Restarts 2000 ms after each end, so with the 1280 ms duration one cycle repeats
                // about every 3280 ms until cancelled.
                tvCountDown.postDelayed({ animator?.start() }, 2000L)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The label scales with the button from its bottom-right corner.
        flashButton.updateListener = { scale: Float ->
            tvCountDown.pivotX = tvCountDown.width.toFloat()
            tvCountDown.pivotY = tvCountDown.height.toFloat()
            tvCountDown.scaleX = scale
            tvCountDown.scaleY = scale
        }
    }
}
