// Stand-in for Android-PullToRefresh 2.1 (com.handmark.pulltorefresh.library, not served by the registry): lets a fling that runs
// past the inner view's edge show the header or footer for a moment.
package com.handmark.pulltorefresh.library;

public final class OverscrollHelper {

    private OverscrollHelper() {
    }

    /**
     * Call from the inner view's overScrollBy with its deltas and scroll range. Only flings (not
     * touch scrolls) past an edge the mode allows pulling from move the header or footer; it then
     * slides back.
     */
    public static void overScrollBy(PullToRefreshBase<?> view, int deltaX, int scrollX, int deltaY, int scrollY,
                                    int scrollRange, boolean isTouchEvent) {
        if (isTouchEvent || view.isRefreshing()) {
            return;
        }
        boolean vertical = view.getPullToRefreshScrollDirection() == PullToRefreshBase.Orientation.VERTICAL;
        int delta = vertical ? deltaY : deltaX;
        int newScroll = (vertical ? scrollY : scrollX) + delta;
        PullToRefreshBase.Mode mode = view.getMode();
        int overshoot = 0;
        if (newScroll < 0 && mode.showHeaderLoadingLayout()) {
            overshoot = newScroll;
        } else if (newScroll > scrollRange && mode.showFooterLoadingLayout()) {
            overshoot = newScroll - scrollRange;
        }
        if (overshoot != 0) {
            view.setHeaderScroll(overshoot / 2);
            view.smoothScrollTo(0);
        }
    }
}
