// Stand-in for the legacy helper class of the SensorsData Analytics SDK 6.3
// (com.sensorsdata.analytics.android.sdk.util.AopUtil; the served SDK 6.6 lacks it): the view id
// lookup the app uses.
package com.sensorsdata.analytics.android.sdk.util;

import android.content.res.Resources;
import android.view.View;

public class AopUtil {

    /** The resource entry name of the view's id, or null when it has none. */
    public static String getViewId(View view) {
        if (view == null || view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
