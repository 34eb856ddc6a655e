/*
 * Picks one marker per chart entry by testing, in order, empty bounds, a null entry, the ovulation
 * flag, the abnormal flag, and otherwise the plain case. Ovulation entries get a fixed-size icon
 * when set manually, or else a filled circle with a white centre. Abnormal entries get an icon
 * chosen by period phase. The one Paint is reused by every draw call, so each circle branch sets
 * its color first, and icons are decoded once when the component is built.
 */
package com.bm.android.thermometer.analysis

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Rect

import com.basic.util.CommonUtil
import com.bm.android.thermometer.analyzechart.R
import com.bm.android.thermometer.vicochart.temperature.PeriodPhase
import com.bm.android.thermometer.vicochart.temperature.TemperatureEntry
import com.patrykandpatrick.vico.core.component.EntryComponent
import com.patrykandpatrick.vico.core.context.DrawContext
import com.patrykandpatrick.vico.core.entry.ChartEntry

/**
 * Temperature chart point: draws ovulation and abnormal-temperature markers,
 * otherwise a ring in the entry's line color.
 */
class TemperatureAnalyzePoint(val resources: Resources) : EntryComponent() {
    /**
     * Shared by all draws; its color stays at whatever the last circle set.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val ovulationBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_ovulationday_big)
    private val abnormalFertileBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_bbt_abnormal_fertile)
    private val abnormalPeriodBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_bbt_abnormal_period)
    private val abnormalSafeBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_bbt_abnormal_safe)
    /**
     * Icons are drawn in a square of twice this size centred on the entry, whatever the given
     * bounds are.
     */
    private val bitmapRadius = CommonUtil.dpToPx(5f)

    override fun draw(context: DrawContext, left: Float, top: Float, right: Float, bottom: Float, entry: ChartEntry?) {
        // Zero-width or zero-height bounds draw nothing, as does a null entry below.
        if (left == right || top == bottom) {
            return
        }

        if (entry != null) {
            // Ovulation is tested first, so an entry that is both ovulation and abnormal shows the
            // ovulation marker.
            if (entry is TemperatureEntry && entry.ovulation) {
                if (entry.ovulationManual) {
                    val centerX = (left + right) / 2
                    val centerY = (top + bottom) / 2
                    context.canvas.drawBitmap(
                        ovulationBitmap,
                        null,
                        Rect(
                            (centerX - bitmapRadius).toInt(),
                            (centerY - bitmapRadius).toInt(),
                            (centerX + bitmapRadius).toInt(),
                            (centerY + bitmapRadius).toInt()
                        ),
                        paint
                    )
                } else {
                    paint.color = resources.getColor(com.base.libs.R.color.colorOvulationDay)
                    // Outer radius is half the width and the white disc a quarter, e.g. width 16
                    // gives radii 8 and 4, a coloured ring 4 thick.
                    context.canvas.drawCircle((left + right) / 2, (top + bottom) / 2, (right - left) / 2, paint)
                    paint.color = resources.getColor(com.base.libs.R.color.white_bg)
                    context.canvas.drawCircle((left + right) / 2, (top + bottom) / 2, (right - left) / 4, paint)
                }
                return
            } else if (entry is TemperatureEntry && entry.abnormal) {
                // Any phase other than Menstruation or Fertile falls back to the safe icon.
                val bitmap = when (entry.period) {
                    PeriodPhase.Menstruation -> abnormalPeriodBitmap
                    PeriodPhase.Fertile -> abnormalFertileBitmap
                    else -> abnormalSafeBitmap
                }
                val centerX = (left + right) / 2
                val centerY = (top + bottom) / 2

                context.canvas.drawBitmap(
                    bitmap,
                    null,
                    Rect(
                        (centerX - bitmapRadius).toInt(),
                        (centerY - bitmapRadius).toInt(),
                        (centerX + bitmapRadius).toInt(),
                        (centerY + bitmapRadius).toInt()
                    ),
                    paint
                )
                return
            }

            // Coloured disc at 1.5 × radius under a white disc at radius: width 16 gives radius 4
            // and outer 6, a ring 2 thick.
            val radius = (right - left) / 4
            // Reached by any non-null entry, not only TemperatureEntry; lineColor must be set here
            // or the !! throws.
            paint.color = entry.lineColor!!
            context.canvas.drawCircle((left + right) / 2, (top + bottom) / 2, radius * 1.5f, paint)
            paint.color = resources.getColor(com.base.libs.R.color.white_bg)
            context.canvas.drawCircle((left + right) / 2, (top + bottom) / 2, radius, paint)
        }
    }
}
