/*
 * Names email kinds, each tied to a fixed int code. fromValue scans values() and returns Unknown
 * when no code matches; a null argument throws NullPointerException on unboxing.
 */
package cn.belvatix.be.model.faceyoga;

public enum  EmailType {
    Unknown(0), Unsubscribed30Minutes(1), Unsubscribed24Hour(2),SubscribeSuccess(3);
    private int value;

    EmailType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static EmailType fromValue(Integer val) {
        for (EmailType type : values()) {
            if (type.value == val) {
                return type;
            }
        }
        return Unknown;
    }

}
