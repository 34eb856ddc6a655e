/*
 * Search results screen for knowledge articles, built on the paged refresh list. onSearch starts a
 * fresh request with the keyword and page size, plus the category from the arguments for the
 * knowledge type; an empty key clears the list instead. getSearchResult calls a business manager
 * found by reflection, and its callback drops responses that arrive after a clear or after a newer
 * search replaced the request. Accepted responses advance the page, parse JSON into knowledge
 * items, replace or append the adapter data, and update the empty view, the footer and a header
 * showing the highlighted result count.
 */
package com.bm.android.thermometer.article.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belvatix.be.model.SearchRequest;
import cn.belvatix.be.model.SearchResult;
import cn.belvatix.be.model.web.KnowledgeInfo;

import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.article.adapter.CourseArticleAdapter;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.article.OnSearchListener;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.WrapperRecyclerAdapter;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SearchFragment extends Hilt_SearchFragment implements OnSearchListener {

    private SearchRequest searchRequest;
    private CourseArticleAdapter articleAdapter;
    private int type;//{@link SearchRequest.Type}
    private List<String> keywords = new ArrayList<>();
    private TextView tvSearchResult;
    /**
     * True while tvSearchResult is attached as a list header, so the header is added only once.
     */
    private boolean hasAddSearchResult;
    /**
     * Set by clear and reset by onSearch. Late callbacks check it to ignore results that arrive
     * after the list was cleared.
     */
    private boolean hasClear;
    private int categoryId;//知识库子条目

    @Inject
    UserStorage userStorage;

    /**
     * The int argument ends up in categoryId, which onSearch sends only for the knowledge type.
     */
    public static SearchFragment newInstance(SearchRequest.Type type, int data) {
        Bundle bundle = new Bundle();
        SearchFragment searchFragment = new SearchFragment();
        bundle.putInt("type", type.getValue());
        bundle.putInt("data", data);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    public static SearchFragment newInstance(SearchRequest.Type type) {
        Bundle bundle = new Bundle();
        SearchFragment searchFragment = new SearchFragment();
        bundle.putInt("type", type.getValue());
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type", SearchRequest.Type.KNOWLEDGE.getValue());
        categoryId = getArguments().getInt("data", SearchRequest.Type.KNOWLEDGE.getValue());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.color.white);
        // Pull-to-refresh is disabled here; new results come only from onSearch and load-more.
        swipeRefreshLayout.setEnabled(false);
        initSearchResultText();
        //知识库文章结果列表
        articleAdapter = new CourseArticleAdapter(getContext());
        articleAdapter.setNeedFirstMargin(true);
        if (type == SearchRequest.Type.KNOWLEDGE.getValue()) {
            recyclerView.setAdapter(articleAdapter);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initSearchResultText() {
        tvSearchResult = new AppCompatTextView(getContext());
        tvSearchResult.setTextColor(getResources().getColor(R.color.colorTitle));
        tvSearchResult.setTextSize(14);
        tvSearchResult.setBackgroundResource(R.color.white);
        tvSearchResult.setPadding(CommonUtil.dpToPx(16), 0, CommonUtil.dpToPx(16), 0);
        tvSearchResult.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvSearchResult.setText(R.string.search_text_haveresuts);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hideEmpty();
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        // Fetches the next page of the current request. With no request, as before a search or
        // after clear, getSearchResult returns at once.
        getSearchResult(true);
    }


    private void getSearchResult(final boolean isLoadMore) {
        if (searchRequest == null) {
            return;
        }
        // The request is captured so the callback can tell whether it still belongs to the current
        // search.
        final SearchRequest request = searchRequest;
        try {
            // The manager class and its methods are looked up by name at runtime; any lookup or
            // invocation error is caught and only printed.
            Class<?> cls = Class.forName("com.bm.android.thermometer.network.FemometerBusinessManager");
            Object manager = cls.getDeclaredMethod("getInstance").invoke(null);
            Method method1 = cls.getDeclaredMethod("getSearchResult", Context.class, int.class, SearchRequest.class, ICallback.class);
            method1.invoke(manager, getContext(), userStorage.getInformationUserId(), searchRequest, new ICallback<String>() {
                @Override
                public void onResponse(String responseBody, Response response) {
                    stopRefreshOrLoad();
                    // Example: search A is sent, then search B replaces searchRequest before A
                    // answers. A's callback sees request != searchRequest and is dropped, but
                    // stopRefreshOrLoad has already run.
                    if (response.isSuccessful() && !hasClear && request == searchRequest) {
                        // Pre-increment: after the first successful page, pageNo goes from 0 to 1,
                        // and the request now carries page 1 for the next load-more call.
                        searchRequest.setPageNo(++pageNo);
                        if (type == SearchRequest.Type.KNOWLEDGE.getValue()) {
                            showKnowledgeInfoList(responseBody, isLoadMore);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    stopRefreshOrLoad();
                    ToastUtil.showDefaultToast(R.string.remind_error_need_upload_log);
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void showKnowledgeInfoList(String content, boolean isLoadMore) {
        Type type = new TypeToken<SearchResult<KnowledgeInfo>>() {
        }.getType();
        SearchResult<KnowledgeInfo> result = GsonUtil.getGson().fromJson(content, type);
        if (result == null) {
            return;
        }
        // A short page ends paging. With PAGE_SIZE 10, a page of 7 items marks the end and shows
        // the no-more footer, while 10 items leave load-more open.
        refreshFooter(result.getResult().size() < PAGE_SIZE);
        // Only a first page replaces the data and refreshes the empty state and the count header;
        // later pages just append.
        if (isLoadMore) {
            articleAdapter.addKnowledgeInfoList(result.getResult());
        } else {
            articleAdapter.setKnowledgeInfoList(result.getResult());
            refreshEmpty();
            refreshSearchResult(result.getTotal());
        }
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    private void refreshSearchResult(long total) {
        // Skips the update if the fragment was detached before the response arrived.
        if (isDetached()) {
            return;
        }
        String totalStr = String.valueOf(total);
        String text = getSearchFoundResult(context, total);
        SpannableString spannableString = new SpannableString(text);
        int color = SkinUtil.getColor(context, R.color.main);
        // Colours the first place the count digits appear. For example, total 25 gives totalStr
        // "25", and the span covers those two characters in the main skin colour.
        int start = text.indexOf(totalStr);
        spannableString.setSpan(new ForegroundColorSpan(color), start, start + totalStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSearchResult.setText(spannableString);
        if (!hasAddSearchResult)
            addSearchResultHeader();
    }

    private void addSearchResultHeader() {
        hasAddSearchResult = true;
        recyclerView.getWrapperAdapter().addHeaderView(tvSearchResult);
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    private void removeSearchResult() {
        hasAddSearchResult = false;
        recyclerView.getWrapperAdapter().removeHeaderView(tvSearchResult);
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    private void refreshEmpty() {
        WrapperRecyclerAdapter adapter = recyclerView.getWrapperAdapter();
        // With no items the empty view shows and the footer is removed; otherwise the empty view
        // hides and the footer is restored.
        if (adapter.getRealItemCount() == 0) {
            showEmpty();
            removeFooterView();
        } else {
            hideEmpty();
            addFooterView();
        }
    }

    @Override
    public void onSearch(String key) {
        if (TextUtils.isEmpty(key)) {
            clear();
        } else {
            // Resets the clearing and paging state and removes the footer before the first page
            // arrives. The header, if present, stays until new results update it.
            hasClear = false;
            pageNo = 0;
            removeFooterView();
            searchRequest = new SearchRequest();
            keywords.clear();
            keywords.add(key);
            searchRequest.setKeywords(keywords);
            searchRequest.setType(type);
            searchRequest.setPageSize(PAGE_SIZE);
            if (type == SearchRequest.Type.KNOWLEDGE.getValue()) {
                searchRequest.setCategoryId(categoryId);
            }
            getSearchResult(false);
        }
    }

    private void clear() {
        // Nulling searchRequest both blocks load-more and makes pending callbacks fail the request
        // == searchRequest check.
        hasClear = true;
        searchRequest = null;
        if (type == SearchRequest.Type.KNOWLEDGE.getValue()) {
            articleAdapter.setKnowledgeInfoList(null);
        }
        refreshEmpty();
        refreshFooter(false);
        removeSearchResult();
    }

    public String getSearchFoundResult(Context context, long total) {
        String unit;
        // A total of 0 or 1 uses the singular unit and anything above uses the plural; the long is
        // cast to int for formatting.
        if (total <= 1) {
            unit = context.getString(R.string.common_unit_result);
        } else {
            unit = context.getString(R.string.common_unit_results);
        }
        return context.getString(R.string.search_text_haveresuts, ((int) total), unit);
    }
}
