/*
 * Groups a list of PointTask objects with a todayPoint value kept as a String rather than a
 * number. Both fields start null, and the setters store the references they are given.
 */
package cn.belvatix.be.model.point;

import java.util.List;

public class PointTaskInfo {
    private List<PointTask> pointTasks;
    private String todayPoint;

    public List<PointTask> getPointTasks() {
        return pointTasks;
    }

    public void setPointTasks(List<PointTask> pointTasks) {
        this.pointTasks = pointTasks;
    }

    public String getTodayPoint() {
        return todayPoint;
    }

    public void setTodayPoint(String todayPoint) {
        this.todayPoint = todayPoint;
    }
}
