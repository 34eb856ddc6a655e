/*
 * Pairs an app package description with a firmware description as one record. Either field may
 * stay null, since no constructor or setter requires them.
 */
package cn.belvatix.be.model;

public class GrayReleaseInfo {
    private AppPackageInfo appPackageInfo;
    private FirmwareInfo firmwareInfo;

    public AppPackageInfo getAppPackageInfo() {
        return appPackageInfo;
    }

    public void setAppPackageInfo(AppPackageInfo appPackageInfo) {
        this.appPackageInfo = appPackageInfo;
    }

    public FirmwareInfo getFirmwareInfo() {
        return firmwareInfo;
    }

    public void setFirmwareInfo(FirmwareInfo firmwareInfo) {
        this.firmwareInfo = firmwareInfo;
    }
}
