/*
 * Draws one cycle as a horizontal bar whose length scales with the cycle, so that 40 days fill the
 * width minus 50dp, with the cycle length written to its right. Blank-stage and pregnancy cycles
 * get only a colored bar and the length, through drawSpecialLine. Other cycles also get a
 * menstruation segment with its day count inside it, plus an ovulation icon (confirmed or
 * predicted) placed by day. Assigning data triggers a redraw.
 */
package com.bm.android.thermometer.analysis.widgets

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType

import com.base.libs.R
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.period.isOvulationConfirmed

class PeriodLengthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * drawHeight is the bar thickness, minLength is the smallest menstruation segment so the day
     * number still fits, and radius rounds the bar ends.
     */
    private val drawHeight = CommonUtil.dpToPxFloat(15f)
    private val minLength = CommonUtil.dpToPxFloat(22f)
    private val radius = CommonUtil.dpToPxFloat(9f)
    /**
     * Both ovulation icons are decoded once when the view is built and reused on every draw.
     */
    private val ovulationConfirm =
        BitmapFactory.decodeResource(context.resources, R.drawable.analysis_summary_icon_ovulationday)
    private val ovulationPredict =
        BitmapFactory.decodeResource(context.resources, R.drawable.analysis_summary_icon_ovulationday_future)
    val paint = Paint().apply { isAntiAlias = true }
    var data: PeriodInfo? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = data ?: return
        // All bars and text are centered vertically on half of the measured height.
        val center = this.measuredHeight / 2
        //背景长度以40天为满长。
        var bgLength = measuredWidth - CommonUtil.dpToPxFloat(50f)
        if (data.periodDuration < 40) {
            bgLength = bgLength * data.periodDuration / 40
        }
        // The blank stage is checked before pregnancy, so a blank cycle uses the blank color even
        // if it is also marked pregnant.
        if (data.metaInfo.stage == PeriodStageType.BLANK) {
            //绘制空白线
            paint.color = resources.getColor(com.bm.android.thermometer.analysis.R.color.period_blank)
            drawSpecialLine(canvas, center, bgLength)
        } else if (data.metaInfo.isPregnancy) {
            paint.color = resources.getColor(com.bm.android.thermometer.analysis.R.color.period_pregnant)
            drawSpecialLine(canvas, center, bgLength)
        } else {
            paint.color = resources.getColor(R.color.cycle_unselected)
            val bgRect = RectF(0f, center - drawHeight / 2f, bgLength, center + drawHeight / 2f)
            canvas.drawRoundRect(bgRect, radius, radius, paint)

            paint.color = resources.getColor(R.color.main)
            //经期的天数
            val startTime = data.menstruationStartTime
            val endTime = data.menstruationEndTime
            //经期天数，包含首尾两天
            val menstruationDays = TimeUtil.daysBetween(startTime, endTime) + 1
            // For example, 5 days in a 28-day cycle with bgLength 210px gives 37.5px, which is
            // then raised to minLength if it is shorter.
            var actLen = menstruationDays * bgLength / data.periodDuration
            if (actLen < minLength) actLen = minLength

            val rect = RectF(0f, center - drawHeight / 2f, actLen, center + drawHeight / 2f)
            canvas.drawRoundRect(rect, radius, radius, paint)
            //数字
            paint.color = Color.WHITE
            paint.textSize = CommonUtil.dpToPxFloat(14f)
            val textLen = paint.measureText(menstruationDays.toString())
            // If 25dp plus the text width exceeds the segment, the number is drawn 5dp from the
            // left instead of centered in the segment.
            val startX =
                if (CommonUtil.dpToPxFloat(25f) + textLen > actLen) CommonUtil.dpToPxFloat(5f) else actLen / 2f - textLen / 2f
            val metrics = paint.fontMetrics
            // Subtracting half of ascent plus descent puts the glyphs' visual middle on the center
            // line.
            val baseline = center - (metrics.ascent + metrics.descent) / 2f

            canvas.drawText(menstruationDays.toString(), startX, baseline, paint)

            //绘制周期长度：在背景的后边。
            paint.color = resources.getColor(R.color.textMain)
            paint.textSize = CommonUtil.dpToPxFloat(16f)
            val startX2 = CommonUtil.dpToPxFloat(10f) + bgLength
            val metrics2 = paint.fontMetrics
            //文字垂直居中对齐。
            val baseline2 = center - (metrics2.ascent + metrics2.descent) / 2f
            canvas.drawText(data.periodDuration.toString(), startX2, baseline2, paint)

            //绘制排卵位置
            if (data.ovulationTime == 0) return
            val ovulationBitmap =
                if (data.isOvulationConfirmed()) this.ovulationConfirm else ovulationPredict
            //位置只跟天数有关
            val days = TimeUtil.daysBetween(startTime, data.ovulationTime) + 1
            var ovulationLen = days * bgLength
            ovulationLen /= data.periodDuration
            if (ovulationLen > bgLength - CommonUtil.dpToPxFloat(12f)) ovulationLen =//不能超过右边直线的末尾坐标。
                bgLength - CommonUtil.dpToPxFloat(12f)
            // The icon is a 27dp square centered vertically, and its left edge is at the computed
            // position.
            canvas.drawBitmap(
                ovulationBitmap,
                null,
                RectF(
                    ovulationLen,
                    center - CommonUtil.dpToPxFloat(13.5f),
                    ovulationLen + CommonUtil.dpToPxFloat(27f),
                    center + CommonUtil.dpToPxFloat(13.5f)
                ),
                paint
            )
        }
    }


    /**
     * The bar uses whatever paint color the caller set, then the paint switches to textMain.
     * Reading data with !! holds because this is only called from onDraw after its null return.
     */
    private fun drawSpecialLine(canvas: Canvas?, center: Int, bgLength: Float) {
        canvas?.run {
            val bgRect = RectF(0f, center - drawHeight / 2f, bgLength, center + drawHeight / 2f)
            drawRoundRect(bgRect, radius, radius, paint)
        }

        //周期长度
        paint.color = resources.getColor(R.color.textMain)
        paint.textSize = CommonUtil.dpToPxFloat(16f)
        val startX2 = CommonUtil.dpToPxFloat(10f) + bgLength
        val metrics2 = paint.fontMetrics
        //文字垂直居中对齐。
        val baseline2 = center - (metrics2.ascent + metrics2.descent) / 2f
        canvas?.drawText(data!!.periodDuration.toString(), startX2, baseline2, paint)
    }

}
