/*
 * Carries no request fields of its own; it only defines the redeem Type codes.
 */
package cn.belvatix.be.model;

public class RedeemGiftCardRequest {

    public enum Type {
        POINT(0),
        ;

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Type fromValue(int value) {
            // With only one constant, only 0 maps to a value, giving POINT; any other code, such
            // as 1, gives null.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
