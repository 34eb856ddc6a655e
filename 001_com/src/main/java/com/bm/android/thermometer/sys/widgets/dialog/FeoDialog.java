/*
 * Shows a modal dialog inside the current activity's window instead of opening a new window. It
 * inflates ui_feo_dialog into a transparent full-screen LinearLayout and adds that to the
 * activity's android.R.id.content frame, optionally with a strip the height of the status bar on
 * the decor view so the shadow mask covers the status bar too. Builder collects the options, and
 * the private constructor applies them in order: layout, then listeners, then buttons. show() goes
 * through FeoDialogPriorityHelper, while showPriority() attaches the views, takes focus for the
 * back key and plays the in animation. dismiss() plays the out animation, and dismissImmediately()
 * then detaches everything, notifies listeners and the priority helper, and posts
 * FEO_DIALOG_DISMISS_EVENT.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.basic.application.ActivityStackManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.CommonUtil;
import com.basic.watcher.KeyboardChangeListener;
import com.bm.android.thermometer.sys.widgets.R;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Method;
import java.util.Objects;

/**
 * FeoDialog
 * <p>
 * dialog with custom view.
 */
public class FeoDialog implements FeoDialogInterface, IFeoDialogPriority {

    /**
     * Event name posted on BelvatixEventBus as the last step of every dismissImmediately run,
     * after the views are removed, so other code can react to any FeoDialog closing.
     */
    public static final String FEO_DIALOG_DISMISS_EVENT = "FeoDialogDimissEvent";

