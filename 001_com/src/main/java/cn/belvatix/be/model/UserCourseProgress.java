/*
 * Pairs one Course with a list of CourseProgress entries. Both fields start null, and the setters
 * store the given references without copying or checking them.
 */
package cn.belvatix.be.model;

import java.util.List;

public class UserCourseProgress {
    private Course course;
    private List<CourseProgress> courseProgresses;

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public List<CourseProgress> getCourseProgresses() {
        return courseProgresses;
    }

    public void setCourseProgresses(List<CourseProgress> courseProgresses) {
        this.courseProgresses = courseProgresses;
    }
}
