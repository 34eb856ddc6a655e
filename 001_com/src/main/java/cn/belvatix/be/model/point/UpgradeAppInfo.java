/*
 * Pairs an int phoneType with a String version. phoneType is 0 and version is null until the
 * setters are called.
 */
package cn.belvatix.be.model.point;

public class UpgradeAppInfo {
    private int phoneType;
    private String version;

    public int getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(int phoneType) {
        this.phoneType = phoneType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
