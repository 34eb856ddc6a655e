/*
 * Base screen for a pull-to-refresh list with paged load-more, built on a SmartRefreshLayout and a
 * LoadMoreRecyclerView whose wrapper adapter carries a footer row. Subclasses override
 * pullToRefresh and loadMore to fetch pages. When a reply arrives they call stopRefreshOrLoad, and
 * then refreshFooter to say whether more pages exist. pageNo, isLoading and hasLoadOver are the
 * shared paging state: isLoading and hasLoadOver gate load-more, and pullToRefresh resets pageNo
 * to 0.
 */
package com.bm.android.thermometer.module.discovery.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.FooterTextView;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.WrapperRecyclerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import skin.support.widget.SkinCompatSupportable;

public abstract class BaseRefreshActivity extends BaseActivity implements SkinCompatSupportable {
    protected static final int PAGE_COUNT = 10;
    protected static final int PAGE_SIZE = 10;
    /**
     * Padding in pixels: 5 dp on API 19, 9 dp on any other version.
     */
    protected static final int PADDING = CommonUtil.dpToPx(19 == Build.VERSION.SDK_INT ? 5.0F : 9.0F);
    @BindView(R.id.swipe_refresh_layout)
    protected SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    protected LoadMoreRecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout groupEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    protected FooterTextView tvFooter;
    /**
     * Next page to request; subclasses advance it after a successful reply.
     */
    protected int pageNo;
    protected boolean isLoading;
    protected boolean hasLoadOver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Subclasses call this before setting their own adapter so the layout manager and footer
        // are in place first.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addFooterView();
    }

    @Override
    protected void process() {

    }

    protected void addFooterView() {
        tvFooter = new FooterTextView(this);
        if (tvFooter.getParent() == null) {
            recyclerView.getWrapperAdapter().addFootView(tvFooter);
            recyclerView.getWrapperAdapter().notifyDataSetChanged();
        }
    }

    protected void removeFooterView() {
        WrapperRecyclerAdapter mAdapter = null;
        if (null != recyclerView) {
            mAdapter = recyclerView.getWrapperAdapter();
        }
        if (null != mAdapter) {
            mAdapter.removeFooterView(tvFooter);
            mAdapter.notifyDataSetChanged();
        }
    }

    protected void showEmpty(int imgId, int strId) {
        groupEmpty.setVisibility(View.VISIBLE);
        ivEmpty.setImageResource(imgId);
        tvEmpty.setText(strId);
    }

    protected void showEmpty(int imgId, String text) {
        groupEmpty.setVisibility(View.VISIBLE);
        ivEmpty.setImageResource(imgId);
        tvEmpty.setText(text);
    }

    protected void hideEmpty() {
        groupEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are set again on every start, replacing the previous ones.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pullToRefresh();
            }
        });
        recyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more starts only when no request is pending and the last page has not been
                // reached; isLoading stays true until stopRefreshOrLoad.
                if (!isLoading && !hasLoadOver) {
                    isLoading = true;
                    loadMore();
                }
            }
        });
    }

    protected void pullToRefresh() {
        // hasLoadOver is not cleared here; it changes only through refreshFooter.
        pageNo = 0;
    }

    protected void loadMore() {

    }

    protected void stopRefreshOrLoad() {
        swipeRefreshLayout.finishRefresh(false);
        // Clearing isLoading lets the next scroll to the end trigger loadMore again.
        isLoading = false;
    }

    protected void refreshFooter(boolean hasLoadOver) {
        this.hasLoadOver = hasLoadOver;
        if (hasLoadOver) {
            tvFooter.showNoMore();
        } else {
            tvFooter.showLoadMore();
        }
    }

    /**
     * Nothing to re-tint here; subclasses add their own views.
     */
    @Override
    public void applySkin() {
    }
}
