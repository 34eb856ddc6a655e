package com.bm.android.prime.sub

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.subscription.SubscriptionPlans
import cn.belvatix.be.model.subscription.SubscriptionStatus
import com.base.strings.femometer.R
import com.basic.DarkThemeManager
import com.basic.arouter.getARouterPage
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.basic.util.click
import com.basic.util.launchWithCatch
import com.basic.util.startActivityWithResult
import com.bm.android.prime.common.PrimeTestHelper
import com.bm.android.prime.common.copyPrimePageArgs
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.databinding.ActivityPrimeSubBinding
import com.bm.android.prime.di.PrimeProviderHelper
import com.bm.android.thermometer.basic.sub.BillingResponse
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.math.min

/**
 * Subscription page for prime members: it lays out the scroll-faded title bar and back button, may
 * show a renew panel that charges the stored product, and may show a link to cancel auto-renewal,
 * depending on the member state held in userStorage.
 */
@AndroidEntryPoint
class PrimeSubActivity : Hilt_PrimeSubActivity<ActivityPrimeSubBinding>() {

    @Inject
    lateinit var markManager: MarkManager

    @Inject
    lateinit var userStorage: UserStorage


    /**
     * Built once in initView. Only the renew button in initData shows it, and that button gets its
     * message text again each time it is clicked.
     */
    private var messageDialog: FeoMessageDialog? = null
    /**
     * Stays empty until the price load in initData finishes. While it is empty, the renew button
     * does nothing, so the confirm dialog never opens without a price.
     */
    private var price: String = ""
    /**
     * Filled by the same price load as price. The dialog's confirm button starts a payment only
     * when this is non-null.
     */
    var monthlySku: FemometerSkuDetails? = null
    override fun bindView(): ActivityPrimeSubBinding = ActivityPrimeSubBinding.inflate(
        layoutInflater
    )


    override fun doOnContentView() {
        super.doOnContentView()
        ActivityTool.setStatusBarColor(this.window, DarkThemeManager.isNightMode(), true)
    }

