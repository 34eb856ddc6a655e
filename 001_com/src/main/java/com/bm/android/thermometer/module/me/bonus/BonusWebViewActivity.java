/*
 * Hosts a web page in the app under a title bar, driven by the URL, TITLE, SUMMARY and
 * FORCE_PORTRAIT intent extras. onCreate records the entry time and applies the orientation rules
 * before inflating the layout. It then runs onInit, which calls initData, initView,
 * initViewListener and process in that order: views and extras are read, the dialog and listeners
 * are set up, and only then is the URL loaded. onNewIntent repeats the data read and the load for
 * a new intent. Back presses are ignored for the first three seconds.
 */
package com.bm.android.thermometer.module.me.bonus;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.basic.util.SharePrefsNoCacheUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.BelvatixWebView;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixProgressDialog;
import com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import javax.inject.Inject;

public class BonusWebViewActivity extends Hilt_BonusWebViewActivity {

    /**
     * Intent extra keys. BonusRedeemedFragment passes TITLE and URL through the router.
     */
    public static final String URL = "WEBVIEW_URL";
    public static final String TITLE = "WEBVIEW_TITLE";
    public static final String SUMMARY = "WEBVIEW_SUMMARY";
    public static final String FORCE_PORTRAIT = "FORCE_PORTRAIT";

    /**
     * The shared-preferences key that getUserToken reads.
     */
    private static final String TOKEN_KEY = "user_token";
    protected TitleBar toolbar;
    protected FrameLayout flContent;
    protected ProgressWebView webView;
    ErrorOccurredView errorView;
    /**
     * Filled from the intent in initData, and filled again from each new intent.
     */
    protected String url, title, summary;
    @Inject
    UserStorage userStorage;
    /**
     * 进入H5页面的时间
     */
    private long enterTime;
    private BelvatixProgressDialog dialog;
    /**
     * Holds this activity and is used to build the progress dialog.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the entry time and window settings are set before the
        // layout is inflated.
        beforeSetContentView();
        setContentView(R.layout.activity_f2_webview);
        ButterKnife.bind(this);
        onInit();
    }

    protected void onInit() {
        initData();
        initView();
        initViewListener();
        process();
    }

    protected void initData() {
        toolbar = findViewById(R.id.toolbar);
        flContent = findViewById(R.id.fl_content);
        webView = findViewById(R.id.webView);
        errorView = findViewById(R.id.view_h5_error);

        // A missing extra comes back as null. A null title lets page titles fill the toolbar.
        url = getIntent().getStringExtra(URL);
        title = getIntent().getStringExtra(TITLE);
        summary = getIntent().getStringExtra(SUMMARY);
        // Gives the web view the user id and the stored token. The token is an empty string when
        // none is saved.
        webView.initData(userStorage.getUserId(), getUserToken());
    }

    protected void beforeSetContentView() {
        enterTime = System.currentTimeMillis();
        //横屏问题
        if (getIntent().getBooleanExtra(FORCE_PORTRAIT, false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    protected void initView() {
        dialog = new BelvatixProgressDialog(context);
        dialog.show();
        // Drops cached content before the first load. onDestroy clears the cache again.
        webView.clearCache(true);
        webView.setOnPageErrorListener(new BelvatixWebView.OnPageErrorListener() {
            @Override
            public void onPageError() {
                // A load error closes the dialog and replaces the web view with the error view.
                dialog.dismiss();
                webView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }

        });
        webView.setOnPageLoadListener(new ProgressWebView.OnPageLoadListener() {
            @Override
            public void onPageStarted(String url) {

            }

            @Override
            public void onPageFinished(String url) {
                dialog.dismiss();
            }

            @Override
            public void onLoadResource() {
                // The close button shows only while the web view can go back. INVISIBLE keeps its
                // space in the title bar.
                if (webView.canGoBack()) {
                    toolbar.setCloseVisible(View.VISIBLE);
                } else {
                    toolbar.setCloseVisible(View.INVISIBLE);
                }
            }

        });
    }

    protected void initViewListener() {
        webView.setOnTitleReceiveListener(new ProgressWebView.OnTitleReceiveListener() {
            @Override
            public void onTitleReceived(WebView view, String title) {
                // A page title is used only when no TITLE extra was given and the title is not
                // part of the page URL. A title that only repeats part of the address is therefore
                // skipped.
                if (TextUtils.isEmpty(BonusWebViewActivity.this.title) && !view.getUrl().contains(view.getTitle())) {
                    toolbar.setTitle(view.getTitle());
                }
            }
        });
        SensorsDataManager.getInstance().initWebView(webView);
    }

    protected void process() {
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the TITLE extra on every resume. With no extra, the toolbar keeps whatever
        // page title it already has.
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that initData reads the new extras before the new URL is
        // loaded. enterTime is not reset here.
        setIntent(intent);
        initData();
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

    @Override
    protected void onDestroy() {
        webView.clearCache(true);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored within 3000 ms of enterTime. A press at 2.5 s does nothing. A press at 4
        // s goes back one page if the web view can, or otherwise closes the activity as usual.
        if (System.currentTimeMillis() - enterTime <= 3000) {
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The page is tracked under its TITLE extra.
     */
    @Override
    protected String getPageName() {
        // Returns null when the intent had no TITLE extra.
        return title;
    }

    public static String getUserToken() {
        // Static, so it can be called without an activity instance. It falls back to "" when no
        // token is stored.
        return SharePrefsNoCacheUtil.getInstance().getString(TOKEN_KEY, "");
    }

}
