package cn.belvatix.be.model.microclass;

public class ControlMessageContent {
    private int encodedUserId;
    private int type;

    public int getEncodedUserId() {
        return encodedUserId;
    }

    public void setEncodedUserId(int encodedUserId) {
        this.encodedUserId = encodedUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public enum ControlType {
        ;
    }
}
