/*
 * Carries an encoded user id and a new message id; the user id is a String here, whereas
 * ControlMessageContent stores its encodedUserId as an int.
 */
package cn.belvatix.be.model.microclass;

public class TransmitMessageContent {
    private String encodedUserId;
    private int newMessageId;

    public String getEncodedUserId() {
        return encodedUserId;
    }

    public void setEncodedUserId(String encodedUserId) {
        this.encodedUserId = encodedUserId;
    }

    public int getNewMessageId() {
        return newMessageId;
    }

    public void setNewMessageId(int newMessageId) {
        this.newMessageId = newMessageId;
    }
}
