/*
 * Draws the fixed left strip of a scrolling many-row chart. It paints a white background, runs the
 * inherited draw callback, and draws a vertical axis line at the viewport's content left. It then
 * draws a second line at the same x from the first body-sign row's grid top to the last row's grid
 * bottom. Touches go to a GestureDetector whose DescTapListener holds the same list instance that
 * setFilterBaseRenderModels refills.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.BaseRenderModel;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.HorizonChartLeftView;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ManyHorizonChartLeftView extends HorizonChartLeftView
{
    /**
     * Created at declaration so it already exists when the constructors call init and hand it to
     * DescTapListener.
     */
    private List<BaseRenderModel> filterBaseRenderModels = new ArrayList<>();
    private GestureDetector descTapListener;
    public ManyHorizonChartLeftView(Context context)
    {
        super(context);
        init(context);
    }

    public ManyHorizonChartLeftView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public ManyHorizonChartLeftView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context)
    {
        descTapListener = new GestureDetector(context, new DescTapListener(getContext(), filterBaseRenderModels));
    }

    /**
     * Clears and refills the list instead of replacing it, so the listener made in init sees the
     * new rows.
     */
    public void setFilterBaseRenderModels(List<BaseRenderModel> filterBaseRenderModels) {
        this.filterBaseRenderModels.clear();
        this.filterBaseRenderModels.addAll(filterBaseRenderModels);
    }

    @Override
    protected void onDraw(Canvas c) {

        // A zero contentLeft means the width is not known yet; resetWidth is tried once, and
        // nothing is drawn if the width is still zero.
        if (contentLeft == 0) {
            resetWidth();
            if (contentLeft == 0)
                return;
        }

        c.drawColor(getContext().getResources().getColor(R.color.white));

        if (drawCallback != null)
            drawCallback.onDrawCall(c);

        if (viewPortHandler == null)
            return;

        {
            float correction = Utils.convertDpToPixel(0.5F);
            // The paint is built on the first draw and reused afterwards.
            if (paint == null) {
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(correction);
                paint.setColor(getResources().getColor(R.color.curve_normal_line));  //paint color
            }

            // Moving x by half the stroke width puts the line's left edge on contentLeft instead
            // of centring the line on it.
            float offset = correction / 2f;
            float xDis = viewPortHandler.contentLeft() + offset;
            // With overlay set, the axis line runs DATA_CD_HEIGHT past the content bottom.
            c.drawLine(xDis, viewPortHandler.contentTop(), xDis, viewPortHandler
                    .contentBottom() + (overlay ? ChartConstants.Common.DATA_CD_HEIGHT : 0), paint);


            if (filterBaseRenderModels.isEmpty())
                return;

            {
                // 绘制每个指代箭头垂线
                float t = filterBaseRenderModels.get(0).getGridTop();
                // The span comes from the first and the last model, so the order of the list
                // decides where this line starts and ends.
                float b = filterBaseRenderModels.get(filterBaseRenderModels.size() - 1).getGridBottom();
                c.drawLine(xDis, t,
                        xDis, b, paint);
            }

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Every touch is passed to the gesture detector, and its result decides whether the event
        // is consumed.
        return descTapListener.onTouchEvent(event);
    }

}
