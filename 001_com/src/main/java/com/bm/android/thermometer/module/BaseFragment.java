/*
 * Base fragment that hands its context to LanguageManager on attach, resume and configuration
 * change. It reports resume, pause, hidden changes, view creation and visibility hints to the
 * Sensors Data FragmentTrackHelper. Subclasses read the context field, which is set in onAttach
 * and is null before that.
 */
package com.bm.android.thermometer.module;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.basic.controller.LanguageManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

/**
 * @描述 基础fragment，可以从当作通用fragment的起点了
 */
@SensorsDataIgnoreTrackAppViewScreen
public class BaseFragment extends Fragment {

    protected Context context;

    @Override
    public void onAttach(Context context) {
        // LanguageManager receives the context before super.onAttach, so this happens ahead of the
        // base Fragment's own attach handling.
        LanguageManager.getInstance().onAttach(context);
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This uses getContext rather than the stored field. While the fragment is resumed, both
        // refer to the attached host.
        LanguageManager.getInstance().onAttach(getContext());
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The new configuration reaches LanguageManager before the base Fragment handles the
        // change.
        LanguageManager.getInstance().onAttach(getContext(), newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
