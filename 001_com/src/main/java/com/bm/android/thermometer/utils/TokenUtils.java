/*
 * Fetches a web access token for a user asynchronously and caches it in shared preferences under
 * one key, which getUserToken reads back. Every callback overwrites the cached value. An
 * unsuccessful response or a failure stores an empty string, so getUserToken returns empty both
 * before the first fetch completes and after a failed one.
 */
package com.bm.android.thermometer.utils;

import android.content.Context;

import cn.belvatix.be.model.WebAccessToken;

import com.basic.util.SharePrefsNoCacheUtil;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.business.BelvatixBusiness;

public class TokenUtils {

    private static final String TOKEN_KEY = "user_token";

    /**
     * 保存用户Token
     */
    public static void initToken(Context context, int userId) {
        BelvatixBusiness.getWebAccessToken(context, userId, new ICallback<WebAccessToken>() {
            @Override
            public void onResponse(WebAccessToken data, Response response) {
                String userToken = "";
                // The payload is read only on success, so an unsuccessful response never touches
                // data.
                if (response.isSuccessful()) {
                    userToken = data.getToken();
                }
                SharePrefsNoCacheUtil.getInstance().setString(TOKEN_KEY, userToken);
            }

            @Override
            public void onFailure(Throwable t) {
                SharePrefsNoCacheUtil.getInstance().setString(TOKEN_KEY, "");
            }
        });
    }

    public static String getUserToken() {
        return SharePrefsNoCacheUtil.getInstance().getString(TOKEN_KEY, "");
    }
}
