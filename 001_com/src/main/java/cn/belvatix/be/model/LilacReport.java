/*
 * Holds one session report as plain fields: ids for the user, session and course, an int
 * date-time, several int scores and measures, and a float maximum duration with its range as text.
 * Each field has an unchecked getter and setter. No field is derived from another here, so
 * totalScore is stored as given rather than summed from the other values.
 */
package cn.belvatix.be.model;

public class LilacReport {
    private int controlPower;
    private int courseId;
    /**
     * An int date-time that holds at most 2147483647 and reads 0 when unset.
     */
    private int dateTime;
    /**
     * The only float field. Its String partner duraMaxRange is not parsed or checked against it,
     * so the two are set separately.
     */
    private float duraMax;
    private String duraMaxRange;
    /**
     * A raw int level with no enum here to decode or bound it.
     */
    private int level;
    private int maxGripPower;
    private int relaxDegree;
    private int totalScore;
    private int sessionId;
    private int totalTime;
    private int userId;

    public int getControlPower() {
        return controlPower;
    }

    public void setControlPower(int controlPower) {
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

    public float getDuraMax() {
        return duraMax;
    }

    public void setDuraMax(float duraMax) {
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

    public int getMaxGripPower() {
        return maxGripPower;
    }

    public void setMaxGripPower(int maxGripPower) {
        this.maxGripPower = maxGripPower;
    }

    public int getRelaxDegree() {
        return relaxDegree;
    }

    public void setRelaxDegree(int relaxDegree) {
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
