/*
 * Records a user's program: its id, the user id, an app flag, an ordered list of course ids, a
 * finish time and a start timestamp. All int fields default to 0 and take any value through their
 * setters; the course id list is stored and returned by reference and is null until set. toString
 * prints every field, using the list's own toString for the course ids.
 */
package cn.belvatix.be.model.course;

import java.util.List;

public class MultiLevelCourseUserProgram {

    private int id;
    private int userId;
    private int appFlag;
    private List<Integer> courseIds;
    private int finishTime;
    private int startTimestamp;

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

    public List<Integer> getCourseIds() {
        return courseIds;
    }

    public void setCourseIds(List<Integer> courseIds) {
        this.courseIds = courseIds;
    }

    public int getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(int finishTime) {
        this.finishTime = finishTime;
    }

    public int getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(int startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    @Override
    public String toString() {
        return "MultiLevelCourseUserProgram{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", courseIds=" + courseIds +
                ", finishTime=" + finishTime +
                ", startTimestamp=" + startTimestamp +
                '}';
    }
}
