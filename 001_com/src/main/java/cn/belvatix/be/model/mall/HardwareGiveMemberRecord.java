/*
 * Data holder for one record of a membership given for a device: app, user, device id and serial
 * number, device type, member type, sale price and unit, and creation time. Every accessor only
 * reads or writes one field; nothing ties this record to an activity row, because it has no
 * activity id.
 */
package cn.belvatix.be.model.mall;

public class HardwareGiveMemberRecord {
    private long    id;
    private int     appFlag;
    private int     userId;
    /**
     * deviceId and serialNum are both free strings, with no format or null check in this class.
     */
    private String  deviceId;
    private String  serialNum;
    private int     deviceType;
    /**
     * Same int coding as memberType in HardwareGiveMemberActivity, whose MemberType enum gives 0
     * and 1.
     */
    private int     memberType;
    /**
     * salePrice is read together with priceUnit, as in the activity class.
     */
    private int     salePrice;
    private int     priceUnit;
    private int     createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(int priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    /**
     * Prints all ten fields in declaration order; the two string fields are quoted, so null prints
     * as 'null'.
     */
    @Override
    public String toString() {
        return "HardwareGiveMemberRecord{" +
                "id=" + id +
                ", appFlag=" + appFlag +
                ", userId=" + userId +
                ", deviceId='" + deviceId + '\'' +
                ", serialNum='" + serialNum + '\'' +
                ", deviceType=" + deviceType +
                ", memberType=" + memberType +
                ", salePrice=" + salePrice +
                ", priceUnit=" + priceUnit +
                ", createTime=" + createTime +
                '}';
    }
}