    /**
     * The renew panel appears only for a Google Play build whose member is prime, is not lifetime,
     * was not redeemed directly, and has an expired status. Every other case skips straight to
     * initPrivacy.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (userStorage.isPrime && !userStorage.isLifetimeGoldPrime && userStorage.primeStatus.triggerType != SubscriptionStatus.TriggerType.DIRECT_REDEEM_PRIME_MEMBER.value && userStorage.primeStatus.status == SubscriptionStatus.Status.EXPIRED.value
            && CommonUtil.isGooglePlayChannel(this)
        ) {
            binding.clRecall.visibility = View.VISIBLE
            val ts = TimeUtil.getTimestamp(
                System.currentTimeMillis()
            )
            // Day count between today's timestamp and the stored expiry timestamp. For example, 1
            // picks the singular unit string and 3 picks the plural one, because only days > 1
            // selects common_unit_day2.
            val days = TimeUtil.daysBetween(ts, userStorage.primeStatus.memberExpiredTimestamp)
            RichTextManager.getInstance().setSpanText(
                binding.tvHint,
                getString(
                    R.string.account_prime_buttomnote,
                    days,
                    getString(if (days > 1) R.string.common_unit_day2 else R.string.common_unit_day1)
                )
            )
            binding.tvNext.click {
                // This guard blocks the dialog until loadPrimePrice has produced a price.
                if (price != "") {
                    // The dialog was built in initView while price was still empty, so the message
                    // is set again here with the loaded price.
                    messageDialog?.setMessage(getString(R.string.AutomaticRenewal_confirm_alert, price))
                    messageDialog?.show()
                    SensorsDataManager.getInstance()
                        .track("ClickRenewNow", null)
                }
            }
            // Nothing loads when there is no stored product id, which leaves price empty and the
            // renew button inert. The request is a single plan marked for renewal.
            userStorage.primeStatus.productId?.let {
                val s = SubscriptionPlans()
                s.renewalFlag = true
                s.productId = it
                val wait = listOf(s)
                // Runs in lifecycleScope, so the load is tied to this activity's lifecycle. Only
                // the first returned SKU is kept.
                lifecycleScope.launchWithCatch {
                    val load = PrimeProviderHelper.getPrimeRepository().loadPrimePrice(wait)
                    load?.firstOrNull()
                        ?.also { t ->
                            monthlySku = t
                            price = PrimeTestHelper.getCurrentPrice(t)
                        }
                }

            }
        }
        // Runs whether or not the renew panel was shown.
        initPrivacy()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        super.registerObserver(savedInstanceState)


    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Pushes the back button down by the status bar height. height!! expects the callback
        // never to pass null.
        CommonUtil.getActivityStatusBarHeight(this) { height ->
            val imageLayoutParams = binding.ivBack.layoutParams
            if (imageLayoutParams is ViewGroup.MarginLayoutParams) {
                imageLayoutParams.topMargin = height!!
                binding.ivBack.layoutParams = imageLayoutParams
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Title background fades in over the first llTitleBg.height pixels of scroll. With a
        // height of 200, scrollY 50 gives 0.25 and scrollY 300 is capped at 1. With a height of 0,
        // the float division gives Infinity, and min turns that into 1.
        binding.sv.setOnScrollChangedListener { scrollX, scrollY, oldScrollX, oldScrollY ->
            val alpha = if (scrollY > 0) {
                min(
                    1f,
                    scrollY * 1.0f / binding.llTitleBg.height
                )
            } else {
                0f
            }
            binding.llTitleBg.alpha = alpha
        }
        messageDialog = FeoMessageDialog(this)
            .setMessage(getString(R.string.AutomaticRenewal_confirm_alert, price))
            .showCancelIcon(false)
            .setPositiveButton(R.string.common_button_confirm) { fdi, i ->
                messageDialog?.dismiss()
                monthlySku?.let {
                    // Holds the loading dialog so the onError and onCancel handlers can dismiss it
                    // if it was shown. It stays null if the failure happens before payment
                    // succeeds.
                    lateinit var loadingDialog: AtomicReference<BelvatixLoadingDialog>
                    loadingDialog = AtomicReference(null)
                    lifecycleScope.launchWithCatch(onError = { e ->
                        loadingDialog.get()?.dismiss()
                        fdi.cancel()
                    }, onCancel = {
                        loadingDialog.get()?.dismiss()
                        fdi.cancel()
                    }) {
                        val repository = PrimeProviderHelper.getPrimeRepository()
                        // Starts the purchase for the loaded SKU, using the entry source and
                        // channel read from the launching intent.
                        val result =
                            repository.pay(
                                this@PrimeSubActivity,
                                it.sku!!,
                                0,
                                intent.getPrimeEnterSource().name,
                                intent.getPrimeEnterChannel().name
                            )
                        // On success, a non-cancellable loading dialog covers the token upload of
                        // result.second. The dialog is dismissed here on normal completion, and by
                        // the handlers above if the upload throws or is cancelled.
                        if (result.first == BillingResponse.OK) {
                            loadingDialog.set(BelvatixLoadingDialog(getActivity()).apply {
                                setCancelable(false)
                                show()
                            })
                            repository.uploadToken(
                                it.sku!!,
                                result.second,
                                intent.getPrimeEnterChannel().name,
                                intent.getPrimeEnterSource().name,
                                0
                            )
                            loadingDialog.get()?.dismiss()
                        } else if (!result.second.isNullOrEmpty()) {
                            toast(result.second)
                        }
                    }
                }
            }
            .setNegativeButton(R.string.common_button_cancel) { fdi, i ->
                messageDialog?.dismiss()
            }
        // 添加取消订阅
        (userStorage.primeStatus.productId).let {
            //非生命周期订阅续费成功后才能出现
            if (CommonUtil.isGooglePlayChannel(this) && userStorage.isPrime && !TextUtils.isEmpty(
                    it
                ) && it != "com.btang.thermometer_onemonth" && userStorage.primeStatus.status == SubscriptionStatus.Status.ACTIVE.value
                && !userStorage.isLifetimeGoldPrime
            ) {
                // The cancel-renewal link shows only on Google Play for an active, non-lifetime
                // prime member whose product id is non-empty and is not the excluded id in the
                // condition.
                initCancelRenew()
            } else {
                // Hidden in every other case, so the link never appears for lifetime or expired
                // members.
                binding.btnCancelRenew.visibility = View.GONE
            }
        }
    }

    /**
     * Always shown. The privacy URL depends on the channel, and the formatted text receives the
     * privacy URL first and the service terms URL second.
     */
    private fun initPrivacy() {
        binding.llPrivacy2.visibility = View.VISIBLE
        val targetUrl = if (CommonUtil.isGooglePlayChannel(this@PrimeSubActivity))
            getString(R.string.privacy_url) else getString(R.string.privacy_url_china)
        RichTextManager.getInstance().setSpanText(
            binding.tvPrivacy2,
            String.format(
                resources.getString(R.string.prime_cancel_privacy),
                targetUrl,
                resources.getString(R.string.service_item_url)
            )
        )
    }

    private fun initCancelRenew() {
        binding.btnCancelRenew.apply {
            // Assigning flags replaces every paint flag, anti-alias included, so the next line
            // turns anti-aliasing back on after the underline is set.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            visibility = View.VISIBLE
            click {
                // Opens the cancellation page and passes along the prime page arguments copied
                // from this activity's intent.
                val postcard = getARouterPage("/prime/CancelRenewal")
                postcard.with(
                    Intent().copyPrimePageArgs(
                        intent
                    ).extras
                )
                this@PrimeSubActivity.startActivityWithResult(postcard) { result: Int, data: Intent? ->
                    if (result == Activity.RESULT_OK) {
                        // When the cancellation page returns RESULT_OK, this page closes as well.
                        finish()
                    }
                }
            }
        }
    }
}
