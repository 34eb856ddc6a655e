/*
 * Plot that draws a bitmap chosen per record, scaled by the animation progress. getResource asks
 * the subclass for a drawable id only when filterData accepts the record. getDrawBitmap decodes
 * each id once and caches it, and drawContent scales, places and, when a tint colour is set, tints
 * the bitmap.
 */
package com.bm.android.thermometer.analysis.statistic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bm.android.thermometer.utils.SkinUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class DrawablePlot<E> extends PlotWrapper<E> {
    private Map<Integer, Bitmap> bitmapCache = new HashMap<>();
    private Paint drawablePaintCache;
    private Matrix matrix = new Matrix();

    private Bitmap getDrawBitmap(Context context, E e) {
        int drawableRes = getResource(e);
        if (drawableRes == 0) return null;
        // Bitmaps are cached by resource id for the life of the plot, and the animation centre is
        // set only when a bitmap is first decoded.
        Bitmap bitmap = bitmapCache.get(drawableRes);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), getResource(e));
            bitmapCache.put(drawableRes, bitmap);
            animationCenterX = bitmap.getWidth() / 2;
            animationCenterY = bitmap.getHeight() / 2;
        }
        return bitmap;
    }

    protected abstract int getDrawResource(E e);

    protected int getResource(E e) {
        if (filterData(e)) {
            return getDrawResource(e);
        }
        // A value of 0 means nothing to draw, which makes getDrawBitmap return null.
        return 0;
    }


    private void initPaint() {
        if (drawablePaintCache == null) {
            drawablePaintCache = new Paint();
        }
    }

    @Override
    public void drawContent(E e, Canvas canvas, Context context, float left, float top, float right, float bottom, Paint paint, float animationProgress) {
        Bitmap drawBitmap = getDrawBitmap(context, e);
        if (drawBitmap == null) return;
        matrix.reset();
        // Scaling pivots on the bitmap centre: a 40x40 bitmap at progress 0.5 covers 10..30 on
        // each axis, and then the whole image shifts by left and top.
        matrix.postScale(animationProgress, animationProgress, this.animationCenterX, this.animationCenterY);
        matrix.postTranslate(left, top);
        initPaint();
        if (getTintColor() != BasicPlot.COLOR_UNDEFINE) {
            SkinUtil.setTintTargetColorPaint(context, getTintColor(), drawablePaintCache);
        }
        canvas.drawBitmap(drawBitmap, matrix, drawablePaintCache);
    }

}
