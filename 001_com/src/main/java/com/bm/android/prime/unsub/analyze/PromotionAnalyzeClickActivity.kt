/*
 * Shows a subscription promotion page: a white background with a full-width image, and page
 * content that embeds a view-binding layout above a declaration view. The plan list from the view
 * model is cut down to monthly and yearly plans, ordered yearly first, and handed to the plan list
 * view. The bottom button calls showPayUI with the selected SKU. Each non-null activity info
 * reports a prime-center entry, and each non-zero countdown is passed to the bottom view.
 */
package com.bm.android.prime.unsub.analyze

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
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
import com.bm.android.prime.databinding.UiPromotionAnalyzeBinding
import com.bm.android.prime.model.PlanListModel
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionAnalyzeClickActivity : Hilt_PromotionAnalyzeClickActivity() {

    /**
     * Lazy, so the layout is inflated once on first use; loadUI and the observers then work on the
     * same view tree.
     */
    private val binding: UiPromotionAnalyzeBinding by lazy {
        UiPromotionAnalyzeBinding.inflate(layoutInflater)
    }

    @Composable
    private fun Preview_UI() {
        ImmersePage(true, background = {
            GetBackground()
        }, bottomContent = {
            GetFixTitleBar()
        }) {
        }
    }


    /**
     * FillWidth scales the image to the screen width and keeps its aspect ratio for the height.
     */
    @Composable
    override fun GetBackground() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.whiteBg)
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_promotion_surprises),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }

    }
    @Composable
    override fun PageContent() {
        Column(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {

                // The factory calls loadUI, so the binding root is embedded here; weight(1f) gives
                // it all the height left above PrimePageDeclareView.
                AndroidView(
                    factory = {
                        loadUI()
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }

            PrimePageDeclareView()
        }
    }

    fun loadUI(): View {
        binding.bottomView.apply {
            buttonText = getString(com.base.strings.femometer.R.string.idfa_continue_button)
            // When the plan list has no selected SKU, the click does nothing.
            onSubscribeClickListener = setOnSubscribeClickListener@{
                binding.plv.selectSku?.let {
                    showPayUI(
                        it,
                        viewModel.activityId,
                        viewModel,
                        getActivity()
                    )
                }
            }

        }
        return binding.root
    }

    override fun observeData() {
        super.observeData()
        // The report uses the source and channel read from the launching intent, and it is sent
        // again on every non-null emission.
        viewModel.activityInfo.observe(this) {
            if (it !=null) {
                PrimeSensorReportHelper.reportEnterPrimeCenter(
                    viewModel.activityId,
                    intent.getPrimeEnterSource(),
                    intent.getPrimeEnterChannel()
                )
            }
        }
        viewModel.planList.observe(this) {

            // A null list is treated as empty. A plan with no plan info gets an empty title key
            // and a proportion of 0.
            val list = (it ?: listOf())
                .filter { item ->
                    item.type == FemometerSkuDetails.TYPE.MONTHLY
                            || item.type == FemometerSkuDetails.TYPE.YEARLY
                }
                .map { item ->
                    PlanListModel(item, item.plan?.planTitleKey ?: "", item.plan?.proportion ?: 0)
                }
                .toMutableList()

            // Example: [MONTHLY, YEARLY] gets keys 1 and 0 and becomes [YEARLY, MONTHLY]; sortBy
            // is stable, so equal types keep their order.
            if (list.size > 1) {
                // 年度在前，月度其次，其余在后
                list.sortBy { item ->
                    when (item.detail.type) {
                        FemometerSkuDetails.TYPE.YEARLY -> 0
                        FemometerSkuDetails.TYPE.MONTHLY -> 1
                        else -> 2
                    }
                }
            }

            binding.plv.setData(list, FemometerSkuDetails.TYPE.YEARLY)
        }
        viewModel.countDownTime.observe(this) {
            // A null or zero value is skipped, so the bottom view keeps its previous countdown.
            if (it != null && it != 0L) {
                binding.bottomView.setCountDownTime(it!!)
            }
        }
    }

    override fun initData() {
        // Plan loading starts here with the NORMAL source value and the intent that launched this
        // screen.
        viewModel.loadPlans(
            source = SubscriptionActivityPlan.Source.NORMAL.value,
            intent = intent
        )
    }
}
