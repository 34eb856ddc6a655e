/*
 * Formats subscription prices from FemometerSkuDetails for display. Each amount is divided by 100
 * and prefixed with the symbol of priceCurrencyCode. Per-day, per-month and per-year figures are
 * found by dividing or multiplying the price by a fixed count of days or months chosen by the
 * SKU's TYPE, and they pass through convertFloat before String.format renders them. Other
 * functions map a plan's period to localized labels, and pick the button text and promotion title
 * from the plan's abtestKey, free trial days and IPrimeStatusProvider.hasFreeTrialChance().
 */
package com.bm.android.prime.common

import android.content.Context
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.base.strings.femometer.R
import com.basic.arouter.provider.IPrimeStatusProvider
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import java.text.DecimalFormat
import java.text.ParseException
import java.util.Currency

object PrimeDataUtil {

    /**
     * Returns the full price with two decimals, for example 1999 in USD gives the dollar symbol
     * followed by 19.99.
     */
    fun getTotalFee(skuDetails: FemometerSkuDetails): String {
        return try {
            // Currency.getInstance throws IllegalArgumentException for a code it does not
            // recognize, which sends control to the catch below.
            val currency: Currency = Currency.getInstance(skuDetails.priceCurrencyCode)
            val symbol: String = currency.symbol
            symbol + String.format("%.2f", 1.0f * skuDetails.priceAmountMicros / 100)
        } catch (e: Exception) {
            // The fallback prefixes the raw currency code instead of a symbol, so an unknown code
            // still yields a readable price.
            skuDetails.priceCurrencyCode + String.format("%.2f", 1.0f * skuDetails.priceAmountMicros / 100)
        }
    }

    /**
     * Takes an amount that has already been worked out, such as the result of getOriginalPrice, in
     * the same hundredths units as priceAmountMicros.
     */
    fun getTotalFee(symbol: String, priceAmountMicros: Long): String {
        return symbol + String.format("%.2f", 1.0f * priceAmountMicros / 100)
    }

    /**
     * Recovers the pre-discount price from the discounted price and the plan's proportion (a
     * percentage off). A null plan or proportion counts as 0, which returns the price unchanged.
     */
    private fun getOriginalPrice(femometerSkuDetails: FemometerSkuDetails): Long {
        val proportion = femometerSkuDetails.plan?.proportion
                ?: 0
        val original = femometerSkuDetails.priceAmountMicros
        return when {
            // A proportion of 100 or more would divide by zero or by a negative number, so the
            // discounted price is returned as is. Below that, for example 1400 at 30 gives 1400 /
            // 0.7 = 2000.
            proportion >= 100 -> original
            else -> {
                (original / (1 - (proportion.toFloat() / 100))).toLong()
            }
        }
    }

    /**
     * Unlike the first getTotalFee, this function does not catch an unknown currency code.
     */
    fun getOriginalPriceString(femometerSkuDetails: FemometerSkuDetails): String {
        val currency: Currency = Currency.getInstance(femometerSkuDetails.priceCurrencyCode)
        val symbol: String = currency.symbol
        val priceAmountMicros = getOriginalPrice(femometerSkuDetails)
        return getTotalFee(symbol, priceAmountMicros)
    }


