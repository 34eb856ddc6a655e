/*
 * Helpers for experiment overlay views. maskView makes a view take focus and swallow the back key.
 * setCancel makes the overlay root absorb clicks and wires a close control that detaches the root
 * from its parent, optionally ignoring taps for the first 2000 ms. A per-user stored timestamp
 * lets callers test whether a double-point period is still on its starting day.
 */
package com.bm.android.thermometer.module.experiment;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.TimeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ExperimentViewUtils {

    private static final String EXPERIMENT_DOUBLE_START = "experiment_point_start";

    /**
     * Returning true for KEYCODE_BACK consumes both its down and up events, so the back key never
     * reaches the activity while the masked view has focus; other keys pass through.
     */
    private static final View.OnKeyListener onKeyListener = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK;
        }

    };

    public static void maskView(View view) {
        view.setOnKeyListener(onKeyListener);
        // The view must be focusable in touch mode, or requestFocus fails on a touch device and
        // key events never reach onKeyListener.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    public static void setCancel(final View hasCloseView, final View rootView,
                                 final boolean needDelay) {

        // Giving the root a click listener makes it clickable, so taps on the overlay are absorbed
        // here instead of reaching views underneath; the listener only records the click.
        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        hasCloseView.setOnClickListener(new View.OnClickListener() {

            // Set when setCancel runs, not at the first tap, so the 2000 ms window counts from
            // wiring time.
            private long setTime = System.currentTimeMillis();

            @Override
            public void onClick(View v) {
                // With needDelay, a tap 1500 ms after setCancel is only tracked and ignored, while
                // a tap at 2500 ms removes the overlay.
                if (needDelay && System.currentTimeMillis() - setTime < 2000) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ViewParent parent = rootView.getParent();
                // A null parent means the root is already detached, so later taps only record the
                // click.
                if (parent != null) {
                    ((ViewGroup) parent).removeView(rootView);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Overwrites any earlier start, which restarts the period at the current time.
     */
    public static void saveDoublePointStartTime() {
        SharePrefsBindUserUtil.getInstance().setLong(EXPERIMENT_DOUBLE_START,
                System.currentTimeMillis());
    }


    public static boolean inDoublePointTime() {
        long time = SharePrefsBindUserUtil.getInstance().getLong(EXPERIMENT_DOUBLE_START, 0);
        // A missing value reads as 0 and counts as in-period, so before any start is saved this
        // returns true; otherwise it is true only while TimeUtil.daysBetween reports 0 days.
        return time == 0 || TimeUtil.daysBetween(time, System.currentTimeMillis()) == 0;
    }

}
