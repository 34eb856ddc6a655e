/*
 * Shows a dialog-like panel by attaching views straight into the host Activity instead of opening
 * a separate window: a shaded view over the status bar goes into the decor view, and a full-screen
 * LinearLayout holding the inflated frame goes into the content view. The Builder collects texts,
 * listeners, custom view, animations and flags, and its create or show hands them to the private
 * constructor, which wires listeners and binds views. show attaches the views and plays the in
 * animation. dismiss plays the out animation, then dismissImmediately detaches everything after a
 * short delay.
 */
package com.bm.android.thermometer.widgets.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.basic.util.CommonUtil;
import com.basic.watcher.KeyboardChangeListener;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Objects;

public class FeoAlertPopupWindow implements FeoDialogInterface {

    /**
     * Receives the Builder's custom view. This field and the other bound views stay null until
     * ButterKnife.bind runs in initContentView.
     */
    @BindView(R.id.frame_custom)
    FrameLayout contentView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * The animated panel: the in and out animations and setPaddingBottom all act on this view.
     */
    @BindView(R.id.feo_alert_content_container)
    ViewGroup contentContainerView;

    @BindView(R.id.rl_title)
    ViewGroup groupTitle;

    private Context context;
    /**
     * The same object as context, cast to Activity in the constructor.
     */
    private Activity activity;

    /**
     * While showing, statusBarView is attached to decorView and rootView to rootContentView. A
     * non-null rootView.getParent() is the "already shown" test used by show and
     * dismissImmediately.
     */
    private ViewGroup decorView;
    private View statusBarView;
    private ViewGroup rootContentView;
    private ViewGroup rootView;

    private OnClickListener positiveClickListener;
    private OnClickListener negativeClickListener;
    private OnDismissListener onDismissListener;
    private OnShowListener onShowListener;
    private KeyboardChangeListener keyboardChangeListener;

    /**
     * When true, a container touch made while an EditText has focus hides the keyboard instead of
     * dismissing.
     */
    private boolean isAutoHideKeyboard;
    /**
     * When true, the back key is still consumed but no longer dismisses.
     */
    private boolean maskBackKey;

    /**
     * Set while the out animation runs so repeated dismiss calls do not restart it; cleared when
     * that animation ends.
     */
    private boolean isDismissing = false;

    private Animation inAnimation;
    private Animation outAnimation;