    /**
     * Lifetime SKUs have no daily rate and get an empty string.
     */
    fun getPreDayFee(context: Context, femometerSkuDetails: FemometerSkuDetails): String {
        if (femometerSkuDetails.type == FemometerSkuDetails.TYPE.LIFETIME) {
            return ""
        }
        val currency: Currency = Currency.getInstance(femometerSkuDetails.priceCurrencyCode)
        val symbol: String = currency.symbol
        var price = ""
        // Each plan length is fixed here at 7, 30, 90, 365 or 180 days. For example, weekly 700
        // gives 7.00 / 7 = 1.00.
        when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.WEEKLY -> {
                price = symbol + String.format("%.2f", convertFloat(1.0f * femometerSkuDetails.priceAmountMicros / 100 / 7))
            }
            FemometerSkuDetails.TYPE.MONTHLY -> {
                price = symbol + String.format("%.2f", convertFloat(1.0f * femometerSkuDetails.priceAmountMicros / 100 / 30))
            }
            FemometerSkuDetails.TYPE.QUARTERLY -> {
                price = symbol + String.format("%.2f", convertFloat(1.0f * femometerSkuDetails.priceAmountMicros / 100 / 90))
            }
            FemometerSkuDetails.TYPE.YEARLY -> {
                price = symbol + String.format("%.2f", convertFloat(1.0f * femometerSkuDetails.priceAmountMicros / 100 / 365))
            }
            FemometerSkuDetails.TYPE.HALF_YEARLY -> {
                price = symbol + String.format("%.2f", convertFloat(1.0f * femometerSkuDetails.priceAmountMicros / 100 / 180))
            }
            else -> {
            }
        }
        // A type not matched above leaves price empty, so the result is only the slash and the day
        // unit.
        return StringBuffer().append(price).append('/').append(context.getString(R.string.common_unit_day1)).toString()
    }


    /**
     * The unit label defaults to the localized month string, and callers may pass another.
     */
    fun getPreMonthFee(context: Context, femometerSkuDetails: FemometerSkuDetails, unit: String = context.getString(R.string.common_month)): String {
        if (femometerSkuDetails.type == FemometerSkuDetails.TYPE.LIFETIME) {
            return ""
        }
        val currency: Currency = Currency.getInstance(femometerSkuDetails.priceCurrencyCode)
        val symbol: String = currency.symbol
        var price = ""
        // WEEKLY has no branch, so a weekly SKU returns only the slash and the unit.
        when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.MONTHLY -> {
                price = symbol + String.format("%.2f", convertFloat(1.0f * femometerSkuDetails.priceAmountMicros / 100))
            }
            FemometerSkuDetails.TYPE.QUARTERLY -> {
                price = symbol + String.format("%.2f", convertFloat(1.0f * femometerSkuDetails.priceAmountMicros / 100 / 3))
            }
            FemometerSkuDetails.TYPE.YEARLY -> {
                // For example, yearly 11988 gives 119.88 / 12 = 9.99.
                price = symbol + String.format("%.2f", convertFloat(1.0f * femometerSkuDetails.priceAmountMicros / 100 / 12))
            }
            FemometerSkuDetails.TYPE.HALF_YEARLY -> {
                price = symbol + String.format("%.2f", convertFloat(1.0f * femometerSkuDetails.priceAmountMicros / 100 / 6))
            }
            else -> {
            }
        }
        return StringBuffer().append(price).append('/').append(unit).toString()
    }

    /**
     * Scales the price up to a year, with MONTHLY times 12, QUARTERLY times 4 and HALF_YEARLY
     * times 2. WEEKLY is not handled and yields an empty price.
     */
    fun getPreYearFee(context: Context, femometerSkuDetails: FemometerSkuDetails): String {
        if (femometerSkuDetails.type == FemometerSkuDetails.TYPE.LIFETIME) {
            return ""
        }
        val currency: Currency = Currency.getInstance(femometerSkuDetails.priceCurrencyCode)
        val symbol: String = currency.symbol
        var price = ""
        when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.MONTHLY -> {
                // The multiply happens on the Long before the float conversion. For example,
                // monthly 999 gives 11988, shown as 119.88.
                price = symbol + String.format("%.2f", convertFloat(femometerSkuDetails.priceAmountMicros * 12 * 1.0f / 100))
            }
            FemometerSkuDetails.TYPE.QUARTERLY -> {
                price = symbol + String.format("%.2f", convertFloat(femometerSkuDetails.priceAmountMicros * 4 * 1.0f / 100))
            }
            FemometerSkuDetails.TYPE.YEARLY -> {
                price = symbol + String.format("%.2f", convertFloat(1.0f * femometerSkuDetails.priceAmountMicros / 100))
            }
            FemometerSkuDetails.TYPE.HALF_YEARLY -> {
                price = symbol + String.format("%.2f", convertFloat(femometerSkuDetails.priceAmountMicros * 2 * 1.0f / 100))
            }
            else -> {
            }
        }
        return StringBuffer().append(price).append('/').append(context.getString(R.string.common_year)).toString()
    }

    /**
     * Returns the per-day amount in raw priceAmountMicros units without dividing by 100 or
     * rounding, so the result suits comparing SKUs rather than display.
     */
    fun getDayPrice(detail: FemometerSkuDetails): Float {
        try {
            return when (detail.type) {
                FemometerSkuDetails.TYPE.WEEKLY -> {
                    detail.priceAmountMicros.toFloat().div(7)
                }
                FemometerSkuDetails.TYPE.MONTHLY -> {
                    detail.priceAmountMicros.toFloat().div(30)
                }
                FemometerSkuDetails.TYPE.QUARTERLY -> {
                    detail.priceAmountMicros.toFloat().div(90)
                }
                FemometerSkuDetails.TYPE.YEARLY -> {
                    detail.priceAmountMicros.toFloat().div(365)
                }
                FemometerSkuDetails.TYPE.HALF_YEARLY -> {
                    detail.priceAmountMicros.toFloat().div(180)
                }
                else -> {
                    // LIFETIME and any other unmatched type have no daily amount and give 0.
                    0f
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Only reached when the try block throws.
        return 0f
    }

    /**
     * savedPrice is read in the same hundredths units as priceAmountMicros and shown with this
     * SKU's currency symbol.
     */
    fun getSavePrice(savedPrice: Long, detail: FemometerSkuDetails): String {
        val currency: Currency = Currency.getInstance(detail.priceCurrencyCode)
        val symbol: String = currency.symbol
        return symbol + String.format("%.2f", 1.0f * savedPrice / 100)
    }

    /**
     * Compares plan.period against each Period's value. A period not listed, such as half-yearly,
     * gives an empty label.
     */
    fun getPeriod(context: Context, plan: SubscriptionPlans): String {
        return when (plan.period) {
            SubscriptionPlans.Period.WEEKLY.value -> {
                context.getString(R.string.prime_payment_weekly_uppercase)
            }
            SubscriptionPlans.Period.MONTHLY.value -> {
                context.getString(R.string.prime_payment_montly)
            }
            SubscriptionPlans.Period.QUARTERLY.value -> {
                context.getString(R.string.prime_payment_quarterly)
            }
            SubscriptionPlans.Period.YEARLY.value -> {
                context.getString(R.string.prime_payment_yearly)
            }
            SubscriptionPlans.Period.LIFETIME.value -> {
                context.getString(R.string.silver_prime_lifetime)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Same mapping as getPeriod but with lowercase strings. Lifetime shares the one label used in
     * getPeriod.
     */
    fun getPeriodLowCase(context: Context, plan: SubscriptionPlans): String {
        return when (plan.period) {
            SubscriptionPlans.Period.WEEKLY.value -> {
                context.getString(R.string.prime_payment_weekly_lowercase)
            }
            SubscriptionPlans.Period.MONTHLY.value -> {
                context.getString(R.string.prime_payment_monthly_lowercase)
            }
            SubscriptionPlans.Period.QUARTERLY.value -> {
                context.getString(R.string.prime_payment_quarterly_lowercase)
            }
            SubscriptionPlans.Period.YEARLY.value -> {
                context.getString(R.string.prime_payment_yearly_lowercase)
            }
            SubscriptionPlans.Period.LIFETIME.value -> {
                context.getString(R.string.silver_prime_lifetime)
            }
            else -> {
                ""
            }
        }
    }

    // Truncates to two decimal places
    fun convertFloat(f: Float): Float {
        // Multiplying by 100 and converting to Int drops everything past the second decimal,
        // truncating toward zero. For example, 1.239 becomes 123, then 1.23.
        val df = DecimalFormat("#.00")
        val floatBelow = (f * 100).toInt() / 100f
        try {
            // Formats with the "#.00" pattern and parses the text back into a number.
            return df.parse(df.format(floatBelow.toDouble())).toFloat()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // If parsing fails, the truncated value is still returned.
        return floatBelow
    }

    /**
     * Chooses the purchase button label by precedence.
     */
    fun getSubscribeText(
            context: Context,
            details: FemometerSkuDetails?,
            isSignup: Boolean = false
    ): String {
        return details?.plan?.let {
            // A non-empty abtestKey is returned as the label text itself and overrides every other
            // rule.
            if (!it.abtestKey.isNullOrEmpty()) {
                it.abtestKey!!
            } else {
                // Lifetime plans always get the buy label, even when they have free trial days.
                if (it.period == SubscriptionPlans.Period.LIFETIME.value) {
                    context.getString(R.string.primepage_button_buy)
                } else {
                    // The try-free label needs both trial days on the plan and a remaining trial
                    // chance for the user. Otherwise the label depends on whether this is the
                    // sign-up flow.
                    if (it.freeTrialDays > 0 && IPrimeStatusProvider.hasFreeTrialChance()) {
                        context.getString(R.string.primepage_button_tryitfree)
                    } else {
                        if (isSignup) {
                            context.getString(R.string.primepage_button_done)
                        } else {
                            context.getString(R.string.primepage_button_subscribenow)
                        }

                    }
                }
            }
        }
                ?: run {
                    // Reached when details or its plan is null.
                    context.getString(R.string.idfa_continue_button)
                }
    }

    /**
     * Returns the plan's title key, or null when there is nothing to promote.
     */
    fun getPromotionText(skuDetails: FemometerSkuDetails): String? {
        // The elvis is applied before the comparison, so a missing plan counts as 0 trial days.
        // When the plan offers a trial the user can no longer claim, null is returned so no trial
        // title is shown.
        return if (skuDetails.plan?.freeTrialDays ?: 0 > 0) {
            if (IPrimeStatusProvider.hasFreeTrialChance()) {
                skuDetails.plan?.planTitleKey
            } else {
                null
            }
        } else {
            skuDetails.plan?.planTitleKey
        }
    }
}
