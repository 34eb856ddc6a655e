/*
 * Shows a birthday promotion subscription page: a Compose layout draws a stretched background
 * image and hosts an inflated view holding an animation, the user's avatar, a plan list and a
 * subscribe button. initData asks the view model to load plans. observeData then feeds filtered,
 * sorted plans into the plan list, pushes countdown values to the bottom view, and reports page
 * entry whenever non-null activity info arrives. Tapping subscribe takes the plan list's selected
 * SKU and passes it, with the view model's activity id, to showPayUI.
 */
package com.bm.android.prime.unsub.birthday

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import cn.belvatix.be.model.SubscriptionActivityPlan
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.prime.R
import com.bm.android.prime.common.PrimePageDeclareView
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.common.showPayUI
import com.bm.android.prime.databinding.UiPromotionBirthdayBinding
import com.bm.android.prime.model.PlanListModel
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionBirthdayActivity : com.bm.android.prime.unsub.birthday.Hilt_PromotionBirthdayActivity() {
    /**
     * Inflated once, on first access; loadUI and the observers share this instance, so the views
     * the observers update are the same ones returned to AndroidView.
     */
    private val binding: UiPromotionBirthdayBinding by lazy {
        UiPromotionBirthdayBinding.inflate(layoutInflater)
    }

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
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.whiteBg),
            contentAlignment = Alignment.TopStart
        ) {
            // FillBounds stretches the image to the box size without keeping its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.img_bg_promotioin_birthday),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
    }

    @Composable
    override fun PageContent() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the hosted view all the column height left after
            // PrimePageDeclareView is measured.
            Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopStart) {
                // The factory runs when the AndroidView is first created, so the animation, button
                // text, click listener and avatar are set up then.
                AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = {
                        loadUI()
                    }
                )
            }

            PrimePageDeclareView()
        }
    }

    override fun initData() {
        viewModel.loadPlans(SubscriptionActivityPlan.Source.NORMAL.value, intent)
    }

    fun loadUI(): View {
        binding.blvBirthday.setAnimation("Birthday_AN.json")

        binding.bottomView.apply {
            buttonText = getString(com.base.strings.femometer.R.string.idfa_continue_button)
            onSubscribeClickListener = setOnSubscribeClickListener@{
                // If no SKU is selected, the tap does nothing.
                binding.plv.selectSku?.let { sku ->
                    showPayUI(sku, viewModel.activityId, viewModel, this@PromotionBirthdayActivity.getActivity())
                }
            }
        }

        BelvatixImageUtils.loadAsRoundImage(this@PromotionBirthdayActivity, userStorage.avatarAddress, binding.ivHead, com.bm.android.thermometer.sys.widgets.R.drawable.me_pic_default_head)
        return binding.root
    }

    override fun observeData() {
        super.observeData()
        viewModel.activityInfo.observe(this) {
            // Null emissions skip the entry report.
            it ?: return@observe
            PrimeSensorReportHelper.reportEnterPrimeCenter(viewModel.activityId, getPrimeEnterSource(intent), getPrimeEnterChannel(intent))
        }
        // Only monthly and yearly SKUs are kept; a null list becomes an empty list, and a SKU
        // without a plan gets an empty title key and a proportion of 0.
        viewModel.planList.observe(this) { plans ->
            val planModels = plans?.filter { it.type == FemometerSkuDetails.TYPE.MONTHLY || it.type == FemometerSkuDetails.TYPE.YEARLY }?.map {
                PlanListModel(
                    it,
                    it.plan?.planTitleKey ?: "",
                    it.plan?.proportion ?: 0
                )
            }?.toMutableList() ?: arrayListOf()
            // For example, [MONTHLY, YEARLY] becomes [YEARLY, MONTHLY], and sortBy is stable, so
            // two yearly plans keep their incoming order.
            if (planModels.size > 1) {
                // Yearly plans first, then monthly
                planModels.sortBy {
                    when (it.detail.type) {
                        FemometerSkuDetails.TYPE.YEARLY -> 0
                        FemometerSkuDetails.TYPE.MONTHLY -> 1
                        else -> 2
                    }
                }
            }
            // The plan list is replaced on every emission, including with an empty list when plans
            // is null.
            binding.plv.setData(planModels, FemometerSkuDetails.TYPE.YEARLY)
        }
        viewModel.countDownTime.observe(this) { time ->
            if (time != null && time != 0L) {
                binding.bottomView.setCountDownTime(time)
            }
        }
    }
}
