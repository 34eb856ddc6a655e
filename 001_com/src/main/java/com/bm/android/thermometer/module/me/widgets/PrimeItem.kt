/*
 * Renders the membership card: a subscribe or trial entry for non-members, and status with an
 * expiry or start date for members. Construction runs getPrimeInfo. For a member whose status is
 * EXPIRED on the Google Play channel, it sets up billing, queries the SKU of the stored product
 * id, and caches the matching details and price. Each call to refresh rebuilds visibility, texts,
 * click handlers and card height from userStorage and PrimeManager. For an expired, non-lifetime,
 * non-redeemed member on Google Play it also shows an automatic-renewal entry. That entry opens a
 * confirmation dialog which pays for the cached SKU, so it does nothing until the query has filled
 * price and monthlySku.
 */
package com.bm.android.thermometer.module.me.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.subscription.SubscriptionStatus.Status
import cn.belvatix.be.model.subscription.SubscriptionStatus.TriggerType
import com.android.billingclient.api.BillingClient
import com.basic.util.CommonUtil.dpToPx
import com.basic.util.CommonUtil.isFastDoubleClick
import com.basic.util.CommonUtil
import com.basic.util.CommonUtil.isGooglePlayChannel
import com.basic.util.TimeUtil
import com.basic.util.click
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.UiPrimeItemBinding
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.prime.billing.SkuQueryParams
import com.bm.android.thermometer.module.prime.util.KPrimeManager
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrimeItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_PrimeItem(context, attrs, defStyleAttr) {

    @Inject
    lateinit var userStorage: UserStorage

    private val binding: UiPrimeItemBinding

    /**
     * Created with the view and passed to the payment started from the renewal dialog.
     */
    private val loadingDialog = BelvatixLoadingDialog(context)

    /**
     * Display price of monthlySku, filled by the SKU query. While it is empty the renewal entry
     * ignores clicks.
     */
    private var price: String = ""
    /**
     * Details whose sku equals the stored product id; null until the query returns a match.
     */
    private var monthlySku: FemometerSkuDetails? = null

    init {
        // 加载UI
        val inflater = LayoutInflater.from(context)
        this.binding = UiPrimeItemBinding.inflate(inflater, this, true)
        // getPrimeInfo reads the lateinit userStorage during construction, so it must already be
        // injected when this init block runs, or the access throws.
        getPrimeInfo()
    }

    fun refresh() {
        val isPrime = userStorage.isPrime()
        binding.ivPrimeShow.setImageResource(if (isPrime) R.drawable.me_banner_pic_ball else R.drawable.me_banner_test1_prime)
        binding.rlPrime.visibility = if (isPrime) View.VISIBLE else View.GONE

        binding.rlSubscribe.visibility =
            if (isPrime) View.GONE else View.VISIBLE

        val hasFreeTrailChance = PrimeManager.getInstance().hasFreeTrailChance(userStorage)
        val hasHistoryFreeTrial = PrimeManager.getInstance().hasHistoryFreeTrial()
        // A discount takes priority. Otherwise the free-trial text appears only when a trial
        // chance exists and no trial was used before; for example, chance true with history true
        // gives the pay-now text.
        binding.tvStartFreetrial.text = if (PrimeManager.getInstance().isDiscount) {
            context.getString(R.string.promotion_button_1)
        } else {
            when {
                hasFreeTrailChance && !hasHistoryFreeTrial -> context.getString(R.string.cancel_pop_botton_free)
                else -> context.getString(R.string.prime_pay_now)
            }
        }
        // The start button is shown only on the Google Play channel.
        binding.tvStartFreetrial.visibility =
            if (isGooglePlayChannel(context)) {
                VISIBLE
            } else {
                GONE
            }

        binding.rlContent.setBackgroundResource(
            if (isPrime) R.drawable.bg_prime_rounded_rect else R.drawable.bg_prime_item_unsub
        )

        // 开通事件
        binding.tvStartFreetrial.click {
            gotoPrime()
        }
        // 点击也开通
        binding.rlContent.click {
            gotoPrime()
        }
        // 过期时间显示
        binding.tvExpireTime.visibility =
            if (userStorage.isLifetimeGoldPrime) {
                View.GONE
            } else {
                View.VISIBLE
            }
        when {
            //说明是直接开通的会员
            (userStorage.primeStatus.triggerType == TriggerType.DIRECT_REDEEM_PRIME_MEMBER.value || userStorage.primeStatus.status == Status.EXPIRED.value)
                    && userStorage.primeStatus.memberExpiredTimestamp != 0 -> {
                // Redeemed or expired memberships with a non-zero expiry show "valid until" plus
                // the date. Otherwise a non-zero start timestamp shows the available-since text.
                // With neither, the line is hidden regardless of the lifetime check above.
                binding.tvExpireTime.text =
                    context.getString(R.string.bonuspoints_redemption_validuntil) + " " + TimeUtil.showYearMonthDayComplexFormat(
                        context,
                        userStorage.primeStatus.memberExpiredTimestamp
                    )
            }

            userStorage.primeStatus.subscriptionStartTimestamp != 0 -> {
                binding.tvExpireTime.text =
                    String.format(context.getString(R.string.prime_available_time),
                        TimeUtil.showYearMonthDayComplexFormat(context,
                            userStorage.primeStatus.subscriptionStartTimestamp
                        ))
            }

            else -> {
                binding.tvExpireTime.visibility = View.GONE
            }
        }
        // In this case the expiry text replaces whatever the when block set. The renewal entry
        // appears and the card grows from 100dp to 130dp to fit it; every other case hides the
        // entry and restores 100dp.
        if (isPrime && !userStorage.isLifetimeGoldPrime && userStorage.primeStatus.triggerType != TriggerType.DIRECT_REDEEM_PRIME_MEMBER.value
            && userStorage.primeStatus.status == Status.EXPIRED.value && isGooglePlayChannel(context)) {
            binding.tvExpireTime.text =
                context.getString(R.string.bonuspoints_redemption_validuntil) + " " + TimeUtil.showYearMonthDayComplexFormat(
                    context,
                    userStorage.primeStatus.memberExpiredTimestamp
                )
            binding.layoutManageAutomaticRenewal.visibility = VISIBLE
            binding.layoutManageAutomaticRenewal.setOnClickListener {
                // Empty price means the SKU query has not produced a match yet, so the click is
                // ignored.
                if (price != "") {
                    SensorsDataManager.getInstance().track("ClickAutomaticRenewal", null)
                    getMessageDialog().show()
                }
            }
            binding.rlContent.layoutParams.height = dpToPx(130f)
        } else {
            binding.layoutManageAutomaticRenewal.visibility = GONE
            binding.rlContent.layoutParams.height = dpToPx(100f)
        }
    }

    private fun gotoPrime() {
        // Rapid repeated taps are dropped so the prime center is not opened twice.
        if (isFastDoubleClick()) return
        KPrimeManager.goToPrimeCenter(
            userStorage,
            ClientSaNames.EnterPrimeCenterSource.MePagePrimeSubscription,
            ClientSaNames.EnterPrimeCenterChannel.Unknown
        )
    }

    /**
     * A new dialog is built on each click, with the cached price formatted into the confirmation
     * message.
     */
    private fun getMessageDialog(): FeoMessageDialog {
        val messageDialog = FeoMessageDialog(context)
            .setMessage(context.getString(R.string.AutomaticRenewal_confirm_alert, price))
            .showCancelIcon(false)
            .setPositiveButton(R.string.common_button_confirm) { dialog, _ ->
                monthlySku?.let {
                    // Pays from the view's activity (a Hilt fragment's views hold it wrapped). The
                    // dialog is cancelled from the payment callback, and without a loaded SKU the
                    // confirm button starts no payment.
                    PrimeManager.getInstance()
                        .pay(CommonUtil.getActivityByContext(context), it, binding.wbPrime, loadingDialog, { _, _ -> dialog.cancel() }, false)
                }
            }.setNegativeButton(R.string.common_button_cancel) { _, _ -> }
        return messageDialog
    }

    private fun getPrimeInfo() {
        // Uses the same member, EXPIRED and Google Play conditions that gate the renewal entry in
        // refresh, but without its lifetime and redeem checks. The SKU is therefore loaded in
        // every case where that entry can appear.
        if (userStorage.isPrime() && userStorage.primeStatus.status == Status.EXPIRED.value && isGooglePlayChannel(
                context)) {
            PrimeManager.getInstance().initBilling(
                CommonUtil.getActivityByContext(context), userStorage
            ) { isBillingReady, _ ->
                if (isBillingReady == true) {
                    val primeStatus = userStorage.primeStatus
                    // Without a stored product id no query runs, and the renewal entry stays
                    // inert.
                    if (primeStatus.productId != null) {
                        val params: MutableList<SkuQueryParams> = mutableListOf()
                        params.add(SkuQueryParams(primeStatus.productId, 0))
                        PrimeManager.getInstance()
                            .querySkuDetailsAsync(params, BillingClient.SkuType.SUBS) { _, data ->
                                val skuDetailsList = data as List<FemometerSkuDetails>?
                                DialogHelper.dismissProgressDialog()
                                // A null or empty result leaves price and monthlySku unchanged.
                                if (skuDetailsList.isNullOrEmpty()) return@querySkuDetailsAsync
                                for (tempSkuDetailsResponse in skuDetailsList) {
                                    // Only entries matching the requested product are kept; if
                                    // several match, the last one wins.
                                    if (tempSkuDetailsResponse.sku == params[0].product) {
                                        monthlySku = tempSkuDetailsResponse
                                        price =
                                            PrimeTestHelper.getCurrentPrice(tempSkuDetailsResponse)
                                                ?: ""
                                    }
                                }
                            }
                    }
                }
            }
        }
    }
}
