/*
 * Draws four cycle-phase labels on one baseline along the width of a custom view. The period label
 * sits at the left edge and the luteal label at the right. The two middle labels sit at fixed
 * fractions of the width, but each is pushed right when needed so it starts at least 5dp after the
 * text before it.
 */
package com.bm.android.thermometer.analysis.current

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.base.libs.R
import com.basic.util.CommonUtil

class HormoneLevelCycleTextView : View {
    /**
     * One shared paint at a 10dp size measures and draws all four labels, so the measured widths
     * match what is drawn.
     */
    private val paint = Paint()
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    init {
        paint.isAntiAlias = true
        paint.textSize = CommonUtil.dpToPxFloat(10f)
        paint.color = context.resources.getColor(R.color.textSec)
        paint.textAlign = Paint.Align.LEFT
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn before the view has been measured with a width.
        if (measuredWidth == 0) {
            return
        }
        // The baseline is 2dp above the bottom edge, so descenders stay inside the view.
        val baseLineY = measuredHeight - CommonUtil.dpToPxFloat(2f)
        val periodText = resources.getString(com.base.strings.femometer.R.string.curve_text_period)
        val periodTextWidth = paint.measureText(periodText)
        canvas.drawText(periodText, 0f, baseLineY, paint)

        val follicularText = resources.getString(com.base.strings.femometer.R.string.current_cycle_conception_rate_follicular)
        val follicularTextWidth = paint.measureText(follicularText)
        // Example at 3 px per dp, width 400 and a 40px period label: 0.155 * 400 = 62, which is
        // not less than 15 + 40 = 55, so the label starts at 62.
        var follicularTextStartX = measuredWidth * 0.155f
        if (follicularTextStartX < CommonUtil.dpToPxFloat(5f) + periodTextWidth) {
            follicularTextStartX = periodTextWidth + CommonUtil.dpToPxFloat(5f)
        }
        canvas.drawText(follicularText, follicularTextStartX, baseLineY, paint)

        // This is the end x of the follicular label, not the start of the ovulation label.
        val ovulationTextStartX = follicularTextStartX + follicularTextWidth
        val ovulationText = resources.getString(com.base.strings.femometer.R.string.home_title_text_conceive_time_fertile)
        val ovulationTextWidth = paint.measureText(ovulationText)
        // Despite its name, this positions the fertile (ovulation) label. Continuing the example
        // with an 80px follicular label: the end is 142, and 0.415 * 400 = 166 is at least 142 +
        // 15, so the label starts at 166.
        var luteanTextStartX = measuredWidth * 0.415f
        if (luteanTextStartX < CommonUtil.dpToPxFloat(5f) + ovulationTextStartX) {
            luteanTextStartX = ovulationTextStartX + CommonUtil.dpToPxFloat(5f)
        }
        canvas.drawText(ovulationText, luteanTextStartX, baseLineY, paint)

        val luteinText = resources.getString(com.base.strings.femometer.R.string.current_cycle_conception_rate_luteal)
        val luteinTextWidth = paint.measureText(luteinText)
        // Right-aligned; keeps a 10dp end margin only when the labels leave room for it
        val luteinTextStartX =
                if(luteanTextStartX + ovulationTextWidth + luteinTextWidth + CommonUtil.dpToPxFloat(10f) > measuredWidth){
                    measuredWidth - luteinTextWidth
                }else{
                    measuredWidth - luteinTextWidth - CommonUtil.dpToPxFloat(10f)
                }

        canvas.drawText(luteinText, luteinTextStartX, baseLineY, paint)
    }
}
