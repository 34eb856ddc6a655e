package com.bm.android.thermometer.analysis.sleep

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.CustomReminder
import com.base.strings.femometer.R
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.thermometer.basic.reminder.ReminderData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.regex.Pattern

@AndroidEntryPoint
class SleepScheduleActivity : Hilt_SleepScheduleActivity() {

    //region Components

    @Composable
    private fun ItemInfo(
        title: String,
        click: (() -> Unit)? = null,
        content: @Composable RowScope.() -> Unit = {}
    ) {
        // Keeps the row's click handler pointing at the latest callback across recompositions
        val currentClick by rememberUpdatedState(click)
        // The row stays clickable even when click is null; tapping it then does nothing.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable {
                    currentClick?.invoke()
                }
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = myColorTheme.textMain,
                fontSize = 15.sp
            )
            // The weight fills the rest of the row, so the trailing content lines up at the end.
            Row(
                Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically
            ) {
                content()
            }
        }
    }

    @Composable
    private fun ItemDivider(startPadding: Dp = 16.dp) {
        // Padding comes before background, so the start inset is left uncolored.
        Divider(
            Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .padding(start = startPadding)
                .background(myColorTheme.dividerColor)
        )
    }

    //endregion

    //region Utils

    private fun displayGoalTime(context: Context, goalTime: Int): String {
        // goalTime is in minutes: 90 gives "1 <hour> 30<minute>", 120 gives "2<hour>", 45 gives
        // "45<minute>".
        val hour = goalTime / 60
        val minute = goalTime % 60

        // A goal of 0 matches this branch, so it shows as "0" with the hour unit.
        if (minute == 0) {
            return "$hour${context.getString(R.string.common_unit_hour)}"
        }

        if (hour == 0) {
            return "$minute${context.getString(R.string.common_unit_minute)}"
        }

        return "$hour ${context.getString(R.string.common_unit_hour)} $minute${context.getString(R.string.common_unit_minute)}"
    }

    private fun getTimeString(is24Hour: Boolean, currentTime: Int): AnnotatedString {
        val hour = currentTime / 60
        val minute = currentTime % 60
        // Only the time of day is formatted, so the calendar's date part does not matter.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        val dateFormat = SimpleDateFormat(if (is24Hour) "HH:mm" else "hh:mm a", Locale.getDefault())
        val time = dateFormat.format(calendar.time)

        val builder = AnnotatedString.Builder()
        // Pattern to match numbers followed by ":" and another number
        val pattern = Pattern.compile("((\\d+):(\\d+))")
        val matcher = pattern.matcher(time)
        // A 12-hour pattern gives e.g. "07:30 AM" for 450: "07:30" is bolded at 24sp and " AM"
        // stays plain.
        if (matcher.find()) {
            // Text before the match is kept because some locales put the AM/PM marker first.
            val prefix = time.substring(0, matcher.start())
            val suffix = time.substring(matcher.end())
            val matchedGroup = time.substring(matcher.start(), matcher.end())
            builder.append(prefix)
            builder.withStyle(SpanStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)) {
                append(matchedGroup)
            }
            builder.append(suffix)
        } else {
            builder.append(time)
        }

        return builder.toAnnotatedString()
    }

    suspend fun changeRemindRemindActiveState(remindData: ReminderData, active: Boolean) {
        // This changes the caller's ReminderData before it is passed on to be saved.
        remindData.active = if (active) CustomReminder.Active.ON.value else CustomReminder.Active.OFF.value
        viewModel.updateRemindAndSendSensor(remindData, true)
    }

    //endregion

}
