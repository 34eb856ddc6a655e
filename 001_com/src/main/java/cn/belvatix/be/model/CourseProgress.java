/*
 * Records which course and which course detail a user reached, as four plain int fields with
 * getters and setters.
 */
package cn.belvatix.be.model;

public class CourseProgress {
    private int contentType;
    /**
     * All four ints default to 0 when unset, and nothing in this class checks that courseDetailId
     * belongs to courseId.
     */
    private int courseDetailId;
    private int courseId;
    private int userId;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getCourseDetailId() {
        return courseDetailId;
    }

    public void setCourseDetailId(int courseDetailId) {
        this.courseDetailId = courseDetailId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
