/*
 * Helpers for the statistic charts. Two overloads draw a string centred vertically between two Y
 * coordinates on a Canvas. getCycleTypeColor maps a CycleType to a skin-aware color, picking
 * either the background or the foreground variant.
 */
package com.bm.android.thermometer.module.charge.sta;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.CycleType;
import com.bm.android.thermometer.utils.SkinUtil;

public class StastisticDrawUtils
{
    public static void drawTextCenter(int x, int startY, int endY, Paint paint, Canvas canvas, String text)
    {
        Rect rect = new Rect();

        rect.left = x;
        rect.top = startY;
        rect.right = x;
        rect.bottom = endY;

        Paint.FontMetrics fm = paint.getFontMetrics();
        float top = fm.top;
        float bottom = fm.bottom;
        // The text box is centred, not the baseline: the baseline sits half of (top + bottom)
        // below the rect centre. For example, startY 0, endY 100, top -40 and bottom 10 give 50 +
        // 20 - 5 = 65. X is used as given, so horizontal placement follows the paint's current
        // alignment.
        int baseLine = (int) (rect.centerY() - top / 2 - bottom / 2);
        canvas.drawText(text, x, baseLine, paint);
    }

    public static void drawTextCenter(float x, float startY,float endX, float endY, Paint paint, Canvas canvas, String text)
    {
        Rect rect = new Rect();
        rect.left = (int) x;
        rect.top = (int) startY;
        rect.right = (int) endX;
        rect.bottom = (int) endY;
        // Sets CENTER alignment on the caller's paint, and it stays set after the call. The float
        // bounds are truncated to int before the centre is taken.
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float top = fm.top;
        float bottom = fm.bottom;
        int baseLine = (int) (rect.centerY() - top / 2 - bottom / 2);
        int center = rect.centerX();
        canvas.drawText(text, center,baseLine, paint);
    }

    public static int getCycleTypeColor(Context context,CycleType cycleType, boolean isBackground)
    {
        switch (cycleType)
        {
            case OVULATE:
                return isBackground ? SkinUtil.getColor(context,R.color.ovulation_background) : SkinUtil.getColor(context,R.color.colorOvulationDay);
            case MENSTRUATION:
                return isBackground ? SkinUtil.getColor(context,R.color.period_background) : SkinUtil.getColor(context,R.color.colorPeriod);
            case EASY_PREGNANCY:
                return isBackground ? SkinUtil.getColor(context,R.color.easy_background) : SkinUtil.getColor(context,R.color.colorPregnancy);
            case SAFE_PERIOD:
                return isBackground ? SkinUtil.getColor(context,R.color.safe_background) : SkinUtil.getColor(context,R.color.colorSafePeriod1);
        }
        // Any CycleType not listed returns -1, which as an ARGB int is 0xFFFFFFFF.
        return -1;
    }
}
