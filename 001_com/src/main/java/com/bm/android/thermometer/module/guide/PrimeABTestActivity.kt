/*
 * Shows a subscription offer screen whose header art and texts depend on the user's type, and
 * starts payment for a monthly plan. `initPrime` sorts the monthly SKUs into a free-trial one
 * (`abtestSkuDetail`) and a plain one (`noFreeTrialSkuDetails`). `handleTargetSkuDetail` then
 * builds the price string and both disclaimer texts, which `startFreeTrial` and `cancelFreeTrial`
 * later swap between. `subscribe` is reached from the inflated button and from the highlight
 * effect over it. It picks a SKU based on `needFreeTrial` and hands it to `PrimeManager.pay`.
 */
package com.bm.android.thermometer.module.guide

import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames

import com.basic.application.ActivityStackManager
import com.basic.util.Callback
import com.basic.util.CommonUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.prime.widgets.PrimeSKUSelectorView
import com.bm.android.thermometer.sys.widgets.MarketWebView
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.utils.ActivityLauncherUtils
import com.bm.android.thermometer.utils.ShinyGuideUtils
import com.bm.android.thermometer.widgets.GuideShinyView

import java.util.Currency

class PrimeABTestActivity : BasePrimeLoginActivity() {
    @BindView(R.id.iv_top_bg)
    lateinit var ivTopBg: ImageView
    @BindView(R.id.iv_back)
    lateinit var ivBack: ImageView


    @BindView(R.id.tv_title)
    lateinit var tvPrimeTitle: TextView
    @BindView(R.id.tv_content1)
    lateinit var tvPrimeContent1: TextView
    @BindView(R.id.tv_content2)
    lateinit var tvPrimeContent2: TextView
    @BindView(R.id.tv_content3)
    lateinit var tvPrimeContent3: TextView
    @BindView(R.id.tv_content4)
    lateinit var tvPrimeContent4: TextView
    @BindView(R.id.tv_desc)
    lateinit var tvDesc: TextView

    @BindView(R.id.fl_content)
    lateinit var flContent: FrameLayout


    @BindView(R.id.vs_only_freetrial)
    lateinit var vsOnlyFreeTrial: ViewStub
    @BindView(R.id.vs_normal_freetrial)
    lateinit var vsNormalFreeTrial: ViewStub
    /**
     * Assigned nowhere in the shown code, so `startFreeTrial` and `cancelFreeTrial` depend on
     * these being set before they run.
     */
    private lateinit var tvStartFreetrialDesc: TextView
    private lateinit var tvFreeTrial: TextView
    private lateinit var ivFreeTrialSelected: ImageView
    private lateinit var tvStartFreetrial: View
    private var tvSubscribe: TextView? = null
    @BindView(R.id.webView)
    lateinit var webView: MarketWebView
    /**
     * Holds the last matching monthly SKU without a free trial found by `initPrime`; `subscribe`
     * uses it when no trial is wanted.
     */
    private var noFreeTrialSkuDetails: FemometerSkuDetails? = null
    private lateinit var primeABTestExplainView: PrimeABTestExplainView
    /**
     * Decides in `subscribe` whether the free-trial SKU is charged; while false, the plain SKU is
     * preferred.
     */
    private var needFreeTrial = false
    /**
     * Both disclaimer texts are filled once in `handleTargetSkuDetail` and then reused when the
     * trial state toggles, so that method must run first.
     */
    private lateinit var primeDescFreeTrial: String
    private lateinit var primeDescNormal: String
    private lateinit var priceMonth: String

    @OnClick(value = [R.id.iv_back])
    fun clickBack() {
        onBackPressed()
    }

    /**
     * The stub is inflated before `super.initData()` so that `tvFreeTrial` and the subscribe
     * listener exist before any later step writes the price text. Every other activity is then
     * removed from the stack, which is why back navigation relaunches the main screen instead.
     */
    override fun initData() {
        inflateSubscribeButton()
        super.initData()
        ActivityStackManager.popAllExceptActivity(this)
    }

    override fun initView() {
        super.initView()
        initPrimeTitleContent()
        (ivBack.layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = CommonUtil.getStatusBarHeight(this@PrimeABTestActivity)
            ivBack.layoutParams = this
        }
    }

