/*
 * Shows one knowledge-base article in a web view with like, dislike and share controls, and runs
 * points checks for reading, liking and sharing. setContentView binds the views. initView wires
 * the JavaScript share hook, the page-load listener, the translate button and the share receiver.
 * initData parses the article passed as JSON, builds an original and a language-prefixed address
 * and loads one of them, while process asks the server for the current like count and this user's
 * like and dislike state. The selected flag on the like and dislike images is the shared state: it
 * is true while the article is not yet liked or disliked, so the toggles read it both before and
 * after flipping it.
 */
package com.bm.android.thermometer.article.activity;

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

import cn.belvatix.be.model.Language;
import cn.belvatix.be.model.point.PointTransactionInfo;
import cn.belvatix.be.model.web.KnowledgeEvaluation;
import cn.belvatix.be.model.web.KnowledgeInfo;

import com.basic.application.ActivityStackManager;
import com.basic.controller.LanguageManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.article.KnowledgeIdEvent;
import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.article.controller.PageManager;
import com.bm.android.thermometer.article.widget.DislikeArticleReasonView;
import com.bm.android.thermometer.article.widget.ShareBitmapInLandView;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.sns.SNS;
import com.bm.android.thermometer.sns.SNSCallback;
import com.bm.android.thermometer.sns.WeixinManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.BelvatixWebView;
import com.bm.android.thermometer.sys.widgets.ProgressWebView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.net.URLEncoder;

import javax.inject.Inject;

@AndroidEntryPoint
public class ArticleWebViewActivity extends Hilt_ArticleWebViewActivity {

