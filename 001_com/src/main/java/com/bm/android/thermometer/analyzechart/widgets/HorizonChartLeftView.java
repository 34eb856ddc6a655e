/*
 * Left strip beside a chart. Its width is the chart's left offset from the ViewPortHandler plus
 * 1dp. It draws whatever a DrawCallback paints, then a vertical axis line at the content edge.
 * setVpHandler sizes it once the handler is known; if the offset was still zero, onDraw retries
 * through resetWidth and draws nothing until a nonzero width is found. The parent must be a
 * RelativeLayout, because the layout params are cast to that type.
 */
package com.bm.android.thermometer.analyzechart.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.base.libs.R;
import com.bm.android.thermometer.analyzechart.DrawCallback;
import com.bm.android.thermometer.analyzechart.base.ChartConstants;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HorizonChartLeftView extends LinearLayout {

    protected DrawCallback drawCallback;
    protected ViewPortHandler viewPortHandler;
    /**
     * When true, the axis line runs DATA_CD_HEIGHT past the content bottom.
     */
    public boolean overlay = false;
    /**
     * Integer copy of the viewport's left offset; 0 means the width is not set yet, so onDraw
     * draws nothing.
     */
    protected int contentLeft = 0;
    /**
     * Built on the first draw and reused afterwards, including by subclasses.
     */
    protected Paint paint;

    public HorizonChartLeftView(Context context) {
        super(context);
        // Setting a background also makes LinearLayout run onDraw, which it otherwise skips.
        setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    public HorizonChartLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    public HorizonChartLeftView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (contentLeft == 0) {
            resetWidth();
            if (contentLeft == 0) {
                return;
            }
        }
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


            // Adding half the stroke width puts the stroke's left edge on contentLeft. For
            // example, contentLeft 120px with a 1.5px stroke (0.5dp at density 3) gives lineX
            // 120.75.
            float lineX = viewPortHandler.contentLeft() + lineWidth / 2;
            float offsetHeight = 0f;
            if (overlay) {
                offsetHeight = ChartConstants.Common.DATA_CD_HEIGHT;
            }
            canvas.drawLine(lineX,
                    viewPortHandler.contentTop(),
                    lineX,
                    viewPortHandler.contentBottom() + offsetHeight,
                    paint);
        }
    }

    public void setVpHandler(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
        // The cast truncates, so an offset below 1px leaves contentLeft at 0 and onDraw keeps
        // skipping. Width example: an offset of 120px plus 1dp at density 3 gives 123px.
        this.contentLeft = (int) this.viewPortHandler.contentLeft();
        params.width = (int) (this.viewPortHandler.contentLeft() + Utils.convertDpToPixel(1f));
        this.setLayoutParams(params);
    }

    /**
     * Same sizing as the one-argument overload, plus a fixed height.
     */
    public void setVpHandler(ViewPortHandler viewPortHandler, int heightFromTop) {
        this.viewPortHandler = viewPortHandler;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
        this.contentLeft = (int) this.viewPortHandler.contentLeft();
        params.width = (int) (this.viewPortHandler.contentLeft() + Utils.convertDpToPixel(1f));
        params.height = heightFromTop;
        this.setLayoutParams(params);
    }

    public void setDrawCallback(DrawCallback drawCallback) {
        this.drawCallback = drawCallback;
    }

    /**
     * Does nothing once a width is set or while there is no handler. It resizes only when the
     * viewport reports a nonzero left offset.
     */
    public void resetWidth() {
        if (contentLeft != 0) {
            return;
        }

        if (viewPortHandler == null) {
            return;
        }
        if (viewPortHandler.contentLeft() != 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
            this.contentLeft = (int) this.viewPortHandler.contentLeft();
            params.width = (int) (this.viewPortHandler.contentLeft() + Utils.convertDpToPixel(1f));
            this.setLayoutParams(params);
        }
    }

}
