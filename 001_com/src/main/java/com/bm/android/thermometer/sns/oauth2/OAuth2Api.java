package com.bm.android.thermometer.sns.oauth2;

import cn.belvatix.be.model.oauth2.AccessTokenInfo;

import com.bm.android.thermometer.sns.weixin.AccessToken;
import com.bm.android.thermometer.sns.weixin.WeixinUser;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * WeiXin REST Client
 */
public interface OAuth2Api {

    String HOST = "https://api.weixin.qq.com/";

    /**
     * WeiXin Oauth2 AccessToken取得
     * @param appId     APPID
     * @param secret    シークレットキー
     * @param code      認証キー
     * @param grantType grant_type
     * @return AccessToken
     */
    @GET("sns/oauth2/access_token")
    Call<AccessToken> getAccessToken (
        @Query(value = "appid") String appId,
        @Query(value = "secret") String secret,
        @Query(value = "code") String code,
        @Query(value = "grant_type") String grantType
    );

    /**
     * WeiXin Oauth2 ユーザ情報取得
     * @param accessToken アクセストークン
     * @param openId      ユーザID
     * @return ユーザ情報
     */
    @GET("sns/userinfo")
    Call<WeixinUser> getUserInfo(
        @Query(value = "access_token") String accessToken,
        @Query(value = "openid") String openId
    );

    /**
     * OAuth2 AccessToken取得
     * @param url URL
     * @return AccessToken情報
     */
    @GET
    Call<AccessTokenInfo> getAccessTokenByBongmi(@Url String url);
}
