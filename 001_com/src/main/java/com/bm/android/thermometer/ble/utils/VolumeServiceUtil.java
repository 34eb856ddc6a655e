/*
 * Converts volume between the Volume enum and device command bytes, and caches the chosen volume
 * per device type with ACache under "voice" plus the type. Decoding and cache reads both turn
 * UNKNOWN into HIGH, and HIGH is also the default when no usable value is found.
 */
package com.bm.android.thermometer.ble.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.Device.Volume;
import cn.belvatix.be.model.DeviceType;

import com.basic.util.ACache;
import com.orhanobut.logger.Logger;

public class VolumeServiceUtil {

    public static Volume convertToVolume(byte[] volume) {
        int value = Volume.HIGH.getValue();
        // The first byte is used as the raw value; a null or empty array keeps the HIGH default.
        if (volume != null && volume.length != 0) {
            value = volume[0];
        }
        // UNKNOWN's value is swapped for HIGH before lookup, so a device reporting it is treated
        // as high volume.
        if (value == Volume.UNKNOWN.getValue()) {
            value = Volume.HIGH.getValue();
        }
        return Volume.fromValue(value);
    }

    public static byte[] convertToByte(Volume volume) {
        switch (volume) {
            case LOW:
                return CustomServiceUtil.VOLUME_LOW;
            case MEDIUM:
                return CustomServiceUtil.VOLUME_MEDIUM;
            case HIGH:
                return CustomServiceUtil.VOLUME_HIGH;
            default:
                // Any other constant, including UNKNOWN, is sent as the high-volume command.
                return CustomServiceUtil.VOLUME_HIGH;
        }
    }

    public static Volume getVolume(Context context, DeviceType deviceType) {
        ACache aCache = ACache.get(context);
        String voice = aCache.getAsString("voice" + deviceType);
        Volume volume = Volume.HIGH;
        if (!TextUtils.isEmpty(voice)) {
            try {
                volume = Volume.fromValue(Integer.parseInt(voice));
                if(volume == Volume.UNKNOWN) {
                    volume = Volume.HIGH;
                }
            } catch (NumberFormatException e) {
                // If parsing fails, volume keeps its HIGH default.
                Logger.e("Voice NA");
            }
        }
        return volume;
    }

    public static void setVolume(Context context, Volume volume, DeviceType deviceType) {
        ACache aCache = ACache.get(context);
        // The volume is saved as a decimal string of getValue(), which getVolume parses back.
        aCache.put("voice" + deviceType, "" + volume.getValue());
    }
}
