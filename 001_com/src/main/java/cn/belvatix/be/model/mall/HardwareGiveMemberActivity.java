/*
 * Data holder for an activity that gives a membership with a device: app, device type, start and
 * end time, status, member type, sale price and unit, three push text keys, a reward limit and
 * creation time. The nested MemberType and Status enums name the integer codes kept in memberType
 * and status. No method checks or links any two fields; every accessor only reads or writes one
 * field.
 */
package cn.belvatix.be.model.mall;

public class HardwareGiveMemberActivity {
    private long        id;
    private int         appFlag;
    private int         deviceType;
    /**
     * startTime and endTime are plain ints set separately; nothing here checks that start comes
     * before end.
     */
    private int         startTime;
    private int         endTime;
    /**
     * Holds a Status code: 0 for INVALID, 1 for VALID; other integers are accepted as well.
     */
    private int         status;
    /**
     * Holds a MemberType code: 0 for PERMANENT_MEMBER, 1 for TIME.
     */
    private int         memberType;
    /**
     * Price and its unit are kept as two separate ints, so salePrice is read together with
     * priceUnit.
     */
    private int         salePrice;
    private int         priceUnit;
    /**
     * The three push fields are keys kept as strings, not the push text itself; toString quotes
     * them, so a null key prints as 'null'.
     */
    private String      pushTitleKey;
    private String      pushDescKey;
    private String      pushLinkKey;
    /**
     * Only stored here; nothing in this class counts rewards against this limit.
     */
    private int         maxRewardNum;
    private int         createTime;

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

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getPushTitleKey() {
        return pushTitleKey;
    }

    public void setPushTitleKey(String pushTitleKey) {
        this.pushTitleKey = pushTitleKey;
    }

    public String getPushDescKey() {
        return pushDescKey;
    }

    public void setPushDescKey(String pushDescKey) {
        this.pushDescKey = pushDescKey;
    }

    public String getPushLinkKey() {
        return pushLinkKey;
    }

    public void setPushLinkKey(String pushLinkKey) {
        this.pushLinkKey = pushLinkKey;
    }

    public int getMaxRewardNum() {
        return maxRewardNum;
    }

    public void setMaxRewardNum(int maxRewardNum) {
        this.maxRewardNum = maxRewardNum;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    /**
     * Prints every field in declaration order, with the string keys in quotes.
     */
    @Override
    public String toString() {
        return "HardwareGiveMemberActivity{" +
                "id=" + id +
                ", appFlag=" + appFlag +
                ", deviceType=" + deviceType +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", status=" + status +
                ", memberType=" + memberType +
                ", salePrice=" + salePrice +
                ", priceUnit=" + priceUnit +
                ", pushTitleKey='" + pushTitleKey + '\'' +
                ", pushDescKey='" + pushDescKey + '\'' +
                ", pushLinkKey='" + pushLinkKey + '\'' +
                ", maxRewardNum=" + maxRewardNum +
                ", createTime=" + createTime +
                '}';
    }

    /**
     * Maps member type names to the integers stored in memberType; compare against getValue(), not
     * ordinal(), since the stored field is an int.
     */
    public enum MemberType {
        PERMANENT_MEMBER(0),
        TIME(1);

        private int value;

        MemberType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Maps status names to the integers stored in status; a default status of 0 reads as INVALID.
     */
    public enum Status {
        INVALID(0),
        VALID(1);

        private int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
