/*
 * Routes a view click to a shared Listener along with the sourceId fixed at construction, so one
 * listener can tell apart several click sources. After the listener returns, the click is passed
 * to the analytics helper.
 */
package com.bm.android.module.userstory.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }

    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);

        // analytics click tracking
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
}
