/*
 * Shows a selection panel as a plain view laid over the current Activity's content instead of in a
 * separate window. show and showByAnimation unwrap the context to find the Activity, add this
 * vertical LinearLayout to its content view at full size and start an entry animation.
 * dismissByAnimation slides it down and removes it once that animation ends, while dismiss removes
 * it at once. The callback passed to show is kept in a protected field for subclasses to report
 * the choice, and isDismissing keeps overlapping exit requests from starting more than one
 * slide-out.
 */
package com.bm.android.thermometer.sys.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * 从底部弹出的选择框基类：显示时铺满当前页面的内容区，
 * 子类把布局加到自身（竖直 LinearLayout）中，选择结果通过 callback 回传。
 */
public abstract class BaseAlertViewPopup extends LinearLayout {

    /**
     * Shared by the slide-in and the slide-out, in milliseconds.
     */
    private static final long ANIMATION_DURATION = 250;

    protected BaseAlertCallback callback;
    /**
     * True only while a slide-out runs; dismiss and a successful show reset it so the popup can be
     * reused.
     */
    private boolean isDismissing = false;

    /**
     * 弹框自身的视图，子类通过它调整外观（如背景）
     */
    protected final BaseAlertViewPopup dialog = this;

    /**
     * 是否需要为状态栏留位置，子类在 initStatusBar 中调用 super 之前设置
     */
    protected boolean needStatusBar = true;

    public BaseAlertViewPopup(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // A clickable view consumes touches, so taps on empty parts of the popup do not reach the
        // page underneath.
        setClickable(true);
        // Runs from this constructor, so a subclass override executes before that subclass's own
        // field initializers have run.
        initStatusBar(context);
    }

    /**
     * 子类不带布局参数加入的布局（如 BottomTextSelect 的）同样铺满弹框
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * 弹框铺在页面内容区（状态栏之下），基类不需额外留位置
     */
    protected void initStatusBar(Context context) {
    }

    /**
     * 从底部滑入显示
     */
    public void show(BaseAlertCallback callback) {
        // Y moves from 1 (one full popup height below) to 0, so the panel rises into place from
        // the bottom.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(ANIMATION_DURATION);
        showByAnimation(callback, 0, animation);
    }

    /**
     * 显示，[animation] 不为 null 时使用它，否则 [animationResId] 不为 0 时加载该动画，都没有则不带动画
     */
    public void showByAnimation(BaseAlertCallback callback, int animationResId, Animation animation) {
        // The callback is stored even when the show is then refused.
        this.callback = callback;
        ViewGroup parent = findContentParent();
        // Without an Activity content view, or when already attached, nothing is added, so a
        // second show call never adds the view twice.
        if (parent == null || getParent() != null) {
            return;
        }
        isDismissing = false;
        // Added as the last child of the content view, at full width and height.
        parent.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Animation inAnimation = animation;
        // An explicit Animation takes priority over the resource id; show passes 0 together with
        // its own slide.
        if (inAnimation == null && animationResId != 0) {
            inAnimation = AnimationUtils.loadAnimation(getContext(), animationResId);
        }
        if (inAnimation != null) {
            startAnimation(inAnimation);
        }
    }

    public boolean isShowing() {
        return getParent() != null;
    }

    /**
     * 立即关闭
     */
    public void dismiss() {
        // Drops any running animation and resets isDismissing before removal, so a later show
        // starts from a clean state.
        clearAnimation();
        isDismissing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /**
     * Closes toward the given gravity; here it slides down like dismissByAnimation().
     */
    public void dismissByAnimation(int gravity) {
        // The gravity value is not used.
        dismissByAnimation();
    }

    /**
     * 向下滑出后关闭
     */
    public void dismissByAnimation() {
        // Returns when not attached or when a slide-out is already in progress.
        if (!isShowing() || isDismissing) {
            return;
        }
        isDismissing = true;
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(ANIMATION_DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted rather than called directly, so the view is removed in a later UI-thread
                // message, outside the animation's end callback.
                post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(animation);
    }

    private ViewGroup findContentParent() {
        Context context = getContext();
        // Peels off ContextWrapper layers until an Activity appears or the chain ends; any other
        // base context gives null, and show then does nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return null;
        }
        View content = ((Activity) context).findViewById(android.R.id.content);
        return content instanceof ViewGroup ? (ViewGroup) content : null;
    }
}
