package com.bm.android.thermometer.sys.widgets.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws a text stamp (watermark) onto a copy of a bitmap.
 */
public class RubberStamp {
    private final Context context;

    public RubberStamp(Context context) {
        this.context = context;
    }

    /**
     * Returns a copy of the config's base bitmap with the stamp text drawn on it; for TILE the
     * rotated text repeats over the whole image, the margins apart.
     */
    public Bitmap addStamp(RubberStampConfig config) {
        Bitmap result = config.base.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(config.textColor);
        paint.setAlpha(config.alpha);
        paint.setTextSize(config.textSize);
        paint.setTypeface(config.typeface);
        Rect bounds = new Rect();
        paint.getTextBounds(config.rubberStamp, 0, config.rubberStamp.length(), bounds);
        int stepX = Math.max(1, bounds.width() + config.marginX);
        int stepY = Math.max(1, bounds.height() + config.marginY);
        int width = result.getWidth();
        int height = result.getHeight();
        canvas.save();
        canvas.rotate(config.rotation, width / 2f, height / 2f);
        // The rotated grid must still cover the corners, so it spans the image's diagonal.
        int diagonal = (int) Math.ceil(Math.hypot(width, height));
        for (int y = (height - diagonal) / 2; y < (height + diagonal) / 2 + stepY; y += stepY) {
            for (int x = (width - diagonal) / 2; x < (width + diagonal) / 2; x += stepX) {
                canvas.drawText(config.rubberStamp, x, y, paint);
            }
        }
        canvas.restore();
        return result;
    }
}
