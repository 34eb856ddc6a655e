package com.basic.util;

import java.util.Arrays;

/**
 * Byte helpers for BLE data. Devices send multi-byte numbers low byte first (little endian):
 * reverse, getShort and getBytes work in that order. Numbers read from hex text are high byte
 * first: getIntByTwoBytes and getInt(byte[]).
 */
public class ByteUtil {

    /**
     * The unsigned value of one byte (0..255).
     */
    public static int getInt(byte b) {
        return b & 0xFF;
    }

    /**
     * The unsigned value of the bytes, high byte first.
     */
    public static int getInt(byte[] bytes) {
        int result = 0;
        for (byte b : bytes) {
            result = (result << 8) | (b & 0xFF);
        }
        return result;
    }

    /**
     * Two bytes, high byte first.
     */
    public static int getIntByTwoBytes(byte[] bytes) {
        return ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
    }

    /**
     * The unsigned value of the bytes given low byte first.
     */
    public static int reverse(byte... bytes) {
        int result = 0;
        for (int i = bytes.length - 1; i >= 0; i--) {
            result = (result << 8) | (bytes[i] & 0xFF);
        }
        return result;
    }

    /**
     * {low, high} to a short.
     */
    public static short getShort(byte[] bytes) {
        return (short) (((bytes[1] & 0xFF) << 8) | (bytes[0] & 0xFF));
    }

    /**
     * A short as {low, high}.
     */
    public static byte[] getBytes(short value) {
        return new byte[]{(byte) (value & 0xFF), (byte) ((value >> 8) & 0xFF)};
    }

    /**
     * Each byte as its unsigned value.
     */
    public static short[] toShorts(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        short[] shorts = new short[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            shorts[i] = (short) (bytes[i] & 0xFF);
        }
        return shorts;
    }

    public static String getString(byte[] bytes) {
        return Arrays.toString(bytes);
    }
}
