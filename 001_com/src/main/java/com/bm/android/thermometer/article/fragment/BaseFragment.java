/*
 * Common fragment base that keeps language settings and analytics tracking in step with the
 * fragment lifecycle and offers a shared loading dialog. Each lifecycle override calls
 * LanguageManager or FragmentTrackHelper alongside the super call, and the attached context is
 * cached in a field for later use. showPd and hidePd read that cached context and the lazily
 * created dialog, cast the context to Activity, and post the dialog work to the UI thread.
 */
package com.bm.android.thermometer.article.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

@SensorsDataIgnoreTrackAppViewScreen
public class BaseFragment extends Fragment {
    /**
     * Set in onAttach and read by showPd and hidePd; it is null before attach.
     */
    protected Context context;
    protected BelvatixLoadingDialog pd;

    @Override
    public void onAttach(@NonNull Context context) {
        LanguageManager.getInstance().onAttach(context);
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on every resume, using getContext() rather than the cached field.
        LanguageManager.getInstance().onAttach(getContext());
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        LanguageManager.getInstance().onAttach(getContext(), newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    protected void showPd() {
        // Does nothing before attach or once the host activity is destroyed. The dialog is built
        // once and reused on later calls, and outside taps do not cancel it.
        if (context != null && !((Activity) context).isDestroyed()) {
            if (pd == null) {
                pd = new BelvatixLoadingDialog(context);
                pd.setCanceledOnTouchOutside(false);
            }

            if (!pd.isShowing()) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.show();
                    }
                });
            }
        }
    }


    protected void hidePd() {
        if (pd != null && pd.isShowing()) {
            if (!((Activity) context).isDestroyed()) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.dismiss();
                    }
                });
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
