package com.basic.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * View animations shared by the dialogs.
 */
public class AnimationUtil {

    public interface AnimationCallback {
        void animationEnd();
    }

    /**
     * Moves the view's Y from fromY to toY over duration milliseconds, then calls the callback.
     */
    public static void moveVertical(View view, float fromY, float toY, long duration, final AnimationCallback callback) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "y", fromY, toY);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                callback.animationEnd();
            }
        });
        animator.start();
    }
}
