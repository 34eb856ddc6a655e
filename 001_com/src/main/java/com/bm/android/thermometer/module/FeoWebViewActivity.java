/*
 * Hosts a web page whose URL, title and summary come from the launching intent, and wraps the
 * in-page navigation, error display, sharing and an optional bottom button bar around it. The
 * BaseActivity hooks read the extras into fields, build the web view listeners and then load the
 * url field, which is also what the menu share and onNewIntent reuse. Sharing starts from either a
 * page JavaScript event or the toolbar menu, goes through onShareClicked to the system share sheet
 * or a WeChat share dialog, and a successful WeChat share triggers a points check. The static
 * needFeedbackAndEvaluation flag is shared by all instances: initData reads it and onDestroy
 * resets it.
 */
package com.bm.android.thermometer.module;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.point.PointTransactionInfo;

import com.basic.application.ActivityStackManager;
import com.basic.util.CommonUtil;
import com.bm.android.detector.DetectHelper;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.widgets.AlertDetectMode;
import com.bm.android.thermometer.module.prime.unsub.PrimeSignUpCompleteActivity;
import com.bm.android.thermometer.sns.SNS;
import com.bm.android.thermometer.sns.SNSCallback;
import com.bm.android.thermometer.sns.WeixinManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.BelvatixWebView;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.dialog.AlertShare;
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback;
import com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView;
import com.bm.android.thermometer.utils.TokenUtils;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.bm.android.thermometer.widgets.FeedbackAndEvaluateView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FeoWebViewActivity extends BaseActivity {
    /**
     * Created in initView and used only when onShareClicked does not choose the system share
     * sheet.
     */
    private AlertShare alertShare;
    /**
     * Stays null unless addFeedbackAndEvaluateButton ran, which is why
     * removeFeedbackEvaluateButton checks it before removing.
     */
    private FeedbackAndEvaluateView buttons;
    @BindView(R.id.view_h5_error)
    ErrorOccurredView errorView;
    @BindView(R.id.fl_content)
    protected FrameLayout flContent;
    /**
     * Read in onPrepareOptionsMenu to show or hide the share item; at its default of false the
     * item is hidden.
     */
    protected boolean showShare;
    protected String summary;
    protected String title;
    @BindView(R.id.toolbar)
    protected TitleBar toolbar;
    protected String url;
    @BindView(R.id.webView)
    protected ProgressWebView webView;
    /**
     * Intent extra key for the page address that process and onNewIntent load.
     */
    public static final String URL = "WEBVIEW_URL";
    /**
     * Intent extra key for a fixed toolbar title; when it is present, page titles are ignored.
     */
    public static final String TITLE = "WEBVIEW_TITLE";
    /**
     * Intent extra key for the share description used by the menu share.
     */
    public static final String SUMMARY = "WEBVIEW_SUMMARY";
    /**
     * Intent extra key read in beforeSetContentView; only a true value locks portrait.
     */
    public static final String FORCE_PORTRAIT = "FORCE_PORTRAIT";
    private boolean hookOnBackPressed = true;
    /**
     * Static, so one value is seen by every instance; it has to be true before initData runs for
     * the bottom buttons to appear, and onDestroy sets it back to false.
     */
    public static boolean needFeedbackAndEvaluation = false;

    @Override
    protected void initData() {
        // A missing extra leaves the field null; a null title lets onTitleReceived fill the
        // toolbar from the page instead.
        this.url = getIntent().getStringExtra(URL);
        this.title = getIntent().getStringExtra(TITLE);
        this.summary = getIntent().getStringExtra(SUMMARY);
        // Passes the current user id and token to the web view before any page is loaded.
        this.webView.initData(this.userStorage.getUserId(), TokenUtils.getUserToken());
        if (needFeedbackAndEvaluation) {
            addFeedbackAndEvaluateButton();
        }
        // Only the presence of the "boolean" extra is tested, not its value; it reveals the
        // record-now button for an ovulation test.
        if (getIntent().hasExtra("boolean")) {
            findViewById(R.id.ll_submit).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_record_now).setOnClickListener(view -> {
                AlertDetectMode alertMode = new AlertDetectMode(this, BodyStatus.StatusType.OVULATION_TEST);
                alertMode.setSelectModeListener(mode -> {
                    // Falls back to the current time when the caller supplied no "timeInMills"
                    // extra.
                    long timeInMills = getIntent().getLongExtra("timeInMills", System.currentTimeMillis());
                    DetectHelper.INSTANCE.choose(this.context, mode, BodyStatus.StatusType.OVULATION_TEST, timeInMills, false);
                    // The activity closes as soon as a detection mode is chosen, so the page does
                    // not stay behind the detection flow.
                    finish();
                });
                alertMode.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        // Runs before the content view is set, so the orientation and fullscreen flags take effect
        // for the first layout.
        if (getIntent().getBooleanExtra(FORCE_PORTRAIT, false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Checks the current configuration, so a landscape start hides the status bar even when
        // portrait was not forced.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void initView() {
        // The true argument also removes disk-cached files, so each opening fetches the page
        // again.
        this.webView.clearCache(true);
        this.alertShare = new AlertShare(this);
        // A share request from page script goes through the same onShareClicked flow as the menu,
        // but with the page's own title, content and url.
        this.webView.setOnJsEventListener(new BelvatixWebView.OnJsEvent() {
            @Override
            public void share(String share_title, String share_content, String share_url) {
                FeoWebViewActivity.this.onShareClicked(share_title, share_content, share_url);
            }
        });
        // On a load error the web view is swapped for the error view and the bottom buttons are
        // removed so they do not cover it.
        this.webView.setOnPageErrorListener(new BelvatixWebView.OnPageErrorListener() {
            @Override
            public void onPageError() {
                FeoWebViewActivity.this.webView.setVisibility(View.GONE);
                FeoWebViewActivity.this.errorView.setVisibility(View.VISIBLE);
                FeoWebViewActivity.this.removeFeedbackEvaluateButton();
            }
        });
        this.webView.setOnPageLoadListener(new ProgressWebView.OnPageLoadListener() {
            @Override
            public void onPageStarted(String url) {
            }

            @Override
            public void onPageFinished(String url) {
            }

            @Override
            public void onLoadResource() {
                // The close button is shown only while there is web history to go back through;
                // INVISIBLE rather than GONE keeps its space in the toolbar.
                if (FeoWebViewActivity.this.webView.canGoBack()) {
                    FeoWebViewActivity.this.toolbar.setCloseVisible(View.VISIBLE);
                } else {
                    FeoWebViewActivity.this.toolbar.setCloseVisible(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        this.webView.setOnTitleReceiveListener(new ProgressWebView.OnTitleReceiveListener() {
            @Override
            public void onTitleReceived(WebView view, String title) {
                // The page title is used only when no title extra was given, and it is skipped
                // when it is a substring of the page URL, such as a title that is just the
                // address.
                if (TextUtils.isEmpty(FeoWebViewActivity.this.title) && !view.getUrl().contains(view.getTitle())) {
                    FeoWebViewActivity.this.toolbar.setTitle(view.getTitle());
                }
            }
        });
        // Registers the web view with the analytics manager.
        SensorsDataManager.getInstance().initWebView(this.webView);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_f2_webview;
    }

    @Override
    protected void process() {
        // Loads the url field and reports the same load to the analytics helper.
        ProgressWebView progressWebView = this.webView;
        String str = this.url;
        progressWebView.loadUrl(str);
        SensorsDataAutoTrackHelper.loadUrl2(progressWebView, str);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so a fixed title from the intent always stays in the toolbar.
        if (!TextUtils.isEmpty(this.title)) {
            this.toolbar.setTitle(this.title);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web_view, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Visibility follows showShare each time the menu is prepared.
        menu.findItem(R.id.menu_share).setVisible(this.showShare);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu share uses the intent's title, summary and url rather than values from the
        // page; returning true consumes the click, and analytics tracking runs on both paths.
        if (R.id.menu_share == item.getItemId()) {
            onShareClicked(this.title, this.summary, this.url);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }
        boolean flag = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return flag;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reruns initData and then loads the url field again, so the same instance shows the page
        // for the new launch.
        initData();
        ProgressWebView progressWebView = this.webView;
        String str = this.url;
        progressWebView.loadUrl(str);
        SensorsDataAutoTrackHelper.loadUrl2(progressWebView, str);
    }

    @Override
    protected void onDestroy() {
        this.webView.clearCache(true);
        // Resets the shared flag so a later launch does not show the bottom buttons unless a
        // caller sets it again.
        needFeedbackAndEvaluation = false;
        super.onDestroy();
    }

    public void onShareClicked(final String share_title, final String share_content, final String share_url) {
        // The system share path passes only the title and url, so share_content is dropped there.
        if (CommonUtil.isShareBySystem(this.context)) {
            CommonUtil.shareMsg(this, share_title, share_url);
        } else {
            this.alertShare.show(new BaseAlertCallback() {
                @Override
                public void doCallback(Object param) {
                    // The dialog reports the id of the clicked target: share_weixin selects
                    // WEIXIN_SHARE_TYPE_TALK, and any other id selects WEIXIN_SHARE_TYPE_FRENDS.
                    int id = ((Integer) param).intValue();
                    WeixinManager weixinManager = WeixinManager.getInstance();
                    // The same page payload, with the launcher icon as its image, is built once
                    // for both share types.
                    WeixinManager.ShareContentWebPage content = weixinManager.new ShareContentWebPage(share_title, share_content, share_url, R.mipmap.ic_launcher);
                    if (id == R.id.share_weixin) {
                        SNS.shareByWeixin(FeoWebViewActivity.this, content, WeixinManager.WEIXIN_SHARE_TYPE_TALK, new SNSCallback<Boolean>() {
                            @Override
                            public void doCallback(Boolean param) {
                                // Only a true result counts as a completed share and triggers the
                                // points check.
                                if (param.booleanValue()) {
                                    FeoWebViewActivity.this.onShareSuccess();
                                }
                            }
                        });
                    } else {
                        SNS.shareByWeixin(FeoWebViewActivity.this, content, WeixinManager.WEIXIN_SHARE_TYPE_FRENDS, new SNSCallback<Boolean>() {
                            @Override
                            public void doCallback(Boolean param) {
                                if (param.booleanValue()) {
                                    FeoWebViewActivity.this.onShareSuccess();
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web history; once it is exhausted, the activity closes through
        // finish() instead of the superclass handling when PrimeSignUpCompleteActivity is in the
        // activity stack.
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
        } else if (!ActivityStackManager.containAssignActivity(PrimeSignUpCompleteActivity.class)) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    private void onShareSuccess() {
        // Asks the points manager to check the share-an-article reward for the current user.
        PointEarnManager.getInstance().checkPoints(this.context, PointTransactionInfo.Type.SHARE_AN_ARTICLE);
    }

    private void onLike() {
        PointEarnManager.getInstance().checkPoints(this.context, PointTransactionInfo.Type.LIKE_AN_ARTICLE);
    }

    private void addFeedbackAndEvaluateButton() {
        // The bar spans the full width and is pinned to the bottom of the content frame, on top of
        // the web view.
        this.buttons = new FeedbackAndEvaluateView(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        this.flContent.addView(this.buttons, lp);
        // Once laid out, keep the web view clear of the bottom buttons
        this.buttons.post(new Runnable() {
            @Override
            public void run() {
                // The cast requires the web view's parent to be a LinearLayout. The height is read
                // inside post because it is still 0 before the buttons have been laid out.
                LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) FeoWebViewActivity.this.webView.getLayoutParams();
                lp2.bottomMargin = FeoWebViewActivity.this.buttons.getHeight();
                FeoWebViewActivity.this.webView.setLayoutParams(lp2);
            }
        });
    }

    private void removeFeedbackEvaluateButton() {
        FeedbackAndEvaluateView feedbackAndEvaluateView = this.buttons;
        // Removal happens only when the bar was added; the field keeps its reference afterwards.
        if (feedbackAndEvaluateView != null) {
            this.flContent.removeView(feedbackAndEvaluateView);
        }
    }
}
