package com.bm.android.thermometer.sys.widgets.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * 以 size（px）字号绘制文字，并与所在行竖直居中；可指定文字颜色
 */
public class VerticalAlignTextSpan extends ReplacementSpan {

    private final int fontSizePx;
    private final Integer color;

    public VerticalAlignTextSpan(int fontSizePx) {
        this.fontSizePx = fontSizePx;
        this.color = null;
    }

    public VerticalAlignTextSpan(int fontSizePx, int color) {
        this.fontSizePx = fontSizePx;
        this.color = color;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        TextPaint p = getCustomTextPaint(paint);
        return (int) p.measureText(text.subSequence(start, end).toString());
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        TextPaint p = getCustomTextPaint(paint);
        Paint.FontMetricsInt fontMetrics = p.getFontMetricsInt();
        // 文字的中线对齐到行的中线
        float baseline = (top + bottom) / 2f - (fontMetrics.descent + fontMetrics.ascent) / 2f;
        canvas.drawText(text.subSequence(start, end).toString(), x, baseline, p);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint paint = new TextPaint(srcPaint);
        paint.setTextSize(fontSizePx);
        if (color != null) {
            paint.setColor(color);
        }
        return paint;
    }
}
