/*
 * Composable content for one lazy-list item, run in LazyItemScope, that shows the FSH history
 * description in 12sp regular TextSubLight text with 16dp of vertical space above and below it.
 */
package com.bm.android.thermometer.module.home.extend

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.theme.TextSubLight

val FSHHistoryActivityDescription: @Composable LazyItemScope.() -> Unit = {
    HeightSpace(16.dp)
    Text(
        text = stringResource(id = R.string.history_records_fsh_desc),
        color = TextSubLight,
        fontSize = 12.sp,
        fontWeight = FontWeight.W400
    )
    HeightSpace(16.dp)
}
