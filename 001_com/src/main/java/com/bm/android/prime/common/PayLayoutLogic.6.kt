package com.bm.android.prime.common

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.base.strings.femometer.R.string
import com.basic.util.getFormatStringSafe
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.themeRed
import com.bm.android.prime.R
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import java.util.Date
import java.util.Locale

/**
 * Reading this with no provider above the composable throws, so every caller must provide a
 * ThirdPayUIConfig first.
 */
val LocalThirdPayConfig= compositionLocalOf<ThirdPayUIConfig> { error("ThirdPayUIConfig not provided") }
/**
 * Renders the plan summary card: a header row with the period and price (or free-trial info), then
 * billing notes that differ for free-trial and paid plans.
 */
@Composable
fun ThirdpayPriceInfoUI(skuDetails: FemometerSkuDetails ,isFreeTrail :Boolean) {
    val context = LocalContext.current
    val isPreview = isPreviewMode()

    Column(
        modifier = Modifier.border(1.dp, Color(0xFFDADCE0), RoundedCornerShape(8.dp))
    ) {
        Row(
            modifier = Modifier
                .background(
                    Color(0x19F7599C),
                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                )
                .padding(horizontal = 15.dp, vertical = 13.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.prime_payment_confirm_ico),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            WidthSpace(value = 7.dp)
            // Keyed on skuDetails, so the period is recomputed only when the SKU changes; plan!!
            // throws if the SKU has no plan.
            val period = remember(skuDetails) {
                mutableStateOf(
                    PrimeDataUtil.getPeriod(
                        context, skuDetails.plan!!
                    )
                )
            }
            Text(
                text = period.value,
                fontSize = 18.sp,
                color = LocalThirdPayConfig.current.titleColor
            )
            // The weighted spacer takes the leftover width, pushing the price column to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            Column {
                if (isFreeTrail) {
                    Text(
                        text = stringResource(id = string.course_free),
                        fontSize = 19.sp,
                        color = themeRed,
                        fontWeight = FontWeight.Medium
                    )
                    HeightSpace(5.dp)
                    Text(
                        text = stringResource(
                            id = string.AlternateBilling_reviewpage_text5,
                            skuDetails.freeTrialDays.toString()
                        ),
                        fontSize = 12.sp,
                        color = LocalThirdPayConfig.current.contentColor
                    )
                } else {
                    // In preview mode, fixed sample strings replace values computed from the SKU.
                    Text(
                        text = if (isPreviewMode()) "$19.99" else PrimeDataUtil.getTotalFee(skuDetails),
                        fontSize = 19.sp,
                        color = themeRed,
                        fontWeight = FontWeight.Medium
                    )
                    HeightSpace(5.dp)
                    Text(
                        text = if (isPreviewMode()) "only $0.22/day" else PrimeDataUtil.getPreDayFee(
                            context,
                            skuDetails
                        ),
                        fontSize = 12.sp,
                        color = LocalThirdPayConfig.current.contentColor
                    )
                }
            }
        }
        // Free-trial plans also show the start date ("today"), the first billing date and a fee
        // notice.
        if (isFreeTrail) {
            HeightSpace(value = 10.dp)
            Row(
                modifier = Modifier.run {
                    padding(horizontal = 15.dp)
                }
            ) {
                Text(
                    text = stringResource(id = string.AlternateBilling_reviewpage_freetitle),
                    fontSize = 14.sp,
                    color = LocalThirdPayConfig.current.contentColor
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(id = string.analysis_today),
                    fontSize = 14.sp,
                    color = LocalThirdPayConfig.current.contentColor
                )
            }
            HeightSpace(value = 8.dp)
            // Billing starts once the free trial days have passed
            val billingTime = remember(skuDetails) {
                val target = Calendar.getInstance()
                // Counts freeTrialDays calendar days from the current moment. For example, 7 trial
                // days starting 2024/01/28 gives a billing date of 24/02/04, using the device's
                // default locale.
                target.add(Calendar.DAY_OF_YEAR, skuDetails.freeTrialDays)
                mutableStateOf(
                    SimpleDateFormat(
                        "yy/MM/dd",
                        Locale.getDefault()
                    ).format(Date(target.timeInMillis))
                )
            }
            Row(
                modifier = Modifier.run {
                    padding(horizontal = 15.dp)
                }
            ) {
                Text(
                    text = stringResource(id = string.AlternateBilling_reviewpage_billingdatetitle),
                    fontSize = 14.sp,
                    color = LocalThirdPayConfig.current.contentColor
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = billingTime.value,
                    fontSize = 14.sp,
                    color = LocalThirdPayConfig.current.contentColor
                )
            }
            HeightSpace(value = 21.dp)
            // With no remember key, this text is built once from the first skuDetails and
            // billingTime value and is not rebuilt if either changes.
            val noticeText = remember {
                // The fee reads as total fee, a slash, then the lower-case period, and is passed
                // into the first notice line.
                val fee = if (isPreview) "$19.99/quarterly"
                else PrimeDataUtil.getTotalFee(skuDetails) + "/" +
                        PrimeDataUtil.getPeriodLowCase(context, skuDetails.plan!!)
                mutableStateOf(
                    context.getString(
                        string.AlternateBilling_reviewpage_text1,
                        fee
                    ) + "\n" +
                            context.getString(
                                string.AlternateBilling_reviewpage_text2,
                                billingTime.value
                            ) + "\n" + context.getString(string.AlternateBilling_reviewpage_text3)
                )
            }
            Text(
                text = noticeText.value,
                fontSize = 12.sp,
                modifier = Modifier.run {
                    padding(horizontal = 15.dp)
                },
                color = LocalThirdPayConfig.current.contentColor
            )
            HeightSpace(value = 17.dp)
        } else {
            // Also remembered without keys, so the cancel notice keeps the period from the first
            // composition.
            val noticeText = remember() {
                // Stays empty unless getFormatStringSafe calls the callback below; the notice then
                // starts with a blank line.
                var cancelStr = ""
                context.getFormatStringSafe(
                    string.AlternateBilling_reviewpage_text4,
                    PrimeDataUtil.getPeriodLowCase(context, skuDetails.plan!!)
                ) {
                    cancelStr = it
                }
                mutableStateOf(
                    cancelStr + "\n" +
                            context.getString(string.AlternateBilling_reviewpage_text3)
                )
            }
            Text(
                text = noticeText.value,
                fontSize = 12.sp,
                modifier = Modifier.run {
                    // Padding on all sides (not just horizontal) because this text is the last
                    // element in the paid-plan card.
                    padding(15.dp)
                },
                color = LocalThirdPayConfig.current.contentColor
            )
        }
    }
}
