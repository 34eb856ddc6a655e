/*
 * Shows a newcomer subscription promotion as a Compose page whose main area embeds a view-binding
 * layout through AndroidView, with PrimePageDeclareView beneath it. Two flags taken from the
 * intent control whether a countdown is shown and whether the extra subscribe description appears.
 * Plans loaded by the view model are filtered to monthly and yearly, ordered yearly first and
 * handed to the plan list. The subscribe button opens the pay UI for the selected plan, and a
 * countdown that reaches zero closes the page.
 */
package com.bm.android.prime.unsub.newcomer

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.isVisible
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.prime.common.PrimePageDeclareView
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.common.showPayUI
import com.bm.android.prime.databinding.UiPromotionNewcomerBinding
import com.bm.android.prime.model.PlanListModel
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails.TYPE
import dagger.hilt.android.AndroidEntryPoint
import cn.belvatix.be.model.SubscriptionActivityPlan

@AndroidEntryPoint
class PrimeNewComerPromotionActivity : Hilt_PrimeNewComerPromotionActivity() {
    /**
     * Inflated once on first access, so the view returned to AndroidView and the plan list filled
     * by the observer share the same instance.
     */
    private val binding by lazy { UiPromotionNewcomerBinding.inflate(layoutInflater) }
    private var showCountDown = false
    private var isLastChance = false
    override fun initArgs() {
        super.initArgs()
        // Only the exact string "true" under the key "boolean" enables the countdown; a missing
        // extra or any other value leaves it false.
        showCountDown = intent?.getStringExtra("boolean") == "true"
        // A missing extra makes the safe call yield null, which the elvis operator turns into
        // false.
        isLastChance = intent?.getStringExtra("extra_last_change")?.equals("true") ?: false
    }

    @Preview
    @Composable
    private fun Preview_UI() {
        ImmersePage(immerse = true, background = {
            GetBackground()
        }, topBar = {
            GetFixTitleBar()
        }) {
        }
    }

    @Composable
    override fun GetBackground() {
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painterResource(com.bm.android.prime.R.drawable.img_bg_promotioin_birthday),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
        }
    }

    @Composable
    override fun PageContent() {
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxWidth().weight(1f)) {
                // The factory runs when AndroidView first enters composition and hosts
                // binding.root.
                AndroidView(factory = {
                    loadUI()
                }, Modifier.fillMaxSize())
            }
            PrimePageDeclareView()
        }
    }

    fun loadUI(): View {
        binding.lottieGift.setAnimation("newcomer_an.json")
        binding.lottieGift.isVisible = true
        // In Lottie a repeat count of 1 means the animation plays twice in total.
        binding.lottieGift.repeatCount = 1
        binding.lottieGift.playAnimation()
        binding.bottomView.apply {
            buttonText = getString(R.string.idfa_continue_button)

            onSubscribeClickListener = setOnSubscribeClickListener@{
                // With no plan selected, selectSku is null and the click does nothing.
                binding.plv.selectSku?.let {
                    showPayUI(
                        it, viewModel.activityId, viewModel, this@PrimeNewComerPromotionActivity.getActivity()
                    )
                }
            }
            // This only ever shows the description, so otherwise its visibility comes from the
            // layout.
            if (isLastChance) {
                subscribeDescVisibility = View.VISIBLE
            }

        }
        // The countdown starts hidden; the countdown observer shows it again only while
        // showCountDown is true.
        if (!showCountDown) {
            binding.bottomView.setCountDownViewVisibility(View.GONE)
        }
        return binding.root
    }

    override fun observeData() {
        super.observeData()
        // Every non-null activity info emission sends one entry report, so repeated emissions
        // report again.
        viewModel.activityInfo.observe(this) {
            if (it != null) {
                PrimeSensorReportHelper.reportEnterPrimeCenter(
                    viewModel.activityId,
                    intent.getPrimeEnterSource(),
                    intent.getPrimeEnterChannel()
                )
            }
        }
        // Example: plans [MONTHLY, YEARLY] become [YEARLY, MONTHLY], and other types are dropped;
        // a null list becomes an empty list; a detail without a plan gets an empty title key and a
        // proportion of 0.
        viewModel.planList.observe(this) {
            binding.plv.setData(
                it?.filter { m -> m.type == TYPE.MONTHLY || m.type == TYPE.YEARLY }
                    ?.map { d ->
                        PlanListModel(
                            detail = d, planTitleKey = d.plan?.planTitleKey ?: "",
                            proportion = d.plan?.proportion ?: 0
                        )
                    }
                    ?.toMutableList()?.apply {
                        if (size > 1) {
                            // sortBy is stable, so plans of the same type keep their loaded order.
                            sortBy {
                                when (it.detail.type) {
                                    TYPE.YEARLY -> 0
                                    TYPE.MONTHLY -> 1
                                    else -> 2
                                }
                            }
                        }
                    }
                    ?: mutableListOf(),
                TYPE.YEARLY,
            )
        }
        viewModel.countDownTime.observe(this) {
            // With the countdown disabled every tick is ignored, including zero, so the page never
            // closes on its own.
            if (!showCountDown) return@observe
            // A value of zero or below finishes the activity, even if an earlier tick was already
            // positive.
            if (it <= 0) {
                //倒计时结束，退出
                finish()
                return@observe
            }
            binding.bottomView.apply {
                setCountDownViewVisibility(View.VISIBLE)
                setCountDownTime(it)
            }
        }
    }

    override fun initData() {
        // The plans arrive asynchronously through the planList observer set up in observeData.
        viewModel.loadPlans(SubscriptionActivityPlan.Source.NORMAL.value, intent)
    }
}
