/*
 * Keeps one process-wide list of mall links and answers lookups by link type, with a
 * language-based default when nothing matches. init fills the list either from a JSON copy in
 * shared preferences, used only when it was stored today, or from a remote fetch through the
 * repository. A successful fetch replaces the list and rewrites both the JSON and its day-start
 * timestamp. getMallUrl reads only the in-memory list, so it returns defaults until a load
 * finishes. clear removes both preference keys and the list, so the next init fetches again.
 */
package com.bm.android.thermometer.bmtools.mall

import android.content.Context
import cn.belvatix.be.model.MallUrl
import com.basic.controller.LanguageManager
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.bmtools.mall.data.MallUrlRepository
import com.bm.android.thermometer.bmtools.mall.data.MallUrlRepositoryImpl
import com.orhanobut.logger.Logger

/**
 * @Description 商城链接 Manager 类
 */

object MallUrlManager {
    private const val TAG = "MallUrlManager"

    const val URL_DEFAULT = "https://shop.example/"

    private const val URL_DEFAULT_CHINA = "https://m.example/mall?lang=zh"

    private const val CACHE_TIME = "MallUrlManagerCacheTime"

    private var list: List<MallUrl>? = null

    private var repository: MallUrlRepository? = null

    /**
     * Without force, an already-loaded list makes this a no-op; force skips both that check and
     * the cache. A cached string that parses to an empty list also triggers a fetch.
     */
    fun init(context: Context, force: Boolean = false) {
        if (list == null || force) {
            val cache = getCache()
            if (force || cache.isNullOrBlank()) {
                getMallUrlFromRemote(context)
            } else {
                list = GsonUtil.fromJsonArray(cache, MallUrl::class.java)
                if (list.isNullOrEmpty()) {
                    getMallUrlFromRemote(context)
                }
            }
        }
    }

    private fun getMallUrlFromRemote(context: Context) {
        if (repository == null) {
            repository = MallUrlRepositoryImpl(context)
        }
        // The fetch is asynchronous, so init returns before the list is set. On failure the error
        // is only logged and the list stays as it was.
        repository!!.getMallUrls(context).subscribe(
            { mall:List<MallUrl> ->
                list = mall
                cache()
            },
            { Logger.e("MallUrlManager, getMallUrls from remote failed, msg: ${it.message}")}
        )
    }

    // The cached list is only used on the same day it was stored
    private fun getCache(): String? {
        // The default is the start of today, so a missing timestamp does not by itself rule out
        // the cache.
        val lastRequestTime = SharePrefsNoCacheUtil.getInstance().getLong(CACHE_TIME, TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()))
        val cacheDays = TimeUtil.daysBetween(lastRequestTime, System.currentTimeMillis())
        if (cacheDays == 0) {
            return SharePrefsNoCacheUtil.getInstance()
                .getString(TAG, null)
        }
        return null
    }

    private fun cache() {
        // TAG also serves as the preference key for the JSON list.
        SharePrefsNoCacheUtil.getInstance()
            .setString(TAG, GsonUtil.getGson().toJson(list))
        // Storing the start of the day rather than the exact time makes daysBetween compare
        // calendar days.
        SharePrefsNoCacheUtil.getInstance()
            .setLong(CACHE_TIME, TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()))
    }

    /**
     * The first entry whose urlType equals type.value wins, and later duplicates are ignored. With
     * a null list or no match, Chinese users get URL_DEFAULT_CHINA and everyone else gets
     * URL_DEFAULT.
     */
    fun getMallUrl(context: Context, type: MallUrl.UrlType) : String {
        list?.forEach {
            if (it.urlType == type.value) {
                return it.mallUrl
            }
        }
        if (LanguageManager.getInstance().isChinese(context)) {
            return URL_DEFAULT_CHINA
        }
        return URL_DEFAULT
    }

    fun clear() {
        SharePrefsNoCacheUtil.getInstance().remove(TAG)
        SharePrefsNoCacheUtil.getInstance().remove(CACHE_TIME)
        list = null
    }
}