    private fun initPrimeTitleContent() {
        // Conception users get their own title and all four content lines. Contraception,
        // menstruation and any other type share the four "other" lines and differ only in title
        // and header image.
        var res:Int
        if(userStorage.type==UserType.CONCEPTION.value) {
            res = R.drawable.pic_login_freetry_03
            tvPrimeTitle.setText(R.string.primepageabtest_ttc)
            tvPrimeContent1.setText(R.string.primepageabtest_ttc1)
            tvPrimeContent2.setText(R.string.primepageabtest_ttc2)
            tvPrimeContent3.setText(R.string.primepageabtest_ttc3)
            tvPrimeContent4.setText(R.string.primepageabtest_ttc4)
        }
        else {
            when (userStorage.type) {
                UserType.CONTRACEPTION.value ->{
                    tvPrimeTitle.setText(R.string.primepageabtest_tta)
                    res = R.drawable.pic_login_freetry_02
                }
                UserType.MENSTRUATION.value -> {
                    tvPrimeTitle.setText(R.string.primepageabtest_ttt)
                    res = R.drawable.pic_login_freetry_01
                }
                else -> {
                    tvPrimeTitle.setText(R.string.primepageabtest_pregnance)
                    res = R.drawable.pic_login_freetry_04
                }
            }
            tvPrimeContent1.setText(R.string.primepageabtest_other1)
            tvPrimeContent2.setText(R.string.primepageabtest_other2)
            tvPrimeContent3.setText(R.string.primepageabtest_other3)
            tvPrimeContent4.setText(R.string.primepageabtest_other4)
        }
        // Scale the top background to the screen width, keeping the drawable's aspect ratio
        val drawable = resources.getDrawable(res)
        // Example: a 750x500 drawable gives a rate of 0.667, so on a 1080-pixel-wide screen the
        // image view becomes 1080x720.
        val topBgRate = 1.0 * drawable.intrinsicHeight / drawable.intrinsicWidth
        val screenWidth = CommonUtil.getDisplayScreenWidth(this)
        val dstHeight = screenWidth * topBgRate
        val lp = ivTopBg.layoutParams
        lp.height = dstHeight.toInt()
        lp.width = screenWidth
        ivTopBg.layoutParams = lp
        ivTopBg.setImageResource(res)
    }

    override fun getPageLayoutID(): Int = R.layout.activity_prime_test

    override fun initPrime() {
        // Each plan is matched by product id against the loaded SKU details, and only monthly SKUs
        // are kept. A later match of the same kind overwrites an earlier one, so the last one in
        // list order wins.
        for (pro in PrimeManager.getInstance().plansList) {
            for (it in PrimeManager.getInstance().skuDetailsList) {
                if (pro.productId == it.sku) {
                    if (it.type != FemometerSkuDetails.TYPE.MONTHLY) {
                        continue
                    }
                    if (isFreeTrial(it)) {
                        abtestSkuDetail = it

                    } else {
                        noFreeTrialSkuDetails = it
                    }
                }
            }
        }
        // With neither kind of monthly SKU there is nothing to sell, so the user is told and sent
        // away through `onBackPressed`, which opens the main screen.
        if (abtestSkuDetail == null &&
                noFreeTrialSkuDetails == null) {
            ToastManager.showToastShort(this, "error")
            onBackPressed()
            return
        }
        handleTargetSkuDetail(abtestSkuDetail)
        checkShinyInSubscribe()
    }

    override fun handleTargetSkuDetail(skuDetails: FemometerSkuDetails) {
        val currency = Currency.getInstance(skuDetails.priceCurrencyCode)
        // The currency symbol is prefixed to the micro amount divided by 100. `priceMonth` is
        // shared by the footnote here and by both button states.
        priceMonth = currency.symbol + PrimeSKUSelectorView.convertFloat(1f * skuDetails.priceAmountMicros / 100)
        RichTextManager.getInstance().setSpanText(tvFreeTrial, "* " + getString(
                R.string.prime_software_copy, skuDetails.freeTrialDays, priceMonth))
        primeDescFreeTrial = getString(R.string.test29_4) + getString(R.string.prime_cancel_para_Android)
        primeDescFreeTrial = String.format(primeDescFreeTrial, priceMonth)
        primeDescNormal = "* " + getString(R.string.prime_cancel_para_Android)

        // The disclaimer shown first follows whether the given SKU has a trial. `flContent` is
        // then asked to lay out again because the text lengths may have changed.
        if (isFreeTrial(skuDetails)) {
            tvDesc.text = primeDescFreeTrial
        } else {
            tvDesc.text = primeDescNormal
        }
        flContent.requestLayout()
    }


    private fun inflateSubscribeButton() {
        // Only the free-trial stub is inflated. Its `view_subscribe` child is the button that
        // `checkShinyInSubscribe` and `cancelCallback` look up later by id.
        vsOnlyFreeTrial.inflate().apply {
            tvFreeTrial = findViewById(R.id.tv_free_trial)
            findViewById<View>(R.id.view_subscribe).setOnClickListener(subscribeListener)
        }
    }

