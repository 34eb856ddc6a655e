/*
 * Builds the Prime subscription screen, showing plan choices, reviews and A/B-test variants, and
 * an optional countdown to membership expiry. The view model loads each test variant, and each
 * LiveData observer in handleData reshapes the layout to match. The price variant triggers
 * loadPlanList, and the loadData emission triggers loadData, which wires the plan group to the
 * view model's selected SKU and asks for SKU details. The subscribe button text is rebuilt from
 * two places: loadData's plan listener for button variant "A", and onPlanSelect for variant "B".
 * The countdown flag is set only through showPageWhenPrime, so initView and initData see it only
 * if that call came first.
 */
package com.bm.android.thermometer.module.prime

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.DarkThemeManager
import com.basic.controller.LanguageManager
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.ActivityPrimeUnsubscribeBinding
import com.bm.android.thermometer.module.guide.helper.OnPlanChangeListener
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.prime.widgets.PrimePersonEntity1
import com.bm.android.thermometer.module.prime.widgets.PrimePersonEntity2
import com.bm.android.thermometer.module.prime.widgets.PrimeRecommendModel
import com.bm.android.thermometer.module.prime.widgets.generatePersonAdapter1
import com.bm.android.thermometer.module.prime.widgets.generatePersonAdapter2
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.subscription.SubscriptionPlans
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * @描述：订阅prime页面
 */
@AndroidEntryPoint
class PrimeUnSubActivity : Hilt_PrimeUnSubActivity() {

    /**
     * Assigned in initView; reading it earlier, for example from a countdown tick or an observer,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPrimeUnsubscribeBinding
    private val primeViewModel: PrimeUnSubViewModel by viewModels()
    override fun getViewModel(): BasePrimeUnSubscribeViewModel {
        return primeViewModel
    }

    /**
     * Non-null once the one-second countdown has started; showExpireCountDown uses it as a guard
     * so that only one timer ever runs.
     */
    private var expireTimeCountDownDisposable: Disposable? = null

    /**
     * Caches the countdown decision so repeat calls return the same flag without re-reading the
     * intent or starting a second timer.
     */
    override fun showPageWhenPrime(): Boolean {
        if (isCheckExpire) {
            return isShowRedeemPrimeExpireTime
        }
        isCheckExpire = true
        showExpireCountDown()
        return isShowRedeemPrimeExpireTime
    }

