/*
 * Attaches a GuideShinyView to an activity, either right away or after a delay posted on the
 * target view, and then points it at that target view.
 */
package com.bm.android.thermometer.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.widgets.GuideShinyView;

public class ShinyGuideUtils {

    /**
     * Returns null for a missing or destroyed activity. The builder gets a y offset of minus the
     * status bar height only when the window is not fullscreen and the view is not going into the
     * decor; otherwise the offset is 0. With a target view the add waits for the delay, so the
     * returned view may not be attached yet.
     */
    public static GuideShinyView startShinyAttachView(final Activity activity, final View targetView, GuideShinyView.Builder builder, final boolean intoDecor, long delay, final ViewGroup targetViewGrop) {
        if (activity == null || activity.isDestroyed()) {
            return null;
        }
        GuideShinyView shinyView = builder
                .setOffset(0, (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0 && !intoDecor ? -CommonUtil.getStatusBarHeight(activity) : 0)
                .build();
        if (targetView != null) {
            targetView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    addView(activity, shinyView, targetView, intoDecor, targetViewGrop);
                }
            }, delay);
        } else {
            addView(activity, shinyView, null, intoDecor, targetViewGrop);
        }
        return shinyView;
    }

    private static void addView(Activity activity, final GuideShinyView shinyView, final View targetView, final boolean intoDecor, ViewGroup viewGroup) {
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        // A given view group takes the view directly. The decor view and the content frame first
        // have their GuideShinyView children removed.
        if (viewGroup != null){
            viewGroup.addView(shinyView);
        } else if (intoDecor) {
            removeShinyView(decorView);
            decorView.addView(shinyView);
        } else {
            FrameLayout contentFrame = decorView.findViewById(android.R.id.content);
            removeShinyView(contentFrame);
            contentFrame.addView(shinyView);
        }

        // setTargetView is posted so that it runs after the add, on a later pass of the main
        // thread's queue.
        shinyView.post(new Runnable() {
            @Override
            public void run() {
                shinyView.setTargetView(targetView, intoDecor);
            }
        });
    }

    private static void removeShinyView(ViewGroup group) {
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i);
            if (view instanceof GuideShinyView) {
                group.removeView(view);
            }
        }
    }
}
