/*
 * Shop web view that extends the bridge-enabled base view with its own settings and a
 * WebViewClient. initData chooses the url, falling back to a shop url string resource, stores the
 * credentials for the page bridge, appends optional extra query params and loads the result, so
 * the base loadUrl may add theme parameters too. The client routes navigation: a payment scheme
 * goes to an external app, pages on the payment host get a Referer header, other non-http schemes
 * are swallowed, and everything else loads in place. It also relays errors, resource loads and
 * finished pages to the listeners inherited from the base class.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public class MarketWebView extends BelvatixWebView {

    public MarketWebView(Context context) {
        super(context);
        // The base constructor has already registered the JavaScript bridges; this adds the
        // settings and the navigation client on top.
        initView();
    }

    public MarketWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        initWebViewSettings();
        // Both forms of onReceivedError are overridden so that on older and newer platform levels
        // each one notifies the error listener.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The request-based form also fires for failed subresources such as images, not
                // only for the main page.
                if (onPageErrorListener != null) {
                    onPageErrorListener.onPageError();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (onPageErrorListener != null) {
                    onPageErrorListener.onPageError();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.i("market web view url : " + url);
                // The payment scheme is handed to another app through ACTION_VIEW; if no app can
                // handle it, startActivity throws and a toast says the app is not installed.
                if (url.startsWith("weixin://wap/pay")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastManager.showToastLong(getContext(), R.string.not_installed_weixin);
                    }
                    return true;
                } else if (url.contains("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    /**
                     * 此处需要设置Referer字段为响应您的商家域名，配置此Referer与商家网站提交支付请求URL域名一致，关联微信支付功能。
                     */
                    extraHeaders.put("Referer", "https://m.shop.example/");
                    // The two-argument loadUrl is not overridden, so these urls get the Referer
                    // header but no theme parameters; the analytics helper receives the same url
                    // and headers.
                    view.loadUrl(url, extraHeaders);
                    SensorsDataAutoTrackHelper.loadUrl2(view, url, extraHeaders);
                    return true;
                } else if (!(url.startsWith("http") || url.startsWith("https"))) {
                    // Any other non-http url, such as a custom app scheme, is dropped: the method
                    // returns true and loads nothing.
                    return true;
                }
                // Plain web links go through the overridden loadUrl, which appends theme
                // parameters whenever the theme callback is set.
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Logger.i("market web view resource url : " + url);
                // Called for every resource, including scripts and images, so onPageChange may
                // fire many times per page.
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageChange(url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.i("market web view page start : " + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageFinished(url);
                }
            }
        });
    }

    public void initData(int userId, String url, String token) {
        // Same as the four-argument form, with no extra params.
        initData(userId, url, token, "");
    }


    public void initData(int userId, String url, String token, String params) {
        if (TextUtils.isEmpty(url)) {
            // An empty or null url falls back to the shop url string resource.
            url = getContext().getString(R.string.shop_url);
        }
        initData(userId, token);

        if (!TextUtils.isEmpty(params)) {
            // With params "a=1", shop/list becomes shop/list?a=1 and shop/list?b=2 becomes
            // shop/list?b=2&a=1; params are appended as given, without encoding.
            if (url.contains("?")) {
                url = url + "&" + params;
            } else {
                url = url + "?" + params;
            }
        }

        Logger.i("market web view initData url : " + url);

        // This is the overridden base loadUrl, which may append theme, dark and version params
        // after these.
        loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(this, url);
    }

    private void initWebViewSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);//设置js能够执行
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // The app cache is capped at 8388608 bytes (8 MiB) and stored in the app's cache
        // directory.
        webSettings.setAppCacheMaxSize(8388608L);
        webSettings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);

        webSettings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mode 0 is the platform's always-allow value, so secure pages may load insecure
            // resources.
            webSettings.setMixedContentMode(0);
        }
        webSettings.setSupportZoom(true);//设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);//设置出现缩放工具

        webSettings.setDisplayZoomControls(false);//设置缩放工具不可见
        // Honours the page's viewport meta tag; together with overview mode below, pages first
        // appear zoomed out to fit the view.
        webSettings.setUseWideViewPort(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(0);
        }
    }
}
