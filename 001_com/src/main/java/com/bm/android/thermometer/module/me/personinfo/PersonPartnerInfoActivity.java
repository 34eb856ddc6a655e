/*
 * Shows and edits the signed-in user's profile screen: avatar, nickname, login account, email
 * verification, partner unbinding, account deletion and sign-out. initView fills the avatar and
 * nickname once from the stored user, and onResume rebuilds the account section through setAccount
 * on every return. Button taps all go through onClick, which opens dialogs or starts network calls
 * whose callbacks update the local user model, the cached partner copy and the views. Avatar
 * changes take a two-step path: a camera or gallery pick is first sent to a cropping screen, and
 * onActivityResult hands the cropped path to saveAvatar. Account deletion chains server calls so
 * that any bound partner is unbound before the account is deleted.
 */
package com.bm.android.thermometer.module.me.personinfo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belvatix.be.model.Partner;
import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserAndPartnerInfo;
import cn.belvatix.be.model.UserAppInfo;

import com.basic.controller.PermissionRequestManager;
import com.basic.controller.PrimePartnerManager;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.ScopeStorage;
import com.basic.util.SharePrefsWithCacheUtil;
import com.basic.util.ToastManager;
import com.basic.util.UriUtil;
import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.clip.FeoClipPictureActivity;
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.command.AppCommand;
import com.bm.android.thermometer.enums.ImageFrom;
import com.bm.android.thermometer.module.calendar.widgets.AlertChoosePhoto;
import com.bm.android.thermometer.module.me.RedPointMe;
import com.bm.android.thermometer.module.me.activity.ModifyPasswordActivity;
import com.bm.android.thermometer.module.me.dialog.LogoutGuestDialog;
import com.bm.android.thermometer.module.me.dialog.LogoutPrimeGuestDialog;
import com.bm.android.thermometer.module.me.widgets.SettingItemView;
import com.bm.android.thermometer.network.FemometerBusinessManager;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.bm.android.thermometer.user2.UserAppInfoStorage;
import com.bm.android.thermometer.userclassify.BaseUserClassify;
import com.bm.android.thermometer.utils.GetPhotoHelper;
import com.bm.android.thermometer.sys.widgets.Photo;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 个人中心-账户资料主界面
 */
public class PersonPartnerInfoActivity extends BaseActivity {

