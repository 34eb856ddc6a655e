/*
 * Base fragment that reapplies the app language from LanguageManager on attach, resume and
 * configuration change, and reports lifecycle and visibility events to FragmentTrackHelper for
 * analytics. It also offers a single shared loading dialog through showPd and hidePd. Both cast
 * the context saved in onAttach to an Activity and post show or dismiss to that Activity's UI
 * thread. The class annotation tells the Sensors Data SDK to skip its automatic view-screen
 * tracking for this fragment.
 */
package com.bm.android.thermometer.sys.widgets;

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
     * Saved in onAttach and still null before then; showPd and hidePd cast it to Activity.
     */
    protected Context context;

    @Override
    public void onAttach(Context context) {
        // The language setup receives the context before super.onAttach runs.
        LanguageManager.getInstance().onAttach(context);
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        LanguageManager.getInstance().onAttach(getContext());
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Passes the new configuration so the language is reapplied before the superclass handles
        // the change.
        LanguageManager.getInstance().onAttach(getContext(), newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Created lazily by showPd on first use, then reused by every later call.
     */
    protected BelvatixLoadingDialog pd;

    protected void showPd() {
        // Does nothing while detached or once the host activity is destroyed.
        if (context != null && !((Activity) context).isDestroyed()) {
            if (pd == null) {
                pd = new BelvatixLoadingDialog(context);
                // The user cannot dismiss the dialog by tapping outside it, so only hidePd closes
                // it.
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
        // Does nothing if the dialog was never created or is not currently showing.
        if (pd != null && pd.isShowing() && !((Activity) context).isDestroyed()) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    pd.dismiss();
                }
            });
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
