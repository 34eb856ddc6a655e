/*
 * Shows at most three articles from the first category whose userType matches the stored user
 * type. Categories and articles are cached as JSON in SharedPreferences under keys that include
 * the language. onCreateView loads categories from the cache and asks the server only when no
 * cached category matched. A matching category sets articleCacheKey and shows its cached articles;
 * the server is asked only when that cache gives no articles. Bus events clear the category cache
 * on a language switch and drop a disliked article from the cached list.
 */
package com.bm.android.thermometer.article.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.belvatix.be.model.web.CategoryInfo
import cn.belvatix.be.model.web.KnowledgeInfo

import com.basic.controller.LanguageManager
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.OnEvent
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.bm.android.thermometer.article.KnowledgeIdEvent
import com.bm.android.thermometer.article.activity.ArticlesActivity
import com.bm.android.thermometer.article.adapter.CourseArticleAdapter
import com.bm.android.thermometer.article.controller.PageManager
import com.bm.android.thermometer.article.databinding.FragmentContentArticlesBinding
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ArticleContentFragment : Hilt_ArticleContentFragment() {
    /**
     * Set by loadCategory; its id and name are read when requesting articles from the server.
     */
    private var categoryInfo: CategoryInfo? = null
    /**
     * Holds every loaded article until loadArticle cuts it down to a sublist of at most three.
     */
    private var knowledgeInfoList: MutableList<KnowledgeInfo>? = null
    private lateinit var binding: FragmentContentArticlesBinding
    private lateinit var articleAdapter: CourseArticleAdapter

    /**
     * Built once as "discovery_tab" plus the current language, then reused.
     */
    private var cacheKey: String? = null
    /**
     * Built from "article", the category id and the language; for example, id 7 gives "article7"
     * followed by the language. Null until a category matches the user type.
     */
    private var articleCacheKey: String? = null
    
    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentContentArticlesBinding.inflate(inflater, container, false)
        binding.categoryEditor.setRightEvent {
            startActivity(Intent(requireContext(), ArticlesActivity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        articleAdapter = CourseArticleAdapter(
            requireContext()
        )
        binding.recyclerView.adapter = articleAdapter
        loadCategoryFromLocal()
        // Categories are requested from the server only when no cached category matched the user's
        // type.
        if (articleCacheKey == null) {
            cacheArticleData(null)
            getDiscoveryCategory()
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the listener lives for the whole fragment,
        // not just its view.
        BelvatixEventBus.register(onEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        BelvatixEventBus.unregister(onEvent)
    }

    /**
     * 分类标签
     */
    private fun loadCategoryFromLocal() {
        val jsonString =
            SharePrefsNoCacheUtil.getInstance().getString(getCacheKey(), null)
        // An empty or missing cache leaves categoryInfo null and shows no articles.
        if (TextUtils.isEmpty(jsonString)) {
            return
        }
        val response: MutableList<CategoryInfo>? = GsonUtil.fromJsonArray(
            jsonString,
            CategoryInfo::class.java
        )
        if (response != null) {
            loadCategory(response)
        }
    }

    /**
     * Stops at the first match. If nothing matches, articleCacheKey stays null and no articles
     * load.
     */
    private fun loadCategory(categoryInfoList: List<CategoryInfo?>?) {
        if (categoryInfoList != null) {
            for (i in categoryInfoList.indices) {
                // A null element in the list throws here.
                val tag = categoryInfoList[i]!!
                if (tag.userType == userStorage.type.toInt()) {
                    articleCacheKey =
                        "article" + tag.id + LanguageManager.getInstance().getLanguage(context)
                    categoryInfo = tag
                    getArticle()
                    break
                }
            }
        }
    }

    private fun getDiscoveryCategory() {
        PageManager.getInstance().getCategoryInfo(context, object : ICallback<List<CategoryInfo>> {
            override fun onResponse(
                response: List<CategoryInfo>?, response1: Response
            ) {
                // An unsuccessful response falls back to the cached categories; onFailure does
                // nothing, so a network error leaves the screen unchanged.
                if (response1.isSuccessful) {
                    loadCategory(response)
                    cacheData(response)
                } else {
                    loadCategoryFromLocal()
                }
            }

            override fun onFailure(throwable: Throwable) {
            }
        })
    }

    private fun getCacheKey(): String? {
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey =
                "discovery_tab" + LanguageManager.getInstance()
                    .getLanguage(context)
        }
        return cacheKey
    }

    private fun cacheData(list: List<CategoryInfo?>?) {
        SharePrefsNoCacheUtil.getInstance().setString(getCacheKey(), GsonUtil.getGson().toJson(list))
    }

    private fun getArticle() {
        loadArticleFromLocal()
        // The server is called only when the cache gives no articles; a non-empty cache is shown
        // without a refresh.
        if (knowledgeInfoList == null || knowledgeInfoList!!.isEmpty()) {
            // loadCategory sets categoryInfo before it calls getArticle.
            val id = categoryInfo!!.id
            getArticleFromServer(id)
        }
    }

    private fun loadArticleFromLocal() {
        val jsonString =
            SharePrefsNoCacheUtil.getInstance().getString(articleCacheKey, null)
        if (TextUtils.isEmpty(jsonString)) {
            return
        }
        val response: MutableList<KnowledgeInfo>? = GsonUtil.fromJsonArray(
            jsonString, KnowledgeInfo::class.java
        )
        if (response != null) {
            loadArticle(response)
        }
    }

    /**
     * 加载文章
     *
     * @param knowledgeInfos 知识点集合
     */
    private fun loadArticle(knowledgeInfos: List<KnowledgeInfo>?) {
        if (knowledgeInfoList == null) {
            knowledgeInfoList = ArrayList()
        }
        // Clearing before adding makes each load replace the list rather than add to it.
        knowledgeInfoList?.clear()
        if (knowledgeInfos != null) {
            knowledgeInfoList?.addAll(knowledgeInfos)
        }
        // The full list is cached before trimming: 10 fetched articles are all stored while only 3
        // are shown.
        cacheArticleData(knowledgeInfoList)
        //只显示3条数据
        if (knowledgeInfoList!!.size > 3) {
            // subList returns a view of the first three items, so from here the list holds at most
            // three.
            knowledgeInfoList = knowledgeInfoList!!.subList(0, 3)
        }
        articleAdapter.setKnowledgeInfoList(knowledgeInfoList)
        articleAdapter.notifyDataSetChanged()

        //如果没有数据，隐藏 categoryEditor
        if (knowledgeInfos == null || knowledgeInfos.isEmpty()) {
            binding.categoryEditor.visibility = View.GONE
        } else {
            binding.categoryEditor.visibility = View.VISIBLE
        }
    }

    /**
     * 缓存数据
     *
     * @param knowledgeInfoList 文章列表
     */
    private fun cacheArticleData(knowledgeInfoList: List<KnowledgeInfo?>?) {
        SharePrefsNoCacheUtil.getInstance().setString(
            articleCacheKey,
            GsonUtil.getGson().toJson(knowledgeInfoList)
        )
    }

    private fun getArticleFromServer(categoryId: Int) {
        // An id of 0 sends no request.
        if (categoryId == 0) {
            return
        }
        PageManager.getInstance().getKnowledgeInfo(
            context,
            categoryId,
            10,
            0,
            10,
            false,
            userStorage.informationUserId,
            object : ICallback<List<KnowledgeInfo>> {
                override fun onResponse(
                    response: List<KnowledgeInfo>?, response1: Response
                ) {
                    if (response1.isSuccessful) {
                        loadArticle(response)
                    } else {
                        Logger.d("Response not successful")
                        // Falls back to the articles cached under articleCacheKey.
                        loadArticleFromLocal()                    }
                }

                override fun onFailure(throwable: Throwable) {
                    // categoryInfo is non-null here because the request is only started from
                    // getArticle.
                    Logger.d("request " + categoryInfo!!.name + " failed," + "reason is " + throwable.localizedMessage)
                    loadArticleFromLocal()
                }
            }
        )
    }

    private fun deleteKnowledgeDisLike(knowledgeId: Int) {
        // Returns without changes when nothing is cached under articleCacheKey.
        val jsonString = SharePrefsNoCacheUtil.getInstance().getString(articleCacheKey, null)
            ?: return

        // Nothing is removed when the cached JSON does not parse to a list.
        val knowledgeInfoList = GsonUtil.fromJsonArray(jsonString, KnowledgeInfo::class.java)
            ?: return
        val index =
            knowledgeInfoList.indexOfFirst { info -> knowledgeId == info.id } //index = -1,代表不删除
        if (index != -1) {
            knowledgeInfoList.removeAt(index)
            // Only the cache is rewritten; the shown list changes when the caller reads the cache
            // again.
            cacheArticleData(knowledgeInfoList)
        }
    }

    private val onEvent = object : OnEvent<Any?>() {
        override fun onReceived(event: BelvatixEvent<Any?>?) {
            // Events without a payload are ignored.
            if (event?.event == null) {
                return
            }
            if (event.event == FemometerEvent.SWITCH_LANGUAGE) {
                // Overwrites the cached categories under this fragment's key with the JSON of
                // null.
                cacheData(null)
            }
            // Compares exact classes, so subclasses of KnowledgeIdEvent are not handled here.
            if (event.event!!::class.java == KnowledgeIdEvent::class.java) {
                val knowledgeEvent = event.event as KnowledgeIdEvent?
                val knowledgeId = knowledgeEvent!!.knowledgeId
                deleteKnowledgeDisLike(knowledgeId)
                // Reloads from the updated cache, so the removed article disappears and the next
                // cached one moves into the top three.
                loadArticleFromLocal()
            }
        }
    }
}
