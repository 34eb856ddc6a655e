/*
 * Searches questions by keyword and shows every match in one list. initData builds a single
 * reusable SearchRequest with the QA type, the theme from the intent and a page size of 10.
 * initView sets up the list and the search box listener. Each search resets paging and the
 * collected results. realSearch then fetches pages one after another from inside its own callback
 * while pages come back full, and renders only after a short page arrives. handleList then shows
 * either the empty view or the list, optionally removing results that belong to other themes.
 */
package com.bm.android.thermometer.module.me.qa;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.belvatix.be.model.QuestionAndAnswerQuestion;
import cn.belvatix.be.model.SearchRequest;
import cn.belvatix.be.model.SearchResult;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.module.me.qa.widgets.NewQAAdapterDecoration;
import com.bm.android.thermometer.module.me.qa.widgets.QuestionAdapter;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.sys.widgets.SearchContentView;
import com.bm.android.thermometer.sys.widgets.emptyview.SearchEmptyView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Search Q&A
 */
public class SearchQAActivity extends BaseActivity {
    /**
     * Intent extra key; QaCategoryActivity passes its theme id under this key.
     */
    public static final String THEME_ID = "theme_id";
    public static final String NEED_FILTER = "need_filter";
    @BindView(R.id.search_content)
    SearchContentView searchContent;
    @BindView(R.id.rv_result)
    RecyclerView rvResult;
    @BindView(R.id.ll_empty)
    SearchEmptyView llEmpty;

    private boolean needFilter;

    /**
     * realSearch treats exactly 10 results as a full page, so this value and that literal must
     * stay equal.
     */
    private static final int pageSize = 10;

    /**
     * Index of the next page to request; realSearch post-increments it on each call, and search
     * resets it.
     */
    private int pageNo = 0;
    private SearchRequest searchRequest = new SearchRequest();
    /**
     * Reused one-element keyword list, refilled with the latest query on each search.
     */
    private List<String> searchKey = new ArrayList<>();
    /**
     * Results gathered across all pages of the current query, cleared when a new search starts.
     */
    private List<QuestionAndAnswerQuestion> searchResultData = new ArrayList<>();

    private QuestionAdapter adapter;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_search_qa;
    }

    @Override
    protected void initData() {
        searchRequest.setType(SearchRequest.Type.QA.getValue());
        // Defaults to theme 0 when no theme id is passed.
        searchRequest.setThemeId(getIntent().getIntExtra(THEME_ID, 0));
        searchRequest.setPageSize(pageSize);
        needFilter = getIntent().getBooleanExtra(NEED_FILTER, false);
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvResult.setLayoutManager(manager);
        rvResult.addItemDecoration(new NewQAAdapterDecoration());
        adapter = new QuestionAdapter(this);
        // Switches the shared QuestionAdapter to its HIGHLINE type for this result list.
        adapter.setType(QuestionAdapter.TYPE.HIGHLINE);
        rvResult.setAdapter(adapter);
        searchContent.setEditClickListener(new SearchContentView.ClickSearchListener() {
            @Override
            public void searchWhenClick(String content) {
                search(content);
            }
        });
        searchContent.autoShowSoftKeyboard();
    }

    @Override
    protected void process() {
    }

    private void search(String content) {
        // Resets paging and drops old results so a new query starts at page 0 with an empty list.
        pageNo = 0;
        searchResultData.clear();
        showProgressDialog();
        searchKey.clear();
        searchKey.add(content);
        searchRequest.setKeywords(searchKey);
        realSearch(searchRequest);
    }

    private void realSearch(final SearchRequest searchRequest) {
        // For example, 23 matches are fetched in three calls sending pages 0, 1 and 2, which
        // return 10, 10 and 3 results; pageNo ends at 3 and 23 items are collected.
        searchRequest.setPageNo(pageNo++);
        FemometerBusinessManager.getInstance().getSearchResult(context, userStorage.getInformationUserId(), searchRequest, new ICallback<String>() {
            @Override
            public void onResponse(String data, Response response) {
                if (response.isSuccessful()) {
                    SearchResult searchResult = GsonUtil.getGson().fromJson(data, new TypeToken<SearchResult<QuestionAndAnswerQuestion>>() {
                    }.getType());
                    searchResultData.addAll(searchResult.getResult());
                    // A full page triggers the next request, so an exact multiple such as 20
                    // matches needs a third call that returns 0 results before the list is
                    // rendered.
                    if (searchResult.getResult().size() == 10) {
                        realSearch(searchRequest);
                    } else {
                        handleList();
                        dismissProgressDialog();
                    }
                } else {
                    // An unsuccessful response closes the dialog and leaves the list as it was.
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure only closes the progress dialog.
                dismissProgressDialog();
            }
        });
    }

    /**
     * Handle the Q&A list
     *
     */
    private void handleList() {
        // Whether the results are empty is checked before filterSearchResult runs.
        if (searchResultData.isEmpty()) {
            llEmpty.setVisibility(View.VISIBLE);
            rvResult.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            rvResult.setVisibility(View.VISIBLE);
            filterSearchResult();
            adapter.setData(searchResultData);
        }
    }

    /**
     * When needFilter is set, it keeps only results whose theme id equals the request's theme id;
     * removing through the iterator avoids a ConcurrentModificationException.
     */
    private void filterSearchResult() {
        if (!needFilter) {
            return;
        }
        Iterator<QuestionAndAnswerQuestion> iterator = searchResultData.iterator();
        while (iterator.hasNext()) {
            QuestionAndAnswerQuestion r = iterator.next();
            if (r.getThemeId() != searchRequest.getThemeId()) {
                iterator.remove();
            }
        }
    }
}
