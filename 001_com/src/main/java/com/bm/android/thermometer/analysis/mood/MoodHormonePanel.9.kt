package com.bm.android.thermometer.analysis.mood

import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.basic.util.GsonUtil
import com.bm.android.base.compose.common_ui.ComposeBaseDialogFragment
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNightLand
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.thermometer.analysis.R
import com.google.gson.reflect.TypeToken
import kotlin.math.max

/**
 * Draws one mood bar with its icon: positive bars grow up from the bottom with the icon above,
 * negative bars hang from the top with the icon below.
 */
@Composable
private fun MoodBar(
    modifier: Modifier,
    isPositive: Boolean,
    barWidthDp: Float,
    barContentHeightRatio: Float,
    barColor: Color,
    itemClick: () -> Unit,
) {
    // A ratio of zero or less draws an empty Box with the same modifier, so the slot keeps its
    // place in the row.
    if (barContentHeightRatio > 0) {
        val vArrangement = if (isPositive) Arrangement.Bottom else Arrangement.Top
        val isPreviewMode = isPreviewMode()
        // Preview gets 100px so the bar shows before any measuring.
        var heightPx by remember { mutableStateOf(if (isPreviewMode) 100f else 0f) }
        val density = LocalDensity.current.density
        // The bar is never shorter than it is wide
        var barHeightDp by remember(heightPx, barContentHeightRatio) {
            // E.g. heightPx 300, ratio 0.5, density 2 gives 75dp; a width of 12 wins only when the
            // product falls below it.
            mutableStateOf(max(barWidthDp, heightPx * barContentHeightRatio / density))
        }
        // Full column height minus the 15dp icon and the 1dp spacing
        val heightChange = remember(density) {
            { size: IntSize ->
                heightPx = size.height - 16 * density
                // An assignment is not an expression, so the lambda returns Unit explicitly.
                Unit
            }
        }
        // Each new measured size updates heightPx, which re-keys barHeightDp above.
        Column(
            verticalArrangement = vArrangement,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier.onSizeChanged(heightChange)
        ) {
            if (isPositive) {
                Image(
                    painter = painterResource(R.drawable.analysis_mood_statistics_positive),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp)
                )
                HeightSpace(1.dp)
            }
            // Percent corners in topStart, topEnd, bottomEnd, bottomStart order: 50% rounds only
            // the outer end, and since height is at least width that end is a half circle.
            val barRadius = if (isPositive) 50 else 0
            val negativeRadius = if (isPositive) 0 else 50
            val barSize = Modifier.size(barWidthDp.dp, barHeightDp.dp)
            Box(
                modifier = barSize.nonInteractClick { itemClick() }
                    .background(
                        color = barColor,
                        shape = RoundedCornerShape(
                            barRadius, barRadius, negativeRadius, negativeRadius
                        )
                    )
            )
            if (!isPositive) {
                HeightSpace(1.dp)
                Image(
                    painter = painterResource(R.drawable.analysis_mood_statistics_negative),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp)
                )
            }
        }
    } else {
        Box(modifier = modifier)
    }
}

@PreviewDayNightLand
@Composable
private fun Prev_HormoneDialog() {
    ImmersePage(
        isDark = true,
        topBar = { },
    ) {
        HormoneDialog(
            entity = emptyList(),
            isPositive = true,
            dismiss = { }
        )
    }
}

fun showHarmonyDialog(
    dayMoodInfo: DayMoodInfo,
    isPositive: Boolean,
    activity: FragmentActivity,
) {
    val entity = if (isPositive) dayMoodInfo.positiveList else dayMoodInfo.negativeList
    // The list goes into the arguments as JSON so the dialog can rebuild from its Bundle after
    // recreation.
    val dataStr = GsonUtil.customGson.toJson(entity)
    ComposeBaseDialogFragment()
        .withArgs {
            it.putBoolean("isPositive", isPositive)
            it.putString("data", dataStr)
        }
        .withDialogLayoutParams { params, _ ->
            params.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        .withContent {
            // Content reads the arguments, not the captured values; the keys must match the ones
            // written above.
            val args = requireArguments()
            HormoneDialog(
                entity = GsonUtil.customGson.fromJson<List<MoodCount>>(
                    args.getString("data"),
                    object : TypeToken<List<MoodCount>>() {}.type
                ),
                isPositive = args.getBoolean("isPositive"),
                dismiss = { dismiss() }
            )
        }
        .show(activity.supportFragmentManager)
}
