// Stand-in for SmartRefreshLayout 1.0.x (not served by the registry): a load-more footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    void onPullingUp(float percent, int offset, int footerHeight, int extendHeight);

    void onPullReleasing(float percent, int offset, int footerHeight, int extendHeight);

    /** Marks that there is no more data; returns whether the footer shows that itself. */
    boolean setLoadmoreFinished(boolean finished);
}
