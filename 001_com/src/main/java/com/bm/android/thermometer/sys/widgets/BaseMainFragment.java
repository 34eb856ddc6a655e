/*
 * Base for fragments that live under the main activity's tabs. It turns resume, pause and
 * hide/unhide callbacks into the subclass's abstract show() and hide(): show() runs on resume
 * while visible or when un-hidden, and hide() runs on pause while visible or when hidden. It also
 * records whether its view exists and can be bound to a tab view, whose selection answers
 * isShowing(). A subclass can supply a label under which trackViewScreen() sends a screen-view
 * event.
 */
package com.bm.android.thermometer.sys.widgets;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.statistics.SensorsUtilsKtKt;
import com.bm.android.thermometer.widgets.MainActivityTabView;

import org.json.JSONException;

/**
 * @description: MainActivity 管理的Fragment
 */
@SuppressWarnings("unused")
public abstract class BaseMainFragment extends BaseFragment {

    protected String TAG;
    protected boolean isViewCreated;
    protected boolean initFlag;
    protected MainActivityTabView tabView;

    {
        // Set per instance from the runtime class, so each subclass logs under its own simple
        // name.
        TAG = getClass().getSimpleName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
    }

    /**
     * 当前Activity的onResume()生命周期调用
     */
    public void onActivityResume() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment is not shown on resume; onHiddenChanged(false) shows it later when it
        // is revealed.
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

        if (hidden)
            hide();
        else show();
    }

    protected void setStatusBarBgHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = CommonUtil.getStatusBarHeight(context);
        view.setLayoutParams(lp);
    }

    public void bindMainTab(MainActivityTabView tab) {
        tabView = tab;
    }

    public boolean isShowing() {
        // False until a non-null tab is bound; afterwards it follows the tab's selection, not this
        // fragment's hidden state.
        return tabView != null && tabView.isSelected();
    }

    public abstract void hide();

    public abstract void show();

    /** The name screen views of this fragment are tracked under; null or empty tracks nothing. */
    public String getFragmentLabel() {
        return null;
    }

    public void trackViewScreen() {
        String label = getFragmentLabel();
        // The default label is null, so nothing is sent unless a subclass overrides
        // getFragmentLabel.
        if (label != null && !label.isEmpty()) {
            try {
                SensorsUtilsKtKt.trackViewScreen(label, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
