/*
 * Keeps one process-wide registry of BLE device objects and the Bluetooth adapter they share. init
 * or initForTest first checks for a BluetoothManager, an adapter and the BLE feature. It then
 * builds one device object for each requested DeviceType and registers a receiver that forwards
 * every adapter state change to each registered device. Callers then look devices up with
 * getBleDevice, which throws NotSupportBleException until an init call has passed those checks.
 * The other methods open system screens for enabling Bluetooth, app settings and location using
 * the request codes declared here, or reset the battery, serial and hardware values cached for
 * each device type.
 */
package com.bm.android.thermometer.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.ble.base.ButterFlyBleDeviceImpl;
import com.bm.android.thermometer.ble.base.GrowpBleDeviceImpl;
import com.bm.android.thermometer.ble.base.Ivy301BleDeviceImpl;
import com.bm.android.thermometer.ble.base.IvyBleDeviceImpl;
import com.bm.android.thermometer.ble.base.LilacDeviceImpl;
import com.bm.android.thermometer.ble.base.SmartthermoBleDeviceImpl;
import com.bm.android.thermometer.ble.base.ThermometerBleDeviceImpl;
import com.bm.android.thermometer.ble.base.Vinca2BleDeviceImpl;
import com.bm.android.thermometer.ble.exceptions.NoDeviceExistException;
import com.bm.android.thermometer.ble.exceptions.NotSupportBleException;
import com.bm.android.thermometer.ble.ivy_ring.RingBleDevice;
import com.bm.android.thermometer.ble.utils.BatteryServiceUtil;
import com.bm.android.thermometer.ble.utils.DeviceInformationServiceUtil;
import com.bm.android.thermometer.ble.utils.ScanInfoUtils;
import com.orhanobut.logger.Logger;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BelvatixBLE {
    /**
     * Three distinct request codes, so an Activity's onActivityResult can tell whether enableBle,
     * gotoSettings or gotoGPSSetting returned.
     */
    public static final int REQUEST_BLUETOOTH_CODE = 0b01100101;
    public static final int REQUEST_GOTO_SETTINGS_CODE = 0b11001001;
    public static final int REQUEST_OPEN_GPS_CODE = 0b100101101;
    /**
     * Eagerly created singleton; deviceList, bluetoothAdapter and supportBLE are shared by every
     * caller of getInstance.
     */
    private static BelvatixBLE instance = new BelvatixBLE();
    private List<BelvatixBleDevice> deviceList = new ArrayList<>();
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Set to true only after the manager, adapter and FEATURE_BLUETOOTH_LE checks all pass;
     * otherwise it stays false and getBleDevice throws.
     */
    private boolean supportBLE;

    private BelvatixBLE() {
    }

    public static BelvatixBLE getInstance() {
        return instance;
    }

    public void init(Context context, DeviceType... deviceTypes) {
        initDevice(context, false, deviceTypes);
    }

    public void initForTest(Context context, DeviceType... deviceTypes) {
        initDevice(context, true, deviceTypes);
    }

    /**
     * forTest is passed to the device constructors that accept it; the LILAC and FM_IRS_101
     * objects are built without it. Each early return leaves supportBLE false and adds no devices
     * and no receiver.
     */
    private void initDevice(Context context, boolean forTest, DeviceType... deviceTypes) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            Logger.i("ble unable to initialize BluetoothManager.");
            return;
        }

        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            Logger.i("ble unable to obtain a BluetoothAdapter.");
            return;
        }

        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Logger.i("ble not supported.");
            return;
        }

        supportBLE = true;

        // A type with no case here leaves device null and is skipped, so getBleDevice later throws
        // NoDeviceExistException for it. Passing the same type twice adds two objects, and
        // getBleDevice returns the first.
        for (DeviceType deviceType : deviceTypes) {
            BelvatixBleDevice device = null;
            switch (deviceType) {
                case BASAL_THERMOMETER:
                    device = new ThermometerBleDeviceImpl(context, deviceType, forTest);
                    device.setOriginalDataSwitcher(true);// 将手机中的原始数据传输给服务器
                    break;
                case VINCA2:
                case VINCA2_DFU:
                    device = new Vinca2BleDeviceImpl(context, deviceType, forTest);
                    device.setOriginalDataSwitcher(true);// 将手机中的原始数据传输给服务器
                    break;
                case IVY:
                case IVY1_5:
                case IVY2:
                    device = new IvyBleDeviceImpl(context, deviceType, forTest);
                    break;
                case IVY301:
                    device = new Ivy301BleDeviceImpl(context, deviceType, forTest);
                    break;
                case SMARTTHERMO:
                    device = new SmartthermoBleDeviceImpl(context, deviceType, forTest);
                    break;
                case GROWP:
                    device = new GrowpBleDeviceImpl(context, deviceType, forTest);
                    break;
                case BUTTERFLY:
                    device = new ButterFlyBleDeviceImpl(context, deviceType, forTest);
                    break;
                case LILAC:
                    device = new LilacDeviceImpl(context);
                    break;
                case FM_IRS_101:
                    // The ring is one shared instance rather than a new object, so neither
                    // deviceType nor forTest is passed to it.
                    device = RingBleDevice.INSTANCE;
                    break;
            }
            if (device != null) {
                Logger.i("ble init " + deviceType);
                deviceList.add(device);
            }
        }

        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // deviceList is read when each broadcast arrives, so devices appended by a later init call
        // also receive state changes.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // A broadcast without EXTRA_STATE yields 0, which is forwarded unchanged to every
                // device.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                for (BelvatixBleDevice device : deviceList) {
                    device.changeBleState(state);
                }
            }
        };
        context.registerReceiver(receiver, filter);
    }

    /**
     * Linear search by type, in the order the devices were added; the first match wins.
     */
    public BelvatixBleDevice getBleDevice(DeviceType deviceType) throws NoDeviceExistException, NotSupportBleException {
        if (!supportBLE) {
            throw new NotSupportBleException();
        }
        for (BelvatixBleDevice device : deviceList) {
            if (device.getDeviceType() == deviceType) {
                return device;
            }
        }
        throw new NoDeviceExistException();
    }

    public void enableBle(Activity activity) {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        activity.startActivityForResult(intent, REQUEST_BLUETOOTH_CODE);
    }

    public void gotoSettings(Activity activity, String packageName) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", packageName, null));
        activity.startActivityForResult(intent, REQUEST_GOTO_SETTINGS_CODE);
    }

    /**
     * Below API 23, or when no LocationManager is available, this returns true, so callers only
     * treat false as GPS being off.
     */
    public boolean isOpenGPS(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                boolean result = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                Logger.i("ble isOpenGPS : " + result);
                return result;
            }
        }
        return true;
    }

    public void gotoGPSSetting(Activity activity) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_OPEN_GPS_CODE);
    }

    /**
     * Has no effect if init never obtained an adapter.
     */
    public void disableBle() {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.disable();
        }
    }

    public boolean needOTA(Context context, DeviceType deviceType, String shortVersion) {
        return DeviceInformationServiceUtil.needOta(context, deviceType, shortVersion);
    }

    @Deprecated
    public boolean isOldVersionFlag(Context context) {
        return ScanInfoUtils.isOldVersionFlag(context);
    }

    /**
     * Clears only the values cached for this device type (battery set to 0, serial and hardware
     * version set to empty). The device object stays in deviceList and is not destroyed.
     */
    public void release(Context context, BelvatixBleDevice belvatixBleDevice) {
        BatteryServiceUtil.setBatteryLevel(context, 0, belvatixBleDevice.getDeviceType());
        DeviceInformationServiceUtil.setSN(context,"", belvatixBleDevice.getDeviceType());
        DeviceInformationServiceUtil.setHardwareVersion(context,"",belvatixBleDevice.getDeviceType());
    }
}
