package app.scale.ble;

/**
 * GATT services, characteristics and output-frame codes of the toy devices (VTDeviceToy). The
 * device-information ones are the Bluetooth SIG ids; the vendor ids and codes are not in the
 * sources (the vendor SDK is not part of the tree), so those values are placeholders, distinct
 * from each other, to be replaced by the device's real ones.
 */
public class GattConstants {

    // Output frame: command byte of a grouped frame, and the channel byte of each segment.
    public static final byte CMD_GROUP = 0x01;
    public static final byte CHANNEL_LED = 0x02;
    public static final byte CHANNEL_PWM = 0x03;

    public static final String SERVICE_DEVICE_INFO = "0000180a-0000-1000-8000-00805f9b34fb";
    public static final String CHAR_FIRMWARE_VERSION = "00002a26-0000-1000-8000-00805f9b34fb";

    public static final String SERVICE_OUTPUT = "0000ff10-0000-1000-8000-00805f9b34fb";
    public static final String CHAR_OUTPUT_CONTROL = "0000ff11-0000-1000-8000-00805f9b34fb";

    public static final String SERVICE_SENSOR = "0000ff20-0000-1000-8000-00805f9b34fb";
    public static final String CHAR_SENSOR_DATA = "0000ff21-0000-1000-8000-00805f9b34fb";
    public static final String CHAR_SENSOR_COMMAND = "0000ff22-0000-1000-8000-00805f9b34fb";
    public static final String CHAR_GSENSOR_DATA = "0000ff23-0000-1000-8000-00805f9b34fb";
    public static final String CHAR_GSENSOR_STEPS = "0000ff24-0000-1000-8000-00805f9b34fb";

    public static final String SERVICE_TEMPERATURE = "0000ff30-0000-1000-8000-00805f9b34fb";
    public static final String CHAR_TEMPERATURE_DATA = "0000ff31-0000-1000-8000-00805f9b34fb";
    public static final String CHAR_TEMPERATURE_LIMIT = "0000ff32-0000-1000-8000-00805f9b34fb";

    public static final String SERVICE_KEY_FUNCTION = "0000ff40-0000-1000-8000-00805f9b34fb";
    public static final String CHAR_KEY_FUNCTION = "0000ff41-0000-1000-8000-00805f9b34fb";

    public static final String SERVICE_CONFIG = "0000ff50-0000-1000-8000-00805f9b34fb";
    public static final String CHAR_SENSOR_OFFSET = "0000ff51-0000-1000-8000-00805f9b34fb";
    public static final String CHAR_TIME_TO_POWER_OFF = "0000ff52-0000-1000-8000-00805f9b34fb";
    public static final String CHAR_PAIRED_KEY = "0000ff53-0000-1000-8000-00805f9b34fb";

    public static final String SERVICE_ALARM = "0000ff60-0000-1000-8000-00805f9b34fb";
    public static final String CHAR_ALARM_SET_RING = "0000ff61-0000-1000-8000-00805f9b34fb";
    public static final String CHAR_ALARM_NOTIFY = "0000ff62-0000-1000-8000-00805f9b34fb";
    public static final String CHAR_ALARM_DREAMLAND = "0000ff63-0000-1000-8000-00805f9b34fb";
}
