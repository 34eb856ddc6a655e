/*
 * Shows the new-user subscription offer by overriding the hook methods of its generated base
 * activity. Two intent extras choose the mode. In countdown mode it reuses plan info the manager
 * already holds and shows a timer, but closes unless the manager's activity plan comes from the
 * first or second app start and ends within the hour. Otherwise it asks the view model to load a
 * plan for the first or second start source. handleData turns the observed plans into monthly and
 * yearly entries for the plan list, and the subscribe button pays with whichever SKU is selected
 * there.
 */
package com.bm.android.thermometer.module.prime.promotion

import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import cn.belvatix.be.model.SubscriptionActivityPlan
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.ActivityPrimeNewcomerPromotionBinding
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails
import com.bm.android.thermometer.module.prime.model.PlanListModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class PrimeNewComerPromotionActivity: Hilt_PrimeNewComerPromotionActivity<ActivityPrimeNewcomerPromotionBinding>() {

    private val promotionViewModel: PrimeNewComerPromotionViewModel by viewModels()

    private var showCountDown = false
    private var isLastChance = false

    override fun initIntent() {
        super.initIntent()

        // Countdown mode is the default when the intent or the extra is missing.
        showCountDown = intent?.getBooleanExtra("boolean", true) ?: true
        // Only the exact, case-sensitive string "true" turns on the last-chance text. Anything
        // else, including a missing extra, gives false.
        isLastChance = intent?.getStringExtra("extra_last_change")?.equals("true", ignoreCase = false) ?: false
    }

    override fun initBindView() {
        // Passes the question icon and its animation to fields declared outside this class.
        ivQuestion = binding.ivQuestion
        lottieQuestion = binding.lottieQuestion
    }

    override fun getPageName(): String {
        return "订阅Prime页"
    }

    /**
     * Returns the same instance that this class observes, so both share one planList and
     * planSkuMap.
     */
    override fun getViewModel(): BasePromotionViewModel {
        return promotionViewModel
    }

    /**
     * A refresh simply repeats initData, which makes the mode decision again from the same intent
     * flags.
     */
    override fun refreshPlanList() {
        initData()
    }

    override fun initView() {

        // The status bar height goes into the top margins so the close and question views sit
        // below it.
        val statusBarH = CommonUtil.getStatusBarHeight(this)

        val params = binding.ivClose.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = statusBarH

        val params1 = binding.ivQuestion.layoutParams as ConstraintLayout.LayoutParams
        params1.topMargin = statusBarH

        val params2 = binding.lottieQuestion.layoutParams as ConstraintLayout.LayoutParams
        params2.topMargin = statusBarH

        binding.lottieGift.visibility = View.VISIBLE
        // Plays once and then repeats once.
        binding.lottieGift.repeatCount = 1
        binding.lottieGift.playAnimation()

        binding.bottomView.apply {

            buttonText = getString(R.string.idfa_continue_button)

            onSubscribeClickListener = setOnSubscribeClickListener@{
                // 至少选中一个
                binding.plvOne.getSelectSku()?.let {
                    // If nothing is selected, the click does nothing.
                    promotionViewModel.pay(this@PrimeNewComerPromotionActivity, it, binding.webView, pd)
                }
            }
            if(isLastChance) {
                subscribeDescVisibility = View.VISIBLE
            }

            if(showCountDown) {
                val activityInfo = PrimeManager.getInstance().activityPlan
                if(activityInfo != null && (activityInfo.source == SubscriptionActivityPlan.Source.FIRST_START_APP.value || activityInfo.source == SubscriptionActivityPlan.Source.SECOND_START_APP.value)) {
                    // With an endTime of 10,000 s and a clock of 9,000,000 ms, time is 1,000,000
                    // ms (about 17 minutes), so the timer shows. An end time that has already
                    // passed gives a negative value, and the screen closes.
                    val time = activityInfo.endTime * 1000L - System.currentTimeMillis()
                    if(time in 0..3600000) {  //超出1小时，不展示。
                        setCountDownViewVisibility(View.VISIBLE)
                        setCountDownTime(time)
                    }else {
                        finish()
                    }
                }else {
                    finish()
                }

            }else {
                setCountDownViewVisibility(View.GONE)
            }
        }

    }

    override fun initClick() {
        binding.ivClose.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
        if(showCountDown) {
            // If the manager has no plan info yet, nothing loads and the list stays empty.
            PrimeManager.getInstance().subscriptionPlanInfo?.let {
                promotionViewModel.loadPriceInfo(it)
            }
        }else {
            promotionViewModel.loadActivityPlanBySource(if(isLastChance) {
                SubscriptionActivityPlan.Source.SECOND_START_APP
            }else {
                SubscriptionActivityPlan.Source.FIRST_START_APP
            })
        }
    }

    override fun handleData() {
        promotionViewModel.planList.observe(this) {

            // The list is rebuilt from scratch on every emission of planList.
            val list: MutableList<PlanListModel> = ArrayList()

            it.forEachIndexed { index, plan ->

                promotionViewModel.planSkuMap[plan]?.let {
                    when(it.type) {
                        FemometerSkuDetails.TYPE.MONTHLY,
                        FemometerSkuDetails.TYPE.YEARLY -> {
                            list.add(PlanListModel(it, plan.planTitleKey ?: ""))
                        }
                        else -> {}
                    }
                }
            }

            binding.plvOne.setData(list, FemometerSkuDetails.TYPE.YEARLY)
        }
    }
}
