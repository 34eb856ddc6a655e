/*
 * Holds a user id, an avatar address string and an int handle time. It is plain storage, returning
 * 0 or null for any value not set.
 */
package cn.belvatix.be.model;

public class UserLikeInfo {
    private String avatarAddress;
    private int handleTime;
    private int userId;

    public String getAvatarAddress() {
        return avatarAddress;
    }

    public void setAvatarAddress(String avatarAddress) {
        this.avatarAddress = avatarAddress;
    }

    public int getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(int handleTime) {
        this.handleTime = handleTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
