/*
 * Draws a bitmap resource chosen per data item: getResource returns 0 when filterData rejects the
 * item, and otherwise returns the subclass's getDrawResource. Decoded bitmaps are cached by
 * resource id. drawContent places the bitmap at (startX, startY), scales it by the animation
 * progress around its centre, and tints it when getTintColor is defined.
 */
package com.bm.android.thermometer.module.charge.sta.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bm.android.thermometer.utils.SkinUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 以位图资源进行绘制的 Plot
 */
public abstract class DrawablePlot<E> extends PlotWrapper<E>
{
    private Map<Integer, Bitmap> bitmapCache = new HashMap<>();
    private Matrix matrix = new Matrix();

    @Override
    public void drawContent(E data, Canvas canvas, Context context, float startX, float startY, float endX, float endY, Paint paint,float animationProgress)
    {
        Bitmap drawBitmap = getDrawBitmap(context, data);

        if (drawBitmap == null)
        {
            return;
        }

        matrix.reset();

        // Scaling is about the centre of the last decoded bitmap. A 40x40 bitmap at progress 0.5
        // shrinks to 20x20 around (20,20) before the move; endX and endY are not used.
        matrix.postScale(animationProgress, animationProgress,animationCenterX,animationCenterY);

        matrix.postTranslate(startX ,startY);

        initPaint();

        if (getTintColor()!=COLOR_UNDEFINE)
            SkinUtil.setTintTargetColorPaint(context,getTintColor(), drawablePaintCache);

        canvas.drawBitmap(drawBitmap, matrix, drawablePaintCache);
    }

    private Paint drawablePaintCache;

    private void initPaint()
    {
        if (drawablePaintCache == null)
            drawablePaintCache = new Paint();
    }

    private Bitmap getDrawBitmap(Context context, E data)
    {
        int resource = getResource(data);

        if (resource == 0)
        {
            return null;
        }

        Bitmap bitmap = bitmapCache.get(resource);

        if (bitmap == null)
        {
            bitmap = BitmapFactory.decodeResource(context.getResources(), getResource(data));
            bitmapCache.put(resource, bitmap);
            // The centre is set only when a resource is first decoded.
            animationCenterX = bitmap.getWidth() / 2;
            animationCenterY = bitmap.getHeight() / 2;
        }

        return bitmap;
    }

    protected int getResource(E data)
    {
        if (filterData(data))
        {
            return getDrawResource(data);
        } else
        {
            return 0;
        }
    }

    /**
     * 获取需要显示的资源ID
     */
    protected abstract int getDrawResource(E data);
}
