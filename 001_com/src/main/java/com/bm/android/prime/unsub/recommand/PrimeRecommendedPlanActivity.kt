/*
 * Shows a recommended subscription offer as a Compose page whose main area embeds a classic view
 * layout with user reviews, a yearly row, a monthly row and a continue button. initData asks the
 * view model for the analysis plan and the plan list, and the observers registered in observeData
 * fill the rows and decide whether the offer is still open. An offer is open for one day after the
 * first analysis question's timestamp; a running countdown is shown during that day. Once the day
 * is over, continue shows a toast and closes the page. While the offer is open, continue opens
 * payment for whichever row is selected, and back either closes the page or requests a gift mail,
 * whose true result closes it.
 */
package com.bm.android.prime.unsub.recommand

import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Toast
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.base.strings.femometer.R
import com.basic.storage.UnreadCountObject
import com.basic.util.TimeUtil
import com.basic.util.click
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.prime.common.PrimePageDeclareView
import com.bm.android.prime.common.PrimeTestHelper
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.common.setPrimeSourceChannel
import com.bm.android.prime.common.showPayUI
import com.bm.android.prime.databinding.UiPromotionRecommandBinding
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.prime.widgets.PrimeRecommendModel
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class PrimeRecommendedPlanActivity : Hilt_PrimeRecommendedPlanActivity() {
    /**
     * Only one countdown exists at a time: startCountDown cancels any earlier one first, and
     * onDestroy cancels the last so it stops writing to this page's views.
     */
    private var timer: CountDownTimer? = null
    /**
     * Taken from the "from" int extra, defaulting to 0; only the value 2 is checked, in
     * onBackPressed, where it makes back close the page directly.
     */
    private var from = 0
    /**
     * Lazy, so the layout is inflated once on first use; the AndroidView factory and every
     * observer share this single instance.
     */
    private val binding by lazy {
        UiPromotionRecommandBinding.inflate(layoutInflater)
    }

    override fun initArgs() {
        super.initArgs()
        this.from = intent.getIntExtra("from", 0)
    }

    @Preview
    @Composable
    private fun Preview_UI() {
        // Preview only: empty content over the real background and title bar.
        ImmersePage(true, background = { GetBackground() }, content = {
        }, topBar = {
            GetFixTitleBar()
        })
    }

    @Composable
    override fun GetBackground() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.whiteBg),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = com.bm.android.prime.R.drawable.choose_plan_img),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
    }


    @Composable
    override fun PageContent() {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the embedded layout all height left over after
            // PrimePageDeclareView, which keeps its own size at the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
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
     * Filled by the planList observer and left null when no plan of that period arrives.
     */
    private var yearlySku: FemometerSkuDetails? = null
    private var monthlySku: FemometerSkuDetails? = null
    /**
     * Returns binding.root for AndroidView after binding five review entries and wiring the row
     * and continue clicks.
     */
    fun loadUI(): View {
        val models = listOf(
            PrimeRecommendModel(
                getString(R.string.userreviews_name_01),
                getString(R.string.userreviews_01)
            ),
            PrimeRecommendModel(
                getString(R.string.userreviews_name_02),
                getString(R.string.userreviews_02)
            ),
            PrimeRecommendModel(
                getString(R.string.userreviews_name_03),
                getString(R.string.userreviews_03)
            ),
            PrimeRecommendModel(
                getString(R.string.userreviews_name_04),
                getString(R.string.userreviews_04)
            ),
            PrimeRecommendModel(
                getString(R.string.userreviews_name_05),
                getString(R.string.userreviews_05)
            )
        )
        binding.pavCenter.setData(models)
        binding.tvContinue.click {
            // Chooses by the yearly row's selected flag, so if the yearly row is not selected the
            // monthly SKU is used; a null SKU makes the tap do nothing.
            val planSku = if (binding.rlYearly.isSelected) yearlySku else monthlySku
            if (planSku == null) return@click
            showPayUI(
                planSku,
                viewModel.activityId,
                viewModel,
                getActivity()
            )
        }
        binding.rlYearly.setOnClickListener {
            select(true)
        }
        binding.rlMonthly.setOnClickListener {
            select(false)
        }
        return binding.root
    }


    /**
     * Keeps the two rows mutually exclusive; the yearly discount tag follows the yearly row's
     * state.
     */
    private fun select(isFirst: Boolean) {
        binding.rlYearly.isSelected = isFirst
        binding.imgYearlyCheck.isSelected = isFirst
        binding.rlMonthly.isSelected = !isFirst
        binding.imgMonthlyCheck.isSelected = !isFirst
        binding.tvYearlyOff.isSelected = isFirst
    }

    override fun onDestroy() {
        super.onDestroy()
        this.timer?.cancel()
        this.timer = null
    }

    override fun observeData() {
        super.observeData()
        // Only the exact string "true" counts; a missing extra gives null and the source falls
        // back to AnalysisFreeTrail.
        val isOpenScreenAd = intent.getStringExtra("is_open_screen_ad") == "true"
        val from = if (isOpenScreenAd) ClientSaNames.EnterPrimeCenterSource.OpenScreenAd
        else ClientSaNames.EnterPrimeCenterSource.AnalysisFreeTrail
        setPrimeSourceChannel(
            intent, from, ClientSaNames.EnterPrimeCenterChannel.Unknown
        )
        // The entry event is reported each time a non-null activity info is emitted.
        viewModel.activityInfo.observe(this) {
            it?.let {
                PrimeSensorReportHelper.reportEnterPrimeCenter(
                    viewModel.activityId,
                    getPrimeEnterSource(intent),
                    getPrimeEnterChannel(intent)
                )
            }
        }
        viewModel.analysisQuestion.observe(this) {
            // An empty list leaves the countdown and continue button untouched.
            it!!.let { data ->
                if (data.isNotEmpty()) {
                    // The timestamp is in seconds, hence the factor of 1000. If the first question
                    // is 20 hours old, interval is 72,000,000 ms, below the 86,400,000 ms day, so
                    // the countdown runs for the remaining 14,400,000 ms (4 hours); at 25 hours
                    // old the countdown is hidden and continue only shows the toast and closes.
                    val startTime = data[0].timestamp * 1000L
                    val interval = System.currentTimeMillis() - startTime
                    if (interval < TimeUnit.DAYS.toMillis(1)) {
                        binding.tvCountDown.visibility = View.VISIBLE
                        val left = TimeUnit.DAYS.toMillis(1) - interval
                        startCountDown(left)
                    } else {
                        binding.tvCountDown.visibility = View.GONE
                        binding.tvContinue.click {
                            Toast.makeText(
                                applicationContext, getString(R.string.link_unavailable),
                                Toast.LENGTH_SHORT
                            ).show()
                            finish()
                        }
                    }
                }
            }
        }
        // A true value lowers the unread push count and closes the page; false or null keep it
        // open.
        viewModel.mail.observe(this) {
            it?.let {
                if (it) {
                    UnreadCountObject.minusPushUnreadCount()
                    finish()
                }
            }
        }
        // The yearly row uses the first SKU whose plan period equals the yearly value; later
        // matches are ignored.
        viewModel.planList.observe(this) {
            //查询到价格
            val yearly = it?.firstOrNull { sku ->
                sku.plan?.period == SubscriptionPlans.Period.YEARLY.value
            }
            yearly?.let { sku ->
                binding.rlYearly.visibility = View.VISIBLE
                when (sku.plan?.period) {
                    SubscriptionPlans.Period.MONTHLY.value -> binding.tvYearlyName.text = getString(R.string.prime_payment_montly)
                    SubscriptionPlans.Period.QUARTERLY.value -> binding.tvYearlyName.text = getString(R.string.prime_payment_quarterly)
                    SubscriptionPlans.Period.YEARLY.value -> binding.tvYearlyName.text = getString(R.string.prime_payment_yearly)
                    else -> {
                        binding.rlYearly.visibility = View.GONE
                    }
                }
                // A null or empty title key hides the tag with INVISIBLE, so it still keeps its
                // space in the row.
                if (TextUtils.isEmpty(sku.plan?.planTitleKey)) {
                    binding.tvYearlyOff.visibility = View.INVISIBLE
                } else {
                    binding.tvYearlyOff.visibility = View.VISIBLE
                    binding.tvYearlyOff.text = sku.plan!!.planTitleKey
                }
                binding.tvYearlyNowPrice.text = PrimeTestHelper.getCurrentPrice(sku)
                // The strike-through is added to the paint's existing flags; anti-aliasing is also
                // set explicitly on the next line.
                binding.tvOldPrice.paint.flags = binding.tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中间横线
                binding.tvOldPrice.paint.isAntiAlias = true //抗锯齿
                binding.tvOldPrice.text = PrimeTestHelper.getOriginalPrice(sku, sku.plan!!.proportion)
                // The notice shows the monthly fee worked out from the yearly SKU, formatted into
                // the prime_layout02 string.
                binding.tvNotify.text = getString(R.string.prime_layout02, PrimeTestHelper.getMonthlyFee(sku))
            }
            // Stored even when null so continue always reads the latest list; a null value also
            // hides the row.
            this@PrimeRecommendedPlanActivity.yearlySku = yearly
            if (yearlySku == null) {
                binding.rlYearly.visibility = View.GONE
            }
            // The monthly row is found the same way, by the first SKU with the monthly period.
            val monthly = it?.firstOrNull { sku ->
                sku.plan?.period == SubscriptionPlans.Period.MONTHLY.value
            }
            monthly?.let { sku ->
                binding.tvMonthlyPrice.text = PrimeTestHelper.getCurrentPrice(sku)
                binding.rlMonthly.visibility = View.VISIBLE
                when (sku.plan?.period) {
                    SubscriptionPlans.Period.MONTHLY.value -> binding.tvMonthlyName.text = getString(R.string.prime_payment_montly)
                    SubscriptionPlans.Period.QUARTERLY.value -> binding.tvMonthlyName.text = getString(R.string.prime_payment_quarterly)
                    SubscriptionPlans.Period.YEARLY.value -> binding.tvMonthlyName.text = getString(R.string.prime_payment_yearly)
                    else -> {
                        binding.rlMonthly.visibility = View.GONE
                    }
                }
            }
            // As with the yearly SKU, a missing monthly plan clears the field and hides its row.
            this@PrimeRecommendedPlanActivity.monthlySku = monthly
            if (monthlySku == null) {
                binding.rlMonthly.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        // Both requests answer through the LiveData observers set up in observeData, not through
        // return values.
        viewModel.getAnalysisPlan()
        viewModel.loadPlans(SubscriptionActivityPlan.Source.ANALYSIS_FREE_UNLOCK.value, intent)
    }

    /**
     * endTime is a remaining duration in milliseconds, not a clock time; the timer ticks once per
     * second until it reaches zero.
     */
    private fun startCountDown(endTime: Long) {
        timer?.let {
            it.cancel()
            timer = null
        }
        timer = object : CountDownTimer(endTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick shows the time left, formatted by TimeUtil.getHourMinSecFormat.
                val time = TimeUtil.getHourMinSecFormat(millisUntilFinished)
                binding.tvCountDown.text = time
            }

            override fun onFinish() {
                // When the day runs out while the page is open, continue gets the same
                // toast-and-close handler that the expired branch in observeData registers.
                binding.tvContinue.click {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.link_unavailable),
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            }
        }
        timer?.start()
    }

    /**
     * The base back handling is not called: with from equal to 2 the page simply closes, otherwise
     * it stays open until the mail observer receives true.
     */
    override fun onBackPressed() {
        if (from == 2)
            finish()
        else
            viewModel.sendGiftMail()
    }
}
