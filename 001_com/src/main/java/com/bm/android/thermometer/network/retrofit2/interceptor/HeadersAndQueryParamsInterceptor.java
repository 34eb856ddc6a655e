/*
 * Adds signed authorization headers to outgoing OkHttp requests. A request whose noauth header is
 * "true" is sent on with that marker removed and is not signed. Otherwise, when the stored key is
 * non-empty, getHeader signs the method, the path and a date header with HmacSHA1. intercept then
 * adds the returned authorization and date headers before proceeding. Both methods read the key,
 * user id, app key and OAuth2 token from the shared AuthorizationManager instance.
 */
package com.bm.android.thermometer.network.retrofit2.interceptor;

import android.text.TextUtils;

import cn.belvatix.be.auth.DateUtils;
import cn.belvatix.be.auth.SignAlgorithm;
import cn.belvatix.be.auth.Signer;
import cn.belvatix.be.exception.BelvatixException;

import com.bm.android.thermometer.network.basic.AuthorizationManager;
import com.google.common.collect.LinkedListMultimap;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 头的拦截器
 * 为请求添加签名鉴权的头，带有 noauth 头的请求除外
 */

public class HeadersAndQueryParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();

        // Only the exact value "true" skips signing; a noauth header with any other value stays on
        // the request, and the request is signed.
        if ("true".equals(request.header("noauth"))) {
            Request.Builder originalBuilder = request.newBuilder();
            originalBuilder.removeHeader("noauth");
            Request originRequest = originalBuilder.build();
            // If proceeding throws NoSuchElementException, it is logged and control falls through,
            // so the request then goes through the signing path below.
            try {
                return chain.proceed(originRequest);
            } catch (NoSuchElementException e) {
                Logger.e("HeadersAndQueryParamsInterceptor NoSuchElementException");
            }
        }

        String key = AuthorizationManager.getInstance(null).getEncrypt();
        int userId = AuthorizationManager.getInstance(null).getUserId();

        HttpUrl httpUrl = url.newBuilder().build();
        Request.Builder builder = request.newBuilder().url(httpUrl);

        // With an empty key no headers are added and the request goes out unsigned.
        if (!TextUtils.isEmpty(key)) {
            Map<String, String> header = getHeader(request.method(), userId, httpUrl.url().getPath(), key);
            if (header != null) {
                for (String s : header.keySet()) {
                    builder.addHeader(s, header.get(s));
                }
            }
        }
        Request build = builder.build();
        return chain.proceed(build);
    }

    /**
     * 获取头
     * 生成对应鉴权的头
     *
     * @param method method
     * @param userId userId
     * @param url    请求路径
     * @param key    key
     * @return 头
     */
    private Map<String, String> getHeader(String method, int userId, String url, String key) {

        Map<String, String> header = new HashMap<>();
        LinkedListMultimap<String, String> headers = LinkedListMultimap.create();
        // The same date string is placed in the signed headers and in the returned date header, so
        // the two always match.
        String gmtDatetime = DateUtils.getGMTDatetime(new Date());
        headers.put("date", gmtDatetime);
        headers.put("content-type", "application/json; charset=utf-8");

        String appKey = AuthorizationManager.getInstance(null).getAppKey();
        String oauth2 = AuthorizationManager.getInstance(null).getOauth2();
        try {
            // The first three characters of the path are dropped before signing; for example
            // "/v1/user" is signed as "/user".
            url = url.substring(3, url.length());
            String signature = Signer.signToBase64(method, new URI(url), headers, key, SignAlgorithm.HmacSHA1);
            // The signature is computed in every case, but it is sent only in the fallback forms.
            // A non-empty OAuth2 token wins and is sent as is. Otherwise a non-empty app key gives
            // the V3 form userId:signature:appKey, and with neither the V1 form is
            // userId:signature.
            if (!TextUtils.isEmpty(oauth2)) {
                header.put("authorization", oauth2);
            } else if (!TextUtils.isEmpty(appKey)) {
                header.put("authorization", "Belvatix-V3:" + userId + ":" + signature + ":" + appKey);
            } else {
                header.put("authorization", "Belvatix-V1:" + userId + ":" + signature);
            }
            header.put("date", gmtDatetime);

        } catch (BelvatixException | URISyntaxException | NoSuchMethodError | NullPointerException e) {
            e.printStackTrace();
        }
        return header;
    }
}
