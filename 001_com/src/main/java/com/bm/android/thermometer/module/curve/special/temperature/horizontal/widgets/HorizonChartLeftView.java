/*
 * A white strip over the chart's left axis area. Once given the chart's ViewPortHandler, it sets
 * its width to the viewport's content left plus 1 dp. On each draw it runs the optional
 * DrawCallback and then strokes a 0.5 dp vertical line at the content-left edge, from content top
 * to content bottom. The contentLeft field doubles as a sized flag: while it is 0, onDraw tries
 * resetWidth and draws nothing if the value is still 0.
 */
package com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.DrawCallback;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HorizonChartLeftView extends LinearLayout{
    /**
     * 竖线是否向下延伸 DATA_CD_HEIGHT
     */
    public boolean overlay = false;

    /**
     * Whole-pixel copy of the viewport's content left, taken when the width was set; 0 means the
     * strip is not sized yet.
     */
    protected int contentLeft = 0;
    protected Paint paint;
    protected ViewPortHandler viewPortHandler;
    protected DrawCallback drawCallback;

    public HorizonChartLeftView(Context context) {
        super(context);
        setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    public HorizonChartLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    public HorizonChartLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (contentLeft == 0){
            resetWidth();
            if (contentLeft == 0){
                return;
            }
        }

        if (drawCallback != null){
            drawCallback.onDrawCall(canvas);
        }

        if (viewPortHandler != null){
            float px = Utils.convertDpToPixel(0.5f);
            // The paint is built on the first draw and reused, so its colour and stroke width stay
            // fixed after that.
            if (paint == null){
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(px);
                paint.setColor(getResources().getColor(R.color.curve_normal_line));
            }

            // Half the stroke is added so the line covers contentLeft up to contentLeft plus one
            // stroke. At density 2, 0.5 dp is 1 px, so the line is centred at contentLeft + 0.5
            // and stays inside the 1 dp of extra width.
            float startX = viewPortHandler.contentLeft() + px/2;
            float startY = viewPortHandler.contentTop();
            float stopX = startX;
            float stopY = viewPortHandler.contentBottom() + (overlay ? ChartConstants.Common.DATA_CD_HEIGHT : 0);


            canvas.drawLine(startX, startY, stopX, stopY, paint);

        }

    }

    public void setVpHandler(ViewPortHandler vph) {
        viewPortHandler = vph;

        // The cast requires a RelativeLayout parent. Example at density 2: a content left of 120.7
        // gives contentLeft 120 and width (int)(120.7 + 2) = 122.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        contentLeft = (int) viewPortHandler.contentLeft();
        layoutParams.width = (int) (viewPortHandler.contentLeft() + Utils.convertDpToPixel(1));
        setLayoutParams(layoutParams);
    }

    public void setVpHandler(ViewPortHandler vph, int height) {
        viewPortHandler = vph;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        contentLeft = (int) viewPortHandler.contentLeft();
        layoutParams.width = (int) (viewPortHandler.contentLeft() + Utils.convertDpToPixel(1));
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    public void setDrawCallback(DrawCallback drawCallback){
        this.drawCallback = drawCallback;
    }

    /**
     * 重新设置宽度
     */
    public void resetWidth(){
        // Sizes the strip only once, and only when a viewport with a nonzero content left is
        // available.
        if (contentLeft != 0){
            return;
        }
        if (viewPortHandler == null || viewPortHandler.contentLeft() == 0){
            return;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        contentLeft = (int) viewPortHandler.contentLeft();
        layoutParams.width = (int) (viewPortHandler.contentLeft() + Utils.convertDpToPixel(1));
        setLayoutParams(layoutParams);
    }
}
