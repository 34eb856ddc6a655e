/*
 * Base for the main screen's tab fragments. It turns resume, pause and hide/show events into show
 * and hide calls, giving subclasses one hook for becoming visible and one for leaving view. It
 * also records whether the view exists. It can bind the tab view whose selected state decides
 * isShowing.
 */
package com.bm.android.thermometer.module;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.widgets.MainActivityTabView;

public abstract class BaseMainFragment extends BaseFragment {

    protected boolean isViewCreated;
    protected boolean initFlag;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super, so it is true only once the view exists. onDestroyView clears it again.
        isViewCreated = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still resumes and pauses with its activity. This check keeps show and
        // hide from firing while it is hidden, and onHiddenChanged covers those transitions
        // instead.
        if (!isHidden()) {
            show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            hide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            hide();
        } else {
            show();
        }
    }

    /**
     * 显示
     */
    public abstract void show();

    /**
     * 隐藏
     */
    public abstract void hide();

    /**
     * 重写 onSaveInstanceState
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    protected void onActivityResume() {
    }

    protected void setStatusBarBgHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The view must already have layout params and context must be attached, since the height
        // is the status bar size read for this context.
        layoutParams.height = CommonUtil.getStatusBarHeight(context);
        view.setLayoutParams(layoutParams);
    }

    protected MainActivityTabView tabView;

    protected void bindMainTab(MainActivityTabView tabView) {
        this.tabView = tabView;
    }

    protected boolean isShowing() {
        if (tabView != null) {
            // With no tab bound, this returns false even if the fragment is on screen.
            return tabView.isSelected();
        }
        return false;
    }


}
