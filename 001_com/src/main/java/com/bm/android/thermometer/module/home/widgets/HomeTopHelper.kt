/*
 * Keeps a per-user list of ad ids marked as read, stored as a JSON array string under
 * CACHE_KEY_READ_ADS. Every call re-reads and re-parses that string; nothing is cached in memory.
 */
package com.bm.android.thermometer.module.home.widgets

import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil

object HomeTopHelper {
    val CACHE_KEY_READ_ADS = "cache_key_read_ads"

    var isFromHomeSubscribe = false // 是否Subscribe

    /**
     * Duplicates are skipped but the list is always written back; for example, stored [3] plus id
     * 5 gives [3,5], and id 3 again leaves [3].
     */
    fun cacheReadAd(id: Int) {
        val readAds = getReadAds()
        if (!readAds.contains(id)) {
            readAds.add(id)
        }
        SharePrefsBindUserUtil.getInstance().setString(CACHE_KEY_READ_ADS, GsonUtil.getGson().toJson(readAds))
    }

    private fun getReadAds(): MutableList<Int> {
        val json: String? = SharePrefsBindUserUtil.getInstance().getString(CACHE_KEY_READ_ADS, null)
        // A missing key parses from an empty string, and a null result still yields an empty
        // mutable list below.
        val read: MutableList<Int>? = GsonUtil.fromJsonArray(json?:"", Int::class.javaObjectType)
        val readAds = mutableListOf<Int>()
        read?.let {
            it.forEach { ad ->
                readAds.add(ad)
            }
        }
        return readAds
    }

    fun hasReadAd(id: Int): Boolean {
        return getReadAds().contains(id)
    }
}
