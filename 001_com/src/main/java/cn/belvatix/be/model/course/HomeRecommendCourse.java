/*
 * Carries the two course lists used for home recommendations. One is a list of LogCourse groups,
 * each with its own courses and body context; the other is a flat list of phase CourseInfo
 * entries.
 */
package cn.belvatix.be.model.course;

import cn.belvatix.be.model.CourseInfo;

import java.util.List;

public class HomeRecommendCourse {
    private List<LogCourse> logCourseList;
    private List<CourseInfo> phaseCourseInfoList;

    public List<LogCourse> getLogCourseList() {
        return logCourseList;
    }

    public void setLogCourseList(List<LogCourse> logCourseList) {
        this.logCourseList = logCourseList;
    }

    public List<CourseInfo> getPhaseCourseInfoList() {
        return phaseCourseInfoList;
    }

    public void setPhaseCourseInfoList(List<CourseInfo> phaseCourseInfoList) {
        this.phaseCourseInfoList = phaseCourseInfoList;
    }
}
