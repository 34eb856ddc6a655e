/*
 * Sells a joint membership that bundles two separate memberships. initData asks the view model for
 * the joint plan plus the two separate plans. The planList observer then fills the prices and
 * keeps the joint plan for checkout. PageContent hosts the view-binding layout from loadUI inside
 * the Compose page, and its buy button pays for the stored joint plan. subscribeComplete leaves
 * this page when a purchase succeeds or is pending.
 */
package com.bm.android.prime.unsub.joint

import android.content.Intent
import android.graphics.Paint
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.base.strings.femometer.R
import com.basic.arouter.go
import com.basic.util.click
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.prime.PrimeViewModel
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.prime.common.PrimePageDeclareView
import com.bm.android.prime.common.getPrimeEnterChannel
import com.bm.android.prime.common.getPrimeEnterSource
import com.bm.android.prime.databinding.UiPromotionJointBinding
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.belvatix.android.tool.ToolView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Currency

@AndroidEntryPoint
class PrimeJointMemberActivity: Hilt_PrimeJointMemberActivity() {

    /**
     * Set by the planList observer to any plan whose sku matches neither constant, so the last
     * such plan wins. Until then it stays null and the buy button does nothing.
     */
    private var jointMemberSku: FemometerSkuDetails? = null

    /**
     * Lazy, so loadUI and the observers share one inflated layout; the observers' price updates
     * land on the same views that AndroidView displays.
     */
    private val binding by lazy{ UiPromotionJointBinding.inflate(layoutInflater)}

    /**
     * Preview only; it renders the background and title bar with empty content.
     */
    @Preview(showSystemUi=true)
    @Composable
    private fun Preview_UI(){
        ImmersePage(true,
            background = {
                GetBackground()
            },
            topBar = {
                GetFixTitleBar()
        }){
        }
    }

    @Composable
    override fun GetBackground() {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(MyColorTheme.whiteBg),
            contentAlignment = Alignment.TopStart) {
            // The banner is scaled to the full screen width and pinned to the top of the white
            // background.
            Image(painter = painterResource(id = com.bm.android.prime.R.drawable.unit_membership_facejoy_top_bg), contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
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
            Box(modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
                contentAlignment = Alignment.TopStart) {
                AndroidView(factory = { loadUI() }, modifier = Modifier.fillMaxSize())
            }
            HeightSpace(5.dp)
            PrimePageDeclareView()
        }
    }

    fun loadUI(): View{
        binding.apply {
            fbScribeJointMember.setText(R.string.idfa_continue_button)
            // The change description's visibility follows userStorage.isPrime().
            ToolView.setVisibility(userStorage.isPrime(), tvJointMemberChangeDesc)
            fbScribeJointMember.binding.tvFlash.click {
                // The non-null assertion on sku throws if the joint plan has no sku.
                jointMemberSku?.let { details ->
                    viewModel.pay(this@PrimeJointMemberActivity, details.sku!!, viewModel.activityId)
                }
            }
        }
        return binding.root
    }

    override fun observeData(){
        super.observeData()
        viewModel.apply {
            activityInfo.observe(this@PrimeJointMemberActivity){
                if (it != null){
                    // Reports page entry with source and channel from the launching intent, once
                    // for every non-null activityInfo emission.
                    PrimeSensorReportHelper.reportEnterPrimeCenter(viewModel.activityId, getPrimeEnterSource(intent), getPrimeEnterChannel(intent))
                }
            }
            planList.observe(this@PrimeJointMemberActivity){
                // Both values are reset on each emission, so totals never carry over between plan
                // list updates. The symbol ends up as the currency of the last item.
                var symbol = ""
                var priceDiscount = 0L
                if (it != null){
                    it.forEach{ item ->
                        symbol = Currency.getInstance(item.priceCurrencyCode).symbol
                        when(item.sku){
                            FACE_JOY_ID -> {
                                binding.tvFaceJoyPrimePrice.text = PrimeDataUtil.getTotalFee(item) + getString(R.string.per_quart)
                                // Only the two separate memberships add to the original price. For
                                // example, 9_990_000 plus 19_990_000 micros gives 29_980_000
                                // micros before getTotalFee formats it.
                                priceDiscount += item.priceAmountMicros
                            }
                            FEMOMETER_ID -> {
                                binding.tvFemometerPrimePrice.text = PrimeDataUtil.getTotalFee(item) + getString(R.string.per_quart)
                                priceDiscount += item.priceAmountMicros
                            }
                            else -> {
                                jointMemberSku = item
                                // The joint plan container is made visible only when a joint plan
                                // appears in the list.
                                binding.clJointMemberPrime.visibility = View.VISIBLE
                                binding.tvPriceValue.text = PrimeDataUtil.getTotalFee(item)
                            }
                        }
                    }
                }
                // Original price is the sum of both separate memberships, shown struck through
                binding.tvPriceOriginValue.paint.flags = binding.tvPriceOriginValue.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                // This runs even when the list is null, writing the initial symbol and zero total.
                binding.tvPriceOriginValue.text = PrimeDataUtil.getTotalFee(symbol, priceDiscount)
            }
        }
    }

    override fun subscribeComplete(result: Int) {
        when(result){
            PrimeViewModel.SUCCESS -> {
                // The theme is switched before the completion screen opens. finish keeps back
                // navigation from returning to the offer.
                viewModel.primeRepository.switchTheme()
                startActivity(Intent(this, PrimeJointMemberCompleteActivity::class.java))
                finish()
            }
            PrimeViewModel.WAITING -> {
                // A pending purchase goes to the waiting page. Any other result leaves this page
                // open so the user can retry.
                go("/prime/PrimeSubWaitActivity")
                finish()
            }
        }
    }

    override fun initData(){
        // The two extra renewing plans are requested so their prices come back with the joint
        // plan. Without them the per-membership prices and the struck-through total stay unset.
        viewModel.loadPlans(
            source = SubscriptionActivityPlan.Source.FEMOMETER_QUARTERLY_UNION_PRIME2.value,
            intent = intent, extraPricePlan = arrayListOf<SubscriptionPlans>().apply {
                add(SubscriptionPlans().apply {
                    productId = FACE_JOY_ID
                    renewalFlag = true
                })
                add(SubscriptionPlans().apply {
                    productId = FEMOMETER_ID
                    renewalFlag = true
                })
            }
        )
    }

    companion object{
        /**
         * These ids are both requested in initData and matched in the planList observer, so
         * changing one place alone breaks the price split.
         */
        const val FACE_JOY_ID = "com.btang.thermometer.comember_fy"
        const val FEMOMETER_ID = "com.btang.thermometer.prime3.free_trial_quarterly"
    }
}
