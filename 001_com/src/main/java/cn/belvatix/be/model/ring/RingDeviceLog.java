/*
 * Holds a free-text detail tagged with an int deviceType and a String version, none of which the
 * setters check.
 */
package cn.belvatix.be.model.ring;

public class RingDeviceLog {
    private String detail;
    private int deviceType;
    private String version;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
