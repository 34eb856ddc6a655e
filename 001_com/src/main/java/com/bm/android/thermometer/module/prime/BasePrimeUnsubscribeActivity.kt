/*
 * Base screen that offers paid plans to users who are not yet prime. onCreate first sends prime
 * users to PrimeSubActivity unless a subclass opts out. It then records how the user arrived and
 * runs the subclass hooks in a fixed order: getViewModel, initView, initBindView, initClick,
 * handleData, initData. The view model delivers plans through LiveData, and these are pushed into
 * planGroup. loadData installs a plan-change listener that rewrites the subscribe button and the
 * notice below it, and stores the chosen SKU in the view model, where subscribe later reads it for
 * PrimeManager.pay.
 */
package com.bm.android.thermometer.module.prime

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterChannel
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterSource
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.event.PrimeEvent
import com.bm.android.thermometer.module.guide.helper.OnPlanChangeListener
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup
import com.bm.android.thermometer.statistics.BaseStatisticsActivity
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.MarketWebView
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import com.bm.android.thermometer.widgets.FlashButton
import javax.inject.Inject

/**
 * Subclasses must assign tvSubscribe, tvCancelEverytime and webView inside initView or
 * initBindView, because onCreate attaches the click listener to tvSubscribe right after those
 * hooks and subscribe passes webView to pay.
 */
abstract class BasePrimeUnsubscribeActivity : BaseStatisticsActivity() {

    lateinit var webView: MarketWebView

    @Inject
    lateinit var userServer: UserServer

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var markManager: MarkManager

    var tvPrivacy: TextView? = null

    var tvPurchase: TextView? = null
    
    //付费plan列表
    var planGroup: PrimeItemGroup? = null

    private lateinit var baseViewModel: BasePrimeUnSubscribeViewModel

    lateinit var tvSubscribe: TextView
    lateinit var tvCancelEverytime: TextView

    //是否修改目的
    var isChangePurpose = false

    var btnFlash: FlashButton? = null

    /**
     * This flag is read after initIntent, so a subclass can clear it there to skip the
     * enter-prime-center statistic.
     */
    var uploadStatisticNow = true

    /**
     * Parsed from the int extra "from"; a missing extra falls back to Unknown's value.
     */
    var from: EnterPrimeCenterSource = EnterPrimeCenterSource.Unknown

    protected var pd: BelvatixLoadingDialog? = null

