/*
 * Shows a paged list of knowledge articles for the single category that matches the stored user's
 * type, using JSON caches in shared preferences as a first source. On startup, initData reads
 * cached categories. Choosing a category sets categoryInfo and articleCacheKey, then getArticle
 * shows cached articles and asks the server only when the cache is empty. If no cached category
 * matched, categories are fetched from the network and cached. Pull-to-refresh and load-more from
 * the base class go through getArticleFromServer using the shared pageNo. An event listener,
 * registered from onCreate to onDestroy, reacts to language switches and to removal of a disliked
 * article.
 */
package com.bm.android.thermometer.article.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.belvatix.be.model.LastVersion;
import cn.belvatix.be.model.web.CategoryInfo;
import cn.belvatix.be.model.web.KnowledgeInfo;

import com.basic.controller.LanguageManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.thermometer.article.KnowledgeIdEvent;
import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.article.adapter.CourseArticleAdapter;
import com.bm.android.thermometer.article.controller.PageManager;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArticlesActivity extends Hilt_ArticlesActivity {

    /**
     * Injected store whose type picks the category and whose information user id is sent with
     * every article request.
     */
    @Inject
    UserStorage userStorage;

    /**
     * Built lazily by getCacheKey and then reused for the life of the activity.
     */
    private String cacheKey;//分类列表缓存key
    private CategoryInfo categoryInfo;
    /**
     * List handed to the adapter. A refresh or a cache load replaces its contents, while load-more
     * appends to it.
     */
    private List<KnowledgeInfo> knowledgeInfoList;
    private CourseArticleAdapter articleAdapter;
    /**
     * Stays null until loadCategory picks a category, and cacheArticleData writes nothing while it
     * is null.
     */
    private String articleCacheKey;//文章列表缓存key

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_articles;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the anonymous listener and the
        // activity it references are not kept after destruction.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BelvatixEventBus.unregister(onEvent);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        articleAdapter = new CourseArticleAdapter(this);
        articleAdapter.setNeedFirstMargin(true);
        recyclerView.setAdapter(articleAdapter);

        // A matching cached category sets articleCacheKey, so the network lookup below runs only
        // when no cached category matched.
        loadCategoryFromLocal();
        if (articleCacheKey == null) {
            cacheArticleData(null);
            getDiscoveryCategory();
        }

    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.iv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Passes the chosen category id as "data". Without it, SearchActivity falls back to the
     * knowledge search type value.
     */
    void search() {
        Intent intent = new Intent(this, SearchActivity.class);
        if (categoryInfo != null) {
            intent.putExtra("data", categoryInfo.getId());
        }
        startActivity(intent);
    }

    /**
     * 从本地获取分类
     */
    private void loadCategoryFromLocal() {
        // The key includes the current language, so each language keeps its own category list.
        String json = SharePrefsNoCacheUtil.getInstance().getString(getCacheKey(), null);
        if (TextUtils.isEmpty(json)) {
            return;
        }

        List<CategoryInfo> categoryInfoList = GsonUtil.fromJsonArray(json, CategoryInfo.class);
        if (categoryInfoList != null) {
            loadCategory(categoryInfoList);
        }
    }

    /**
     * 显示分类
     *
     * @param categoryInfos
     */
    private void loadCategory(List<CategoryInfo> categoryInfos) {
        if (categoryInfos == null) {
            return;
        }
        for (int i = 0; i < categoryInfos.size(); i++) {
            CategoryInfo cInfo = categoryInfos.get(i);
            // Only the first category whose user type equals the stored user type is used, and the
            // loop returns right after it. When none match, nothing is shown and articleCacheKey
            // keeps its earlier value.
            if (cInfo.getUserType() == userStorage.getType()) {
                // For category id 5 the key is "article5" followed by the language string, so
                // article caches are kept apart by category and language.
                articleCacheKey = "article" + cInfo.getId() + LanguageManager.getInstance().getLanguage(ArticlesActivity.this);
                categoryInfo = cInfo;
                getArticle();
                return;
            }
        }
    }

    /**
     * 从网络获取分类
     */
    private void getDiscoveryCategory() {
        PageManager.getInstance().getCategoryInfo(this, new ICallback<List<CategoryInfo>>() {
            @Override
            public void onResponse(List<CategoryInfo> categoryInfos, Response response) {
                // categoryInfos is shown before it is cached. A non-successful response falls back
                // to the cached categories, while onFailure below does nothing and leaves the
                // screen as it is.
                if (response.isSuccessful()) {
                    loadCategory(categoryInfos);
                    cacheData(categoryInfos);
                } else {
                    loadCategoryFromLocal();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * The language is read only on the first call, so later calls keep using the key built then.
     */
    private String getCacheKey() {
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = "discovery_tab" + LanguageManager.getInstance().getLanguage(ArticlesActivity.this);
        }
        return cacheKey;
    }

    /**
     * 缓存分类
     */
    private void cacheData(List<CategoryInfo> categoryInfos) {
        SharePrefsNoCacheUtil.getInstance().setString(getCacheKey(), GsonUtil.getGson().toJson(categoryInfos));
    }

    /**
     * 获取文章
     */
    private void getArticle() {
        // Cached articles are shown first. The server is asked only when the cache yields nothing,
        // so cached content stays on screen until a pull-to-refresh.
        loadArticleFromLocal();
        if (knowledgeInfoList == null || knowledgeInfoList.size() == 0) {
            getArticleFromServer(categoryInfo.getId(), false);
        }
    }

    /**
     * 本地缓存获取文章
     */
    private void loadArticleFromLocal() {
        String json = SharePrefsNoCacheUtil.getInstance().getString(articleCacheKey, null);
        if (TextUtils.isEmpty(json)) {
            return;
        }

        List<KnowledgeInfo> knowledgeInfoList = GsonUtil.fromJsonArray(json, KnowledgeInfo.class);
        if (knowledgeInfoList != null) {
            loadArticle(knowledgeInfoList, false);
        }
    }

    /**
     * 显示文章
     *
     * @param knowledgeInfos
     */
    private void loadArticle(List<KnowledgeInfo> knowledgeInfos, boolean isLoadMore) {
        // When isLoadMore is false, the list is replaced and the cache is rewritten, so the cache
        // holds only the latest first-page result. Load-more pages are appended and never cached.
        if (this.knowledgeInfoList == null) {
            this.knowledgeInfoList = new ArrayList<>();
        }
        if (!isLoadMore) {
            this.knowledgeInfoList.clear();
        }

        if (knowledgeInfos != null) {
            this.knowledgeInfoList.addAll(knowledgeInfos);
        }

        if (!isLoadMore) {
            cacheArticleData(this.knowledgeInfoList);
        }
        articleAdapter.setKnowledgeInfoList(this.knowledgeInfoList);
        recyclerView.getWrapperAdapter().notifyDataSetChanged();
    }

    /**
     * 缓存文章
     */
    private void cacheArticleData(List<KnowledgeInfo> knowledgeInfos) {
        if (articleCacheKey == null) {
            return;
        }
        SharePrefsNoCacheUtil.getInstance().setString(articleCacheKey, GsonUtil.getGson().toJson(knowledgeInfos));
    }

    @Override
    protected void pullToRefresh() {
        super.pullToRefresh();
        getDiscoverRedPoint();
        if (categoryInfo == null) {
            return;
        }
        getArticleFromServer(categoryInfo.getId(), false);
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        if (categoryInfo == null) {
            return;
        }
        getArticleFromServer(categoryInfo.getId(), true);
    }

    /**
     * 从服务器获取文章
     *
     * @param id
     */
    private void getArticleFromServer(int id, final boolean isLoadMore) {
        if (id == 0) {
            return;
        }

        // Sends the current pageNo with PAGE_SIZE and PAGE_COUNT, both 10. pullToRefresh resets
        // pageNo to 0 before calling this.
        PageManager.getInstance().getKnowledgeInfo(this, id, PAGE_SIZE, pageNo, PAGE_COUNT, false, userStorage.getInformationUserId(), new ICallback<List<KnowledgeInfo>>() {
            @Override
            public void onResponse(List<KnowledgeInfo> knowledgeInfos, Response response) {
                // Runs before any branch so the refresh spinner stops and isLoading clears
                // whatever the outcome.
                stopRefreshOrLoad();
                if (response.isSuccessful()) {
                    // Each success moves to the next page. A page shorter than PAGE_SIZE, such as
                    // 7 items, sets hasLoadOver, which blocks further load-more calls.
                    pageNo++;
                    refreshFooter(knowledgeInfos.size() < PAGE_SIZE);
                    loadArticle(knowledgeInfos, isLoadMore);
                } else {
                    Logger.d("Response not successful");
                    // Reloading from the cache replaces the list, so any pages added by load-more
                    // are dropped.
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


    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event == null || null == event.getEvent()) {
                return;
            }

            // A language switch overwrites the category cache at the current cacheKey with the
            // serialized null list.
            if (event.getEvent() == FemometerEvent.SWITCH_LANGUAGE) {
                cacheData(null);
            }

            // Exact class comparison, so subclasses of KnowledgeIdEvent are not handled. The
            // article is removed from the cache, and the list is then redrawn from that cache.
            if (event.getEvent().getClass() == KnowledgeIdEvent.class) {
                int id = ((KnowledgeIdEvent) event.getEvent()).getKnowledgeId();
                ArticlesActivity.this.deleteKnowledgeDisLike(id);//删除之前缓存的数据
                loadArticleFromLocal();
            }
        }
    };


    /**
     * Reads the cached article list, removes only the first entry with a matching id, and writes
     * the list back. When no entry matches, the cache is left untouched.
     */
    private void deleteKnowledgeDisLike(int id) {
        String json = SharePrefsNoCacheUtil.getInstance().getString(articleCacheKey, null);
        if (json == null) return;
        List<KnowledgeInfo> knowledgeInfoList = GsonUtil.fromJsonArray(json, KnowledgeInfo.class);
        int deleteIndex = -1;
        for (int i = 0; i < knowledgeInfoList.size(); i++) {
            if (id == knowledgeInfoList.get(i).getId()) {
                deleteIndex = i;
                break;
            }
        }
        if (deleteIndex != -1) {
            knowledgeInfoList.remove(deleteIndex);
            cacheArticleData(knowledgeInfoList);
        }
    }


    /**
     * The manager is found by reflection with arguments (context, knowledge info type value,
     * information type). Any failure to find or invoke it is caught and only printed, so refresh
     * goes on without the red-point check.
     */
    private void getDiscoverRedPoint() {
        final short informationType = userStorage.getInformationType();
        try {
            Class clazz = Class.forName("com.bm.android.thermometer.network.redpoint.RedPointManager");
            Method getInstance = clazz.getDeclaredMethod("getInstance");
            Object result = getInstance.invoke(null);
            Method getSimpleTypeRedPointTimeStamp = clazz.getDeclaredMethod("getSimpleTypeRedPointTimeStamp", Context.class, int.class, int.class, ICallback.class);
            getSimpleTypeRedPointTimeStamp.invoke(result, this, LastVersion.Type.KNOWLEDGE_INFO.getValue(), informationType, new ICallback<LastVersion>() {
                @Override
                public void onResponse(LastVersion lastVersion, Response response) {
                    if (response.isSuccessful()) {
                        showDiscoverRedPoint(lastVersion);
                    }
                }

                @Override
                public void onFailure(Throwable t) {

                }
            });
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 显示发现页小红点
     */
    private void showDiscoverRedPoint(LastVersion lastVersion) {
        // Updates the stored timestamp of every cached entry of the same type whose time differs,
        // then saves the whole list under the language-specific "me_update_time" key. With no
        // cached versions, the response is ignored.
        List<LastVersion> lastVersions = getLastVersions();
        if (lastVersions == null || lastVersions.size() == 0) return;

        for (int i = 0; i < lastVersions.size(); i++) {
            if (lastVersions.get(i).getType() == lastVersion.getType() && lastVersions.get(i).getLastUpdateTime() != lastVersion.getLastUpdateTime()) {
                lastVersions.get(i).setLastUpdateTime(lastVersion.getLastUpdateTime());
                cacheRedPointVersion(lastVersions);
            }
        }
    }


    private void cacheRedPointVersion(List<LastVersion> lastVersions) {
        String key = "me_update_time" + LanguageManager.getInstance().getLanguage(this);
        SharePrefsWithCacheUtil.getInstance().setString(key, GsonUtil.getGson().toJson(lastVersions));
    }

    private List<LastVersion> getLastVersions() {
        String key = "me_update_time" + LanguageManager.getInstance().getLanguage(this);
        String json = SharePrefsWithCacheUtil.getInstance().getString(key, null);

        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtil.fromJsonArray(json, LastVersion.class);
    }

    @Override
    protected String getPageName() {
        return "文章列表页";
    }

}
