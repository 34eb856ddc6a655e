/*
 * Draws each point on the overlay chart as a Vico entry component, and the look of the point
 * depends on the temperature entry's flags. A manually set ovulation point is drawn as the
 * ovulation bitmap, and a computed ovulation point as an ovulationColor disc with a color2 centre.
 * An abnormal point is drawn as the abnormal bitmap, and any other point as a color1 disc with a
 * color2 centre. A single Paint is reused, with its colour set before each circle is drawn.
 */
package com.bm.android.thermometer.analysis.overlay

import android.graphics.Bitmap
import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.bm.android.thermometer.vicochart.temperature.TemperatureEntry
import com.patrykandpatrick.vico.core.component.EntryComponent
import com.patrykandpatrick.vico.core.context.DrawContext
import com.patrykandpatrick.vico.core.entry.ChartEntry

class OverlayPoint(
    val color1: Color,
    val color2: Color,
    val ovulationColor: Color,
    val ovulationBitmap: Bitmap,
    val abnormalBitmap: Bitmap,
) : EntryComponent() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(
        context: DrawContext,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        entry: ChartEntry?,
    ) {
        // Bounds with zero width or zero height draw nothing.
        if ((left == right) || (top == bottom)) return

        if ((entry != null) && (entry is TemperatureEntry)) {
            // Ovulation is checked before the abnormal flag, so an entry with both flags is drawn
            // as ovulation.
            if (entry.ovulation) {
                if (entry.ovulationManual) {
                    // The bitmap is centred on the bounds by subtracting half its own size. It is
                    // not scaled to fit the bounds.
                    context.canvas.drawBitmap(ovulationBitmap, (left + right) / 2 - (ovulationBitmap.width / 2), (top + bottom) / 2 - (ovulationBitmap.height / 2), paint)
                } else {
                    paint.color = ovulationColor.toArgb()
                    // The outer radius is half the bounds width and the inner radius a quarter of
                    // it. For example, a width of 12 gives radii of 6 and 3.
                    context.canvas.drawCircle((left + right) / 2, (top + bottom) / 2, (right - left) / 2, paint)

                    paint.color = color2.toArgb()
                    context.canvas.drawCircle((left + right) / 2, (top + bottom) / 2, (right - left) / 4, paint)
                }
                return
            } else if (entry.abnormal) {
                context.canvas.drawBitmap(abnormalBitmap, (left + right) / 2 - (abnormalBitmap.width / 2), (top + bottom) / 2 - (abnormalBitmap.height / 2), paint)
                return
            }
        }

        // Null entries and entries that are not TemperatureEntry objects also get this default
        // two-tone look.
        paint.color = color1.toArgb()
        context.canvas.drawCircle((left + right) / 2, (top + bottom) / 2, (right - left) / 2, paint)

        paint.color = color2.toArgb()
        context.canvas.drawCircle((left + right) / 2, (top + bottom) / 2, (right - left) / 4, paint)
    }
}
