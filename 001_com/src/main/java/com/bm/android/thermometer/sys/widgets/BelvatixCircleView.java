/*
 * A RelativeLayout that inflates a child layout holding an icon, a text view and an inner
 * container, and paints a filled circle behind them. The fill color lives in paintColor. The
 * setData overloads reset it to the normal color, and the touch listener swaps it to the pressed
 * color on a press and back when the touch ends. Each change calls invalidate so onDraw repaints
 * with the current color.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BelvatixCircleView extends RelativeLayout implements View.OnTouchListener {

    private static final String TAG = "BelvatixCircleView";

    /**
     * Children looked up in init after the layout is inflated; the setters below use them without
     * null checks, so they rely on the inflated layout having these ids.
     */
    protected ImageView icon;
    protected TextView textView;
    protected ViewGroup layout_2;

    /**
     * Colors for the idle and pressed states, white and black until a setData overload replaces
     * them.
     */
    protected int bgNormalColor;
    protected int bgPressedColor;

    private Paint paint;
    /**
     * Color used by the next onDraw, always equal to either bgNormalColor or bgPressedColor.
     */
    protected int paintColor;

    public BelvatixCircleView(Context context) {
        super(context);
        init();
    }


    public BelvatixCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public BelvatixCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    protected void init() {
        // Inflating with this view as the root adds the layout's children to this view, which is
        // why the findViewById calls below must come after this line.
        LayoutInflater.from(getContext()).inflate(R.layout.belvatix_circle_view, this);
        bgNormalColor = Color.WHITE;
        bgPressedColor = Color.BLACK;

        icon = findViewById(R.id.belvatix_circle_view_icon);
        textView = findViewById(R.id.belvatix_circle_view_text);
        layout_2 = findViewById(R.id.belvatix_circle_view_layout);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paintColor = bgNormalColor;

        // A ViewGroup skips onDraw by default; without this the circle would never be painted.
        setWillNotDraw(false);
        // The view is its own touch listener, which keeps the pressed color in step with touches
        // on this view.
        setOnTouchListener(this);
    }

    /**
     * The same padding on all four sides of the inner container sets how far the icon and text sit
     * from the edge of the circle.
     */
    public void setCirclePadding(int pixes) {
        layout_2.setPadding(pixes, pixes, pixes, pixes);
    }

    public void setRes(int icon_res) {
        icon.setImageResource(icon_res);
        invalidate();
    }

    /**
     * Normal and pressed colors become the same, so a press causes no visible change.
     */
    public void setData(int bgColor) {
        bgNormalColor = bgColor;
        bgPressedColor = bgColor;
        paintColor = bgNormalColor;
        invalidate();
    }

    /**
     * Sets the icon and both colors in one call, then shows the normal color.
     */
    public void setData(int bgNormalColor, int bgPressedColor, int icon_res) {
        icon.setImageResource(icon_res);
        this.bgNormalColor = bgNormalColor;
        this.bgPressedColor = bgPressedColor;
        paintColor = bgNormalColor;
        invalidate();
    }

    public void setData(int bgNormalColor, int bgPressedColor) {
        this.bgNormalColor = bgNormalColor;
        this.bgPressedColor = bgPressedColor;
        paintColor = bgNormalColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        textView.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        paint.setColor(paintColor);

        // Center and radius all come from the width, with integer division, so the circle assumes
        // a square view. Width 120 gives center (60, 60) and radius 60; if the height were 80, the
        // bottom of the circle would be cut off.
        canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2, paint);

        // The circle is drawn first, and the child views are drawn over it afterwards.
        super.onDraw(canvas);
    }

    /**
     * switches the circle color between pressed and normal
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                paintColor = bgPressedColor;
                invalidate();
                // A clickable view returns false here, so its own onTouchEvent still sees the
                // press and can fire the click.
                return !v.isClickable() && !v.isLongClickable();
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                paintColor = bgNormalColor;
                invalidate();
                break;
        }
        // Returning false lets the view's own touch and click handling still run. ACTION_DOWN is
        // consumed above when the view would not consume it itself, so the later UP or CANCEL
        // is still delivered and the normal color comes back.
        return false;
    }
}
