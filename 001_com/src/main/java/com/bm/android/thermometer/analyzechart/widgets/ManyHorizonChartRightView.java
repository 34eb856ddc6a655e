/*
 * Right strip that adds tap-to-describe and a vertical line over the grid rows of the filtered
 * render models. init runs from the superclass constructor and creates both the list and a
 * DescTapListener sharing it. setFilterBaseRenderModels later refills that list in place, so taps
 * and onDraw use the same rows. All touches are routed to the GestureDetector.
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

public class ManyHorizonChartRightView extends HorizonChartRightView {
    private GestureDetector descTapListener;
    /**
     * Has no initializer because init assigns it during the superclass constructor. An initializer
     * here would run afterwards and replace the list the tap listener holds.
     */
    private List<BaseRenderModel> filterBaseRenderModels;
    /**
     * Unlike the superclass, which builds a Paint on every draw, this one is created once and
     * reused.
     */
    private Paint paint;

    public ManyHorizonChartRightView(Context context) {
        super(context);
    }

    public ManyHorizonChartRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ManyHorizonChartRightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        filterBaseRenderModels = new ArrayList<>();
        descTapListener =  new GestureDetector(context,  new DescTapListener(getContext(), filterBaseRenderModels));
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


            // The line sits at this view's left edge, half a stroke in.
            float lineX = lineWidth / 2;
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
            // Assumes rows are ordered top to bottom: the first model's grid top and the last
            // model's grid bottom bound the line.
            float gridTop = filterBaseRenderModels.get(0).getGridTop();
            float gridBottom = filterBaseRenderModels.get(filterBaseRenderModels.size() - 1).getGridBottom();
            canvas.drawLine(lineX,
                    gridTop,
                    lineX,
                    gridBottom,
                    paint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns the detector's result; onDown returning true makes the view consume each
        // gesture.
        return descTapListener.onTouchEvent(event);
    }

    /**
     * Refills the shared list in place so DescTapListener sees the new rows; passing null throws
     * from addAll.
     */
    public void setFilterBaseRenderModels(List<BaseRenderModel> filterBaseRenderModels) {
        this.filterBaseRenderModels.clear();
        this.filterBaseRenderModels.addAll(filterBaseRenderModels);
    }
}
