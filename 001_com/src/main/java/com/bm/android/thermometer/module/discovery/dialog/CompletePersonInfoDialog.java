/*
 * Shows a non-cancelable dialog that makes the user supply an avatar and a nickname, then sends
 * both through UserServer. bindView binds the views, and initView fills them from the given User.
 * Tapping the avatar opens ChooseImageActivity, and the chosen image's path comes back as a
 * BelvatixClipEvent to onEvent. onEvent is registered in show() and unregistered in
 * dismissImmediately(), so it hears events only between those calls. The positive button checks
 * the input and calls updateUserModel, which keeps a loading dialog up until the server callback
 * returns. When the nickname field gains focus, the container scrolls so that any clipped part of
 * it comes back into view.
 */
package com.bm.android.thermometer.module.discovery.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.User;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserServer;
import com.bm.android.thermometer.microclass.BelvatixClipEvent;
import com.bm.android.thermometer.microclass.ui.activity.ChooseImageActivity;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.bm.android.thermometer.sys.widgets.ToastUtil;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;

/**
 * 完善个人信息
 */
public class CompletePersonInfoDialog extends FeoDialogConverter {

    /**
     * ButterKnife sets these three views in bindView, so they are null until bindView runs and
     * null again after unbind.
     */
    @BindView(R.id.ll_container)
    ViewGroup groupContainer;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.edt_nickName)
    EditText edtNickName;

    /**
     * True when the user already had an avatar address. The avatar check in positiveListener
     * passes if either this is true or path is set.
     */
    private boolean hasAvatar;
    /**
     * Set only by onEvent from a picked image; stays null if the user keeps an existing avatar. It
     * is sent as the avatar address in updateUserModel.
     */
    private String path;
    private User userModel;
    private BelvatixLoadingDialog progressDialog;
    private UserServer userServer;

    public CompletePersonInfoDialog(Context context, User userModel, UserServer userServer) {
        super(context);
        this.userModel = userModel;
        this.userServer = userServer;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_complete_personal_info, null);
    }

    @Override
    public FeoDialog.Builder buildDialog(FeoDialog.Builder builder) {
        return builder.setCancelable(false)
                .setAutoDismiss(false)
                .setAutoHideKeyboard(true)
                .setTitle(R.string.micro_class_complete_personal_info)
                .setPositiveButton(R.string.microclass_confirm_signup, positiveListener);
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);

        initView();
    }

    private void initView() {
        // Computed once when the view is bound; picking a new image later changes path, not this
        // flag.
        hasAvatar = !TextUtils.isEmpty(userModel.getAvatarAddress());
        if (hasAvatar) {
            String src = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, userModel.getAvatarAddress());
            BelvatixImageUtils.loadAsRoundImage(context, src, ivAvatar, R.drawable.pic_image_placehold_small);
        }
        String nickname = userModel.getNickname();
        // A default name is not prefilled, so the user must type a real one; positiveListener
        // rejects default names the same way.
        if (!CommonUtil.isDefaultName(nickname)) {
            edtNickName.setText(nickname);
        }
        edtNickName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The layout listener removes itself after one pass, so adding it again on each
                // focus gain does not pile up listeners; losing focus scrolls back to the top.
                if (hasFocus) {
                    groupContainer.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
                } else {
                    groupContainer.scrollTo(0, 0);
                }
            }
        });
        edtNickName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for Enter key events, which consumes them. IME actions that
                // arrive with a null event return false and get default handling.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }

    @OnClick(R.id.iv_avatar)
    void selectAvatar() {
        Intent intent = new Intent(context, ChooseImageActivity.class);
        // NEW_TASK lets this start from a non-Activity context. The picked image comes back as a
        // BelvatixClipEvent, not an activity result.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * Checks run in order: avatar, then empty nickname, then default nickname. The first failure
     * shows a toast and leaves the dialog open, which works because auto-dismiss is off.
     */
    private final FeoDialogInterface.OnClickListener positiveListener = new FeoDialogInterface.OnClickListener() {
        @Override
        public void onClick(FeoDialogInterface dialog, int which) {
            if (!hasAvatar && TextUtils.isEmpty(path)) {
                ToastUtil.showDefaultToast("请选择头像");
                return;
            }

            String nickname = edtNickName.getText().toString();
            if (TextUtils.isEmpty(nickname)) {
                ToastUtil.showDefaultToast("请输入昵称");
                return;
            }

            if (CommonUtil.isDefaultName(nickname)) {
                ToastUtil.showDefaultToast("昵称不能为匿名");
                return;
            }

            updateUserModel();
        }
    };

    private void updateUserModel() {
        showProgressDialog();
        // Builds a fresh User holding only the typed nickname and the picked path, which is null
        // when the existing avatar is kept.
        User user = new User();
        user.setNickname(edtNickName.getText().toString());
        user.setAvatarAddress(path);

        // On success the dialog closes. On failure only a toast is shown, and the user can press
        // confirm again.
        userServer.updateUserInfo(context, user, new Callback() {
            @Override
            public void doCallback(Boolean success, Object data) {
                dismissProgressDialog();
                if (success) {
                    dismiss();
                } else {
                    ToastUtil.showDefaultToast(R.string.common_failed);
                }
            }
        });
    }

    private void showProgressDialog() {
        // Created lazily on first use and reused for every later submission.
        if (progressDialog == null) {
            progressDialog = new BelvatixLoadingDialog(context);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage(context.getString(R.string.remind_please_wait));
        }
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private final OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            // The bus is shared, so any event that is not a BelvatixClipEvent is ignored.
            if (event == null || !(event.getEvent() instanceof BelvatixClipEvent)) {
                return;
            }
            BelvatixClipEvent clipEvent = (BelvatixClipEvent) event.getEvent();
            path = clipEvent.getPath();
            String src = UriUtil.getFullUrl(UploadInfo.Type.AVATAR, path);
            // Loads the picked image into the avatar view using the same URL expansion as an
            // existing avatar.
            BelvatixImageUtils.loadAsRoundImage(context, src, ivAvatar, R.drawable.pic_image_placehold_small);
        }
    };

    @Override
    public void show() {
        super.show();
        // Registration follows super.show(); dismissImmediately() unregisters, so the two calls
        // must stay paired.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    public void dismissImmediately() {
        super.dismissImmediately();
        BelvatixEventBus.unregister(onEvent);
    }

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first, so the scroll runs once per focus gain and not on every later
                    // layout.
                    groupContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    Rect rect = new Rect();
                    groupContainer.getGlobalVisibleRect(rect);
                    // The offset is the part of the container cut off from view. For example, a
                    // 600 px tall container with a 350 px visible rect gives 250, and the content
                    // scrolls up 250 px. A fully visible container gives 0 and no scroll.
                    int offset = groupContainer.getHeight() - rect.height();
                    groupContainer.scrollTo(0, offset);
                }
            };
}
