/*
 * Converts between a device mode byte and Mode, maps a Mode to command bytes held in
 * CustomServiceUtil, and stores the last chosen mode's name in preferences under KEY, defaulting
 * to USER.
 */
package com.bm.android.thermometer.ble.utils;

import com.basic.util.SharePrefsNoCacheUtil;
import com.bm.android.thermometer.ble.action.request.ivy.Mode;

public class IvyModeServiceUtil {
    public static final String KEY = "ivy_mode";

    public static Mode convertToMode(byte[] data) {
        // Null or empty data is treated as a single zero byte, which gives USER; any nonzero first
        // byte gives FACTORY.
        if (data == null || data.length == 0) {
            data = new byte[1];
        }
        if (data[0] == 0x00) {
            return Mode.USER;
        } else {
            return Mode.FACTORY;
        }
    }

    public static byte[] convertToByte(Mode mode) {
        byte[] value = null;
        // A mode matching neither case leaves value null.
        switch (mode) {
            case USER:
                value = CustomServiceUtil.IVY_SET_USER_MODE;
                break;
            case FACTORY:
                value = CustomServiceUtil.IVY_SET_FACTORY_MODE;
                break;
        }
        return value;
    }

    public static Mode getMode() {
        String mode = SharePrefsNoCacheUtil.getInstance().getString(IvyModeServiceUtil.KEY, Mode.USER.name());
        // Enum.valueOf throws IllegalArgumentException if the stored string is not a constant
        // name.
        return Mode.valueOf(mode);
    }

    public static void setMode(Mode unit) {
        SharePrefsNoCacheUtil.getInstance().setString(IvyModeServiceUtil.KEY, unit.name());
    }
}
