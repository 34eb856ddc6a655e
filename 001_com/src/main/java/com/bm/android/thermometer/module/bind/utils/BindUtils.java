package com.bm.android.thermometer.module.bind.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import com.basic.controller.PermissionRequestManager;
import com.basic.util.Callback;
import com.bm.android.thermometer.ble.BelvatixBLE;
import com.bm.android.thermometer.module.bind.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Dialogs for the bind flow that ask for BLE permissions, turning Bluetooth on and turning
 * location on. All are built non-cancelable.
 */
public class BindUtils {
    public static void showNoPermissionDialog(Activity context, Callback cb) {
        // Title and cancel text are passed as 0, so showOkCancelDialog fails those resource
        // lookups, logs them and shows only the message and the OK button.
        DialogUtils.showOkCancelDialog(context, 0,
                R.string.open_location_permission, 0, null,
                R.string.common_go_to_allow, (dialog, which) -> {
                    // On denial the user is sent to the app settings and cb is not called. cb only
                    // ever gets true.
                    Callback callback = (hasPermission, result) -> {
                        if (!hasPermission) {
                            BelvatixBLE.getInstance().gotoSettings(context, "com.bm.android.thermometer");
                        } else {
                            cb.doCallback(true, result);
                        }
                    };
                    // From Android 12 (S), BLE scanning needs the scan and connect permissions.
                    // Earlier versions need location permission instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PermissionRequestManager.getInstance().checkAndRequestPermissions(
                                context,
                                callback,
                                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
                        );
                    } else {
                        PermissionRequestManager.getInstance().checkAndRequestPermissions(
                                context,
                                callback,
                                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                        );
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }, false);
    }

    /**
     * Shown without a cancel button and not cancelable, so OK is the only way to close it.
     */
    public static void showRequestBleEnableDialog(Activity context) {
        DialogUtils.showOkCancelDialog(context, 0,
                R.string.pairfemometer_bluetoothdialogue_text_requirebluetooth, 0, null,
                R.string.common_go_to_allow, (dialog, which) -> {
                    BelvatixBLE.getInstance().enableBle(context);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }, false);
    }

    /**
     * The cancel button has a null listener, so it just closes the dialog.
     */
    public static void showOpenGpsDialog(Activity context) {
        DialogUtils.showOkCancelDialog(context, 0, R.string.location_disable,
                R.string.common_button_cancel, null, R.string.common_go_to_allow, (dialog, which) -> {
                    BelvatixBLE.getInstance().gotoGPSSetting(context);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }, false);
    }

}
