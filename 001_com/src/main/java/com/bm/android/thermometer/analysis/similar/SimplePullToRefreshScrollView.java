/*
 * Vertical pull-to-refresh container whose scrolling child is a SimpleScrollView. The base class
 * builds the child through createRefreshableView, and init runs after each super constructor to
 * cache that child in refreshableView. The two readiness checks read the child's scroll position:
 * pulling from the start is allowed only at offset 0, and pulling from the end only once the
 * offset reaches the content height minus this container's height. The inner subclass passes each
 * over-scroll to OverscrollHelper with its own scroll range to produce the bounce.
 */
package com.bm.android.thermometer.analysis.similar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.bm.android.thermometer.widgets.SimpleScrollView;
import com.handmark.pulltorefresh.library.OverscrollHelper;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.R;

public class SimplePullToRefreshScrollView extends PullToRefreshBase<SimpleScrollView> {
    /**
     * Set by init to the child that getRefreshableView returns; both readiness checks read it.
     */
    private ScrollView refreshableView;

    public SimplePullToRefreshScrollView(Context context) {
        super(context);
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

    public SimplePullToRefreshScrollView(Context context, Mode mode,
                                   AnimationStyle style) {
        super(context, mode, style);
        init();
    }

    private void init(){
        refreshableView=getRefreshableView();
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected SimpleScrollView createRefreshableView(Context context, AttributeSet attrs) {
        SimpleScrollView scrollView = new SimpleScrollView(context, attrs);
        scrollView.setId(R.id.scrollview);
        return scrollView;
    }

    /**
     * 判断第一个子View是否完全滚动到最顶端,以确定是否能够下拉
     */
    @Override
    protected boolean isReadyForPullStart() {
        // Any scroll down from the top, even by 1px, blocks the pull from the start.
        return refreshableView.getScrollY()==0;
    }

    /**
     * 判断子View是否完全滚动到最底端,以确定是否能够上拉
     */
    @Override
    protected boolean isReadyForPullEnd() {
        // The first child is the scrolled content. Example: with a 1200px child in an 800px
        // container, pulling from the end is allowed once scrollY is 400 or more.
        View scrollViewChild = refreshableView.getChildAt(0);
        if (null != scrollViewChild) {
            return refreshableView.getScrollY() >= (scrollViewChild
                    .getHeight() - getHeight());
        }
        // With no content child, pulling from the end is never allowed.
        return false;
    }

    /**
     * 内部类ScrollView
     */
    final class InternalScrollViewSDK9 extends SimpleScrollView {
        public InternalScrollViewSDK9(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                       int scrollY, int scrollRangeX, int scrollRangeY,
                                       int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            // The base result is returned unchanged; the helper call only adds the bounce.
            final boolean returnValue = super.overScrollBy(deltaX, deltaY,
                    scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent);
            // 使用HELPER.overScrollBy方法来处理回弹效果
            OverscrollHelper.overScrollBy(SimplePullToRefreshScrollView.this, deltaX, scrollX, deltaY, scrollY,
                    getScrollRange(), isTouchEvent);
            return returnValue;
        }

        /**
         * Range is the child height minus the inner height (height less vertical padding), floored
         * at 0. Example: a 500px child in an 800px unpadded view gives 0.
         */
        private int getScrollRange() {
            int scrollRange = 0;
            if (getChildCount() > 0) {
                View child = getChildAt(0);
                scrollRange = Math.max(0, child.getHeight()
                        - (getHeight() - getPaddingBottom() - getPaddingTop()));
            }
            return scrollRange;
        }
    }
    /**
     * Callback that receives the new and old left and top scroll offsets.
     */
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }


}
