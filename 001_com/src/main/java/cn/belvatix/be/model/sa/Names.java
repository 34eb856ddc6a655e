/*
 * Holds two nested enums that pair constants with int codes; each fromValue scans values() in
 * order and returns null for a code that no constant carries.
 */
package cn.belvatix.be.model.sa;

public class Names {

    /**
     * Only code 0 decodes; fromValue(1) or any other number returns null.
     */
    public enum PlatformType {
        Android(0),
        ;

        private final int value;

        PlatformType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static PlatformType fromValue(int value) {
            for (PlatformType type : PlatformType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes 0 to 3 in declaration order; fromValue(4) returns null, so callers must handle a
     * missing goal.
     */
    public enum Goal {
        TTC(0),
        TTA(1),
        TTT(2),
        Pregnant(3),
        ;

        private final int value;

        Goal(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Goal fromValue(int value) {
            for (Goal type : Goal.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
