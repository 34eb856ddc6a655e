/*
 * Right-side strip beside a chart, built like the left strip. It is sized from the viewport's left
 * offset plus 1dp, painted by an optional DrawCallback, and then given a vertical line at its own
 * left edge. onDraw skips drawing until contentLeft is nonzero, calling resetWidth to try again.
 * Subclasses hook into construction through init, which each constructor calls before setting the
 * background. The parent must be a RelativeLayout, because the layout params are cast to it.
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

public class HorizonChartRightView extends LinearLayout {
    protected DrawCallback drawCallback;
    /**
     * When true, the line extends DATA_CD_HEIGHT below the content bottom.
     */
    public boolean overlay = false;
    protected ViewPortHandler viewPortHandler;
    /**
     * Integer copy of the viewport's left offset, which also sets this view's width; 0 means the
     * view is not sized yet.
     */
    protected int contentLeft = 0;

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

    public HorizonChartRightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
        setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    /**
     * Runs inside this constructor, before a subclass's constructor body and field initializers.
     * Overrides therefore must not rely on subclass fields that have initializers.
     */
    protected void init(Context context) {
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
            // A new Paint is built on every draw.
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            float lineWidth = Utils.convertDpToPixel(0.5f);
            paint.setStrokeWidth(lineWidth);
            paint.setColor(getResources()
                    .getColor(com.bm.android.thermometer.analyzechart.R.color.curve_normal_line));

            // The half-stroke offset keeps the whole 0.5dp stroke inside the view instead of
            // clipping half of it at x = 0.
            float lineX = lineWidth / 2;
            float offsetHeight = 0f;
            if (overlay) {
                offsetHeight = ChartConstants.Common.DATA_CD_HEIGHT;
            }
            canvas.drawLine(lineX,
                    viewPortHandler.contentTop()
                    , lineX,
                    viewPortHandler.contentBottom() + offsetHeight,
                    paint);
        }
    }

    /**
     * Width is taken from the chart's left offset plus 1dp; for example, 120px plus 3px at density
     * 3 gives 123px.
     */
    public void setVpHandler(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
        this.contentLeft = (int) this.viewPortHandler.contentLeft();
        params.width = (int) (this.viewPortHandler.contentLeft() + Utils.convertDpToPixel(1f));
        this.setLayoutParams(params);
    }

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
     * Unlike the left strip, this resizes even when the viewport still reports a zero offset. The
     * width then becomes just 1dp and contentLeft stays 0, so the next draw retries.
     */
    public void resetWidth() {
        if (contentLeft != 0) {
            return;
        }
        if (viewPortHandler == null) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
        this.contentLeft = (int) this.viewPortHandler.contentLeft();
        params.width = (int) (this.viewPortHandler.contentLeft() + Utils.convertDpToPixel(1f));
        this.setLayoutParams(params);

    }
}
