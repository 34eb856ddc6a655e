/*
 * Generic paged list screen: inflates a SmartRefreshLayout around a LoadMoreRecyclerView plus
 * three empty-state views, and adds an optional header and a footer through the recycler view's
 * wrapper adapter. Pull-to-refresh and scrolling to the end both go through loadMore to the
 * subclass's getData. The subclass reports back through setData or error, which update modelList,
 * pageNo, the footer and the empty views, then call refreshAdapter. Views are bound in
 * onCreateView, the adapter and optional auto refresh are set up in onViewCreated, and both
 * listeners are attached in onActivityCreated.
 */
package com.bm.android.thermometer.sys.widgets;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.sys.widgets.databinding.FragmentBonusRecyclerViewBinding;
import com.bm.android.thermometer.sys.widgets.emptyview.NoDataView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoMessageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BaseRefreshFragment<T> extends BaseFragment {
    /**
     * A page with fewer items than this is treated as the last one. For example, a page of 7 items
     * gives 7 < 10, so the footer shows "no more" and hasLoadOver becomes true.
     */
    protected static final int PAGE_SIZE = 10;
    // 下拉刷新
    protected SmartRefreshLayout swipeRefreshLayout;
    protected LoadMoreRecyclerView recyclerView;
    // 空布局
    protected View emptyView;
    protected NoMessageView llEmpty;
    protected NoDataView llEmptyData;
    protected NoInternetView noInternetView;
    // 页码
    protected int pageNo;
    protected RecyclerView.Adapter adapter;
    /**
     * Set true by loadMore and cleared by stopRefreshOrLoad; while it is true, load-more requests
     * from scrolling are ignored.
     */
    protected boolean isLoading;
    /**
     * Written only by refreshFooter; once it is true, scrolling to the end no longer triggers
     * loadMore.
     */
    protected boolean hasLoadOver;
    /**
     * Cast to View in addFootView and removeFootView, so every implementation used here must be a
     * View.
     */
    protected IFootView footView;

    // 是否加顶部的下拉头布局
    protected boolean isAddHeader = true;

    // 数据
    protected final List<T> modelList = new LinkedList<>();
    // false 代表不自动刷新
    protected boolean isAutoRefresh = true;

    private FragmentBonusRecyclerViewBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bonus_recycler_view, container, false);
        swipeRefreshLayout = binding.swipeRefreshLayout;
        recyclerView = binding.recyclerView;
        llEmpty = binding.llEmpty;
        llEmptyData = binding.llEmptyData;
        noInternetView = binding.noNetwork;
        // Defaults to the no-message view; onViewCreated and setData toggle whichever view this
        // field points to.
        emptyView = llEmpty;
        footView = new FooterTextView(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header and footer are registered on the wrapper adapter before the subclass adapter
        // is set.
        addHeaderView();
        addFootView();
        adapter = createAdapter();
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 添加分割线
        RecyclerView.ItemDecoration itemDecoration = getDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }

        emptyView.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);

        // When isAutoRefresh is false, the first load is left to the subclass.
        if (isAutoRefresh) {
            swipeRefreshLayout.autoRefresh();
        }
    }

    protected void addHeaderView() {
        if(!isAddHeader) return;
        View header = LayoutInflater.from(context).inflate(R.layout.ui_default_refresh_header, null, false);
        header.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        recyclerView.getWrapperAdapter().addHeaderView(header);
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    protected void addFootView() {
        View footViewView = (View) footView;
        // The footer is added only while it has no parent, so repeated calls do not attach it
        // twice.
        if (footViewView.getParent() == null) {
            recyclerView.getWrapperAdapter().addFootView(footViewView);
            recyclerView.getWrapperAdapter().notifyDataSetChanged();
        }
    }

    protected void removeFootView() {
        View footViewView = (View) footView;
        recyclerView.getWrapperAdapter().removeFooterView(footViewView);
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    protected abstract RecyclerView.Adapter createAdapter();

    protected RecyclerView.ItemDecoration getDecoration() {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pullToRefresh();
            }
        });
        recyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (BaseRefreshFragment.this.isLoading)
                    return;
                if (BaseRefreshFragment.this.hasLoadOver)
                    return;
                loadMore();
            }
        });
    }

    public void pullToRefresh() {
        // Resetting pageNo to 0 makes the next setData clear modelList before appending, so the
        // fresh page replaces the old data.
        pageNo = 0;
        loadMore();
    }

    // 调用getData()获取数据，需要子类自己实现数据回传
    protected void loadMore() {
        isLoading = true;
        getData();
    }

    protected abstract void getData();

    protected void stopRefreshOrLoad() {
        // Passes false to finishRefresh and is used after both successful and failed loads; it
        // also reopens load-more by clearing isLoading.
        swipeRefreshLayout.finishRefresh(false);
        this.isLoading = false;
    }

    // 脚部刷新
    protected void refreshFooter(boolean hasLoadOver) {
        if (footView == null) return;
        this.hasLoadOver = hasLoadOver;
        if (hasLoadOver) {
            footView.showNoMore();
        } else {
            footView.showLoadMore();
        }
    }

    protected void error(String msg) {
        // Returns early when the fragment is detached, leaving isLoading unchanged.
        if (getContext() == null) {
            return;
        }
        noInternetView.setVisibility(View.VISIBLE);
        // The retry button hides the error view, shows the list again and restarts from the first
        // page.
        noInternetView.setOnRefreshClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                noInternetView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                pullToRefresh();
                return null;
            }
        });
        // 隐藏刷新布局
        swipeRefreshLayout.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }

        stopRefreshOrLoad();
    }

    protected void setData(List<T> model) {
        if (model == null) {
            // A null list is treated as a failure with an empty message, so no toast is shown.
            error("");
        } else if (model.size() == 0 && modelList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            // Trace: a refresh returns 10 items, so the list is cleared, pageNo becomes 1, the
            // footer shows load more, and 10 items are held. A next page of 4 items sets pageNo to
            // 2, marks the list finished (4 < 10), and 14 items are held.
            if (pageNo == 0)
                modelList.clear();
            pageNo++;
            refreshFooter(model.size() < PAGE_SIZE);
            modelList.addAll(model);
            emptyView.setVisibility(modelList.isEmpty() ? View.VISIBLE : View.GONE);
            refreshAdapter();
        }
        // 停止动画
        stopRefreshOrLoad();
    }

    /**
     * Called after modelList changes so the subclass can update its adapter.
     */
    protected abstract void refreshAdapter();


}
