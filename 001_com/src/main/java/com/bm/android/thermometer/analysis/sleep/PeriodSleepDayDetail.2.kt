package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.ring.RingMainSleepTime
import com.base.libs.R
import com.bm.android.thermometer.bmtools.helper.getTimeString
import kotlin.math.roundToInt

/**
 * Holds the highlighted index and the drag range in Compose state, so composables that read them
 * recompose when they change. An index of -1 means nothing is highlighted.
 */
internal class SleepStatusChartState(initialIndex: Int = -1, initialRange: IntRange = IntRange.EMPTY) {

    private val _highLightStartTimeIndex: MutableState<Int> = mutableStateOf(initialIndex)

    var highLightStartTimeIndex: Int
        get() = _highLightStartTimeIndex.value
        private set(value) {
            _highLightStartTimeIndex.value = value
        }

    private val _dragSlideRange: MutableState<IntRange> =
        mutableStateOf(initialRange)

    var dragSlideRange: IntRange
        get() = _dragSlideRange.value
        private set(value) {
            _dragSlideRange.value = value
        }

    fun snapshotSlideRange(range: IntRange) {
        dragSlideRange = range
    }


    internal fun setIndex(startIndex: Int) {
        highLightStartTimeIndex = startIndex
    }


    /**
     * Clears the highlight by going back to the -1 "none" index.
     */
    fun reset() {
        setIndex(-1)
    }
}

@Composable
private fun SleepStatusTips(blockWidth: Int, mainSleepInfo: RingMainSleepTime, offsetProvider: () -> Int) {
    val density = LocalDensity.current.density
    // Read once during composition. Both offset lambdas below and the time label use this same
    // value.
    val offset = offsetProvider()
    Box(
        modifier = Modifier
            .size(height = 174.dp, width = 1.dp)
            .offset {
                // The line is 1dp wide, and density is the number of pixels in 1dp. Subtracting
                // half of it centres the line on the offset.
                IntOffset(x = (offset - density / 2).toInt(), y = 0)
            }
            .background(
                color = colorResource(id = R.color.colorContent),
                shape = RoundedCornerShape(50)
            )
    )


    val cardWidth = remember {
        mutableStateOf(-1f)
    }
    val cardOffsetRange = remember {
        mutableStateOf(IntRange(0, 0))
    }
    Box(modifier = Modifier
        .onGloballyPositioned {
            cardWidth.value = it.size.width.toFloat()

            // Keep the tip card inside the block horizontally
            val structRange = IntRange(
                start = 0,
                endInclusive = (blockWidth - cardWidth.value).toInt(),
            )
            cardOffsetRange.value = structRange

        }
        .offset {
            // cardWidth starts at -1 until the first layout pass. Until then the card is not
            // shifted and the text is drawn fully transparent.
            if (cardWidth.value <= 0f) {
                IntOffset(0, 0)
            } else IntOffset(x = (offset - cardWidth.value / 2).toInt(), y = 0).let {
                val range = cardOffsetRange.value
                // Clamps the centred card into the range measured above, so it does not spill past
                // either edge of the block.
                when {
                    it.x < range.first -> IntOffset(x = range.first, y = 0)
                    it.x > range.last -> IntOffset(x = range.last, y = 0)
                    else -> it
                }
            }

        }
    ) {
        // Guards the division below against a zero width and skips a session with no bed time.
        if (blockWidth > 0 && mainSleepInfo.bedTimeDuration > 0) {
            // Maps the pixel offset linearly onto the bed period. For example, with blockWidth
            // 300, bedTimeDuration 480 and offset 150, the time is startTime + 240.
            val time = mainSleepInfo.startTime + (offset * mainSleepInfo.bedTimeDuration.toFloat() / blockWidth).roundToInt()
            val timeStr = getTimeString(LocalContext.current, time)
            Text(
                text = timeStr,
                modifier = Modifier
                    .alpha(if (cardWidth.value <= 0f) 0f else 1f)
                    .background(
                        color = colorResource(id = R.color.colorContent),
                        shape = RoundedCornerShape(1.5.dp)
                    )
                    .height(20.dp)
                    .padding(horizontal = 6.5.dp),
                color = colorResource(id = R.color.white_force),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }


    }
}
