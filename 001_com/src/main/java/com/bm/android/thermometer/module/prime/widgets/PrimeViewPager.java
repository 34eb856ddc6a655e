/*
 * ViewPager that reports page selections to one package-private listener and can block swipes
 * toward the next page. When the scroll flag is off, dispatchTouchEvent drops leftward finger
 * moves, so the user can still swipe back but not forward. PrimeHookViewPager turns the flag off
 * on the analysis animation page.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PrimeViewPager extends ViewPager {
    /**
     * Set by both setScanScroll and setCanScroll.
     */
    private boolean isCanScroll = true;
    /**
     * X position of the last touch that was let through while scrolling is locked.
     */
    private float beforeX;
    private PageSelectedListener pageSelectedListener;

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    public PrimeViewPager(Context context) {
        super(context);
        init();
    }

    public PrimeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        // Installs the pager's single change listener; only page selection is forwarded.
        this.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (pageSelectedListener!=null){
                    pageSelectedListener.selectPage(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isCanScroll)
            return super.dispatchTouchEvent(ev);
        // While scrolling is locked, swallow moves to the left so the pager can't advance
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                beforeX = ev.getX();
                break;
            // Example while locked: a down at 300 and a move to 280 gives -20, so the move is
            // swallowed and beforeX stays 300; a later move to 320 passes and sets beforeX to 320.
            case MotionEvent.ACTION_MOVE:
                if (ev.getX() - beforeX < 0) {
                    return true;
                }
                beforeX = ev.getX();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setPageSelectedListener(PageSelectedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
    }

    public void setCanScroll(boolean canScroll) {
        isCanScroll = canScroll;
    }

    interface PageSelectedListener {
        void selectPage(int position);
    }
}
