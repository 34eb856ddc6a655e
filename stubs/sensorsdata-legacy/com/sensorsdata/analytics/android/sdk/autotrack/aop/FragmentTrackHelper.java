// Stand-in for the legacy fragment hook class of the SensorsData Analytics SDK 6.3
// (com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper; the served SDK 6.6 moved
// it): fragment lifecycle hooks the SA build plugin left in the app's sources. They record nothing.
package com.sensorsdata.analytics.android.sdk.autotrack.aop;

import android.os.Bundle;
import android.view.View;

public class FragmentTrackHelper {

    public static void onFragmentViewCreated(Object object, View rootView, Bundle bundle) {
    }

    public static void trackFragmentResume(Object object) {
    }

    public static void trackFragmentPause(Object object) {
    }

    public static void trackFragmentSetUserVisibleHint(Object object, boolean isVisibleToUser) {
    }

    public static void trackOnHiddenChanged(Object object, boolean hidden) {
    }
}
