/*
 * Wraps the enum that maps listing item states to ints: FINISHED is 0, UNFINISHED is 1 and DELETE
 * is 2. ListingInfo uses UNFINISHED as its starting status.
 */
package cn.belvatix.be.model.pregancy;

public class ListingStatus {

    public enum Status {
        FINISHED(0),
        UNFINISHED(1),
        DELETE(2),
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
