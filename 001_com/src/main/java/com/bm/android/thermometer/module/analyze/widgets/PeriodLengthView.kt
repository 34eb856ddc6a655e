/*
 * Draws one cycle as a horizontal bar: a rounded background whose length scales with the cycle
 * length, a coloured segment for the menstruation days with their count inside, the total printed
 * to the right, and an ovulation icon at its day. Setting data redraws; with no data nothing is
 * drawn. Cycles at the blank stage or marked as pregnancy draw only a tinted background and the
 * total.
 */
package com.bm.android.thermometer.module.analyze.widgets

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

import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.period.PeriodInfoManager

class PeriodLengthView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val drawHeight = CommonUtil.dpToPxFloat(15f)

    //天数最小长度
    private val minLength = CommonUtil.dpToPxFloat(22f)

    private val radius = CommonUtil.dpToPxFloat(9f)

    //排卵日 已确认
    private val ovulationConfirm = BitmapFactory.decodeResource(context.resources, R.drawable.analysis_summary_icon_ovulationday)
    //排卵日 预测
    private val ovulationPredict = BitmapFactory.decodeResource(context.resources, R.drawable.analysis_summary_icon_ovulationday_future)

    val paint: Paint = Paint()

    var data: PeriodInfo? = null
        set(value) {
            field = value
            invalidate()
        }

    init {
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val data = this.data ?: return

        val centerY = measuredHeight / 2
        //右侧留出50dp空间来画总天数
        var bgLength = measuredWidth - CommonUtil.dpToPxFloat(50f)
        // Cycles of 40 days or more fill the whole width; shorter ones scale, e.g. a 250px area
        // and a 28-day cycle give 250 * 28 / 40 = 175px.
        if (data.periodDuration < 40) {
            //小于40天的周期，会有空白部分
            bgLength = bgLength * data.periodDuration / 40
        }

        when {
            //未测量
            data.metaInfo.stage == PeriodStageType.BLANK -> {
                paint.color = context.resources.getColor(R.color.period_blank)
                drawSpecialLine(canvas, centerY, bgLength)
                return
            }
            //怀孕
            data.metaInfo.isPregnancy -> {
                paint.color = context.resources.getColor(R.color.period_pregnant)
                drawSpecialLine(canvas, centerY, bgLength)
                return
            }
        }

        paint.color = context.resources.getColor(R.color.cycle_unselected)
        //画底色
        canvas?.drawRoundRect(RectF(0f, centerY - drawHeight / 2, bgLength, centerY + drawHeight / 2), radius, radius, paint)

        paint.color = context.resources.getColor(R.color.main)

        //计算月经开始到结束的天数
        val menstruationStartTime = data.menstruationStartTime
        // Both end days count, so a period that starts and ends on the same day gives 1.
        val days = TimeUtil.daysBetween(menstruationStartTime, data.menstruationEndTime) + 1
        //用比例计算实际多长，代表这个大概的月经天数
        var barWidth = bgLength * days / data.periodDuration
        //最小长度绘制
        if (barWidth < minLength) {
            // With bgLength 175 in a 28-day cycle, a 5-day period gives 31.25px; anything shorter
            // than 22dp is raised so the count still fits.
            barWidth = minLength
        }
        //画月经部分
        canvas?.drawRoundRect(RectF(0f, centerY - drawHeight / 2, barWidth, centerY + drawHeight / 2), radius, radius, paint)

        paint.color = Color.WHITE

        //画月经天数txt
        paint.textSize = CommonUtil.dpToPxFloat(14f)
        val textLength = paint.measureText(days.toString())
        //条太短时靠左放在条内
        val mensX = when {
            // The text is centred only if 25dp plus its width fits inside the bar; otherwise it
            // sits 5dp from the left edge.
            CommonUtil.dpToPxFloat(25f) + textLength > barWidth -> CommonUtil.dpToPxFloat(5f)
        //在条内中间
            else -> barWidth / 2 - textLength / 2
        }

        val fontMetrics = paint.fontMetrics
        // Ascent is negative, so subtracting the midpoint of ascent and descent centres the text
        // vertically on centerY.
        val baseLine = centerY - (fontMetrics.descent + fontMetrics.ascent) / 2
        canvas?.drawText(days.toString(), mensX.toFloat(), baseLine, paint)

        //总天数
        paint.color = context.resources.getColor(R.color.textMain)
        paint.textSize = CommonUtil.dpToPxFloat(16f)
        val totalFontMetrics = paint.fontMetrics
        val totalBaseLine = centerY - (totalFontMetrics.descent + totalFontMetrics.ascent) / 2
        canvas?.drawText(data.periodDuration.toString(), bgLength + CommonUtil.dpToPxFloat(10f), totalBaseLine, paint)

        //画排卵日
        if (data.ovulationTime == 0) {
            // A zero ovulation time means no ovulation day to mark.
            return
        }
        val ovulationBitmap = when {
            PeriodInfoManager.getInstance().isOvulationDayConfirmTag(data.ovulationTimeTag) -> ovulationConfirm
            else -> ovulationPredict
        }
        //算出位置
        val ovulationLength = (TimeUtil.daysBetween(menstruationStartTime, data.ovulationTime) + 1) * bgLength
        // Inclusive day count scaled to bgLength: ovulation 13 days after the start on 175px of a
        // 28-day cycle gives (13 + 1) * 175 / 28 = 87.5px for the icon's left edge.
        var ovulationXPercent = ovulationLength / data.periodDuration
        // Caps the icon's left edge 12dp before the bar's end, so the 27dp icon overhangs it by at
        // most 15dp.
        if (ovulationXPercent > bgLength-CommonUtil.dpToPxFloat(12f)) {
            ovulationXPercent = bgLength-CommonUtil.dpToPxFloat(12f)
        }

        canvas?.drawBitmap(ovulationBitmap, null,
                RectF(ovulationXPercent, centerY - CommonUtil.dpToPxFloat(13.5f), ovulationXPercent + CommonUtil.dpToPxFloat(27f), centerY + CommonUtil.dpToPxFloat(13.5f)), paint)
    }

    /**
     * Fills the background in whatever colour the caller set, then prints the total; data is read
     * with !!, so this runs only after onDraw's null check.
     */
    private fun drawSpecialLine(canvas: Canvas?, centerY: Int, bgLength: Float) {
        //画底色
        canvas?.drawRoundRect(RectF(0f, centerY - drawHeight / 2, bgLength, centerY + drawHeight / 2), radius, radius, paint)
        paint.color = context.resources.getColor(R.color.textMain)
        paint.textSize = CommonUtil.dpToPxFloat(16f)
        val fontMetrics = paint.fontMetrics
        val baseLine = centerY - (fontMetrics.descent + fontMetrics.ascent) / 2
        canvas?.drawText(data!!.periodDuration.toString(), bgLength + CommonUtil.dpToPxFloat(10f), baseLine, paint)
    }
}