    private fun startFreeTrial() {
        tvStartFreetrialDesc.setText(R.string.primepageabtest_button_2)
        ivFreeTrialSelected.setImageResource(R.drawable.btn_circle_select)
        tvStartFreetrial.setBackgroundResource(R.drawable.bg_setting_update_black_10_grouding)
        tvFreeTrial.text = getString(
                R.string.primepageabtest_button_4, abtestSkuDetail.freeTrialDays,
                priceMonth
        )
        tvDesc.text = primeDescFreeTrial
    }

    private fun cancelFreeTrial() {
        tvStartFreetrialDesc.setText(R.string.primepageabtest_button_1)
        ivFreeTrialSelected.setImageResource(R.drawable.btn_circle_cannot)
        tvStartFreetrial.setBackgroundResource(R.drawable.bg_prime_2_start_free_trial)
        tvFreeTrial.text = getString(R.string.primepageabtest_price, priceMonth)
        tvDesc.text = primeDescNormal
    }

    private val subscribeListener = View.OnClickListener {
        subscribe()
    }

    private fun subscribe() {
        // When no trial is wanted but no plain SKU was found, the trial SKU is used as a fallback.
        // If both are null, nothing happens.
        val skuDetails = if (needFreeTrial) {
            abtestSkuDetail
        } else {
            noFreeTrialSkuDetails ?: abtestSkuDetail
        }
        skuDetails?.let {skkuDetails->
            FeoStatisticManager.getInstance().clickSubscribeNow(context,
                    ClientSaNames.EnterPrimeCenterSource.RegisterPage, skkuDetails.sku, userStorage.userType2String)

            PrimeManager.getInstance().pay(
                    this@PrimeABTestActivity,
                    skkuDetails,
                    webView, loadingDialog,
                    payCallback, false)
            FeoStatisticManager.getInstance().clickSoftwarePrimePage(false)
        }
    }

    /**
     * A new callback is built on every read. It always refers to the free-trial SKU, whichever SKU
     * was actually paid for.
     */
    private val payCallback: Callback
        get() {
            return PrimeSKUSelectorView.getSecondConfirmDialog(
                    abtestSkuDetail,
                    this,
                    webView, loadingDialog,
                    userStorage.hasPurchased(),
                    R.drawable.selector_prime_abtest,
                    "pink"
            )
        }

    /**
     * On success this switches the screen to the trial state. The explanation view is added only
     * once across instances, guarded by the shared `showing` flag that is set before creation.
     */
    private val cancelCallback = object : Callback {
        override fun doCallback(isSuc: Boolean, `object`: Any) {
            if (isSuc) {
                startFreeTrial()
                if (PrimeABTestExplainView.showing) {
                    return
                }
                PrimeABTestExplainView.showing = true
                primeABTestExplainView = PrimeABTestExplainView(context)
                if (primeABTestExplainView.parent != null) {
                    return
                }
                // Index 1 places the explanation above the first child of `flContent` but below
                // the rest.
                flContent.addView(primeABTestExplainView, 1)
                findViewById<View>(R.id.view_subscribe).apply {
                    // The button's top plus its parent's top gives its offset inside `flContent`,
                    // assuming that parent sits directly in `flContent`.
                    primeABTestExplainView.relocationDesc(top + (parent as View).top)
                }
            }
        }

    }

    private fun checkShinyInSubscribe() {
        // A rounded-rectangle shine in the main color pulses over the subscribe button without
        // intercepting touches. Tapping the highlighted target also calls `subscribe`.
        val builder = GuideShinyView.Builder(context)
                .setShape(GuideShinyView.Shape.ALL_ROUNDED_RECTANGLE)
                .setIntercept(false)
                .setShinyColor(resources.getColor(R.color.main))
                .setZoomMax(1.06f, 1.6f).setTargetClickListener(object : GuideShinyView.TargetClickListener {
                    override fun onClick(v: View?) {
                        subscribe()
                    }
                })
        ShinyGuideUtils.startShinyAttachView(this, findViewById(R.id.view_subscribe), builder, true, 1000, findViewById(R.id.fl_content))
    }

    /**
     * The superclass is not called, so this screen does not simply finish. It always opens the
     * main screen and records that the page was left without subscribing.
     */
    override fun onBackPressed() {
        ActivityLauncherUtils.gotoMain(this, userStorage.userModel)
        FeoStatisticManager.getInstance().clickSoftwarePrimePage(true)

    }


    /**
     * Content extends behind the status and navigation bars, which is why `initView` offsets the
     * back icon.
     */
    override fun beforeSetContentView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    }
}
