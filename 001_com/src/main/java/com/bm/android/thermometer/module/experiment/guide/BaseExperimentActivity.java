/*
 * Base for experiment screens. After the first global layout it colors the status bar from the
 * theme's colorPrimary on API 21 and above, then lays a shadow-colored view of status-bar height
 * over the window. initData caches the stored user type in userType for subclasses.
 */
package com.bm.android.thermometer.module.experiment.guide;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;

import skin.support.content.res.SkinCompatResources;

public abstract class BaseExperimentActivity extends BaseActivity {

    protected short userType;

    @Override
    protected void initView() {
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes the block run once; otherwise every
                        // layout pass, including the one caused by adding the overlay below, would
                        // add another overlay.
                        getWindow().getDecorView().getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        try {
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                Window window = getWindow();
                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                TypedValue value = new TypedValue();
                                // resolveAttribute follows references, and only the resulting
                                // resourceId is used, so SkinCompatResources can return the color
                                // for the active skin rather than the raw theme value.
                                getTheme().resolveAttribute(android.R.attr.colorPrimary,
                                        value, true);
                                window.setStatusBarColor(SkinCompatResources.getColor(context, value.resourceId));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Shadow overlay covering the status bar area
                        View hack = new View(context);
                        hack.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                CommonUtil.getStatusBarHeight(context)));
                        // Added as the decor view's last child with default top placement, so it
                        // draws above the content across the strip the status bar occupies.
                        hack.setBackgroundResource(R.color.colorDialogShadow);
                        ((ViewGroup) getWindow().getDecorView()).addView(hack);
                    }

                });
    }

    @Override
    protected void initData() {
        userType = userStorage.getType();
    }
}
