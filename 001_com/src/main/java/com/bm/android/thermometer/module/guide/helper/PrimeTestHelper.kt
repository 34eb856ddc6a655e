/*
 * Formats subscription prices from FemometerSkuDetails into display strings made of a currency
 * symbol and a two-decimal amount, either whole, per month, per half month or per day, and wraps
 * them in localized templates. Each amount is priceAmountMicros divided by 100 and by the plan's
 * length, passed through convertFloat to cut it to two decimals, then formatted with "%.2f".
 * Discounted originals are rebuilt from a percentage proportion. isDiscount reads the shared
 * PrimeManager activity plan, and none of the methods keep state between calls.
 */
package com.bm.android.thermometer.module.guide.helper

import android.content.Context

import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.module.prime.billing.FemometerSkuDetails

import java.text.DecimalFormat
import java.text.ParseException
import java.util.Currency

/**
 * Stateless singleton; every method recomputes its result from the arguments it is given.
 */
object PrimeTestHelper {

    /**
     * Returns 0 for LIFETIME or any other type not listed, so callers must not divide by the
     * result unchecked.
     */
    fun getMonths(femometerSkuDetails: FemometerSkuDetails): Int {
        return when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.MONTHLY -> 1
            FemometerSkuDetails.TYPE.QUARTERLY -> 3
            FemometerSkuDetails.TYPE.HALF_YEARLY -> 6
            FemometerSkuDetails.TYPE.YEARLY -> 12
            else -> 0
        }
    }

    /**
     * Divides priceAmountMicros by 100 times the plan's month count, e.g. a QUARTERLY price of
     * 2997 gives 2997 / 300 = 9.99. Types other than the four periodic ones return an empty
     * string.
     */
    fun getMonthlyFee(femometerSkuDetails: FemometerSkuDetails): String {
        var priceResult = ""
        // Currency.getInstance throws IllegalArgumentException for an unknown currency code, and
        // the symbol depends on the default locale.
        val currency = Currency.getInstance(femometerSkuDetails.priceCurrencyCode)
        val currencySymbol = currency.symbol
        when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.MONTHLY -> {
                val price = String.format("%.2f", (femometerSkuDetails.priceAmountMicros * 1f / 100f).convertFloat())
                priceResult = currencySymbol + price
            }

            FemometerSkuDetails.TYPE.QUARTERLY -> {
                val price = String.format("%.2f", (femometerSkuDetails.priceAmountMicros * 1f / 300f).convertFloat())
                priceResult = currencySymbol + price
            }

            FemometerSkuDetails.TYPE.HALF_YEARLY -> {
                val price = String.format("%.2f", (femometerSkuDetails.priceAmountMicros * 1f / 600f).convertFloat())
                priceResult = currencySymbol + price
            }

            FemometerSkuDetails.TYPE.YEARLY -> {
                val price = String.format("%.2f", (femometerSkuDetails.priceAmountMicros * 1f / 1200f).convertFloat())
                priceResult = currencySymbol + price
            }
            else -> {}
        }
        return priceResult
    }

    /**
     * Same amount as getTotalFee, but it is truncated by convertFloat before formatting, so it
     * never rounds up.
     */
    fun getCurrentPrice(femometerSkuDetails: FemometerSkuDetails): String {
        val currency = Currency.getInstance(femometerSkuDetails.priceCurrencyCode)
        val currencySymbol = currency.symbol
        val price = String.format("%.2f", (femometerSkuDetails.priceAmountMicros * 1f / 100f).convertFloat())
        return currencySymbol + price
    }

    /**
     * Rebuilds a pre-discount price from a percentage proportion. With 8000 and 20, 8000 / 80 =
     * 100.0, and Math.rint then gives "100.00". Math.rint rounds to a whole number (half to even),
     * so cents are always ".00".
     */
    fun getOriginalPrice(femometerSkuDetails: FemometerSkuDetails, proportion: Int): String {
        val currency = Currency.getInstance(femometerSkuDetails.priceCurrencyCode)
        val currencySymbol = currency.symbol
        val price = String.format(
            "%.2f",
            Math.rint((femometerSkuDetails.priceAmountMicros * 1f / (100f - proportion)).convertFloat().toDouble()).toFloat()
        )
        return currencySymbol + price
    }

    /**
     * Half of getMonthlyFee. The divisors are twice those of getMonthlyFee, e.g. a MONTHLY 1998
     * gives 1998 / 200 = 9.99. Other types give an empty string.
     */
    fun getHalfMonthlyFee(femometerSkuDetails: FemometerSkuDetails): String {
        var priceResult = ""
        val currency = Currency.getInstance(femometerSkuDetails.priceCurrencyCode)
        val currencySymbol = currency.symbol
        when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.MONTHLY -> {
                val price = String.format("%.2f", (femometerSkuDetails.priceAmountMicros * 1f / 200f).convertFloat())
                priceResult = currencySymbol + price
            }

            FemometerSkuDetails.TYPE.QUARTERLY -> {
                val price = String.format("%.2f", (femometerSkuDetails.priceAmountMicros * 1f / 600f).convertFloat())
                priceResult = currencySymbol + price
            }

            FemometerSkuDetails.TYPE.HALF_YEARLY -> {
                val price = String.format("%.2f", (femometerSkuDetails.priceAmountMicros * 1f / 1200f).convertFloat())
                priceResult = currencySymbol + price
            }

            FemometerSkuDetails.TYPE.YEARLY -> {
                val price = String.format("%.2f", (femometerSkuDetails.priceAmountMicros * 1f / 2400f).convertFloat())
                priceResult = currencySymbol + price
            }
            else -> {}
        }
        return priceResult
    }

    /**
     * Per-day price using 30, 90, 180 and 365 days. A YEARLY price of 3650 gives 36.5 / 365 = 0.1,
     * so the result is "0.10/" plus the day unit. LIFETIME returns a fixed text first.
     */
    fun getPreDayFee(context: Context, femometerSkuDetails: FemometerSkuDetails): String {
        if (femometerSkuDetails.type == FemometerSkuDetails.TYPE.LIFETIME) return context.getString(R.string.abtest_prime_layout20)
        var priceResult = ""
        val currency = Currency.getInstance(femometerSkuDetails.priceCurrencyCode)
        val currencySymbol = currency.symbol
        when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.MONTHLY -> {
                val price = String.format("%.2f", (femometerSkuDetails.priceAmountMicros * 1f / 100f / 30f).convertFloat())
                priceResult = currencySymbol + price
            }

            FemometerSkuDetails.TYPE.QUARTERLY -> {
                val price = String.format("%.2f", (femometerSkuDetails.priceAmountMicros * 1f / 100f / 90f).convertFloat())
                priceResult = currencySymbol + price
            }

            FemometerSkuDetails.TYPE.HALF_YEARLY -> {
                val price = String.format("%.2f", (femometerSkuDetails.priceAmountMicros * 1f / 100f / 180f).convertFloat())
                priceResult = currencySymbol + price
            }

            FemometerSkuDetails.TYPE.YEARLY -> {
                val price = String.format("%.2f", (femometerSkuDetails.priceAmountMicros * 1f / 100f / 365f).convertFloat())
                priceResult = currencySymbol + price
            }
            else -> {}
        }
        // Types not matched above leave priceResult empty, so only "/" and the unit are returned.
        return priceResult + "/" + context.getString(R.string.common_unit_day1)
    }

    /**
     * Per-month price. It matches getMonthlyFee except that LIFETIME returns fixed text and a
     * "/month" suffix is appended.
     */
    fun getPreMonthFee(context: Context, femometerSkuDetails: FemometerSkuDetails): String {
        if (femometerSkuDetails.type == FemometerSkuDetails.TYPE.LIFETIME) return context.getString(R.string.abtest_prime_layout20)
        var priceResult = ""
        val currency = Currency.getInstance(femometerSkuDetails.priceCurrencyCode)
        val currencySymbol = currency.symbol
        when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.MONTHLY -> {
                val price = String.format(
                    "%.2f",
                    (femometerSkuDetails.priceAmountMicros * 1f / 100f).convertFloat()
                )
                priceResult = currencySymbol + price
            }

            FemometerSkuDetails.TYPE.QUARTERLY -> {
                val price = String.format(
                    "%.2f",
                    (femometerSkuDetails.priceAmountMicros * 1f / 100f / 3f).convertFloat()
                )
                priceResult = currencySymbol + price
            }

            FemometerSkuDetails.TYPE.HALF_YEARLY -> {
                val price = String.format(
                    "%.2f",
                    (femometerSkuDetails.priceAmountMicros * 1f / 100f / 6f).convertFloat()
                )
                priceResult = currencySymbol + price
            }

            FemometerSkuDetails.TYPE.YEARLY -> {
                val price = String.format(
                    "%.2f",
                    (femometerSkuDetails.priceAmountMicros * 1f / 100f / 12f).convertFloat()
                )
                priceResult = currencySymbol + price
            }
            else -> {}
        }
        return priceResult + "/" + context.getString(R.string.common_month)
    }

    // Truncates to two decimal places
    fun Float.convertFloat(): Float {
        val formatter = DecimalFormat("#.00")
        var f = (this * 100).toInt() / 100f
        f = try {
            // Formatting and parsing with "#.00" removes float noise such as 19.989999 left by
            // dividing by 100f. If parsing fails, the truncated value is returned as is.
            formatter.parse(formatter.format(f.toDouble())).toFloat()
        } catch (e: ParseException) {
            e.printStackTrace()
            f
        }
        return f
    }

    /**
     * No truncation here. "%.2f" rounds half up, so 5999 gives "59.99" and the decimal separator
     * follows the default locale.
     */
    fun getTotalFee(femometerSkuDetails: FemometerSkuDetails): String {
        val currency = Currency.getInstance(femometerSkuDetails.priceCurrencyCode)
        val currencySymbol = currency.symbol
        val price = String.format("%.2f", (femometerSkuDetails.priceAmountMicros * 1f / 100f))
        return currencySymbol + price
    }

    /**
     * Reverses a percentage discount. With 4000 and proportion 20, 4000 / 0.8 / 100 = "50.00". A
     * null plan means proportion 0, which gives the same amount as getTotalFee.
     */
    fun getOriginTotalFee(
        femometerSkuDetails: FemometerSkuDetails,
        activityPlan: SubscriptionActivityPlan?
    ): String {
        val currency = Currency.getInstance(femometerSkuDetails.priceCurrencyCode)
        val currencySymbol = currency.symbol
        val price = String.format(
            "%.2f",
            femometerSkuDetails.priceAmountMicros / (1 - (activityPlan?.proportion ?: 0) / 100f) * 1f / 100f
        )
        return currencySymbol + price
    }

    /**
     * Only MONTHLY, QUARTERLY and YEARLY get a unit template. HALF_YEARLY, LIFETIME and any other
     * type return the bare price.
     */
    fun getTotalFeeWithUnit(context: Context, femometerSkuDetails: FemometerSkuDetails): String {
        val price = this.getTotalFee(femometerSkuDetails)
        return when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.MONTHLY -> {
                context.getString(R.string.abtest_prime_layout25, price)
            }

            FemometerSkuDetails.TYPE.QUARTERLY -> {
                context.getString(R.string.abtest_prime_layout26, price)
            }

            FemometerSkuDetails.TYPE.YEARLY -> {
                context.getString(R.string.abtest_prime_layout27, price)
            }
            else -> {
                price
            }
        }
    }

    /**
     * Builds the one-plan summary line and returns an empty string for null. The template depends
     * on whether the plan has a free trial and on its type.
     */
    fun getTotalFeeWithUnitInOnePlan(context: Context, skuDetails: FemometerSkuDetails?): String {
        if (skuDetails == null) {
            return ""
        }
        val freeTrialDays = skuDetails.freeTrialDays
        val totalFee = getTotalFee(skuDetails)
        // This is empty for LIFETIME, but no LIFETIME branch below uses it.
        val perMonthFee = getMonthlyFee(skuDetails)

        return if (freeTrialDays > 0) {
            when (skuDetails.type) {
                FemometerSkuDetails.TYPE.QUARTERLY -> {
                    context.getString(R.string.abtest_prime_layout15, freeTrialDays, totalFee, perMonthFee)

                }

                FemometerSkuDetails.TYPE.YEARLY -> {
                    context.getString(R.string.abtest_prime_layout16, freeTrialDays, totalFee, perMonthFee)
                }

                else -> {
                    // Trial plans other than QUARTERLY and YEARLY combine a trial sentence with
                    // getTotalFeeWithUnit, which for HALF_YEARLY and LIFETIME adds no unit.
                    context.getString(
                        R.string.abtest_prime_layout28,
                        freeTrialDays
                    ) + " " + this.getTotalFeeWithUnit(context, skuDetails) + "."
                }
            }
        } else {
            when (skuDetails.type) {
                FemometerSkuDetails.TYPE.MONTHLY -> {
                    context.getString(R.string.abtest_prime_layout17, totalFee)
                }

                FemometerSkuDetails.TYPE.QUARTERLY -> {
                    context.getString(R.string.abtest_prime_layout18, totalFee) + " " + context.getString(
                        R.string.abtest_prime_layout17,
                        perMonthFee
                    )
                }

                FemometerSkuDetails.TYPE.LIFETIME -> {
                    context.getString(R.string.abtest_prime_layout21, totalFee)
                }

                else -> {
                    // HALF_YEARLY, YEARLY and any unmatched type without a trial all share this
                    // template with the per-month fee appended.
                    context.getString(R.string.abtest_prime_layout19, totalFee) + " " + context.getString(
                        R.string.abtest_prime_layout17,
                        perMonthFee
                    )
                }
            }
        }
    }
    /**
     * True only when an activity plan exists, its period equals the given plan's period, its type
     * is DISCOUNT, and the current time converted by TimeUtil.getTimestamp is strictly before
     * endTime. The null checks come first, so the later property reads never see null.
     */
    fun isDiscount(plan: SubscriptionPlans?): Boolean {
        val prime = PrimeManager.getInstance()
        val activityPlan = prime.activityPlan
        return activityPlan != null && plan != null
                && plan.period == activityPlan.period
                && activityPlan.type == SubscriptionActivityPlan.Type.DISCOUNT.value
                && TimeUtil.getTimestamp(System.currentTimeMillis()) < activityPlan.endTime
    }
}
