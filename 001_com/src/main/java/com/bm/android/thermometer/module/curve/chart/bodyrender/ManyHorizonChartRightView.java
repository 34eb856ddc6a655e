/*
 * Draws the fixed right strip of the many-row chart and mirrors the left strip. After the white
 * background and the draw callback, it draws the axis line at this view's own left edge and a
 * second line spanning the body-sign rows. The row list and the gesture detector exist only once
 * init has run, since these constructors do not call it. onDraw, onTouchEvent and
 * setFilterBaseRenderModels all depend on that.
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
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.HorizonChartRightView;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ManyHorizonChartRightView extends HorizonChartRightView
{
    private List<BaseRenderModel> filterBaseRenderModels;
    // 坐标点击事件

    private GestureDetector descTapListener;
    private Paint paint;
    public ManyHorizonChartRightView(Context context)
    {
        super(context);
    }

    public ManyHorizonChartRightView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public ManyHorizonChartRightView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls super.init first, then creates the list and the detector together so DescTapListener
     * shares the list that setFilterBaseRenderModels later refills.
     */
    protected void init(Context context) {
        super.init(context);
        filterBaseRenderModels = new ArrayList<>();
        descTapListener = new GestureDetector(context, new DescTapListener(getContext(), filterBaseRenderModels));

    }


    @Override
    protected void onDraw(Canvas c)
    {
        // Drawing is skipped until resetWidth yields a non-zero contentLeft.
        if (contentLeft == 0)
        {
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
            if (paint == null)
            {
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(correction);
                paint.setColor(getResources().getColor(R.color.curve_normal_line));  //paint color
            }

            // Half the stroke width from x = 0 keeps the whole line inside the view's left edge.
            float x = correction / 2f;
            c.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler
                    .contentBottom() + (overlay ? ChartConstants.Common.DATA_CD_HEIGHT : 0), paint);

            // With no rows, only the axis line is drawn.
            if (filterBaseRenderModels.isEmpty())
                return;

            {
                // 绘制每个指代箭头垂线
                float t = filterBaseRenderModels.get(0).getGridTop();
                // The top comes from the first model and the bottom from the last, so the list
                // order sets the span.
                float b = filterBaseRenderModels.get(filterBaseRenderModels.size() - 1).getGridBottom();
                c.drawLine(x, t,
                        x, b, paint);
            }

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // All touches go to the detector built in init.
        return descTapListener.onTouchEvent(event);
    }

    public void setFilterBaseRenderModels(List<BaseRenderModel>
                                                  renderModels) {
        // Updating in place keeps the listener's reference to this list current.
        this.filterBaseRenderModels.clear();
        this.filterBaseRenderModels.addAll(renderModels);
    }


}
