/*
 * Pairs one Course with its list of CourseDetail records as a single search entry.
 */
package cn.belvatix.be.model.course;

import java.util.List;

import cn.belvatix.be.model.Course;
import cn.belvatix.be.model.CourseDetail;

public class CourseSearchInfo {
    private Course course;
    /**
     * Nothing here checks that these details belong to the course field.
     */
    private List<CourseDetail> courseDetails;

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public List<CourseDetail> getCourseDetails() {
        return courseDetails;
    }

    public void setCourseDetails(List<CourseDetail> courseDetails) {
        this.courseDetails = courseDetails;
    }
}
