/*
 * Decodes test-strip results from a 16-bit little-endian word in bytes 0–1: bit 15 is the mode,
 * bits 12–14 are the LH result type, bits 9–10 are the paper type, and the low 12 bits (IVY) or 9
 * bits (other types) are the raw reading. setOriginalCalData copies a calibration block into one
 * static buffer shared by all calls, so it must run before getIvyCalcValue. getIvyCalcValue reads
 * calibration points from that buffer and maps the raw reading piecewise-linearly onto result
 * values. getTimestamp separately decodes a 9-byte date packet.
 */
package com.bm.android.thermometer.ble.utils;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.ByteUtil;
import com.basic.util.ClsUtil;
import com.basic.util.TimeUtil;
import com.orhanobut.logger.Logger;

import java.util.Calendar;

public class IvyServiceUtil {
    private static final String TAG = "IvyServiceUtil,";
    private static final int SHIFT_LEFT_8BITS = 8;
    /**
     * Stays zero until setOriginalCalData runs; each later copy overwrites only the first
     * value.length bytes, and input longer than 32 bytes makes arraycopy throw.
     */
    private static final byte[] originalCalData = new byte[32];
    private static final int SECOND_BIT_MASK = 2;

    public static void setOriginalCalData(byte[] value) {
        if (value == null) {
            return;
        }
        Logger.i(TAG + "setOriginalCalData:" + ClsUtil.bytes2HexString(value));
        System.arraycopy(value, 0, originalCalData, 0, value.length);
    }

    public static int getIvyMode(byte[] value) {
        int result = getMeasureResult(value);
        return (result & 0x8000) >> 15;
    }

    public static int getLHResultType(byte[] value) {
        int result = getMeasureResult(value);
        // Codes 0–2 map to LOW, HIGH and PEAK; codes 3–7 map to UNKNOWN.
        int type = (result & 0x7000) >> 12;
        if (type == 0) {
            return StripTestResult.ResultType.LOW.getValue();
        } else if (type == 1) {
            return StripTestResult.ResultType.HIGH.getValue();
        } else if (type == 2) {
            return StripTestResult.ResultType.PEAK.getValue();
        } else {
            return StripTestResult.ResultType.UNKNOWN.getValue();
        }
    }

    public static float getOriginalValue(DeviceType deviceType, byte[] value) {
        int result = getMeasureResult(value);
        if (deviceType == DeviceType.IVY) {
            return result & 0xfff;
        } else {
            return result & 0x1ff;
        }
    }

    public static int getIvyCalcValue(DeviceType deviceType, byte[] value) {
        float originalValue = getOriginalValue(deviceType, value);
        //some paper's type can be supported
        int paperType = getPaperType(value);
        Logger.i(TAG + "getIvyCalcValue, deviceType: " + deviceType + ", paperType: " + paperType);
        // Only LH paper is converted for IVY1_5 and IVY2, while IVY ignores the paper type; every
        // other case returns 0.
        if (deviceType == DeviceType.IVY1_5 || deviceType == DeviceType.IVY2) {
            if (paperType == StripTestResult.StripType.LH.getValue()) {
                return getLH_1_5(originalValue, getCalData(0, 6));
            }
        } else if (deviceType == DeviceType.IVY) {
            return getLH(originalValue, getCalData(0, 8));
        }
        return 0;
    }

    /**
     * Without first item.
     */
    private static int[] getCalData(int start, int end) {
        // The array is sized end and filled from index start. Entry i comes from bytes 2i+1 (low)
        // and 2i+2 (high), skipping byte 0; for example, getCalData(0, 8) reads bytes 1–16.
        int[] calData = new int[end];
        for (int i = start; i < end; i++) {
            int low = originalCalData[i * 2 + 1] & 0xff;
            int high = originalCalData[i * 2 + 2] & 0xff;
            int value = low | (high << 8);
            calData[i] = value;
        }
        return calData;
    }

