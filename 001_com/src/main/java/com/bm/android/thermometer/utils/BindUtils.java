/*
 * Shows three confirmation dialogs through DialogUtils.showOkCancelDialog: one for location
 * permission, one for turning on Bluetooth and one for turning on location services. Each
 * positive-button listener runs its action through BelvatixBLE or PermissionRequestManager. It
 * then reports the click to SensorsDataAutoTrackHelper.trackDialog. The methods share no state;
 * each call builds a new dialog for the given activity.
 */
package com.bm.android.thermometer.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import com.basic.controller.PermissionRequestManager;
import com.basic.util.Callback;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.ble.BelvatixBLE;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BindUtils {

    /**
     * Only the grant path reaches cb. The listener requests both coarse and fine location. If all
     * of them are granted, cb gets true and the permission result. Otherwise the user is sent to
     * the settings page for the app's package and cb is not called. cb must be non-null whenever
     * permission can be granted.
     */
    public static void showNoPermissionDialog(Activity activity, final Callback cb) {
        DialogUtils.showOkCancelDialog(activity, 0, R.string.open_location_permission, 0, null, R.string.common_go_to_allow,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionRequestManager.getInstance().checkAndRequestPermissions(activity, new Callback() {
                            @Override
                            public void doCallback(Boolean isAllSuc, Object result) {
                                if(!isAllSuc){
                                    BelvatixBLE.getInstance().gotoSettings(activity, "com.bm.android.thermometer");
                                }else {
                                    cb.doCallback(true, result);
                                }
                            }
                        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                        // Tracking runs as soon as the request starts, before the permission
                        // result arrives.
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, false);
    }

    /**
     * The positive button asks BelvatixBLE to enable Bluetooth for the activity; no callback
     * reports whether that succeeded.
     */
    public static void showRequestBleEnableDialog(Activity activity) {
        DialogUtils.showOkCancelDialog(activity, 0, R.string.pairfemometer_bluetoothdialogue_text_requirebluetooth, 0, null, R.string.common_go_to_allow,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        BelvatixBLE.getInstance().enableBle(activity);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, false);
    }

    public static void showOpenGpsDialog(Activity activity) {
        // Unlike the other two dialogs, this one passes a cancel-label resource instead of 0.
        DialogUtils.showOkCancelDialog(activity, 0, R.string.location_disable, R.string.common_button_cancel, null, R.string.common_go_to_allow,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        BelvatixBLE.getInstance().gotoGPSSetting(activity);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, false);
    }
}
