/*
 * Runs keyword searches over either the knowledge base or micro classes and shows the results in
 * the inherited paged list. onSearch builds a SearchRequest and fetches the first page; scrolling
 * triggers loadMore, which sends the same request object again after each successful response has
 * advanced its page number. Responses are parsed by type into SearchResult lists and passed to the
 * matching adapter, replacing items for a new search and appending them for more. On the first
 * page the empty panel, the footer and a header with the total count are updated. An empty key
 * clears everything.
 */
package com.bm.android.thermometer.module.discovery.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belvatix.be.model.SearchRequest;
import cn.belvatix.be.model.SearchResult;
import cn.belvatix.be.model.microclass.MicroClassInformation;
import cn.belvatix.be.model.web.KnowledgeInfo;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.article.OnSearchListener;
import com.bm.android.thermometer.module.discovery.adapter.ArticleAdapter;
import com.bm.android.thermometer.module.discovery.adapter.MicroClassAdapter;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.utils.UnitUtil;
import com.google.gson.reflect.TypeToken;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 文章搜索 fragment
 */
@AndroidEntryPoint(BaseRefreshFragment.class)
public class SearchFragment extends Hilt_SearchFragment implements OnSearchListener {

    /**
     * Supplies the user id sent with each search; it is filled by injection.
     */
    @Inject
    UserStorage userStorage;

    /**
     * Built in code and added as a list header only after a first page arrives; hasAddSearchResult
     * tracks whether it is attached.
     */
    private TextView tvSearchResult;
    private ArticleAdapter articleAdapter;
    private MicroClassAdapter microClassAdapter;
    /**
     * The current search: null before any search and after clear, which makes getSearchResult
     * return at once and causes late responses to be ignored.
     */
    private SearchRequest searchRequest;
    private int type;  // 搜索类型：知识库还是微课
    private int categoryId; // 如果是知识库，表示知识库的分类 id
    /**
     * Reused across searches; it is emptied and refilled with the single key each time.
     */
    private List<String> keywords = new ArrayList<>();
    private boolean hasAddSearchResult;

