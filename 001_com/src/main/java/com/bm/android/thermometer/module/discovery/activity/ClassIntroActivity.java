/*
 * Shows a micro class's introduction web page for the class id passed in the launching intent, and
 * lets the user share it or sign up for it. initData registers an event listener and requests the
 * class details. The success callback stores them in `information`, loads the introduction URL
 * into the web view and sets the enter-button label. Share and sign-up clicks do nothing until
 * that field is set. A sign-up success event triggers a fresh request so the label follows the new
 * state, and the web view's scroll offset is saved on pause and restored on resume.
 */
package com.bm.android.thermometer.module.discovery.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.Doctor;
import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.event.FemometerEvent;
import com.bm.android.thermometer.module.discovery.MicroClassUtil;
import com.bm.android.thermometer.module.discovery.dialog.ShareClassDialog;
import com.bm.android.thermometer.sns.SNS;
import com.bm.android.thermometer.sns.SNSCallback;
import com.bm.android.thermometer.sns.WeixinManager;
import com.bm.android.thermometer.statistics.BelvatixStatistics;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.H5ErrorView;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.view.knowledge.controller.MicroclassManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.net.URLEncoder;

/**
 * 微课介绍
 */

public class ClassIntroActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    TitleBar titleBar;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.tv_enter_text)
    TextView tvEnterText;

    @BindView(R.id.iv_enter_icon)
    ImageView ivEnterIcon;

    @BindView(R.id.view_h5_error)
    H5ErrorView h5ErrorView;

    /**
     * Read from the "MICRO_CLASS_INFO_ID" extra; it is 0 when the extra is absent and is still
     * sent to the request as it is.
     */
    private int microClassId;

    /**
     * Null until the first successful response; share, enterIn and the share listener return early
     * while it is null, and onFailure reads it to decide whether to show the error view.
     */
    private MicroClassInformation information;

    /**
     * Scroll offset saved in onPause; onResume restores it only when it is greater than 0, so the
     * first resume leaves the scroll alone.
     */
    private int webViewPosition;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_class_intro;
    }

    @Override
    public void process() {

    }

    @Override
    public void initData() {
        // Must be set before getRecentlyMicroClass, which sends it in the request.
        microClassId = getIntent().getIntExtra("MICRO_CLASS_INFO_ID", 0);
        // Paired with the unregister call in onDestroy; between the two, sign-up events can
        // trigger a new request.
        BelvatixEventBus.register(onEvent);

        SensorsDataManager.getInstance().initWebView(webView);

        // The web page loads only from this fetch's success path; if the request fails before any
        // class was loaded, the error view is shown instead.
        getRecentlyMicroClass();
    }

    @Override
    public void initView() {
        // The pull gesture is off, but the spinner is still started and stopped by the page-load
        // callbacks below.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeColors(SkinUtil.getColor(this, R.color.colorPrimary));

        final WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);

        // 根据网络情况显示错误页面
        showH5Error(!CommonUtil.hasNetwork(context));

    }

    /**
     * Keeps the web view and the error view mutually exclusive: true hides the page (GONE) and
     * shows the error, false does the reverse.
     */
    private void showH5Error(boolean show) {
        webView.setVisibility(show ? View.GONE : View.VISIBLE);
        h5ErrorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The true argument also clears disk cache files, so the reload fetches the page
                // again.
                webView.clearCache(true);
                webView.reload();
            }
        });
        webView.setOnPageLoadListener(new ProgressWebView.OnPageLoadListener() {
            @Override
            public void onPageStarted(String url) {
                swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onPageFinished(String url) {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onLoadResource() {
                // Run on every resource load, so the close button follows in-page navigation:
                // visible only while the web view has back history.
                if (webView.canGoBack()) {
                    titleBar.setCloseVisible(View.VISIBLE);
                }else {
                    titleBar.setCloseVisible(View.INVISIBLE);
                }
            }
        });
    }


    private final OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            // Null events are ignored.
            if (event == null) {
                return;
            }

            if (event.getEvent() instanceof FemometerEvent) {
                FemometerEvent ev = (FemometerEvent) event.getEvent();
                // A successful sign-up changes registration state, so the class is fetched again
                // and refreshEnterButton relabels the button.
                if (ev == FemometerEvent.SIGN_UP_MICRO_CLASS_SUCCESS) {
                    getRecentlyMicroClass();
                }
            }
        }
    };

    @OnClick(R.id.iv_right)
    void share() {
        // Sharing needs a loaded class with a non-empty introduction URL, because that URL is
        // embedded in the share link.
        if (information == null || TextUtils.isEmpty(information.getMicroClass().getIntroduction())) {
            return;
        }

        ShareClassDialog dialog = new ShareClassDialog(this, information);
        dialog.setOnShareListener(onShareListener);
        dialog.show();
    }

    private final ShareClassDialog.OnShareListener onShareListener = new ShareClassDialog.OnShareListener() {
        @Override
        public void onShare(ShareClassDialog.ShareType shareType) {
            if (information == null) {
                return;
            }

            String title = getString(R.string.feo_mc_share_title);
            String content = getShareContent();
            // The introduction URL becomes the encoded "redirect" query value; the one-argument
            // URLEncoder.encode uses the platform default charset.
            String url = "https://blog.vendor.example/misc/micro-class/index.html?redirect=" + URLEncoder.encode(information.getMicroClass().getIntroduction());

            // 判断是否安装微信
            if (!SNS.checkWeixinSupport(context)) {
                // This check runs before the switch, so it applies to every share type, including
                // Weibo.
                ToastUtil.showDefaultToast(R.string.not_installed_weixin);
                return;
            }

            // The three listed types are the only ones handled; any other value does nothing.
            switch (shareType) {
                case WECHAT:
                    shareToWeChat(title, content, url);
                    break;
                case FRIENDS:
                    shareToFriends(title, content, url);
                    break;
                case WEIBO:
                    shareToWeibo(title, content, url);
                    break;
            }
        }
    };

    /**
     * Fills the format resource in this order: user nickname, doctor organization, doctor title,
     * doctor name, class subject. The resource's placeholders must match that order. Called only
     * after the listener's null check on information; the doctor itself is not null-checked.
     */
    private String getShareContent() {
        String micro = getString(R.string.micro_class_share_content);
        String userName = userStorage.getNickname();
        Doctor doctor = information.getDoctor();
        String hospital = doctor.getOrganization();
        String job = doctor.getTitle();
        String docName = doctor.getName();
        String subject = information.getMicroClass().getSubject();

        return String.format(micro, userName, hospital, job, docName, subject);
    }

    private void shareToWeChat(String title, String content, String url) {
        WeixinManager wm = WeixinManager.getInstance();
        // ShareContentWebPage is an inner class, so it needs an enclosing WeixinManager instance,
        // created with wm.new.
        WeixinManager.ShareContentWebPage req = wm.new ShareContentWebPage(title, content, url, R.mipmap.ic_launcher);
        // 分享到会话
        SNS.shareByWeixin(this, req, WeixinManager.WEIXIN_SHARE_TYPE_TALK, new SNSCallback<Boolean>() {
            @Override
            public void doCallback(Boolean result) {
                // The statistics event is sent only when the SDK reports success; all three
                // channels record the same event name.
                if (result) {
                    BelvatixStatistics.onEvent(userStorage.getUserId(), "MicroClassSharedSuccessful");
                }
            }
        });
    }

    private void shareToFriends(String title, String content, String url) {
        WeixinManager wm = WeixinManager.getInstance();
        // Moments share puts title and content together in the title slot, e.g. "T" and "C" become
        // "T | C".
        WeixinManager.ShareContentWebPage req = wm.new ShareContentWebPage(title + " | " + content, content, url, R.mipmap.ic_launcher);
        // 分享到朋友圈
        SNS.shareByWeixin(this, req, WeixinManager.WEIXIN_SHARE_TYPE_FRENDS, new SNSCallback<Boolean>() {
            @Override
            public void doCallback(Boolean result) {
                if (result) {
                    BelvatixStatistics.onEvent(userStorage.getUserId(), "MicroClassSharedSuccessful");
                }
            }
        });
    }


    private void shareToWeibo(String title, String content, String url) {
        // The cast requires the launcher icon to resolve to a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) CommonUtil.getDrawable(this, R.mipmap.ic_launcher)).getBitmap();
        SNS.shareWeiboUrl(this, title, content, bitmap, url, new SNSCallback<Boolean>() {
            @Override
            public void doCallback(Boolean result) {
                if (result) {
                    BelvatixStatistics.onEvent(userStorage.getUserId(), "MicroClassSharedSuccessful");
                }
            }
        });
    }

    @OnClick(R.id.ll_enter_in)
    void enterIn() {
        if (information == null) {
            return;
        }

        // Sign-up is handed to MicroClassUtil; success comes back through the
        // SIGN_UP_MICRO_CLASS_SUCCESS event handled by onEvent.
        MicroClassUtil.signUp(this, userStorage.getUserId(), information, true);
    }

    /**
     * Requests the class details for microClassId and the current user. It runs once from initData
     * and again after each sign-up success event.
     */
    private void getRecentlyMicroClass() {
        MicroclassManager.getInstance().getClassAuthorizedV2(this, microClassId, userStorage.getUserId(), new ICallback<MicroClassInformation>() {
            @Override
            public void onResponse(MicroClassInformation microClassInformation, Response response) {
                // Unsuccessful responses and null bodies are dropped silently, so the previous
                // page and button state stay as they were.
                if (!response.isSuccessful()) {
                    return;
                }

                if (microClassInformation == null) {
                    return;
                }

                // Must be stored before refreshEnterButton, whose helper checks all read this
                // field.
                information = microClassInformation;
                showH5Error(false);

                SensorsDataAutoTrackHelper.loadUrl(webView, information.getMicroClass().getIntroduction());

                refreshEnterButton();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The error view replaces the page only if nothing was ever loaded; a failed
                // request after a success keeps the loaded page.
                if (information == null) {
                    showH5Error(true);
                }
            }
        });
    }

    /**
     * The icon is grey in every case. The label checks run in order: ended class gives the review
     * label, then doctor or registered gives the enter label, otherwise the grab-number label. For
     * example, an ended class shows the review label even to the doctor.
     */
    private void refreshEnterButton() {
        ivEnterIcon.setImageResource(R.drawable.icon_enter_grey);

        if (hasEndClass()) {
            tvEnterText.setText(R.string.micro_class_enter_to_review);
            return;
        }
        if (isDoctor()) {
            tvEnterText.setText(R.string.feo_small_talk_intro_enter_class);
            return;
        }

        if (hasRegister()) {
            tvEnterText.setText(R.string.feo_small_talk_intro_enter_class);
        } else {
            tvEnterText.setText(R.string.micro_class_grab_assigned_number);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // 0 means the page is at the top or no offset was saved yet, so nothing is restored.
        if(webViewPosition > 0){
            webView.setScrollY(webViewPosition);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Offset captured before the web view pauses.
        webViewPosition = webView.getScrollY();
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.clearCache(true);
        }
        // Matches the register call in initData, so the listener no longer reaches this finished
        // activity.
        BelvatixEventBus.unregister(onEvent);
    }

    private boolean isDoctor() {
        return MicroClassUtil.isDoctor(context, information);
    }

    private boolean hasRegister() {
        return MicroClassUtil.hasRegister(information);
    }

    private boolean hasEndClass() {
        return MicroClassUtil.hasEndClass(information);
    }
}
