/*
 * Reads and writes a device's volume level through VolumeServiceUtil and turns the current level
 * into a localized label for settings screens.
 */
package com.bm.android.thermometer.demodata;

import android.content.Context;

import cn.belvatix.be.model.Device;
import cn.belvatix.be.model.DeviceType;

import com.base.strings.femometer.R;
import com.bm.android.thermometer.ble.utils.VolumeServiceUtil;

public class VolumeUtil {

    /**
     * Any level other than LOW or MEDIUM, including a null result, yields the high label.
     */
    public static String getVolumeString(Context context, DeviceType deviceType) {
        Device.Volume currVolume = getCurrentVolume(context, deviceType);

        if (currVolume == Device.Volume.LOW) {
            return context.getString(R.string.setting_volume_low);
        } else if (currVolume == Device.Volume.MEDIUM) {
            return context.getString(R.string.setting_volume_medium);
        } else {
            return context.getString(R.string.setting_volume_high);
        }
    }

    public static Device.Volume getCurrentVolume(Context context, DeviceType deviceType) {
        return VolumeServiceUtil.getVolume(context, deviceType);
    }

    public static void setVolume(Context context, DeviceType deviceType, Device.Volume volume) {
        // The volume goes before the device type here, the reverse of this method's own parameter
        // order.
        VolumeServiceUtil.setVolume(context, volume, deviceType);
    }

}
