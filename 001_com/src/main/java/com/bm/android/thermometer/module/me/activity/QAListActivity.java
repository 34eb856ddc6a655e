/*
 * Shows the Q&A entries of one category in pages of 15. initData reads the category id and title
 * from the launching intent, and initView builds the list with a footer and a load-more listener.
 * process() shows a progress dialog and loads the first page, and each later page comes through
 * the same loadQA() from the load-more callback. Results accumulate in qaList, which is handed to
 * the adapter after every successful page.
 */
package com.bm.android.thermometer.module.me.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.belvatix.be.model.QA;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.module.me.widgets.QAAdapter;
import com.bm.android.thermometer.module.me.widgets.QAAdapterDecoration;
import com.bm.android.thermometer.network.qa.QAManager;
import com.bm.android.thermometer.sys.widgets.FooterTextView;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc     某一类别下所有qa
 */
public class QAListActivity extends BaseActivity {

    @BindView(R.id.recycle)
    LoadMoreRecyclerView recyclerView;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    private static final int PAGE_SIZE = 15;
    private int categoryId;
    private int pageNo;
    private String title;
    private QAAdapter adapter;
    private FooterTextView tvFooter;
    private List<QA> qaList = new ArrayList<>();

    @Override
    protected void initData() {
        // A missing id extra falls back to 0, which is then sent as the category id.
        categoryId = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new QAAdapterDecoration(this));
        adapter = new QAAdapter(this);
        // Uses the title read in initData. If initView ran first, both the adapter and the title
        // bar would receive null.
        adapter.setTitle(title);
        recyclerView.setAdapter(adapter);
        tvFooter = new FooterTextView(context);
        recyclerView.getWrapperAdapter().addFootView(tvFooter);
        // The footer is added to the wrapper adapter, not to QAAdapter, and the wrapper is
        // notified so the footer row appears.
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
        recyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadQA();
            }
        });
        titleBar.setTitle(title);
    }

    @Override
    protected void process() {
        showProgressDialog();
        loadQA();
    }

    private void loadQA() {
        QAManager.getInstance().getQA(this, categoryId, PAGE_SIZE, pageNo, new ICallback<List<QA>>() {
            @Override
            public void onResponse(List<QA> body, Response response) {
                dismissProgressDialog();
                if (!response.isSuccessful()) {
                    Logger.e("getQA failed: " + response.getMessage());
                    return;
                }
                // pageNo starts at 0 and advances only after a successful page. A failed or
                // unsuccessful request is therefore retried with the same page number on the next
                // load-more.
                pageNo++;
                // A short page marks the end. For example, 15 items gives pageNo 1 and a load-more
                // footer; a following page of 7 items gives pageNo 2, a no-more footer and 22
                // entries in qaList.
                if (body.size() < PAGE_SIZE) {
                    tvFooter.showNoMore();
                } else {
                    tvFooter.showLoadMore();
                }
                qaList.addAll(body);
                adapter.setQaList(qaList);
                recyclerView.getWrapperAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable t) {
                dismissProgressDialog();
                Logger.e("getQA onFailure: " + t.getMessage());
            }
        });
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_qa_list;
    }
}
