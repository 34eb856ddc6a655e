/*
 * Renders a pager tab label whose text color shows whether its page is the pager's current one.
 * Show extends ColumnScope, so it can only be called inside a Column.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor

class CategoryLabel(
    val pageState: PagerState,
    val index: Int,
    val categoryName: String,
) {
    @Composable
    fun ColumnScope.Show() {
        val fontSize = 14.sp
        // Reading currentPage in composition recomposes the label when the page changes. For
        // example, index 2 turns ThemeColor once currentPage becomes 2.
        val color = if (pageState.currentPage == index) {
            ThemeColor
        } else {
            MyColorTheme.textMain
        }
        Text(
            modifier = Modifier.padding(vertical = 12.dp),
            text = categoryName,
            color = color,
            fontSize = fontSize
        )
    }
}
