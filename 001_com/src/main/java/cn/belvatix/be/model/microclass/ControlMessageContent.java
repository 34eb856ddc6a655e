/*
 * Carries a control message's user id as an int and a type code, which ControlType decodes; its
 * codes start at 1, so the default type 0 decodes to null.
 */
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
        /**
         * Six codes, 1 to 6, in declaration order; fromValue(0) or fromValue(7) returns null.
         */
        START(1), STOP(2), ENABLE(3), DISABLE(4), ENABLE_SPEC(5), DISABLE_SPEC(6);

        private final int value;

        ControlType(int value) {
            this.value = value;
        }

        public static ControlType fromValue(int value) {
            for (ControlType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
