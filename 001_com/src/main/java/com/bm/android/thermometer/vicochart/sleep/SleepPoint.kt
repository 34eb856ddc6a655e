/*
 * Supplies a Vico entry component whose draw callback has an empty body, so no mark appears for
 * any point drawn with it.
 */
package com.bm.android.thermometer.vicochart.sleep

import com.patrykandpatrick.vico.core.component.EntryComponent
import com.patrykandpatrick.vico.core.context.DrawContext
import com.patrykandpatrick.vico.core.entry.ChartEntry

/**
 * Point component that draws nothing.
 */
class SleepPoint : EntryComponent() {

    /**
     * The bounds and entry are ignored.
     */
    override fun draw(
        context: DrawContext,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        entry: ChartEntry?
    ) {
    }
}
