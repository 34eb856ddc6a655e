package cn.belvatix.be.model;

public class LilacReport {
    private String controlPower;
    private int courseId;
    private int dateTime;
    private int duraMax;
    private String duraMaxRange;
    private int level;
    private String maxGripPower;
    private String relaxDegree;
    private int totalScore;
    private int sessionId;
    private int totalTime;
    private int userId;

    public String getControlPower() {
        return controlPower;
    }

    public void setControlPower(String controlPower) {
        this.controlPower = controlPower;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getDateTime() {
        return dateTime;
    }

    public void setDateTime(int dateTime) {
        this.dateTime = dateTime;
    }

    public int getDuraMax() {
        return duraMax;
    }

    public void setDuraMax(int duraMax) {
        this.duraMax = duraMax;
    }

    public String getDuraMaxRange() {
        return duraMaxRange;
    }

    public void setDuraMaxRange(String duraMaxRange) {
        this.duraMaxRange = duraMaxRange;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMaxGripPower() {
        return maxGripPower;
    }

    public void setMaxGripPower(String maxGripPower) {
        this.maxGripPower = maxGripPower;
    }

    public String getRelaxDegree() {
        return relaxDegree;
    }

    public void setRelaxDegree(String relaxDegree) {
        this.relaxDegree = relaxDegree;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
