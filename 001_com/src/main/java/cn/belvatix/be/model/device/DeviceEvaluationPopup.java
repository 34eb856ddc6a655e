/*
 * Holds one evaluation popup configuration row: the app flag, country and device type it targets,
 * the first and repeat trigger intervals, how long it stays up, the link it opens, and whether it
 * is enabled. Every value is a plain field with a getter and setter and no checks, so any int is
 * accepted, including negatives. The nested EnableStatus enum names the two codes that
 * enableStatus stores. toString prints every field for logging.
 */
package cn.belvatix.be.model.device;

/**
 * (DeviceEvaluationPopup)实体类
 */
public class DeviceEvaluationPopup {

    private int id;

    private int appFlag;

    private String country;// 国家简写

    private int deviceType;

    private int firstTriggerInterval;// 首次触发间隔

    private int loopTriggerInterval;// 循环触发间隔

    private int howLongPopup;// 弹出多久

    private String link;

    /**
     * Stored as a raw int rather than as EnableStatus, so compare it against
     * EnableStatus.NOT_ENABLED.getValue() or EnableStatus.ENABLED.getValue().
     */
    private int enableStatus;// 启用状态 0：未启用 1：已启用

    private int createTime;// 创建时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getFirstTriggerInterval() {
        return firstTriggerInterval;
    }

    public void setFirstTriggerInterval(int firstTriggerInterval) {
        this.firstTriggerInterval = firstTriggerInterval;
    }

    public int getLoopTriggerInterval() {
        return loopTriggerInterval;
    }

    public void setLoopTriggerInterval(int loopTriggerInterval) {
        this.loopTriggerInterval = loopTriggerInterval;
    }

    public int getHowLongPopup() {
        return howLongPopup;
    }

    public void setHowLongPopup(int howLongPopup) {
        this.howLongPopup = howLongPopup;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    /**
     * String fields are wrapped in single quotes, so a null country or link prints as 'null'.
     */
    @Override
    public String toString() {
        return "DeviceEvaluationPopup{" +
                "id=" + id +
                ", appFlag=" + appFlag +
                ", country='" + country + '\'' +
                ", deviceType=" + deviceType +
                ", firstTriggerInterval=" + firstTriggerInterval +
                ", loopTriggerInterval=" + loopTriggerInterval +
                ", howLongPopup=" + howLongPopup +
                ", link='" + link + '\'' +
                ", enableStatus=" + enableStatus +
                ", createTime=" + createTime +
                '}';
    }

    /**
     * Maps names to ints in one direction only; there is no reverse lookup, so turning a stored
     * enableStatus back into a constant needs a scan over values().
     */
    public enum EnableStatus{
        NOT_ENABLED(0),
        ENABLED(1);

        private int value;

        private EnableStatus(int value){
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
