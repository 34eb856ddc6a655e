/*
 * Decodes thermometer packets laid out as byte 0 flags, bytes 1–3 reading, bytes 5–11 optional
 * date and time (when flag bit 1 is set) and byte 12 extension data. Temperatures come back as
 * integers in hundredths of a degree Celsius, converted from Fahrenheit when flag bit 0 is set.
 * checkOver and checkMeasuring recognise the all-0xFF and all-0xEE marker readings, which decoding
 * alone would turn into ordinary numbers. getSmartThermoValue applies a signed power-of-ten
 * exponent from byte 4, and decodeIndoorTemperature reads a signed value from bytes 3–4.
 */
package com.bm.android.thermometer.ble.utils;

import com.basic.util.ByteUtil;
import com.basic.util.TimeUtil;
import com.orhanobut.logger.Logger;

import java.util.Calendar;

public class HealthThermometerServiceUtil {
    private static final int HIDE_MSB_8BITS_OUT_OF_32BITS = 16777215;
    private static final int HIDE_MSB_8BITS_OUT_OF_16BITS = 255;

    private static final int SHIFT_LEFT_8BITS = 8;
    private static final int SHIFT_LEFT_16BITS = 16;
    private static final int FIRST_BIT_MASK = 1;
    private static final int SECOND_BIT_MASK = 2;
    private static final int THIRD_BIT_MASK = 4;
    private static final int GET_BIT24 = 4194304;
    public static final short ABSOLUTE_ZERO_TEMP = -273;

    public static boolean checkOver(byte[] data) {
        //全FF低于35度
        return checkSpecialValue(data, (byte) 0xFF);
    }

    public static boolean checkMeasuring(byte[] data) {
        //全EE正在测量
        return checkSpecialValue(data, (byte) 0xEE);
    }

    private static boolean checkSpecialValue(byte[] data, byte checkValue) {
        // At least five bytes are required, but only bytes 1–3 are compared; one mismatch makes
        // the result false, and the loop keeps going after it.
        if (data != null && data.length > 4) {
            boolean isOver = true;
            for (int i = 1; i <= 3; i++) {
                if (data[i] != checkValue) {
                    isOver = false;
                    continue;
                }
            }
            return isOver;
        }
        return false;
    }

