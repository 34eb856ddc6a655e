/*
 * Text-centring helpers and a mapping from cycle type to a colour. Both drawTextCenter variants
 * set the baseline at the box's vertical centre minus half the font's top plus bottom. For
 * example, a centre of 50 with top -20 and bottom 5 gives 57.5, truncated to 57. getCycleTypeColor
 * returns -1 for an unmapped type, and PeriodView treats that as nothing to draw.
 */
package com.bm.android.thermometer.analysis.statistic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analyzechart.CycleType;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

public class StastisticDrawUtils {


    /**
     * 以 startX 为起点绘制文字，在 startY 与 endY 之间垂直居中
     */
    public static void drawTextCenter(int startX, int startY, int endY, Paint paint, Canvas canvas, String text) {
        // right equals left, so the rect serves only to find the vertical centre; the text is
        // anchored at startX using the paint's current alignment.
        Rect rect = new Rect();
        rect.left = startX;
        rect.top = startY;
        rect.right = startX;
        rect.bottom = endY;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2);
        canvas.drawText(text, startX, baseLineY, paint);
    }

    public static void drawTextCenter(float startX, float startY, float endX, float endY, Paint paint, Canvas canvas, String text) {
        Rect rect = new Rect();
        rect.left = (int)startX;
        rect.top = (int)startY;
        rect.right = (int)endX;
        rect.bottom = (int)endY;
        // This sets the passed paint's alignment to CENTER, and the setting stays for any later
        // draws with the same paint.
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2);
        // The text is drawn at the horizontal centre of the box.
        canvas.drawText(text, rect.centerX(), baseLineY, paint);
    }

    /**
     * lightColor picks this module's background variants; otherwise the base library's main cycle
     * colours are used.
     */
    public static int getCycleTypeColor(Context context, CycleType cycleType,boolean lightColor) {
        int color;
        switch (cycleType) {
            case OVULATE:
                if (lightColor){
                    color = SkinUtil.getColor(context, R.color.ovulation_background);
                } else {
                    color = SkinUtil.getColor(context, com.base.libs.R.color.colorOvulationDay);
                }
                break;
            case EASY_PREGNANCY:
                if (lightColor){
                    color = SkinUtil.getColor(context, R.color.easy_background);
                } else {
                    color = SkinUtil.getColor(context, com.base.libs.R.color.colorPregnancy);
                }
                break;
            case SAFE_PERIOD:
                if (lightColor){
                    color = SkinUtil.getColor(context, R.color.safe_background);
                } else {
                    color = SkinUtil.getColor(context, com.base.libs.R.color.colorSafePeriod1);
                }
                break;
            case MENSTRUATION:
                if (lightColor){
                    color = SkinUtil.getColor(context, R.color.period_background);
                } else {
                    color = SkinUtil.getColor(context, com.base.libs.R.color.colorPeriod);
                }
                break;
            default:
                // -1 marks a cycle type with no colour.
                color = -1;
                break;
        }
        return color;
    }
}
