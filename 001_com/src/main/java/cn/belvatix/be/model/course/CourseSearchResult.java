package cn.belvatix.be.model.course;

public class CourseSearchResult {
}
