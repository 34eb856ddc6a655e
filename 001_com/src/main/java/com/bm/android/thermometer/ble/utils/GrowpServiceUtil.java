/*
 * Decodes fields from one scale measurement packet, each method reading fixed offsets of the same
 * array: byte 0 is a flag byte, bytes 1–2 are weight in hundredths, bytes 3–9 are an optional date
 * and time, and bytes 13–14 are height in tenths. Multi-byte fields are little-endian.
 */
package com.bm.android.thermometer.ble.utils;

import com.basic.util.ByteUtil;
import com.basic.util.TimeUtil;

import java.util.Calendar;

public class GrowpServiceUtil {
    private static final int SECOND_BIT_MASK = 2;
    private static final int SHIFT_LEFT_8BITS = 8;
    private static final int HIDE_MSB_8BITS_OUT_OF_16BITS = 255;
    private static final int HIDE_MSB_8BITS_OUT_OF_32BITS = 16777215;

    public static int getTimestamp(byte[] data) {
        if (data.length > 0) {
            // The date is present only when flag bit 0x02 is set; the year occupies bytes 3 (low)
            // and 4 (high).
            if ((data[0] & SECOND_BIT_MASK) != 0) {
                byte year_h = data[4];
                byte year_l = data[3];
                short year = ByteUtil.getShort(new byte[] {year_l, year_h});
                byte month = data[5];
                byte day = data[6];
                byte h = data[7];
                byte i = data[8];
                byte s = data[9];

                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, hence the -1; set() leaves the millisecond field
                // at its value from getInstance().
                calendar.set(year, month - 1, day, h, i, s);

                return TimeUtil.getTimestamp(calendar.getTimeInMillis());
            }
        }
        return 0;
    }

    public static double getWeight(byte[] data) {
        short s = convertNegativeByteToPositiveShort(data[1]);
        int i = convertNegativeByteToPositiveShort(data[2]);
        // Little-endian 16 bits: data[1]=0x10 and data[2]=0x27 give 0x2710 = 10000, which is
        // 100.00.
        int r = ((i << SHIFT_LEFT_8BITS) | s) & HIDE_MSB_8BITS_OUT_OF_32BITS;

        return r * 0.01d;
    }

    public static double getHeight(byte[] data) {
        short s = convertNegativeByteToPositiveShort(data[13]);
        int i = convertNegativeByteToPositiveShort(data[14]);
        int r = ((i << SHIFT_LEFT_8BITS) | s) & HIDE_MSB_8BITS_OUT_OF_32BITS;

        return r * 0.1d;
    }

    private static short convertNegativeByteToPositiveShort(byte b) {
        // Masking with 255 turns a signed byte into 0..255; for example -1 becomes 255.
        if (b < 0) {
            return (short) (b & HIDE_MSB_8BITS_OUT_OF_16BITS);
        } else {
            return (short) b;
        }
    }
}
