/*
 * Builds a styled ovulation countdown message for the current period and stores it in Compose
 * state. It measures the day distance between now and the period's ovulation time, picks a string
 * resource by that distance, and converts it to a Spannable on the main dispatcher.
 */
package com.bm.android.thermometer.module.bind.ring

import android.content.Context
import android.text.Spannable
import androidx.compose.runtime.MutableState
import com.base.strings.femometer.R
import com.basic.util.TimeUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.RichTextManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("FunctionName", "IfThenToElvis")
internal class OvulationInfoLoader(
    private val context: Context,
    private val lastOvultionStr: MutableState<Spannable>
) {
    suspend operator fun invoke() {
        // Without a current period nothing is computed and the state keeps its value.
        val period = PeriodInfoManager.instance.currentPeriod ?: return

        val ovulationTime = period.ovulationTime

        val nowTime = (System.currentTimeMillis() / 1000).toInt()
        var days = TimeUtil.daysBetween(nowTime, ovulationTime)

        // Negative once the ovulation day has already passed
        if (ovulationTime < nowTime) {
            // A zero count is unchanged by negation, so it still selects the "now" message.
            days = -days
        }

        // String lookup and the state write run on Main; the day arithmetic above runs on the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {

            val content = when {
                days == 0 -> {
                    context.getString(R.string.ring_ovulation_now)
                }

                days == 1 -> {
                    context.getString(R.string.ring_ovulation_pre1)
                }

                days > 1 -> {
                    // The count fills the resource's placeholder, e.g. 5 days yields the text with
                    // 5.
                    context.getString(R.string.ring_ovulation_pre2, days)
                }

                else -> {
                    // Negative counts give no message, leaving the state untouched.
                    null
                }
            }

            content?.let {
                lastOvultionStr.value = RichTextManager.getInstance().getSpannableString(context, it)
            }

        }
    }
}
