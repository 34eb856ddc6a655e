package com.basic.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Text drawing helpers for charts and custom views.
 */
public class RenderUtils {

    /**
     * Draws the text centred on centerX, vertically centred between top and bottom.
     */
    public static void drawTextCenterCenter(Canvas canvas, int top, int bottom, int centerX, Paint paint, String text) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, centerX, baseline(top, bottom, paint), paint);
        paint.setTextAlign(align);
    }

    /**
     * Draws the text starting at left, vertically centred between top and bottom.
     */
    public static void drawTextLeftCenter(Canvas canvas, int top, int bottom, int left, Paint paint, String text) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(text, left, baseline(top, bottom, paint), paint);
        paint.setTextAlign(align);
    }

    /**
     * Draws the text wrapped to width (less padding on each side), the lines centred in the box
     * left..right, top..bottom.
     */
    public static void drawTextLineFeed(Canvas canvas, Context context, String text, int width, int top, int bottom,
                                        int left, int right, Paint paint, int padding) {
        if (text == null) {
            return;
        }
        int layoutWidth = Math.max(width - padding * 2, 1);
        StaticLayout layout = StaticLayout.Builder
                .obtain(text, 0, text.length(), new TextPaint(paint), layoutWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
        canvas.save();
        float x = left + (right - left - layoutWidth) / 2f;
        float y = top + (bottom - top - layout.getHeight()) / 2f;
        canvas.translate(x, y);
        layout.draw(canvas);
        canvas.restore();
    }

    private static float baseline(int top, int bottom, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2f;
    }
}
