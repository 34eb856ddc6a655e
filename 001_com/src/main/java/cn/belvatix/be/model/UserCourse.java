/*
 * Wraps one list of UserCourseProgress entries. The getter returns the stored list reference,
 * which is null until set.
 */
package cn.belvatix.be.model;

import java.util.List;

public class UserCourse {
    private List<UserCourseProgress> userCourseProgresses;

    public List<UserCourseProgress> getUserCourseProgresses() {
        return userCourseProgresses;
    }

    public void setUserCourseProgresses(List<UserCourseProgress> userCourseProgresses) {
        this.userCourseProgresses = userCourseProgresses;
    }
}
