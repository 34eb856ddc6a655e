/*
 * Wraps a recycler list that loads more on scroll in a pull-to-refresh layout with an empty-state
 * panel, and keeps the paging state subclasses use to drive it. onCreateView inflates and binds
 * the views and creates the footer, onViewCreated sets a vertical layout and attaches that footer,
 * and onStart connects the refresh and load-more events to pullToRefresh and loadMore. Subclasses
 * override those two hooks to fetch data, call stopRefreshOrLoad when a request ends and
 * refreshFooter to record whether more pages exist. isLoading and hasLoadOver together decide
 * whether a further load-more event reaches loadMore.
 */
package com.bm.android.thermometer.module.discovery.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.BaseFragment;
import com.bm.android.thermometer.sys.widgets.FooterTextView;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.WrapperRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 此 fragment 支持普通 recycler view 的刷新和加载。
 * 1. 下拉刷新
 * 2. 上拉加载更多
 */

public class BaseRefreshFragment extends BaseFragment {

    /**
     * Computed once when the class loads: 5 dp on API 19 and 9 dp on any other version, converted
     * to pixels by CommonUtil.dpToPx.
     */
    protected static final int PADDING = CommonUtil.dpToPx(Build.VERSION.SDK_INT == 19 ? 5.0F : 9.0F);

    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout groupEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Created in code rather than bound, since it is not in the layout; it is attached to and
     * detached from the wrapper adapter as a footer row.
     */
    protected FooterTextView tvFooter;
    protected boolean isLoading;   // 正在加载更多数据
    protected boolean hasLoadOver;   // 表示数据已经加载完毕了（服务器端已经没有更多数据了）
    protected static final int PAGE_SIZE = 10;  // 每页获取数据条数
    protected static final int PAGE_COUNT = 10;  // 最多表示获取n页数据
    /**
     * Count of pages received so far; pullToRefresh resets it to 0, and SearchFragment increments
     * it after each successful page.
     */
    protected int pageNo;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_simple_recycler_view, container, false);
        // The bound fields stay null until this call assigns them, so it has to come before any
        // code that touches them.
        ButterKnife.bind(this, view);
        tvFooter = new FooterTextView(getContext());
        return view;
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        addFooterView();
    }

    /**
     * 添加加载更多 view
     */
    protected void addFooterView() {
        // Only adds the footer while it has no parent, so a repeated call while it is already in
        // the list does nothing.
        if (tvFooter.getParent() == null) {
            recyclerView.getWrapperAdapter().addFootView(tvFooter);
            recyclerView.getWrapperAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 移除加载更多 view
     */
    protected void removeFooterView() {
        // Guards against a null recyclerView, so a call after the bindings are cleared does
        // nothing.
        final WrapperRecyclerAdapter adapter = recyclerView != null ? recyclerView.getWrapperAdapter() : null;
        if (adapter != null) {
            adapter.removeFooterView(tvFooter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the empty panel with an icon and a string resource id; the overload below takes
     * literal text instead. Neither overload hides the list itself.
     */
    protected void showEmpty(int iconRes, int tvStringRes) {
        groupEmpty.setVisibility(View.VISIBLE);
        ivEmpty.setImageResource(iconRes);
        tvEmpty.setText(tvStringRes);
    }

    protected void showEmpty(int iconRes, String text) {
        groupEmpty.setVisibility(View.VISIBLE);
        ivEmpty.setImageResource(iconRes);
        tvEmpty.setText(text);
    }


    protected void hideEmpty() {
        groupEmpty.setVisibility(View.GONE);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Both listeners are set in onStart, so they are set again each time the fragment starts.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pullToRefresh();
            }
        });
        recyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Passes the event on only when no page is pending and the last page has not been
                // reached.
                if (!isLoading && !hasLoadOver) {
                    // Set before loadMore so a second scroll event before the response arrives is
                    // ignored; stopRefreshOrLoad clears it again.
                    isLoading = true;
                    loadMore();
                }
            }
        });
    }

    /**
     * 下拉刷新
     */
    protected void pullToRefresh() {
        // Only resets the page counter; an override has to issue the request itself.
        pageNo = 0;
    }

    /**
     * 加载更多
     */
    protected void loadMore() {
    }

    /**
     * 停止刷新和加载
     */
    protected void stopRefreshOrLoad() {
        // Ends any refresh animation with false as its success flag, then releases the load-more
        // gate set in onStart.
        swipeRefreshLayout.finishRefresh(false);
        isLoading = false;
    }

    /**
     * 刷新脚部提示文字内容
     *
     * @param hasLoadOver true 表示数据已经加载完毕了（服务器端已经没有更多数据了），false 表示还可以加载更多
     */
    protected void refreshFooter(boolean hasLoadOver) {
        // Stored so the onStart listener stops asking for pages once the server has none left;
        // false allows loading again. Example: a page of 7 results with PAGE_SIZE 10 gives true.
        this.hasLoadOver = hasLoadOver;
        if (hasLoadOver) {
            tvFooter.showNoMore();
        } else {
            tvFooter.showLoadMore();
        }
    }
}
