/*
 * WebView base class that exposes two JavaScript bridge objects to loaded pages and forwards their
 * calls to listeners the host sets. Pages can read the user id and token stored by initData as
 * JSON, and can ask to share, open links, subscribe, report content height or preview an image.
 * loadUrl appends theme, dark-mode and app-version query parameters whenever the static theme
 * callback is set. Subclasses read the protected page listeners from their own WebViewClient to
 * report page changes and errors.
 */
package com.bm.android.thermometer.sys.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.basic.VersionManager;
import com.basic.controller.BMLinkManager;
import com.basic.util.Callback;
import com.basic.util.GsonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.preview.LollyPreviewManager;

public class BelvatixWebView extends WebView {
    private Context context;
    private Callback callback;
    /**
     * Name under which page scripts reach JsInteraction.
     */
    private static final String JS_EVENT = "CustomEvent";

    /**
     * Static, so it is shared by every instance; while it is null, loadUrl passes URLs through
     * unchanged.
     */
    public static AppThemeAcquireCallback appThemeAcquireCallback;

    private OnJsEvent onJsEvent;
    private OnJsEvent2 onJsEvent2;

    /**
     * Null until initData runs.
     */
    private WebOauthInfo webOauthInfo;

    protected OnPageChangeListener onPageChangeListener;
    protected OnPageErrorListener onPageErrorListener;
    private static final String JS_OAUTH = "OauthInfo";

    public BelvatixWebView(Context context) {
        this(context, null);
    }

    public BelvatixWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public BelvatixWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        setBackgroundColor(getResources().getColor(R.color.white));
        // Both bridges are registered at construction, before any page loads, so every page shown
        // in this view can call them.
        addJavascriptInterface(new OauthInfo(), JS_OAUTH);
        addJavascriptInterface(new JsInteraction(), JS_EVENT);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setOnJsEventListener(OnJsEvent onJsEvent) {
        this.onJsEvent = onJsEvent;
    }

    public void setOnJsEvent2Listener(OnJsEvent2 onJsEvent) {
        this.onJsEvent2 = onJsEvent;
    }

    /**
     * Stores the values that pages read through getOauthInfo; calling it again replaces them.
     */
    public void initData(int userId, String token) {
        webOauthInfo = new WebOauthInfo(userId, token);
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void loadUrl(String url) {
        // The null-url return happens only inside this branch; without a callback, the url goes to
        // super unchanged.
        if (appThemeAcquireCallback != null) {
            int theme_type = appThemeAcquireCallback.acquireAppTheme();
            if (url == null) {
                return;
            }
            //在url添加theme_type参数
            if (!url.contains("?")) {
                url += "?theme_type=" + theme_type;
            } else {
                url += "&theme_type=" + theme_type;
            }
            //add dark
            boolean dark = appThemeAcquireCallback.acquireDark();
            // An ampersand is always correct here, because the query separator was already added
            // above.
            url += "&dark=" + dark;

            //add version
            int versionCode = VersionManager.getVersionCode(context);
            url += "&version=" + versionCode;
        }
        super.loadUrl(url);
    }

    public void setOnPageErrorListener(OnPageErrorListener onPageErrorListener) {
        this.onPageErrorListener = onPageErrorListener;
    }

    public class WebOauthInfo {

        private int userId;

        private String token;


        public WebOauthInfo(int userId, String token) {
            this.userId = userId;
            this.token = token;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    public class OauthInfo {

        public OauthInfo() {
        }

        @android.webkit.JavascriptInterface
        public String getOauthInfo() {

            // Runs on the bridge thread and serializes webOauthInfo as last set by initData.
            return GsonUtil.getGson().toJson(webOauthInfo);
        }
    }

    public interface OnPageChangeListener {

        void onPageChange(String url);

        void onPageFinished(String url);
    }

    public interface OnPageErrorListener {

        void onPageError();
    }

    public class JsInteraction {

        public JsInteraction() {
        }


        @JavascriptInterface
        public boolean share(String title, String imageUrl, String shareUrl) {
            if (onJsEvent != null) {
                onJsEvent.share(title, imageUrl, shareUrl);
            }

            // Always reports true to the page, whether or not a share listener is set.
            return true;
        }


        @JavascriptInterface
        public void gotoOut(String url) {
            // Hands the page-supplied url to the app's link manager, together with this view's
            // context.
            BMLinkManager.getInstance().handleLink(getContext(), url);
        }

        @JavascriptInterface
        public void subscription(String articleId) {
            // Passes articleId with a true flag to the callback set through setCallback; nothing
            // happens if none is set.
            if (callback != null)
                callback.doCallback(true, articleId);
        }

        @JavascriptInterface
        public void getContentHeight(String returnVal) {//web主动调用
            // The page calls this by itself; the height string is forwarded unparsed to the second
            // listener.
            if (onJsEvent2 != null) {
                onJsEvent2.getContentHeight(returnVal);
            }
        }

        @JavascriptInterface
        public void browseImage(String imageUrl) {
            if (!TextUtils.isEmpty(imageUrl)) {
                // JavaScript bridge calls arrive on a thread other than the UI thread, so the
                // preview is posted to this view's thread; empty or null urls are ignored.
                post(new Runnable() {
                    @Override
                    public void run() {
                        LollyPreviewManager.preview((Activity) getContext(), imageUrl, null, BelvatixWebView.this, false, getContext().getApplicationContext(), false);
                    }
                });

            }
        }


    }

    public interface OnJsEvent {
        void share(String title, String imageUrl, String url);

    }

    public interface OnJsEvent2 {

        void getContentHeight(String returnVal);
    }

    /**
     * Supplies the values loadUrl appends: a theme number and a dark-mode flag.
     */
    public interface AppThemeAcquireCallback {
        int acquireAppTheme();

        boolean acquireDark();
    }

}