    /**
     * Request code used when opening the system app-details settings from the permission tip.
     */
    public final static int REQUEST_SETTING = 0x2C;
    /**
     * Intent extra key; initData reads it as a boolean that defaults to false when absent.
     */
    public final static String NEED_GUIDE = "need_guide";
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.cv_nickname)
    SettingItemView cvNickName;
    @BindView(R.id.cv_login_password)
    SettingItemView cvLoginPwd;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_acount_unbound)
    LinearLayout llAcountUnbound;
    @BindView(R.id.ll_acount_bind)
    LinearLayout llAcountBind;
    @BindView(R.id.tv_unbind_partner)
    TextView tvUnbindPartner;
    @BindView(R.id.ll_verify)
    LinearLayout llVerify;
    @BindView(R.id.tv_add)
    TextView tvAddition;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.iv_verify_red_point)
    AppCompatImageView ivVerifyRedPoint;
    @BindView(R.id.tv_guest_tip)
    TextView tvGuestTip;
    @BindView(R.id.iv_arrow_avatar)
    ImageView ivArrowAvatar;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_account_bind)
    TextView tvAccountBind;
    @BindView(R.id.img_account_type)
    ImageView imgAccountType;
    @BindView(R.id.img_account_type_bind)
    ImageView imgAccountTypeBind;

    private boolean needGuide = false;
    private int oldType = -1;
    /**
     * Loading dialog for nickname saves, created on the first save and reused after that.
     */
    private BelvatixLoadingDialog pd;


    @Override
    protected void initData() {
        // A missing extra leaves needGuide false.
        needGuide = getIntent().getBooleanExtra(NEED_GUIDE, false);
    }

    @Override
    protected void initView() {
        User user = userStorage.getUserModel();
        // With no stored user the method returns early, and every view keeps its layout default.
        if (user == null) {
            return;
        }
        // A stored avatar address is turned into a full URL for the avatar upload type and loaded
        // as a round image; an empty address shows the placeholder instead.
        if (!TextUtils.isEmpty(user.getAvatarAddress())) {
            BelvatixImageUtils.loadAsRoundImage(context, UriUtil.getFullUrl(UploadInfo.Type.AVATAR, user.getAvatarAddress()), ivAvatar);
        } else {
            ivAvatar.setImageDrawable(getResources().getDrawable(R.drawable.pic_image_placehold_small));
        }
        cvNickName.setSubTitle(user.getNickname());
        cvNickName.showRight(true);
        tvUnbindPartner.setVisibility(View.VISIBLE);
        // The addition label starts hidden; setAccount shows it again only for a temporary
        // account.
        tvAddition.setVisibility(View.GONE);

        tvInfo.setText(getString(R.string.setting_account_information_partner));
        tvInfo.setText(this.getString(R.string.optimized_me_my_profile));
    }

    /**
     * Picks one of three account layouts from the user's fields, checked in this order: a positive
     * phone number, then a non-empty email, then everything else (third-party ids or a temporary
     * id). It then sets the account block's bottom margin and the guest tip from the guest flag.
     * Because onResume calls it each time, it has to reset every visibility it relies on.
     */
    private void setAccount(User user) {
        tvAddition.setVisibility(View.GONE);
        // Phone accounts count as already bound, so only the bound row shows and the verify row
        // and red point are hidden.
        if (user != null && user.getPhoneNo() > 0) {//手机用户
            tvAccountBind.setText(String.valueOf(user.getPhoneNo()));
            imgAccountTypeBind.setImageDrawable(context.getDrawable(R.drawable.account_icon_phone));
            llAcountBind.setVisibility(View.VISIBLE);
            llAcountUnbound.setVisibility(View.GONE);
            llVerify.setVisibility(View.GONE);
            ivVerifyRedPoint.setVisibility(View.GONE);

        } else if (user != null && !TextUtils.isEmpty(user.getEmail())) {//邮件用户
            // The email is written into both the unbound and the bound rows, so whichever row
            // validateEmailState later reveals already holds the right text.
            tvAccount.setText(user.getEmail());
            imgAccountType.setImageDrawable(context.getDrawable(R.drawable.account_icon_email));
            tvAccountBind.setText(user.getEmail());
            imgAccountTypeBind.setImageDrawable(context.getDrawable(R.drawable.account_icon_email));

            tvVerify.setText(R.string.me_account_confirm_email_new);
            // The red point stays until RedPointMe records a click on the ACCOUNT key, which the
            // verify button does.
            if (RedPointMe.getInstance().getRedPointNotClicked(RedPointMe.RedPointKey.ACCOUNT)) {
                ivVerifyRedPoint.setVisibility(View.VISIBLE);
            } else {
                ivVerifyRedPoint.setVisibility(View.GONE);
            }
            llVerify.setVisibility(View.VISIBLE);

            // Row visibility is settled here, when the server answers. A verified email shows only
            // the bound row; an unverified one shows the unbound row and the verify button.
            userServer.validateEmailState(context, user.getEmail(), new Callback() {
                @Override
                public void doCallback(Boolean isSuccess, Object obj) {
                    llAcountUnbound.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
                    llVerify.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
                    llAcountBind.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
                }
            });
        } else {//公共用户
            //邮件绑定
            if (RedPointMe.getInstance().getRedPointNotClicked(RedPointMe.RedPointKey.ACCOUNT)) {
                ivVerifyRedPoint.setVisibility(View.VISIBLE);
            } else {
                ivVerifyRedPoint.setVisibility(View.GONE);
            }
            // Per-user app info, looked up by user id and the current theme type, supplies the
            // third-party ids shown below.
            UserAppInfo userAppInfo = UserAppInfoStorage.getUserAppInfo(context, userStorage.getUserId(), SkinManager.getInstance().getAppTheme().getThemeType());
            if (user != null && !TextUtils.isEmpty(userAppInfo.getGoogleId())) {//谷歌账号
                int size = userAppInfo.getGoogleId().length();
                if (size >= 8) {
                    String name = userAppInfo.getGoogleId().substring(size - 8, size);
                    String newName = name + "@googleid.com";
                    tvAccount.setText(newName);
                } else {
                    tvAccount.setText(userAppInfo.getGoogleId());
                }

                imgAccountType.setImageDrawable(context.getDrawable(R.drawable.account_icon_google));

            } else if (user != null && !TextUtils.isEmpty(userAppInfo.getWeixinId())) {//微信账号
                int size = userAppInfo.getWeixinId().length();
                // Same trimming rule as the branch above, with a different suffix: the last 8
                // characters are kept when the id has at least 8.
                if (size >= 8) {
                    String name = userAppInfo.getWeixinId().substring(size - 8, size);
                    String newName = name + "@wechat.com";
                    tvAccount.setText(newName);
                } else {
                    tvAccount.setText(userAppInfo.getWeixinId());
                }

                imgAccountType.setImageDrawable(context.getDrawable(R.drawable.account_icon_wechat));
            } else {//临时账户
                // Neither a phone, an email nor a third-party id was found, so the temporary id is
                // shown and the addition label is revealed.
                tvAddition.setVisibility(View.VISIBLE);
                tvAccount.setText(user.getTemporaryId());
                imgAccountType.setImageDrawable(context.getDrawable(R.drawable.account_icon_temporary));
            }
            tvVerify.setText(R.string.me_account_link_email_new);
            String text = this.getString(R.string.me_account_link_email_new);
            // The label's font size comes from scaleTwoLine, given a base size of 14 and a maximum
            // width of 80dp converted to pixels, and the size it returns is applied to the verify
            // label.
            final int maxWidth = CommonUtil.dpToPx(80);
            float fontSize = BaseUserClassify.scaleTwoLine(this, text, 14, maxWidth);
            tvVerify.setTextSize(fontSize);

            llVerify.setVisibility(View.VISIBLE);
        }

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llAccount.getLayoutParams();
        // Guests get a 10dp bottom margin and everyone else 15dp; the guest tip below is visible
        // only for guests.
        lp.bottomMargin = CommonUtil.dpToPx(userStorage.isGuest() ? 10 : 15);
        llAccount.setLayoutParams(lp);
        tvGuestTip.setVisibility(userStorage.isGuest() ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so account changes made in screens started from here, such as
        // binding a phone or email, show up when the user comes back.
        setAccount(userStorage.getUserModel());

    }


    @Override
    protected void onDestroy() {
        // Only defers to the base class.
        super.onDestroy();
    }


    @OnClick({
            R.id.cv_nickname,
            R.id.ll_avatar, R.id.cv_login_password, R.id.tv_verify,
            R.id.tv_unbind_partner, R.id.tv_delete_accout, R.id.tv_exit})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.cv_nickname: {
                // The dialog is pre-filled with the nickname currently shown in the row's
                // subtitle, not read again from storage.
                NicknameEditedDialog nicknameDialog = new NicknameEditedDialog(this, cvNickName.getSubTitle());
                nicknameDialog.setOnSaveCallback(new NicknameEditedDialog.OnSaveCallback() {
                    @Override
                    public void doSave(final String nickname) {
                        // The update sends a User that carries only the new nickname.
                        User user = new User();
                        user.setNickname(nickname);
                        if (pd == null) {
                            pd = new BelvatixLoadingDialog(context);
                        }
                        pd.show();
                        userServer.updateUserInfo(context, user, new Callback() {
                            @Override
                            public void doCallback(Boolean isSuccess, Object obj) {

                                // The analytics property is updated whether or not the server
                                // call succeeded; the cached partner copy, the local user model
                                // and the subtitle wait for success.
                                SensorsDataManager.getInstance().setUserProperty("femometerCustomNickName", true);

                                // On success the new nickname is copied to three places: the
                                // cached partner info, when one exists, so it stays in step; the
                                // in-memory user model; and the row subtitle.
                                if (isSuccess) {
                                    UserAndPartnerInfo userAndPartnerInfo = userStorage.getPartnerInfo();
                                    if (userAndPartnerInfo != null) {
                                        userAndPartnerInfo.getPartnerUser().setNickname(nickname);
                                        userStorage.savePartnerInfo(userAndPartnerInfo);
                                    }
                                    userStorage.getUserModel().setNickname(nickname);
                                    cvNickName.setSubTitle(nickname);
                                }
                                // The dialog is dismissed only while the activity still exists,
                                // because the callback can arrive after the screen is gone.
                                if (pd != null && !isDestroyed()) {
                                    pd.dismiss();
                                }
                            }

                        });
                    }
                });
                nicknameDialog.show();
                break;
            }
            case R.id.cv_login_password:
                Intent modifyPswActivity1 = new Intent(this, ModifyPasswordActivity.class);
                startActivity(modifyPswActivity1);
                break;
            case R.id.ll_avatar:
                // Opens the camera-or-gallery chooser; the chosen image comes back through
                // onActivityResult.
                requestChoosePhoto();
                break;
            case R.id.tv_unbind_partner:
                new UnbindPartnerDialog(context).show();
                break;

            case R.id.tv_delete_accout: {
                new FeoMessageDialog(this)
                        .setAutoDismiss(true)
                        .setCancelable(true)
                        .setTitle(R.string.delete_account_title)
                        .setMessage(R.string.delete_account_with_earmo)
                        .setPositiveButton(R.string.common_button_confirm, new FeoDialogInterface.OnClickListener() {
                            @Override
                            public void onClick(FeoDialogInterface dialog, int which) {
                                // A progress dialog stays up while the delete chain runs.
                                DialogHelper.INSTANCE.showProgressDialog(context,true);
                                DialogHelper.INSTANCE.setProgressMessage( getString(R.string.remind_please_wait));
                                // A partner account always unbinds first. Any other account first
                                // asks the server whether a partner is bound.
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

            }
            break;
            case R.id.tv_verify: {
                // Hides the red point right away and records the click, so later setAccount calls
                // leave it hidden.
                ivVerifyRedPoint.setVisibility(View.GONE);
                RedPointMe.getInstance().click(RedPointMe.RedPointKey.ACCOUNT);
                if (userStorage.isGuest()) {
                    // Guests have no account to verify, so they are sent to the phone/email
                    // binding flow; other users have a validation email re-sent to their stored
                    // address.
                    LoginManager.getInstance().bindPhoneOrEmail(this, true, true);
                } else {
                    User user = userStorage.getUserModel();
                    if (user != null) {
                        sendValidateEmail(user.getEmail());
                    }
                }
            }
            break;

            case R.id.tv_exit: {
                // The partner-login flag is cleared on every exit tap and set again only on the
                // non-guest branch below.
                SharePrefsWithCacheUtil.getInstance().setBoolean("login_with_partner_account", false);
                // Prime guests are checked first because they also pass isGuest(). They, and other
                // guests, get a confirm dialog instead of logging out directly.
                if (userStorage.isPrime() && userStorage.isGuest()) {
                    new LogoutPrimeGuestDialog(this)
                            .show();
                } else if (userStorage.isGuest()) {
                    new LogoutGuestDialog(this).show();
                } else {
                    SharePrefsWithCacheUtil.getInstance().setBoolean("login_with_partner_account", true);
                    com.orhanobut.logger.Logger.i("logout user click logout");
                    // This branch runs only when isGuest() returned false, so the second operand
                    // makes the flag true whatever LOGIN_FROM_SIGN holds.
                    AppCommand.logout(this, SharePrefsWithCacheUtil.getInstance().getBoolean("LOGIN_FROM_SIGN", false) || !userStorage.isGuest());
                }
            }
            break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 发认证邮件
     */
    private void sendValidateEmail(final String email) {
        showProgressDialog();
        userServer.validateEmailLinked(this, email, new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object obj) {

                // After the activity is destroyed the callback returns before touching dialogs or
                // views, so the progress dialog is not dismissed in that case.
                if (isDestroyed()) {
                    return;
                }
                dismissProgressDialog();
                if (isSuccess) {
                    ToastUtil.showDefaultToast(R.string.verification_email_has_send);
                } else {
                    showDialog(obj.toString());
                }
            }
        });
    }


    /**
     * Static nested dialog with one text field. bindView limits the starting text and keeps the
     * save button disabled while the field is empty, and the save click hands the
     * trimmed-to-non-empty text to the registered OnSaveCallback.
     */
    public static class NicknameEditedDialog extends FeoDialogConverter {

        /**
         * Set by the activity through setOnSaveCallback; when it is null, save does nothing beyond
         * the empty check.
         */
        private OnSaveCallback onSaveCallback;
        private EditText etNickname;
        private String oldNickname;


        public NicknameEditedDialog(Context context, String oldNickname) {
            super(context);
            this.oldNickname = oldNickname;
        }

        @Override
        public View createView(LayoutInflater inflater) {
            return inflater.inflate(R.layout.dialog_edit_nickname, null);
        }


        @Override
        public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
            // The dialog cannot be cancelled by back or an outside tap, so it closes only through
            // its buttons.
            return builder
                    .setCancelable(false)
                    .setTitle(R.string.me_text_nickname)
                    .setPositiveButton(R.string.common_button_save, new FeoDialogInterface.OnClickListener() {
                        @Override
                        public void onClick(FeoDialogInterface dialog, int which) {
                            String newNickname = etNickname.getText().toString();
                            // An empty name shows a toast and returns before the callback, so no
                            // update is sent.
                            if (TextUtils.isEmpty(newNickname)) {
                                ToastManager.showToastShort(context, R.string.common_name_required);
                                return;
                            }
                            if (onSaveCallback != null) {
                                onSaveCallback.doSave(newNickname);
                            }
                        }
                    });
        }


        @Override
        public void bindView(View bindView) {
            etNickname = bindView.findViewById(R.id.et_nickname);
            int length = context.getResources().getInteger(R.integer.max_nickname_length);
            // A stored nickname longer than the max_nickname_length resource is cut to that length
            // before it is shown. For example, with a limit of 10, a 14-character name keeps its
            // first 10 characters.
            if (oldNickname.length() > length) {
                oldNickname = oldNickname.substring(0, length);
            }
            etNickname.setText(oldNickname);
            // Puts the cursor at the end of the pre-filled text.
            etNickname.setSelection(oldNickname.length());
            final Button button = getDialog().getButton(DialogInterface.BUTTON_POSITIVE);
            etNickname.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Enables save only while the field holds at least one character, matching the
                    // empty check in the save listener.
                    if (s.length() == 0) {
                        button.setEnabled(false);
                    } else {
                        button.setEnabled(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            etNickname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // swallow the enter key so the nickname stays on one line
                    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                        return true;
                    }
                    return false;
                }
            });
        }

        /**
         * Receives the non-empty nickname the user chose to save.
         */
        public interface OnSaveCallback {
            void doSave(String nickname);
        }

        public void setOnSaveCallback(OnSaveCallback onSaveCallback) {
            this.onSaveCallback = onSaveCallback;
        }
    }

    /**
     * Inner, not static, so its confirm action can use the activity's progress dialog and
     * userStorage. Confirming asks the server to remove the partner binding for the current user
     * id.
     */
    class UnbindPartnerDialog extends FeoMessageDialog {
        public UnbindPartnerDialog(final Context context) {
            super(context);
            setTitle(R.string.reminder_title);
            setMessage(R.string.partner_unbind_confirm);
            setPositiveButton(R.string.common_button_confirm, new FeoDialogInterface.OnClickListener() {
                @Override
                public void onClick(FeoDialogInterface dialog, int which) {
                    PersonPartnerInfoActivity.this.showProgressDialog();
                    FemometerBusinessManager.getInstance().removeBindPartner(context, userStorage.getUserId(), new Callback() {
                        @Override
                        public void doCallback(Boolean isSuccess, Object obj) {
                            PersonPartnerInfoActivity.this.dismissProgressDialog();
                            if (isSuccess) {
                                // On success the local unbind is handed to AppCommand; on failure
                                // the server message from obj is shown as a toast.
                                AppCommand.unbindPartner(context);
                            } else {
                                ToastManager.showToastShort(context, obj.toString());
                            }
                        }
                    });

                }
            });
            // Cancel adds no action of its own.
            setNegativeButton(R.string.common_button_cancel, new FeoDialogInterface.OnClickListener() {
                @Override
                public void onClick(FeoDialogInterface dialog, int which) {

                }
            });
        }

    }

    /**
     * Hides the keyboard first so it does not cover the chooser. Camera picks store their Photo in
     * cameraPhoto, and gallery picks go through a permission check.
     */
    void requestChoosePhoto() {
        CommonUtil.hideInputMethod(this);
        AlertChoosePhoto alert = new AlertChoosePhoto(this);

        alert.setOnPhotoChooseListener((imageFrom) -> {
            if (imageFrom == ImageFrom.CAMERA) {
                // The returned Photo is kept so onActivityResult can read its file path when the
                // camera finishes.
                cameraPhoto = GetPhotoHelper.INSTANCE.openCamera((Activity)context);
            } else if (imageFrom == ImageFrom.GALLERY) {
                showGalleryBeforeCheckPermission();
            }
        });

        alert.show(null);
    }
    /**
     * Set when the camera is opened and read in onActivityResult for the camera result.
     */
    private Photo cameraPhoto;
    /**
     * Asks for read storage, camera and write storage together; showGallery runs only when the
     * callback reports success, and a denial shows the settings tip.
     */
    private void showGalleryBeforeCheckPermission() {
        PermissionRequestManager.getInstance().checkAndRequestPermissions(this, new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object obj) {
                if (isSuccess) {
                    showGallery();
                } else {
                    showOpenCameraPermissionTip();
                }
            }
        },  Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    /**
     * Opens the picture selector and sends the first picked item's real path to the cropper, along
     * with a temporary save path. An empty result or a cancel starts nothing.
     */
    private void showGallery() {
        PictureSelectorHelper.INSTANCE.openGallery(this, 1, false, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    Intent intent = new Intent(PersonPartnerInfoActivity.this, FeoClipPictureActivity.class);
                    intent.putExtra(FeoClipPictureActivity.PATH, result.get(0).getRealPath());
                    intent.putExtra(FeoClipPictureActivity.SAVE_PATH ,ScopeStorage.INSTANCE.getTempImagePath( PersonPartnerInfoActivity.this));
                    startActivityForResult(intent, FeoClipPictureActivity.REQUEST_CODE);
                }
            }

            @Override
            public void onCancel() {

            }
        });

    }
    /**
     * Explains that album access is denied. Confirm only records the click; the other button opens
     * this app's details page in system settings under REQUEST_SETTING. Both buttons report the
     * dialog click to analytics.
     */
    private void showOpenCameraPermissionTip() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.common_album_access_none)
                .setNegativeButton(R.string.common_button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setPositiveButton(R.string.common_go_to_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent upgrade_camera = new Intent();
                        upgrade_camera.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The package name is passed as a plain string in the settings URI.
                        upgrade_camera.setData(Uri.fromParts("package", "com.bm.android.thermometer", null));//data按STRING进行传递
                        startActivityForResult(upgrade_camera, REQUEST_SETTING);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
    }


    /**
     * Plain alert with the given text and an OK button that only closes it.
     */
    private void showDialog(String info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(info);
        builder.setPositiveButton(R.string.common_ok, null).show();
    }

    @Override
    protected int getPageLayoutID() {
        // Layout this activity's base class inflates for the page.
        return R.layout.activity_person_partner_info;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result: the captured file goes to the cropper, just as a gallery pick does.
        if (resultCode == RESULT_OK && requestCode == GetPhotoHelper.TYPE_TAKE_PHOTO) {
            if(cameraPhoto != null){
                String path = this.cameraPhoto.getPath();
                if (!TextUtils.isEmpty(path)) {
                    Intent intent = new Intent(context, FeoClipPictureActivity.class);
                    intent.putExtra(FeoClipPictureActivity.PATH, path);
                    intent.putExtra(FeoClipPictureActivity.SAVE_PATH, ScopeStorage.INSTANCE.getTempImagePath(context));
                    startActivityForResult(intent, FeoClipPictureActivity.REQUEST_CODE);
                }

            }
        }else if(requestCode == FeoClipPictureActivity.REQUEST_CODE && data!=null){
            String imagePath = data.getStringExtra(FeoClipPictureActivity.RESULT_DATA);

            saveAvatar(imagePath);

        }
    }


    /**
     * 保存裁剪后的头像
     */
    private void saveAvatar(final String path) {

        User user = new User();
        user.setAvatarAddress(path);
        userServer.updateUserInfo(context, user, new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object obj) {
                if (isSuccess) {
                    userStorage.getUserModel().setAvatarAddress(path);
                    UserAndPartnerInfo partnerInfo = userStorage.getPartnerInfo();
                    if(partnerInfo!=null) {
                        partnerInfo.getPartnerUser().setAvatarAddress(path);
                        userStorage.savePartnerInfo(partnerInfo);
                    }
                    String fullUrl = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, path);
                    BelvatixImageUtils.loadAsRoundImage(context, fullUrl, ivAvatar);

                } else {
                    ToastManager.showToastShort(context, R.string.upload_fail);
                }
            }

        });
    }

    /**
     * Base-class hook that this screen leaves empty.
     */
    @Override
    protected void process() {

    }

    @Override
    public void onBackPressed() {
        // Keeps the default back behaviour.
        super.onBackPressed();
    }


    //先unbindPartner再deleteAccount
    private void deleteAccountWithUnBindPartner() {
        // The account is deleted only after the unbind succeeds; a failed unbind shows the server
        // message and the chain stops.
        FemometerBusinessManager.getInstance().removeBindPartner(context, userStorage.getUserId(), new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object obj) {
                if (isSuccess) {
                    deleteAccount();
                } else {
                    ToastManager.showToastShort(context, obj.toString());
                }
            }
        });
    }

    //先查partner，如果有再unbind，最后deleteAccount
    private void deleteAccountMaster() {
        // Asks the server for this user's partner binding before deleting.
        FemometerBusinessManager.getInstance().getPartnerInfo(context, userStorage.getUserId(), new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object obj) {
                if (isSuccess) {
                    Partner primePartner = (Partner) obj;
                    // A partner id of 0 counts as no bound partner, so the account is deleted
                    // directly; any other id is unbound first through
                    // deleteAccountWithUnBindPartner.
                    if (primePartner.getId() == 0) {
                        deleteAccount();
                    } else {
                        deleteAccountWithUnBindPartner();
                    }
                } else {
                    ToastManager.showToastShort(context, obj.toString());
                }
            }
        });


    }

    private void deleteAccount() {
        // Last step of both delete paths. On success it logs the event and logs the user out
        // through AppCommand; on failure it shows the server message from obj.
        userServer.deleteAccount(context, userStorage.getUserId(), new Callback() {
            @Override
            public void doCallback(Boolean isSuccess, Object obj) {
                if (isSuccess) {
                    Logger.i("logout delete account");
                    AppCommand.logout(context);
                } else {
                    ToastManager.showToastShort(context, obj.toString());
                }
            }
        });
    }

}
