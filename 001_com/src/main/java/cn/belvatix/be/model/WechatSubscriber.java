/*
 * Holds an avatar string and a nickname for one subscriber. Both are stored as given and stay null
 * until set.
 */
package cn.belvatix.be.model;

public class WechatSubscriber {
    private String avatar;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
