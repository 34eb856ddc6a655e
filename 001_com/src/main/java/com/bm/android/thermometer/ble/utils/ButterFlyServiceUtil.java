/*
 * Keeps a user profile and the scale's status in SharePrefsBindUserUtil preferences, and builds
 * the command frames sent to the scale from them. saveStatus decodes a status notification into
 * the stored device type, versions, store count, division flag and supported units. getParam,
 * getTime, getHistoryData and getReplyReceive then read the stored device type and profile to fill
 * fixed-layout frames. Each frame is a command byte, the total length, the device type, the
 * payload, and a last byte holding the low 8 bits of the sum of all earlier bytes. Until
 * saveStatus has run, the device type reads as 0, so the frames carry 0 there.
 */
package com.bm.android.thermometer.ble.utils;

import android.text.TextUtils;

import com.basic.util.ByteUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.ble.BelvatixBleDevice;

public class ButterFlyServiceUtil {

    /**
     * Incoming command codes; the two responses are one above the request bytes that getTime
     * (0x20) and getHistoryData (0x22) send.
     */
    public static final int CMD_BLE_NOTIFY_MEASURE_DATA = 0X10;
    public static final int CMD_BLE_NOTIFY_MAC = 0X12;
    public static final int CMD_BLE_CONFIRM_SETTING = 0X14;
    public static final int CMD_BLE_NOTIFY_MEASURE_FINISH = 0X1F;
    public static final int CMD_RESPONSE_SET_TIME = 0X21;
    public static final int CMD_RESPONSE_READ_HISTORY_DATA = 0X23;

    private static final String KEY_MANUFACTURER_DATA = "butterfly_key_manufacturer_data";
    private static final String KEY_USER_AGE = "butterfly_key_user_age";
    private static final String KEY_USER_GENDER = "butterfly_key_user_gender";
    private static final String KEY_USER_HEIGHT = "butterfly_key_user_height";
    private static final String KEY_SET_UNIT = "butterfly_key_set_unit";

    private static final String KEY_DEVICE_TYPE = "butterfly_key_device_type";
    private static final String KEY_VERSION = "butterfly_key_scale_version";
    private static final String KEY_BLE_VERSION = "butterfly_key_ble_version";
    private static final String KEY_DIVISION = "butterfly_key_division";
    private static final String KEY_SUPPORT_UNIT = "butterfly_key_support_unit";
    private static final String KEY_STORE_COUNT = "butterfly_key_store_count";

    public static final int TIMESTAMP_2000 = 946656000;
    public static int count;

    public static void setUserInfo(int age, int gender, float height,
                                   BelvatixBleDevice.UnitType setUnit) {
        SharePrefsBindUserUtil.getInstance().setInt(KEY_USER_AGE, age);
        SharePrefsBindUserUtil.getInstance().setInt(KEY_USER_GENDER, gender);
        SharePrefsBindUserUtil.getInstance().setFloat(KEY_USER_HEIGHT, height);
        setUnit(setUnit);
    }

    public static void setManufacturerData(String data) {
        SharePrefsBindUserUtil.getInstance().setString(KEY_MANUFACTURER_DATA, data);
    }


    public static void setUnit(BelvatixBleDevice.UnitType setUnit) {
        SharePrefsBindUserUtil.getInstance().setString(KEY_SET_UNIT, setUnit.name());
    }

    public static String getManufacturerData() {
        return SharePrefsBindUserUtil.getInstance().getString(KEY_MANUFACTURER_DATA, null);
    }

    public static int getUserAge() {
        return SharePrefsBindUserUtil.getInstance().getInt(KEY_USER_AGE, 0);
    }

    public static int getUserGender() {
        return SharePrefsBindUserUtil.getInstance().getInt(KEY_USER_GENDER, 0);
    }

    public static BelvatixBleDevice.Sex getUserSex() {
        // A stored gender of 0 means female and any other value male; getParam then sends female
        // as 0x01 and male as 0x00.
        return getUserGender() == 0 ? BelvatixBleDevice.Sex.FEMALE : BelvatixBleDevice.Sex.MALE;
    }


    public static float getUserHeight() {
        return SharePrefsBindUserUtil.getInstance().getFloat(KEY_USER_HEIGHT, 0);
    }

    public static BelvatixBleDevice.UnitType getSetUnit() {
        String name = SharePrefsBindUserUtil.getInstance().getString(KEY_SET_UNIT, null);
        // With no unit saved yet, KG is used; a saved name that is not in UnitType makes valueOf
        // throw IllegalArgumentException.
        if (TextUtils.isEmpty(name)) {
            return BelvatixBleDevice.UnitType.KG;
        }
        return BelvatixBleDevice.UnitType.valueOf(name);
    }

    /*==========体脂称info=============*/

