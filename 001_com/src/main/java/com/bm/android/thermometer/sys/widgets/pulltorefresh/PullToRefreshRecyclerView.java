/*
 * Adapts the pull-to-refresh base to a vertical RecyclerView: it builds the child list and tells
 * the base when the list sits at its start or end, so a pull gesture may begin there. The label
 * and drawable setters reach the header and footer loading layouts through getLoadingLayoutProxy,
 * whose two flags pick the start side, the end side or both.
 */
package com.bm.android.thermometer.sys.widgets.pulltorefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.sys.widgets.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshRecyclerView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshRecyclerView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attributeSet) {
        // Passes the XML attributes on and gives the list a fixed id.
        RecyclerView mRecyclerView = new RecyclerView(context, attributeSet);
        mRecyclerView.setId(R.id.pull_to_refresh_recycler_view);
        return mRecyclerView;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        // An empty list counts as being at its end, so a pull can begin at once.
        if (getRefreshableView().getChildCount() <= 0) {
            return true;
        }
        // False while the last attached child is not the adapter's last item; with 30 items a last
        // child at position 27 means more rows are below.
        if (getRefreshableView().getChildAdapterPosition(getRefreshableView().getChildAt(getRefreshableView().getChildCount() - 1)) < getRefreshableView().getAdapter().getItemCount() - 1) {
            return false;
        }

        // Once the last item is attached, the pull can begin only when its bottom edge is not
        // below the RecyclerView's bottom.
        return !(getRefreshableView().getChildAt(getRefreshableView().getChildCount() - 1).getBottom() > getRefreshableView().getBottom());
    }

    @Override
    protected boolean isReadyForPullStart() {
        if (getRefreshableView().getChildCount() <= 0) {
            return true;
        }

        // Only when position 0 is attached and its top has not moved above the top padding; any
        // other first child means rows exist above.
        if (getRefreshableView().getChildAdapterPosition(getRefreshableView().getChildAt(0)) == 0) {
            return !(getRefreshableView().getChildAt(0).getTop() <  getRefreshableView()
                    .getPaddingTop());
        }

        return false;
    }

    /**
     * 头部下拉时的提示文案
     */
    public void setPullDownPullText(String pullLabel) {
        // The flags true and false target only the header layout.
        getLoadingLayoutProxy(true, false).setPullLabel(pullLabel);
    }

    /**
     * 头部下拉时的刷新文案
     */
    public void setPullDownRefreshingText(String refreshingLabel) {
        getLoadingLayoutProxy(true, false).setRefreshingLabel(refreshingLabel);
    }

    /**
     * 头部下拉时的松开刷新文案
     */
    public void setPullDownReleaseText(String releaseLabel) {
        getLoadingLayoutProxy(true, false).setReleaseLabel(releaseLabel);
    }

    /**
     * 底部上拉时的提示文案
     */
    public void setPullUpPullText(String pullLabel) {
        // The flags false and true target only the footer layout.
        getLoadingLayoutProxy(false, true).setPullLabel(pullLabel);
    }

    /**
     * 底部上拉时的刷新文案
     */
    public void setPullUpRefreshingText(String refreshingLabel) {
        getLoadingLayoutProxy(false, true).setRefreshingLabel(refreshingLabel);
    }

    /**
     * 底部上拉时的松开刷新文案
     */
    public void setPullUpReleaseText(String releaseLabel) {
        getLoadingLayoutProxy(false, true).setReleaseLabel(releaseLabel);
    }

    /**
     * 设置加载时的loading图案
     */
    public void setRefreshingDrawable(Drawable drawable) {
        // The flags true and true apply the drawable to both header and footer.
        getLoadingLayoutProxy(true, true).setLoadingDrawable(drawable);
    }

    /**
     * <p>下拉刷新之后，要保持看到的数据位置不变</p>
     */
    public void pullDownStayAfterSize(int offset) {
        ((LinearLayoutManager)getRefreshableView().getLayoutManager()).scrollToPositionWithOffset(getRefreshableView().getChildAdapterPosition(getRefreshableView().getChildAt(0)) + offset + 1, 0);
    }
}
