/*
 * Holds a list of PointEarnInfo entries behind one getter and setter; the list is null until set.
 */
package cn.belvatix.be.model.point;

import java.util.List;

public class PointTask {
    private List<PointEarnInfo> pointEarnInfos;

    public List<PointEarnInfo> getPointEarnInfos() {
        return pointEarnInfos;
    }

    public void setPointEarnInfos(List<PointEarnInfo> pointEarnInfos) {
        this.pointEarnInfos = pointEarnInfos;
    }
}
