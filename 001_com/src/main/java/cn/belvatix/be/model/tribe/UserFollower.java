/*
 * Has no fields and only scopes a Status enum that maps the numbers 0 and 1 to FOLLOW and
 * UNFOLLOW. Its fromValue returns null for any other number.
 */
package cn.belvatix.be.model.tribe;

public class UserFollower {

    public enum Status {
        FOLLOW(0),
        UNFOLLOW(1),
        ;

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Status fromValue(int value) {
            for (Status type : Status.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
