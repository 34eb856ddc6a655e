/*
 * Shares a link to Weibo through the Weibo SDK and reports the outcome to a caller. One shared
 * instance holds the share content and callbacks between calls. init installs the SDK. sendUrl
 * stores the title, description, bitmap and URL, then starts WeiboRespActivity with flags naming
 * the parts to send. That activity calls register and then sendMultiMessage to build and submit
 * the message. Share results return through doShareCallback, while the WbAuthListener methods pass
 * a token, or null, to callback.
 */
package com.bm.android.thermometer.sns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.bm.android.thermometer.sns.weibo.WeiboRespActivity;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;

public class WeiboManager implements WbAuthListener {

    private static final String TAG = "WeiboManager";

    public static final String REDIRECT_URL = "http://www.sample-vendor.example";

    public static final String SCOPE =
            "email,direct_messages_read,direct_messages_write,"
                    + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                    + "follow_app_official_microblog,invitation_write";

    /**
     * Created when the class loads. All share content lives in this one object, so a new sendUrl
     * overwrites the data of any share still pending.
     */
    private static WeiboManager instance = new WeiboManager();

    private WbShareHandler shareHandler;

    private String appId;

    private SNSCallback<Oauth2AccessToken> callback;

    private SNSCallback<Boolean> shareCallback;

    private String title;

    private String description;

    private Bitmap bmp;

    private String actionUrl;

    private WeiboManager() {}

    public static WeiboManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
        // Installs the SDK with the given app id, the fixed redirect URL and the SCOPE
        // permissions.
        WbSdk.install(context, new AuthInfo(context, appId, REDIRECT_URL, SCOPE));
    }

    public void register(Activity activity) {
        // Replaces any earlier handler with one bound to the given activity. sendMultiMessage and
        // handleResponse both use this handler, so sendMultiMessage throws a NullPointerException
        // if register has never run.
        shareHandler = new WbShareHandler(activity);
        boolean isSupport = shareHandler.registerApp();
        Log.i(TAG, "微博客户端注册成功：" + isSupport);
    }

    public void handleResponse(Intent intent, WbShareCallback callback) {
        // A result that arrives before any register call is dropped without reaching the callback.
        if (shareHandler != null) {
            shareHandler.doResultIntent(intent, callback);
        }
    }

    void sendUrl(Activity activity, String title, String description, Bitmap bmp, String actionUrl,
        SNSCallback<Boolean> callback) {
        this.title = title;
        this.description = description;
        this.bmp = bmp;
        this.actionUrl = actionUrl;
        // Only the text and webpage parts are requested. The bitmap still reaches Weibo as the
        // webpage thumbnail.
        startShare(activity, true, false, true, false, false, false, callback);
    }

    private void startShare(Activity activity, boolean hasText, boolean hasImage, boolean hasWebpage, boolean hasMusic,
        boolean hasVideo, boolean hasVoice, SNSCallback<Boolean> callback) {
        // Only the flags travel in the intent extras. The content stays in this singleton's fields
        // for sendMultiMessage to read.
        Intent intent = new Intent(activity, WeiboRespActivity.class);
        intent.putExtra("hasText", hasText);
        intent.putExtra("hasImage", hasImage);
        intent.putExtra("hasWebpage", hasWebpage);
        intent.putExtra("hasMusic", hasMusic);
        intent.putExtra("hasVideo", hasVideo);
        intent.putExtra("hasVoice", hasVoice);
        activity.startActivity(intent);
        // Each share replaces the stored callback, so only the most recent caller hears a result.
        shareCallback = callback;
    }

    /**
     * Builds the message from the stored fields, attaching a text, image or webpage object for
     * each flag that is set, then submits it through the handler created by register.
     */
    public void sendMultiMessage(Activity activity, boolean hasText, boolean hasImage, boolean hasWebpage,
        boolean hasMusic, boolean hasVideo, boolean hasVoice) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        if (hasText) {
            weiboMessage.textObject = getTextObj();
        }
        if (hasImage) {
            weiboMessage.imageObject = getImageObj();
        }
        if (hasWebpage) {
            weiboMessage.mediaObject = getWebpageObj();
        }
        shareHandler.shareMessage(weiboMessage, false);
    }

    public void doShareCallback(boolean success) {
        if (shareCallback != null) {
            shareCallback.doCallback(success);
        }
    }

    private TextObject getTextObj() {
        TextObject textObject = new TextObject();
        // The text part carries only the title. The description appears only in the webpage part.
        textObject.text = title;
        return textObject;
    }

    private ImageObject getImageObj() {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(bmp);
        return imageObject;
    }

    private WebpageObject getWebpageObj() {
        WebpageObject mediaObject = new WebpageObject();
        // A new GUID is generated for each webpage object, so repeated shares of the same URL get
        // different identifiers.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = title;
        mediaObject.description = description;
        // The thumbnail is optional. With a null bitmap the webpage object is sent without one.
        if (bmp != null) {
            mediaObject.setThumbImage(bmp);
        }
        mediaObject.actionUrl = actionUrl;
        mediaObject.defaultText = "default WebPage Text";
        return mediaObject;
    }

    @Override
    public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
        if (callback != null) {
            callback.doCallback(oauth2AccessToken);
        }
    }

    @Override
    public void cancel() {
        if (callback != null) {
            callback.doCallback(null);
        }
    }

    @Override
    public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
        if (callback != null) {
            callback.doCallback(null);
        }
        // The error is logged even when no callback is set.
        Log.d(TAG, wbConnectErrorMessage.getErrorMessage());
    }
}
