/*
 * Shows a non-cancelable dialog after a micro class sign-up fails, offering to share an invite
 * through one of two WeChat targets. A tap on either share icon records which icon was tapped and
 * starts two independent requests, one for a QR ticket and one for the invited friends. Each
 * successful response is posted to ShareHandler, which keeps the ticket or the friends serialised
 * as JSON. Once both values are present, ShareHandler builds the invite URL and calls the matching
 * share method. That method's callback dismisses the dialog and, if notifications are off, opens
 * OpenNotifyDialog. Title and tips use one of two string sets, depending on whether the class has
 * ended.
 */
package com.bm.android.thermometer.module.discovery.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.WechatSubscribeTicket;
import cn.belvatix.be.model.WechatSubscriber;
import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.network.ICallback;
import com.bm.android.thermometer.basic.network.Response;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.microclass.control.MicroClassManager;
import com.bm.android.thermometer.module.discovery.MicroClassUtil;
import com.bm.android.thermometer.network.RestServerAPI;
import com.bm.android.thermometer.network.basic.BelvatixNetwork;
import com.bm.android.thermometer.reminder.OpenNotifyDialog;
import com.bm.android.thermometer.sns.SNS;
import com.bm.android.thermometer.sns.SNSCallback;
import com.bm.android.thermometer.sns.WeixinManager;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignUpFailedDialog extends FeoDialogConverter
{
    /**
     * Message codes that tell ShareHandler which of the two asynchronous responses a message
     * carries.
     */
    private static final int MSG_GET_WECHAT_QR_TICKET = 0x01;
    private static final int MSG_GET_INVITED_FRIENDS = 0x02;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;

    private MicroClassInformation classInformation;
    /**
     * Computed once in the constructor, and it selects the title and both tip strings.
     */
    private boolean classHasEnd;

    /**
     * Chosen by the network debug flag and sent as the appId parameter of the invite URL.
     */
    private String appId;
    private String serverUrl;
    private UserStorage userStorage;
    private String userName;
    private String userAvatar;

    /**
     * Created during field initialisation, so it runs on the constructing thread's Looper. It
     * holds only a weak reference back to this dialog.
     */
    private Handler shareHandler = new ShareHandler(this);
    /**
     * Holds the view id of the most recently tapped share icon. ShareHandler.share reads it to
     * choose the target, and each tap overwrites it.
     */
    private int shareType;

    public SignUpFailedDialog(Context context, MicroClassInformation classInformation, UserStorage userStorage)
    {
        super(context);
        this.classInformation = classInformation;
        this.classHasEnd = MicroClassUtil.hasEndClass(classInformation);
        appId = BelvatixNetwork.getInstance().isDebugType(context) ? "WECHAT_DEBUG_APP_ID" : "WECHAT_APP_ID";
        serverUrl = RestServerAPI.HOST;
        this.userStorage = userStorage;
        userName = userStorage.getNickname();
        userAvatar = userStorage.getAvatarAddress();
    }

    @Override
    public View createView(LayoutInflater inflater)
    {
        return inflater.inflate(R.layout.dialog_sign_up_failed, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder)
    {
        // Because the dialog is neither cancelable nor auto-dismissed, it stays open until a share
        // callback calls dismissImmediately.
        return builder.setTitle(
                classHasEnd ? R.string.microclass_history_confirm_signup_failed_notification_title :
                        R.string.microclass_confirm_signup_failed_notification_title)
                .setCover(true)
                .setCancelable(false)
                .setAutoDismiss(false);
    }

    @Override
    public void bindView(View view)
    {
        ButterKnife.bind(this, view);

        tvTitle.setText(classInformation.getMicroClass().getSubject());

        int tips1Res = classHasEnd ? R.string.microclass_history_confirm_signup_failed_notification_tips1 :
                R.string.microclass_confirm_signup_failed_notification_tips1;
        int tips2Res = classHasEnd ? R.string.microclass_history_confirm_signup_failed_notification_tips2 :
                R.string.microclass_confirm_signup_failed_notification_tips2;
        // The user's available points fill the format argument of the first tip, which
        // RichTextManager then renders as spanned text.
        int points = userStorage.getUserModel().getAvailablePoints();
        RichTextManager.getInstance().setSpanText(tvTip1, context.getString(tips1Res, points));
        tvTip2.setText(tips2Res);
    }

    @OnClick({R.id.iv_share_wechat, R.id.iv_share_friends})
    void share(View view)
    {
        // Ignores a rapid second tap so that it does not start a second pair of requests.
        if (CommonUtil.isFastDoubleClick())
        {
            return;
        }

        // Stored before the requests start, so the handler uses the id from this tap when it
        // eventually shares.
        shareType = view.getId();
        // The two requests are not ordered; whichever arrives second makes both values present and
        // triggers the share.
        getWechatQRTicket();
        getInvitedFriend();
    }

    private void getWechatQRTicket()
    {
        MicroClassManager.getInstance().getWechatQRTicket(context,
                userStorage.getUserId(),
                classInformation.getMicroClass().getId(),
                new ICallback<WechatSubscribeTicket>()
        {
            @Override
            public void onResponse(WechatSubscribeTicket response, Response rawResponse)
            {
                // An unsuccessful response only shows the server message and posts nothing, so the
                // ticket stays unset unless an earlier tap stored it.
                if (!rawResponse.isSuccessful())
                {
                    ToastUtil.showDefaultToast(rawResponse.getMessage());
                    return;
                }

                // Handing the result to shareHandler makes all reads and writes of qrTicket and
                // invitedFriends happen on the handler's thread.
                Message msg = shareHandler.obtainMessage();
                msg.obj = response;
                msg.what = MSG_GET_WECHAT_QR_TICKET;
                shareHandler.sendMessage(msg);
            }

            @Override
            public void onFailure(Throwable throwable)
            {
                ToastUtil.showDefaultToast(throwable.getMessage());
            }
        });

    }

    private void getInvitedFriend()
    {
        MicroClassManager.getInstance().getInvitedFriends(context,
                userStorage.getUserId(),
                classInformation.getMicroClass().getId(),
                new ICallback<List<WechatSubscriber>>()
        {
            @Override
            public void onResponse(List<WechatSubscriber> response, Response rawResponse)
            {
                // Same failure handling as the ticket request: a toast is shown and no message is
                // posted.
                if (!rawResponse.isSuccessful())
                {
                    ToastUtil.showDefaultToast(rawResponse.getMessage());
                    return;
                }

                Message msg = shareHandler.obtainMessage();
                msg.obj = response;
                msg.what = MSG_GET_INVITED_FRIENDS;
                shareHandler.sendMessage(msg);
            }

            @Override
            public void onFailure(Throwable throwable)
            {
                ToastUtil.showDefaultToast(throwable.getMessage());
            }
        });
    }

    private void shareToWeChat(String title, String description, String link)
    {
        WeixinManager weixinManager = WeixinManager.getInstance();
        // ShareContentWebPage is an inner class of WeixinManager, so it is created through an
        // instance.
        WeixinManager.ShareContentWebPage content = weixinManager.new ShareContentWebPage(title,
                description, link, R.mipmap.ic_launcher);
        // The scene argument is WEIXIN_SHARE_TYPE_TALK here and WEIXIN_SHARE_TYPE_FRENDS in
        // shareToFriends; it picks between the two WeChat targets. The success flag is ignored, so the dialog closes either way.
        SNS.shareByWeixin(context, content, WeixinManager.WEIXIN_SHARE_TYPE_TALK, new SNSCallback<Boolean>()
        {
            @Override
            public void doCallback(Boolean success)
            {
                dismissImmediately();
                showOpenNotifyDialog();
            }
        });
    }

    private void shareToFriends(String title, String description, String link)
    {
        WeixinManager weixinManager = WeixinManager.getInstance();
        // For this target the title and description are joined, so "A" and "B" become the title "A
        // | B".
        WeixinManager.ShareContentWebPage circle = weixinManager.new ShareContentWebPage(
                title + " | " + description, description,
                link, R.mipmap.ic_launcher);
        SNS.shareByWeixin(context, circle, WeixinManager.WEIXIN_SHARE_TYPE_FRENDS, new SNSCallback<Boolean>()
        {
            @Override
            public void doCallback(Boolean success)
            {
                dismissImmediately();
                showOpenNotifyDialog();
            }
        });
    }

    private String getShareUrl(String friends, String ticket)
    {
        // The numeric class id goes into the URL unencoded; every string parameter is UTF-8
        // URL-encoded.
        int classId = classInformation.getMicroClass().getId();
        try
        {
            String shareUrl = "https://share.example/misc/micro-class/invite.html?mcId=" + classId +
                    "&host=" + URLEncoder.encode(serverUrl, "utf-8") +
                    "&nickname=" + URLEncoder.encode(userName, "utf-8") +
                    "&appId=" + URLEncoder.encode(appId, "utf-8") +
                    "&friends=" + URLEncoder.encode(friends, "utf-8") +
                    "&ticket=" + URLEncoder.encode(ticket, "utf-8");

            // The avatar parameter is appended only when the user has a non-empty avatar address.
            if (!TextUtils.isEmpty(userAvatar))
            {
                shareUrl += "&avatar=" + URLEncoder.encode(userAvatar, "utf-8");
            }

            return shareUrl;
        } catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        // Reached only if UTF-8 encoding throws; it builds the same URL from the raw values.
        String shareUrl = "https://share.example/misc/micro-class/invite.html?mcId=" + classId +
                "&host=" + serverUrl +
                "&nickname=" + userName +
                "&appId=" + appId +
                "&friends=" + friends +
                "&ticket=" + ticket;

        if (!TextUtils.isEmpty(userAvatar))
        {
            shareUrl += "&avatar=" + userAvatar;
        }

        return shareUrl;
    }

    private void showOpenNotifyDialog()
    {
        // The prompt appears only when notifications are disabled for the app.
        if (CommonUtil.areNotificationsEnabled(context))
        {
            return;
        }

        new OpenNotifyDialog(context).show();
    }

    /**
     * Static, with a weak reference, so that queued messages do not keep the dialog strongly
     * reachable.
     */
    private static class ShareHandler extends Handler
    {
        /**
         * Neither value is ever reset. After the first share, any later response alone passes the
         * check in share().
         */
        private String qrTicket;
        private String invitedFriends;
        private WeakReference<SignUpFailedDialog> dialogWeakReference;

        public ShareHandler(SignUpFailedDialog dialog)
        {
            dialogWeakReference = new WeakReference<SignUpFailedDialog>(dialog);
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case MSG_GET_WECHAT_QR_TICKET:
                    // The message object is the WechatSubscribeTicket posted by getWechatQRTicket;
                    // only its ticket string is kept.
                    qrTicket = ((WechatSubscribeTicket) msg.obj).getTicket();
                    share();
                    break;

                case MSG_GET_INVITED_FRIENDS:
                    List<WechatSubscriber> subscribers = (List<WechatSubscriber>) msg.obj;
                    // A null list is stored as "[]" and then share() is tried. "[]" is not empty, so
                    // the ticket response alone can then start the share.
                    if (subscribers == null)
                    {
                        subscribers = Collections.emptyList();
                    }
                    JSONArray array = new JSONArray();

                    // Each subscriber becomes an object {"nickname": ..., "avatar": ...}. A
                    // JSONException skips only that subscriber, so two subscribers give a
                    // two-element array.
                    for (WechatSubscriber subscriber : subscribers)
                    {
                        JSONObject object = new JSONObject();
                        try
                        {
                            object.put("nickname", subscriber.getNickname());
                            object.put("avatar", subscriber.getAvatar());
                            array.put(object);
                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    // Even an empty list yields the non-empty string "[]".
                    invitedFriends = array.toString();
                    share();
                    break;
            }
        }

        // Shares only once both the QR ticket and the invited friends have arrived.
        private void share()
        {
            if (TextUtils.isEmpty(qrTicket) || TextUtils.isEmpty(invitedFriends))
            {
                return;
            }

            SignUpFailedDialog dialog = dialogWeakReference.get();
            // Reads the dialog's private fields directly, which is allowed because this is a
            // nested class.
            String doctorName = dialog.classInformation.getDoctor().getName();
            String classTitle = dialog.classInformation.getMicroClass().getSubject();
            // The title format receives the user's nickname, the doctor's name and the class
            // subject, in that order.
            String title = dialog.context.getString(R.string.invite_microclass_wechat,
                    dialog.userName, doctorName, classTitle);
            String description = dialog.context.getString(R.string.invite_microclass_wechat_description);
            String shareUrl = dialog.getShareUrl(invitedFriends, qrTicket);

            // Any tapped id other than iv_share_wechat goes to shareToFriends.
            if (dialog.shareType == R.id.iv_share_wechat)
            {
                dialog.shareToWeChat(title, description, shareUrl);
            }
            else
            {
                dialog.shareToFriends(title, description, shareUrl);
            }
        }
    }
}
