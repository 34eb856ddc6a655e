/*
 * Declares an empty nested Type class inside a class with no state.
 */
package cn.belvatix.be.model.course;

public class MultiLevelCourse {

    public static class Type {
    }
}
