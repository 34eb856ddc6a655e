package cn.belvatix.be.model;

import java.util.ArrayList;
import java.util.List;

public class CategoryCourseList {
    private int courseCategory;
    private String courseCategoryName;
    /** Empty, not null, when the server leaves it out: the course centre hands it on as a list that is never null. */
    private List<Course> courses = new ArrayList<>();

    public int getCourseCategory() {
        return courseCategory;
    }

    public void setCourseCategory(int courseCategory) {
        this.courseCategory = courseCategory;
    }

    public String getCourseCategoryName() {
        return courseCategoryName;
    }

    public void setCourseCategoryName(String courseCategoryName) {
        this.courseCategoryName = courseCategoryName;
    }

    public List<Course> getCourses() {
        return courses;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    /**
     * Course categories of the course centre; only those with a positive value get a row.
     */
    public enum CourseCategory {
        ;

        private final int value;

        CourseCategory(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
