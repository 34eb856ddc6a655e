/*
 * Has no state of its own. Its nested Type enum has one constant, which takes code 0.
 */
package cn.belvatix.be.model.gift;

public class GiftExchangeCodeRecord {

    public enum Type {
        FREE_TRIAL_UNSUBSCRIBE_RECALL(0),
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
            // With one constant the scan makes a single comparison: 0 maps, and any other int
            // gives null.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
