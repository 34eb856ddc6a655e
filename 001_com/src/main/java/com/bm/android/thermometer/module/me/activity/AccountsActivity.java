/*
 * Shows the signed-in account and the actions that go with it. On every resume, setAccount redraws
 * the screen from the stored user model. It shows a phone number or an email (checked with the
 * server), and failing both a Google, WeChat or temporary identifier, then updates the partner
 * badge and the guest tip. All clicks go through one onClick: partner pages, password change,
 * logout or binding for guests, resending the verification email, and account deletion. Deletion
 * is a chain of server callbacks: partner users unbind first, and others fetch partner info and
 * unbind only when a partner id is non-zero. deleteAccount then logs out on success, and a failure
 * at any step closes the shared progress dialog and shows the server's message.
 */
package com.bm.android.thermometer.module.me.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.Partner;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserAppInfo;
import cn.belvatix.be.model.point.PointTransactionInfo;

import com.basic.controller.PrimePartnerManager;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.ToastManager;
import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.control.PrivacyManager;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.control.FeoStatisticManager;
import com.bm.android.thermometer.module.me.RedPointMe;
import com.bm.android.thermometer.module.me.dialog.LogoutGuestDialog;
import com.bm.android.thermometer.module.me.dialog.LogoutPrimeGuestDialog;
import com.bm.android.thermometer.module.me.partner.PartnerIntroActivity;
import com.bm.android.thermometer.module.me.widgets.SettingItemView;
import com.bm.android.thermometer.module.partner.MasterViewPartnerInfoActivity;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.user2.UserAppInfoStorage;
import com.bm.android.thermometer.userclassify.BaseUserClassify;
import com.bm.android.thermometer.wallet.points.control.PointEarnManager;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AccountsActivity extends BaseActivity {

    @BindView(R.id.img_account_type)
    ImageView imgAccountType;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.img_account_type_bind)
    ImageView imgAccountTypeBind;
    @BindView(R.id.tv_account_bind)
    TextView tvAccountBind;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.tv_guest_tip)
    TextView tvGuestTip;
    @BindView(R.id.civ_partner)
    SettingItemView civPartner;
    @BindView(R.id.cv_login_password)
    SettingItemView cvLoginPwd;
    @BindView(R.id.tv_add)
    TextView tvAddition;

    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_acount_bind)
    LinearLayout llAcountBind;
    @BindView(R.id.ll_acount_unbound)
    LinearLayout llAcountUnbound;
    @BindView(R.id.ll_verify)
    LinearLayout llVerify;

    @BindView(R.id.iv_verify_red_point)
    AppCompatImageView ivVerifyRedPoint;

    @Override
    protected int getPageLayoutID() {
        return R.layout.activity_account;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void process() {

    }

    /**
     * Order of precedence: a phone number wins, then an email, then third-party or temporary ids;
     * tvAddition is hidden first so only the temporary-id branch can show it.
     */
    private void setAccount(final User userModel) {
        tvAddition.setVisibility(View.GONE);
        // The phone number is stored as a number, so 0 or less means none; with a phone the
        // account counts as bound and the verify row and red point are hidden.
        if ((userModel!=null && userModel.getPhoneNo() > 0)) {
            tvAccountBind.setText(String.valueOf(userModel.getPhoneNo()));
            imgAccountTypeBind.setImageDrawable(context.getDrawable(R.drawable.account_icon_phone));
            llAcountBind.setVisibility(View.VISIBLE);
            llAcountUnbound.setVisibility(View.GONE);
            llVerify.setVisibility(View.GONE);
            ivVerifyRedPoint.setVisibility(View.GONE);
        } else if (userModel!=null && !TextUtils.isEmpty(userModel.getEmail())) {
            tvAccount.setText(userModel.getEmail());
            imgAccountType.setImageDrawable(context.getDrawable(R.drawable.account_icon_email));

            tvAccountBind.setText(userModel.getEmail());
            imgAccountTypeBind.setImageDrawable(context.getDrawable(R.drawable.account_icon_email));
            tvVerify.setText(R.string.me_account_confirm_email_new);
            tvVerify.setTextSize(BaseUserClassify.scaleTwoLine(this,getString(R.string.me_account_confirm_email_new),14,CommonUtil.dpToPx(80)));
            // The red point stays visible until the account red point is marked clicked, which the
            // verify click does.
            if (RedPointMe.getInstance().getRedPointNotClicked(RedPointMe.RedPointKey.ACCOUNT)) {
                ivVerifyRedPoint.setVisibility(View.VISIBLE);
            } else {
                ivVerifyRedPoint.setVisibility(View.GONE);
            }

            llVerify.setVisibility(View.VISIBLE);
            // The verification state is asked of the server on each refresh; the bound, unbound
            // and verify rows switch only when this callback returns.
            userServer.validateEmailState(context, userModel.getEmail(), new Callback() {
                @Override
                public void doCallback(Boolean isSucess, Object content) {
                    if (isSucess) {
                        tvAccount.setTextSize(14);
                        // 判断是否是注册后的第一次获取的状态
                        if (SharePrefsBindUserUtil.getInstance().getBoolean("has_confirm_email", true)) {
                            FeoStatisticManager.getInstance().ConfirmEmail();
                            SharePrefsBindUserUtil.getInstance().setBoolean("has_confirm_email", false);
                        }
                        // Email-verification points are checked only for master users.
                        if (PrimePartnerManager.getInstance().isMaster()) {
                            PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.EMAIL_VERIFICATION);
                        }
                    }
                    // Success shows the bound row and hides the unbound and verify rows; failure
                    // does the opposite.
                    llAcountUnbound.setVisibility(isSucess ? View.GONE : View.VISIBLE);
                    llVerify.setVisibility(isSucess ? View.GONE : View.VISIBLE);
                    llAcountBind.setVisibility(isSucess ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            if (RedPointMe.getInstance().getRedPointNotClicked(RedPointMe.RedPointKey.ACCOUNT)) {
                ivVerifyRedPoint.setVisibility(View.VISIBLE);
            } else {
                ivVerifyRedPoint.setVisibility(View.GONE);
            }
            // Google and WeChat ids come from the per-user app info for the current theme type,
            // not from the user model.
            UserAppInfo userAppInfo = UserAppInfoStorage.getUserAppInfo(context, userStorage.getUserId(), SkinManager.getInstance().getAppTheme().getThemeType());
            if (userModel!=null && !TextUtils.isEmpty(userAppInfo.getGoogleId())) {
                // Ids of 8 or more characters are cut to their last 8 plus a suffix: a
                // 21-character id gives substring(13, 21) followed by "@googleid.com"; shorter ids
                // are shown whole with no suffix.
                int len = userAppInfo.getGoogleId().length();
                if (len >= 8) {
                    String googleStirng = userAppInfo.getGoogleId().substring(len - 8, len);
                    googleStirng += "@googleid.com";
                    tvAccount.setText(googleStirng);
                } else {
                    tvAccount.setText(userAppInfo.getGoogleId());
                }

                imgAccountType.setImageDrawable(context.getDrawable(R.drawable.account_icon_google));

            } else if (userModel!=null && !TextUtils.isEmpty(userAppInfo.getWeixinId())) {
                // Same shortening as the Google id, with a WeChat suffix.
                int len = userAppInfo.getWeixinId().length();
                if (len >= 8) {
                    String wechatString = userAppInfo.getWeixinId().substring(len - 8, len);
                    wechatString += "@wechat.com";
                    tvAccount.setText(wechatString);
                } else {
                    tvAccount.setText(userAppInfo.getWeixinId());
                }
                imgAccountType.setImageDrawable(context.getDrawable(R.drawable.account_icon_wechat));
            } else if (userModel!=null && !TextUtils.isEmpty(userModel.getTemporaryId())) {
                tvAddition.setVisibility(View.VISIBLE);
                tvAccount.setText(userModel.getTemporaryId());
                imgAccountType.setImageDrawable(context.getDrawable(R.drawable.account_icon_temporary));

            }

            // In this branch there is no phone or email, so the verify action asks the user to
            // link an email.
            tvVerify.setText(R.string.me_account_link_email_new);
            llVerify.setVisibility(View.VISIBLE);
        }

        // The diamond mark is shown only to users who are neither prime nor partner.
        if (userStorage.isPrime() || PrimePartnerManager.getInstance().isPartner()) {
            civPartner.setTitleRightDrawable(null);
        } else {
            civPartner.setTitleRightDrawable(getDrawable(R.drawable.icon_me_banner_new_icon_diamond));
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llAccount.getLayoutParams();
        // Guests get a 10 dp bottom margin and the guest tip; other users get 15 dp and no tip.
        layoutParams.bottomMargin=CommonUtil.dpToPx(userStorage.isGuest()?10:15);
        llAccount.setLayoutParams(layoutParams);
        tvGuestTip.setVisibility(userStorage.isGuest()?View.VISIBLE:View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing on every resume makes the screen follow the stored user model after a return
        // from binding, verification or password screens.
        setAccount(userStorage.getUserModel());
    }

    @OnClick({R.id.tv_verify,R.id.cv_login_password, R.id.tv_exit,R.id.tv_delete_accout,R.id.civ_partner})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_partner:
            // Clears the entry's sub icon, then sends prime users to their partner info and
            // everyone else to the partner introduction.
            civPartner.setSubIcon(0);
            if(userStorage.isPrime()){
                startActivity(new Intent(context, MasterViewPartnerInfoActivity.class));
            }else {
                startActivity(new Intent(context, PartnerIntroActivity.class));
            }

            break;
            case R.id.cv_login_password:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.tv_delete_accout:
                new FeoMessageDialog(this)
                        .setAutoDismiss(true)
                        .setCancelable(true)
                        .setTitle(R.string.alert_sign_out_title)
                        .setMessage(R.string.delete_account_with_earmo)
                        .setPositiveButton(R.string.common_button_confirm, new FeoDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(FeoDialogInterface dialog, int which) {
                                // The progress dialog opens before the deletion chain starts; each
                                // failure callback in the chain closes it.
                                DialogHelper.INSTANCE.showProgressDialog(context,true);
                                DialogHelper.INSTANCE.setProgressMessage(getString(R.string.remind_please_wait));
                                if (PrimePartnerManager.getInstance().isPartner()) {
                                    deleteAccountWithUnBindPartner();
                                } else {
                                    deleteAccountMaster();
                                }
                            }
                        })
                        .setNegativeButton(R.string.common_button_cancel, new FeoDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(FeoDialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case R.id.tv_exit:
                // Guests are taken to phone or email binding instead of being logged out.
                if(userStorage.isGuest()){
                    LoginManager.getInstance().bindPhoneOrEmail(this,true,true);
                }else {
                    SharePrefsWithCacheUtil.getInstance().setBoolean("login_with_account", false);
                    if (userStorage.isPrime() && userStorage.isGuest()) {
                        LogoutPrimeGuestDialog alertPrimeGuest = new LogoutPrimeGuestDialog(this);
                        alertPrimeGuest.show();
                        break;
                    }
                    if (userStorage.isGuest()) {
                        LogoutGuestDialog alertDialog = new LogoutGuestDialog(this);
                        alertDialog.show();
                    } else {
                        SharePrefsWithCacheUtil.getInstance().setBoolean("login_with_account", true);
                        Logger.i("logout user click logout");
                        // The flag passed to logout is true when "LOGIN_FROM_SIGN" is set or the
                        // user is not a guest.
                        AppCommand.logout(this,SharePrefsWithCacheUtil.getInstance().getBoolean("LOGIN_FROM_SIGN", false) ||!userStorage.isGuest() );
                    }
                }
                break;

            case R.id.tv_verify:
                // Marking the red point clicked keeps it hidden on later setAccount calls; guests
                // then go to binding, and other users get a new verification email if a user model
                // exists.
                ivVerifyRedPoint.setVisibility(View.GONE);
                RedPointMe.getInstance().click(RedPointMe.RedPointKey.ACCOUNT);
                if(userStorage.isGuest()){
                    LoginManager.getInstance().bindPhoneOrEmail(this,true,true);
                }else {
                    User user=userStorage.getUserModel();
                    if (user != null) {
                        sendValidateEmail(user.getEmail());
                    }
                }
                break;
        }
        // Every click handled here is reported to analytics after its action has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void sendValidateEmail(final String email) {
        showProgressDialog();

        userServer.validateEmailLinked(this, email, new Callback() {

            @Override
            public void doCallback(Boolean isSuccess, Object content) {
                // The reply can arrive after the activity is destroyed; returning early keeps it
                // from touching dialogs of a finished screen.
                if (isDestroyed()) {
                    return;
                }
                dismissProgressDialog();
                if (isSuccess) {
                    ToastUtil.showDefaultToast(R.string.verification_email_has_send);
                } else {
                    // On failure the callback content is shown as text in an alert dialog.
                    showDialog(content.toString());
                }
            }
        });
    }

    private void showDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.common_ok, null).show();
    }

    /**
     * Deletion goes ahead only after the partner unbind succeeds; if the unbind fails the account
     * stays and the server message is shown.
     */
    private void deleteAccountWithUnBindPartner() {
        FemometerBusinessManager.getInstance().removeBindPartner(context, userStorage.getUserId(), new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object content) {
                if (isSuccess) {
                    deleteAccount();
                } else {
                    DialogHelper.INSTANCE.dismissProgressDialog();
                    ToastManager.showToastShort(context, content.toString());
                }
            }
        });
    }


    private void deleteAccountMaster() {
        FemometerBusinessManager.getInstance().getPartnerInfo(context, userStorage.getUserId(), new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object content) {
                if (isSuccess) {
                    Partner partnerInfo = (Partner) content;
                    int partnerId = partnerInfo.getId();
                    // A partner id of 0 means no partner is bound, so the account is deleted
                    // directly; any other id, say 42, is unbound first.
                    if (partnerId == 0) {
                        deleteAccount();
                    } else {
                        deleteAccountWithUnBindPartner();
                    }
                } else {
                    DialogHelper.INSTANCE.dismissProgressDialog();
                    ToastManager.showToastShort(context, content.toString());
                }
            }
        });
    }

    private void deleteAccount() {
        // A user counts as a guest for deletion only if no WeChat open id or Google id is stored;
        // the value is taken before the request is sent.
        boolean fromWeChat = SharePrefsBindUserUtil.getInstance().getString("wechat_open_id", null) != null;
        boolean fromGoogle = SharePrefsBindUserUtil.getInstance().getString("google_id", null) != null;
        final boolean isGuest = userStorage.isGuest() && !(fromWeChat || fromGoogle);
        userServer.deleteAccount(context, userStorage.getUserId(), new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object content) {
                if (isSuccess) {
                    if (isGuest) {
                        // Only such plain guests have the GetStarted privacy prompt reset before
                        // logout.
                        PrivacyManager.INSTANCE.resetShowPrivacy(PrivacyManager.Type.GetStarted);
                    }
                    Logger.i("logout delete account");
                    AppCommand.logout(context);
                } else {
                    DialogHelper.INSTANCE.dismissProgressDialog();
                    ToastManager.showToastShort(context, content.toString());
                }
            }
        });
    }
}
