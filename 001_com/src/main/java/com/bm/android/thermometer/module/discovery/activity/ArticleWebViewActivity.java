/*
 * Shows one knowledge article in a web view with like, dislike, share and translation controls.
 * initData parses a KnowledgeInfo from the "string" intent extra, processUrl derives an original
 * and a translated URL from its content address, and doLoad loads one of them according to the
 * saved translation preference, so processUrl has to run before doLoad. The toolbar's right icon
 * flips that preference and reloads, while like and dislike go through PageManager and keep their
 * state in the image views' selected flags, which hold the inverse of liked or disliked. Sharing
 * uses the system share sheet with a broadcast back to this page on the Google Play channel and an
 * in-app Weixin/QQ panel otherwise; onDestroy unregisters the receiver, clears the web cache and
 * reports a disliked article's id on the event bus.
 */
package com.bm.android.thermometer.module.discovery.activity;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.Language;
import cn.belvatix.be.model.web.KnowledgeEvaluation;
import cn.belvatix.be.model.web.KnowledgeInfo;

import com.basic.application.ActivityStackManager;
import com.basic.controller.LanguageManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.event.FemometerEvent;
import com.bm.android.thermometer.module.discovery.widget.DislikeArticleReasonView;
import com.bm.android.thermometer.module.home.model.KnowledgeIdEvent;
import com.bm.android.thermometer.module.screen.ShareBitmapInLandView;
import com.bm.android.thermometer.sns.SNS;
import com.bm.android.thermometer.sns.SNSCallback;
import com.bm.android.thermometer.sns.WeixinManager;
import com.bm.android.thermometer.statistics.BelvatixStatistics;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.H5ErrorView;
import com.bm.android.thermometer.sys.widgets.BelvatixWebView;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.view.knowledge.controller.PageManager;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.net.URLEncoder;

public class ArticleWebViewActivity extends BaseActivity {

