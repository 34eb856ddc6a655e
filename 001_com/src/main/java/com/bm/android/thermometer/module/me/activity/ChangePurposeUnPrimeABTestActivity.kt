/*
 * Shows the subscription offer screen for a user changing goal, with wording and artwork chosen by
 * the stored user type and the subscribe button, plan list and help icon varied by A/B test values
 * from PrimeUnSubViewModel. initData asks the view model for the test values, and handleData
 * observes them: the price test sets the plan list style and loads plans, and each emitted plan
 * list is passed to the base class's getSku through loadData. Plan changes then update the button
 * and footer text. The binding is created in initView, so every later override that touches it
 * relies on initView having run first.
 */
package com.bm.android.thermometer.module.me.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.DarkThemeManager
import com.basic.controller.LanguageManager
import com.basic.ui.ActivityTool
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.ActivityChangePurposeUnprimeAbtestBinding
import com.bm.android.thermometer.module.guide.helper.OnPlanChangeListener
import com.bm.android.thermometer.module.guide.helper.PrimeTestHelper
import com.bm.android.thermometer.module.prime.BasePrimeUnSubscribeViewModel
import com.bm.android.thermometer.module.prime.PrimeErrorActivity
import com.bm.android.thermometer.module.prime.PrimeUnSubViewModel
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.storage.mark.MarkEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePurposeUnPrimeABTestActivity : Hilt_ChangePurposeUnPrimeABTestActivity() {
    lateinit var binding: ActivityChangePurposeUnprimeAbtestBinding
    private val primeViewModel: PrimeUnSubViewModel by viewModels()

    override fun initIntent() {

    }

    override fun initView() {
        // Status bar icons are tinted to match whether night mode is on.
        window.let {
            ActivityTool.setStatusBarColor(it, DarkThemeManager.isNightMode(this), true)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_purpose_unprime_abtest)
        binding.lifecycleOwner = this

        // The top icons are pushed down by the status bar height so they sit below it.
        val barHeight = CommonUtil.getStatusBarHeight(this)
        (binding.ivClose.layoutParams as ConstraintLayout.LayoutParams).topMargin = barHeight
        (binding.ivQuestion.layoutParams as ConstraintLayout.LayoutParams).topMargin = barHeight
        (binding.lottieQuestion.layoutParams as ConstraintLayout.LayoutParams).topMargin = barHeight

        // Menstruation and pregnancy-detection users each get their own text and background; any
        // other type, including a missing user model, falls to the last branch.
        val userType = userStorage.userModel?.type
        if (userType == UserType.MENSTRUATION.value) {
            binding.tvTitle1.text = getString(R.string.change_goal_ttt)
            binding.tvTitle2.text = getString(R.string.change_goal_ttt_content)
            binding.ivBackground.setBackgroundResource(R.drawable.ttc_pregnant_to_ttt_unprime)
        } else if (userType == UserType.PREGNANCY_DETECTION.value) {
            binding.tvTitle1.text = getString(R.string.change_goal_pre)
            binding.tvTitle2.text = getString(R.string.change_goal_pre_content)
            binding.ivBackground.setBackgroundResource(R.drawable.ttt_ttc_to_pregnant_unprime)
        } else {
            binding.tvTitle1.text = getString(R.string.change_goal_ttc)
            binding.tvTitle2.text = getString(R.string.change_goal_ttc_content)
            binding.ivBackground.setBackgroundResource(R.drawable.ttt_pregnant_to_ttc_unprime)
        }
    }

    override fun initClick() {
        binding.ivClose.setOnClickListener {
            onBackPressed()
        }

        binding.ivQuestion.setOnClickListener {
            // Storing this mark keeps the help animation from being shown again on later visits.
            markManager.setBoolean(MarkEnum.PRIME_CLICKED_QA, true)
            binding.lottieQuestion.cancelAnimation()
            binding.lottieQuestion.visibility = View.INVISIBLE
            // A missing QA test value is sent as "Normal", the same value that keeps the animation
            // hidden.
            ARouter.getInstance().build("/prime/PrimeCancelQuestionActivity")
                .withString("abTest", primeViewModel.abTestQA.value ?: "Normal")
                .navigation(this)
        }
    }

    override fun initData() {
        primeViewModel.loadPriceAbTest()
        primeViewModel.loadButtonAbTest()
        // The QA test is checked only when the screen was entered from the Me page subscription
        // entry.
        if (from == ClientSaNames.EnterPrimeCenterSource.MePagePrimeSubscription) {
            primeViewModel.checkQAAbTest()
        }
    }

    override fun handleData() {
        // Each plan list emitted here runs loadData, which reads the same LiveData value back.
        primeViewModel.loadData.observe(this) {
            loadData()
        }

        // For variant "B" the label reads as a 7-day offer followed by the monthly price; when no
        // SKU is selected the let yields null and the label is cleared. Any other value shows the
        // pay-now text.
        primeViewModel.abTestButton.observe(this) { buttonTest ->
            binding.tvSubscribe.text = if (buttonTest == "B") {
                // Chinese text joins the two parts with no space, other languages with one.
                primeViewModel.selectedSkuDetails?.let { skuDetail ->
                    val splitSpace =
                        if (LanguageManager.getInstance().isChinese(this)) "" else " "
                    getString(
                        R.string.test29_3,
                        "7" + getString(R.string.common_unit_day2)
                    ) + splitSpace + getString(
                        R.string.then_price_month,
                        PrimeTestHelper.getTotalFee(skuDetail)
                    )
                }
            } else {
                getString(R.string.prime_pay_now)
            }
        }

        // Price variant "A" gives plan style 1, every other value style 0, and the plan list is
        // loaded only after the style is set.
        primeViewModel.abTestPrice.observe(this) { price ->
            binding.planGroup.bottomStyle = if (price == "A") 1 else 0
            primeViewModel.loadPlanList()
        }

        primeViewModel.abTestQA.observe(this) { qa ->
            if ("Normal" != qa && !markManager.getBoolean(MarkEnum.PRIME_CLICKED_QA)) {
                binding.lottieQuestion.visibility = View.VISIBLE
                // Lottie plays once and then repeats three more times, four runs in all.
                binding.lottieQuestion.repeatCount = 3
                binding.lottieQuestion.playAnimation()
            }
        }

        // On a finish signal this screen closes and the error screen opens in its place.
        primeViewModel.finish.observe(this) { finish ->
            if (finish) {
                finish()
                startActivity(Intent(this, PrimeErrorActivity::class.java))
            }
        }
    }

    override fun initBindView() {
        // These views are handed to fields the base class works with.
        planGroup = binding.planGroup
        tvSubscribe = binding.tvSubscribe
        tvCancelEverytime = binding.tvCancelEverytime
        webView = binding.webView
        btnFlash = binding.btnFlash
        tvPrivacy = binding.tvPrivacy
        tvPurchase = binding.tvRestorePurchase
    }

    override fun getViewModel(): BasePrimeUnSubscribeViewModel {
        return primeViewModel
    }

    /**
     * Only button variant "B" rewrites the label here; variant "A" text is set in the plan change
     * listener before this runs.
     */
    override fun onPlanSelect(skuDetail: FemometerSkuDetails?) {
        skuDetail?.let {
            if ("B" == primeViewModel.abTestButton.value) {
                val splitSpace = if (LanguageManager.getInstance().isChinese(this)) "" else " "
                binding.tvSubscribe.text = getString(
                    R.string.test29_3,
                    "7" + getString(R.string.common_unit_day2)
                ) + splitSpace + getString(
                    R.string.then_price_month,
                    PrimeTestHelper.getTotalFee(it)
                )
            }
        }
    }

    override fun onPlanLoaded() {
        binding.groupBottom.visibility = View.VISIBLE
    }

    override fun loadData() {
        // The plan already selected in the group is recorded before the listener is attached.
        primeViewModel.selectedSkuDetails = binding.planGroup.selectedPlan
        binding.planGroup.onPlanChangeListener = object : OnPlanChangeListener {
            override fun onPlanChange(
                plan: SubscriptionPlans?,
                skuDetails: FemometerSkuDetails?
            ) {
                primeViewModel.selectedSkuDetails = skuDetails
                // For button variant "A" the label is chosen in order: the plan's own abtestKey
                // text, then the lifetime buy text, then the done text when changing purpose, then
                // the free-trial text, then pay now.
                val isBtnA = "A" == primeViewModel.abTestButton.value
                if (isBtnA) {
                    binding.tvSubscribe.text = if (!TextUtils.isEmpty(plan?.abtestKey)) {
                        plan?.abtestKey
                    } else if (plan?.period == SubscriptionPlans.Period.LIFETIME.value) {
                        getString(R.string.bonus_buy)
                    } else if (isChangePurpose) {
                        getString(R.string.picker_done)
                    } else {
                        // The free-trial text needs trial days above zero, no past purchase and no
                        // earlier free trial; a plan with null trial days counts as zero.
                        if ((plan?.freeTrialDays ?: 0) > 0 && !userStorage.hasPurchased() && !PrimeManager.getInstance().hasHistoryFreeTrial()) {
                            getString(R.string.cancel_pop_botton_free)
                        } else {
                            getString(R.string.prime_pay_now)
                        }
                    }
                }
                // The footer shows the one-payment note for lifetime plans and the standard note
                // otherwise.
                if (plan?.period == SubscriptionPlans.Period.LIFETIME.value) {
                    binding.tvCancelEverytime.setText(R.string.one_payment)
                } else {
                    binding.tvCancelEverytime.setText(R.string.button_below_copy)
                }
                onPlanSelect(skuDetails)
            }
        }
        // The !! relies on loadData already holding a value, which holds when this runs from the
        // observer above.
        primeViewModel.getSku(this, primeViewModel.loadData.value!!.toMutableList())
    }

    override fun getPageName(): String {
        return "Prime订阅BTest页"
    }
}