    /**
     * The category id is stored under "data"; the other overload leaves it out, and onCreate then
     * falls back to a default.
     */
    public static SearchFragment newInstance(SearchRequest.Type type, int categoryId) {
        Bundle bundle = new Bundle();
        SearchFragment fragment = new SearchFragment();
        bundle.putInt("type", type.getValue());
        bundle.putInt("data", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SearchFragment newInstance(SearchRequest.Type type) {
        Bundle bundle = new Bundle();
        SearchFragment fragment = new SearchFragment();
        bundle.putInt("type", type.getValue());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from newInstance; without them getArguments returns null and this line
        // throws.
        type = getArguments().getInt("type", SearchRequest.Type.KNOWLEDGE.getValue());
        categoryId = getArguments().getInt("data", SearchRequest.Type.KNOWLEDGE.getValue());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh layout is disabled here; results come from onSearch and then from load-more.
        swipeRefreshLayout.setEnabled(false);
        initSearchResultText();
        articleAdapter = new ArticleAdapter(getContext());
        microClassAdapter = new MicroClassAdapter(getContext());
        // Only the adapter that matches type is attached to the list.
        if (type == SearchRequest.Type.KNOWLEDGE.getValue()) {
            recyclerView.setAdapter(articleAdapter);
        } else {
            microClassAdapter.setShowClassStatus(true);
            recyclerView.setAdapter(microClassAdapter);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ArticleAdapter.ArticleDecoration());

    }

    private void initSearchResultText() {
        // Not part of the layout; it is full width with wrapping height so it spans the list as a
        // header row.
        tvSearchResult = new AppCompatTextView(getContext());
        tvSearchResult.setTextColor(getResources().getColor(R.color.colorTitle));
        tvSearchResult.setTextSize(14f);
        tvSearchResult.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvSearchResult.setText(R.string.search_text_haveresuts);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty panel starts hidden until a first result page reports zero items.
        hideEmpty();
    }


    @Override
    protected void loadMore() {
        super.loadMore();
        // true makes the response append the next page instead of replacing the list.
        getSearchResult(true);
    }

    private void getSearchResult(final boolean isLoadMore) {
        if (searchRequest == null) {
            return;
        }
        // Kept so the callback can compare it by identity with searchRequest when the response
        // arrives.
        final SearchRequest request = searchRequest;
        FemometerBusinessManager
                .getInstance()
                .getSearchResult(getContext(), userStorage.getInformationUserId(), searchRequest, new ICallback<String>() {
                    @Override
                    public void onResponse(String value, Response response) {
                        // Called on success and on failure, so the load-more gate is released
                        // either way.
                        stopRefreshOrLoad();
                        if (response.isSuccessful()) {
                            // A clear sets searchRequest to null and a new search replaces it, so
                            // a response for an older request is dropped.
                            if (request == searchRequest) {
                                // Advanced only on a successful response, so a failed page is
                                // asked for again with the same number. Example: with pageNo 0 the
                                // first response sets 1, which the next loadMore sends.
                                searchRequest.setPageNo(++pageNo);
                                if (type == SearchRequest.Type.KNOWLEDGE.getValue()) {
                                    // 只展示知识库的结果
                                    showKnowledgeInfoList(value, isLoadMore);
                                } else {
                                    // 只展示微课的搜索结果
                                    showMicroClassList(value, isLoadMore);
                                }

                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        stopRefreshOrLoad();
                        ToastUtil.showDefaultToast(R.string.remind_error_need_upload_log);
                    }
                });
    }

    /**
     * 展示知识库的搜索结果
     */
    private void showKnowledgeInfoList(String value, boolean isLoadMore) {
        // The parameterized type token makes Gson build KnowledgeInfo elements rather than plain
        // maps.
        Type type = new TypeToken<SearchResult<KnowledgeInfo>>() {
        }.getType();
        SearchResult<KnowledgeInfo> searchResult = GsonUtil.getGson().fromJson(value, type);
        // Gson returns null for a null or empty body; the footer, list and empty panel then stay
        // as they were.
        if (searchResult == null) {
            return;
        }
        // A short page is taken as the last one: 10 results keep load-more on, 4 results switch
        // the footer to no more. A last page of exactly 10 needs one more request that comes back
        // short.
        refreshFooter(searchResult.getResult().size() < PAGE_SIZE);
        if (isLoadMore) {
            articleAdapter.addKnowledgeInfoList(searchResult.getResult());
        } else {
            articleAdapter.setKnowledgeInfoList(searchResult.getResult());
            // Only the first page decides the empty panel and the count header; appended pages
            // leave them as they are.
            refreshEmpty();
            refreshSearchResult(searchResult.getTotal());
        }
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    /**
     * Same flow as showKnowledgeInfoList, with micro-class items and the micro-class adapter's
     * methods.
     */
    private void showMicroClassList(String value, boolean isLoadMore) {
        Type type = new TypeToken<SearchResult<MicroClassInformation>>() {
        }.getType();
        SearchResult<MicroClassInformation> searchResult = GsonUtil.getGson().fromJson(value, type);
        if (searchResult == null) {
            return;
        }
        refreshFooter(searchResult.getResult().size() < PAGE_SIZE);
        if (isLoadMore) {
            microClassAdapter.addMicroClassList(searchResult.getResult());
        } else {
            microClassAdapter.setMicroClassInformationList(searchResult.getResult());
            refreshEmpty();
            refreshSearchResult(searchResult.getTotal());
        }
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    /**
     * 显示搜索结果文字
     */
    private void refreshSearchResult(long total) {
        // Skips the update once the fragment is detached.
        if (isDetached()) {
            return;
        }
        // 搜索结果总数，在文字中高亮显示
        String keywords = String.valueOf(total);
        String text = UnitUtil.getSearchFoundResult(context, total);
        SpannableString spannableString = new SpannableString(text);
        int innerLocation = text.indexOf(keywords);
        int primaryColor = SkinUtil.getColor(context, R.color.colorPrimary);
        spannableString.setSpan(new ForegroundColorSpan(primaryColor), innerLocation, innerLocation + keywords.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSearchResult.setText(spannableString);
        // The header is added once; later searches only change its text.
        if (!hasAddSearchResult) {
            addSearchResultHeader();
        }
    }

    /**
     * 显示搜索结果表头
     */
    private void addSearchResultHeader() {
        hasAddSearchResult = true;
        recyclerView.getWrapperAdapter().addHeaderView(tvSearchResult);
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    /**
     * 移除搜索结果表头
     */
    private void removeSearchResult() {
        // Reset so the next result count adds the header again.
        hasAddSearchResult = false;
        recyclerView.getWrapperAdapter().removeHeaderView(tvSearchResult);
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    /**
     * Uses the wrapper's real item count: at zero the empty panel replaces the load-more footer,
     * otherwise the panel hides and the footer comes back.
     */
    private void refreshEmpty() {
        int realItemCount = recyclerView.getWrapperAdapter().getRealItemCount();
        if (realItemCount == 0) {
            showEmpty(R.drawable.pic_none_result, R.string.remind_no_result_found);
            removeFooterView();
        } else {
            hideEmpty();
            addFooterView();
        }
    }

    @Override
    public void onSearch(String key) {
        // TextUtils.isEmpty also covers null, so a null or empty key clears the results instead of
        // searching.
        if (TextUtils.isEmpty(key)) {
            clear();
            return;
        }
        // Page counter and footer are reset before the new request; refreshEmpty brings the footer
        // back when results arrive.
        pageNo = 0;
        removeFooterView();
        // A new object each time, so a response to the previous request fails the identity check
        // in the callback.
        searchRequest = new SearchRequest();
        keywords.clear();
        keywords.add(key);
        searchRequest.setKeywords(keywords);
        searchRequest.setType(type);
        searchRequest.setPageSize(PAGE_SIZE);
        if (type == SearchRequest.Type.KNOWLEDGE.getValue()) {
            // The category filter is set only for knowledge searches.
            searchRequest.setCategoryId(categoryId);
        }
        getSearchResult(false);
    }

    private void clear() {
        // Cleared first so any response still in flight is ignored. The adapter is emptied before
        // refreshEmpty, so that call sees zero items. refreshFooter(false) lets the next search
        // load more again.
        searchRequest = null;
        if (type == SearchRequest.Type.KNOWLEDGE.getValue()) {
            articleAdapter.setKnowledgeInfoList(null);
        } else {
            microClassAdapter.setMicroClassInformationList(null);
        }
        refreshEmpty();
        refreshFooter(false);
        // Drops the count header; the next search adds it again through refreshSearchResult.
        removeSearchResult();
    }
}
