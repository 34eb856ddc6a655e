/*
 * Groups three int ids, each 0 until set, and nothing here checks that newUserId differs from
 * userId or selfMemberId.
 */
package cn.belvatix.be.model;

public class MoveUserInfo {
    private int newUserId;
    private int selfMemberId;
    private int userId;

    public int getNewUserId() {
        return newUserId;
    }

    public void setNewUserId(int newUserId) {
        this.newUserId = newUserId;
    }

    public int getSelfMemberId() {
        return selfMemberId;
    }

    public void setSelfMemberId(int selfMemberId) {
        this.selfMemberId = selfMemberId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
