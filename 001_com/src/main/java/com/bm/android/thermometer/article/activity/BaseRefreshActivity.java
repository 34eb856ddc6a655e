/*
 * Base for list screens that pair a SmartRefreshLayout pull-to-refresh with a LoadMoreRecyclerView
 * and a footer view. setContentView binds the views, initData sets the layout manager and footer,
 * and onStart attaches the listeners, so the views must exist before those run. Subclasses
 * override pullToRefresh and loadMore, call stopRefreshOrLoad when a request ends, and call
 * refreshFooter with whether the last page was short. pageNo, isLoading and hasLoadOver are the
 * paging state shared with subclasses.
 */
package com.bm.android.thermometer.article.activity;

import com.bm.android.thermometer.BaseActivity;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.sys.widgets.FooterTextView;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.WrapperRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseRefreshActivity extends BaseActivity {

    /**
     * 5 dp on API level 19 and 9 dp on every other level.
     */
    protected static final int PADDING = Build.VERSION.SDK_INT == 19 ? CommonUtil.dpToPx(5) : CommonUtil.dpToPx(9);

    protected SmartRefreshLayout swipeRefreshLayout;
    protected LoadMoreRecyclerView recyclerView;
    protected FooterTextView tvFooter;

    protected static final int PAGE_SIZE = 10;//每页请求条数
    protected static final int PAGE_COUNT = 10;//每页显示10条数据
    /**
     * Reset to 0 by pullToRefresh and advanced by subclasses after each successful page.
     */
    protected int pageNo;
    /**
     * isLoading prevents overlapping load-more requests, and hasLoadOver stops load-more once a
     * short page has arrived.
     */
    protected boolean isLoading;
    protected boolean hasLoadOver;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addFooterView();
    }

    protected void addFooterView() {
        tvFooter = new FooterTextView(this);
        if (tvFooter.getParent() == null) {
            recyclerView.getWrapperAdapter().addFootView(tvFooter);
            recyclerView.getWrapperAdapter().notifyDataSetChanged();
        }
    }

    protected void removeFooterView() {
        WrapperRecyclerAdapter wrapperAdapter = recyclerView != null ? recyclerView.getWrapperAdapter() : null;
        if (wrapperAdapter != null) {
            wrapperAdapter.removeFooterView(tvFooter);
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void process() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, so the listeners are attached again each time the activity starts.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pullToRefresh();
            }
        });

        recyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A scroll to the bottom while a request is running, or after the last page, is
                // ignored. isLoading is set before loadMore so a second trigger cannot slip in.
                if (!isLoading && !hasLoadOver) {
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
        // Subclasses call super first so the page number is reset before their request.
        // hasLoadOver is changed only by refreshFooter.
        pageNo = 0;
    }

    protected void stopRefreshOrLoad() {
        // Also clears isLoading so the next scroll to the bottom can trigger load-more again.
        swipeRefreshLayout.finishRefresh(false);
        isLoading = false;
    }

    /**
     * 是否还有更多数据
     *
     * @param hasLoadOver
     */
    protected void refreshFooter(boolean hasLoadOver) {
        this.hasLoadOver = hasLoadOver;
        if (hasLoadOver) {
            tvFooter.showNoMore();
        } else {
            tvFooter.showLoadMore();
        }
    }

    /**
     * 上拉加载更多
     */
    protected void loadMore() {

    }
}
