package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.ring.RingMainSleepTime

// Shows the sleep status chart of the period sleep day detail. It shows the chart
// for a present sleep record, or an empty placeholder when there is none, with horizontal
// drag and tap handling that moves the tips marker.
@Composable
private fun SleepStatusChart(time: RingMainSleepTime?) {
    if (time == null) {
        SleepStatusChartEmptyView(
            modifier = Modifier
                .padding(top = 25.dp, bottom = 5.dp)
                .fillMaxWidth()
                .height(144.dp)
        )
    } else {
        // Keyed on time, so a new record gets fresh state instead of keeping the old one.
        val ringMainSleepTime: MutableState<RingMainSleepTime> = remember(time) {
            mutableStateOf(time)
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            // -1 means no tips marker; any drag or tap sets a position of 0 or more.
            var offsetX by remember {
                mutableStateOf(-1)
            }
            // A new record hides the tips marker again
            LaunchedEffect(key1 = time) {
                offsetX = -1
            }
            var blockWidth by remember {
                mutableStateOf(-1)
            }

            Box(
                modifier = Modifier
                    .padding(top = 25.dp, bottom = 5.dp)
                    .fillMaxWidth()
                    .height(144.dp)
                    .clipToBounds()
                    .onSizeChanged {
                        // Pixel width that bounds the drag and is handed to the tips.
                        blockWidth = it.width
                    }
            ) {
                SleepStatusBlockView(state = ringMainSleepTime)
                Box(modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // The drag starts at the touch point and then moves by each delta, clamped
                        // to 0..blockWidth; before the first measure blockWidth is -1, so maxOf
                        // keeps the range 0..0 instead of an inverted one that coerceIn would
                        // reject. consume() marks the move as handled for other pointer handlers.
                        detectHorizontalDragGestures(onDragStart = {
                            offsetX = it.x.toInt()
                        }, onHorizontalDrag = { change, dragAmount ->
                            change.consume()
                            offsetX = (offsetX + dragAmount.toInt()).coerceIn(0, maxOf(blockWidth, 0))
                        })
                    }
                    .pointerInput(Unit) {
                        detectTapGestures(onTap = {
                            offsetX = it.x.toInt()
                        })
                    }
                )
            }
            if (offsetX >= 0) {
                // The offset is passed as a lambda, so its current value is read when the tips
                // call it.
                SleepStatusTips(blockWidth, ringMainSleepTime.value, { offsetX })
            }
        }
    }
}
