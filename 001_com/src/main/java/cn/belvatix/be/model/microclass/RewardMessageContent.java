/*
 * Carries a reward amount as an int with two Strings, fromUser and nickname; setters accept any
 * value, including zero or negative amounts and null strings.
 */
package cn.belvatix.be.model.microclass;

public class RewardMessageContent {
    private int amount;
    private String fromUser;
    private String nickname;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
