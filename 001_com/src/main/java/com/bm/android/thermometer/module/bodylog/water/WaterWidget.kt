/*
 * Renders a ten-cup water picker as two rows of five images, filled up to the current count.
 * DrinkComponent keeps the count in state, and each row reports a tapped cup as a zero-based
 * position that the component turns into a count and passes upward. Tapping the last filled cup
 * lowers the count by one and then also calls the delete callback.
 */
package com.bm.android.thermometer.module.bodylog.water

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.thermometer.R

@Composable
fun DrinkComponent(
    defaultCup: Int,
    deleteCallBack: () -> Unit,
    drinkCallback: (Int) -> Unit,
) {
    // Keyed on defaultCup, so a new default replaces any local taps; only the upper end is capped,
    // at the ten cups drawn, and a negative value simply leaves every cup empty.
    var drinkCup by remember(defaultCup) { mutableIntStateOf(defaultCup.coerceAtMost(10)) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        DrinkRow(
            drinkCup = drinkCup, startIndex = 0, deleteCallBack = deleteCallBack
        ) {
            // Position to count: tapping the third cup (position 2) sets 3, then reports it.
            drinkCup = it + 1
            drinkCallback(drinkCup)
        }
        DrinkRow(
            drinkCup = drinkCup, startIndex = 5, deleteCallBack = deleteCallBack
        ) {
            drinkCup = it + 1
            drinkCallback(drinkCup)
        }
    }
}

@Composable
private fun DrinkRow(drinkCup: Int, startIndex: Int, deleteCallBack: () -> Unit, drinkCallback: (Int) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(0.8f),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.Top
    ) {
        for (index in 0 until 5) {
            Image(
                painter = painterResource(
                    if (drinkCup > index + startIndex) {
                        R.drawable.lifestyle_water_icon_full
                    } else {
                        R.drawable.lifestyle_water_icon_empty
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .nonInteractClick {
                        // startIndex shifts the second row to positions 5 to 9.
                        val position = index + startIndex
                        // Tapping the last filled cup empties it again
                        if (drinkCup == position + 1) {
                            // Sending position - 1 makes the parent set the count to position,
                            // e.g. count 3 with position 2 becomes 2; the count is updated and
                            // reported before deleteCallBack runs.
                            drinkCallback(position - 1)
                            deleteCallBack()
                        } else {
                            // Any other cup, above or below the current count, sets the count to
                            // position + 1.
                            drinkCallback(position)
                        }
                    },
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
