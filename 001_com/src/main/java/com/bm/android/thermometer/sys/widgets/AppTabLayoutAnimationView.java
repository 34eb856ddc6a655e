/*
 * Draws the tab indicator: a filled bar, indicatorHeight tall, along the bottom edge, spanning the
 * x range stored for the selected tab. setSelectedIndex either draws the new bar directly (on the
 * first draw or after reset) or runs a 200 ms animator. The animator's progress moves both ends
 * from the previous tab's range to the new one, and each update redraws the bar.
 */
package com.bm.android.thermometer.sys.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

public class AppTabLayoutAnimationView extends View {

    /**
     * One row per tab: [start x, end x] in pixels, supplied by AppTabLayout after layout.
     */
    private int[][] indexLocation;

    private int selectedIndex;

    private Paint paint;

    private int lastIndex;

    /**
     * While true, the next draw puts the bar straight at the selected range without interpolation.
     */
    private boolean isFirstDraw = true;

    /**
     * Runs from 0 to 1 during the animator; it blends the previous and new ranges.
     */
    private float progress;

    private float indicatorHeight;

    private ObjectAnimator anim;
    private int indicatorColor;

    public AppTabLayoutAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppTabLayoutAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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

        // With no explicit color, the skin's main color is read again on every draw, so skin
        // changes show up without a new call.
        if (indicatorColor == 0) {
            paint.setColor(SkinUtil.getColor(getContext(), R.color.main));
        }

        if (isFirstDraw) {

            canvas.drawRect(indexLocation[selectedIndex][0], getHeight() - indicatorHeight, indexLocation[selectedIndex][1] , getHeight(), paint);

            isFirstDraw = false;
        } else {
            float sX = indexLocation[lastIndex][0];
            float eX = indexLocation[lastIndex][1];

            //画矩形
            float diffSX = indexLocation[selectedIndex][0] - sX;
            float diffEX = indexLocation[selectedIndex][1] - eX;

            // Example: previous range [0, 80], new range [100, 200], progress 0.5 gives a bar from
            // 50 to 140.
            canvas.drawRect(sX + diffSX * progress, getHeight() - indicatorHeight, eX + diffEX * progress, getHeight(), paint);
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

        // Reselecting the same index neither animates nor redraws.
        if (this.selectedIndex == selectedIndex) {
            return;
        }

        this.lastIndex = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        if (isFirstDraw) {
            // Setting lastIndex equal to the new index keeps a later interpolation from starting
            // at a stale tab.
            lastIndex = selectedIndex;
            postInvalidate();
        } else {
            if (anim != null) {
                anim.cancel();
            }
            // Any running animation is cancelled first, so the bar starts from the previous tab's
            // range, not its current drawn position; progress comes from the update listener
            // below.
            anim = ObjectAnimator.ofFloat(this, "wills", 0, 1).setDuration(200);
            anim.start();
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    float animatedValue = (float) animation.getAnimatedValue();
                    progress = animatedValue;
                    invalidate();
                }
            });


        }


    }

    /**
     * Makes the next selection jump instead of slide.
     */
    public void reset() {
        isFirstDraw = true;
    }

    /**
     * A non-zero color here also stops onDraw from overwriting the paint with the skin color.
     */
    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        paint.setColor(indicatorColor);
    }
}
