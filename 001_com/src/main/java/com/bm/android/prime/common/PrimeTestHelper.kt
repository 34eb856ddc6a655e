/*
 * Turns a subscription SKU's price amount and currency code into display strings: total,
 * per-month, per-half-month, per-day and pre-discount prices, plus localized sentences that wrap
 * them. Each method reads the ISO currency code through java.util.Currency to get the symbol, so a
 * code that Currency does not recognise makes that method throw IllegalArgumentException. The
 * price amount is divided by 100 and then by the plan's length in months or days. Most per-period
 * values go through convertFloat, which truncates to two decimals before String.format rounds for
 * display. The text helpers at the end combine these strings with string resources chosen by plan
 * type and free-trial days.
 */
package com.bm.android.prime.common

import android.content.Context

import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.base.strings.femometer.R
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

import java.text.DecimalFormat
import java.text.ParseException
import java.util.Currency

object PrimeTestHelper {

    /**
     * Always returns false; the plan argument is never read.
     */
    fun isDiscount(plan: SubscriptionPlans?):Boolean {
        return false
    }


    /**
     * Gives the plan length in months. WEEKLY and any type not listed, LIFETIME included, give 0.
     */
    fun getMonths(femometerSkuDetails: FemometerSkuDetails): Int {
        return when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.WEEKLY -> {
                0
            }
            FemometerSkuDetails.TYPE.MONTHLY -> {
                1
            }
            FemometerSkuDetails.TYPE.QUARTERLY -> {
                3
            }
            FemometerSkuDetails.TYPE.HALF_YEARLY -> {
                6
            }
            FemometerSkuDetails.TYPE.YEARLY -> {
                12
            }

            else -> {
                0
            }
        }
    }


    /**
     * Divides the amount by 100 times the plan's month count and truncates it through
     * convertFloat. For example, YEARLY with 11988 gives 11988/1200 = 9.99. WEEKLY and unlisted
     * types return an empty string.
     */
    fun getMonthlyFee(femometerSkuDetails: FemometerSkuDetails): String {
        val symbolStr = Currency.getInstance(femometerSkuDetails.priceCurrencyCode).symbol
        val totalFee = when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.MONTHLY -> {

                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros * 1f /100 ))}"

            }
            FemometerSkuDetails.TYPE.QUARTERLY -> {
                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros *1f /  300))}"

            }
            FemometerSkuDetails.TYPE.HALF_YEARLY -> {
                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros * 1f /600))}"
            }
            FemometerSkuDetails.TYPE.YEARLY -> {
                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros * 1f / 1200))}"
            }

            else -> {
                ""
            }
        }
        return totalFee
    }

    /**
     * Gives the whole amount divided by 100 with no per-period split, so 2999 shows as symbol plus
     * "29.99", whatever the plan type.
     */
    fun getCurrentPrice(femometerSkuDetails: FemometerSkuDetails):String {
        val symbolStr = Currency.getInstance(femometerSkuDetails.priceCurrencyCode).symbol
        return  "$symbolStr" + String.format("%.2f", convertFloat(femometerSkuDetails.priceAmountMicros * 1f /100 ))
    }


    /**
     * Scales the amount up by a percentage and rounds it to a whole number with Math.rint. For
     * example, 2999 with proportion 50 gives 2999/50 = 59.98, which rounds to 60 and shows as
     * "60.00".
     */
    fun getOriginalPrice(femometerSkuDetails: FemometerSkuDetails,proportion:Int):String {
        val symbolStr = Currency.getInstance(femometerSkuDetails.priceCurrencyCode).symbol
            return  "$symbolStr" + String.format("%.2f", Math.rint(convertFloat(femometerSkuDetails.priceAmountMicros *1f / (100-proportion )).toDouble()).toFloat())
    }


    /**
     * Half of getMonthlyFee's value. MONTHLY 2999 gives 2999/200 = 14.995, which convertFloat
     * truncates to 14.99. WEEKLY and unlisted types return an empty string.
     */
    fun getHalfMonthlyFee(femometerSkuDetails: FemometerSkuDetails): String {
        val symbolStr = Currency.getInstance(femometerSkuDetails.priceCurrencyCode).symbol
        val totalFee = when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.MONTHLY -> {
               "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros * 1f /200))}"
            }
            FemometerSkuDetails.TYPE.QUARTERLY -> {
                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros * 1f/  600))}"
            }
            FemometerSkuDetails.TYPE.HALF_YEARLY -> {
                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros * 1f  /1200))}"
            }
            FemometerSkuDetails.TYPE.YEARLY -> {

                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros * 1f /2400))}"
            }

            else -> {
                ""
            }
        }
        return totalFee
    }

    /**
     * Uses fixed day counts of 30, 90, 180 and 365. YEARLY 3650 gives 36.5/365 = 0.1, shown as
     * "0.10". LIFETIME returns a resource text before the currency lookup. Any other unlisted
     * type, WEEKLY included, still gets "/" and the day unit after an empty price.
     */
    fun getPreDayFee(context: Context, femometerSkuDetails: FemometerSkuDetails): String {

        if (femometerSkuDetails.type == FemometerSkuDetails.TYPE.LIFETIME) {
            return context.getString(R.string.abtest_prime_layout20)
        }

        val symbolStr = Currency.getInstance(femometerSkuDetails.priceCurrencyCode).symbol
        val totalFee = StringBuilder().append (when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.MONTHLY -> {
                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros * 1f/ 100/30 ))}"
            }
            FemometerSkuDetails.TYPE.QUARTERLY -> {
                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros*1f / 100 /90))}"
            }
            FemometerSkuDetails.TYPE.HALF_YEARLY -> {
                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros*1f /  100/180))}"
            }
            FemometerSkuDetails.TYPE.YEARLY -> {

                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros * 1f / 100/365))}"
            }

            else -> {
                ""
            }
        }).append('/').append(context.getString(R.string.common_unit_day1)).toString()

        return totalFee
    }

    /**
     * Same per-day figures as getPreDayFee, but with no Context, no LIFETIME text and no "/day"
     * suffix. A null SKU gives an empty string.
     */
    fun getPreDayFee2( femometerSkuDetails: FemometerSkuDetails?): String {
        if (femometerSkuDetails == null){
            return  ""
        }

        val symbolStr = Currency.getInstance(femometerSkuDetails.priceCurrencyCode).symbol
        val totalFee = when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.MONTHLY -> {
                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros * 1f/ 100/30 ))}"
            }
            FemometerSkuDetails.TYPE.QUARTERLY -> {
                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros*1f / 100 /90))}"
            }
            FemometerSkuDetails.TYPE.HALF_YEARLY -> {
                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros*1f /  100/180))}"
            }
            FemometerSkuDetails.TYPE.YEARLY -> {

                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros * 1f / 100/365))}"
            }

            else -> {
                ""
            }
        }

        return totalFee
    }



    /**
     * Per-month price with a "/" and month-unit suffix. The divisors 1, 3, 6 and 12 match
     * getMonths. LIFETIME returns a resource text, and other unlisted types keep the suffix after
     * an empty price.
     */
    fun getPreMonthFee(context: Context, femometerSkuDetails: FemometerSkuDetails): String {
        if (femometerSkuDetails.type == FemometerSkuDetails.TYPE.LIFETIME) {
            return context.getString(R.string.abtest_prime_layout20)
        }
        val symbolStr = Currency.getInstance(femometerSkuDetails.priceCurrencyCode).symbol
        val totalFee = StringBuilder().append(when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.MONTHLY -> {
                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros * 1f/ 100 ))}"
            }
            FemometerSkuDetails.TYPE.QUARTERLY -> {
                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros*1f / 100 /3))}"
            }
            FemometerSkuDetails.TYPE.HALF_YEARLY -> {
                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros*1f/100 /  6))}"
            }
            FemometerSkuDetails.TYPE.YEARLY -> {

                "$symbolStr${String.format("%.2f",convertFloat(femometerSkuDetails.priceAmountMicros * 1f / 100/12))}"
            }

            else -> {
                ""
            }
        }).append('/').append(context.getString(R.string.common_month)).toString()
        return totalFee
    }

    /**
     * Truncates toward zero to two decimals, so 12.349 becomes 1234 and then 12.34, and -1.239
     * becomes -1.23. The value is then formatted with "#.00" and parsed back in the same default
     * locale. If parsing fails, the truncated value is returned.
     */
    fun convertFloat(num: Float): Float {
        val df = DecimalFormat("#.00")
        // truncate to two decimal places
        val numFloat = (num * 100).toInt() * 1 / 100f
        val d = numFloat.toDouble()
        try {
            return df.parse(df.format(d)).toFloat()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return numFloat
    }

    /**
     * Unlike the per-period helpers, this skips convertFloat, so "%.2f" rounds the amount/100
     * value instead of truncating it.
     */
    fun getTotalFee(femometerSkuDetails: FemometerSkuDetails?): String {
        if (femometerSkuDetails == null) {
            return ""
        }
        val symbolStr = Currency.getInstance(femometerSkuDetails.priceCurrencyCode).symbol
        val totalFee = String.format("%.2f",femometerSkuDetails.priceAmountMicros * 1f / 100 )
        return symbolStr + totalFee
    }

    /**
     * Same computation as the SKU overload, for callers that hold only the raw currency code and
     * amount.
     */
    fun getTotalFee( priceCurrencyCode: String,    priceAmountMicros:Long): String {
        val symbolStr = Currency.getInstance(priceCurrencyCode).symbol
        val totalFee = String.format("%.2f",priceAmountMicros * 1f / 100 )
        return symbolStr + totalFee
    }

    /**
     * Always divides by 12 and rounds through "%.2f", whatever the SKU's type. 11988 gives "9.99".
     */
    fun getTotalYearFeeToMonthFeel(femometerSkuDetails: FemometerSkuDetails): String {
        val symbolStr = Currency.getInstance(femometerSkuDetails.priceCurrencyCode).symbol
        val totalFee = String.format("%.2f",femometerSkuDetails.priceAmountMicros * 1f / 100 /12)
        return symbolStr + totalFee
    }

    /**
     * Undoes a percentage discount: amount / (1 - proportion/100) / 100. With 2999 and proportion
     * 25, that is 2999/0.75 = 3998.67, then 39.9867, shown as "39.99". A null plan or null
     * proportion counts as 0, giving the plain total.
     */
    fun getOriginTotalFee(femometerSkuDetails: FemometerSkuDetails, activityPlan: SubscriptionActivityPlan?):String {
        val symbolStr = Currency.getInstance(femometerSkuDetails.priceCurrencyCode).symbol
        return "$symbolStr" + String.format("%.2f",femometerSkuDetails.priceAmountMicros / (1-((activityPlan?.proportion?:0)/100f))*1f / 100)
    }

    /**
     * Wraps the total in a per-type resource template. HALF_YEARLY, LIFETIME and other unlisted
     * types fall back to the bare total.
     */
    fun getTotalFeeWithUnit(context: Context, femometerSkuDetails: FemometerSkuDetails): String {
        val totalFee = when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.MONTHLY -> {
                 context.getString(R.string.abtest_prime_layout25, getTotalFee(femometerSkuDetails))
            }
            FemometerSkuDetails.TYPE.QUARTERLY -> {

                 context.getString(R.string.abtest_prime_layout26, getTotalFee(femometerSkuDetails))
            }

            FemometerSkuDetails.TYPE.YEARLY -> {
                context.getString(R.string.abtest_prime_layout27, getTotalFee(femometerSkuDetails))
            }
            FemometerSkuDetails.TYPE.WEEKLY -> {
                context.getString(R.string.abtest_prime_layout37, getTotalFee(femometerSkuDetails))
            }

            else -> {
                getTotalFee(femometerSkuDetails)
            }
        }
        return totalFee
    }

    /**
     * Like getTotalFeeWithUnit but with a different template set. Here QUARTERLY also falls back
     * to the bare total.
     */
    fun getNoFreeTrialFeeWithUnit(context: Context, femometerSkuDetails: FemometerSkuDetails): String {
        val totalFee = when (femometerSkuDetails.type) {
            FemometerSkuDetails.TYPE.MONTHLY -> {
                context.getString(R.string.abtest_prime_layout17, getTotalFee(femometerSkuDetails))
            }

            FemometerSkuDetails.TYPE.YEARLY -> {
                context.getString(R.string.abtest_prime_layout36, getTotalFee(femometerSkuDetails))
            }

            FemometerSkuDetails.TYPE.WEEKLY -> {
                context.getString(R.string.abtest_prime_layout34, getTotalFee(femometerSkuDetails))
            }
            else -> {
                getTotalFee(femometerSkuDetails)
            }
        }
        return totalFee
    }

    /**
     * Zero trial days gives only the priced text. Any other value, negative included, puts the
     * trial-days sentence and a space in front of it.
     */
    fun getPriceWithTrialInfo(context: Context, freeTrailDay: Int, price: FemometerSkuDetails): String {
        return if (freeTrailDay == 0) {
            PrimeTestHelper.getTotalFeeWithUnit(context, price)
        } else {
            context.getString(R.string.abtest_prime_layout28, freeTrailDay) + " " + PrimeTestHelper.getTotalFeeWithUnit(context, price)
        }
    }


    /**
     * A null SKU gives an empty string. totalFee and monthlyFee are built up front, even on
     * branches that do not use them.
     */
    fun getTotalFeeWithUnitInOnePlan(context: Context, skuDetails: FemometerSkuDetails?): String {

        if (skuDetails == null){
            return ""
        }
        val freeTrialDays = skuDetails.freeTrialDays
        val totalFee  = getTotalFee(skuDetails)
        val monthlyFee = getMonthlyFee(skuDetails)
        // With a trial, QUARTERLY and YEARLY fill a template with the days, the total and the
        // per-month fee. Other types join the trial sentence, the unit price and a closing period.
        return if (freeTrialDays > 0) {
                        when (skuDetails.type) {
                            FemometerSkuDetails.TYPE.QUARTERLY -> {
                                context.getString(R.string.abtest_prime_layout15, freeTrialDays, totalFee,monthlyFee)
                            }
                            FemometerSkuDetails.TYPE.YEARLY -> {
                                context.getString(R.string.abtest_prime_layout16, freeTrialDays, totalFee,monthlyFee)
                            }
                            else -> {
                                context.getString(R.string.abtest_prime_layout28, freeTrialDays) + " " + getTotalFeeWithUnit(context, skuDetails) + "."
                            }
                        }
            } else {
                // Without a trial, MONTHLY and LIFETIME each fill one template with the total.
                when (skuDetails.type) {
                            FemometerSkuDetails.TYPE.MONTHLY -> {
                                context.getString(R.string.abtest_prime_layout17, totalFee)
                            }
                    FemometerSkuDetails.TYPE.LIFETIME -> {
                        context.getString(R.string.abtest_prime_layout21, totalFee)
                    }

                            else -> {
                                // Other types pick layout18 for QUARTERLY or layout19 otherwise,
                                // then add the per-month fee through layout17. For WEEKLY that
                                // per-month fee is an empty string.
                                val id = when (skuDetails.type) {
                                    FemometerSkuDetails.TYPE.QUARTERLY -> {
                                         R.string.abtest_prime_layout18
                                    }

                                    else -> {
                                         R.string.abtest_prime_layout19
                                    }
                                }
                                context.getString(id, totalFee) + " " + context.getString(R.string.abtest_prime_layout17, getMonthlyFee(skuDetails))
                            }

            }
        }
    }


}
