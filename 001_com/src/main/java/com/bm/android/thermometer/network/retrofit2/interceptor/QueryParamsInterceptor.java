/*
 * Adds common query parameters to each OkHttp request by rebuilding its URL, then proceeds with
 * the rewritten request. Some parameters are filled only when the URL has no value for them yet.
 * Others are always set and replace what is there.
 */
package com.bm.android.thermometer.network.retrofit2.interceptor;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.PlatformType;

import com.basic.VersionManager;
import com.basic.controller.LanguageManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class QueryParamsInterceptor implements Interceptor {

    private Context context;
    /**
     * The version name is read once in the constructor, so every request reuses the same value.
     */
    private String versionName;

    public QueryParamsInterceptor(Context context) {
        this.context = context;
        versionName = VersionManager.getVersionName(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        HttpUrl.Builder urlBuilder = url.newBuilder();
        // app_flag, partner_flag, isGooglePlay and service_access_token are set without checking
        // the URL first, so they replace any value already present.
        if (BelvatixNetwork.getInstance().getAppFlag() != null) {
            urlBuilder.setQueryParameter("app_flag", String.valueOf(BelvatixNetwork.getInstance().getAppFlag().getValue()));
        }
        // Building the URL reads back what the caller or an earlier step set. Because of this,
        // language, localTimezone, country, app_version and platform_type keep any non-empty value
        // already on the URL.
        if (TextUtils.isEmpty(urlBuilder.build().queryParameter("language"))) {
            urlBuilder.setQueryParameter("language", String.valueOf(LanguageManager.getInstance().getLanguage(context)));
        }
        if (TextUtils.isEmpty(urlBuilder.build().queryParameter("localTimezone"))) {
            urlBuilder.setQueryParameter("localTimezone", TimeUtil.getDefaultTimeZoneId());
        }
        String country = LanguageManager.getCountry(context);
        if (!TextUtils.isEmpty(country)) {
            if (TextUtils.isEmpty(urlBuilder.build().queryParameter("country"))) {
                urlBuilder.setQueryParameter("country", country);
            }
        }
        // When the user is not a partner nothing is removed, so a partner_flag the caller set
        // stays on the URL.
        if (PrimePartnerManager.getInstance().isPartner()) {
            urlBuilder.setQueryParameter("partner_flag", String.valueOf(1));
        }
        if (TextUtils.isEmpty(urlBuilder.build().queryParameter("app_version")) && !TextUtils.isEmpty(versionName))
            urlBuilder.setQueryParameter("app_version", versionName);
        if (TextUtils.isEmpty(urlBuilder.build().queryParameter("platform_type")))
            urlBuilder.setQueryParameter("platform_type", String.valueOf(PlatformType.ANDROID.getValue()));

        // Always sent, as "true" or "false".
        urlBuilder.setQueryParameter("isGooglePlay", String.valueOf(CommonUtil.isGooglePlayChannel(context)));

        //添加服务访问令牌
        String serviceAccessToken = AuthorizationManager.getInstance(null).getServiceAccessToken();
        // An empty token leaves the URL without this parameter, or with the caller's value if it
        // had one.
        if (!TextUtils.isEmpty(serviceAccessToken)) {
            urlBuilder.setQueryParameter("service_access_token", serviceAccessToken);
        }

        HttpUrl httpUrl = urlBuilder.build();
        Request request = chain.request().newBuilder().url(httpUrl).build();
        return chain.proceed(request);
    }
}
