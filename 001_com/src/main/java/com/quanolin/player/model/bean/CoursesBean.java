/*
 * The top-level course catalogue from JSON: a version number and the list of course details.
 */
package com.quanolin.player.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 课程详细信息
 */

public class CoursesBean {

    @SerializedName("version")
    public int version;
    @SerializedName("courses")
    public List<CoursesDetailBean> courses;

    public List<CoursesDetailBean> getCourses() {
        return courses;
    }

    public void setCourses(List<CoursesDetailBean> courses) {
        this.courses = courses;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        StringBuilder coursesText = new StringBuilder();
        // Iterates courses, so the list must be set before this runs; each course's own text is
        // appended.
        for (CoursesDetailBean b : courses) {
            coursesText.append(b.toString());
        }
        return "CourseDetailsMediaBean{" +
                "version=" + version +
                ", courses=" + coursesText.toString() +
                '}';
    }
}
