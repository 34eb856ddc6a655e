/*
 * Reads a device type's current volume level from DeviceManager and maps it to a localized label,
 * and passes new levels to DeviceManager. Any level other than LOW or MEDIUM, including null, is
 * labelled high.
 */
package com.bm.android.thermometer.utils;

import android.content.Context;

import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.DeviceType;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.device.controller.DeviceManager;

public class VolumeUtil {
    /**
     * 得到音量对应的字符串描述
     */
    public static String getVolumeString(Context context, DeviceType deviceType) {
        Device.Volume volume = getCurrentVolume(context, deviceType);
        if (volume == Device.Volume.LOW) {
            return context.getString(R.string.setting_volume_low);
        }else if (volume == Device.Volume.MEDIUM) {
            return context.getString(R.string.setting_volume_medium);
        }else {
            return context.getString(R.string.setting_volume_high);
        }
    }

    //获取当前音量
    public static Device.Volume getCurrentVolume(Context context, DeviceType deviceType) {
        return DeviceManager.getInstance().getVolumeLevel(context, deviceType);
    }


    /**
     * 设置音量
     */
    public static void setVolume(Context context, DeviceType deviceType, Device.Volume volume) {
        // DeviceManager takes the volume before the device type, the reverse of this method's
        // parameter order.
        DeviceManager.getInstance().setVolumeLevel(context, volume, deviceType);
    }
}
