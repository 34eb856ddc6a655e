/*
 * Shows a share panel for one bitmap with rows for WeChat chat, WeChat moments and QQ, plus an
 * empty area that hides the panel. A tap first maps the clicked row to a target code. If a hook
 * listener is set, only that code is handed over and nothing is shared here. Otherwise share
 * checks that WeChat is installed, asks for storage permission, saves the bitmap to a temporary
 * JPEG and sends it through SNS, hiding the panel afterwards.
 */
package com.bm.android.thermometer.module.screen;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.application.ActivityStackManager;
import com.basic.controller.PermissionRequestManager;
import com.basic.util.BitmapUtil;
import com.basic.util.Callback;
import com.basic.util.ScopeStorage;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sns.SNS;
import com.bm.android.thermometer.sns.SNSCallback;
import com.bm.android.thermometer.sns.WeixinManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ShareBitmapInLandView extends LinearLayout {
    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;
    /**
     * When it is non-null, it replaces the built-in sharing completely.
     */
    private HookShareListener hookShareListener;
    private Bitmap shareBitmap;

    public interface HookShareListener {
        void hookShare(int shareType);
    }

    public ShareBitmapInLandView(Context context, Bitmap shareBitmap) {
        super(context);
        this.shareBitmap = shareBitmap;
        init(context);
    }


    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_share_recommend_china, this);
        ButterKnife.bind(this);
        this.tvShareTitle.setText(R.string.micro_class_share);

  }

  @OnClick({R.id.ll_wechat, R.id.ll_moments, R.id.ll_qq})
  public void onClick(View view) {
        // -1 means QQ; 0 and 1 are the WeChat scenes (session, timeline)
        int shareType = -1;
        // shareTarget is the 1-to-3 code given to a hook, and shareTarget stays 0 only for an
        // unknown view. shareType stays -1 for the QQ row and for unknown views. For example, a
        // tap on ll_moments gives shareTarget 2 and shareType 1, and without a hook it calls share
        // with isQQ false and type 1.
        int shareTarget = 0;
        switch (view.getId()) {
            case R.id.ll_wechat: {
                shareType = 0;
                shareTarget = 1;
                break;
            }
            case R.id.ll_moments: {
                shareType = 1;
                shareTarget = 2;
                break;
            }
            case R.id.ll_qq: {
                shareTarget = 3;
                break;
            }
            default:
              break;
        }
        // The click is tracked on both paths: before the early return here, and after share below.
        if (hookShareListener != null) {
            hookShareListener.hookShare(shareTarget);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Only shareType -1 sends isQQ true. Types 0 and 1 both go to WeChat with that value as
        // the scene.
        if (shareType == 1) {
            share(this.shareBitmap, false, shareType);
        } else if (shareType == -1) {
            share(this.shareBitmap, true, shareType);
        } else {
            share(this.shareBitmap, false, shareType);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @OnClick(R.id.tv_empty)
    void clickDismiss() {
        this.setVisibility(GONE);
    }

    /**
     * Dismisses the current activity's dialog and hides the panel before handing the saved file
     * path to QQ. The result callback does nothing.
     */
    private void shareQq(String imgPath) {
        ActivityStackManager.dismissCurrentActivityDialog();
        this.setVisibility(GONE);
        SNS.shareByQq(imgPath, new SNSCallback<Boolean>() {
            @Override
            public void doCallback(Boolean param) {

            }
        });
    }

    /**
     * The installation check runs before either route, so when WeChat is missing a toast appears
     * and nothing is shared, the QQ route included.
     */
    private void share(final Bitmap bitmap, final boolean isQQ, final int type) {
        if (!WeixinManager.getInstance().isWeixinAvailible(getContext())) {
            ToastManager.showToastLong(getContext(), R.string.not_installed_weixin);
            return;
        }
        final WeixinManager weixinShareManager = WeixinManager.getInstance();
        // getContext() must be an Activity, or the cast throws ClassCastException. The callback
        // picks the route once the permission result is known.
        PermissionRequestManager.getInstance().checkAndRequestPermissions((Activity) getContext(), new Callback() {
            @Override
            public void doCallback(Boolean isGranted, Object obj) {
                if (isGranted) {
                    // With permission, the bitmap is written to a temporary path built with
                    // "_share.jpg" and is shared by that file path.
                    String imgPath = ScopeStorage.INSTANCE.getTempImagePath(getContext(), "_share.jpg");
                    BitmapUtil.savePic(bitmap, imgPath);
                    if (!isQQ) {
                        WeixinManager weixinManager = weixinShareManager;
                        WeixinManager.ShareContentPic sharecontentpicture = weixinManager.new ShareContentPic(imgPath);
                        doShare(sharecontentpicture, type);
                    } else {
                        shareQq(imgPath);
                    }
                } else {
                    // Without permission, WeChat still receives the bitmap object itself. QQ needs
                    // a file, so it only gets a toast.
                    if (!isQQ) {
                        WeixinManager weixinManager = weixinShareManager;
                        WeixinManager.ShareContentPic sharecontentpicture = weixinManager.new ShareContentPic(bitmap);
                        doShare(sharecontentpicture, type);
                    } else {
                        ToastManager.showToastShort(getContext(), R.string.at_need_storage_permission);
                    }
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void setHookShareListener(HookShareListener hookShareListener) {
        this.hookShareListener = hookShareListener;
    }

    /**
     * When WeChat reports back, whatever the result, the current activity's dialog is shown again
     * and the panel is hidden.
     */
    private void doShare(WeixinManager.ShareContent shareContentPicture, int type) {
        SNS.shareByWeixin(getContext(), shareContentPicture, type, new SNSCallback<Boolean>() {
            @Override
            public void doCallback(Boolean aBoolean) {
                ActivityStackManager.showCurrentActivityDialog();
                ShareBitmapInLandView.this.setVisibility(GONE);
            }
        });
    }
}