    /**
     * Only receives key events while rootView holds focus, which is why show and the keyboard
     * listener request focus for it. Back is always consumed, even when maskBackKey blocks the
     * dismiss; other keys return false and pass on.
     */
    private final View.OnKeyListener onKeyListener = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Logger.d("press background_calendar_mul_item key,dialog will dismiss.");
                if (!maskBackKey) {
                    dismiss();
                }
                return true;
            }
            return false;
        }
    };

    /**
     * Acts only on ACTION_DOWN. If an EditText has focus, the touch lands outside it and
     * isAutoHideKeyboard is set, only the keyboard is hidden; in every other case the dialog
     * dismisses. Returning true consumes the whole gesture.
     */
    @OnTouch(R.id.root_feo_dialog_container)
    boolean onContainerTouch(View view, MotionEvent event) {
        // 软键盘消失处理
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View focusView = rootView.findFocus();
            boolean touchEditText = isFocusInEditText(focusView, event);
            if (touchEditText && isAutoHideKeyboard) {
                hideSoftInput(focusView);
            } else {
                Logger.d("touch in feo dialog container.");
                dismiss();
            }
        }
        return true;
    }

    /**
     * Moves focus to rootView first so the EditText gives it up and the back key reaches
     * onKeyListener again. It then hides the keyboard with focusView's window token, and does
     * nothing if the input service is unavailable.
     */
    private void hideSoftInput(View focusView) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // 获取焦点移到RootView上
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
            // 隐藏键盘
            manager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    /**
     * Returns true only when focusView is an EditText and the touch lies outside its rectangle,
     * taken from getLocationInWindow plus width and height. Example: an EditText at (100, 200)
     * sized 300x80 spans x 100..400 and y 200..280, so a touch at (50, 250) gives true and one at
     * (150, 250) gives false. The comparisons are strict, so a touch exactly on an edge counts as
     * outside.
     */
    private boolean isFocusInEditText(View focusView, MotionEvent event) {
        if (focusView == null || !(focusView instanceof EditText)) {
            return false;
        }
        int[] l = {0, 0};
        focusView.getLocationInWindow(l);
        int left = l[0],
                top = l[1],
                bottom = top + focusView.getHeight(),
                right = left + focusView.getWidth();
        return !(event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom);
    }

    /**
     * Consumes every touch on the content panel, so taps inside the dialog do not reach the
     * dismissing container handler through this view.
     */
    @OnTouch(R.id.feo_alert_content_container)
    boolean onContentContainerTouch(View view, MotionEvent event) {
        Logger.d("touch in feo dialog content container.");
        return true;
    }

    /**
     * When the keyboard hides, focus goes back to rootView so the back key is delivered to
     * onKeyListener again.
     */
    private KeyboardChangeListener.KeyBoardListener keyBoardListener = new KeyboardChangeListener.KeyBoardListener() {
        @Override
        public void onKeyboardChange(boolean isShow, int keyboardHeight) {
            Logger.d("onKeyboardChange,isShow = " + isShow);
            if (!isShow) {
                rootView.setFocusableInTouchMode(true);
                rootView.requestFocus();
            }
        }
    };

    public static Builder newDialog(Context context) {
        return new Builder(context);
    }

    /**
     * Throws ClassCastException unless the Builder's context is an Activity, because the views are
     * attached into that Activity's decor view.
     */
    private FeoAlertPopupWindow(Builder builder) {
        Objects.requireNonNull(builder, "builder can't be null.");

        this.context = builder.context;
        this.activity = (Activity) builder.context;
        this.inAnimation = builder.inAnimation;
        this.outAnimation = builder.outAnimation;
        this.isAutoHideKeyboard = builder.isAutoHideKeyboard;
        this.maskBackKey = builder.maskBackKey;

        initListener(builder);
        initContentView(builder);
    }

    private void initListener(Builder builder) {
        positiveClickListener = builder.positiveClickListener;
        negativeClickListener = builder.negativeClickListener;
        onDismissListener = builder.onDismissListener;
        onShowListener = builder.onShowListener;

        // One listener per window: show sets its callback and dismissImmediately destroys it.
        keyboardChangeListener = new KeyboardChangeListener((Activity) builder.context);
    }

    private void initContentView(Builder builder) {
        // Builds and binds views but attaches nothing; show does the attaching.
        decorView = (ViewGroup) activity.getWindow().getDecorView();
        // 往根布局添加的内容
        rootContentView = decorView.findViewById(android.R.id.content);

        // 状态栏蒙层
        statusBarView = new View(context);
        // The status bar cover gets the status bar's height and the dialog shadow colour, so the
        // status bar is shaded while the dialog shows.
        int statusBarHeight = CommonUtil.getStatusBarHeight(context);
        statusBarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));
        statusBarView.setBackgroundColor(context.getResources().getColor(R.color.colorDialogShadow));

        // 根布局
        rootView = new LinearLayout(context);
        rootView.setBackgroundColor(Color.TRANSPARENT);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // 载入dialogFrameView
        View dialogFrameView = activity.getLayoutInflater().inflate(R.layout.ui_feo_alert_popup_window, null, false);
        // 撑满
        dialogFrameView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // 将dialogFrameView添加到根布局上面
        rootView.addView(dialogFrameView);

        // Binding must follow addView, because the @BindView and @OnTouch targets are looked up
        // under rootView.
        ButterKnife.bind(this, rootView);

        // 自定义内容
        if (builder.customView != null) {
            contentView.addView(builder.customView);
        }

        // White by default from the Builder constructor unless setContentViewBackground changed
        // it.
        contentView.setBackgroundColor(builder.contentViewBackground);

        // The title row shows when hasTitle is set or the title is non-empty. With no title and
        // hasTitle false it is gone; with hasTitle true and no title it shows an empty row.
        groupTitle.setVisibility(builder.hasTitle || !TextUtils.isEmpty(builder.title) ? View.VISIBLE : View.GONE);
        tvTitle.setText(builder.title);

        // 标题按键
        tvCancel.setText(builder.negativeButtonText);
        // Each button passes this window and a number to its listener, if one exists: -2 here and
        // -1 for confirm. It then dismisses whether or not a listener exists, and finally reports
        // the click to the Sensors Data SDK.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (negativeClickListener != null) {
                    negativeClickListener.onClick(FeoAlertPopupWindow.this, -2);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tvConfirm.setText(builder.positiveButtonText);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (positiveClickListener != null) {
                    positiveClickListener.onClick(FeoAlertPopupWindow.this, -1);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void cancel() {
        dismiss();
    }

    /**
     * Starts the out animation on the panel. The views stay attached until the end callback clears
     * isDismissing and calls dismissImmediately.
     */
    @Override
    public void dismiss() {
        if (isDismissing) {
            return;
        }
        isDismissing = true;

        contentContainerView.startAnimation(outAnimation);

        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Logger.d("dialog out animation start.");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Logger.d("dialog out animation end.");
                isDismissing = false;
                dismissImmediately();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Removes the views without animation, posted 50 ms later on the decor view. In order it
     * notifies onDismissListener, hides the keyboard, clears the key listener, destroys the
     * keyboard listener and removes both views. The parent check skips removing rootView once it
     * is already detached.
     */
    public void dismissImmediately() {
        decorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(FeoAlertPopupWindow.this);
                }
                hideSoftInput(rootView);
                rootView.setOnKeyListener(null);
                keyboardChangeListener.destroy();
                decorView.removeView(statusBarView);
                if (rootView.getParent() != null) {
                    rootContentView.removeView(rootView);
                }
            }
        }, 50);
    }

    /**
     * Returns at once if rootView is already attached. Otherwise onShowListener runs and rootView
     * takes focus even when the Activity check below skips attaching.
     */
    public void show() {
        // 已经添加到窗体上了
        if (rootView.getParent() != null) {
            return;
        }

        if (onShowListener != null) {
            onShowListener.onShow(this);
        }

        keyboardChangeListener.setKeyBoardListener(keyBoardListener);

        rootView.setOnKeyListener(onKeyListener);
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();

        // 如果这个时候Activity正在被销毁或者destory，则不添加dialog到window上，不显示
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The panel starts transparent so it is not seen during the 10 ms before the in
            // animation begins; the animation's start callback makes it opaque.
            contentContainerView.setAlpha(0.f);
            decorView.addView(statusBarView);
            rootContentView.addView(rootView);

            rootContentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 10ms后开始动画
                    contentContainerView.startAnimation(inAnimation);
                }
            }, 10);

            inAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    contentContainerView.setAlpha(1.f);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Holds settings for windows. Each create or show builds a new FeoAlertPopupWindow from the
     * values current at that moment.
     */
    public static class Builder {

        private Context context;
        private View customView;

        private Animation inAnimation;
        private Animation outAnimation;
        private boolean isAutoHideKeyboard;

        private CharSequence title;
        private CharSequence negativeButtonText;
        private CharSequence positiveButtonText;

        private OnDismissListener onDismissListener;
        private OnShowListener onShowListener;
        private OnClickListener negativeClickListener;
        private OnClickListener positiveClickListener;

        private boolean maskBackKey;
        private boolean hasTitle;
        private int contentViewBackground;

        /**
         * Loads the default bottom in and out animations and a white content background;
         * setAnimation and setContentViewBackground replace them.
         */
        public Builder(Context context) {
            Objects.requireNonNull(context, "Context can't be null.");
            this.context = context;
            inAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_from_bottom);
            outAnimation = AnimationUtils.loadAnimation(context, R.anim.dismiss_to_bottom);
            this.contentViewBackground = context.getResources().getColor(R.color.white);
        }

        /**
         * 设置标题资源
         *
         * @param titleResourceId 标题资源id
         */
        public Builder setTitle(int titleResourceId) {
            title = context.getText(titleResourceId);
            return this;
        }

        /**
         * 设置标题
         *
         * @param title 标题
         */
        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * 设置确定按键资源
         *
         * @param textId                  确定按键资源id
         * @param positiveClickListener 确定按键监听器
         */
        public Builder setPositiveButton(int textId, OnClickListener positiveClickListener) {
            this.positiveButtonText = context.getText(textId);
            this.positiveClickListener = positiveClickListener;
            return this;
        }

        /**
         * 设置确定按键
         *
         * @param text                  确定按键内容
         * @param positiveClickListener 确定按键监听器
         */
        public Builder setPositiveButton(CharSequence text, OnClickListener positiveClickListener) {
            this.positiveButtonText = text;
            this.positiveClickListener = positiveClickListener;
            return this;
        }

        /**
         * 设置取消按键资源
         *
         * @param textId                  资源id
         * @param negativeClickListener 取消按键监听器
         */
        public Builder setNegativeButton(int textId, OnClickListener negativeClickListener) {
            this.negativeButtonText = context.getText(textId);
            this.negativeClickListener = negativeClickListener;
            return this;
        }

        /**
         * 设置取消按键
         *
         * @param text                  取消按键内容
         * @param negativeClickListener 取消按键监听器
         */
        public Builder setNegativeButton(CharSequence text, OnClickListener negativeClickListener) {
            this.negativeButtonText = text;
            this.negativeClickListener = negativeClickListener;
            return this;
        }

        /**
         * dialog消失监听器
         *
         * @param onDismissListener 消失监听器
         */
        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        /**
         * 设置dialog显示监听器
         *
         * @param onShowListener 显示监听器
         */
        public Builder setOnShowListener(OnShowListener onShowListener) {
            this.onShowListener = onShowListener;
            return this;
        }

        /**
         * 设置自定义布局
         *
         * @param layoutResId 自定义布局id
         */
        public Builder setView(int layoutResId) {
            // Inflated without a parent, so the layout's root layout params are not applied until
            // contentView adds it.
            this.customView = LayoutInflater.from(context).inflate(layoutResId, null);
            return this;
        }

        /**
         * 设置自定义布局
         *
         * @param customView 自定义布局View
         */
        public Builder setView(View customView) {
            this.customView = customView;
            return this;
        }

        /**
         * 设置消失、显示动画布局资源id
         *
         * @param inAnimId  显示动画布局资源id
         * @param outAnimId 消失动画布局资源id
         */
        public Builder setAnimation(int inAnimId, int outAnimId) {
            inAnimation = AnimationUtils.loadAnimation(context, inAnimId);
            outAnimation = AnimationUtils.loadAnimation(context, outAnimId);
            return this;
        }

        public Builder setAnimation(Animation inAnimation, Animation outAnimation) {
            this.inAnimation = inAnimation;
            this.outAnimation = outAnimation;
            return this;
        }

        public Builder setContentViewBackground(int contentViewBackground) {
            this.contentViewBackground = contentViewBackground;
            return this;
        }

        public Builder setAutoHideKeyboard(boolean autoHideKeyboard) {
            isAutoHideKeyboard = autoHideKeyboard;
            return this;
        }

        public Builder setMaskBackKey(boolean maskBackKey) {
            this.maskBackKey = maskBackKey;
            return this;
        }

        /**
         * Makes the title row visible even when the title is empty.
         */
        public Builder setHasTitle(boolean hasTitle) {
            this.hasTitle = hasTitle;
            return this;
        }

        /**
         * Only builds the window; call show on the result to attach it.
         */
        public FeoAlertPopupWindow create() {
            return new FeoAlertPopupWindow(this);
        }

        public FeoAlertPopupWindow show() {
            FeoAlertPopupWindow dialog = new FeoAlertPopupWindow(this);
            dialog.show();
            return dialog;
        }
    }

    /**
     * Replaces all padding of the panel, so left, top and right become 0.
     */
    public void setPaddingBottom(int bottom) {
        contentContainerView.setPadding(0, 0, 0, bottom);
    }
}