    public static void saveStatus(byte[] value) {
        // device type
        SharePrefsBindUserUtil.getInstance().setInt(KEY_DEVICE_TYPE, ByteUtil.getInt(value[2]));

        // version
        SharePrefsBindUserUtil.getInstance().setString(KEY_VERSION, String.valueOf(ByteUtil.getInt(value[9])));

        // ble version
        SharePrefsBindUserUtil.getInstance().setString(KEY_BLE_VERSION, String.valueOf(ByteUtil.getInt(value[11])));

        // store count
        SharePrefsBindUserUtil.getInstance().setInt(KEY_STORE_COUNT, ByteUtil.getInt(value[13]));

        // set use division
        SharePrefsBindUserUtil.getInstance().setInt(KEY_DIVISION, (value[10] & 0x1));

        // support unit
        byte unit = value[10];
        // saveStatus reads bytes 2, 9, 10, 11 and 13, so the status frame needs at least 14 bytes.
        // This string is built from bit 2 then bit 1 of byte 10, e.g. 0x06 gives "11" and 0x04
        // gives "10"; bit 0 of the same byte is the division flag.
        String support = "";
        support += ((byte) (unit >> 2) & 0x1);
        support += ((byte) (unit >> 1) & 0x1);

        SharePrefsBindUserUtil.getInstance().setString(KEY_SUPPORT_UNIT, support);
    }

    public static int getDivision() {
        // A stored division flag of 1 gives 100; anything else, including no saved status, gives
        // 10.
        return SharePrefsBindUserUtil.getInstance().getInt(KEY_DIVISION, 0) == 1 ? 100 : 10;
    }

    public static int getStoreCount() {
        return SharePrefsBindUserUtil.getInstance().getInt(KEY_STORE_COUNT, 0);
    }


    public static void setStoreCount(int count) {
        SharePrefsBindUserUtil.getInstance().setInt(KEY_STORE_COUNT, count);
    }

    /*=================命令==============================*/

    public static byte[] getParam() {
        byte[] bytes = new byte[9];
        bytes[0] = 0x13;
        bytes[1] = 0x09;
        bytes[2] = getDeviceType();
        // LB is sent as 0x02, and every other unit, including the KG default, as 0x01.
        bytes[3] = getSetUnit() == BelvatixBleDevice.UnitType.LB ? (byte)0x02 : 0x01;
        bytes[4] = 0x0A;
        // Height is rounded, then cut to one byte, e.g. 170.6 rounds to 171 and goes out as 0xAB,
        // which Java reads back as -85.
        bytes[5] = Integer.valueOf(Math.round(getUserHeight())).byteValue();
        bytes[6] = Integer.valueOf(getUserAge()).byteValue();
        bytes[7] = getUserSex() == BelvatixBleDevice.Sex.MALE ? (byte)0x00 : 0x01;
        bytes[8] = getChecksum(bytes);
        return bytes;
    }

    public static byte[] getTime() {
        byte[] bytes = new byte[8];
        bytes[0] = 0x20;
        bytes[1] = 0x08;
        bytes[2] = getDeviceType();
        // Seconds since TIMESTAMP_2000 as a hex string, split into bytes with the lowest first;
        // e.g. 0x2A1B3C4D puts 0x4D, 0x3C, 0x1B and 0x2A in bytes 3 to 6.
        String timeString = Integer.toHexString((TimeUtil.getTimestamp(System.currentTimeMillis()) - TIMESTAMP_2000));
        bytes[3] = Integer.valueOf(timeString.substring(6), 16).byteValue();
        bytes[4] = Integer.valueOf(timeString.substring(4, 6), 16).byteValue();
        bytes[5] = Integer.valueOf(timeString.substring(2, 4), 16).byteValue();
        bytes[6] = Integer.valueOf(timeString.substring(0, 2), 16).byteValue();
        bytes[7] = getChecksum(bytes);
        return bytes;
    }

    public static byte[] getHistoryData() {
        byte[] bytes = new byte[4];
        bytes[0] = 0x22;
        bytes[1] = 0x04;
        bytes[2] = getDeviceType();
        // With device type 1 this frame is 0x22, 0x04, 0x01, 0x27.
        bytes[3] = getChecksum(bytes);
        return bytes;
    }

    public static byte[] getReplyReceive() {
        byte[] bytes = new byte[5];
        bytes[0] = 0x1F;
        bytes[1] = 0x05;
        bytes[2] = getDeviceType();
        // The header byte equals CMD_BLE_NOTIFY_MEASURE_FINISH and the payload equals
        // CMD_BLE_NOTIFY_MEASURE_DATA.
        bytes[3] = 0x10;
        bytes[4] = getChecksum(bytes);
        return bytes;
    }

    private static byte getDeviceType() {
        // Narrows the int saved by saveStatus to a byte; gives 0 if no status frame has been
        // saved.
        return Integer.valueOf(SharePrefsBindUserUtil.getInstance().getInt(KEY_DEVICE_TYPE, 0)).byteValue();
    }

    
    /*==================校验位===========================*/
    
    public static int checksum(byte[] bytes) {
        // Adds the signed bytes of every position but the last, since the last slot holds the
        // checksum itself; bytes above 0x7F lower the sum, e.g. 0x13 and 0xAB add to 19 + (-85) =
        // -66.
        int sum = 0;
        for (int i = 0; i < bytes.length - 1; i++) {
            sum += bytes[i];
        }
        // A negative sum or one above 255 keeps its low 8 bits, unsigned as the frame's last byte is
        // read, e.g. -20 gives 236, 300 gives 44 and 400 gives 144.
        if (sum < 0) {
            sum = 0xFF & sum;
        } else if (sum > 255){
            return 0xFF & sum;
        }
        return sum;
    }

    // 除最后一位checksum以外的所有字节相加的和，不包括最后一位
    private static byte getChecksum(byte[] bytes) {
        // Narrows the 0-255 result to a byte, so 236 is stored as -20, which goes on the wire as
        // 0xEC.
        return Integer.valueOf(checksum(bytes)).byteValue();
    }
    
}
