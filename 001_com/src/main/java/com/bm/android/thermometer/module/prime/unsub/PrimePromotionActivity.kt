/*
 * Shows the Prime promotion subscription screen and wires its views to the shared fields and flows
 * of the base unsubscribe activity, which does the generic plan loading and purchase. The activity
 * inflates the layout, hands key views to the base class, then starts A/B checks on
 * PrimePromotionViewModel and reacts to its LiveData. The plan-style value picks between the base
 * plan group with the base purchase flow and a local plan list view with its own purchase call.
 * The ad variant picks the layout and the query parameter of the intro web page, which is loaded
 * again once plans arrive.
 */
package com.bm.android.thermometer.module.prime.unsub

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.DarkThemeManager
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.ActivityPrimePromotionBinding
import com.bm.android.thermometer.module.prime.BasePrimeUnSubscribeViewModel
import com.bm.android.thermometer.module.prime.PrimeErrorActivity
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.prime.model.PlanListModel
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrimePromotionActivity : Hilt_PrimePromotionActivity() {

    private val promotionViewModel by viewModels<PrimePromotionViewModel>()
    override fun getViewModel(): BasePrimeUnSubscribeViewModel {
        return promotionViewModel
    }

    override fun initIntent() {
        // Clears the inherited uploadStatisticNow flag; this screen reports entry to the prime
        // center itself each time loadData emits.
        uploadStatisticNow = false
    }

    lateinit var binding: ActivityPrimePromotionBinding

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prime_promotion)
        // Pushes llLoginTest down by the status bar height so it is not drawn under the status
        // bar.
        val distance = CommonUtil.getStatusBarHeight(this)
        val layoutParams = binding.llLoginTest.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = distance
        binding.tvRestorePurchase.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // The shadow is hidden while a monthly discount is active; onPlanLoaded checks the same
        // flag again.
        if (PrimeManager.getInstance().isMonthlyDiscount) {
            binding.ivPrimePromotionShadow.visibility = View.GONE
        }
        // JavaScript and DOM storage are enabled because the intro page is loaded as a web page;
        // single-column layout with overview mode fits it to the view width.
        binding.webViewIntro.settings.javaScriptEnabled = true
        binding.webViewIntro.settings.domStorageEnabled = true
        binding.webViewIntro.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webViewIntro.settings.loadWithOverviewMode = true
    }

    override fun initBindView() {
        // Runs after initView has assigned binding; reading the lateinit binding earlier would
        // throw UninitializedPropertyAccessException.
        tvSubscribe = binding.tvSubscribe
        planGroup = binding.planGroup
        tvCancelEverytime = binding.tvCancelEverytime
        webView = binding.webView
        btnFlash = binding.btnFlash
        tvPrivacy = binding.tvPrivacy
        tvPurchase = binding.tvRestorePurchase
    }

    override fun initClick() {
        binding.ivCloseLeftTop.setOnClickListener {
            onBackPressed()
        }
        binding.ivQuestion.setOnClickListener {
            // Records the click so the abTestQA observer no longer shows the animated question
            // hint.
            markManager.setBoolean(MarkEnum.PRIME_CLICKED_QA, true)
            binding.lottieQuestion.cancelAnimation()
            binding.lottieQuestion.visibility = View.INVISIBLE
            ARouter.getInstance().build("/prime/PrimeCancelQuestionActivity")
                .withString(
                    "abTest",
                    promotionViewModel.abTestQA.value ?: "Normal"
                ).navigation(this)
        }
    }

    override fun initData() {
        promotionViewModel.checkPlanShowStyleABTest()
        promotionViewModel.checkUIABTest()
        // The QA A/B test is requested only when the screen was entered from the Me page
        // subscription entry.
        if (from == ClientSaNames.EnterPrimeCenterSource.MePagePrimeSubscription) {
            promotionViewModel.checkQAAbTest()
        }
    }


    override fun handleData() {
        // On success the plans are shown and the activity plan id is stored in PrimeManager; the
        // entry statistic is sent whether or not loading succeeded.
        promotionViewModel.loadData.observe(this) {
            if (it.isSuccess) {
                it.planInfo?.let { it1 -> showPlanList(it1) }
                it.planInfo?.subscriptionActivityPlan?.id?.let { it1 ->
                    PrimeManager.getInstance().currentActivityId = it1
                }
            }
            FeoStatisticManager.getInstance().enterPrimeCenter(userStorage)
        }
        promotionViewModel.countDownText.observe(this) {
            binding.tvCountDown.text = it
        }
        promotionViewModel.abTestQA.observe(this) {
            // The hint appears only for a non-"Normal" variant the user has not yet clicked; a
            // repeat count of 3 plays the animation three more times after the first pass.
            if ("Normal" != it
                && !markManager.getBoolean(MarkEnum.PRIME_CLICKED_QA)
            ) {
                binding.lottieQuestion.visibility = View.VISIBLE
                binding.lottieQuestion.repeatCount = 3
                binding.lottieQuestion.playAnimation()
            }
        }
        promotionViewModel.abTestAd.observe(this) {
            // Variant "A" shows the ad group and requests the page with result=b. Any other value,
            // null included, ties the web view's bottom to llPlans, clears its aspect ratio and
            // requests result=a. With page url U in night mode, variant "A" loads
            // U?monthly_promotion_abtest_result=b&dark=true.
            if ("A" == it) {
                binding.groupAdA.visibility = View.VISIBLE
                PrimeManager.getInstance().getPageUrl()?.let { url ->
                    binding.webViewIntro.loadUrl(url + "?monthly_promotion_abtest_result=b&dark=" + DarkThemeManager.isNightMode((this)))
                    SensorsDataAutoTrackHelper.loadUrl2(
                        binding.webViewIntro,
                        url + "?monthly_promotion_abtest_result=b&dark=" + DarkThemeManager.isNightMode(
                            (this)
                        )
                    )
                }
            } else {
                val params =
                    binding.webViewIntro.layoutParams as ConstraintLayout.LayoutParams
                params.bottomToBottom = binding.llPlans.id
                params.dimensionRatio = null
                binding.webViewIntro.layoutParams = params
                PrimeManager.getInstance().getPageUrl()?.let { url ->
                    binding.webViewIntro.loadUrl(url + "?monthly_promotion_abtest_result=a&dark=" + DarkThemeManager.isNightMode((this)))
                    SensorsDataAutoTrackHelper.loadUrl2(
                        binding.webViewIntro,
                        url + "?monthly_promotion_abtest_result=a&dark=" + DarkThemeManager.isNightMode(
                            (this)
                        )
                    )
                }
            }
        }
        // The screen closes first and the error screen is then opened from this activity's
        // context.
        promotionViewModel.finish.observe(this) {
            if (it) {
                finish()
                startActivity(Intent(this, PrimeErrorActivity::class.java))
            }
        }
        promotionViewModel.freeTrailText.observe(this) {
            binding.tvFreeTrial.text = it
        }
        // Any emission shows the free-trial text; the emitted value is ignored.
        promotionViewModel.onlyOnePlay.observe(this) {
            binding.tvFreeTrial.visibility = View.VISIBLE
        }
    }

    /**
     * Called after plans load; reloads the intro page with the same A-to-b, otherwise-a mapping
     * based on the current abTestAd value.
     */
    override fun onPlanLoaded() {
        binding.groupBottom.visibility = View.VISIBLE
        if (PrimeManager.getInstance().isMonthlyDiscount) {
            binding.ivPrimePromotionShadow.visibility = View.GONE
        }
        PrimeManager.getInstance().getPageUrl()?.let { url ->
            val abTest =
                if ("A" == promotionViewModel.abTestAd.value) {
                    "b"
                } else {
                    "a"
                }
            binding.webViewIntro.loadUrl(url + "?monthly_promotion_abtest_result=$abTest&dark=" + DarkThemeManager.isNightMode((this)))
            SensorsDataAutoTrackHelper.loadUrl2(
                binding.webViewIntro,
                url + "?monthly_promotion_abtest_result=" + abTest + "&dark=" + DarkThemeManager.isNightMode(
                    (this)
                )
            )

        }
    }

    override fun subscribe() {
        // The "Normal" style uses the base purchase flow. Other styles buy the SKU selected in
        // plvOne, and nothing happens when none is selected. A true payResult clears the stored
        // prime renew show days.
        if ("Normal" == promotionViewModel.planShowStyle.value)
            super.subscribe()
        else {
            binding.plvOne.getSelectSku()?.let {
                FeoStatisticManager.getInstance()
                    .clickSubscribeNow(this, it.sku, userStorage.userType2String)
                PrimeManager.getInstance().pay(
                    this,
                    it,
                    webView,
                    pd,
                    { _, payResult ->
                        if (payResult == true)
                            PrimeManager.getInstance().clearPrimeRenewShowDays()
                    },
                    false
                )
            }
        }
    }



    private fun showPlanList(planInfo: SubscriptionActivityPlanInfo) {
        // Every style except "D" shows the base plan group and lets the base loadData fill it; "D"
        // fills the local plvOne list instead.
        if ("D" != promotionViewModel.planShowStyle.value) {
            binding.planGroup.visibility = View.VISIBLE
            loadData()
        } else {
            binding.plvOne.visibility = View.VISIBLE
            val planList = planInfo.subscriptionPlansList
            if (planList != null) {
                val planListModels = mutableListOf<PlanListModel>()
                val needTypeList = mutableListOf<FemometerSkuDetails.TYPE>()
                // Only the "D" case adds types, so the list holds yearly and monthly plans and
                // drops every other type.
                when (promotionViewModel.planShowStyle.value) {
                    "D" -> {
                        needTypeList.add(FemometerSkuDetails.TYPE.YEARLY)
                        needTypeList.add(FemometerSkuDetails.TYPE.MONTHLY)
                    }
                }
                for (activityPlan in planList) {
                    // Plans with no SKU in planSkuMap are skipped, and a null title key becomes an
                    // empty title.
                    val skuDetails = promotionViewModel.planSkuMap[activityPlan] ?: continue
                    if (!needTypeList.contains(skuDetails.type))
                        continue
                    val title = activityPlan.planTitleKey ?: ""
                    val planListModel =
                        PlanListModel(
                            skuDetails,
                            title
                        )

                    planListModels.add(planListModel)
                }
                // Yearly plans first, then monthly, then the rest
                if (planListModels.size > 1)
                    // sortBy is stable, so plans of one type keep their server order; for example,
                    // [monthly m1, yearly y1, monthly m2] becomes [y1, m1, m2].
                    planListModels.sortBy {
                        val order = when (it.detail.type) {
                            FemometerSkuDetails.TYPE.YEARLY -> 0
                            FemometerSkuDetails.TYPE.MONTHLY -> 1
                            else -> 2
                        }
                        order
                    }

                // YEARLY is passed along with the sorted models as the list view's second
                // argument.
                binding.plvOne.setData(planListModels, FemometerSkuDetails.TYPE.YEARLY)
            }
        }
        // For ad variant "A" the title is rebuilt from each plan with a non-empty title key, and
        // every match overwrites the previous one, so the last such plan decides the text.
        if ("A" == promotionViewModel.abTestAd.value) {
            for (plan in planInfo.subscriptionPlansList) {
                if (plan == null) continue
                plan.planTitleKey?.let {
                    if (it.isNullOrEmpty()) return@let
                    binding.tvTitle.text = getString(R.string.prome_title, plan.planTitleKey)
                }
            }
        }
    }


    override fun getPageName(): String {
        // Returns a fixed page name string for the base class.
        return "订阅Prime页"
    }
}
