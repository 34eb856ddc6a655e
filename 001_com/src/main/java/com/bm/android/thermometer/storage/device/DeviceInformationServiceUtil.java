/*
 * Decodes device-information bytes and caches firmware, hardware and serial values in ACache,
 * keyed by a prefix plus the DeviceType's string form. getFirmwareVersion returns "0.0.0" when
 * nothing usable is cached. Most feature checks below decide from the device type and that cached
 * firmware value, so they only reflect a device after its versions have been stored.
 */
package com.bm.android.thermometer.storage.device;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.DeviceType;

import com.basic.ChannelEventTag;
import com.basic.VersionManager;
import com.basic.util.ACache;
import com.orhanobut.logger.Logger;

import javax.annotation.Nonnull;

public class DeviceInformationServiceUtil {

    /**
     * Decodes the bytes with the platform default charset; a null array yields "0.0.0", the same
     * placeholder used for an unknown firmware version.
     */
    public static String getSoftwareRevision(byte[] data) {
        if (data == null) {
            return "0.0.0";
        }
        return new String(data);
    }

    /**
     * Both version strings must be non-null, since replaceAll is called on them. Everything but
     * digits and dots is stripped, so "V1.2.3-beta" becomes "1.2.3". Only the stripped firmware
     * version is cached; the stripped hardware version goes out only in the posted event.
     */
    public static void setFirmwareVersion(Context context, String version, String hardWareVersion, DeviceType deviceType, String mac) {
        String realVersion = version.replaceAll("[^0-9.]", "");
        String realHardwareVersion = hardWareVersion.replaceAll("[^0-9.]", "");
        ACache.get(context).put("FirmwareVersion" + deviceType, realVersion);
        DeviceFirmwareInfo deviceFirmwareInfo = new DeviceFirmwareInfo(deviceType, mac, realVersion, realHardwareVersion);
        ChannelEventTag.sendEvent("Device_Firmware_Version_Get", deviceFirmwareInfo);
    }

    @Nonnull
    public static String getFirmwareVersion(Context context, DeviceType deviceType) {
        String version = ACache.get(context).getAsString("FirmwareVersion" + deviceType);
        if (TextUtils.isEmpty(version)) {
            version = "0.0.0";
        }
        return version;
    }

    public static String getHardwareRevision(byte[] data) {
        if (data == null) {
            return "";
        }
        return new String(data);
    }

    /**
     * The value is stored without the digit-and-dot stripping, so canEarmoGetDebugInfo compares
     * the raw text with "A".
     */
    public static void setHardwareVersion(Context context, String version, DeviceType deviceType) {
        ACache.get(context).put("HardwareVersion" + deviceType, version);
    }

    public static String getHardwareVersion(Context context, DeviceType deviceType) {
        return ACache.get(context).getAsString("HardwareVersion" + deviceType);
    }

    public static String getSNRevision(byte[] data) {
        if (data == null) {
            return "";
        }
        return new String(data);
    }

    public static void setSN(Context context, String version, DeviceType deviceType) {
        ACache.get(context).put("sn" + deviceType, version);
    }

    public static String getSN(Context context, DeviceType deviceType) {
        return ACache.get(context).getAsString("sn" + deviceType);
    }

    /**
     * VINCA2, IVY and IVY1_5 pass regardless of firmware. Other types pass when the firmware is
     * unknown ("0.0.0", which includes nothing cached), and otherwise depend on comparing it with
     * "2.0.0".
     */
    public static boolean canGetSN(Context context, DeviceType deviceType) {
        if (deviceType == DeviceType.VINCA2 || deviceType == DeviceType.IVY || deviceType == DeviceType.IVY1_5) {
            return true;
        }
        String localFirmVersion = getFirmwareVersion(context, deviceType);
        if ("0.0.0".equals(localFirmVersion)) {
            return true;
        }
        return !TextUtils.isEmpty(localFirmVersion) && VersionManager.compareVersionOrEqual(localFirmVersion, "2.0.0");
    }

    /**
     * A null or empty server version returns false before the cache is read. Both sides are
     * reduced to digits and dots, and an update is reported only when both remain non-empty and
     * compareVersionBySegment(local, server) is negative; for example, a server value of "beta"
     * strips to "" and gives false.
     */
    public static boolean needOta(Context context, DeviceType deviceType, String serverFirmVersion) {
        boolean needOTA = false;
        if (serverFirmVersion != null && !serverFirmVersion.isEmpty()){
            String localFirmwareVersion = getFirmwareVersion(context, deviceType).replaceAll("[^0-9.]", "");
            String serviceFirmwareVersion = serverFirmVersion.replaceAll("[^0-9.]", "");
            Logger.i("DeviceType: " + deviceType + ";ServiceVersion: " + serviceFirmwareVersion + ";DeviceReversion: " + localFirmwareVersion);
            needOTA = !localFirmwareVersion.isEmpty()
                    && !serviceFirmwareVersion.isEmpty()
                    && VersionManager.compareVersionBySegment(localFirmwareVersion, serviceFirmwareVersion) < 0;
        }
        return needOTA;
    }