    /**
     * The like-points check runs even when a fast double tap is rejected. The view stays disabled
     * until the server answers. The flag sent is ivLike1's selected state, which is true while the
     * article is not liked, so the request likes an unliked article and unlikes a liked one. The
     * icon and count change only after a successful response.
     */
    void onLikeClick(View view) {
        PointEarnManager.getInstance().checkPoints(this, PointTransactionInfo.Type.LIKE_AN_ARTICLE);
        if (CommonUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        view.setEnabled(false);
        PageManager.getInstance()
                .likeArticle(this, knowledgeId, userStorage.getUserId() , ivLike1.isSelected(), new ICallback<Void>() {
                    @Override
                    public void onResponse(Void response, Response headers) {
                        view.setEnabled(true);
                        if (headers.isSuccessful()) {
                            likeArticle();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        view.setEnabled(true);
                    }
                });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Flips the icons first and then reads the new state, so the count moves the right way. For an
     * unliked article with 5 likes, selected is true, setLikeIcon(true) shows the pressed icon and
     * clears selected, and the count becomes 6.
     */
    private void likeArticle() {
        setLikeIcon(ivLike1.isSelected());

        likeNum = ivLike1.isSelected() ? likeNum - 1 : likeNum + 1;
        tvLikeNum.setText(String.valueOf(likeNum));

    }

    /**
     * isLike picks the tinted pressed icon or the plain one. Selected is stored inverted, so it is
     * true while the article is not liked, and both like images always get the same state.
     */
    private void setLikeIcon(boolean isLike){
        Drawable drawable;
        if (isLike){
            drawable = SkinUtil.getTintDrawable(this, R.drawable.icon_like_big_press);
        }else {
            drawable = getResources().getDrawable(R.drawable.icon_like_big_normal);
        }
        ivLike1.setSelected(!isLike);
        ivLike2.setSelected(!isLike);
        ivLike1.setImageDrawable(drawable);
        ivLike2.setImageDrawable(drawable);
    }

    /**
     * Follows the same inverted rule as setLikeIcon: ivDislike is selected while the article is
     * not disliked.
     */
    private void setDislikeIcon(boolean isDislike){
        Drawable drawable;
        if (isDislike){
            drawable = SkinUtil.getTintDrawable(this, R.drawable.icon_dislike_big_press);
        }else {
            drawable = getResources().getDrawable(R.drawable.icon_dislike_big_normal);
        }
        ivDislike.setSelected(!isDislike);
        ivDislike.setImageDrawable(drawable);
    }

    /**
     * Shares the article's title, summary and content address, and does nothing until initData has
     * parsed an article.
     */
    void onShareClick() {
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }

        if (knowledgeInfo != null) {
            onShareClicked(title, summary, knowledgeInfo.getContentSrc());
        }
    }

    /**
     * 知识库id
     * */
    private int knowledgeId;
    /**
     * Shown like count. It is set from the intent's article, replaced by the server's count in
     * getKnowledgeInfo, and moved by one on each successful like toggle.
     */
    private int likeNum;
    /**
     * Address loaded while translation is switched on. processUrl builds it, and it carries the
     * encoded translate tip as its last query parameter.
     */
    private String translateUrl;
    /**
     * Address loaded while translation is switched off.
     */
    private String originUrl;
    private String title;
    private String summary;

    TitleBar toolbar;

    ProgressWebView webView;

    ViewGroup groupBtn;

    ImageView ivLike1;

    TextView tvLikeNum;

    ErrorOccurredView errorView;

    ImageView ivDislike;

    ImageView ivLike2;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_article_webview;
    }

    @Override
    protected String getPageName() {
        return "文章详情页";
    }

    private boolean isInit;
    /**
     * Set by translate so that the next finished page wipes the web history.
     */
    private boolean clearHistory;
    /**
     * Created on the first dislike and reused through show() on later ones.
     */
    private DislikeArticleReasonView dislikeArticleReasonView;

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        toolbar = (TitleBar) findViewById(R.id.toolbar);
        // The layout holds a wrapper view, and the web view is taken from it.
        webView = ((com.bm.android.thermometer.sys.widgets.ProgressWebViewWrapper) findViewById(R.id.webView)).getWebView();
        groupBtn = (ViewGroup) findViewById(R.id.group_btn);
        ivLike1 = (ImageView) findViewById(R.id.iv_like1);
        ivLike2 = (ImageView) findViewById(R.id.iv_like2);
        tvLikeNum = (TextView) findViewById(R.id.tv_like_num);
        errorView = (ErrorOccurredView) findViewById(R.id.view_h5_error);
        ivDislike = (ImageView) findViewById(R.id.iv_dislike);
        findViewById(R.id.group_like).setOnClickListener(this::onLikeClick);
        findViewById(R.id.group_share).setOnClickListener(view -> {
            onShareClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        findViewById(R.id.group_dislike).setOnClickListener(this::onClickDislike);
    }

    @Override
    protected void initView() {
        // Registered for the page's life (until onDestroy), not exported: the system share's report
        // of a chosen target is this app's own broadcast.
        ContextCompat.registerReceiver(this, shareBroadcast, new IntentFilter(ACTION_SHARED), ContextCompat.RECEIVER_NOT_EXPORTED);
        // Both calls store selected as true, the not-liked and not-disliked state, until
        // getArticleLikeStatus answers.
        setLikeIcon(false);
        setDislikeIcon(false);
        toolbar.showRightIcon(false);

        // Shares requested by the page's JavaScript go through the same path as the share button.
        webView.setOnJsEventListener(new BelvatixWebView.OnJsEvent() {
            @Override
            public void share(String title, String content, String linkUrl) {
                onShareClicked(title, content, linkUrl);
            }
        });

        // translate flips the saved flag before doLoad reads it, so the button loads the other
        // address.
        toolbar.setOnRightIconClickListener(view -> {
            translate();
            doLoad();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        webView.setOnPageLoadListener(new ProgressWebView.OnPageLoadListener() {

            @Override
            public void onPageStarted(String url) {
            }

            @Override
            public void onLoadResource() {
                // The close button is shown only while the web view has history to go back to.
                if (webView.canGoBack()) {
                    toolbar.setCloseVisible(View.VISIBLE);
                }else {
                    toolbar.setCloseVisible(View.INVISIBLE);
                }
            }

            @Override
            public void onPageFinished(String url) {
                // Runs once per translate switch, after the newly loaded page finishes, so going
                // back cannot return to the page in the previous language.
                if (clearHistory){
                    webView.clearHistory();
                    clearHistory = false;
                }
                if (!isInit) {
                    isInit = true;
                }
            }
        });

        // The translate button is offered only when the app language is none of Chinese, English
        // or UK English.
        if (!LanguageManager.getInstance().isChinese(this)
                && !LanguageManager.getInstance().isEnglish(this)
                && !LanguageManager.getInstance().isEnglishUK(this)) {
            toolbar.showRightIcon(true);
        }else {
            toolbar.showRightIcon(false);
        }


        // Without a network connection the error view replaces the web view.
        showH5Error(!CommonUtil.hasNetwork(this));
    }

    private void showH5Error(boolean isShow) {
        webView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        errorView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        // The article arrives as JSON in the "string" extra. If the extra is missing or parses to
        // null, the id stays 0, no addresses are built, and doLoad still runs.
        String knowledgeInfoStr = getIntent().getStringExtra("string");
        knowledgeInfo = GsonUtil.getGson().fromJson(knowledgeInfoStr, KnowledgeInfo.class);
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

    /**
     * Builds both addresses from the content source. For a source ending in page.html with no
     * query, the first branch gives page.html?hideFlag=1 and any SA_SUFFIX extra is appended with
     * '&'. The last path segment page.html then becomes code/page.html, where code is the app
     * language's code.
     */
    private void processUrl() {
        String url = knowledgeInfo.getContentSrc();

        // An empty source leaves both addresses null.
        if (TextUtils.isEmpty(url)) {
            Logger.i("知识库地址为空：" + knowledgeInfo.toString());
            return;
        }

        // hideFlag always adds a query, so every later parameter is joined with '&'.
        if (url.contains("?")){
            url += "&hideFlag=1";
        }else {
            url += "?hideFlag=1";
        }

        String suffix = getIntent().getStringExtra(SA_SUFFIX);
        if (!TextUtils.isEmpty(suffix)) {
            url += "&" + suffix;
        }

        String languageCode = Language.fromValue(LanguageManager.getInstance().getLanguage(this)).getCode();
        String oriUrl = Uri.parse(url).getLastPathSegment();
        String urlLang = languageCode + "/" + oriUrl;
        // 看翻译开关，设置url和实际显示的url
        if (LanguageManager.getInstance().needTranslated(this)) {
            translateUrl = url;
            originUrl = url.replace( oriUrl, urlLang);
        } else {
            originUrl = url;
            translateUrl = url.replace( oriUrl, urlLang);
        }
        // The tip text is URL-encoded with the platform default charset, and only translateUrl
        // carries it.
        translateUrl += "&gt=" + URLEncoder.encode(getString(R.string.article_translate_tip));
    }

    /**
     * Reads the translate flag again on each call, so after translate() it loads the other
     * address.
     */
    private void doLoad() {

        if (LanguageManager.getInstance().needTranslated(this)) {
            webView.loadUrl(translateUrl);
            SensorsDataAutoTrackHelper.loadUrl2(webView, translateUrl);
        } else {
            webView.loadUrl(originUrl);
            SensorsDataAutoTrackHelper.loadUrl2(webView, originUrl);
        }

    }

    @Override
    protected void process() {
        // Both requests use the knowledgeId set by initData, but only the like-status request
        // skips an id of 0.
        getKnowledgeInfo();
        getArticleLikeStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the read-article points check repeats whenever the user returns
        // to the page.
        PointEarnManager.getInstance().checkPoints(this, PointTransactionInfo.Type.READ_AN_ARTICLE);
    }

    private KnowledgeInfo knowledgeInfo;

    /**
     * Refreshes only the like count. A null body or a failure leaves the count taken from the
     * intent.
     */
    private void getKnowledgeInfo() {

        PageManager.getInstance().getSingleKnowledgeInfo(this, knowledgeId, new ICallback<KnowledgeInfo>() {
            @Override
            public void onResponse(KnowledgeInfo response, Response headers) {
                if (response == null) {
                    return;
                }
                likeNum = response.getLike();
                tvLikeNum.setText( String.valueOf(likeNum));
            }

            @Override
            public void onFailure(Throwable err) {
            }

        });
    }

    /**
     * Changes the icon before the server answers and undoes the change on failure. When ivDislike
     * is selected (not yet disliked), the reason panel opens: it is added to the window's decor
     * view the first time and shown again later. After the flip, !isSelected() is true exactly
     * when the article is now disliked, and that is the flag sent.
     */
    void onClickDislike(View view) {
        if (CommonUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (ivDislike.isSelected()) {
            if (dislikeArticleReasonView == null) {
                dislikeArticleReasonView = new DislikeArticleReasonView(this, knowledgeId);
                ((FrameLayout)getWindow().getDecorView()).addView(dislikeArticleReasonView);
            } else {
                dislikeArticleReasonView.show();
            }
        }
        setDislikeIcon(ivDislike.isSelected());

        PageManager.getInstance()
                .dislikeArticle(this, knowledgeId, userStorage.getUserId() , !ivDislike.isSelected(), new ICallback<Void>() {
                    @Override
                    public void onResponse(Void response, Response headers) {
                        view.setEnabled(true);
                        if (headers.isSuccessful()) {
                            // Re-applies the state already shown. A disliked icon has selected
                            // false, so this passes true and keeps the icon pressed.
                            setDislikeIcon(!ivDislike.isSelected());
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        view.setEnabled(true);
                        // Reverts the early flip. After a dislike, selected is false, so this
                        // passes false and restores the normal icon.
                        setDislikeIcon(ivDislike.isSelected());
                    }
                });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Provides the user id sent with every like, dislike and status request. It is set by
     * injection.
     */
    @Inject
    UserStorage userStorage;
    
    
    private void getArticleLikeStatus() {
        // An id of 0 means no article was parsed, so there is nothing to ask about.
        if (knowledgeId == 0) {
            return;
        }

        PageManager.getInstance().getArticleLikeStatus(this, knowledgeId, userStorage.getUserId(), new ICallback<KnowledgeEvaluation>() {
            @Override
            public void onResponse(KnowledgeEvaluation response, Response headers) {
                if (response != null) {
                    setLikeIcon(response.isLike());
                    setDislikeIcon(response.isDislike());
                }
            }

            @Override
            public void onFailure(Throwable err) {
                // On failure both icons fall back to the not-liked, not-disliked look.
                setLikeIcon(false);
                setDislikeIcon(false);
            }
        });
    }

    public void onShareClicked(String title, String content, String linkUrl) {
        // Google Play builds use the system share. The broadcast PendingIntent gives success back
        // to the registered ShareBroadcast. FLAG_IMMUTABLE keeps the receiving app from changing
        // the intent, and recent Android versions require mutability to be stated.
        if (CommonUtil.isGooglePlayChannel(this)) {
            Intent intent = new Intent(ACTION_SHARED).setPackage(getPackageName());
            PushAutoTrackHelper.hookIntentGetBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            PendingIntent shareBack = PendingIntent.getBroadcast(this,
                    0, intent, PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(shareBack, this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            CommonUtil.shareMsg(this, title, linkUrl, shareBack.getIntentSender());
        }else {
            // These values are stored in fields rather than captured because the listener below is
            // attached only once. Later shares with other text reuse that listener, and it reads
            // these fields.
            shareTitle = title;
            shareContent = content;
            shareLinkUrl = linkUrl;
            // The share panel is created once and attached to the top activity's decor view. Later
            // shares only make it visible again.
            if (shareInland == null) {
                shareInland = new ShareBitmapInLandView(this, null);
                ((FrameLayout) ActivityStackManager.getTopActivity().getWindow().getDecorView()).addView(shareInland);
                shareInland.setHookShareListener(new ShareBitmapInLandView.HookShareListener() {

                    @Override
                    public void hookShare(int shareType) {
                        // 1: WeChat session, 2: WeChat timeline, 3: QQ
                        switch (shareType) {
                            case 1:
                            case 2:
                                WeixinManager weixinManager = WeixinManager.getInstance();
                                WeixinManager.ShareContentWebPage view = weixinManager.new ShareContentWebPage(shareTitle, shareContent, shareLinkUrl, R.mipmap.ic_launcher);
                                if (shareType == 1) {
                                    // The scene argument is shareType minus one: TALK for session,
                                    // FRENDS for timeline.
                                    SNS.shareByWeixin(ArticleWebViewActivity.this, view, WeixinManager.WEIXIN_SHARE_TYPE_TALK, new SNSCallback<Boolean>() {
                                        @Override
                                        public void doCallback(Boolean object) {
                                            if (object) {
                                                onShareSuccessEvent();
                                            }
                                        }
                                    });
                                } else {
                                    SNS.shareByWeixin(ArticleWebViewActivity.this, view, WeixinManager.WEIXIN_SHARE_TYPE_FRENDS, new SNSCallback<Boolean>() {
                                        @Override
                                        public void doCallback(Boolean object) {
                                            if (object) {
                                                onShareSuccessEvent();
                                            }
                                        }
                                    });
                                }
                                break;
                            case 3:
                                SNS.shareByQq(shareTitle, shareContent, shareLinkUrl, getResources().getString(R.string.app_name), new SNSCallback<Boolean>() {
                                    @Override
                                    public void doCallback(Boolean object) {
                                            if (object) {
                                                onShareSuccessEvent();
                                            }
                                    }
                                });
                                break;
                        }
                    }
                });
                shareInland.setVisibility(View.VISIBLE);
            }else {
                shareInland.setVisibility(View.VISIBLE);
            }

        }
    }

    private ShareBitmapInLandView shareInland;
    private String shareTitle;
    private String shareContent;
    private String shareLinkUrl;
    /**
     * Also the action of the package-limited PendingIntent in onShareClicked, so only this app's
     * share report reaches the receiver.
     */
    private static final String ACTION_SHARED = "com.bm.android.thermometer.article.SHARED";
    /**
     * A single instance, so onDestroy unregisters the same receiver that initView registered.
     */
    private final ShareBroadcast shareBroadcast = new ShareBroadcast();

    @Override
    protected void onDestroy() {
        // Must match the registration in initView, because unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(shareBroadcast);
        // Passing true also removes the web view's disk cache files.
        webView.clearCache(true);
        // Selected false is the disliked state, so the id is posted only when the page closes with
        // the article disliked.
        if (!ivDislike.isSelected()) {
            BelvatixEventBus.post(new BelvatixEvent<>(new KnowledgeIdEvent(knowledgeId)));
        }
        super.onDestroy();
    }

    private void onShareSuccessEvent() {
        PointEarnManager.getInstance().checkPoints(this, PointTransactionInfo.Type.SHARE_AN_ARTICLE);
    }

    /**
     * Toggles the saved translate flag, tells the rest of the app through the event bus, and marks
     * the history for clearing. It loads nothing itself, so callers follow it with doLoad.
     */
    private void translate() {
        boolean isTranslated = LanguageManager.getInstance().needTranslated(this);
        if (!isTranslated) {
            ToastManager.showToastShort(this, R.string.toast_article_translate_open);
        } else {
            ToastManager.showToastShort(this, R.string.toast_article_translate_close);
        }

        LanguageManager.getInstance().saveTranslated(!isTranslated);
        BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.MODIFY_TRANSLATED));
        clearHistory = true;
    }

    @Override
    public void onBackPressed() {
        // Closing the reason panel does not consume the press. The same press still goes back in
        // the web view or leaves the page.
        if( dislikeArticleReasonView!=null && dislikeArticleReasonView.getVisibility() == View.VISIBLE ){
            dislikeArticleReasonView.dismiss();
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the 68/69 request and result pair carries a typed-in reason, which is passed to the
        // reason panel. Nothing happens if the panel was never created or no data came back.
        if (requestCode == 68 && resultCode == 69) {
            if( dislikeArticleReasonView!=null && data!=null ){
                String reason = data.getStringExtra("reason");
                dislikeArticleReasonView.setOtherReason(reason);
            }
        }
    }

    /**
     * Fires when the system share reports a chosen target. The points check runs from here.
     * Registered in initView and unregistered in onDestroy.
     */
    private class ShareBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            onShareSuccessEvent();
        }
    }

    /**
     * Intent extra key for an extra query string that processUrl appends to the article address.
     */
    public static final String SA_SUFFIX = "SA_SUFFIX";

}
