package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose first and last page can be pulled past their edge (the pull follows the finger
 * at a fraction of its travel) and spring back when released, in place of the edge glow.
 */
public class BounceBackViewPager extends ViewPager {

    private static final float PULL_RATIO = 0.3f;
    private float lastX;

    public BounceBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getRawX();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - lastX;
                lastX = ev.getRawX();
                float pull = getTranslationX();
                int last = getAdapter() == null ? 0 : getAdapter().getCount() - 1;
                // The pager rests at its first page with scrollX 0 and at its last page with
                // scrollX last * (width + margin); a drag beyond either becomes a pull.
                boolean atStart = getCurrentItem() == 0 && getScrollX() <= 0;
                boolean atEnd = getCurrentItem() == last && getScrollX() >= last * (getWidth() + getPageMargin());
                if (pull != 0 || (dx > 0 && atStart) || (dx < 0 && atEnd)) {
                    float next = pull + dx * PULL_RATIO;
                    // A pull that turns back stops at the edge instead of crossing over.
                    setTranslationX(pull > 0 ? Math.max(0, next) : pull < 0 ? Math.min(0, next) : next);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getTranslationX() != 0) {
                    animate().translationX(0).setDuration(300).start();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
