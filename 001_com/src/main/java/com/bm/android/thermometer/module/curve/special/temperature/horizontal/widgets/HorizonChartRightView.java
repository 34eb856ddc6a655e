/*
 * The right-hand counterpart of the left strip. It takes the same viewport and sets its own width
 * to the viewport's content left plus 1 dp. On each draw it runs the optional DrawCallback and
 * then strokes a 0.5 dp vertical line along its own left edge, from content top to content bottom,
 * or DATA_CD_HEIGHT further when overlay is set. As on the left, onDraw draws nothing while
 * contentLeft is 0.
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

public class HorizonChartRightView extends LinearLayout {

    /**
     * Whole-pixel viewport content left captured at sizing; 0 means the strip is not sized yet.
     */
    protected int contentLeft = 0;
    protected ViewPortHandler viewPortHandler;
    protected DrawCallback drawCallback;

    /**
     * 竖线是否向下延伸 DATA_CD_HEIGHT
     */
    public boolean overlay = false;

    public HorizonChartRightView(Context context) {
        super(context);
        init(context);
        setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    public HorizonChartRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    /**
     * Unlike the other two constructors, this one does not call init, so subclass overrides of
     * init do not run for views built through it.
     */
    public HorizonChartRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    protected void init(Context context) {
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
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            float px = Utils.convertDpToPixel(0.5f);
            paint.setStrokeWidth(px);
            paint.setColor(getResources().getColor(R.color.curve_normal_line));

            // x is half the stroke width, so the 0.5 dp line lies just inside the left edge,
            // covering x from 0 to one stroke width.
            canvas.drawLine(px/2, viewPortHandler.contentTop(), px/2, viewPortHandler.contentBottom() + (overlay ? ChartConstants.Common.DATA_CD_HEIGHT : 0), paint);
        }
    }

    public void setVpHandler(ViewPortHandler vph) {
        viewPortHandler = vph;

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
        // Unlike the left strip, this does not wait for a nonzero content left. If the viewport's
        // content left is still 0, it stores 0 and sets the width to 1 dp, so onDraw keeps
        // skipping and retries on later draws.
        if (contentLeft != 0){
            return;
        }
        if (viewPortHandler == null){
            return;
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        contentLeft = (int) viewPortHandler.contentLeft();
        layoutParams.width = (int) (viewPortHandler.contentLeft() + Utils.convertDpToPixel(1));
        setLayoutParams(layoutParams);
    }

}
