/*
 * Holds the one-byte commands written to the devices and decodes debug notifications into one
 * DeviceDebugInfo per DeviceType. Every parser and setter goes through getDeviceInfo, which
 * creates the entry on first use and keeps it in a static map for the life of the process. Because
 * of this, the fields each call writes stay beside those written earlier by other calls. The debug
 * parsers combine multi-byte fields with ByteUtil.reverse and narrow the counts to short.
 */
package com.bm.android.thermometer.ble.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.DeviceDebugInfo;
import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.IvyDetail;

import com.basic.util.ByteUtil;
import com.basic.util.ClsUtil;
import com.basic.util.GsonUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CustomServiceUtil {

    /**
     * Each command is one byte except ST_VINCA2_WRITE_RESET, which is three zero bytes; values
     * above 0x7F need the (byte) cast.
     */
    public static final byte[] DEVICE_SLEEP = {(byte) 0x88};
    public static final byte[] REFRESH_ALARM = {1};
    public static final byte[] REFRESH_DEBUG_INFO = {2};
    public static final byte[] REFRESH_CURRENT_VOLTAGE = {3};
    public static final byte[] REFRESH_INDOOR_TEMPERATURE = {5};

    public static final byte[] SET_UNIT_C = {10};
    public static final byte[] SET_UNIT_F = {11};
    public static final byte[] REFRESH_UNIT = {12};
    public static final byte[] REFRESH_PRODUCT_INFO = {33};
    public static final byte[] REFRESH_IVY_PRODUCT_INFO = {44};

    public static final byte[] ENTER_DEBUG = {(byte) 0xfe};
    public static final byte[] QUIT_DEBUG = {(byte) 0xff};
    public static final byte[] TRIGGER_BEEP = {(byte) 0xfd};
    public static final byte[] SET_UNIT_CM = {52};
    public static final byte[] SET_UNIT_IN = {51};
    public static final byte[] SET_UNIT_JIN = {50};
    public static final byte[] SET_UNIT_KG = {49};
    public static final byte[] SET_UNIT_LBS = {48};
    /**
     * 53 is the same byte as GROWP_TEST_WRITE (0x35).
     */
    public static final byte[] REFRESH_UNIT_GROWP = {53};
    public static final byte[] GET_WEIGHT_BATTERY = {0x06};
    public static final byte[] START_GET_DATA = {40};

    // 控制音量
    public static final byte[] VOLUME_LOW = {9};
    public static final byte[] VOLUME_MEDIUM = {20};
    public static final byte[] VOLUME_HIGH = {22};
    /**
     * Shares the byte 24 with EARMO_TEST_WRITE.
     */
    public static final byte[] REFRESH_VOICE = {24};
    public static final byte[] ST_FAIL = {(byte) 0x99};

    public static final byte[] CLEAR_WRITE = {(byte) 0xfc};
    public static final byte[] REBOOT = {102};      // 0x66

    /**
     * Same byte as IVY_SET_USER_MODE.
     */
    public static final byte[] SET_USER = {14};

    public static final byte[] EARMO_TEST_WRITE = {24};
    public static final byte[] EARMO_TEST_READ = {4};

    public static final byte[] GROWP_TEST_WRITE = {0x35};
    public static final byte[] GROWP_TEST_READ = {18};

    /***************IVY***************/

    // write
    public static final byte[] ST_IVY_WRITE_CAL_STATUS = new byte[] {0x11};
    // read
    public static final byte[] ST_IVY_READ_CAL_STATUS = new byte[] {0x5a};
    //写入校表状态（第二步）
    public static final byte[] ST_IVY_WRITE_DONE = new byte[] {0x2a};
    //写入校表状态后下发
    public static final byte[] ST_IVY_WRITE_DONE_STATUS = new byte[] {0x2c};
    // read
    public static final byte[] ST_IVY_READ_DONE_STATUS = new byte[] {0x01};


    /*************VINCA2***************/

    // 校表 start
    // write，写入adc开关
    public static final byte[] ST_VINCA2_WRITE_ADC = new byte[] {0x04};
    // write，写入电池0%
    public static final byte[] ST_VINCA2_WRITE_BATTERY = new byte[] {0x03};
    // write，写入电池
    public static final byte[] ST_VINCA2_WRITE_BATTERY2 = new byte[] {0x06};
    // write，写入LCD
    public static final byte[] ST_VINCA2_WRITE_LCD = new byte[] {0x22};
    // write 0，心率恢复出厂设置
    public static final byte[] ST_VINCA2_WRITE_RESET = new byte[] {0,0,0};
    // write 写入校表状态（第二步）
    public static final byte[] ST_VINCA2_WRITE_DONE = new byte[] {0x20};
    // write，写入校表状态后下发
    public static final byte[] ST_VINCA2_WRITE_DONE_STATUS = new byte[] {0x21};
    // read
    public static final byte[] ST_VINCA2_READ_DONE_STATUS = new byte[] {0x01};

    public static final byte[] SET_MEASURE_MODEL_FAST = {0x1A};
    public static final byte[] SET_MEASURE_MODEL_SLOW = {0x1C};
    public static final byte[] SET_MEASURE_MODEL_MERCURY = {0x1D};
    public static final byte[] GET_MEASURE_MODEL = {0x1E};
    public static final byte[] IVY_GET_RESULT = {0x28};
    public static final byte[] IVY_SET_FACTORY_MODE = {13};
    public static final byte[] IVY_SET_USER_MODE = {14};
    public static final byte[] IVY_GET_DEVICE_MODE = {15};



    /**
     * One DeviceDebugInfo per DeviceType, created lazily by getDeviceInfo and never removed.
     */
    private static final Map<DeviceType, DeviceDebugInfo> deviceDebugInfoMap = new ConcurrentHashMap<>();


    public static void setThermometerDebugInfo(Context context, byte[] value, DeviceType deviceType) {
        if (value == null)
            return;

        // Layout: byte 0 is the restart count, bytes 1-4 the running seconds, then two-byte counts
        // for measure, beep, wake-up, sleep, alarm, cap open and cap close in bytes 5 to 18. At
        // least 19 bytes are needed, or an ArrayIndexOutOfBoundsException is thrown.
        int restart = ByteUtil.getInt(value[0]);
        int runTimes = ByteUtil.reverse(value[1], value[2], value[3], value[4]);
        int measureTimes = ByteUtil.reverse(value[5], value[6]);
        int beepTimes = ByteUtil.reverse(value[7], value[8]);
        int wakeupTimes = ByteUtil.reverse(value[9], value[10]);
        int sleepTimes = ByteUtil.reverse(value[11], value[12]);
        int alarmTimes = ByteUtil.reverse(value[13], value[14]);
        int openCapTimes = ByteUtil.reverse(value[15], value[16]);
        int closeCapTimes = ByteUtil.reverse(value[17], value[18]);

        // 此字段用于标识测温失败次数
        int measureFailTimes = 0;
        // Byte 19 is optional; a 19-byte frame leaves the failure count at 0, overwriting any
        // earlier value.
        if (value.length >= 20) {
            measureFailTimes = ByteUtil.getInt(value[19]);
        }

        DeviceDebugInfo deviceDebugInfo = getDeviceInfo(deviceType);
        // Counts are cast to short, so a value above 32767 turns negative; fields not set here,
        // such as voltage, keep their earlier values.
        deviceDebugInfo.setRestartTimes((short) restart);
        deviceDebugInfo.setRunningTimeSecs(runTimes);
        deviceDebugInfo.setMeasureTimes((short) measureTimes);
        deviceDebugInfo.setBeepTimes((short) beepTimes);
        deviceDebugInfo.setWakeUpTimes((short) wakeupTimes);
        deviceDebugInfo.setSleepTimes((short) sleepTimes);
        deviceDebugInfo.setAlarmTimes((short) alarmTimes);
        deviceDebugInfo.setOpenCapTimes((short) openCapTimes);
        deviceDebugInfo.setCloseCapTimes((short) closeCapTimes);
        deviceDebugInfo.setMeasureFailureTimes((short) measureFailTimes);
    }

    public static void setEarmoDebugInfo(Context context, byte[] value, DeviceType deviceType) {
        if (value == null)
            return;
        // 运行时长（均以秒记）
        int runTimes = ByteUtil.reverse(value[0], value[1], value[2], value[3]);
        // After the four-byte running time come two-byte counts for measures, failures, wake-ups
        // and sleeps, then the voltage in bytes 12-13, so 14 bytes are needed.
        int measureTimes = ByteUtil.reverse(value[4], value[5]);
        int measureFailTimes = ByteUtil.reverse(value[6], value[7]);
        int wakeupTimes = ByteUtil.reverse(value[8], value[9]);
        int sleepTimes = ByteUtil.reverse(value[10], value[11]);
        int voltage = ByteUtil.reverse(value[12], value[13]);

        DeviceDebugInfo deviceDebugInfo = getDeviceInfo(deviceType);
        deviceDebugInfo.setRunningTimeSecs(runTimes);
        deviceDebugInfo.setMeasureTimes((short) measureTimes);
        deviceDebugInfo.setMeasureFailureTimes((short) measureFailTimes);
        deviceDebugInfo.setWakeUpTimes((short) wakeupTimes);
        deviceDebugInfo.setSleepTimes((short) sleepTimes);
        deviceDebugInfo.setCurrentVoltage((short) voltage);
    }


    public static void setIvyDebugInfo(DeviceType deviceType, byte[] value) {
        if (value == null) {
            return;
        }

        DeviceDebugInfo deviceDebugInfo = getDeviceInfo(deviceType);

        // IVY1_5 stores the whole payload as a hex string; other types need exactly 17 bytes, and
        // any other length is ignored.
        if (deviceType == DeviceType.IVY1_5) {
            deviceDebugInfo.setIvyDetail(ClsUtil.bytes2HexString(value));
        } else {
            if (value.length == 17) {
                IvyDetail ivyDetail;
                // Starts from the JSON already saved for this type, so any IvyDetail fields this
                // frame does not set survive the merge.
                if (TextUtils.isEmpty(deviceDebugInfo.getIvyDetail())) {
                    ivyDetail = new IvyDetail();
                } else {
                    ivyDetail = GsonUtil.getGson().fromJson(deviceDebugInfo.getIvyDetail(), IvyDetail.class);
                }

                // Each value is two bytes with the low byte first, e.g. 0x34 then 0x12 gives
                // 0x1234 = 4660; byte 0 on its own is the calibrated value.
                ivyDetail.setAbsorbFor0Miu((value[1] & 0xff) | (value[2] & 0xff) << 8);
                ivyDetail.setAbsorbFor5Miu((value[3] & 0xff) | (value[4] & 0xff) << 8);
                ivyDetail.setAbsorbFor10Miu((value[5] & 0xff) | (value[6] & 0xff) << 8);
                ivyDetail.setAbsorbFor20Miu((value[7] & 0xff) | (value[8] & 0xff) << 8);
                ivyDetail.setAbsorbFor35Miu((value[9] & 0xff) | (value[10] & 0xff) << 8);
                ivyDetail.setAbsorbFor45Miu((value[11] & 0xff) | (value[12] & 0xff) << 8);
                ivyDetail.setAbsorbFor65Miu((value[13] & 0xff) | (value[14] & 0xff) << 8);
                ivyDetail.setLhValue((value[15] & 0xff) | (value[16] & 0xff) << 8);
                ivyDetail.setCalibratedValue(value[0] & 0xff);
                // Keeps the raw frame as hex beside the decoded fields.
                ivyDetail.setOriginalLhValue(ClsUtil.bytes2HexString(value));

                // The detail is held as a JSON string, so the next call parses it back into an
                // IvyDetail.
                deviceDebugInfo.setIvyDetail(GsonUtil.getGson().toJson(ivyDetail));
            }
        }

    }

    /**
     * Synchronized so that two threads asking for a new type at once get the same object, rather
     * than each putting in its own.
     */
    public static synchronized DeviceDebugInfo getDeviceInfo(DeviceType deviceType) {
        DeviceDebugInfo deviceDebugInfo = deviceDebugInfoMap.get(deviceType);
        if (deviceDebugInfo == null) {
            deviceDebugInfo = new DeviceDebugInfo();
            deviceDebugInfoMap.put(deviceType, deviceDebugInfo);
        }
        return deviceDebugInfo;
    }


    public static void setCurrentVoltage(Context context, byte[] value, DeviceType deviceType) {
        if (value == null)
            return;

        // The whole payload, of any length, is combined by ByteUtil.reverse and cut to a short.
        int currentVoltage = ByteUtil.reverse(value);
        DeviceDebugInfo deviceDebugInfo = getDeviceInfo(deviceType);
        deviceDebugInfo.setCurrentVoltage((short) currentVoltage);
    }
    public static short getCurrentVoltage(Context context, DeviceType deviceType) {
        DeviceDebugInfo deviceDebugInfo = getDeviceInfo(deviceType);
        return deviceDebugInfo.getCurrentVoltage();
    }
    /**
     * Only updates the in-memory debug entry; BatteryServiceUtil.setBatteryLevel is the one that
     * writes to ACache.
     */
    public static void setBatteryLevel(Context context, int batteryLevel, DeviceType deviceType) {
        DeviceDebugInfo deviceDebugInfo = getDeviceInfo(deviceType);
        deviceDebugInfo.setBatteryLevel((short) batteryLevel);
    }
    public static void setIndoorTemperature(Context context, byte[] value, DeviceType deviceType) {
        if (value == null)
            return;

        int indoorTemperature = ByteUtil.reverse(value);
        DeviceDebugInfo deviceDebugInfo = getDeviceInfo(deviceType);
        deviceDebugInfo.setIndoorTemperature((short) indoorTemperature);
    }
    /**
     * Takes an already decoded value, unlike setIndoorTemperature, which decodes a byte payload.
     */
    public static void setEarmoIndoorTemperature(short temperature, DeviceType deviceType) {
        DeviceDebugInfo deviceDebugInfo = getDeviceInfo(deviceType);
        deviceDebugInfo.setIndoorTemperature(temperature);
    }
}
