/*
 * Holds one user's body-status record: a user id, several descriptive strings and an in-period
 * flag, each with a getter and a setter and no checks. No toString is declared, so printing an
 * instance gives Object's class-name-and-hash form rather than its fields.
 */
package cn.belvatix.be.model.sa;

public class RecordBodyStatus {
    private int userId;
    private String appName;
    private String language;
    private String fmAppVersion;
    private String goal;
    private String platformType;
    private String memberStatus;
    /**
     * Defaults to false, so a record whose flag was never set reads as not in period.
     */
    private boolean inPeriod;
    private String bodyStatusType;

    public String getBodyStatusType() {
        return bodyStatusType;
    }

    public void setBodyStatusType(String bodyStatusType) {
        this.bodyStatusType = bodyStatusType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getFmAppVersion() {
        return fmAppVersion;
    }

    public void setFmAppVersion(String fmAppVersion) {
        this.fmAppVersion = fmAppVersion;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    /**
     * The boolean getter uses the get prefix. JavaBeans introspection also accepts that for a
     * boolean property, so tools see a property named inPeriod with setInPeriod as its setter.
     */
    public boolean getInPeriod() {
        return inPeriod;
    }

    public void setInPeriod(boolean inPeriod) {
        this.inPeriod = inPeriod;
    }
}
