/*
 * Holds two separate lists of CourseInfo, one named as recommendations and the other as the
 * general list.
 */
package cn.belvatix.be.model;

import java.util.List;

public class RecommendCourse {
    /**
     * Both lists start as null, and nothing here links them, so the same course can appear in
     * each.
     */
    private List<CourseInfo> recommendCourseInfo;
    private List<CourseInfo> courseInfoList;

    public List<CourseInfo> getRecommendCourseInfo() {
        return recommendCourseInfo;
    }

    public void setRecommendCourseInfo(List<CourseInfo> recommendCourseInfo) {
        this.recommendCourseInfo = recommendCourseInfo;
    }

    public List<CourseInfo> getCourseInfoList() {
        return courseInfoList;
    }

    public void setCourseInfoList(List<CourseInfo> courseInfoList) {
        this.courseInfoList = courseInfoList;
    }
}
