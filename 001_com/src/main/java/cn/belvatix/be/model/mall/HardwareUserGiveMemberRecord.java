/*
 * Data holder for a membership given to a user for a device, identified by serial number. It keeps
 * user, app, device type, sale price and unit, and creation time. Unlike HardwareGiveMemberRecord
 * it has no deviceId and no memberType, so the device is known here only by serialNum. Every
 * accessor only reads or writes one field.
 */
package cn.belvatix.be.model.mall;

public class HardwareUserGiveMemberRecord {
    private long        id;
    private int         userId;
    private int         appFlag;
    /**
     * The only device identifier in this class; a string with no format check.
     */
    private String      serialNum;
    private int         deviceType;
    private int         salePrice;
    private int         priceUnit;
    private int         createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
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
     * Prints all eight fields in declaration order, with serialNum quoted.
     */
    @Override
    public String toString() {
        return "HardwareUserGiveMemberRecord{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", serialNum='" + serialNum + '\'' +
                ", deviceType=" + deviceType +
                ", salePrice=" + salePrice +
                ", priceUnit=" + priceUnit +
                ", createTime=" + createTime +
                '}';
    }
}