    public static int getTimestamp(byte[] data) {
        if (data.length > 0) {
            // Same layout as the scale decoder, shifted by two: the year is in bytes 5–6 and the
            // seconds in byte 11.
            if ((data[0] & SECOND_BIT_MASK) != 0) {
                byte year_h = data[6];
                byte year_l = data[5];
                short year = ByteUtil.getShort(new byte[] {year_l, year_h});
                byte month = data[7];
                byte day = data[8];
                byte h = data[9];
                byte i = data[10];
                byte s = data[11];

                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month - 1, day, h, i, s);

                return TimeUtil.getTimestamp(calendar.getTimeInMillis());
            }
        }
        return 0;
    }

    /**
     * @param data FLAG + 温度数据，返回值为温度乘以100
     */
    public static int getValue(byte[] data) {
        return decodeTemperature(data);
    }

    public static int decodeTemperature(byte[] data) {
        int temperature;
        byte flag = data[0];
        short s = convertNegativeByteToPositiveShort(data[1]);
        int i = convertNegativeByteToPositiveShort(data[2]);
        // Only bytes 1–2 are combined, so r is at most 0xFFFF and never has bit 0x400000 set; the
        // reading is therefore never negative. For example, 0x8C and 0x0E give 0x0E8C = 3724,
        // which is 37.24.
        int r = ((i << SHIFT_LEFT_8BITS) | s) & HIDE_MSB_8BITS_OUT_OF_32BITS;

        double t = getTwosComplimentOfNegativeMantissa(r) / 100f;

        if ((flag & FIRST_BIT_MASK) != 0) {
            // Fahrenheit to Celsius: 98.6 becomes 37.0, which is returned as 3700.
            t = (t - 32) * (5 / 9.0d); //unit华氏度
        }
        // Rounds to the nearest hundredth before the int cast.
        long t1 = Math.round(t * 100);
        temperature = (int) t1;

        return temperature;
    }

    /**
     * Byte 3 goes through the unsigned conversion; byte 4 is read as a signed byte.
     */
    public static short decodeIndoorTemperature(byte[] data) {
        short indoorTemperature;
        byte flag = data[0];
        short s = convertNegativeByteToPositiveShort(data[3]);
        short i = (short) data[4];

        // The byte pair 0x00, 0xFE is returned as ABSOLUTE_ZERO_TEMP rather than being decoded.
        if (s == 0 && i == -2) {
            return ABSOLUTE_ZERO_TEMP;
        }

        // Because i is signed, a negative byte 4 sign-extends, so the 24-bit mask keeps bit
        // 0x400000 set and the value is negated. For example, bytes 0x38 and 0xFF give 0xFFFF38,
        // whose complement plus one is 200, so the result is -2.00.
        int r = ((i << SHIFT_LEFT_8BITS) | s) & HIDE_MSB_8BITS_OUT_OF_32BITS;

        double t = getTwosComplimentOfNegativeMantissa(r) / 100f;

        if ((flag & FIRST_BIT_MASK) != 0) {
            t = (t - 32) * (5 / 9.0d); //unit华氏度
        }
        long t1 = Math.round(t * 100);
        // The short cast wraps results beyond ±32767 hundredths.
        indoorTemperature = (short) t1;

        return indoorTemperature;
    }

    public static int getCalculateFlag(byte[] data) {
        if (data != null && data.length > 12) {
            // A set high bit marks the flag as present, and the low seven bits are the value;
            // without the high bit the method returns 0.
            byte flag = data[12];
            if ((flag & 0x80) != 0) {
                int f = flag & 0x7f;
                Logger.i("ble calculate flag : " + f);
                return f;
            }
        }
        return 0;
    }

    public static int getSmartThermoValue(byte[] data) {
        //0.xx    0.0x    0.x0
        byte exponent = data[4];

        short s = convertNegativeByteToPositiveShort(data[1]);
        short s1 = convertNegativeByteToPositiveShort(data[2]);
        short s2 = convertNegativeByteToPositiveShort(data[3]);
        // Builds a 24-bit little-endian mantissa from bytes 1–3 and scales it by 10 to the signed
        // exponent in byte 4. For example, mantissa 3712 with exponent -2 gives 37.12, which is
        // returned as 3712.
        int r = ((s2 << SHIFT_LEFT_16BITS) | s1 << SHIFT_LEFT_8BITS | s) & HIDE_MSB_8BITS_OUT_OF_32BITS;

        double t = getTwosComplimentOfNegativeMantissa(r) * Math.pow(10, exponent);

        long t1 = Math.round(t * 100);
        return (int) t1;
    }

    public static int getSmartThermoUserId(byte[] data) {
        // Byte 12 is returned as a signed byte, so IDs above 127 come back negative; packets of 12
        // bytes or fewer yield 0.
        if (data != null && data.length > 12) {
            //用户ID在第12字节
            return data[12];
        }
        return 0;
    }

    private static short convertNegativeByteToPositiveShort(byte b) {
        if (b < 0) {
            return (short) (b & HIDE_MSB_8BITS_OUT_OF_16BITS);
        } else {
            return (short) b;
        }
    }

    private static int getTwosComplimentOfNegativeMantissa(int mantissa) {
        // The sign test uses bit 0x400000; when it is set, the low 24 bits are two's-complement
        // negated.
        if ((mantissa & 0x400000) != 0) {
            //0xff_ff_ff
            return ((~mantissa & 0xFFFFFF) + 1) * -1;
        } else {
            return mantissa;
        }
    }
}