    private var isCheckExpire = false
    private var isShowRedeemPrimeExpireTime = false
    /**
     * Shows the countdown only when the intent asks for it and the member expiry lies between now
     * and 24 hours ahead; in any other case the flag is reset to false and no timer starts.
     */
    private fun showExpireCountDown() {
        if (expireTimeCountDownDisposable != null) return
        isShowRedeemPrimeExpireTime =
            if (intent == null) false else intent.getBooleanExtra("show_redeem_prime_expire_time", false)
        if (isShowRedeemPrimeExpireTime) {
            val primeStatus = userStorage.primeStatus
            // The stored expiry is in seconds, so it is scaled to milliseconds to compare with
            // System.currentTimeMillis.
            val expireTimestamp = primeStatus.memberExpiredTimestamp * 1000L
            val now = System.currentTimeMillis()
            // Limiting the window to 24 hours keeps the remaining time within what an HH:mm:ss
            // clock can show.
            if (expireTimestamp - now <= 0 || expireTimestamp - now > 24L * 60 * 60 * 1000) {
                isShowRedeemPrimeExpireTime = false
            } else {
                // Formats a duration by adding it to today's local midnight and printing the clock
                // time. For example, 5,025,000 ms remaining (1 h 23 min 45 s) prints as 01:23:45.
                val sdf = SimpleDateFormat("HH:mm:ss")
                // This initial time is replaced on every tick before the date is formatted.
                val date = Date(24L * 60 * 60 * 1000)
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                // The time of day is cleared to midnight in the default zone, so the formatter,
                // which also uses the default zone, prints only the added duration.
                val todayStartTimestamp = calendar.timeInMillis
                //倒计时
                expireTimeCountDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Remaining time is recomputed from the wall clock each tick rather than
                        // decremented, so missed or late ticks do not cause drift.
                        var currentTimeMillis = System.currentTimeMillis()
                        var millis = expireTimestamp - currentTimeMillis
                        // Once expiry passes, the timer stops and the last text shown is a zero
                        // time.
                        if (millis <= 0) {
                            expireTimeCountDownDisposable?.dispose()
                            millis = 0
                        }
                        date.time = todayStartTimestamp + millis
                        val resultStr = getString(R.string.renew_title_hms, sdf.format(date))
                        // Runs on the main thread because of observeOn, so writing to the view
                        // here is allowed.
                        RichTextManager.getInstance().setSpanText(binding.tvExpireTime, resultStr)
                    }, { t ->
                        t.printStackTrace()
                    })
            }
        }
    }

    /**
     * Disposing here stops ticks that would otherwise keep writing to the destroyed activity's
     * views.
     */
    override fun onDestroy() {
        super.onDestroy()
        expireTimeCountDownDisposable?.dispose()
    }

    /**
     * Inflates the data-binding layout and gives it the view model and this activity as lifecycle
     * owner, so LiveData-bound views update while the activity is active.
     */
    override fun initView() {
        ActivityTool.setStatusBarColor(window, DarkThemeManager.isNightMode(this), true)
        binding = DataBindingUtil.setContentView<ActivityPrimeUnsubscribeBinding>(this, R.layout.activity_prime_unsubscribe).apply {
            this.viewModel = primeViewModel
            this.lifecycleOwner = this@PrimeUnSubActivity
        }

        //刘海屏幕适配
        CommonUtil.getStatusBarHeight(this).apply {
            (binding.ivClose.layoutParams as ConstraintLayout.LayoutParams).topMargin = this
            (binding.ivQuestion.layoutParams as ConstraintLayout.LayoutParams).topMargin = this
            (binding.lottieQuestion.layoutParams as ConstraintLayout.LayoutParams).topMargin = this
        }

        //设置依据用户模式的标题文案
        binding.tvNowebTitle.text = when (userStorage.userModel?.type) {
            UserType.CONCEPTION.value -> this.getString(R.string.h5_title1)
            UserType.CONTRACEPTION.value -> this.getString(R.string.h5_title2)
            UserType.MENSTRUATION.value -> this.getString(R.string.h5_title3)
            UserType.PREGNANCY_DETECTION.value -> this.getString(R.string.h5_title4)
            else -> this.getString(R.string.h5_title1)
        }

        //初始化用户评论
        arrayOf(
            PrimeRecommendModel(getString(R.string.userreviews_name_01), getString(R.string.userreviews_01)),
            PrimeRecommendModel(getString(R.string.userreviews_name_02), getString(R.string.userreviews_02)),
            PrimeRecommendModel(getString(R.string.userreviews_name_03), getString(R.string.userreviews_03)),
            PrimeRecommendModel(getString(R.string.userreviews_name_04), getString(R.string.userreviews_04)),
            PrimeRecommendModel(getString(R.string.userreviews_name_05), getString(R.string.userreviews_05))
        ).toList().let { data ->
            binding.pavCenter.setData(data)
        }

        //真人测试
        showRealPersonABTest()

        // In countdown mode the expiry text takes the place of both titles.
        if (isShowRedeemPrimeExpireTime) {
            binding.tvNowebTitle.visibility = View.GONE
            binding.tvUnsubTitle2.visibility = View.GONE
            binding.tvExpireTime.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the "show_unprime_show_real_person" extra. Only "A" or "B" replaces the titles and
     * scroll area with the testimonial layout. Any other value, or no value, leaves the page
     * unchanged.
     */
    fun showRealPersonABTest() {
        when (intent?.getStringExtra("show_unprime_show_real_person")) {
            "A", "B" -> {
                binding.tvNowebTitle.visibility = View.GONE
                binding.tvUnsubTitle2.visibility = View.GONE
                binding.svScroll.visibility = View.GONE
                binding.layoutPersonAd.visibility = View.VISIBLE
                when (intent?.getStringExtra("show_unprime_show_real_person")) {
                    "A" -> {
                        arrayOf(
                            PrimePersonEntity1(
                                R.drawable.prime_personal_women_1,
                                getString(R.string.analysis_username01),
                                getString(R.string.analysis_comment01)
                            ),
                            PrimePersonEntity1(
                                R.drawable.prime_personal_women_2,
                                getString(R.string.analysis_username02),
                                getString(R.string.analysis_comment02)
                            ),
                            PrimePersonEntity1(
                                R.drawable.prime_personal_women_3,
                                getString(R.string.analysis_username03),
                                getString(R.string.analysis_comment03)
                            ),
                            PrimePersonEntity1(
                                R.drawable.prime_personal_women_4,
                                getString(R.string.analysis_username04),
                                getString(R.string.analysis_comment04)
                            ),
                            PrimePersonEntity1(
                                R.drawable.prime_personal_women_5,
                                getString(R.string.analysis_username05),
                                getString(R.string.analysis_comment05)
                            )
                        ).toList().let { data ->
                            binding.layoutPersonAd.setAdapter(generatePersonAdapter1(this, data.toList()))
                        }
                    }
                    "B" -> {
                        binding.ivBackground.setImageResource(R.drawable.current_cycle_top_bg)
                        arrayOf(
                            PrimePersonEntity2(
                                R.drawable.prime_personal_women_avatar_1,
                                getString(R.string.analysis_username01),
                                getString(R.string.analysis_user01),
                                getString(R.string.analysis_comment01)
                            ),
                            PrimePersonEntity2(
                                R.drawable.prime_personal_women_avatar_2,
                                getString(R.string.analysis_username02),
                                getString(R.string.analysis_user02),
                                getString(R.string.analysis_comment02)
                            ),
                            PrimePersonEntity2(
                                R.drawable.prime_personal_women_avatar_3,
                                getString(R.string.analysis_username03),
                                getString(R.string.analysis_user03),
                                getString(R.string.analysis_comment03)
                            ),
                            PrimePersonEntity2(
                                R.drawable.prime_personal_women_avatar_4,
                                getString(R.string.analysis_username04),
                                getString(R.string.analysis_user04),
                                getString(R.string.analysis_comment04)
                            ),
                            PrimePersonEntity2(
                                R.drawable.prime_personal_women_avatar_5,
                                getString(R.string.analysis_username05),
                                getString(R.string.analysis_user05),
                                getString(R.string.analysis_comment05)
                            )
                        ).toList().let { data ->
                            binding.layoutPersonAd.setAdapter(generatePersonAdapter2(this, data.toList()))
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun initClick() {
        binding.ivClose.setOnClickListener {
            onBackPressed()
        }
        // Saving PRIME_CLICKED_QA here stops the abTestQA observer from replaying the hint
        // animation on later visits.
        binding.ivQuestion.setOnClickListener {
            markManager.setBoolean(MarkEnum.PRIME_CLICKED_QA, true)
            binding.lottieQuestion.cancelAnimation()
            binding.lottieQuestion.visibility = View.INVISIBLE
            ARouter.getInstance()
                .build("/prime/PrimeCancelQuestionActivity")
                .withString("abTest", primeViewModel.abTestQA.value ?: "Normal")
                .navigation(this)
        }
    }

    /**
     * Starts every variant load; each result reaches the screen through the matching observer in
     * handleData.
     */
    override fun initData() {
        primeViewModel.loadPriceAbTest()
        primeViewModel.loadCenterAbTest()
        primeViewModel.loadButtonAbTest()
        primeViewModel.loadFunctionPoint()
        // The title test is skipped in countdown mode because initView has already hidden both
        // title views there.
        if (!isShowRedeemPrimeExpireTime) {//不显示续订页面才展示标题测试
            primeViewModel.loadTitleAbTest()
        }
        // The QA test only runs when the page was entered from the Me page Prime entry, so from
        // other sources abTestQA is never loaded and the hint never plays.
        if (from == ClientSaNames.EnterPrimeCenterSource.MePagePrimeSubscription) primeViewModel.checkQAAbTest()

        DialogHelper.showProgressDialog(this)
    }

    override fun handleData() {
        // Each emission re-runs loadData, which resets the plan listener and requests SKU details
        // again.
        primeViewModel.loadData.observe(this) {
            loadData()
        }
        primeViewModel.abTestCenter.observe(this) {
            when (it) {
                "A" -> {
                    binding.groupA.visibility = View.VISIBLE
                    binding.svScroll.background =
                        AppCompatResources.getDrawable(this, R.drawable.bg_rec_white_round_corner_15)
                }
                else -> {
                    binding.groupNormal.visibility = View.VISIBLE
                    // Reads the function-point variant directly, because that result may arrive
                    // before or after this one, and its own observer also hides the badges.
                    if (primeViewModel.abTestFunctionPoint.value != null && primeViewModel.abTestFunctionPoint.value != "Normal") {
                        binding.ivBadgeLeft.visibility = View.GONE
                        binding.ivBadgeRight.visibility = View.GONE
                    }
                    binding.svScroll.background = null
                }
            }
        }
        primeViewModel.abTestButton.observe(this) {
            binding.tvSubscribe.text = when (it) {
                "B" -> primeViewModel.selectedSkuDetails?.let { sku ->
                    val padding = if (LanguageManager.getInstance().isChinese(this)) "" else " "
                    getString(R.string.test29_3, "7" + getString(R.string.common_unit_day2)) + padding +
                            getString(R.string.then_price_month, PrimeTestHelper.getTotalFee(sku))
                }
                else -> getString(R.string.prime_pay_now)
            }
        }
        primeViewModel.abTestTitle.observe(this) {
            // Variant A enlarges and bolds the main title. Variant B hides it while keeping its
            // space and turns the subtitle into a bold "choose plan" heading. Any other value
            // keeps the layout defaults.
            when (it) {
                "A" -> {
                    binding.tvNowebTitle.apply {
                        textSize = 28F
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    binding.tvUnsubTitle2.apply {
                        textSize = 16F
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
                "B" -> {
                    binding.tvNowebTitle.visibility = View.INVISIBLE
                    binding.tvUnsubTitle2.apply {
                        textSize = 28F
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        text = getString(R.string.choose_plan)
                    }
                }
            }
        }
        primeViewModel.abTestPrice.observe(this) {
            // The plan list is only loaded after the price variant is known, because the bottom
            // style (1 for "A", 0 otherwise) must be set first.
            binding.planGroup.bottomStyle = if (it == "A") 1 else 0
            primeViewModel.loadPlanList()
        }
        primeViewModel.abTestQA.observe(this) {
            // The hint plays only for a non-Normal variant when the question button has never been
            // clicked.
            if ("Normal" != it && !markManager.getBoolean(MarkEnum.PRIME_CLICKED_QA)) {
                binding.lottieQuestion.visibility = View.VISIBLE
                // Lottie repeats the animation three more times after the first play, then stops.
                binding.lottieQuestion.repeatCount = 3
                binding.lottieQuestion.playAnimation()
            }
        }
        primeViewModel.abTestFunctionPoint.observe(this) {
            // Variant A shows the same three generic function texts for every user type. Variant B
            // shows type-specific texts for conception, menstruation and pregnancy detection
            // users. All other cases keep the default badges.
            if ("A" == it) {
                binding.llFunctionPoint.visibility = View.VISIBLE
                binding.ivBadgeLeft.visibility = View.GONE
                binding.ivBadgeRight.visibility = View.GONE
                binding.tvFunctionContent1.text = getString(R.string.prime_function1)
                binding.tvFunctionContent2.text = getString(R.string.prime_function2)
                binding.tvFunctionContent3.text = getString(R.string.prime_function3)
            } else {
                // This reads userStorage.type, while initView reads userStorage.userModel?.type.
                when (userStorage.type) {
                    UserType.CONCEPTION.value -> {
                        if ("B" == it) {
                            binding.llFunctionPoint.visibility = View.VISIBLE
                            binding.ivBadgeLeft.visibility = View.GONE
                            binding.ivBadgeRight.visibility = View.GONE
                            binding.tvFunctionContent1.text = getString(R.string.ttc_personalcenter01)
                            binding.tvFunctionContent2.text = getString(R.string.ttc_personalcenter02)
                            binding.tvFunctionContent3.text = getString(R.string.ttc_personalcenter03)
                        }
                    }
                    UserType.MENSTRUATION.value -> {
                        if ("B" == it) {
                            binding.llFunctionPoint.visibility = View.VISIBLE
                            binding.ivBadgeLeft.visibility = View.GONE
                            binding.ivBadgeRight.visibility = View.GONE
                            binding.tvFunctionContent1.text = getString(R.string.ttt_personalcenter01)
                            binding.tvFunctionContent2.text = getString(R.string.ttt_personalcenter02)
                            binding.tvFunctionContent3.text = getString(R.string.ttt_personalcenter03)
                        }
                    }
                    UserType.PREGNANCY_DETECTION.value -> {
                        if ("B" == it) {
                            binding.llFunctionPoint.visibility = View.VISIBLE
                            binding.ivBadgeLeft.visibility = View.GONE
                            binding.ivBadgeRight.visibility = View.GONE
                            binding.tvFunctionContent1.text = getString(R.string.preg_personalcenter01)
                            binding.tvFunctionContent2.text = getString(R.string.preg_personalcenter02)
                            binding.tvFunctionContent3.text = getString(R.string.preg_personalcenter03)
                        }
                    }
                }
            }
        }
        primeViewModel.finish.observe(this) {
            // A true value closes this page and opens the error page in its place.
            if (it) {
                finish()
                startActivity(Intent(this@PrimeUnSubActivity, PrimeErrorActivity::class.java))
            }
        }
    }

    /**
     * Hands this layout's views to the inherited fields of the same names, so inherited code works
     * with them.
     */
    override fun initBindView() {
        planGroup = binding.planGroup
        tvSubscribe = binding.tvSubscribe
        tvCancelEverytime = binding.tvCancelEverytime
        webView = binding.webView
        btnFlash = binding.btnFlash
        tvPrivacy = binding.tvPrivacy
        tvPurchase = binding.tvRestorePurchase
    }

    /**
     * Only button variant "B" rewrites the text here, using the newly selected SKU's total fee; a
     * null detail changes nothing.
     */
    override fun onPlanSelect(detail: FemometerSkuDetails?) {
        detail?.run {
            if ("B" == primeViewModel.abTestButton.value) binding.tvSubscribe.text =
                getString(R.string.test29_3, "7" + getString(R.string.common_unit_day2)) +
                        (if (LanguageManager.getInstance()
                                .isChinese(this@PrimeUnSubActivity)
                        ) "" else " ") +
                        getString(R.string.then_price_month, PrimeTestHelper.getTotalFee(this))
        }
    }

    /**
     * The bottom group stays hidden until the plans have loaded.
     */
    override fun onPlanLoaded() {
        binding.groupBottom.visibility = View.VISIBLE
    }

    override fun loadData() {
        // Seeds the selected SKU from the plan group's current choice; the listener below keeps it
        // in step with later changes.
        primeViewModel.selectedSkuDetails = binding.planGroup.selectedPlan
        binding.planGroup.onPlanChangeListener = object : OnPlanChangeListener {
            override fun onPlanChange(plan: SubscriptionPlans?, sku: FemometerSkuDetails?) {
                primeViewModel.selectedSkuDetails = sku

                // Under button variant "A", the label is chosen in this order: the plan's own
                // abtestKey, then the lifetime label, then "done" when changing purpose, then the
                // free-trial label, and finally "pay now".
                if ("A" == primeViewModel.abTestButton.value) binding.tvSubscribe.text =
                    if (!TextUtils.isEmpty(plan?.abtestKey)) {
                        plan!!.abtestKey!!
                    } else if (plan?.period == SubscriptionPlans.Period.LIFETIME.value) {
                        getString(R.string.bonus_buy)
                    } else {
                        if (isChangePurpose) {
                            getString(R.string.picker_done)
                        } else if ((plan?.freeTrialDays ?: 0) > 0 && !userStorage.hasPurchased() && !PrimeManager.getInstance()
                                .hasHistoryFreeTrial()
                        ) {
                            getString(R.string.cancel_pop_botton_free)
                        } else getString(R.string.prime_pay_now)
                    }
                // Lifetime plans show the one-time-payment line under the button, and all other
                // plans show the standard line.
                if (plan?.period == SubscriptionPlans.Period.LIFETIME.value) {
                    binding.tvCancelEverytime.setText(R.string.one_payment)
                } else {
                    binding.tvCancelEverytime.setText(R.string.button_below_copy)
                }
                // Lets button variant "B" refresh its price text for the same SKU.
                onPlanSelect(sku)
            }
        }
        // Passes a mutable copy of the loaded plan data, so the view model's LiveData value itself
        // is not handed over.
        primeViewModel.getSku(this, primeViewModel.loadData.value!!.toMutableList())
    }

    override fun getPageName() = "订阅Prime页"
}
