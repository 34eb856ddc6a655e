/*
 * Data holder describing one firmware release for a device type: version, download location,
 * change notes, rollout type and the firmware and hardware versions it targets. Rollout type is
 * kept twice, as the deprecated FirmwareType enum field and as a plain int, and the two are set
 * separately with nothing here keeping them in step. The nested FirmwareType enum maps ints back
 * to constants, falling back to DEBUG.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.Getter;

import java.util.List;

public class FirmwareInfo {

    /**
     * Each value is a distinct power of two: 1, 2, 4 and 8.
     */
    public enum FirmwareType {
        DEBUG(1), RELEASE(2), GRAY(4), STABLE(8);

        /**
         * Linear scan over the constants comparing by int; an unmatched value, e.g. 3, yields
         * DEBUG rather than an error, and a null argument throws NullPointerException because ==
         * unboxes the Integer.
         */
        public static FirmwareType fromValue(Integer value) {
            for (FirmwareType type : FirmwareType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return FirmwareType.DEBUG;
        }

        private final int type;

        FirmwareType(int i) {
            this.type = i;
        }

        public int getValue() {
            return this.type;
        }
    }

    private int id;
    private DeviceType deviceType;
    private String version;
    private String downloadAddress;
    private String changeLog;
    /**
     * Left null by both constructors; only setType fills it.
     */
    @Deprecated
    private FirmwareType type;
    private boolean forceUpdate;

    private Language language;
    /**
     * Int rollout code, 0 until set; passed to fromValue, 0 would give DEBUG since no constant has
     * that value.
     */
    private int firmwareType;
    private boolean upgrade;
    /**
     * List of change-log lines held alongside the single changeLog string; the two are separate
     * fields.
     */
    private List<String> updateLogList;

    private String hardwareVersion;
    private String expression; // 过滤脚本
    /**
     * Version bounds kept as strings, so any ordering between them is left to the code that reads
     * them.
     */
    private String minFirmwareVersion;
    private String maxFirmwareVersion;

    public FirmwareInfo() {

    }

    /**
     * Fills only the four given fields; id stays 0, the booleans false and every other reference
     * null.
     */
    public FirmwareInfo(DeviceType deviceType, String version, String downloadAddress, String changeLog) {
        this.deviceType = deviceType;
        this.version = version;
        this.downloadAddress = downloadAddress;
        this.changeLog = changeLog;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public String getChangeLog() {
        return changeLog;
    }

    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    public FirmwareType getType() {
        return type;
    }

    public void setType(FirmwareType type) {
        this.type = type;
    }

    public @Getter("forceUpdate") boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public int getFirmwareType() {
        return firmwareType;
    }

    public void setFirmwareType(int firmwareType) {
        this.firmwareType = firmwareType;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    public List<String> getUpdateLogList() {
        return updateLogList;
    }

    public void setUpdateLogList(List<String> updateLogList) {
        this.updateLogList = updateLogList;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getMinFirmwareVersion() {
        return minFirmwareVersion;
    }

    public void setMinFirmwareVersion(String minFirmwareVersion) {
        this.minFirmwareVersion = minFirmwareVersion;
    }

    public String getMaxFirmwareVersion() {
        return maxFirmwareVersion;
    }

    public void setMaxFirmwareVersion(String maxFirmwareVersion) {
        this.maxFirmwareVersion = maxFirmwareVersion;
    }

    /**
     * Prints both the deprecated type and the int firmwareType, plus every other field.
     */
    @Override
    public String toString() {
        return "FirmwareInfo{" +
                "id=" + id +
                ", deviceType=" + deviceType +
                ", version='" + version + '\'' +
                ", downloadAddress='" + downloadAddress + '\'' +
                ", changeLog='" + changeLog + '\'' +
                ", type=" + type +
                ", firmwareType=" + firmwareType +
                ", forceUpdate=" + forceUpdate +
                ", language=" + language +
                ", upgrade=" + upgrade +
                ", updateLogList=" + updateLogList +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", expression='" + expression + '\'' +
                ", minFirmwareVersion='" + minFirmwareVersion + '\'' +
                ", maxFirmwareVersion='" + maxFirmwareVersion + '\'' +
                '}';
    }
}