    private static int getFSH(float originalValue, int[] calData) {
        // Below the first calibration point the value is scaled linearly onto 0–25; at or above
        // it, the result clamps to 25.
        if (originalValue < calData[1]) {
            return calInterval(originalValue, 0, calData[1], 0, 25);
        } else {
            return 25;
        }
    }

    private static int getHCG(float originalValue, int[] calData) {
        // Same as getFSH, with a ceiling of 50.
        if (originalValue < calData[1]) {
            return calInterval(originalValue, 0, calData[1], 0, 50);
        } else {
            return 50;
        }
    }

    private static int getLH_1_5(float originalValue, int[] calData) {
        // Each segment maps linearly onto its own range. For example, with calData[1]=100 and
        // calData[2]=300, a raw value of 200 gives 10 + 10 × (100/200) = 15. Values at or past
        // calData[4] report 65.
        if (originalValue < calData[1]) {
            return calInterval(originalValue, 0, calData[1], 0, 10);
        } else if (originalValue >= calData[1] && originalValue < calData[2]) {
            return calInterval(originalValue, calData[1], calData[2], 10, 20);
        } else if (originalValue >= calData[2] && originalValue < calData[3]) {
            return calInterval(originalValue, calData[2], calData[3], 20, 35);
        } else if (originalValue >= calData[3] && originalValue < calData[4]) {
            return calInterval(originalValue, calData[3], calData[4], 35, 65);
        } else {
            return 65;
        }
    }

    private static int getLH(float originalValue, int[] calData) {
        // Six segments, using calData[1] to calData[6] as breakpoints, with 0, 5, 10, 20, 35, 45
        // and 65 as the mapped values.
        if (originalValue < calData[1]) {
            return calInterval(originalValue, 0, calData[1], 0, 5);
        } else if (originalValue >= calData[1] && originalValue < calData[2]) {
            return calInterval(originalValue, calData[1], calData[2], 5, 10);
        } else if (originalValue >= calData[2] && originalValue < calData[3]) {
            return calInterval(originalValue, calData[2], calData[3], 10, 20);
        } else if (originalValue >= calData[3] && originalValue < calData[4]) {
            return calInterval(originalValue, calData[3], calData[4], 20, 35);
        } else if (originalValue >= calData[4] && originalValue < calData[5]) {
            return calInterval(originalValue, calData[4], calData[5], 35, 45);
        } else if (originalValue >= calData[5] && originalValue < calData[6]) {
            return calInterval(originalValue, calData[5], calData[6], 45, 65);
        } else {
            return 65;
        }
    }

    private static int calInterval(float originalValue, int a, int b, int realA, int realB) {
        // The division is in float, so integer bounds do not truncate the ratio. Each caller
        // reaches this only with a ≤ originalValue < b, so b > a and the result lies between realA
        // and realB.
        return Math.round(realA + (realB - realA) * ((originalValue - a) / (b - a)));
    }

    public static int getTimestamp(byte[] data) {
        // Only a packet of exactly 9 bytes is decoded, with no flag check; the year is at bytes
        // 2–3, little-endian.
        if (data.length == 9) {
            byte year_h = data[3];
            byte year_l = data[2];
            short year = ByteUtil.getShort(new byte[] {year_l, year_h});
            byte month = data[4];
            byte day = data[5];
            byte h = data[6];
            byte i = data[7];
            byte s = data[8];

            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month - 1, day, h, i, s);

            return TimeUtil.getTimestamp(calendar.getTimeInMillis());
        }
        return 0;
    }

    public static int getPaperType(byte[] value) {
        int result = getMeasureResult(value);
        // Bit 8 falls inside the mask but is shifted out, so the result is 0–3, taken from bits
        // 9–10.
        return (result & 0x700) >> 9;
    }

    private static int getMeasureResult(byte[] value) {
        // Byte 1 is the high byte and byte 0 the low byte; a value shorter than two bytes throws.
        int high = (value[1] & 0xff) << SHIFT_LEFT_8BITS;
        int low = value[0] & 0xff;
        return high | low;
    }
}
