/*
 * Sign-out warning for a guest account. The constructor reads the user's app info for the current
 * theme type and treats the account as a third-party login when a Weixin or Google id is present;
 * that flag picks the negative button label and the message text. The positive button opens
 * phone-or-email binding. The negative button logs out and, for third-party logins, first sets a
 * preference flag whose key depends on whether the user is the master account.
 */
package com.bm.android.thermometer.module.me.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.UserAppInfo;

import com.basic.controller.PrimePartnerManager;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.orhanobut.logger.Logger;

public class LogoutGuestDialog extends FeoDialogConverter {

    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * String resource id for the negative button, chosen in the constructor.
     */
    private int negative;
    /**
     * True when the user's app info has a non-empty Weixin or Google id.
     */
    private boolean isLoginThird;

    public LogoutGuestDialog(Context context) {
        super(context);

        UserAppInfo userAppInfo = UserInstance.INSTANCE.getUserStorage().getUserAppInfo(
                SkinManager.getInstance().getAppTheme().getThemeType());
        // Either id alone is enough; an empty or null id counts as absent.
        isLoginThird = !TextUtils.isEmpty(userAppInfo.getWeixinId())
                || !TextUtils.isEmpty(userAppInfo.getGoogleId());
        negative = isLoginThird ? R.string.common_sign_out : R.string.alert_sign_out_button;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_logout_guest, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder
                .setTitle(R.string.alert_sign_out_title)
                .setIcon(R.drawable.icon_warning)
                .setCancelable(true)
                .setShowCancelIcon(true)
                .setPositiveButton(R.string.me_without_sign_up_button,
                        new FeoDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(FeoDialogInterface dialog, int which) {
                                // Leaves the guest session in place and starts binding a phone
                                // number or email.
                                LoginManager.getInstance().bindPhoneOrEmail(context, true, true);
                            }
                        })
                .setNegativeButton(negative, new FeoDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(FeoDialogInterface dialog, int which) {
                        Logger.i("logout discard the data");
                        // The flag is stored before logout, under a different key for the master
                        // account than for a partner.
                        if (isLoginThird) {
                            String key = PrimePartnerManager.getInstance().isMaster()
                                    ? "login_with_account"
                                    : "login_with_partner_account";
                            SharePrefsWithCacheUtil.getInstance().setBoolean(key, true);
                        }
                        // Whether the login came from sign-up is read with a default of false and
                        // passed on to AppCommand.logout.
                        boolean isLoginFromSign = SharePrefsWithCacheUtil.getInstance()
                                .getBoolean("LOGIN_FROM_SIGN", false);
                        AppCommand.logout(context, isLoginFromSign);
                    }
                });
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        // The buttons exist by the time bindView runs, so the positive one can be restyled here.
        getDialog().getButton(DialogInterface.BUTTON_POSITIVE)
                .setBackgroundResource(R.drawable.selector_main_button_background);
        if (isLoginThird) {
            // Third-party logins get their own message; otherwise the layout's own text stays.
            tvMessage.setText(R.string.alert_sign_out_appleid_text);
        }
    }
}
