/*
 * Draws a square point centred on (x, y) with sides of twice halfPointSize, passing the entry only
 * to entry-aware components; pointSizeDpOrZero gives zero when a line spec has no point.
 */
package com.patrykandpatrick.vico.core.chart.line

import com.patrykandpatrick.vico.core.component.Component
import com.patrykandpatrick.vico.core.component.EntryComponent
import com.patrykandpatrick.vico.core.context.DrawContext
import com.patrykandpatrick.vico.core.entry.ChartEntry

@JvmOverloads
internal fun Component.drawPoint(
    context: DrawContext,
    x: Float,
    y: Float,
    halfPointSize: Float,
    entry: ChartEntry? = null,
) {
    // Example: x = 10 and halfPointSize = 4 give left 6 and right 14. A plain component never
    // receives the entry.
    if (this !is EntryComponent) draw(context, x - halfPointSize, y - halfPointSize, x + halfPointSize, y + halfPointSize)
    else draw(
        context,
        x - halfPointSize,
        y - halfPointSize,
        x + halfPointSize,
        y + halfPointSize,
        entry
    )
}

/**
 * Resolves the point size;
 * returns `0f` if no point is available, otherwise the number of density-independent pixels.
 */
val LineChart.LineSpec.pointSizeDpOrZero: Float get() = point?.let { pointSizeDp } ?: 0f
