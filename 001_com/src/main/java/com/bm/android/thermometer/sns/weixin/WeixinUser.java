package com.bm.android.thermometer.sns.weixin;

/**
 * Body of WeChat's sns/userinfo answer (OAuth2Api.getUserInfo). Nothing in the app reads its
 * fields.
 */
public class WeixinUser {
}
