/*
 * Groups three independent lists of CourseSearchInfo entries for one course search response:
 * direct matches, may-like suggestions and related courses.
 */
package cn.belvatix.be.model.course;

import java.util.List;

public class CourseSearchResult {
    /**
     * Each list is set separately. No field has an initializer, so any list stays null until its
     * setter runs.
     */
    private List<CourseSearchInfo> searchCourse;
    private List<CourseSearchInfo> mayLikeCourse;
    private List<CourseSearchInfo> relatedCourse;

    public List<CourseSearchInfo> getSearchCourse() {
        return searchCourse;
    }

    public void setSearchCourse(List<CourseSearchInfo> searchCourse) {
        this.searchCourse = searchCourse;
    }

    public List<CourseSearchInfo> getMayLikeCourse() {
        return mayLikeCourse;
    }

    public void setMayLikeCourse(List<CourseSearchInfo> mayLikeCourse) {
        this.mayLikeCourse = mayLikeCourse;
    }

    public List<CourseSearchInfo> getRelatedCourse() {
        return relatedCourse;
    }

    public void setRelatedCourse(List<CourseSearchInfo> relatedCourse) {
        this.relatedCourse = relatedCourse;
    }
}
