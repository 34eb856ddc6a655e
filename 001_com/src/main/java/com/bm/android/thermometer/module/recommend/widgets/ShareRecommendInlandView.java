/*
 * Shows the share panel for referrals over WeChat chat, WeChat Moments and QQ. A tap maps the
 * button to a share type and a tracking channel. Moments shares a QR image built by
 * RecommendShareImageView. Chat and QQ first fetch the referral link, then share it as a WeChat
 * web page or a QQ link. If the link fetch or the image build fails, nothing further happens here.
 */
package com.bm.android.thermometer.module.recommend.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.application.ActivityStackManager;
import com.basic.controller.PermissionRequestManager;
import com.basic.util.BitmapUtil;
import com.basic.util.Callback;
import com.basic.util.ScopeStorage;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.module.recommend.RecommendReferCodeHelper;
import com.bm.android.thermometer.sns.SNS;
import com.bm.android.thermometer.sns.SNSCallback;
import com.bm.android.thermometer.sns.WeixinManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import javax.inject.Inject;

public class ShareRecommendInlandView extends Hilt_ShareRecommendInlandView {

    // WeChat share scenes: chat session and moments timeline
    private static final int WXSceneSession = 0;
    private static final int WXSceneTimeline = 1;

    @Inject
    UserStorage userStorage;

    public ShareRecommendInlandView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ShareRecommendInlandView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShareRecommendInlandView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.ui_share_recommend_china, this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_wechat,R.id.ll_moments,R.id.ll_qq})
    public void onClick(View view) {
        // -1 stands for QQ: the QQ button leaves it unchanged, and both getShareChannel and the
        // link callback treat -1 that way.
        int type = -1;
        switch (view.getId()) {
            case R.id.ll_wechat:
                type = WXSceneSession;
                break;

            case R.id.ll_moments:
                type = WXSceneTimeline;
                break;

            case R.id.ll_qq:
                break;
        }
        // Resolved once here and captured by the callbacks below, which pass it to the link
        // request and the share statistics.
        ClientSaNames.ReferChannel channel = getShareChannel(type);
        // Moments gets an image rather than a link. The QR capture runs in a temporary
        // RecommendShareImageView, and a false result is ignored here.
        if (type == WXSceneTimeline) {
            // Copied into a final local because type is reassigned in the switch and so cannot be
            // captured by the anonymous callback.
            final int tp = type;
            RecommendShareImageView.share(new RecommendShareImageView.ShareRecommendCallback() {
                @Override
                public void callback(boolean success, Bitmap bitmap) {
                    if (success) {
                        shareWeixin(bitmap, null, tp);
                    }
                }
            }, channel);

        } else {
            final int tp = type;
            RecommendReferCodeHelper.getReferCode(getContext(), userStorage.getUserId(), channel, new Callback() {

                @Override
                public void doCallback(Boolean result, Object obj) {
                    // On failure nothing is shown. On success, obj's text is the referral link,
                    // used both for statistics and as the shared URL.
                    if (result) {
                        FeoStatisticManager.getInstance().shareReferFriends(obj.toString(), channel);
                        if (tp == -1) {
                            shareQq(obj.toString());
                        } else {
                            shareWeixin(null, obj.toString(), tp);
                        }
                    }
                }
            });
        }
        // Runs as soon as the async work starts, not after the share finishes.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Any value other than 0 or 1, including -1, maps to QQ.
     */
    private ClientSaNames.ReferChannel getShareChannel(int shareType) {
        ClientSaNames.ReferChannel channel;
        if(shareType == WXSceneSession) {
            channel = ClientSaNames.ReferChannel.WECHAT_FRIENDS;
        } else if (shareType == WXSceneTimeline) {
            channel = ClientSaNames.ReferChannel.WECHAT_CIRCLE;
        } else {
            channel = ClientSaNames.ReferChannel.QQ;
        }
        return channel;
    }

    /**
     * Hides the panel when the view_empty area is tapped.
     */
    @OnClick(R.id.view_empty)
    public void clickEmpty() {
        setVisibility(View.GONE);
    }

    private void shareQq(String downUrl) {
        String title = getResources().getString(R.string.referral_link_title);
        String content = getResources().getString(R.string.referral_link_content);
        String name = getResources().getString(R.string.app_name);
        // The current activity dialog is dismissed and the panel hidden before handing off to QQ.
        // The QQ result is ignored.
        ActivityStackManager.dismissCurrentActivityDialog();
        setVisibility(View.GONE);
        SNS.shareByQq(title, content, downUrl, name, new SNSCallback<Boolean>() {
            @Override
            public void doCallback(Boolean aBoolean) {

            }
        });
    }

    /**
     * Callers pass either a bitmap, which is shared as an image, or a url, which is shared as a
     * web page titled with the referral strings and the launcher icon. Returns with a toast when
     * WeChat is not available.
     */
    private void shareWeixin(final Bitmap shareBitmap, String url, final int type) {
        if (!WeixinManager.getInstance().isWeixinAvailible(getContext())) {
            ToastManager.showToastLong(getContext(), R.string.not_installed_weixin);
            return;
        }
        WeixinManager weixinShareManager = WeixinManager.getInstance();
        if (shareBitmap != null) {
            // The cast requires this view's context to be an Activity. If storage permission is
            // granted, the image is written to a temp file and shared by path; if it is refused,
            // the bitmap itself goes into the share content.
            PermissionRequestManager.getInstance().checkAndRequestPermissions((Activity)getContext(), new Callback() {
                @Override
                public void doCallback(Boolean result, Object obj) {
                    WeixinManager.ShareContent shareContent = null;
                    if (result) {
                        String path = ScopeStorage.INSTANCE.getTempImagePath(getContext(), "_recommend.jpg");
                        BitmapUtil.savePic(shareBitmap, path);
                        shareContent = weixinShareManager.new ShareContentPic(path);
                    } else {
                        shareContent = weixinShareManager.new ShareContentPic(shareBitmap);
                    }
                    doShare(shareContent, type);
                }
            }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            String title = getResources().getString(R.string.referral_link_title);
            String content = getResources().getString(R.string.referral_link_content);
            WeixinManager.ShareContent shareContent = weixinShareManager.new ShareContentWebPage(title, content, url, R.mipmap.ic_launcher);
            doShare(shareContent, type);
        }
    }

    /**
     * The share callback restores the current activity dialog and hides the panel, whatever
     * Boolean it receives.
     */
    private void doShare(WeixinManager.ShareContent shareContent, int type) {
        SNS.shareByWeixin(getContext(), shareContent, type, new SNSCallback<Boolean>() {
            @Override
            public void doCallback(Boolean aBoolean) {
                ActivityStackManager.showCurrentActivityDialog();
                setVisibility(View.GONE);
            }
        });
    }

}
