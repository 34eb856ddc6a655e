/*
 * A bottom share panel that lets the user send one bitmap to a WeChat chat, WeChat Moments or QQ,
 * and that hides itself when its empty area is tapped. Each share item's click goes through
 * onClick, which turns the view id into an SNS share type and a target code. If a
 * HookShareListener is set, the target code is handed to it and nothing is shared. Otherwise share
 * checks that WeChat is installed and requests storage permission. With permission it writes the
 * bitmap to a temp file and shares the path; without it, WeChat gets the bitmap directly and QQ
 * shows a toast. After a share the panel sets itself to GONE.
 */
package com.bm.android.thermometer.article.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.application.ActivityStackManager;
import com.basic.controller.PermissionRequestManager;
import com.basic.util.BitmapUtil;
import com.basic.util.Callback;
import com.basic.util.ScopeStorage;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.article.R;
import com.bm.android.thermometer.sns.SNS;
import com.bm.android.thermometer.sns.SNSCallback;
import com.bm.android.thermometer.sns.WeixinManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ShareBitmapInLandView extends LinearLayout
{
    /**
     * Image to share, fixed at construction; it is saved to a temp file when storage permission is
     * granted, and otherwise passed to WeChat as is.
     */
    private Bitmap shareBitmap;
    TextView tvShareTitle;
    
    /**
     * When non-null, share clicks go only to this listener and the built-in sharing is skipped.
     */
    private HookShareListener hookShareListener;
    
    public ShareBitmapInLandView(Context context, Bitmap shareBitmap)
    {
        super(context);
        this.shareBitmap = shareBitmap;
        init(context);
    }
    
    /**
     * Inflates the layout into this view itself, so the share items and tv_empty are children that
     * findViewById can reach right after inflation.
     */
    private void init(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.ui_share_recommend_china, this);
        
        tvShareTitle = findViewById(R.id.tv_share_title);
        findViewById(R.id.ll_wechat).setOnClickListener((View v) -> {
            onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        
        findViewById(R.id.ll_moments).setOnClickListener((View v) -> {
            onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        
        findViewById(R.id.ll_qq).setOnClickListener((View v) -> {
            onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        
        findViewById(R.id.tv_empty).setOnClickListener((View v) -> {
            clickDismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        
        tvShareTitle.setText(R.string.micro_class_share);
    }
    
    public void onClick(View v)
    {
        // type: 0 = WeChat session, 1 = WeChat moments, -1 = QQ
        int type = -1;
        // Target code reported to the hook: 1 is WeChat chat, 2 is Moments, 3 is QQ, and 0 means
        // the id matched no share item.
        int shareTarget = 0;
        int id = v.getId();
        if (id == R.id.ll_wechat)
        {
            type = 0;
            shareTarget = 1;
        }
        else if (id == R.id.ll_moments)
        {
            type = 1;
            shareTarget = 2;
            
        }
        else if (id == R.id.ll_qq)
        {
            type = -1;
            shareTarget = 3;
        }
        
        // With a hook, for example after tapping ll_moments, hookShare(2) is called and the method
        // returns before any permission request or share.
        if (hookShareListener != null)
        {
            hookShareListener.hookShare(shareTarget);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        
        // Only type -1 takes the QQ path; types 0 and 1 both share to WeChat and differ only in
        // the type passed on. An unmatched id keeps type -1 and so also goes to QQ.
        if (type == 1)
        {
            share(shareBitmap, false, type);
        }
        else if (type == -1)
        {
            share(shareBitmap, true, type);
        }
        else
        {
            share(shareBitmap, false, type);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    
    /**
     * Only hides the panel; unlike a finished share, it does not touch the current activity
     * dialog.
     */
    void clickDismiss()
    {
        setVisibility(GONE);
    }
    
    /**
     * Dismisses the current activity dialog and hides the panel before handing the file path to
     * QQ; the callback ignores the result.
     */
    private void shareQq(String localImagePath)
    {
        ActivityStackManager.dismissCurrentActivityDialog();
        setVisibility(View.GONE);
        SNS.shareByQq(localImagePath, new SNSCallback<Boolean>()
        {
            @Override
            public void doCallback(Boolean object)
            {
                
            }
        });
    }
    
    private void share(Bitmap bitmap, boolean isShareToQq, int type)
    {
        // This check runs for every target, so a QQ share also stops here with a toast when WeChat
        // is missing.
        if (!WeixinManager.getInstance().isWeixinAvailible(getContext()))
        {
            ToastManager.showToastLong(getContext(), R.string.not_installed_weixin);
            return;
        }
        WeixinManager weixinShareManager = WeixinManager.getInstance();
        // Casts the context to Activity, so this view must be built with an Activity context or
        // the cast throws.
        PermissionRequestManager.getInstance().checkAndRequestPermissions((Activity) getContext(), new Callback()
        {
            @Override
            public void doCallback(Boolean isSuccess, Object object)
            {
                if (isSuccess)
                {
                    String path = ScopeStorage.INSTANCE.getTempImagePath(getContext(), "_share.jpg");
                    BitmapUtil.savePic(bitmap, path);
                    if (!isShareToQq)
                    {
                        WeixinManager.ShareContentPic pic = weixinShareManager.new ShareContentPic(path);
                        doShare(pic, type);
                    }
                    else
                    {
                        shareQq(path);
                    }
                }
                else
                {
                    // Permission denied: WeChat can take the bitmap from memory, but the QQ path
                    // needs a saved file, so the user only gets a toast.
                    if (!isShareToQq)
                    {
                        WeixinManager.ShareContentPic pic = weixinShareManager.new ShareContentPic(bitmap);
                        doShare(pic, type);
                    }
                    else
                    {
                        ToastManager.showToastShort(getContext(), R.string.at_need_storage_permission);
                    }
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    
    public void setHookShareListener(HookShareListener listener)
    {
        this.hookShareListener = listener;
    }
    
    /**
     * Lets a host replace the built-in sharing; it receives the target code from onClick.
     */
    public interface HookShareListener
    {
        void hookShare(int shareTarget);
    }
    
    /**
     * Whatever the callback's Boolean holds, it shows the current activity dialog again and hides
     * the panel.
     */
    private void doShare(WeixinManager.ShareContent content, int shareType)
    {
        SNS.shareByWeixin(getContext(), content, shareType, new SNSCallback<Boolean>()
        {
            @Override
            public void doCallback(Boolean object)
            {
                ActivityStackManager.showCurrentActivityDialog();
                ShareBitmapInLandView.this.setVisibility(View.GONE);
            }
        });
    }
    
}
