/*
 * Bundles a course, one of its details and a show flag into a single holder; all three are stored
 * as set, and detailShow defaults to false.
 */
package cn.belvatix.be.model;

public class CourseInfo {
    private Course course;
    private CourseDetail courseDetail;
    private boolean detailShow;

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public CourseDetail getCourseDetail() {
        return courseDetail;
    }

    public void setCourseDetail(CourseDetail courseDetail) {
        this.courseDetail = courseDetail;
    }

    public boolean isDetailShow() {
        return detailShow;
    }

    public void setDetailShow(boolean detailShow) {
        this.detailShow = detailShow;
    }
}
