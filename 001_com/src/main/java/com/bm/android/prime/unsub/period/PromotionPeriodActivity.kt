/*
 * Shows a subscription promotion page by embedding a view-binding layout in Compose and filling it
 * from the view model. PageContent hosts the inflated layout through AndroidView, and loadUI sets
 * the header and title by user type and hooks the subscribe button to showPayUI. initData asks the
 * view model for plans. The observers set up in observeData then report page entry, feed yearly
 * and monthly plans to the plan list and pass the countdown to the bottom view.
 */
package com.bm.android.prime.unsub.period

import android.view.View
import android.view.ViewGroup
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.UserType
import com.basic.util.CommonUtil
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.prime.R
import com.bm.android.prime.common.PrimePageDeclareView
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.common.showPayUI
import com.bm.android.prime.databinding.UiPromotionPeriodBinding
import com.bm.android.prime.model.PlanListModel
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionPeriodActivity : Hilt_PromotionPeriodActivity() {
    /**
     * The layout is inflated on first use. loadUI and the observers therefore work on the same
     * views, and its root is what AndroidView shows.
     */
    private val binding by lazy { UiPromotionPeriodBinding.inflate(layoutInflater) }

    @Preview @Composable
    private fun Preview_UI() {
        ImmersePage(true, background = { GetBackground() }, topBar = { GetFixTitleBar() }) {}
    }

    @Composable override fun GetBackground() {
        Box(Modifier.fillMaxSize().background(MyColorTheme.whiteBg)) {
            // FillBounds stretches the image to the full box without keeping its aspect ratio.
            Image(painterResource(R.drawable.img_bg_promotioin_birthday), "",
                Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
        }
    }

    @Composable override fun PageContent() {
        Column(Modifier.fillMaxSize()) {
            // weight(1f) gives the embedded layout all the height left over, so the declaration
            // view below stays at the bottom.
            Box(Modifier.fillMaxWidth().weight(1f)) {
                AndroidView(modifier = Modifier.fillMaxSize(), factory = {
                    loadUI()
                })
            }
            PrimePageDeclareView()
        }
    }

    fun loadUI(): View {
        with(binding) {
            // Conception users get the gift box animation at 150dp and a title with no top margin.
            // Everyone else gets the period animation, and the title is filled with a count of
            // past and current periods; with 5 periods the string receives 5.
            if (userStorage.getType() == UserType.CONCEPTION.value) {
                ivHead.setAnimation("gift_box.json")
                ivHead.layoutParams.run {
                    width = CommonUtil.dpToPx(150f)
                    height = CommonUtil.dpToPx(150f)
                }
                tvTitle.text = getString(com.base.strings.femometer.R.string.ttc_recordpromo_title)
                (tvTitle.layoutParams as ViewGroup.MarginLayoutParams).run {
                    topMargin = 0
                }
            } else {
                ivHead.setAnimation("Period_AN.json")
                RichTextManager.getInstance().setSpanText(tvTitle,
                    getString(com.base.strings.femometer.R.string.recordpromo_title, PeriodInfoManager.getInstance().getHistoryAndCurrentPeriods(getActivity()).size))
            }
            // If no SKU is selected in the plan list, a tap does nothing.
            bottomView.onSubscribeClickListener = setOnSubscribeClickListener@{
                plv.selectSku?.let {
                    showPayUI(it, viewModel.activityId, viewModel, getActivity())
                }
            }
        }
        return binding.root
    }

    override fun observeData() {
        super.observeData()

        with(binding) {
            viewModel.activityInfo.observe(this@PromotionPeriodActivity) {
                it?.let {
                    PrimeSensorReportHelper.reportEnterPrimeCenter(viewModel.activityId, intent.getPrimeEnterSource(), intent.getPrimeEnterChannel())
                }
            }

            viewModel.planList.observe(this@PromotionPeriodActivity) {
                // Only monthly and yearly SKUs are kept. A missing title key becomes "" and a
                // missing proportion becomes 0, and a null list gives an empty one.
                val mulList = it?.filter { detail -> detail.type == FemometerSkuDetails.TYPE.MONTHLY || detail.type == FemometerSkuDetails.TYPE.YEARLY }
                    ?.map { detail -> PlanListModel(detail, detail.plan?.planTitleKey?:"", detail.plan?.proportion?:0) }?.toMutableList()
                    ?: arrayListOf()
                // For example, [MONTHLY, YEARLY] becomes [YEARLY, MONTHLY]. A single plan needs no
                // sorting.
                if (mulList.size > 1) {
                    // yearly plans first, then monthly
                    mulList.sortBy { eb ->
                        when(eb.detail.type) {
                            FemometerSkuDetails.TYPE.YEARLY -> 0
                            FemometerSkuDetails.TYPE.MONTHLY -> 1
                            else -> 2
                        }
                    }
                }
                plv.setData(mulList, FemometerSkuDetails.TYPE.YEARLY)
            }
            viewModel.countDownTime.observe(this@PromotionPeriodActivity) {
                // A countdown of zero is not passed on to the bottom view.
                if (it != null) if (it == 0L) return@observe
                bottomView.setCountDownTime(it!!)
            }
        }
    }

    override fun initData() {
        // Plans are requested with the normal source and the launching intent, and the results
        // reach the page through the observers above.
        viewModel.loadPlans(SubscriptionActivityPlan.Source.NORMAL.value, intent)
    }
}
