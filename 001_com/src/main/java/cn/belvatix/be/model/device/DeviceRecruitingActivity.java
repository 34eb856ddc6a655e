/*
 * Describes one device recruiting activity: a banner, an id, a name, two link strings, start and
 * end times in epoch seconds, and an isSeckill flag.
 */
package cn.belvatix.be.model.device;

public class DeviceRecruitingActivity {
    private String banner;
    /**
     * Integer rather than int, so it stays null until set, while the primitive fields default to 0
     * or false.
     */
    private Integer activityId;
    private String name;
    /**
     * activityUrl and url are separate strings; nothing here derives one from the other.
     */
    private String activityUrl;
    private String url;
    /**
     * Seconds are held in a long, so values beyond the int range fit.
     */
    private long startTimestamp;
    private long endTimestamp;
    private boolean isSeckill;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Start of the activity in epoch seconds. */
    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    /** End of the activity in epoch seconds. */
    public long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public boolean isSeckill() {
        return isSeckill;
    }

    /**
     * The isSeckill and setSeckill accessor pair exposes a JavaBean property named seckill, not
     * isSeckill.
     */
    public void setSeckill(boolean seckill) {
        isSeckill = seckill;
    }
}
