/*
 * Holds no instance data; it only groups two enums, Area (DOCTOR 0, DISCUSS 1) and SenderRole
 * (USER 0, DOCTOR 1). Both have a DOCTOR constant but with different codes, so a code must be
 * decoded with the enum it came from.
 */
package cn.belvatix.be.model.microclass;

public class MicroClassMessage {

    public enum Area {
        DOCTOR(0),
        DISCUSS(1),
        ;

        private final int value;

        Area(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Area fromValue(int value) {
            // Linear scan; fromValue(2) falls through to null.
            for (Area type : Area.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum SenderRole {
        USER(0),
        DOCTOR(1),
        ;

        private final int value;

        SenderRole(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static SenderRole fromValue(int value) {
            // Same scan; here 1 yields DOCTOR, whereas Area.fromValue(1) yields DISCUSS.
            for (SenderRole type : SenderRole.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
