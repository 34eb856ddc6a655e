/*
 * Holds a single int user id, which is 0 until set.
 */
package cn.belvatix.be.model;

public class CreateUserResult {
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
