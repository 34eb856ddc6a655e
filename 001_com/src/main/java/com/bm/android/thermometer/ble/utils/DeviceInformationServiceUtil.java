/*
 * Converts Device Information characteristic bytes into strings, and caches firmware version,
 * hardware version and serial number per device type in ACache under a fixed prefix followed by
 * the DeviceType. The capability checks read the cached firmware or hardware string back and test
 * it with VersionManager against fixed thresholds, so they give version-based answers only after
 * the matching setter has run for that type. A missing firmware entry reads as "0.0.0": canGetSN
 * and canThermometerGetDebugInfo treat that as allowed, while needOta treats it as no update.
 * Storing a firmware version also posts UPDATE_HW_VERSION on the event bus.
 */
package com.bm.android.thermometer.ble.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.DeviceType;

import com.basic.VersionManager;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.ACache;
import com.bm.android.thermometer.ble.BleExtEvent;
import com.orhanobut.logger.Logger;

public class DeviceInformationServiceUtil {

    /**
     * @param value 软件版本号，如果获取到的value为null，则表示该设备不支持查询版本号
     */
    public static String getSoftwareRevision(byte[] value) {
        // Null maps to "0.0.0", the same placeholder getFirmwareVersion returns for a missing
        // entry; other input is decoded with the platform default charset.
        if (value == null) {
            return "0.0.0";
        } else {
            return new String(value);
        }
    }

    public static void setFirmwareVersion(Context context, String firmwareVersion, DeviceType type) {
        // The key appends the type's string form, so each device type keeps its own entry; the
        // event is posted after the put so listeners that react to it can read the new value.
        ACache.get(context).put("FirmwareVersion" + type, firmwareVersion);
        BelvatixEventBus.post(new BelvatixEvent<>(BleExtEvent.UPDATE_HW_VERSION));
    }

    public static String getFirmwareVersion(Context context, DeviceType type) {
        String firmwareVersion = ACache.get(context).getAsString("FirmwareVersion" + type);
        // An absent or empty entry becomes "0.0.0", so this method never returns null or an empty
        // string.
        if (TextUtils.isEmpty(firmwareVersion)) {
            firmwareVersion = "0.0.0";
        }
        return firmwareVersion;
    }

    /**
     * @param value 硬件版本号
     */
    public static String getHardwareRevision(byte[] value) {
        if (value == null) {
            // Unlike getSoftwareRevision, null yields an empty string rather than "0.0.0".
            return "";
        } else {
            return new String(value);
        }
    }

    public static void setHardwareVersion(Context context, String hardwareVersion, DeviceType type) {
        ACache.get(context).put("HardwareVersion" + type, hardwareVersion);
    }

    public static String getHardwareVersion(Context context, DeviceType type) {
        // No default is applied here, unlike getFirmwareVersion, so callers must handle an empty
        // or missing value, as canEarmoGetDebugInfo does.
        return ACache.get(context).getAsString("HardwareVersion" + type);
    }

    /**
     * @param value 设备的SN
     */
    public static String getSNRevision(byte[] value) {
        if (value == null) {
            return "";
        } else {
            return new String(value);
        }
    }

    public static void setSN(Context context, String sn, DeviceType type) {
        ACache.get(context).put("sn" + type, sn);
    }

    public static String getSN(Context context, DeviceType type) {
        return ACache.get(context).getAsString("sn" + type);
    }

    public static boolean canGetSN(Context context, DeviceType type) {
        // These three types report an SN whatever their firmware.
        if (type == DeviceType.VINCA2 || type == DeviceType.IVY || type == DeviceType.IVY1_5) {
            return true;
        }
        //以前的os版本的体温计也支持
        String firmware = getFirmwareVersion(context, type);
        // "0.0.0" is the placeholder for no stored firmware, and it counts as supported here.
        if ("0.0.0".equals(firmware)) {
            return true;
        }
        // The isEmpty test cannot fail, because getFirmwareVersion never returns empty; the
        // VersionManager comparison against "2.0.0" decides.
        return !TextUtils.isEmpty(firmware) && VersionManager.compareVersionOrEqual(firmware, "2.0.0");
    }

