package com.bm.android.thermometer.ble.base;

/**
 * GATT UUID strings of the thermometer devices, and the command values written to the Dialog SUOTA
 * memory-device and GPIO-map characteristics during OTA (little-endian 32-bit words).
 */
public class GattAttributes {

    // Standard Bluetooth SIG services and characteristics (16-bit ids on the base UUID).
    public static final String HEALTH_THERMOMETER_SERVICE = "00001809-0000-1000-8000-00805f9b34fb";
    public static final String DEVICE_INFORMATION_SERVICE = "0000180a-0000-1000-8000-00805f9b34fb";
    public static final String BATTERY_SERVICE = "0000180f-0000-1000-8000-00805f9b34fb";
    public static final String CURRENT_TIME_SERVICE = "00001805-0000-1000-8000-00805f9b34fb";
    public static final String REFERENCE_TIME_UPDATE_SERVICE = "00001806-0000-1000-8000-00805f9b34fb";

    public static final String TEMPERATURE_MEASUREMENT = "00002a1c-0000-1000-8000-00805f9b34fb";
    public static final String MEASUREMENT_INTERVAL = "00002a21-0000-1000-8000-00805f9b34fb";
    public static final String BATTERY_LEVEL = "00002a19-0000-1000-8000-00805f9b34fb";
    public static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";
    public static final String SN = "00002a25-0000-1000-8000-00805f9b34fb";
    public static final String HARDWARE_REVISION = "00002a27-0000-1000-8000-00805f9b34fb";
    public static final String SOFTWARE_REVISION = "00002a28-0000-1000-8000-00805f9b34fb";
    public static final String CURRENT_TIME = "00002a2b-0000-1000-8000-00805f9b34fb";
    public static final String TIME_UPDATE_CONTROL_POINT = "00002a16-0000-1000-8000-00805f9b34fb";

    // Vendor service and characteristics of the thermometers and the GROWP device.
    public static final String CUSTOM_SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String CUSTOM_READ = "0000ffe1-0000-1000-8000-00805f9b34fb";
    public static final String CUSTOM_REFRESH_SETTING = "0000ffe2-0000-1000-8000-00805f9b34fb";
    public static final String IVY_MEASUREMENT = "0000ffe3-0000-1000-8000-00805f9b34fb";
    public static final String SAMPLE_DATA_UUID = "0000ffe4-0000-1000-8000-00805f9b34fb";
    public static final String GROWP_SERVICE = "0000ffd0-0000-1000-8000-00805f9b34fb";
    public static final String GROWP_MEASUREMENT = "0000ffd1-0000-1000-8000-00805f9b34fb";

    // SUOTA memory-device commands: image in SPI flash (0x13), end of transfer (0xFE), reboot (0xFD).
    public static final byte[] ADDRESS_START = {0x00, 0x00, 0x00, 0x13};
    public static final byte[] ADDRESS_END = {0x00, 0x00, 0x00, (byte) 0xFE};
    public static final byte[] ADDRESS_RESET = {0x00, 0x00, 0x00, (byte) 0xFD};

    // SPI flash pins: SCK P0_0, CS P0_3, MOSI P0_6, MISO P0_5.
    public static final byte[] GPIO = {0x00, 0x03, 0x06, 0x05};
}
