/*
 * Lists all Q&A categories. initView sets up the RecyclerView with a vertical LinearLayoutManager,
 * a QAAdapterDecoration and a QACategoryAdapter. process() shows a progress dialog, fetches the
 * categories from QAManager in a single request and hands the list to the adapter.
 */
package com.bm.android.thermometer.module.me.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.belvatix.be.model.QACategory;

import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.module.me.widgets.QAAdapterDecoration;
import com.bm.android.thermometer.module.me.widgets.QACategoryAdapter;
import com.bm.android.thermometer.network.qa.QAManager;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Desc     所有qa类别
 */
public class QACategoryListActivity extends BaseActivity {

    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    private QACategoryAdapter adapter;

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new QAAdapterDecoration(this));
        adapter = new QACategoryAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void process() {
        showProgressDialog();
        // The callback writes to adapter, so initView must have run before a response arrives.
        QAManager.getInstance().getQACategory(this, new ICallback<List<QACategory>>() {
            @Override
            public void onResponse(List<QACategory> body, Response response) {
                // Both the response path and the failure path dismiss the dialog first, so it
                // closes whatever the outcome.
                dismissProgressDialog();
                if (!response.isSuccessful()) {
                    Logger.e("getQACategory failed: " + response.getMessage());
                    // An unsuccessful response is only logged. The adapter is left untouched and
                    // the user sees no message.
                    return;
                }
                adapter.setQaCategoryList(body);
            }

            @Override
            public void onFailure(Throwable t) {
                dismissProgressDialog();
                Logger.e("getQACategory onFailure: " + t.getMessage());
            }
        });
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_qa_category_list;
    }
}
