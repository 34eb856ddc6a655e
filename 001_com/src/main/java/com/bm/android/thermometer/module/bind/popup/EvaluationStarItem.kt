/*
 * Draws one clickable rating star, filled when select is true and plain otherwise. A tap sets the
 * shared rating to index plus one through EvaluationStarIndexClickAction, so index 2 gives a
 * rating of 3.
 */
package com.bm.android.thermometer.module.bind.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.base.libs.R

@Composable
fun EvaluationStarItem(index: Int, startNumState: MutableIntState, select: Boolean) {
    // Keyed on index only, so the same action object is kept across recompositions while the index
    // is unchanged.
    val onClick = remember(index) {
        EvaluationStarIndexClickAction(index = index, startNumState = startNumState)
    }
    Image(
        painterResource(id = if (select) R.drawable.satisfy_btn_star_filled else R.drawable.satisfy_btn_star_default),
        "rating start",
        Modifier
            .size(28.5.dp, 27.dp)
            .clickable(onClick = onClick)
    )
}
