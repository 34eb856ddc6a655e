/*
 * Shows a renewal offer to a member whose premium membership has lapsed: a Compose page hosts an
 * inflated view layout with a yearly card, a monthly card and a bottom buy button. initData asks
 * the view model for plans, and observeData fills the cards from planList, keeping the chosen SKUs
 * in yearSku and monthSku for the buy button. Once a non-null activityInfo arrives, an entry event
 * is reported. loadUI wires the clicks and titles the page with the days since expiry. Back shows
 * a dialog whose second callback finishes the activity.
 */
package com.bm.android.prime.unsub.recall

import android.text.Html
import android.text.format.DateUtils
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
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.prime.common.PrimePageDeclareView
import com.bm.android.prime.common.PrimeTestHelper
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.common.showPayUI
import com.bm.android.prime.databinding.UiPromotionRenewBinding
import com.bm.android.prime.model.PlanListModel
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrimeRenewActivity : Hilt_PrimeRenewActivity() {


    /**
     * Composes the background and fixed title bar with an empty bottom area.
     */
    @Composable
    private fun Preview_UI() {
        ImmersePage(immerse = true, background = {
            GetBackground()
        }, bottomContent = {
        }, topBar = {
            GetFixTitleBar()
        })

    }


    @Composable
    override fun GetBackground() {
        Box(
            Modifier
                .fillMaxSize()
                .background(MyColorTheme.whiteBg)
        ) {
            Image(
                painter = painterResource(id = com.bm.android.prime.R.drawable.prime_bg_top),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
    }

    @Composable
    override fun PageContent() {
        Column(modifier = Modifier.fillMaxSize()) {
            // Weight 1 lets the view layout take all height left above the declaration view.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The factory returns the lazily inflated binding root, so the click listeners and
                // the expiry title are set when the view is created.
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

    /**
     * Lazy inflation gives loadUI and the planList observer the same views, whichever of them
     * touches binding first.
     */
    private val binding by lazy {
        UiPromotionRenewBinding.inflate(layoutInflater)
    }

    fun loadUI(): View {
        binding.clYearly.setOnClickListener {
            select(true)
        }
        binding.clMonthly.setOnClickListener {
            select(false)
        }
        binding.tvBottomRenew.setOnClickListener {
            // The yearly card's selection alone decides, so the monthly SKU is used whenever
            // yearly is not selected; a tap before that plan has loaded does nothing.
            val sku = if (binding.clYearly.isSelected) yearSku else monthSku
            if (sku == null) {
                return@setOnClickListener
            }
            showPayUI(
                sku, viewModel.activityId, viewModel, getActivity()
            )
        }
        // The expiry timestamp is multiplied by 1000 to get milliseconds; a zero timestamp leaves
        // the layout's own title.
        if (userStorage.getPrimeStatus().memberExpiredTimestamp * 1000L != 0L) {
            // Days since the membership expired, rounded up
            val diff =
                System.currentTimeMillis() - userStorage.getPrimeStatus().memberExpiredTimestamp * 1000L
            // Partial days count as whole days: 36 hours past expiry gives 1 with a remainder, so
            // 2 days; exactly 24 hours gives 1 and the singular string.
            var day = (diff / DateUtils.DAY_IN_MILLIS).toInt()
            if (diff % DateUtils.DAY_IN_MILLIS != 0L) {
                day += 1
            }
            binding.tvTitle.text = if (day == 1) {
                Html.fromHtml(getString(R.string.renew_title_day,day))
            } else {
                Html.fromHtml(getString(R.string.renew_title_days,day))
            }
        }
        return binding.root
    }

    /**
     * Keeps the two cards and their check icons mutually exclusive; true selects yearly.
     */
    private fun select(isFirst: Boolean) {
        binding.clYearly.isSelected = isFirst
        binding.imgYearlyCheck.isSelected = isFirst
        binding.clMonthly.isSelected = isFirst.not()
        binding.imgMonthlyCheck.isSelected = isFirst.not()
    }

    override fun observeData() {
        super.observeData()
        // Each non-null emission sends the entry report with the activity id and the source and
        // channel read from the intent.
        viewModel.activityInfo.observe(this) {
            //数据加载完毕
            it?.also {
                PrimeSensorReportHelper.reportEnterPrimeCenter(
                    viewModel.activityId,
                    getPrimeEnterSource(intent),
                    getPrimeEnterChannel(intent)
                )
            }
        }
        viewModel.planList.observe(this) {
            // Keeps only yearly and monthly plans; a null list becomes empty, so neither card nor
            // the bottom area is made visible. A missing plan falls back to an empty title key and
            // zero proportion.
            val list =
                it?.filter {
                    it.type == FemometerSkuDetails.TYPE.YEARLY || it.type == FemometerSkuDetails.TYPE.MONTHLY
                }
                    ?.map {
                        PlanListModel(it, it.plan?.planTitleKey ?: "", it.plan?.proportion ?: 0)
                    }?.toMutableList() ?: mutableListOf()
            val yearlyPlan =
                list.find { it.detail.type == FemometerSkuDetails.TYPE.YEARLY }

            // The bottom area and yearly card appear only when a yearly plan exists, and the card
            // is marked selected so the buy button defaults to it.
            yearlyPlan?.also {
                yearSku = yearlyPlan.detail
                binding.clBottom.visibility = View.VISIBLE
                binding.clYearly.visibility = View.VISIBLE
                binding.tvYearlyPrice.text =
                    getString(
                        R.string.per_year2,
                        PrimeTestHelper.getCurrentPrice(yearlyPlan.detail)
                    )

                // The tips line shows the yearly plan's monthly fee, and the save label shows the
                // plan's title key.
                binding.tvYearlyTips.text = getString(R.string.prime_layout02, PrimeTestHelper.getMonthlyFee(yearlyPlan.detail))
                binding.tvSavePrice.text = yearlyPlan.planTitleKey
                binding.clYearly.isSelected = true
            }
            val monthlyPlan =
                list.find { it.detail.type == FemometerSkuDetails.TYPE.MONTHLY }
            // The monthly card is shown with its price but is not preselected.
            monthlyPlan?.also {
                monthSku = monthlyPlan.detail
                binding.clBottom.visibility = View.VISIBLE
                binding.clMonthly.visibility = View.VISIBLE
                binding.tvMonthlyPrice.text =
                    getString(
                        R.string.per_month2,
                        PrimeTestHelper.getCurrentPrice(monthlyPlan.detail)
                    )
            }
        }
    }

    override fun initData() {
        // Plans are requested with the renew-reminder source value and the launching intent.
        viewModel.loadPlans(SubscriptionActivityPlan.Source.RENEW_REMINDER.value, intent)
    }

    var yearSku: FemometerSkuDetails? = null
    var monthSku: FemometerSkuDetails? = null
    /**
     * The first callback only dismisses the dialog; the second closes the activity.
     */
    internal val dialog: PrimeRenewDialog by lazy {
        PrimeRenewDialog(this, { dialog.dismiss() }) {
            finish()
        }
    }

    /**
     * Back does not call super, so the activity only closes through the dialog.
     */
    override fun onBackPressed() {
        dialog.show()
    }
}
