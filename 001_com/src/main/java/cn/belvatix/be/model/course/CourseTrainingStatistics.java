/*
 * Holds a per-user training summary: an id, the user id, seven per-area time counters, a total
 * time, streak and day counters, a last time and a total count. Every field is a plain int read
 * and written by its own getter and setter without validation, so each value is 0 until set and
 * stays independent of the others. toString lists all fifteen fields in declaration order.
 */
package cn.belvatix.be.model.course;

public class CourseTrainingStatistics {

    private int id;
    private int userId;
    /**
     * The seven area counters, forehead through neck, are stored one by one; a caller changing one
     * area has to change totalTrainingTime separately, since nothing here sums them.
     */
    private int foreheadTime;
    private int eyesTime;
    private int noseTime;
    private int cheekTime;
    private int mouthTime;
    private int jawlineTime;
    private int neckTime;
    /**
     * Holds its own value rather than a computed sum, so setting forehead to 30 and eyes to 20
     * without ever calling this setter still leaves it at 0.
     */
    private int totalTrainingTime;
    /**
     * longestContinuityDay and continuityDay are set separately; nothing here keeps the current
     * streak at or below the longest one.
     */
    private int longestContinuityDay;
    private int continuityDay;
    private int lastTime;
    /**
     * totalDay and totalCount are distinct counters with no link to each other or to the streak
     * fields.
     */
    private int totalDay;
    private int totalCount;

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

    public int getForeheadTime() {
        return foreheadTime;
    }

    public void setForeheadTime(int foreheadTime) {
        this.foreheadTime = foreheadTime;
    }

    public int getEyesTime() {
        return eyesTime;
    }

    public void setEyesTime(int eyesTime) {
        this.eyesTime = eyesTime;
    }

    public int getNoseTime() {
        return noseTime;
    }

    public void setNoseTime(int noseTime) {
        this.noseTime = noseTime;
    }

    public int getCheekTime() {
        return cheekTime;
    }

    public void setCheekTime(int cheekTime) {
        this.cheekTime = cheekTime;
    }

    public int getMouthTime() {
        return mouthTime;
    }

    public void setMouthTime(int mouthTime) {
        this.mouthTime = mouthTime;
    }

    public int getJawlineTime() {
        return jawlineTime;
    }

    public void setJawlineTime(int jawlineTime) {
        this.jawlineTime = jawlineTime;
    }

    public int getNeckTime() {
        return neckTime;
    }

    public void setNeckTime(int neckTime) {
        this.neckTime = neckTime;
    }

    public int getTotalTrainingTime() {
        return totalTrainingTime;
    }

    public void setTotalTrainingTime(int totalTrainingTime) {
        this.totalTrainingTime = totalTrainingTime;
    }

    public int getLongestContinuityDay() {
        return longestContinuityDay;
    }

    public void setLongestContinuityDay(int longestContinuityDay) {
        this.longestContinuityDay = longestContinuityDay;
    }

    public int getContinuityDay() {
        return continuityDay;
    }

    public void setContinuityDay(int continuityDay) {
        this.continuityDay = continuityDay;
    }

    public int getLastTime() {
        return lastTime;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }


    public int getTotalDay() {
        return totalDay;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "CourseTrainingStatistics{" +
                "id=" + id +
                ", userId=" + userId +
                ", foreheadTime=" + foreheadTime +
                ", eyesTime=" + eyesTime +
                ", noseTime=" + noseTime +
                ", cheekTime=" + cheekTime +
                ", mouthTime=" + mouthTime +
                ", jawlineTime=" + jawlineTime +
                ", neckTime=" + neckTime +
                ", totalTrainingTime=" + totalTrainingTime +
                ", longestContinuityDay=" + longestContinuityDay +
                ", continuityDay=" + continuityDay +
                ", lastTime=" + lastTime +
                ", totalDay=" + totalDay +
                ", totalCount=" + totalCount +
                '}';
    }
}
