/*
 * Shows the article list for one knowledge category. It picks the category whose user type matches
 * the current user and keeps both the category list and the first article page as JSON in shared
 * preferences, keyed by language. initData reads the cached categories first and asks the server
 * for categories only when no cached category matched. Once a category is chosen, getArticle shows
 * cached articles and asks the server only if the cache gave none. Pull-to-refresh and load-more,
 * triggered by the base class, fetch pages from the server and fall back to the cache on error,
 * while bus events reset the category cache on a language switch and drop a disliked article from
 * the cached page.
 */
package com.bm.android.thermometer.module.discovery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.OnClick;

import cn.belvatix.be.model.LastVersion;
import cn.belvatix.be.model.web.CategoryInfo;
import cn.belvatix.be.model.web.KnowledgeInfo;

import com.basic.controller.LanguageManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.event.FemometerEvent;
import com.bm.android.thermometer.article.activity.SearchActivity;
import com.bm.android.thermometer.module.discovery.adapter.ArticleAdapter;
import com.bm.android.thermometer.module.home.model.KnowledgeIdEvent;
import com.bm.android.thermometer.network.redpoint.RedPointManager;
import com.bm.android.thermometer.view.knowledge.controller.PageManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ArticlesActivity extends BaseRefreshActivity {
    /**
     * Category chosen by loadCategory; null until one matches, which is why search, pullToRefresh
     * and loadMore check it before use.
     */
    private CategoryInfo categoryInfo;
    /**
     * Preference key for the category list, built once by getCacheKey and reused afterward.
     */
    private String cacheKey;
    /**
     * Preference key for the cached article page, "article" + category id + language; null until a
     * category is chosen, and while null cacheArticleData stores nothing.
     */
    private String articleCacheKey;
    /**
     * List handed to the adapter: a first page replaces its contents, a load-more page is appended
     * to it.
     */
    private List<KnowledgeInfo> knowledgeInfoList;
    private ArticleAdapter articleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so the listener is removed when the activity
        // goes away.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(onEvent);
    }

    private OnEvent onEvent = new OnEvent() {

        @Override
        public void onReceived(BelvatixEvent myEvent) {
            // Events without a payload are ignored.
            if (myEvent == null || myEvent.getEvent() == null) {
                return;
            }
            if (myEvent.getEvent() == FemometerEvent.SWITCH_LANGUAGE) {
                // Overwrites the cached category list with the JSON form of null.
                cacheData(null);
            }
            // Exact class comparison, so a subclass of KnowledgeIdEvent does not match; the
            // article is removed from the cache, and rereading the cache then rebuilds the shown
            // list.
            if (myEvent.getEvent().getClass() == KnowledgeIdEvent.class) {
                int id = ((KnowledgeIdEvent) myEvent.getEvent()).getKnowledgeId();
                deleteKnowledgeDisLike(id);
                loadArticleFromLocal();
            }
        }
    };

    @Override
    protected void initData() {
        super.initData();
        articleAdapter = new ArticleAdapter(this);
        recyclerView.setAdapter(articleAdapter);
        recyclerView.addItemDecoration(new ArticleAdapter.ArticleDecoration());
        // Sets articleCacheKey and categoryInfo only when a cached category matches; the null
        // check below tells whether that happened.
        loadCategoryFromLocal();
        if (articleCacheKey == null) {
            cacheArticleData(null);
            // Server categories are fetched only when the cache gave no usable category.
            getDiscoveryCategory();
        }
    }

    @OnClick(R.id.iv_right)
    void search() {
        Intent intent = new Intent(this, SearchActivity.class);
        if (null != categoryInfo) {
            // The search screen receives the category id under "data" only when a category is
            // known.
            intent.putExtra("data", categoryInfo.getId());
        }
        startActivity(intent);
    }

    private void loadCategoryFromLocal() {
        String cache = SharePrefsNoCacheUtil.getInstance().getString(getCacheKey(), null);
        if (TextUtils.isEmpty(cache)) {
            return;
        }
        List<CategoryInfo> list = GsonUtil.fromJsonArray(cache, CategoryInfo.class);
        if (null != list) {
            loadCategory(list);
        }
    }

    private void loadCategory(List<CategoryInfo> list) {
        if (null != list) {
            // The first match wins: its id and the current language form the article cache key,
            // articles are loaded and the loop ends; with no match nothing changes.
            for (int i = 0; i < list.size(); i++) {
                CategoryInfo mInfo = list.get(i);
                if (mInfo.getUserType() == userStorage.getType()) {// only the category matching the current user type
                    articleCacheKey = "article" + mInfo.getId() + LanguageManager.getInstance().getLanguage(context);
                    this.categoryInfo = mInfo;
                    getArticle();
                    return;
                }
            }
        }
    }

    private void getDiscoveryCategory() {
        PageManager.getInstance().getCategoryInfo(context, new ICallback<List<CategoryInfo>>() {
            @Override
            public void onResponse(List<CategoryInfo> response, Response rawResponse) {
                // A successful reply selects the category and replaces the cached list, an
                // unsuccessful one falls back to the cache, and a thrown failure is ignored.
                if (rawResponse.isSuccessful()) {
                    loadCategory(response);
                    cacheData(response);
                } else {
                    loadCategoryFromLocal();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    private String getCacheKey() {
        // Memoized, so the language read on the first call stays in the key for the life of this
        // activity.
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = "discovery_tab" + LanguageManager.getInstance().getLanguage(context);
        }
        return cacheKey;
    }

    private void cacheData(List<CategoryInfo> categorys) {
        SharePrefsNoCacheUtil.getInstance().setString(getCacheKey(), GsonUtil.getGson().toJson(categorys));
    }

    private void getArticle() {
        loadArticleFromLocal();
        // The server is asked only when the cache gave no articles.
        if (knowledgeInfoList == null || knowledgeInfoList.size() == 0) {
            getArticleFromServer(categoryInfo.getId(), false);
        }
    }

    private void loadArticleFromLocal() {
        String knowledges = SharePrefsNoCacheUtil.getInstance().getString(articleCacheKey, null);
        if (TextUtils.isEmpty(knowledges)) {
            return;
        }
        List<KnowledgeInfo> list = GsonUtil.fromJsonArray(knowledges, KnowledgeInfo.class);
        if (null != list) {
            // Replaces the shown list with the cached first page.
            loadArticle(list, false);
        }
    }

    private void loadArticle(List<KnowledgeInfo> list, boolean isLoardMore) {
        if (knowledgeInfoList == null) {
            knowledgeInfoList = new ArrayList<>();
        }
        // A first page replaces the list and is written back to the cache; load-more pages are
        // appended but never cached.
        if (!isLoardMore) {
            knowledgeInfoList.clear();
        }

        if (null != list) {
            knowledgeInfoList.addAll(list);
        }
        if (!isLoardMore) {
            cacheArticleData(knowledgeInfoList);
        }
        articleAdapter.setKnowledgeInfoList(knowledgeInfoList);
        // Notified through the wrapper adapter, which also holds the footer row.
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    private void cacheArticleData(List<KnowledgeInfo> knowledgeInfoList) {
        // Without a chosen category there is no key, so nothing is stored.
        if (articleCacheKey == null) {
            return;
        }
        SharePrefsNoCacheUtil.getInstance().setString(articleCacheKey, GsonUtil.getGson().toJson(knowledgeInfoList));
    }

    @Override
    protected void pullToRefresh() {
        super.pullToRefresh();
        // The red-point check runs on every refresh, even when no category is chosen.
        getDiscoverRedPoint();
        if (null == categoryInfo) {
            return;
        }
        // super.pullToRefresh reset pageNo to 0, so this fetches the first page and replaces the
        // list.
        getArticleFromServer(categoryInfo.getId(), false);
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        if (null == categoryInfo) {
            return;
        }
        getArticleFromServer(categoryInfo.getId(), true);
    }

    private void getArticleFromServer(int id, final boolean isLoadMore) {
        // An id of 0 is treated as no category and sends no request.
        if (id == 0) {
            return;
        }
        PageManager.getInstance().getKnowledgeInfo(context, id, PAGE_COUNT, pageNo,
                PAGE_SIZE, false, userStorage.getInformationUserId(), new ICallback<List<KnowledgeInfo>>() {
                    @Override
                    public void onResponse(List<KnowledgeInfo> response, Response rawResponse) {
                        stopRefreshOrLoad();
                        if (rawResponse.isSuccessful()) {
                            // Advances only on success, so a failed load-more asks for the same
                            // page next time.
                            pageNo++;
                            // A page with fewer than 10 items is the last: 7 items sets
                            // hasLoadOver, shows the no-more footer and blocks further load-more,
                            // while exactly 10 keeps it open.
                            refreshFooter(response.size() < 10);
                            loadArticle(response, isLoadMore);
                        } else {
                            Logger.d("Response not successful");
                            // The fallback replaces the shown list with the cached first page,
                            // even during load-more.
                            loadArticleFromLocal();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        stopRefreshOrLoad();
                        Logger.d("request " + categoryInfo.getName() + " failed,reason is " + t.getLocalizedMessage());
                        loadArticleFromLocal();
                    }
                });
    }

    private void deleteKnowledgeDisLike(int id) {
        String info = SharePrefsNoCacheUtil.getInstance().getString(articleCacheKey, null);
        if (info == null) {
            return;
        }
        // Only a missing entry is checked for; the first article with the given id is removed and
        // the shortened list rewritten, and no match leaves the cache untouched.
        int index = -1;
        List<KnowledgeInfo> knowledgeInfos = GsonUtil.fromJsonArray(info, KnowledgeInfo.class);
        for (int i = 0; i < knowledgeInfos.size(); i++) {
            if (id == knowledgeInfos.get(i).getId()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            knowledgeInfos.remove(index);
            cacheArticleData(knowledgeInfos);
        }
    }

    private void getDiscoverRedPoint() {
        // Asks for the latest knowledge-info update time for the user's information type and, on
        // success, stores it in the cached version list.
        final short type = userStorage.getInformationType();
        RedPointManager.getInstance().getSimpleTypeRedPointTimeStamp(context, LastVersion.Type.KNOWLEDGE_INFO.getValue(),
                type, new ICallback<LastVersion>() {
                    @Override
                    public void onResponse(LastVersion response, Response rawResponse) {
                        if (rawResponse.isSuccessful()) {
                            showDiscoverRedPoint(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    private void showDiscoverRedPoint(LastVersion version) {
        List<LastVersion> list = getLastVersions();
        if (null != list && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                // Only entries of the same type whose stored time differs are updated, and the
                // whole list is rewritten after each change; with no cached list nothing is
                // stored, so a new type is never added.
                if (list.get(i).getType() == version.getType()
                        && list.get(i).getLastUpdateTime() != version.getLastUpdateTime()) {
                    list.get(i).setLastUpdateTime(version.getLastUpdateTime());
                    cacheRedPointVersion(list);
                }
            }
        }
    }

    private void cacheRedPointVersion(List<LastVersion> list) {
        // Stored under "me_update_time" + language, the same key getLastVersions reads.
        SharePrefsWithCacheUtil.getInstance().setString("me_update_time" + LanguageManager.getInstance()
                .getLanguage(context), GsonUtil.getGson().toJson(list));
    }

    private List<LastVersion> getLastVersions() {
        String cache = SharePrefsWithCacheUtil.getInstance().getString("me_update_time" + LanguageManager
                .getInstance().getLanguage(context), null);
        if (TextUtils.isEmpty(cache)) {
            return null;
        }
        return GsonUtil.fromJsonArray(cache, LastVersion.class);
    }

    @Override
    protected void initView() {
        super.initView();

    }

    @Override
    protected int getPageLayoutID() {
        // This layout must supply the views bound by the base class plus iv_right for search.
        return R.layout.activity_articles;
    }
}