    public static boolean needOta(Context context, DeviceType type, String major) {
        // The major argument is the version offered to the device (logged as ServiceVersion);
        // minor is the cached device firmware.
        String minor = DeviceInformationServiceUtil.getFirmwareVersion(
                context, type);
        Logger.i("DeviceType: " + type + ";ServiceVersion: " + major
                + ";DeviceReversion: " + minor);

        // With no offered version, or no known device firmware ("0.0.0" included), no update is
        // reported.
        if (TextUtils.isEmpty(major)) {
            return false;
        }
        if (TextUtils.isEmpty(minor) || "0.0.0".equals(minor)) {
            return false;
        }

        minor = minor.toLowerCase();
        // Lowercasing lets "V_" match as well; any firmware containing "v_" needs an update
        // whatever the version comparison gives.
        return minor.contains("v_") || VersionManager.compareVersion(major, minor);
    }

    /**
     * 关闭或开启闹钟功能
     */
    public static boolean canOpenAlarm(Context context, DeviceType type) {
        String version = getFirmwareVersion(context, type);
        // VINCA2 is allowed before the version is consulted; the version read above matters only
        // for other types.
        if (type == DeviceType.VINCA2) {
            return true;
        }
        return !TextUtils.isEmpty(version) && VersionManager.compareVersionOrEqual(version, "1.1.0");
    }

    public static boolean canThermometerGetDebugInfo(Context context, DeviceType type) {
        if (type == DeviceType.VINCA2) {
            return true;
        }
        String version = getFirmwareVersion(context, type);
        if ("0.0.0".equals(version)) {
            return true;
        }
        return !TextUtils.isEmpty(version) && VersionManager.compareVersionOrEqual(version, "3.1.1");
    }

    public static boolean canEarmoGetDebugInfo(Context context) {
        String version = getFirmwareVersion(context, DeviceType.SMARTTHERMO);
        String hardware = getHardwareVersion(context, DeviceType.SMARTTHERMO);
        // Both cached strings must be present; any hardware other than "A" qualifies, while
        // hardware "A" also needs the firmware compared against "1.3.5".
        return !TextUtils.isEmpty(version) && !TextUtils.isEmpty(hardware)
                && (!hardware.equals("A") || VersionManager.compareVersionOrEqual(version, "1.3.5"));
    }

    private static boolean isThermometer(DeviceType type) {
        // Only these two types pass, so canSetVolume, canSetMeasureModel and
        // canSetMercuryMeasureModel return false for every other type.
        return type == DeviceType.BASAL_THERMOMETER || type == DeviceType.VINCA2;
    }

    public static boolean canSetVolume(Context context, DeviceType type) {
        if (!isThermometer(type)) {
            return false;
        }
        String version = getFirmwareVersion(context, type);
        // VINCA2 passes whatever its version, so in practice the "3.9.1" threshold governs only
        // BASAL_THERMOMETER.
        return VersionManager.compareVersionOrEqual(version, "3.9.1")
                || type == DeviceType.VINCA2;
    }

    public static boolean canSetMeasureModel(Context context, DeviceType type) {
        if (!isThermometer(type)) {
            return false;
        }
        String version = getFirmwareVersion(context, type);
        // Same pattern as canSetVolume, with a "4.0.0" threshold.
        return VersionManager.compareVersionOrEqual(version, "4.0.0")
                || type == DeviceType.VINCA2;
    }

    public static boolean canSetMercuryMeasureModel(Context context, DeviceType type) {
        if (!isThermometer(type)) {
            return false;
        }
        String version = getFirmwareVersion(context, type);
        // Same pattern, with a "4.2.0" threshold.
        return VersionManager.compareVersionOrEqual(version, "4.2.0")
                || type == DeviceType.VINCA2;
    }

    public static boolean canReadProductInfo(Context context, DeviceType type) {
        if (type == DeviceType.IVY || type == DeviceType.IVY1_5) {
            return true;
        }
        if (!isThermometer(type)) {
            return false;
        }
        String version = getFirmwareVersion(context, type);
        // BASAL_THERMOMETER below "4.3.2" falls through to the last check, which fails because its
        // type is not VINCA2; VINCA2 instead needs "1.1.0".
        if (type == DeviceType.BASAL_THERMOMETER) {
            if (VersionManager.compareVersionOrEqual(version, "4.3.2")) {
                return true;
            }
        }
        return type == DeviceType.VINCA2 &&
                VersionManager.compareVersionOrEqual(version, "1.1.0");
    }
}
