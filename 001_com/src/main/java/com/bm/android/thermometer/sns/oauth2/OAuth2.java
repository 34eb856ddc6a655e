package com.bm.android.thermometer.sns.oauth2;

import cn.belvatix.be.model.oauth2.AccessTokenInfo;

import com.bm.android.thermometer.network.RestServerAPI;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * AccessToken 取得用クラス
 */
public class OAuth2 {
    /**
     * Placeholder constant; nothing in these files reads it.
     */
    public static final String SERVICE_CLIENT_ID = "YOUR_SERVICE_CLIENT_ID";

    public static final String GooglePlay = "Google";
    public static final String WeiXin = "Weixin";

    /**
     * OAuth2 AccessToken 取得
     * @param provider GooglePlay, WeiXin
     * @param code     認証キー
     * @param callback コールバック
     */
    public static void getAccessToken(String provider, String code, Callback<AccessTokenInfo> callback) {
        // Each call builds its own client and Retrofit instance. Nothing is logged, as the request
        // URL and response carry credentials.
        OkHttpClient httpClient = new OkHttpClient();
        String apiBaseUrl = RestServerAPI.HOST;
        if ( !"/".equals(apiBaseUrl.substring(apiBaseUrl.length() -1))) {
            apiBaseUrl = apiBaseUrl + "/";
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        OAuth2Api api = retrofit.create(OAuth2Api.class);
        // The complete URL is passed through @Url, so the base URL above only has to satisfy the
        // builder.
        String url = apiBaseUrl + "oauth2/access_token?provider=" + provider + "&code=" + code;
        Call<AccessTokenInfo> call = api.getAccessTokenByBongmi(url);
        // Runs asynchronously; on Android, Retrofit delivers the result to the callback on the
        // main thread.
        call.enqueue(callback);
    }
}