    /**
     * showPriority installs this on rootView and dismissImmediately removes it. As a ViewGroup
     * listener it sees key events while rootView itself holds focus, which is why showPriority and
     * keyBoardListener keep requesting focus on rootView.
     */
    private final View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Back is consumed whenever this dialog holds focus, even with maskBackKey set, so it
            // never reaches the activity. The callback fires for both key down and key up; only
            // key up cancels and dismisses.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Logger.d("press background_calendar_mul_item key,dialog will dismiss.");
                if (!maskBackKey && event.getAction() == KeyEvent.ACTION_UP) {
                    if (onCancelListener != null) {
                        onCancelListener.onCancel(FeoDialog.this);
                    }
                    dismiss();
                }
                return true;
            }
            return false;
        }
    };

    /**
     * When the soft keyboard closes, focus can stay on an EditText inside the dialog. Pulling
     * focus back to rootView lets onKeyListener see the back key again. Showing the keyboard needs
     * no action.
     */
    private KeyboardChangeListener.KeyBoardListener keyBoardListener =
        new KeyboardChangeListener.KeyBoardListener() {

            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                Logger.d("onKeyboardChange,isShow = " + isShow);
                if (!isShow) {
                    rootView.setFocusableInTouchMode(true);
                    rootView.requestFocus();
                }
            }
        };

    /**
     * context is the Builder's context. activity is the same object when that context is an
     * Activity, otherwise the top of ActivityStackManager, and all window and inflater work goes
     * through activity.
     */
    private Context context;
    private Animation inAnimation;
    private Animation outAnimation;
    private FeoDialogInterface.OnClickListener positiveClickListener;
    private FeoDialogInterface.OnClickListener negativeClickListener;
    /**
     * 是否可点击遮罩关闭popup
     */
    private boolean isCancelable;
    /**
     * 是否自动关闭
     */
    private boolean isAutoDismiss;
    /**
     * 是否自动收起IME
     */
    private boolean isAutoHideKeyboard;
    /**
     * 阻断返回键
     */
    private boolean maskBackKey;
    private FeoDialogInterface.OnCancelListener onCancelListener;
    private FeoDialogInterface.OnDismissListener onDismissListener;
    private FeoDialogInterface.OnShowListener onShowListener;
    private KeyboardChangeListener keyboardChangeListener;
    /**
     * Set by dismiss and cleared when the out animation ends, so repeated dismiss calls during the
     * animation start it only once.
     */
    private boolean isDismissing = false;
    /**
     * Told through callDismiss whenever the dialog is removed, and also when showPriority gives up
     * because the activity is finishing.
     */
    private IFeoDialogPriorityDismiss priorityDismissListener;
    private boolean needStatusBarView;
    private Activity activity;

    /**
     * Copied from the Builder and exposed through getPriority. Defaults to 0.
     */
    private int priority = 0;

    /**
     * The view references below are all looked up by id in initContentView from the inflated
     * ui_feo_dialog layout, and most are used without null checks, so the layout has to provide
     * those ids.
     */
    ViewGroup groupBtn;
    Button btnNegative;
    Button btnPositive;
    ViewGroup containerView;
    ViewGroup contentView;
    ViewGroup llContent;
    ImageView ivIcon;
    ImageView ivCancel;
    // 左上角关闭图标
    ImageView ivCloseLeftTop;
    TextView tvTitle;
    TextView tvTitle2;
    public ViewGroup groupTitle;
    View line;
    ViewGroup contentContainerView;
    /**
     * rootContentView is the content frame that hosts rootView. decorView hosts statusBarView,
     * which sits outside the content frame so it can cover the status bar area.
     */
    private ViewGroup rootContentView;
    private ViewGroup decorView;
    private ViewGroup rootView;
    private View statusBarView;
    private View dialogView;

    /**
     * Resolves the host activity first because initContentView reads its window and inflater. If
     * the context is not an Activity and ActivityStackManager returns no top activity,
     * construction fails there with a NullPointerException. The steps run layout, then listeners,
     * then buttons, because initButton uses the buttons that initContentView found.
     */
    private FeoDialog(Builder builder) {
        Objects.requireNonNull(builder, "builder can't be null.");
        this.context = builder.context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            activity = ActivityStackManager.getTopActivity();
        }
        this.inAnimation = builder.inAnimation;
        this.outAnimation = builder.outAnimation;
        this.isCancelable = builder.isCancelable;
        this.isAutoDismiss = builder.isAutoDismiss;
        this.isAutoHideKeyboard = builder.isAutoHideKeyboard;
        this.maskBackKey = builder.maskBackKey;
        this.needStatusBarView = builder.needStatusBarView;
        this.priority = builder.priority;

        initContentView(builder);
        initListener(builder);
        initButton(builder);
    }

    /**
     * Builds the view tree without attaching it: rootView wraps the inflated dialog layout, and
     * statusBarView is sized to the status bar height. Builder flags then choose margins, icons,
     * background, title mode, custom content and inner margins.
     */
    private void initContentView(Builder builder) {
        decorView = (ViewGroup) activity.getWindow().getDecorView();
        rootContentView = decorView.findViewById(android.R.id.content);

        statusBarView = new View(context);
        statusBarView.setLayoutParams(
            new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.getStatusBarHeight(context)));

        rootView = new LinearLayout(context);
        rootView.setBackgroundColor(Color.TRANSPARENT);
        rootView.setLayoutParams(
            new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LayoutInflater inflater = activity.getLayoutInflater();
        dialogView = inflater.inflate(R.layout.ui_feo_dialog, null, false);
        dialogView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.addView(dialogView);

        containerView = rootView.findViewById(R.id.feo_dialog_container);
        contentContainerView = rootView.findViewById(R.id.feo_dialog_content_container);
        contentView = rootView.findViewById(R.id.feo_dialog_content);
        groupTitle = rootView.findViewById(R.id.ll_title);
        ivCancel = rootView.findViewById(R.id.iv_cancel);
        ivIcon = rootView.findViewById(R.id.iv_icon);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle2 = rootView.findViewById(R.id.tv_title2);
        line = rootView.findViewById(R.id.line1);
        groupBtn = rootView.findViewById(R.id.ll_btn);
        btnNegative = rootView.findViewById(R.id.dialog_btn_negative);
        btnPositive = rootView.findViewById(R.id.dialog_btn_positive);
        llContent = rootView.findViewById(R.id.ll_content_dialog);
        ivCloseLeftTop = rootView.findViewById(R.id.iv_close_left_top);

        // containerView is the full-screen mask and contentContainerView is the dialog body. Both
        // listeners return true, so touches do not fall through to the activity underneath.
        containerView.setOnTouchListener((v, event) -> onContainerTouch(v, event));
        contentContainerView.setOnTouchListener((v, event) -> onContentContainerTouch(v, event));

        // Both close icons go through clickCancel, so maskBackKey disables them just as it blocks
        // the back key.
        ivCancel.setOnClickListener((v) -> {
            clickCancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ivCloseLeftTop.setOnClickListener((v) -> {
            clickCancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // outMargin is ordered left, top, right, bottom, matching setContentMargin's parameters.
        // It is applied only after a Builder margin setter has set customMargin.
        int[] margins = builder.outMargin;
        if (builder.customMargin) {
            setContentMargin(margins[0], margins[1], margins[2], margins[3]);
        }

        // builder.icon is a Drawable, so the Drawable overload runs, and a null icon hides ivIcon.
        setIcon(builder.icon);
        if (!builder.showCancelIcon) {
            ivCancel.setVisibility(View.GONE);
        }
        if (builder.showTopLeftCancelIcon) {
            ivCloseLeftTop.setVisibility(View.VISIBLE);
        }

        // The same resource colours the mask and the status bar strip, so the shadow reaches the
        // top edge. A value of 0 means no background was chosen, and the default shadow colour is
        // used.
        if (builder.background != 0) {
            containerView.setBackgroundResource(builder.background);
            statusBarView.setBackgroundResource(builder.background);
        } else {
            containerView.setBackgroundResource(R.color.colorDialogShadow);
            statusBarView.setBackgroundResource(R.color.colorDialogShadow);
        }

        // Title mode. noTitle hides every title view. Otherwise title2, which is true by default,
        // puts the title in tvTitle2 and hides the ll_title row. For example, a Builder with only
        // setTitle("A") shows "A" in tvTitle2 unless hideTitle2() was called.
        if (builder.noTitle) {
            groupTitle.setVisibility(View.GONE);
            tvTitle2.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            llContent.setBackgroundResource(R.drawable.bg_dialog);
        } else if (builder.title2) {
            groupTitle.setVisibility(View.GONE);
            tvTitle2.setVisibility(View.VISIBLE);
            tvTitle2.setText(builder.title);
            line.setVisibility(View.GONE);
            llContent.setBackgroundResource(R.drawable.bg_dialog);
        }

        // With cover, the custom view replaces contentView as the first child of llContent, so
        // contentView's margins no longer apply. Without cover, the view is added inside
        // contentView.
        if (builder.customView != null) {
            if (builder.cover) {
                llContent.removeView(contentView);
                llContent.addView(builder.customView, 0);
            } else {
                contentView.addView(builder.customView);
            }
        }

        // tvTitle is filled here even when title2 mode has already hidden its row. With an empty
        // title the row is hidden again, and a rounded background goes on whichever view holds the
        // content.
        if (!TextUtils.isEmpty(builder.title)) {
            tvTitle.setText(builder.title);
        } else {
            //无标题时隐藏标题栏,内容区使用圆角背景
            View title = rootView.findViewById(R.id.ll_title);
            title.setVisibility(View.GONE);
            // mutate() gives this drawable its own state, so changing its radii does not alter
            // other users of the same resource.
            GradientDrawable drawable =
                (GradientDrawable) rootView
                    .getContext()
                    .getResources()
                    .getDrawable(R.drawable.shape_shortcut_dialog_container)
                    .mutate();
            float cornerRadius = CommonUtil.dpToPx(15f);
            // Eight values, one x and one y radius for each of the four corners, all 15dp.
            float[] cornerRadii = new float[] {
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius
            };
            drawable.setCornerRadii(cornerRadii);
            if (builder.cover) {
                llContent.setBackground(drawable);
            } else {
                contentView.setBackground(drawable);
            }
        }
        this.needStatusBarView = builder.needStatusBarView;
        // Zeroes contentView's margins. The cast requires contentView's parent to be a
        // LinearLayout.
        if (builder.customInnerMargin) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.setMargins(0, 0,0,0);
            contentView.setLayoutParams(layoutParams);
        }
    }

    /**
     * keyboardChangeListener is created here but receives keyBoardListener only in showPriority.
     * It is destroyed in dismissImmediately, or in showPriority when the activity is finishing.
     */
    private void initListener(Builder builder) {
        positiveClickListener = builder.positiveClickListener;
        negativeClickListener = builder.negativeClickListener;
        onCancelListener = builder.onCancelListener;
        onDismissListener = builder.onDismissListener;
        onShowListener = builder.onShowListener;
        keyboardChangeListener = new KeyboardChangeListener(activity);
    }

    /**
     * Both buttons start hidden and get the same left and right margins from btnMargin. Each is
     * shown only when its Builder text is non-empty.
     */
    private void initButton(Builder builder) {
        ViewGroup.MarginLayoutParams negativeLp = (ViewGroup.MarginLayoutParams) btnNegative.getLayoutParams();
        negativeLp.leftMargin = builder.btnMargin[0];
        negativeLp.rightMargin = builder.btnMargin[1];

        btnNegative.setLayoutParams(negativeLp);
        btnNegative.setVisibility(View.GONE);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negativeClickListener != null) {
                    // -2 and -1 are the values the platform DialogInterface uses for
                    // BUTTON_NEGATIVE and BUTTON_POSITIVE, and getButton maps them back to these
                    // buttons.
                    negativeClickListener.onClick(FeoDialog.this, -2);
                }
                // The listener runs before autoDismiss. With isAutoDismiss false, the dialog stays
                // until other code closes it.
                autoDismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ViewGroup.MarginLayoutParams positiveLp = (ViewGroup.MarginLayoutParams) btnPositive.getLayoutParams();
        positiveLp.leftMargin = builder.btnMargin[0];
        positiveLp.rightMargin = builder.btnMargin[1];

        btnPositive.setLayoutParams(positiveLp);
        btnPositive.setVisibility(View.GONE);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveClickListener != null) {
                    positiveClickListener.onClick(FeoDialog.this, -1);
                }
                autoDismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // setPositiveButton and setNegativeButton on a built dialog change only text and listener,
        // so a button hidden here stays hidden.
        boolean hasPositiveButton = !TextUtils.isEmpty(builder.positiveButtonText);
        boolean hasNegativeButton = !TextUtils.isEmpty(builder.negativeButtonText);
        if (hasPositiveButton) {
            btnPositive.setVisibility(View.VISIBLE);
            btnPositive.setText(builder.positiveButtonText);
        }
        if (hasNegativeButton) {
            btnNegative.setVisibility(View.VISIBLE);
            btnNegative.setText(builder.negativeButtonText);
        }

        //两个按钮都没有则隐藏按钮组
        if (!hasPositiveButton && !hasNegativeButton) {
            groupBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Handles both close icons. isFastDoubleClick filters quick repeats, and with maskBackKey set
     * the icons do nothing. Otherwise it hides the keyboard, reports cancel, then dismisses.
     */
    void clickCancel() {
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        if (!maskBackKey) {
            hideSoftInput(rootView);
            if (onCancelListener != null) {
                onCancelListener.onCancel(FeoDialog.this);
            }
            dismiss();
        }
    }

    /**
     * Used by both buttons after their listeners run.
     */
    private void autoDismiss() {
        if (isAutoDismiss) {
            dismiss();
        }
    }

    /**
     * Handles touches on the mask. It acts on ACTION_DOWN only and returns true for every event. A
     * touch outside a focused EditText with isAutoHideKeyboard set only closes the keyboard.
     * Otherwise, with isCancelable, the touch dismisses without calling onCancelListener.
     */
    boolean onContainerTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view1 = rootView.findFocus();
            if (isFocusInEditText(view1, event) && isAutoHideKeyboard) {
                hideSoftInput(view1);
            } else if (isCancelable) {
                Logger.d("touch in feo dialog container.");
                dismiss();
            }
        }
        return true;
    }

    /**
     * Moves focus to rootView before hiding the keyboard so the back key keeps reaching
     * onKeyListener. The window token comes from the given view.
     */
    private void hideSoftInput(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager)
            context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 判断点击了EditText之外的区域
     */
    private boolean isFocusInEditText(View view, MotionEvent ev) {
        // Returns true only when the focused view is an EditText and the touch lies outside it; a
        // null or non-EditText view gives false. Bounds come from getLocationInWindow plus size,
        // with exclusive edges. An EditText at (40, 300) sized 200x50 gives 40<x<240 and
        // 300<y<350, so a touch at (100, 320) returns false and one at (100, 400) returns true.
        if (view instanceof EditText) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (ev.getX() > left && ev.getX() < right
                && ev.getY() > top && ev.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Consumes touches on the dialog body so they do not reach the mask's listener and do not
     * dismiss the dialog.
     */
    boolean onContentContainerTouch(View view, MotionEvent event) {
        Logger.d("touch in feo dialog content container.");
        return true;
    }

    /**
     * Package-private shortcut for new Builder(context).
     */
    static Builder newDialog(Context context) {
        return new Builder(context);
    }

    /**
     * Runs only the dismiss path. Unlike the back key and the close icons, it does not call
     * onCancelListener.
     */
    @Override
    public void cancel() {
        dismiss();
    }

    /**
     * Two-phase close: the out animation runs on contentContainerView, and only its end triggers
     * dismissImmediately. Each call sets a new listener on the shared Animation. A call while
     * isDismissing is set returns at once.
     */
    @Override
    public void dismiss() {
        if (isDismissing) {
            return;
        }
        isDismissing = true;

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
        contentContainerView.startAnimation(outAnimation);
    }

    /**
     * Can be called directly to skip the out animation. Teardown is posted 50 ms later on
     * decorView. In that runnable the dismiss listener runs first, then the keyboard, key listener
     * and keyboard watcher are released and both views are removed. The priority helper is told
     * next, and the bus event is posted last. The getParent check skips removal when rootView is
     * not attached.
     */
    public void dismissImmediately() {
        decorView.postDelayed(
            new Runnable() {
                @Override
                public void run() {
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(FeoDialog.this);
                    }
                    hideSoftInput(rootView);
                    rootView.setOnKeyListener(null);
                    keyboardChangeListener.destroy();
                    decorView.removeView(statusBarView);
                    if (rootView.getParent() != null) {
                        rootContentView.removeView(rootView);
                    }
                    if (priorityDismissListener != null) {
                        priorityDismissListener.callDismiss();
                    }
                    BelvatixEventBus.post(new BelvatixEvent<>(FEO_DIALOG_DISMISS_EVENT));
                }
            },
            50);
    }

    /**
     * Hands the dialog to FeoDialogPriorityHelper instead of attaching it directly. showPriority
     * is where the views are attached.
     */
    public void show() {
        FeoDialogPriorityHelper.INSTANCE.show(this);
    }

    /**
     * Returns at once if rootView is already attached, so a second call does not add it twice. For
     * a finishing or destroyed activity it releases the keyboard watcher and reports callDismiss,
     * without attaching anything or calling onShowListener.
     */
    @Override
    public void showPriority() {
        if (rootView.getParent() != null) {
            return;
        }
        // 展示前先判断activity是否可用
        if (activity.isFinishing() || activity.isDestroyed()) {
            keyboardChangeListener.destroy();
            if (priorityDismissListener != null) {
                priorityDismissListener.callDismiss();
            }
            return;
        }
        // onShow runs before the views are attached.
        if (onShowListener != null) {
            onShowListener.onShow(this);
        }
        keyboardChangeListener.setKeyBoardListener(keyBoardListener);
        rootView.setOnKeyListener(onKeyListener);
        // Focus on rootView is what lets onKeyListener catch the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();

        // The body stays invisible until the in animation actually starts, 10 ms after attaching.
        // The listener below then sets alpha back to 1, so no frame shows the body at full opacity
        // before the animation.
        contentContainerView.setAlpha(0f);
        if (needStatusBarView) {
            // Removing first keeps addView from throwing when the strip already has a parent, and
            // it puts the strip last among the decor's children.
            decorView.removeView(statusBarView);
            decorView.addView(statusBarView);
        }
        // The same remove-then-add, which also moves rootView to the top of the content frame's
        // drawing order.
        rootContentView.removeView(rootView);
        rootContentView.addView(rootView);
        rootContentView.postDelayed(
            new Runnable() {
                @Override
                public void run() {
                    contentContainerView.startAnimation(inAnimation);
                }
            },
            10);
        // Set after posting but before the 10 ms runnable runs, so the listener is in place when
        // the animation starts.
        inAnimation.setAnimationListener(
            new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    contentContainerView.setAlpha(1f);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        //调用栈顶统计页面的trackViewScreen
        rootContentView.postDelayed(() -> {
            // 200 ms after showing, the activity then on top of the stack is checked. If it passes
            // isStatisticsActivity, its public no-argument trackViewScreen is called by
            // reflection, and any failure is only printed.
            Activity now = ActivityStackManager.getTopActivity();
            if (now != null && isStatisticsActivity(now)) {
                try {
                    Method method = now.getClass().getMethod("trackViewScreen");
                    method.invoke(now);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 200);
    }

    /**
     * Walks from the runtime class up through its superclasses and matches on a substring of the
     * simple name. A subclass matches, and so does any class whose name merely contains the text.
     */
    private static boolean isStatisticsActivity(Activity activity) {
        for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getSimpleName().contains("BaseStatisticsActivity")) {
                return true;
            }
        }
        return false;
    }

    /**
     * -1 returns the positive button, -2 the negative one, and anything else returns null.
     */
    public Button getButton(int whichButton) {
        switch (whichButton) {
            case -1:
                return btnPositive;
            case -2:
                return btnNegative;
            default:
                return null;
        }
    }

    /**
     * Replaces contentContainerView's layout params with centred, full-width, wrap-height ones.
     * Side margins apply only when both left and right are positive: setMargin(20, 0) gives no
     * side margin, while setMargin(20, 20) sets both. Top and bottom each apply on their own when
     * positive.
     */
    private void setContentMargin(int left, int top, int right, int bottom) {
        FrameLayout.LayoutParams containerViewLayoutParams =
            new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (left > 0 && right > 0) {
            containerViewLayoutParams.leftMargin = left;
            containerViewLayoutParams.rightMargin = right;
        }
        if (bottom > 0) {
            containerViewLayoutParams.bottomMargin = bottom;
        }
        if (top > 0) {
            containerViewLayoutParams.topMargin = top;
        }
        containerViewLayoutParams.gravity = Gravity.CENTER;
        contentContainerView.setLayoutParams(containerViewLayoutParams);
    }

    /**
     * Shows ivIcon with the given resource. If the lookup throws NotFoundException, the icon is
     * hidden instead.
     */
    public void setIcon(int resId) {
        try {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(resId);
        } catch (Resources.NotFoundException e) {
            ivIcon.setVisibility(View.GONE);
        }
    }

    /**
     * A null drawable hides the icon, which is how a dialog built without setIcon ends up with no
     * icon.
     */
    public void setIcon(Drawable icon) {
        if (icon != null) {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageDrawable(icon);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Writes tvTitle only, not tvTitle2.
     */
    public void setTitle(int titleId) {
        tvTitle.setText(titleId);
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    /**
     * Replaces text and listener but does not change visibility.
     */
    public void setPositiveButton(int textId, FeoDialogInterface.OnClickListener listener) {
        btnPositive.setText(textId);
        positiveClickListener = listener;
    }

    public void setPositiveButton(CharSequence text, FeoDialogInterface.OnClickListener listener) {
        btnPositive.setText(text);
        positiveClickListener = listener;
    }

    public void setNegativeButton(int textId, FeoDialogInterface.OnClickListener listener) {
        btnNegative.setText(textId);
        negativeClickListener = listener;
    }

    public void setNegativeButton(CharSequence text, FeoDialogInterface.OnClickListener listener) {
        btnNegative.setText(text);
        negativeClickListener = listener;
    }

    /**
     * Read on the next mask touch, so it takes effect on an already shown dialog.
     */
    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    public void setOnCancelListener(FeoDialogInterface.OnCancelListener listener) {
        onCancelListener = listener;
    }

    public void setOnDismissListener(FeoDialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void setOnShowListener(FeoDialogInterface.OnShowListener listener) {
        onShowListener = listener;
    }

    @Override
    public void setPriorityDismissListener(IFeoDialogPriorityDismiss listener) {
        priorityDismissListener = listener;
    }

    public ImageView getTopLeftIcon() {
        return ivCloseLeftTop;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Returns the Builder's context only when it is an Activity. A dialog that fell back to
     * ActivityStackManager's top activity returns null here even though it is shown there.
     */
    @Override
    public Activity getBindActivity() {
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The inflated ui_feo_dialog root, held as the child of rootView.
     */
    public View getDialogView() {
        return dialogView;
    }

    /**
     * Collects options with defaults. Cancelable, auto-dismiss, title2 mode, the title-side cancel
     * icon and the status bar strip are on; the other flags are off. The in and out animations are
     * loaded from anim_dialog_in and anim_dialog_out. create() builds without showing, and show()
     * builds and then shows.
     */
    public static class Builder {
        private Context context;
        private Drawable icon;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveButtonText;
        private CharSequence negativeButtonText;
        private FeoDialogInterface.OnClickListener positiveClickListener;
        private FeoDialogInterface.OnClickListener negativeClickListener;
        private View customView;
        private int background;
        private Animation inAnimation;
        private Animation outAnimation;
        /**
         * 是否可点击遮罩关闭popup
         */
        private boolean isCancelable;
        /**
         * 是否自动关闭
         */
        private boolean isAutoDismiss;
        /**
         * 是否自动收起IME
         */
        private boolean isAutoHideKeyboard;
        /**
         * 阻断返回键
         */
        private boolean maskBackKey;
        private FeoDialogInterface.OnCancelListener onCancelListener;
        private FeoDialogInterface.OnDismissListener onDismissListener;
        private FeoDialogInterface.OnShowListener onShowListener;
        /**
         * When true, the custom view replaces contentView instead of going inside it.
         */
        private boolean cover;
        private boolean noTitle;
        /**
         * 是否使用title2
         */
        private boolean title2 = true;

        /**
         * 是否展示标题旁边的叉号
         */
        private boolean showCancelIcon = true;

        /**
         * 是否展示左上角的叉号
         */
        private boolean showTopLeftCancelIcon = false;

        /**
         * Indices are left, top, right, bottom. setMargin writes 0 and 2, setTopMargin writes 1
         * and setBottomMargin writes 3, and each of them also sets customMargin.
         */
        private int[] outMargin = new int[]{0, 0, 0, 0};
        private boolean customMargin = false;
        /**
         * The same left and right margins are applied to both buttons.
         */
        private int[] btnMargin = new int[]{0, 0};

        private boolean needStatusBarView = true;

        /**
         * When true, initContentView zeroes contentView's margins.
         */
        private boolean customInnerMargin = false;

        private int priority = 0;

        /**
         * The context must be non-null. The animations are loaded here, so the dialog has them
         * even when setAnimation is never called.
         */
        public Builder(Context context) {
            Objects.requireNonNull(context, "Context can't be null.");
            this.context = context;
            this.isCancelable = true;
            this.isAutoDismiss = true;
            this.inAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_in);
            this.outAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_out);
        }

        public Builder setBackground(int resId) {
            this.background = resId;
            return this;
        }

        /**
         * 设置展示的图标
         *
         * @param resId iconRid,如果设置为0,则视为不展示
         * @return the builder to create the dialog
         */
        public Builder setIcon(int resId) {
            // 0 keeps whatever icon was already set, null by default, and null means the dialog
            // shows no icon.
            if (resId != 0) {
                this.icon = context.getResources().getDrawable(resId);
            }
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setTitle(int titleId) {
            this.title = context.getText(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setNoTitle() {
            noTitle = true;
            return this;
        }

        public Builder hideTitle2() {
            this.title2 = false;
            return this;
        }

        public Builder setMessage(int messageId) {
            this.message = context.getText(messageId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(
            int textId, FeoDialogInterface.OnClickListener listener) {
            this.positiveButtonText = context.getText(textId);
            this.positiveClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(
            CharSequence text, FeoDialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(
            int textId, FeoDialogInterface.OnClickListener listener) {
            this.negativeButtonText = context.getText(textId);
            this.negativeClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(
            CharSequence text, FeoDialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeClickListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.isCancelable = cancelable;
            return this;
        }

        public Builder setShowTopLeftCancel(boolean show) {
            this.showTopLeftCancelIcon = show;
            return this;
        }

        public Builder setOnCancelListener(FeoDialogInterface.OnCancelListener listener) {
            this.onCancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(FeoDialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public Builder setOnShowListener(FeoDialogInterface.OnShowListener listener) {
            this.onShowListener = listener;
            return this;
        }

        public Builder setCover(boolean isCover) {
            this.cover = isCover;
            return this;
        }

        /**
         * Inflated with no parent, so the layout params of the XML root are not kept.
         */
        public Builder setView(int layoutResId) {
            customView = LayoutInflater.from(context).inflate(layoutResId, null);
            return this;
        }

        public Builder setView(View view) {
            customView = view;
            return this;
        }

        /**
         * Both animations are loaded immediately from the Builder's context.
         */
        public Builder setAnimation(int inAnimationResId, int outAnimationResId) {
            this.inAnimation = AnimationUtils.loadAnimation(context, inAnimationResId);
            this.outAnimation = AnimationUtils.loadAnimation(context, outAnimationResId);
            return this;
        }

        public Builder setAnimation(Animation inAnimation, Animation outAnimation) {
            this.inAnimation = inAnimation;
            this.outAnimation = outAnimation;
            return this;
        }

        public Builder setMargin(int left, int right) {
            this.customMargin = true;
            this.outMargin[0] = left;
            this.outMargin[2] = right;
            return this;
        }

        public Builder setBottomMargin(int bottomMarginPx) {
            this.customMargin = true;
            this.outMargin[3] = bottomMarginPx;
            return this;
        }

        public Builder setTopMargin(int topMarginPx) {
            this.customMargin = true;
            this.outMargin[1] = topMarginPx;
            return this;
        }

        public Builder setButtonMargin(int left, int right) {
            this.btnMargin[0] = left;
            this.btnMargin[1] = right;
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            this.isAutoDismiss = autoDismiss;
            return this;
        }

        public Builder setAutoHideKeyboard(boolean autoHideKeyboard) {
            this.isAutoHideKeyboard = autoHideKeyboard;
            return this;
        }

        public Builder setMaskBackKey(boolean mask) {
            this.maskBackKey = mask;
            return this;
        }

        public Builder setShowCancelIcon(boolean show) {
            this.showCancelIcon = show;
            return this;
        }

        public Builder setStatusBarView(boolean need) {
            this.needStatusBarView = need;
            return this;
        }

        public Builder setCustomInnerMargin(boolean custom) {
            this.customInnerMargin = custom;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Creates a FeoDialog
         *
         * @return FeoDialog object
         */
        public FeoDialog create() {
            return new FeoDialog(this);
        }

        /**
         * Same as create() followed by show(), and it returns the dialog so it can be dismissed
         * later.
         */
        public FeoDialog show() {
            FeoDialog dialog = new FeoDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
