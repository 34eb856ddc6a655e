/*
 * Wraps a SimpleScrollView in a vertical pull-to-refresh container. Readiness for a pull at the
 * top or bottom is judged from the inner view's scroll position against its first child's height.
 * On API 9 and later the inner view reports edge overscrolls to OverscrollHelper, so dragging past
 * an edge also drives the pull gesture.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.SimpleScrollView;
import com.handmark.pulltorefresh.library.OverscrollHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class SimplePullToRefreshScrollView extends PullToRefreshBase<SimpleScrollView> {
    private ScrollView refreshableView;

    public SimplePullToRefreshScrollView(Context context) {
        super(context);
        // The refreshable view already exists once super returns, so it can be cached here for the
        // readiness checks.
        init();
    }

    public SimplePullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimplePullToRefreshScrollView(Context context, Mode mode) {
        super(context, mode);
        init();
    }

    public SimplePullToRefreshScrollView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
        init();
    }

    private void init() {
        refreshableView = getRefreshableView();
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected SimpleScrollView createRefreshableView(Context context, AttributeSet attrs) {
        SimpleScrollView scrollView;
        // GINGERBREAD is API 9, the first level with overScrollBy, which the inner subclass
        // overrides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            scrollView = new InternalScrollViewSDK9(context, attrs);
        } else {
            scrollView = new SimpleScrollView(context, attrs);
        }

        // Gives the inner scroll view the id R.id.scrollview, so layouts and bindings can find it
        // by that id.
        scrollView.setId(R.id.scrollview);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        // A pull from the top is allowed only when the view is scrolled fully up.
        if (refreshableView.getScrollY() == 0) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        View scrollViewChild = refreshableView.getChildAt(0);
        if (null != scrollViewChild) {
            // The bottom is reached when scrollY covers the child's extra height; with a 1500 px
            // child in a 1000 px view, that is at scrollY 500. Without a child, a bottom pull is
            // never ready.
            return refreshableView.getScrollY() >= (scrollViewChild.getHeight() - getHeight());
        }
        return false;
    }

    final class InternalScrollViewSDK9 extends SimpleScrollView {

        public InternalScrollViewSDK9(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                       int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            // Normal overscroll handling runs first and its result is returned unchanged; the
            // helper call only adds pull-to-refresh behaviour on top.
            final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                    maxOverScrollY, isTouchEvent);

            OverscrollHelper.overScrollBy(SimplePullToRefreshScrollView.this, deltaX, scrollX, deltaY, scrollY, getScrollRange(),
                    isTouchEvent);

            return returnValue;
        }

        private int getScrollRange() {
            int scrollRange = 0;
            if (getChildCount() > 0) {
                View child = getChildAt(0);
                // The range is the child's height minus the padded inner height, floored at 0. A
                // 1200 px child in a 1000 px view with 20 px top and bottom padding gives 1200 -
                // 960 = 240.
                scrollRange = Math.max(0, child.getHeight() - (getHeight() - getPaddingBottom() - getPaddingTop()));
            }
            return scrollRange;
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int w, int h, int oldw, int oldh);
    }
}
