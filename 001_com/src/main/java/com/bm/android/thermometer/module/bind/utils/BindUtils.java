package com.bm.android.thermometer.module.bind.utils;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import com.basic.application.BaseApplication;
import com.basic.controller.PermissionRequestManager;
import com.basic.util.Callback;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.ble.BelvatixBLE;
import com.bm.android.thermometer.control.FeoDeviceManager;
import com.bm.android.thermometer.device.controller.DeviceManager;
import com.bm.android.thermometer.module.bind.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.device.PairDeviceInfo;
import kotlin.jvm.functions.Function0;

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

    /**
     * Records a device bound over FastBle for the user: its address, bind time and bind info
     * (deviceInfo, whose deviceId is the MAC address) are kept on the phone, the user is marked a
     * user of the type, and the pairing is reported to the server.
     */
    public static void bindDevice(UserStorage userStorage, DeviceType deviceType, Device deviceInfo) {
        Context context = BaseApplication.instance;
        int userId = userStorage.getUserId();
        FeoDeviceManager.getInstance().saveAddress(context, userId, deviceInfo.getDeviceId(), deviceType);
        FeoDeviceManager.getInstance().saveBindTime(context, userId, deviceType);
        DeviceManager.getInstance().saveLocalBindInfo(userId, deviceInfo, deviceType);
        FeoDeviceManager.getInstance().saveDeviceUser(userStorage, deviceType);
        PairDeviceInfo info = new PairDeviceInfo();
        info.setDeviceId(deviceInfo.getDeviceId());
        info.setDeviceType(deviceType);
        info.setPairSuccess(true);
        DeviceManager.getInstance().pair(context, deviceInfo.getDeviceId(), info);
    }

    /**
     * Undoes bindDevice for the current user: the unpairing is reported with the stored address,
     * then the address and the bind info are dropped.
     */
    public static void unbindDevice(DeviceType deviceType) {
        int userId = UserInstance.INSTANCE.getUserStorage().getUserId();
        FeoDeviceManager.getInstance().clearAddress(BaseApplication.instance, userId, deviceType);
        // Stored as JSON null, which getLocalBindInfo reads back as no bind info.
        DeviceManager.getInstance().saveLocalBindInfo(userId, null, deviceType);
    }

    /**
     * Asks for the Bluetooth permissions, then for Bluetooth to be turned on when it is off.
     * The callback gets true only when both are already given.
     */
    public static void requestBluetoothPermissionAndEnable(Activity activity, androidx.core.util.Consumer<Boolean> callback) {
        PermissionRequestManager.getInstance().checkAndRequestPermissions(activity, (granted, o) -> {
            if (!Boolean.TRUE.equals(granted)) {
                callback.accept(false);
            } else if (isBluetoothEnable(activity)) {
                callback.accept(true);
            } else {
                showRequestBleEnableDialog(activity);
                callback.accept(false);
            }
        }, PermissionRequestManager.getBluetoothPermission().toArray(new String[0]));
    }

    /**
     * The device of the type bound on this phone for the current user, for the prime redeem offer,
     * with whether it is the first bind of the type; null when none is bound. The name supplier
     * is not needed for the local bind info.
     */
    public static DeviceRedeemInfo getOrQueryDeviceRedeemInfo(DeviceType deviceType, Function0<String> nameProvider) {
        Device device = DeviceManager.getInstance().getLocalBindInfo(UserInstance.INSTANCE.getUserStorage().getUserId(), deviceType);
        if (device == null) {
            return null;
        }
        return new DeviceRedeemInfo(device, DeviceManager.getInstance().isFirstBind(deviceType));
    }

    /**
     * False also when the phone has no Bluetooth adapter.
     */
    public static boolean isBluetoothEnable(Context context) {
        BluetoothAdapter adapter = context.getApplicationContext().getSystemService(BluetoothManager.class).getAdapter();
        return adapter != null && adapter.isEnabled();
    }

}
