package com.patrykandpatrick.vico.core.component

import com.patrykandpatrick.vico.core.context.DrawContext
import com.patrykandpatrick.vico.core.entry.ChartEntry

/**
 * A [Component] drawn with the entry it stands for, which the own fork's point drawing
 * ([com.patrykandpatrick.vico.core.chart.line.drawPoint]) passes on. The served core's Component
 * only has `draw(..., opacity)`; a call of that form draws with no entry.
 */
public abstract class EntryComponent : Component() {

    public abstract fun draw(
        context: DrawContext,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        entry: ChartEntry?,
    )

    override fun draw(context: DrawContext, left: Float, top: Float, right: Float, bottom: Float, opacity: Float) {
        draw(context, left, top, right, bottom, null as ChartEntry?)
    }
}
