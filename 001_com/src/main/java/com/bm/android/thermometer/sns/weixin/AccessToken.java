package com.bm.android.thermometer.sns.weixin;

/**
 * Body of WeChat's sns/oauth2/access_token answer (OAuth2Api.getAccessToken). Nothing in the app
 * reads its fields: sign-in goes through the app server (OAuth2Api.getAccessTokenByBongmi).
 */
public class AccessToken {
}
