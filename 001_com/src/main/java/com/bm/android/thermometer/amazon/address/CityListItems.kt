/*
 * Adds one clickable text row to a lazy list for each string in the filtered list, with a divider
 * after every row but the last. Clicking a row passes that row's string to the click callback.
 */
package com.bm.android.thermometer.amazon.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme

/**
 * The filtered list is Compose state, so reading its value while adding items ties the rows to
 * that state.
 */
internal class CityListItems(
    private val filterList: State<List<String>>,
    private val itemClick: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val list = filterList.value
        // Each row's click handler captures that row's string, not its index.
        lazyColumn.itemsIndexed(list) { index, it ->
            Row(
                modifier = Modifier
                    .fillParentMaxWidth()
                    .clickable { itemClick.invoke(it) }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = it,
                    style = MyTextStyleTheme.body2
                )
            }
            // No divider after the last row
            if (index != filterList.value.size - 1) {
                // For three strings, dividers follow indexes 0 and 1; index 2 equals size minus
                // one, so it gets none.
                Divider(
                    modifier = Modifier
                        .fillParentMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = MyColorTheme.dividerColor
                )
            }
        }
    }
}
