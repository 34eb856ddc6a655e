/*
 * Pairs a saParam string with a saValue string for one user, alongside a row id, app flag,
 * language, and create and last-update timestamps. It is a mutable bean with a toString for
 * logging.
 */
package cn.belvatix.be.model.sa;

public class UserSaResult {
    private int id;
    private int userId;
    private int appFlag;
    private int language;
    private int createTimestamp;
    /**
     * Both saParam and saValue are free text with no checks, so the caller must turn a value of
     * any other type into a String.
     */
    private String saParam;
    private String saValue;
    /**
     * Neither timestamp is set automatically. Setting saValue leaves lastUpdateTimestamp
     * unchanged, so callers must update it themselves.
     */
    private int lastUpdateTimestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(int createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public String getSaParam() {
        return saParam;
    }

    public void setSaParam(String saParam) {
        this.saParam = saParam;
    }

    public String getSaValue() {
        return saValue;
    }

    public void setSaValue(String saValue) {
        this.saValue = saValue;
    }

    public int getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public void setLastUpdateTimestamp(int lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    @Override
    public String toString() {
        return "UserSaResult{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", language=" + language +
                ", createTimestamp=" + createTimestamp +
                ", saParam='" + saParam + '\'' +
                ", saValue='" + saValue + '\'' +
                ", lastUpdateTimestamp=" + lastUpdateTimestamp +
                '}';
    }
}
