/*
 * Base for paged, pull-to-refresh lists. It inflates a layout holding a SmartRefreshLayout, a
 * LoadMoreRecyclerView and an empty view, and appends a footer that reports whether more pages
 * exist. Subclasses override pullToRefresh and loadMore to fetch data, then call stopRefreshOrLoad
 * when a request ends and refreshFooter with whether the last page was reached. The isLoading and
 * hasLoadOver flags gate the load-more listener, so only one load runs at a time and none runs
 * after the end.
 */
package com.bm.android.thermometer.article.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.sys.widgets.FooterTextView;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.WrapperRecyclerAdapter;
import com.bm.android.thermometer.sys.widgets.emptyview.SearchEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class BaseRefreshFragment extends BaseFragment {
    protected static final int PAGE_SIZE = 10;
    protected static final int PAGE_COUNT = 10;
    /**
     * 5dp on KitKat (API 19) and 9dp on every other version, converted to pixels once when the
     * class loads.
     */
    protected static final int PADDING = CommonUtil.dpToPx(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT ? 5f : 9f);
    protected boolean isLoading;
    protected boolean hasLoadOver;
    protected int pageNo;

    SmartRefreshLayout swipeRefreshLayout;
    LoadMoreRecyclerView recyclerView;
    SearchEmptyView groupEmpty;

    protected FooterTextView tvFooter;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_simple_recycler_view, container, false);
        swipeRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = (LoadMoreRecyclerView) view.findViewById(R.id.recyclerView);
        groupEmpty = (SearchEmptyView) view.findViewById(R.id.ll_empty);
        // The footer is created here but only attached in onViewCreated, after the layout manager
        // is set.
        tvFooter = new FooterTextView(getContext());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        addFooterView();
    }

    protected void addFooterView() {
        // A footer that already has a parent is left alone, so repeated calls never add it twice.
        if (tvFooter.getParent() == null) {
            recyclerView.getWrapperAdapter().addFootView(tvFooter);
            recyclerView.getWrapperAdapter().notifyDataSetChanged();
        }
    }

    protected void removeFooterView() {
        WrapperRecyclerAdapter adapter = recyclerView != null ? recyclerView.getWrapperAdapter() : null;
        if (adapter != null) {
            adapter.removeFooterView(tvFooter);
            adapter.notifyDataSetChanged();
        }
    }

    protected void showEmpty() {
        groupEmpty.setVisibility(View.VISIBLE);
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
                // isLoading is raised before loadMore runs and cleared only by stopRefreshOrLoad,
                // so a subclass that never calls it blocks all further loads. hasLoadOver blocks
                // loads once refreshFooter(true) has run.
                if (!isLoading && !hasLoadOver) {
                    isLoading = true;
                    loadMore();
                }
            }
        });
    }

    protected void pullToRefresh() {
        pageNo = 0;
    }

    protected void loadMore() {
    }

    /**
     * Ends the refresh animation and releases the load gate; SearchFragment calls it after each
     * response, success or failure.
     */
    protected void stopRefreshOrLoad() {
        swipeRefreshLayout.finishRefresh(false);//传入false表示刷新失败
        isLoading = false;
    }

    /**
     * Stores the end-of-data flag read by the load-more listener and switches the footer text to
     * match.
     */
    protected void refreshFooter(boolean hasLoadOver) {
        this.hasLoadOver = hasLoadOver;
        if (hasLoadOver) {
            tvFooter.showNoMore();
        } else {
            tvFooter.showLoadMore();
        }
    }

}
