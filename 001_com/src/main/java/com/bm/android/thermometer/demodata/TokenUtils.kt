/*
 * Fetches a web access token in the background and caches it under one preferences key, where
 * userToken reads it.
 */
package com.bm.android.thermometer.demodata

import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.business.BelvatixBusiness
import com.orhanobut.logger.Logger

object TokenUtils {
    private const val TOKEN_KEY = "user_token"

    @JvmStatic
    fun initToken() {
        // On any failure the cached token is blanked, so userToken then returns an empty string
        // rather than an old token.
        LoginScope.launchWithCatch(onError = {
            SharePrefsNoCacheUtil.getInstance().setString(TOKEN_KEY, "")
            Logger.e(it, "getWebAccessToken error")
        }) {
            val access = BelvatixBusiness.getWebAccessToken()
            SharePrefsNoCacheUtil.getInstance().setString(TOKEN_KEY, access.token)
        }
    }

    /**
     * Empty until initToken has stored a token, and also when the stored value is null.
     */
    @JvmStatic
    val userToken: String
        get() = SharePrefsNoCacheUtil.getInstance().getString(TOKEN_KEY, "") ?: ""
}
