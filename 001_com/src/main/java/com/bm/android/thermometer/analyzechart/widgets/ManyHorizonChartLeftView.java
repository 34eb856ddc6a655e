/*
 * Left strip that also shows legend descriptions on tap and draws a second vertical line spanning
 * the grid rows of the filtered render models. The model list is created once and handed to a
 * DescTapListener, then refilled in place by setFilterBaseRenderModels. As a result, the tap
 * handler and onDraw read the same rows. Every touch goes to the GestureDetector.
 */
package com.bm.android.thermometer.analyzechart.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.base.libs.R;
import com.bm.android.thermometer.analyzechart.base.ChartConstants;
import com.bm.android.thermometer.analyzechart.bodyrender.BaseRenderModel;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ManyHorizonChartLeftView extends HorizonChartLeftView {

    private GestureDetector descTapListener;
    /**
     * Must stay the same instance, because the tap listener holds this reference.
     */
    private List<BaseRenderModel> filterBaseRenderModels = new ArrayList<>();

    public ManyHorizonChartLeftView(Context context) {
        super(context);
        init(context);
    }

    public ManyHorizonChartLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ManyHorizonChartLeftView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Called from each constructor after field initializers have run, so the list already exists
     * when it is passed to the listener.
     */
    protected void init(Context context) {
        descTapListener = new GestureDetector(context, new DescTapListener(getContext(), filterBaseRenderModels));
    }

    /**
     * Copies the elements rather than keeping the caller's list, which keeps the listener's
     * reference valid; later edits to the caller's list are not seen. Passing null throws from
     * addAll.
     */
    public void setFilterBaseRenderModels(List<BaseRenderModel> filterBaseRenderModels) {
        this.filterBaseRenderModels.clear();
        this.filterBaseRenderModels.addAll(filterBaseRenderModels);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (contentLeft == 0) {
            resetWidth();
            if (contentLeft == 0) {
                return;
            }
        }
        //设置内容为白色
        canvas.drawColor(getContext().getResources().getColor(R.color.white));
        if (drawCallback != null) {
            drawCallback.onDrawCall(canvas);
        }
        if (viewPortHandler != null) {
            float lineWidth = Utils.convertDpToPixel(0.5f);
            if (paint == null) {
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(lineWidth);
                paint.setColor(getResources()
                        .getColor(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line));
            }


            float lineX = lineWidth / 2 + viewPortHandler.contentLeft();
            float offsetHeight = 0f;
            if (overlay) {
                offsetHeight = ChartConstants.Common.DATA_CD_HEIGHT;
            }
            canvas.drawLine(lineX,
                    viewPortHandler.contentTop(),
                    lineX,
                    viewPortHandler.contentBottom() + offsetHeight,
                    paint);

            //画表格高度
            if (filterBaseRenderModels.isEmpty()) {
                // With no rows, only the axis line is drawn.
                return;
            }
            // Assumes the list is ordered top to bottom: the first model's grid top and the last
            // model's grid bottom bound the line. A single row draws from its own top to its own
            // bottom.
            float gridTop = filterBaseRenderModels.get(0).getGridTop();
            float gridBottom = filterBaseRenderModels.get(filterBaseRenderModels.size() - 1).getGridBottom();
            canvas.drawLine(lineX,
                    gridTop,
                    lineX,
                    gridBottom,
                    paint);
        }
    }

    /**
     * Every touch goes to the detector. Because onDown returns true, each gesture is consumed; for
     * other events the detector's result is returned.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return descTapListener.onTouchEvent(event);
    }
}