    /**
     * Dispatches on the event name. Plan-refresh events rerun loadData, status events recheck
     * prime state for the selected SKU, and any other event is ignored.
     */
    private val event: OnEvent<Any?> = object : OnEvent<Any?>() {
        override fun onReceived(event: BelvatixEvent<Any?>) {
            if (FemometerEvent.REFRESH_SUBSCRIBE_PLAN_DONE == event.event) {
                loadData()
            } else if (PrimeEvent.STATUS_REFRESH == event.event) {
                PrimeManager.getInstance().refreshActivityStatus(this@BasePrimeUnsubscribeActivity, userStorage, baseViewModel.selectedSkuDetails, true)
            } else if (FemometerEvent.FLASH_BUTTON_ANIMATOR_START == event.event) {
                animator.start()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityTool.setStatusBarColor(window, true, true)
        //已经是prime，还进来这个页面。直接跳转到prime page中
        if (userStorage.isPrime && !showPageWhenPrime()) {
            startActivity(Intent(this, PrimeSubActivity::class.java))
            finish()
            return
        }

        BelvatixEventBus.register(event)

        initIntent()
        intent.apply {
            isChangePurpose = getBooleanExtra("change_purpose", false)
            from = EnterPrimeCenterSource.fromValue(
                getIntExtra("from", EnterPrimeCenterSource.Unknown.value)
            )
            // The open-screen-ad flag takes precedence over change_purpose; in either case the
            // channel is reset to Unknown.
            if ("true" == getStringExtra("is_open_screen_ad")) {
                PrimeManager.getInstance().currentEnterPrimeSource = EnterPrimeCenterSource.OpenScreenAd
                PrimeManager.getInstance().enterPrimeChannel = EnterPrimeCenterChannel.Unknown
            } else if (isChangePurpose) {
                PrimeManager.getInstance().currentEnterPrimeSource = EnterPrimeCenterSource.ChangeGoal
                PrimeManager.getInstance().enterPrimeChannel = EnterPrimeCenterChannel.Unknown
            }
        }
        if (uploadStatisticNow) {
            FeoStatisticManager.getInstance().enterPrimeCenter(userStorage)
        }


        // The view model is assigned before any hook runs, so every hook and the observers below
        // can use it.
        baseViewModel = getViewModel()
        initView()
        initBindView()
        initClick()
        handleData()
        initData()

        tvSubscribe.setOnClickListener {
            subscribe()
        }

        tvPrivacy?.let {
            it.gravity = if (CommonUtil.isGooglePlayChannel(this)) {
                Gravity.START
            } else {
                Gravity.CENTER
            }
            initPrivacyAndService(it)
        }

        tvPurchase?.apply {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            // The restore-purchase link is shown only on the Google Play channel and is hidden on
            // every other channel.
            visibility = if (CommonUtil.isGooglePlayChannel(this@BasePrimeUnsubscribeActivity)) View.VISIBLE else View.GONE
            setOnClickListener {
                OtherAccountHelper.restorePurchase(this@BasePrimeUnsubscribeActivity, userStorage)
            }
        }

        pd = BelvatixLoadingDialog(this)

        baseViewModel.toast.observe(this) {
            Toast.makeText(this@BasePrimeUnsubscribeActivity, it, Toast.LENGTH_SHORT).show()
        }

        // Each emission reloads the group, using a mutable copy of the plan list and the view
        // model's SKU map, and then notifies the subclass through onPlanLoaded.
        baseViewModel.planGroup.observe(this) {
            planGroup?.loadData(it.toMutableList(), baseViewModel.planSkuMap)
            onPlanLoaded()
        }

        // With a single plan, the listener is called directly with that plan and its SKU, so the
        // button text is still set even though the chooser is hidden. If loadData has not
        // installed a listener yet, the call is skipped.
        baseViewModel.onlyOnePlay.observe(this) {
            planGroup?.onPlanChangeListener?.onPlanChange(it, baseViewModel.planSkuMap[it])
            planGroup?.visibility = View.GONE
        }

    }

    override fun onResume() {
        super.onResume()
        PrimeManager.getInstance().checkWeChatPay()
    }

    override fun onDestroy() {
        super.onDestroy()
        BelvatixEventBus.unregister(event)
    }

    override fun finish() {
        super.finish()
    }

    private fun initPrivacyAndService(tvPrivacy: TextView) {
        val str = resources.getString(R.string.prime_cancel_privacy)
        // The privacy URL and the service URL are passed as the two format arguments, in that
        // order.
        val htmlText = String.format(
            str, resources.getString(R.string.privacy_url),
            resources.getString(R.string.service_item_url)
        )

        RichTextManager.getInstance().setSpanText(tvPrivacy, htmlText)
    }

    protected open fun loadData() {
        // Seeds the selection from the group's current plan, so subscribe has a SKU even if no
        // change event fires.
        baseViewModel.selectedSkuDetails = planGroup?.selectedPlan
        planGroup?.onPlanChangeListener = object : OnPlanChangeListener {
            override fun onPlanChange(data: SubscriptionPlans?, detail: FemometerSkuDetails?) {
                baseViewModel.selectedSkuDetails = detail

                //button tip的显示，按照以下优先级：abtest key > 其它条件

                tvSubscribe.text = when {
                    // TextUtils.isEmpty returns true for null, so reaching this branch means both
                    // data and abtestKey are non-null.
                    !TextUtils.isEmpty(data?.abtestKey) -> data!!.abtestKey
                    data?.period == SubscriptionPlans.Period.LIFETIME.value -> getString(R.string.bonus_buy)
                    else -> if (isChangePurpose) getString(R.string.picker_done) else if ((data?.freeTrialDays?:0) > 0 && !userStorage.hasPurchased() && !PrimeManager.getInstance().hasHistoryFreeTrial()) getString(R.string.cancel_pop_botton_free) else getString(R.string.prime_pay_now)
                }

                //公告的显示，只取自于语言包中的配置
                if (data?.period == SubscriptionPlans.Period.LIFETIME.value) {
                    tvCancelEverytime.setText(R.string.one_payment)
                } else {
                    tvCancelEverytime.setText(R.string.button_below_copy)
                }

                this@BasePrimeUnsubscribeActivity.onPlanSelect(detail)
            }

        }

        // The view model resolves SKU details for the plans PrimeManager currently holds.
        val plans = PrimeManager.getInstance().plansList

        baseViewModel.getSku(this, plans)
    }

    open fun handleData() {

    }


    private lateinit var animator : ObjectAnimator

    open fun initClick(){

    }

    /**
     * Returning false sends prime users to PrimeSubActivity; subclasses override this to keep the
     * page open.
     */
    open fun showPageWhenPrime() : Boolean {
        return false
    }

    abstract fun getViewModel(): BasePrimeUnSubscribeViewModel

    abstract fun initBindView()

    open fun initIntent(){

    }

    open fun initView(){

    }

    open fun initData(){}

    open fun onPlanLoaded() {}
    open fun onPlanSelect(detail: FemometerSkuDetails?) {}

    open fun subscribe() {

        // Nothing happens when no SKU is selected, so neither the click statistic nor payment
        // runs.
        baseViewModel.selectedSkuDetails?.apply {
            FeoStatisticManager.getInstance().clickSubscribeNow(this@BasePrimeUnsubscribeActivity, sku, userStorage.userType2String)
            // Only a successful payment clears the stored prime renew show days; isRestore is not
            // used in this callback.
            PrimeManager.getInstance().pay(this@BasePrimeUnsubscribeActivity, this, webView, pd, { isRestore, isSuccess ->
                if (true == isSuccess) {
                    PrimeManager.getInstance().clearPrimeRenewShowDays()
                }
            }, false)
        }
    }
}