    /**
     * VINCA2 and IVY103 always pass. Unlike canGetSN, "0.0.0" is not special-cased, so an unknown
     * firmware goes through the "1.1.0" comparison.
     */
    public static boolean canOpenAlarm(Context context, DeviceType deviceType) {
        boolean canOpenAlarm = true;
        String localFirmwareVersion = getFirmwareVersion(context, deviceType);
        if(deviceType == DeviceType.VINCA2 ||deviceType == DeviceType.IVY103) {
            canOpenAlarm = true;
        } else {
            canOpenAlarm = !TextUtils.isEmpty(localFirmwareVersion) && VersionManager.compareVersionOrEqual(localFirmwareVersion, "1.1.0");
        }
        return canOpenAlarm;
    }

    /**
     * VINCA2 or an unknown "0.0.0" firmware returns true before any comparison; other versions are
     * compared with "3.1.1".
     */
    public static boolean canThermometerGetDebugInfo(Context context, DeviceType deviceType) {
        boolean canGet = false;
        if (deviceType == DeviceType.VINCA2) {
            return true;
        }
        String localFirmVersion = getFirmwareVersion(context, deviceType);
        if ("0.0.0".equals(localFirmVersion)) {
            return true;
        }
        canGet = !TextUtils.isEmpty(localFirmVersion) && VersionManager.compareVersionOrEqual(localFirmVersion, "3.1.1");
        return canGet;
    }

    /**
     * Always reads the SMARTTHERMO entries. With no cached hardware the result is false; hardware
     * "A" also needs the "1.3.5" firmware comparison, while any other non-empty hardware value
     * passes.
     */
    public static boolean canEarmoGetDebugInfo(Context context) {
        String localFirmVersion = getFirmwareVersion(context, DeviceType.SMARTTHERMO);
        String hardwareVersion = getHardwareVersion(context, DeviceType.SMARTTHERMO);
        return !TextUtils.isEmpty(localFirmVersion) && !TextUtils.isEmpty(hardwareVersion)
                && (!hardwareVersion.equals("A") || VersionManager.compareVersionOrEqual(localFirmVersion, "1.3.5"));
    }

    /**
     * Only BASAL_THERMOMETER and VINCA2 get past isThermometer; VINCA2 then always passes, and
     * BASAL_THERMOMETER depends on comparing its cached firmware with "3.9.1". The next two checks
     * follow this shape with "4.0.0" and "4.2.0".
     */
    public static boolean canSetVolume(Context context, DeviceType deviceType) {
        if (!isThermometer(deviceType)) {
            return false;
        }
        String localFirmVersion = getFirmwareVersion(context, deviceType);
        return VersionManager.compareVersionOrEqual(localFirmVersion, "3.9.1") || deviceType == DeviceType.VINCA2;
    }

    public static boolean canSetMeasureModel(Context context, DeviceType deviceType) {
        if (!isThermometer(deviceType)) {
            return false;
        }
        String localFirmVersion = getFirmwareVersion(context, deviceType);
        return VersionManager.compareVersionOrEqual(localFirmVersion, "4.0.0") || deviceType == DeviceType.VINCA2;
    }

    public static boolean canSetMercuryMeasureModel(Context context, DeviceType deviceType) {
        if (!isThermometer(deviceType)) {
            return false;
        }
        String localFirmVersion = getFirmwareVersion(context, deviceType);
        return VersionManager.compareVersionOrEqual(localFirmVersion, "4.2.0") || deviceType == DeviceType.VINCA2;
    }

    /**
     * BASAL_THERMOMETER passes only through the "4.3.2" comparison. If that fails, it gets false
     * at the next test, which lets through only VINCA2 with firmware that passes the "1.1.0"
     * comparison.
     */
    public static boolean canReadProductInfo(Context context, DeviceType deviceType) {
        if (deviceType == DeviceType.IVY || deviceType == DeviceType.IVY1_5) {
            return true;
        }
        if (!isThermometer(deviceType)) {
            return false;
        }
        String localFirmVersion = getFirmwareVersion(context, deviceType);
        if (deviceType == DeviceType.BASAL_THERMOMETER && VersionManager.compareVersionOrEqual(localFirmVersion, "4.3.2")) {
            return true;
        }
        if (deviceType != DeviceType.VINCA2 || !VersionManager.compareVersionOrEqual(localFirmVersion, "1.1.0")) {
            return false;
        }
        return true;
    }

    /**
     * Exactly two types count here; any other DeviceType, IVY included, fails the checks that call
     * this.
     */
    private static boolean isThermometer(DeviceType deviceType) {
        if (deviceType == DeviceType.BASAL_THERMOMETER
                || deviceType == DeviceType.VINCA2
        ) {
            return true;
        }
        return false;
    }
}
