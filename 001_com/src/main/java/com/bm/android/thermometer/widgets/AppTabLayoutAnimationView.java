/*
 * Draws a filled bar along the bottom edge of the view under the selected tab, taking its
 * horizontal bounds from a table of per-tab pixel ranges. The caller supplies the table and then
 * selects tabs. The first draw after construction or reset places the bar directly, while later
 * selections slide it from the previous tab's range to the new one over 200 ms. A float progress
 * from 0 to 1, updated by an animator listener, ties each selection change to the drawing.
 */
package com.bm.android.thermometer.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.SkinUtil;

public class AppTabLayoutAnimationView extends View {

    private Paint paint;
    private int indicatorColor;
    private float indicatorHeight;
    /**
     * Row i holds the left and right x of tab i; onDraw draws nothing while this is null or the
     * selected index is past its end.
     */
    private int[][] indexLocation;
    private int selectedIndex;
    private int lastIndex;
    /**
     * Fraction of the slide from lastIndex to selectedIndex, running from 0 to 1.
     */
    private float progress;
    private ObjectAnimator anim;
    private boolean isFirstDraw = true;

    public AppTabLayoutAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppTabLayoutAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        indicatorHeight = context.getResources().getDimension(R.dimen.tab_indicator_height);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexLocation == null) {
            return;
        }
        if (selectedIndex >= indexLocation.length) {
            return;
        }
        // A color of 0 means none was set, so the skin's primary color is fetched on every draw.
        if (indicatorColor == 0) {
            paint.setColor(SkinUtil.getPrimaryColor(getContext()));
        }
        if (isFirstDraw) {
            canvas.drawRect(indexLocation[selectedIndex][0],
                    getHeight() - indicatorHeight,
                    indexLocation[selectedIndex][1],
                    getHeight(), paint);
            isFirstDraw = false;
        } else {
            // Interpolate the indicator from the previous tab to the selected one
            float left = indexLocation[lastIndex][0];
            float right = indexLocation[lastIndex][1];
            float durationLeft = indexLocation[selectedIndex][0] - left;
            float durationRight = indexLocation[selectedIndex][1] - right;
            // Each edge moves linearly: sliding from tab [0,100] to tab [100,300], at progress 0.5
            // the bar spans 50 to 200.
            canvas.drawRect(left + durationLeft * progress,
                    getHeight() - indicatorHeight,
                    right + durationRight * progress,
                    getHeight(), paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setIndexLocation(int[][] indexLocation) {
        this.indexLocation = indexLocation;
    }

    public void setSelectedIndex(int selectedIndex) {
        if (this.selectedIndex == selectedIndex) {
            return;
        }
        lastIndex = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        // Before the first draw there is nothing to slide from, so lastIndex is made equal to the
        // selection and the bar is drawn in place.
        if (isFirstDraw) {
            lastIndex = this.selectedIndex;
            postInvalidate();
        } else {
            // Progress is driven by the update listener, not by the animated property
            if (anim != null) {
                // Cancelling stops two animators from writing progress at once; the new slide then
                // starts from the previously selected tab's full range.
                anim.cancel();
            }
            anim = ObjectAnimator.ofFloat(this, "wills", 0F, 1F).setDuration(200);
            anim.start();
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    progress = (float) animator.getAnimatedValue();
                    invalidate();
                }
            });
        }
    }

    public void reset() {
        // The next selection and draw then place the bar without animating.
        isFirstDraw = true;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        paint.setColor(indicatorColor);
    }
}
