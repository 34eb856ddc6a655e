/*
 * Bundles a course list with a medical history code and a BodyStatus kept alongside it.
 */
package cn.belvatix.be.model.course;

import cn.belvatix.be.model.CourseInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import java.util.List;

public class LogCourse {
    private List<CourseInfo> courseInfoList;
    /**
     * Raw int code; no enum in this class maps it.
     */
    private int medicalHistory;
    private BodyStatus bodyStatus;

    public List<CourseInfo> getCourseInfoList() {
        return courseInfoList;
    }

    public void setCourseInfoList(List<CourseInfo> courseInfoList) {
        this.courseInfoList = courseInfoList;
    }

    public int getMedicalHistory() {
        return medicalHistory;
    }

    public void setMedicalHistory(int medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public BodyStatus getBodyStatus() {
        return bodyStatus;
    }

    public void setBodyStatus(BodyStatus bodyStatus) {
        this.bodyStatus = bodyStatus;
    }
}
