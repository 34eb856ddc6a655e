/*
 * Defines the contract that every BLE device object offers to BelvatixBLE and the app: state
 * queries, scanning and connecting, measurement, alarms, OTA, unit and mode settings, debug mode
 * and callback registration. The nested enums describe device names, battery levels, units and
 * sex. Name links a name string to a DeviceType and to a localized display name. Adapter state
 * changes arrive through changeBleState from BelvatixBLE's receiver. The default methods provide
 * shared permission and GPS checks that any implementation can use.
 */
package com.bm.android.thermometer.ble;

import android.Manifest;
import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;

import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.MeasurementMode;

import com.basic.controller.PermissionRequestManager;
import com.bm.android.thermometer.ble.action.request.ivy.Mode;
import com.bm.android.thermometer.ble.exceptions.NoPermissionException;
import com.bm.android.thermometer.ble.exceptions.NotEnableBleException;
import com.bm.android.thermometer.ble.model.AlarmTimeModel;
import com.orhanobut.logger.Logger;

import java.io.InputStream;

public interface BelvatixBleDevice {
    /**
     * Each constant pairs a name string with its DeviceType; FM_IRS_101 has no entry here.
     */
    enum Name {
        UNKNOWN("", DeviceType.INVALID_DEVICE),
        BASAL_THERMOMETER("BONGMI", DeviceType.BASAL_THERMOMETER),
        SMARTTHERMO("BONGMI-ET", DeviceType.SMARTTHERMO),
        GROWP("BONGMI-WH", DeviceType.GROWP),
        BONGMI_VINCA2("BM-VINCA2", DeviceType.VINCA2),
        DFU_VINCA2("DFU-VINCA2", DeviceType.VINCA2_DFU),
        BONGMI_IVY("BM-IVY", DeviceType.IVY),
        BONGMI_IVY_101T("BM-IVY-101T", DeviceType.IVY1_5),
        BONGMI_IVY_102("BM-IVY-102", DeviceType.IVY2),
        BONGMI_IVY_301("BM-IVY-301", DeviceType.IVY301),
        SCALE("QN-Scale1",DeviceType.BUTTERFLY),
        LILAC("LILAC",DeviceType.LILAC);

        private String name;
        private DeviceType deviceType;

        Name(String name, DeviceType deviceType) {
            this.name = name;
            this.deviceType = deviceType;
        }

        public String getName() {
            return name;
        }

        public DeviceType getDeviceType() {
            return deviceType;
        }

        /**
         * Returns null for a null type. Types without a case (such as SMARTTHERMO or GROWP) leave
         * idRes at 0; getString then throws Resources.NotFoundException and the method returns
         * null.
         */
        public static String getDisplayName(Context context, DeviceType deviceType) {
            if (deviceType == null) {
                return null;
            }
            int idRes = 0;
            switch (deviceType) {
                case BASAL_THERMOMETER:
                    idRes = R.string.femometer;
                    break;
                case IVY:
                case IVY1_5:
                    idRes = R.string.femometer_name_ivy;
                    break;
                case IVY2:
                    idRes = R.string.femometer_ivy_102;
                    break;
                case IVY301:
                    idRes = R.string.femometer_ivy_301;
                    break;
                case VINCA2:
                case VINCA2_DFU:
                    idRes =R.string.femometer_name_vinca_2;
                    break;
                case BUTTERFLY:
                    idRes = R.string.product_name_scale;
                    break;
                case LILAC:
                    idRes = R.string.lilac_name;
                    break;
                case FM_IRS_101:
                    idRes = R.string.hardware_productname_ring;
                    break;
            }
            try {
                return context.getString(idRes);
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }

        /**
         * Returns the first constant whose type matches. It returns UNKNOWN for FM_IRS_101, for
         * null and for any other type without an entry.
         */
        public static Name fromDeviceType(DeviceType deviceType) {
            for (Name name : Name.values()) {
                if (name.deviceType == deviceType) {
                    return name;
                }
            }
            return UNKNOWN;
        }
    }

    enum Battery {
        UNKNOWN,
        LOW,
        MEDIUM,
        HIGH
    }

    enum UnitType {
        C, F, KG, LB, JIN, CM, INCH
    }

    enum Sex {
        MALE, FEMALE
    }

    /**
     * Receives the BluetoothAdapter state int forwarded by BelvatixBLE's ACTION_STATE_CHANGED
     * receiver, or 0 when the broadcast carried none.
     */
    void changeBleState(int state);

    boolean isAutoConnect();

    boolean isConnected();

    boolean isConnecting();

    boolean isDoingOTA();

    DeviceType getDeviceType();

    void connect(String mac) throws NoPermissionException, NotEnableBleException;

    void scan() throws NoPermissionException, NotEnableBleException;

    /**
     * This one, doTest, doTestDone, doTestFail, makeDeviceSleep and getIvyResult do nothing by
     * default, for the devices that don't offer them (the FastBle devices: Ivy103, Ivy104, ring).
     */
    default void scanWithoutDelay() throws NoPermissionException, NotEnableBleException {
    }

    default void doTest() {
    }

    default void doTestDone() {
    }

    default void doTestFail() {
    }

    void startMeasure();

    void setAlarm(final AlarmTimeModel iten);

    default void makeDeviceSleep() {
    }


    void doOta(InputStream inputStream);

    void getBatteryLevel();

    void destroy();

    default void getIvyResult() {
    }

    void triggerBeep();

    void setUnit(UnitType unit);

    void setVolume(Device.Volume volume);

    void setMeasureModel(MeasurementMode measureModel);

    void setIvyMode(Mode mode);

    void registerBleCallback(BleCallback iBleStateCallback);

    void unregisterBleCallback(BleCallback iBleStateCallback);

    void addAbandonVersions(String version);

    /**
     * BelvatixBLE switches this on at init for BASAL_THERMOMETER, VINCA2 and VINCA2_DFU devices.
     */
    void setOriginalDataSwitcher(boolean switcher);

    byte[] getUnitByte(UnitType unitType);

    void enableDfuSecureIndicator();

    void enterDebug();
    void quitDebug();

    /**
     * From API 31 (Android 12) both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be granted; on older
     * versions both coarse and fine location are required instead. If either permission is
     * missing, the result is false.
     */
    default boolean hasPermission(Context context) {
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            result = PermissionRequestManager.getInstance().checkPermission(context, Manifest.permission.BLUETOOTH_SCAN)
                    && PermissionRequestManager.getInstance().checkPermission(context, Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            result = PermissionRequestManager.getInstance()
                    .checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    && PermissionRequestManager.getInstance().checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        Logger.i("ble hasPermission : " + result);
        return result;
    }

    /**
     * Only logs whether the GPS provider is on; it changes nothing and returns nothing.
     */
    default void logGps(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            Logger.i("ble is GPS enable : " + locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
        }
    }
}
