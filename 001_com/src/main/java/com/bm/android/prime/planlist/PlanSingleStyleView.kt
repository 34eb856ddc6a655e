/*
 * Presents one yearly plan, built from a list of SKUs. setData finds the first YEARLY and the
 * first MONTHLY SKU in the list. It shows the savings percentage of the yearly price against
 * twelve monthly payments, the yearly total, and a per-month figure derived from the yearly price.
 * The yearly SKU is kept as the selection, and getSelectSku returns it through
 * PlanListStyleInterface.
 */
package com.bm.android.prime.planlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.base.strings.femometer.R
import com.basic.util.getFormatStringSafe
import com.bm.android.prime.common.PrimeTestHelper
import com.bm.android.prime.databinding.PrimePlanSingleStyleBinding
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import java.util.Currency

class PlanSingleStyleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlanListStyleInterface {

    private val binding =
        PrimePlanSingleStyleBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the yearly SKU. It is null before setData runs or when the list has no YEARLY entry.
     */
    private var selectPrice: FemometerSkuDetails? = null
    fun setData(list: List<FemometerSkuDetails>) {
        selectPrice = list.firstOrNull { it.type == FemometerSkuDetails.TYPE.YEARLY }
        val montlyPrice = list.firstOrNull { it.type == FemometerSkuDetails.TYPE.MONTHLY }
        // tvSave is set to null when either the monthly or the yearly SKU is missing.
        binding.tvSave.text = getDiscountPrice(montlyPrice, selectPrice)
        selectPrice?.let {
            binding.tvTotalPrice.text = PrimeTestHelper.getCurrentPrice(it)
        }
        selectPrice?.let {
            // The per-month text is priceAmountMicros / 12 / 100, passed through convertFloat and
            // shown with two decimals after the currency symbol. For example, 120,000,000 micros
            // gives 100,000 before convertFloat.
            getFormatStringSafe(
                context, R.string.prime_layout02,
                "${Currency.getInstance(it.priceCurrencyCode).symbol}${
                    String.format("%.2f", PrimeTestHelper.convertFloat(it.priceAmountMicros / 12f / 100))
                }"
            ) { text ->
                binding.tvMonthlyPrice.text = text
            }
        }
    }

    private fun getDiscountPrice(
        montlyPrice: FemometerSkuDetails?,
        yearPrice: FemometerSkuDetails?,
    ): String? {
        return try {
            if (montlyPrice != null && yearPrice != null) {
                // For example, a yearly price of 60,000,000 micros and a monthly price of
                // 10,000,000 micros give 60e6 / 120e6 = 0.5. Then 100 - 50 = 50, which shows as
                // "50%". Math.round rounds to the nearest whole percent.
                context.getString(R.string.prime_save,
                    "${Math.round(100 - yearPrice.priceAmountMicros / (12f * montlyPrice.priceAmountMicros) * 100)}%")
            } else null
        } catch (e: Exception) {
            // Any exception is printed and turns into null, so the savings text is cleared instead
            // of failing.
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns null when the last setData call found no YEARLY SKU.
     */
    override fun getSelectSku(): FemometerSkuDetails? {
        return selectPrice
    }
}
