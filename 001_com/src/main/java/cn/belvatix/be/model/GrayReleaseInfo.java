package cn.belvatix.be.model;

public class GrayReleaseInfo {
    private AppPackageInfo appPackageInfo;
    private String firmwareInfo;

    public AppPackageInfo getAppPackageInfo() {
        return appPackageInfo;
    }

    public void setAppPackageInfo(AppPackageInfo appPackageInfo) {
        this.appPackageInfo = appPackageInfo;
    }

    public String getFirmwareInfo() {
        return firmwareInfo;
    }

    public void setFirmwareInfo(String firmwareInfo) {
        this.firmwareInfo = firmwareInfo;
    }
}
