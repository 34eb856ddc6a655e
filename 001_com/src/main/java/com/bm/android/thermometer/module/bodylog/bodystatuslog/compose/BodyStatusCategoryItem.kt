package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import java.util.Date

/**
 * Lazy item content showing the body status item at the given index of [categoryInfo].
 */
internal class BodyStatusCategoryItem(
    private val categoryInfo: List<Int>,
    private val selectDate: Date,
    private val source: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The scope receiver is unused; index must be within categoryInfo, or the lookup throws
        // IndexOutOfBoundsException.
        BodyStatusItem(categoryInfo[index], selectDate, source)
    }
}
