/*
 * Carries one learning entry as seven plain int fields: the user, the course, a top-level course
 * id, a target area, a duration and two time values. Each getter and setter reads or writes one
 * field directly with no checks, so an unset field stays 0, and toString prints every field.
 */
package cn.belvatix.be.model.course;

public class CourseLearningRecord {

    private int userId ;
    private int courseId;
    /**
     * No range is enforced here; the setter accepts zero and negative numbers as given.
     */
    private int learningSeconds;
    /**
     * timestamp and createTime are separate fields, and nothing in this class derives one from the
     * other.
     */
    private int timestamp;
    private int createTime;
    private int targetArea;
    private int topCourseId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getLearningSeconds() {
        return learningSeconds;
    }

    public void setLearningSeconds(int learningSeconds) {
        this.learningSeconds = learningSeconds;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getTargetArea() {
        return targetArea;
    }

    public void setTargetArea(int targetArea) {
        this.targetArea = targetArea;
    }

    public int getTopCourseId() {
        return topCourseId;
    }

    public void setTopCourseId(int topCourseId) {
        this.topCourseId = topCourseId;
    }

    @Override
    public String toString() {
        return "CourseLearningRecord{" +
                "userId=" + userId +
                ", courseId=" + courseId +
                ", learningSeconds=" + learningSeconds +
                ", timestamp=" + timestamp +
                ", createTime=" + createTime +
                ", targetArea=" + targetArea +
                ", topCourseId=" + topCourseId +
                '}';
    }
}
