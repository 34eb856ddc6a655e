package cn.belvatix.be.model;

import java.util.List;

public class RecommendCourse {
    private List<Object> recommendCourseInfo;

    public List<Object> getRecommendCourseInfo() {
        return recommendCourseInfo;
    }

    public void setRecommendCourseInfo(List<Object> recommendCourseInfo) {
        this.recommendCourseInfo = recommendCourseInfo;
    }
}
