/*
 * Fetches a splash-screen ad for the current user and screen size, stores the first result in
 * shared preferences, and starts loading its Lottie animations. getScreenAdFromCache reads that ad
 * back only while its stored end time has not passed. Skip history is packed into one int as ad id
 * times ten plus a count capped at 9, with a separate day stamp beside it. recordAdSkip updates
 * this record against the cached ad, and getAdSkipCount reads the count for a given ad. Every key
 * carries a build-type and language suffix.
 */
package com.bm.android.thermometer.demodata

import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.Ad
import com.airbnb.lottie.LottieCompositionFactory
import com.basic.application.BaseApplication
import com.basic.controller.LanguageManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.home.repository.HomeRepository
import com.bm.android.thermometer.network.basic.BelvatixNetwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.withContext

object SplashAdCacheHelper {
    fun getScreenAd(
        activity: ComponentActivity,
        userStorage: UserStorage,
        repo: HomeRepository
    ) {
        activity.lifecycleScope.launchWithCatch {
            // Partners return before any fetch, so the existing cache is left untouched.
            if (PrimePartnerManager.getInstance().isPartner()) {
                return@launchWithCatch
            }
            val width = CommonUtil.getDisplayScreenWidth(activity)
            val height = CommonUtil.getDisplayScreenHeight(activity)
            val userId = userStorage.getUserId()
            val adList = repo.getScreenAd(
                userId,
                width,
                height,
            )
            // Only the first ad is kept. An empty list gives null, which is still written, so it
            // replaces the previously cached ad.
            val cacheAd = adList.firstOrNull()
            // Cache ad content
            val context: Context = BaseApplication.instance
            context.cacheScreenAd(cacheAd)
        }
    }

    /**
     * Both entries are written on the IO dispatcher. After that, Lottie fetches start for each
     * animation URL, so the animations are already loading when the ad is shown.
     */
    private suspend fun Context.cacheScreenAd(cacheAd: Ad?) {
        withContext(Dispatchers.IO) {
            SharePrefsWithCacheUtil.getInstance().setLong(
                getTimeKey(this@cacheScreenAd),
                TimeUtil.getTimeInMillis(cacheAd?.endTimestamp ?: 0),
            )
            SharePrefsWithCacheUtil.getInstance().setString(
                getContentKey(this@cacheScreenAd),
                GsonUtil.getGson().toJson(cacheAd),
            )
        }
        cacheAd?.backgroundAnimationUrl?.let { url ->
            LottieCompositionFactory.fromUrl(this@cacheScreenAd, url)
        }
        cacheAd?.buttonAnimationUrl?.let { url ->
            LottieCompositionFactory.fromUrl(this@cacheScreenAd, url)
        }
    }

    suspend fun getScreenAdFromCache(): Ad? {
        return withContext(Dispatchers.IO) {
            val context: Context = BaseApplication.instance!!
            val cachedTime =
                SharePrefsWithCacheUtil.getInstance().getLong(getTimeKey(context), 0L)
            val now = System.currentTimeMillis()
            // An absent time key reads as 0, which any current time exceeds, so nothing is
            // returned.
            if (now > cachedTime) {
                return@withContext null
            }
            val cacheText = SharePrefsWithCacheUtil.getInstance().getString(
                getContentKey(context),
                null,
            )
            if (!TextUtils.isEmpty(cacheText)) {
                GsonUtil.getGson().fromJson(cacheText, Ad::class.java)
            } else {
                null
            }
        }
    }

    suspend fun getAdSkipCount(context: Context, ad: Ad?): Int {
        return withContext(Dispatchers.IO) {
            if (ad != null) {
                val cachedCountRecord = SharePrefsWithCacheUtil.getInstance()
                    .getInt(getSkipCountKey(context), 0)
                // For example, a record of 123 splits into ad id 12 and count 3.
                val cacheId = cachedCountRecord / 10
                val cacheCount = cachedCountRecord % 10
                // With no record, the value 0 gives id 0, so a different ad falls through to a
                // count of 0.
                if (cacheId == ad.id) {
                    return@withContext cacheCount
                }
            }
            0
        }
    }

    fun recordAdSkip() {
        GlobalScope.launchWithCatch {
            val application = BaseApplication.instance
            // A skip is recorded only while a cached ad is still within its end time.
            val cacheAd = getScreenAdFromCache() ?: return@launchWithCatch
            val context: Context = application!!
            val cachedCountRecord = SharePrefsWithCacheUtil.getInstance()
                .getInt(getSkipCountKey(context), 0)
            val cachedTime = SharePrefsWithCacheUtil.getInstance()
                .getInt(getSkipTimeKey(context), 0)
            val cacheId = cachedCountRecord / 10
            val cacheCount = cachedCountRecord % 10
            // The day stamp is stored as an int and later compared with isTheSameDay.
            val now = TimeUtil.getTimestamp(System.currentTimeMillis())
            val newCount: Int
            // A skip of the same ad on the same day keeps the count. Otherwise the skip day is
            // stored, and the count restarts at 1 for a different ad or grows by one for the same
            // ad.
            if (cacheId == cacheAd.id && TimeUtil.isTheSameDay(cachedTime, now)) {
                newCount = cacheCount
            } else {
                // For example, record 125 with ad 12 skipped on a new day becomes count 6 and
                // record 126, while ad 7 would give 71. Capping the count at 9 keeps it in one
                // decimal digit, so the /10 and %10 split stays valid.
                newCount = if (cacheId == cacheAd.id) minOf(cacheCount + 1, 9) else 1
                SharePrefsWithCacheUtil.getInstance().setInt(getSkipTimeKey(context), now)
            }
            val newRecord = cacheAd.id * 10 + newCount
            SharePrefsWithCacheUtil.getInstance().setInt(getSkipCountKey(context), newRecord)
        }
    }

    /**
     * Only the ad content and end time are removed. The skip count and skip day persist.
     */
    fun clear(context: Context) {
        SharePrefsWithCacheUtil.getInstance().remove(getTimeKey(context))
        SharePrefsWithCacheUtil.getInstance().remove(getContentKey(context))
    }

    private fun getContentKey(context: Context): String {
        return "key_ad_content_cache" + getKeySuffix(context)
    }

    private fun getTimeKey(context: Context): String {
        return "key_ad_time_cache" + getKeySuffix(context)
    }

    private fun getSkipCountKey(context: Context): String {
        return "key_ad_skip_count_cache" + getKeySuffix(context)
    }

    private fun getSkipTimeKey(context: Context): String {
        return "key_ad_skip_time_cache" + getKeySuffix(context)
    }

    /**
     * Separate caches are kept for debug (0) and other (1) builds and for each language, so
     * switching either one starts from empty entries.
     */
    private fun getKeySuffix(context: Context): String {
        return "_" + (if (BelvatixNetwork.getInstance().isDebugType(context)) 0 else 1) +
                "_" + LanguageManager.instance.getLanguage()
    }
}
