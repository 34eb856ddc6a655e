/*
 * Holds the shared GATT service and characteristic UUIDs, plus two intent action names and two
 * numeric settings. Most UUIDs are parsed from strings in GattAttributes, while a few are written
 * inline in the Bluetooth base-UUID form. All are built once when the class initializes, and
 * devices compare incoming characteristic UUIDs against them with equals, as
 * ButterFlyBleDeviceImpl does with UUID_QINGNIU_CUSTOM_NOTIFY.
 */
package com.bm.android.thermometer.ble.base;

import java.util.UUID;

public class Constants {

    /**
     * UUID.fromString throws IllegalArgumentException on a malformed string, which would make
     * initializing this class fail and break every class that reads these constants.
     */
    public final static UUID UUID_HEALTH_THERMOMETER_SERVICE = UUID.fromString(GattAttributes.HEALTH_THERMOMETER_SERVICE);
    public final static UUID UUID_GROWP_SERVICE = UUID.fromString(GattAttributes.GROWP_SERVICE);
    public final static UUID UUID_BATTERY_SERVICE = UUID.fromString(GattAttributes.BATTERY_SERVICE);
    public final static UUID UUID_DEVICE_INFORMATION_SERVICE = UUID.fromString(GattAttributes.DEVICE_INFORMATION_SERVICE);
    public final static UUID UUID_CUSTOM_SERVICE = UUID.fromString(GattAttributes.CUSTOM_SERVICE);
    public final static UUID UUID_CURRENT_TIME_SERVICE = UUID.fromString(GattAttributes.CURRENT_TIME_SERVICE);
    public final static UUID UUID_REFERENCE_TIME_UPDATE_SERVICE = UUID.fromString(GattAttributes.REFERENCE_TIME_UPDATE_SERVICE);
    /**
     * Written inline in the standard 128-bit Bluetooth base form, where only the first group
     * changes between short UUIDs.
     */
    public final static UUID UUID_REFERENCE_SECURE_DFU_SERVICE = UUID.fromString("0000fe59-0000-1000-8000-00805f9b34fb");

    public final static UUID UUID_TEMPERATE_MEASUREMENT = UUID.fromString(GattAttributes.TEMPERATURE_MEASUREMENT);
    public final static UUID UUID_GROWP_MEASUREMENT = UUID.fromString(GattAttributes.GROWP_MEASUREMENT);
    public final static UUID UUID_IVY_MEASUREMENT = UUID.fromString(GattAttributes.IVY_MEASUREMENT);
    public final static UUID UUID_MEASUREMENT_INTERVAL = UUID.fromString(GattAttributes.MEASUREMENT_INTERVAL);
    public final static UUID UUID_BATTERY_LEVEL = UUID.fromString(GattAttributes.BATTERY_LEVEL);
    public final static UUID UUID_ENABLE_DFU_INDICATOR = UUID.fromString(GattAttributes.CLIENT_CHARACTERISTIC_CONFIG);
    public final static UUID UUID_SOFTWARE_REVISION = UUID.fromString(GattAttributes.SOFTWARE_REVISION);
    public final static UUID UUID_HARDWARE_REVISION = UUID.fromString(GattAttributes.HARDWARE_REVISION);
    public final static UUID UUID_SN = UUID.fromString(GattAttributes.SN);

    public final static UUID UUID_CUSTOM_READ = UUID.fromString(GattAttributes.CUSTOM_READ);
    public final static UUID UUID_CUSTOM_REFRESH_SETTING = UUID.fromString(GattAttributes.CUSTOM_REFRESH_SETTING);

    public final static UUID UUID_CURRENT_TIME = UUID.fromString(GattAttributes.CURRENT_TIME);
    public final static UUID UUID_TIME_UPDATE_CONTROL_POINT = UUID.fromString(GattAttributes.TIME_UPDATE_CONTROL_POINT);

    public final static UUID UUID_SAMPLE_DATA = UUID.fromString(GattAttributes.SAMPLE_DATA_UUID);

    /**
     * A full 128-bit UUID outside the Bluetooth base form, so it cannot be shortened to a 16-bit
     * value.
     */
    public final static UUID BLE_NORDIC_VENDOR_BASE_UUID = UUID.fromString("8ec90003-f315-4f60-9fb8-838830daea50");

    /**
     * Service, notify and write UUIDs of one custom GATT service; ButterFlyBleDeviceImpl parses
     * only values that arrive from the notify UUID.
     */
    public final static UUID UUID_QINGNIU_CUSTOM_SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public final static UUID UUID_QINGNIU_CUSTOM_NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public final static UUID UUID_QINGNIU_CUSTOM_WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public final static UUID UUID_IVY301_CUSTOM_NOTIFY=UUID.fromString("0f0e2d2c-0b0a-0908-0706-050403020100");
    public final static UUID UUID_IVY301_CUSTOM_WRITE=UUID.fromString("0f0e1d1c-0b0a-0908-0706-050403020100");

    /**
     * Action strings are fully qualified with the package name so they do not collide with other
     * apps' actions.
     */
    public final static String ACTION_DATA_AVAILABLE = "com.bm.android.thermometer.ble.ACTION_DATA_AVAILABLE";
    public final static String ACTION_GATT_WRITE = "com.bm.android.thermometer.ble.ACTION_GATT_WRITE";

    public final static int INTERVAL = 1;

    public final static int TIME_LOWER_LIMIT = 1420041600;//2015-01-01 00:00:00
}
