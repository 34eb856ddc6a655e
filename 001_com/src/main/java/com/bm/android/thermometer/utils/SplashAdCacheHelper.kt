/*
 * Caches the splash-screen ad in shared preferences, with keys split by environment and language,
 * and counts how often the user skips it. getScreenAd hands the cached ad to the listener at once
 * and refreshes the cache in the background. The first ad from the server is posted on EventBus
 * and cached, while a successful empty reply clears the cache. A cached ad is returned only until
 * its stored end time passes. Skip counts pack the ad id and the count into one int.
 */
package com.bm.android.thermometer.utils

import android.content.Context
import android.text.TextUtils
import cn.belvatix.be.model.Ad
import com.airbnb.lottie.LottieCompositionFactory
import com.basic.controller.LanguageManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.network.basic.BelvatixNetwork
import org.greenrobot.eventbus.EventBus

object SplashAdCacheHelper {
    /**
     * 获取广告数据。
     * 返回缓存中的广告，同时从服务器获取最新广告更新缓存，
     * 服务器没有广告时清空缓存
     */
    fun getScreenAd(context: Context, userStorage: UserStorage, listener: AdRequestListener?) {
        // Partner users get no ad, and the listener is not called.
        if (PrimePartnerManager.getInstance().isPartner) return
        val oldCache = getScreenAdFromCache(context)
        val mgr = FemometerBusinessManager.getInstance()
        mgr.getScreenAd(context, userStorage.userId,
            object : ICallback<List<Ad>> {
                override fun onResponse(body: List<Ad>?, response: Response?) {
                    // Only a successful reply with at least one ad is cached. A successful reply
                    // with a null or empty body caches null, which expires the cache. A failed or
                    // missing response leaves the cache as it was.
                    if (!(response == null || !response.isSuccessful) &&
                        body != null && !body.isEmpty()) {
                        val ad = body[0]
                        EventBus.getDefault().post(ad)
                        cacheScreenAd(context, ad)
                    } else if (response != null && response.isSuccessful) {
                        cacheScreenAd(context, null)
                    }
                }

                override fun onFailure(t: Throwable) {}
            })
        if (listener != null) {
            // oldCache was read before the request started, so the listener never receives the
            // result of this request.
            listener.onResponse(oldCache)
        }
    }

    fun cacheScreenAd(context: Context, cacheAd: Ad?) {
        //判断缓存为空时默认过期
        SharePrefsWithCacheUtil.getInstance().setLong(
            getTimeKey(context),
            TimeUtil.getTimeInMillis(if (cacheAd == null) 0 else cacheAd.endTimestamp)
        )
        SharePrefsWithCacheUtil.getInstance().setString(getContentKey(context), GsonUtil.getGson().toJson(cacheAd))

        //提前下载动画资源
        if (cacheAd != null && cacheAd.backgroundAnimationUrl != null) LottieCompositionFactory.fromUrl(context, cacheAd.backgroundAnimationUrl)
        if (cacheAd != null && cacheAd.buttonAnimationUrl != null) LottieCompositionFactory.fromUrl(context, cacheAd.buttonAnimationUrl)
    }

    fun getScreenAdFromCache(context: Context): Ad? {
        //缓存时间未过期
        val timeInMillis =
            SharePrefsWithCacheUtil.getInstance().getLong(getTimeKey(context), 0L)
        // A missing time key reads as 0, so an ad that was never cached counts as expired.
        if (System.currentTimeMillis() > timeInMillis) return null
        val json = SharePrefsWithCacheUtil.getInstance().getString(getContentKey(context), null)
        return if (!TextUtils.isEmpty(json)) GsonUtil.getGson().fromJson(json, Ad::class.java) else null
    }

    fun getAdSkipCount(context: Context, ad: Ad?): Int {
        if (ad == null) return 0
        val idAndCount =
            SharePrefsWithCacheUtil.getInstance().getInt(getSkipCountKey(context), 0)
        var count: Int
        val id: Int
        // The stored value is id * 10 + count, so the count is the last decimal digit. For
        // example, 1234 gives id 123 and count 4.
        id = idAndCount / 10
        count = idAndCount % 10
        // The count applies only to the ad it was recorded for. Any other ad reports 0 skips.
        if (id == ad.id) {
           return count
        }
        return 0
    }

    fun recordAdSkip(context: Context) {
        // A skip is recorded only while an unexpired ad is cached.
        val ad = getScreenAdFromCache(context) ?: return
        val idAndCount =
            SharePrefsWithCacheUtil.getInstance().getInt(getSkipCountKey(context), 0)
        val lastSkipTime =
            SharePrefsWithCacheUtil.getInstance().getInt(getSkipTimeKey(context), 0)
        val id: Int
        var count: Int
        id = idAndCount / 10
        count = idAndCount % 10
        // For the same ad on a day other than the last recorded skip, the count goes up by one and
        // the skip day is updated. A different ad restarts the count at 1; a repeat skip on the
        // same day keeps it.
        val now = TimeUtil.getTimestamp(System.currentTimeMillis())
        if (id != ad.id || !TimeUtil.isTheSameDay(lastSkipTime, now)) {
            count = if (id == ad.id) count + 1 else 1
            SharePrefsWithCacheUtil.getInstance().setInt(getSkipTimeKey(context), now)
        }
        // Example: 1232 is stored for ad 123 and the ad is skipped on a later day, so the count
        // becomes 3 and 1233 is stored. A skip of ad 124 instead stores 1241.
        SharePrefsWithCacheUtil.getInstance().setInt(getSkipCountKey(context), ad.id * 10 + count)
    }

    /**
     * Removes the cached ad and its end time, but keeps the skip count and the skip day.
     */
    fun clear(context: Context) {
        SharePrefsWithCacheUtil.getInstance().remove(getTimeKey(context))
        SharePrefsWithCacheUtil.getInstance().remove(getContentKey(context))
    }

    private fun getContentKey(context: Context?): String {
        return "key_ad_content_cache" + getKeySuffix(context)
    }

    private fun getTimeKey(context: Context?): String {
        return "key_ad_time_cache" + getKeySuffix(context)
    }

    private fun getSkipCountKey(context: Context?): String {
        return "key_ad_skip_count_cache" + getKeySuffix(context)
    }

    private fun getSkipTimeKey(context: Context?): String {
        return "key_ad_skip_time_cache" + getKeySuffix(context)
    }

    private fun getKeySuffix(context: Context?): String {
        //按测试/正式环境和语言区分缓存key
        return "_" + (if (!BelvatixNetwork.getInstance().isDebugType(context)) 1 else 0) + "_" +
                LanguageManager.getInstance().getLanguage(context)
    }
}