    /**
     * Intent extra key whose value is appended to the article URL as extra query parameters; the
     * two constants below are ready-made values for it.
     */
    public static final String SA_SUFFIX = "SA_SUFFIX";
    public static final String SA_SUFFIX_INDEX = "utm_campagin=knowledge&utm_source=appIndexPage";
    public static final String SA_SUFFIX_DISCOVERY = "utm_campagin=knowledge&utm_source=appDiscoveryPage";
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.group_btn)
    ViewGroup groupBtn;
    @BindView(R.id.iv_like1)
    ImageView ivLike1;
    @BindView(R.id.iv_like2)
    ImageView ivLike2;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.view_h5_error)
    H5ErrorView h5ErrorView;
    @BindView(R.id.iv_dislike)
    ImageView ivDislike;

    /**
     * Stays 0 when the intent carries no parseable article, which getArticleLikeStatus treats as
     * no article.
     */
    private int knowledgeId;
    private String url; // 原网址
    private String translateUrl; // 翻译网址
    private String originUrl; // (即将显示的原网址)用originUrl替换translateUrl中lastPathSegment路径
    private boolean isInit; // 是否已经初始化
    private boolean clearHistory; //语言发生变化，需要清除历史记录
    private int likeNum; //点赞数量
    private String title; // 文章标题
    private String summary; // 文章简介
    private KnowledgeInfo knowledgeInfo;
    private ShareBitmapInLandView shareInland;
    private String shareTitle;
    private String shareSummary;
    private String shareLinkUrl;
    private static final String ACTION_SHARED = "com.bm.android.thermometer.discovery.ARTICLE_SHARED";
    private final ShareBroadcast shareBroadcast = new ShareBroadcast();
    private DislikeArticleReasonView dislikeArticleReasonView;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_article_webview;
    }

    @Override
    protected void initView() {
        // Registered for the page's life (until onDestroy), not exported: the system share's report
        // of a chosen target is this app's own broadcast.
        ContextCompat.registerReceiver(this, shareBroadcast, new IntentFilter(ACTION_SHARED), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Both icons start unliked and undisliked until getArticleLikeStatus reports the server
        // state.
        setLikeIcon(false);
        setDislikeIcon(false);
        toolbar.showRightIcon(false);
        webView.setOnJsEventListener(new BelvatixWebView.OnJsEvent() {
            @Override
            public void share(String title, String summary, String shareUrl) {
                onShareClicked(title, summary, shareUrl);
            }
        });
        toolbar.setOnRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // translate flips the saved preference first, so the doLoad that follows reads the
                // new value and loads the other URL.
                translate();
                doLoad();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        webView.setOnPageLoadListener(new ProgressWebView.OnPageLoadListener() {
            @Override
            public void onPageStarted(String url) {

            }

            @Override
            public void onPageFinished(String url) {
                // After a language switch the first finished page wipes the history, so back
                // cannot return to the page in the previous language. The flag is then cleared so
                // later loads keep their history.
                if (clearHistory) {
                    webView.clearHistory();
                    clearHistory = false;
                }

                if (!isInit) {
                    isInit = true;
                }
            }

            @Override
            public void onLoadResource() {
                // The close button shows only while the web view has pages to go back to;
                // INVISIBLE keeps its layout space.
                if (webView.canGoBack()) {
                    toolbar.setCloseVisible(View.VISIBLE);
                } else {
                    toolbar.setCloseVisible(View.INVISIBLE);
                }
            }
        });

        // The translation toggle appears only when the app language is none of Chinese, English
        // and English (UK).
        if (!LanguageManager.getInstance().isChinese(this)
                && !LanguageManager.getInstance().isEnglish(this)
                && !LanguageManager.getInstance().isEnglishUK(this)) {
            toolbar.showRightIcon(true);
        } else {
            toolbar.showRightIcon(false);
        }

        // Without a network at setup, the error view replaces the web view.
        showH5Error(!CommonUtil.hasNetwork(context));
    }

    private void showH5Error(boolean show) {
        webView.setVisibility(show ? View.GONE : View.VISIBLE);
        h5ErrorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        String json = getIntent().getStringExtra("string");
        knowledgeInfo = GsonUtil.getGson().fromJson(json, KnowledgeInfo.class);
        // When parsing gives null, the fields keep their defaults and processUrl is skipped.
        if (knowledgeInfo != null) {
            knowledgeId = knowledgeInfo.getId();
            likeNum = knowledgeInfo.getLike();
            title = knowledgeInfo.getTitle();
            summary = knowledgeInfo.getSummary();
            processUrl();

        }
        SensorsDataManager.getInstance().initWebView(webView);
        doLoad();

    }

    private void processUrl() {
        url = knowledgeInfo.getContentSrc();

        // An empty content address is only logged, and both URLs stay unset.
        if (TextUtils.isEmpty(url)) {
            Logger.i("知识库地址为空：" + knowledgeInfo.toString());
            return;
        }

        // Appending with ? or & depending on an existing query also ensures the later suffix can
        // be added with &. Example: .../a/cooperation.html becomes
        // .../a/cooperation.html?hideFlag=1.
        if (url.contains("?")) {
            url = url + "&hideFlag=1";
        } else {
            url = url + "?hideFlag=1";
        }
        String saSuffix = getIntent().getStringExtra(SA_SUFFIX);
        if (!TextUtils.isEmpty(saSuffix)) {

            url = url + "&" + saSuffix;
        }

        String language = Language.fromValue(LanguageManager.getInstance().getLanguage(this)).getCode();
        // Taken after the query is added; Uri.getLastPathSegment ignores the query, so it is still
        // the file name.
        String lastPathSegment = Uri.parse(url).getLastPathSegment(); // 文件名称，如cooperation.html
        String replaceTopath = language + "/" + lastPathSegment; // 用来替换的路径
        boolean needTranslated = LanguageManager.getInstance().needTranslated(this);

        // With translation on, the given address is the translated one and the language-prefixed
        // path is the original; otherwise the roles swap. Example with code xx:
        // .../a/cooperation.html?hideFlag=1 and .../a/xx/cooperation.html?hideFlag=1.
        // String.replace changes every occurrence of the file name text in the URL, not just the
        // path segment.
        if (needTranslated) {
            this.translateUrl = url;
            this.originUrl = url.replace(lastPathSegment, replaceTopath);
        } else {
            this.originUrl = url;
            this.translateUrl = url.replace(lastPathSegment, replaceTopath);
        }
        // Only the translated URL gets the gt parameter, holding the URL-encoded
        // R.string.article_translate_tip text.
        translateUrl = translateUrl + "&gt=" + URLEncoder.encode(getString(R.string.article_translate_tip));
    }

    private void doLoad() {
        // The preference is read on every call rather than cached, so a toggle takes effect on the
        // next load.
        boolean translated = LanguageManager.getInstance().needTranslated(this);
        if (translated) {
            SensorsDataAutoTrackHelper.loadUrl(webView, translateUrl);
        } else {
            SensorsDataAutoTrackHelper.loadUrl(webView, originUrl);
        }
    }

    @OnClick(R.id.group_like)
    void onLikeClick(final View view) {
        // The click is logged before the double-click guard, so rapid repeat taps are still
        // counted.
        BelvatixStatistics.onEvent(userStorage.getUserId(), "PageReadingsView_ButtonLikeReadings_Click");
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        // The button stays disabled until the request answers, success or failure, so it starts at
        // most one like request at a time.
        view.setEnabled(false);
        // The flag passed here is true when the article is currently not liked.
        PageManager.getInstance().likeArticle(this, knowledgeId, userStorage.getUserId(), ivLike1.isSelected(), new ICallback<Void>() {
            @Override
            public void onResponse(Void data, Response response) {
                view.setEnabled(true);
                if (response.isSuccessful()) {
                    likeArticle();
                }
            }

            @Override
            public void onFailure(Throwable response) {
                view.setEnabled(true);
            }
        });
    }

    private void likeArticle() {
        // The icon is flipped from the current flag, then the count is adjusted from the new flag.
        // Starting unliked with 5 likes, selected is true, setLikeIcon(true) clears it, and the
        // count becomes 6; a second success brings it back to 5.
        setLikeIcon(ivLike1.isSelected());
        likeNum = ivLike1.isSelected() ? likeNum - 1 : likeNum + 1;
        tvLikeNum.setText(String.valueOf(likeNum));
    }

    private void setLikeIcon(boolean isLike) {
        Drawable drawable = isLike ? SkinUtil.getTintDrawable(this, R.drawable.icon_like_big_press) : getResources().getDrawable(R.drawable.icon_like_big_normal);
        // Selected stores the inverse, true meaning not liked; both like images are kept in step.
        ivLike1.setSelected(!isLike);
        ivLike2.setSelected(!isLike);
        ivLike1.setImageDrawable(drawable);
        ivLike2.setImageDrawable(drawable);
    }

    private void setDislikeIcon(boolean isDislike) {
        Drawable drawable;
        drawable = isDislike ? SkinUtil.getTintDrawable(this, R.drawable.icon_dislike_big_press) : getResources().getDrawable(R.drawable.icon_dislike_big_normal);
        // Same inverse convention: selected means not disliked.
        ivDislike.setSelected(!isDislike);
        ivDislike.setImageDrawable(drawable);
    }

    @OnClick(R.id.group_share)
    void onShareClick() {
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }

        if (knowledgeInfo != null) {
            // Shares the raw content address, without the hideFlag, tracking suffix or language
            // path added in processUrl.
            onShareClicked(title, summary, knowledgeInfo.getContentSrc());
        }
    }

    @Override
    protected void process() {
        // The server's like count and like/dislike status overwrite the values taken from the
        // intent when they arrive.
        getKnowledgeInfo();
        getArticleLikeStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BelvatixStatistics.onPage(userStorage.getUserId(), "PageReadingsView");
    }

    private void getKnowledgeInfo() {
        PageManager.getInstance().getSingleKnowledgeInfo(this, knowledgeId, new ICallback<KnowledgeInfo>() {
            @Override
            public void onResponse(KnowledgeInfo info, Response response) {
                // A null body keeps the count taken from the intent; failures leave it unchanged
                // too.
                if (info == null) {
                    return;
                }
                likeNum = info.getLike();
                tvLikeNum.setText(String.valueOf(likeNum));
            }

            @Override
            public void onFailure(Throwable response) {

            }
        });
    }

    @OnClick(R.id.group_dislike)
    void onClickDislike(final View view) {
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }

        // A tap while not disliked also opens the reason view. It is created and attached to the
        // decor view once, then only shown again.
        if (ivDislike.isSelected()) {
            if (dislikeArticleReasonView == null) {
                dislikeArticleReasonView = new DislikeArticleReasonView(context, knowledgeId);
                FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
                decorView.addView(dislikeArticleReasonView);
            } else {
                dislikeArticleReasonView.show();
            }
        }
        // The icon flips before the request. Tapping while not disliked makes the state disliked,
        // so the request below sends true.
        setDislikeIcon(ivDislike.isSelected());
        PageManager.getInstance().dislikeArticle(this, knowledgeId, userStorage.getUserId(), !ivDislike.isSelected(), new ICallback<Void>() {
            @Override
            public void onResponse(Void data, Response response) {
                view.setEnabled(true);
                if (response.isSuccessful()) {
                    // Success re-applies the flipped state. The failure branch applies the flag
                    // itself, which restores the state before the tap: from not disliked, the flip
                    // leaves selected false, and setDislikeIcon(false) makes it true again.
                    setDislikeIcon(!ivDislike.isSelected());
                }
            }

            @Override
            public void onFailure(Throwable response) {
                view.setEnabled(true);
                setDislikeIcon(ivDislike.isSelected());
            }
        });
    }

    private void getArticleLikeStatus() {
        // Id 0 means no article was parsed from the intent, so no status request is made.
        if (knowledgeId == 0) {
            return;
        }

        PageManager.getInstance().getArticleLikeStatus(this, knowledgeId, userStorage.getUserId(), new ICallback<KnowledgeEvaluation>() {
            @Override
            public void onResponse(KnowledgeEvaluation data, Response response) {
                if (data != null) {
                    setLikeIcon(data.isLike());
                    setDislikeIcon(data.isDislike());
                }
            }

            @Override
            public void onFailure(Throwable response) {
                // A failed lookup shows both icons unselected.
                setLikeIcon(false);
                setDislikeIcon(false);
            }
        });
    }


    public void onShareClicked(final String title, final String summary, final String shareUrl) {
        // The system share gets an IntentSender for a broadcast limited to this package, which
        // ShareBroadcast then counts. Request code 0 with FLAG_UPDATE_CURRENT reuses one
        // PendingIntent across shares, and FLAG_IMMUTABLE keeps other apps from changing it.
        if (CommonUtil.isGooglePlayChannel(context)) {
            Intent intent = new Intent(ACTION_SHARED).setPackage(getPackageName());
            PendingIntent shareIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            CommonUtil.shareMsg(this, title, shareUrl, shareIntent.getIntentSender());
        } else {
            // Kept in fields because the panel's listener is set only once, at creation, and reads
            // these fields on each tap. This way later shares send their own content.
            shareTitle = title;
            shareSummary = summary;
            shareLinkUrl = shareUrl;
            if (shareInland == null) {
                shareInland = new ShareBitmapInLandView(context, null);
                // The panel is attached to the decor view of the activity on top of
                // ActivityStackManager's stack.
                FrameLayout decorView = (FrameLayout) ActivityStackManager.getTopActivity().getWindow().getDecorView();
                decorView.addView(shareInland);
                shareInland.setHookShareListener(new ShareBitmapInLandView.HookShareListener() {
                    @Override
                    public void hookShare(int location) {
                        // Locations 1 and 2 share a web page through Weixin with
                        // WEIXIN_SHARE_TYPE_TALK and WEIXIN_SHARE_TYPE_FRENDS respectively, and 3
                        // shares to QQ with the app name. Any other location does nothing.
                        switch (location) {
                            case 1:
                            case 2:
                                WeixinManager weixinManager = WeixinManager.getInstance();
                                WeixinManager.ShareContentWebPage shareContentWebPage = weixinManager.new ShareContentWebPage(shareTitle, shareSummary, shareLinkUrl, R.mipmap.ic_launcher);
                                if (location == 1) {
                                    SNS.shareByWeixin(ArticleWebViewActivity.this, shareContentWebPage, WeixinManager.WEIXIN_SHARE_TYPE_TALK, new SNSCallback<Boolean>() {
                                        @Override
                                        public void doCallback(Boolean result) {
                                            // Only a positive callback is logged as a successful
                                            // share.
                                            if (result) {
                                                onShareSuccessEvent();
                                            }
                                        }
                                    });
                                } else {
                                    SNS.shareByWeixin(ArticleWebViewActivity.this, shareContentWebPage, WeixinManager.WEIXIN_SHARE_TYPE_FRENDS, new SNSCallback<Boolean>() {
                                        @Override
                                        public void doCallback(Boolean result) {
                                            if (result) {
                                                onShareSuccessEvent();
                                            }
                                        }
                                    });
                                }
                                break;
                            case 3:
                                String stringName = getResources().getString(R.string.app_name);
                                SNS.shareByQq(shareTitle, shareSummary, shareLinkUrl, stringName, new SNSCallback<Boolean>() {
                                    @Override
                                    public void doCallback(Boolean result) {
                                        if (result) {
                                            onShareSuccessEvent();
                                        }
                                    }
                                });
                                break;
                        }
                    }
                });
                shareInland.setVisibility(View.VISIBLE);
            } else {
                // Each later call only makes the existing panel visible again.
                shareInland.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(shareBroadcast);
        webView.clearCache(true);
        // Selected false means disliked, so the id is posted only when the page closes with the
        // article disliked.
        if (!ivDislike.isSelected()) {
            BelvatixEventBus.post(new BelvatixEvent<>(new KnowledgeIdEvent(knowledgeId)));
        }
        super.onDestroy();
    }

    private void onShareSuccessEvent() {
        BelvatixStatistics.onEvent(userStorage.getUserId(), "ArticleSharedSuccessful");
    }

    private void translate() {
        boolean needTranslated = LanguageManager.getInstance().needTranslated(this);
        if (needTranslated) {
            ToastManager.showToastShort(this, R.string.toast_article_translate_close);
        } else {
            ToastManager.showToastShort(this, R.string.toast_article_translate_open);
        }
        LanguageManager.getInstance().saveTranslated(!needTranslated);
        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.MODIFY_TRANSLATED));
        clearHistory = true;

    }

    @Override
    public void onBackPressed() {
        // Dismissing the reason view does not consume the press; the same press also goes back in
        // the web view or closes the page.
        if (dislikeArticleReasonView != null && dislikeArticleReasonView.getVisibility() == View.VISIBLE) {
            dislikeArticleReasonView.dismiss();
        }
        if (!(webView != null && webView.canGoBack())) {
            super.onBackPressed();
        } else {
            webView.goBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 68 with result code 69 is handled. Its "reason" extra goes to an
        // existing reason view, and other results are ignored.
        if (requestCode == 68 && resultCode == 69) {
            if (dislikeArticleReasonView != null && data != null) {
                String otherText = data.getStringExtra("reason");
                dislikeArticleReasonView.setOtherReason(otherText);
            }
        }
    }

    /**
     * Counts a share as successful when the system share broadcast arrives. Registered in initView
     * and unregistered in onDestroy.
     */
    private class ShareBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent i) {
            // Nothing from the intent is read; its arrival alone counts as a share.
            onShareSuccessEvent();
        }
    }
}
