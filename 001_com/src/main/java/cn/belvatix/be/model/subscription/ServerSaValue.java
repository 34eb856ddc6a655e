/*
 * Holds one configuration row as plain fields with getters, setters and a toString. No method
 * checks any value or relates one field to another, so whatever a caller sets is returned
 * unchanged.
 */
package cn.belvatix.be.model.subscription;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.model.mall.SaAbParam;

public class ServerSaValue {

    private int id;
    /**
     * saParam and saValue are kept as separate strings. expression is another string that nothing
     * here evaluates or parses.
     */
    private String saParam;
    private String expression;
    private int appFlag;
    private String saValue;
    /**
     * Defaults to false, so an instance built without calling setEnableStatus reads false.
     */
    private boolean enableStatus;
    private int dayTimes;
    private int totalTimes;
    /**
     * Tagged with EnumField pointing at SaAbParam.Scene, yet stored and returned as a plain int;
     * setScene itself does not reject ints outside that enum.
     */
    @EnumField(SaAbParam.Scene.class)
    private int scene;
    private String url;
    /**
     * startTime, endTime and dynamicTime are plain ints with no unit conversion here; left unset,
     * they read 0.
     */
    private int startTime;
    private int endTime;
    /**
     * sortId is only stored here; no comparator or ordering in this class uses it.
     */
    private int sortId;
    private int dynamicTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSaParam() {
        return saParam;
    }

    public void setSaParam(String saParam) {
        this.saParam = saParam;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getSaValue() {
        return saValue;
    }

    public void setSaValue(String saValue) {
        this.saValue = saValue;
    }

    public boolean getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(boolean enableStatus) {
        this.enableStatus = enableStatus;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getDayTimes() {
        return dayTimes;
    }

    public void setDayTimes(int dayTimes) {
        this.dayTimes = dayTimes;
    }

    public int getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(int totalTimes) {
        this.totalTimes = totalTimes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public int getDynamicTime() {
        return dynamicTime;
    }

    public void setDynamicTime(int dynamicTime) {
        this.dynamicTime = dynamicTime;
    }

    /**
     * Prints every field in declaration order. Strings are quoted, so a null url appears as
     * url='null', while the ints and the boolean print bare.
     */
    @Override
    public String toString() {
        return "ServerSaValue{" +
                "id=" + id +
                ", saParam='" + saParam + '\'' +
                ", expression='" + expression + '\'' +
                ", appFlag=" + appFlag +
                ", saValue='" + saValue + '\'' +
                ", enableStatus=" + enableStatus +
                ", dayTimes=" + dayTimes +
                ", totalTimes=" + totalTimes +
                ", scene=" + scene +
                ", url='" + url + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", sortId=" + sortId +
                ", dynamicTime=" + dynamicTime +
                '}';
    }

}
