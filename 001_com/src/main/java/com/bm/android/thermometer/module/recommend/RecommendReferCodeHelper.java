/*
 * Builds a shareable invite link for a user. It shows the current activity's dialog, fetches the
 * user's referral code from the backend, and dismisses the dialog when that request returns. It
 * then uses the AppsFlyer invite helpers to make a link tagged with the share channel, the
 * AppsFlyer UID and the referral code, and hands the result to the caller's callback. It also
 * formats bonus-month labels.
 */
package com.bm.android.thermometer.module.recommend;

import android.content.Context;

import cn.belvatix.be.model.refer.ReferCode;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.CreateOneLinkHttpTask;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import com.basic.application.ActivityStackManager;
import com.basic.util.Callback;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.network.FemometerBusinessManager;

public class RecommendReferCodeHelper {

    /**
     * The callback receives (true, link) when a link is created, and (false, null) when the code
     * fetch fails or link creation reports an error. The dialog is already gone while the link
     * itself is being created.
     */
    public static void getReferCode(Context context, int userId, ClientSaNames.ReferChannel channel, Callback callback) {

        ActivityStackManager.showCurrentActivityDialog();
        FemometerBusinessManager.getInstance().getReferCode(context, userId, new Callback() {
            @Override
            public void doCallback(Boolean success, Object obj) {
                ActivityStackManager.dismissCurrentActivityDialog();
                if (success) {
                    ReferCode referCode = (ReferCode) obj;
                    // The OneLink template is set on AppsFlyerLib before generateInviteUrl, so the
                    // generator builds its link against it.
                    AppsFlyerLib.getInstance().setAppInviteOneLink("YOUR_ONELINK_ID");
                    LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(context);
                    // The enum constant's name becomes the channel tag, so renaming a ReferChannel
                    // constant changes the tag sent with links.
                    linkGenerator.setChannel(channel.name());
                    linkGenerator.setReferrerUID(AppsFlyerLib.getInstance().getAppsFlyerUID(context));
                    linkGenerator.addParameter("referrer_code", referCode.getReferCode());
                    linkGenerator.addParameter("bmt_source", "bmt");
                    linkGenerator.addParameter("is_retargeting", "true");

                    CreateOneLinkHttpTask.ResponseListener listener = new CreateOneLinkHttpTask.ResponseListener() {
                        @Override
                        public void onResponse(String s) {
                            callback.doCallback(true, s);
                        }

                        @Override
                        public void onResponseError(String s) {
                            callback.doCallback(false, null);
                        }
                    };
                    linkGenerator.generateLink(context, listener);
                    // The invite is logged as soon as link creation starts, whether or not the
                    // link request later succeeds.
                    ShareInviteHelper.logInvite(context, linkGenerator.getChannel(), linkGenerator.getUserParams());
                } else {
                    callback.doCallback(false, null);
                    // On failure, obj is expected to carry a message; a null obj would throw on
                    // toString.
                    ToastManager.showToastLong(context, obj.toString());
                }
            }
        });
    }

    /**
     * Exactly 1 uses the singular resource; any other count, including 0, uses the plural. For
     * example, 3 gives "+3" followed directly by the plural text, with no space between them.
     */
    public static String getBounsString(Context context, int bonusCount) {
        if (bonusCount == 1) {
            return "+" + bonusCount + context.getResources().getString(R.string.common_bonus_month);
        } else {
            return "+" + bonusCount + context.getResources().getString(R.string.common_bonus_month_2);
        }
    }

}
