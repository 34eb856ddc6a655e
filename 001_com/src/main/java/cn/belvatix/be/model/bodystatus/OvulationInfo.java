/*
 * Records an ovulation confirmation as two ints, confirmResult and confirmTypes. ConfirmResult
 * maps 0, 1 and 2 to constants and anything else to UNKNOWN. ConfirmType holds single bit flags,
 * and its lookup matches only one flag at a time, so a combined int has to be read flag by flag.
 */
package cn.belvatix.be.model.bodystatus;

public class OvulationInfo extends BodyStatusDetail {
    private int confirmResult;
    private int confirmTypes;

    public int getConfirmResult() {
        return confirmResult;
    }

    public void setConfirmResult(int confirmResult) {
        this.confirmResult = confirmResult;
    }

    public int getConfirmTypes() {
        return confirmTypes;
    }

    public void setConfirmTypes(int confirmTypes) {
        this.confirmTypes = confirmTypes;
    }

    public enum ConfirmResult {
        UNKNOWN(0),
        POSITIVE(1),
        NEGATIVE(2),
        ;

        private final int value;

        ConfirmResult(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static ConfirmResult fromValue(int value) {
            for (ConfirmResult type : ConfirmResult.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // For example, fromValue(3) returns UNKNOWN, the same result as a stored 0.
            return UNKNOWN;
        }
    }

    /**
     * Bit values, combined in one int.
     */
    public enum ConfirmType {
        /**
         * Each flag is a distinct power of two from 1 to 512, with UNKNOWN at 0. Any mix fits in
         * one int, and a flag is present when (combined & flag.getValue()) != 0.
         */
        UNKNOWN(0),
        OPK(1),
        ULTRASOUND(2),
        CERVICAL_MUCUS(4),
        BBT(8),
        BLOOD_TEST(16),
        CUSTOM(32),
        LEFT(64),
        RIGHT(128),
        BILATERAL(256),
        UNILATERAL(512),
        ;

        private final int value;

        ConfirmType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static ConfirmType fromValue(int value) {
            for (ConfirmType type : ConfirmType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // Only single flags match: fromValue(3), which is OPK 1 plus ULTRASOUND 2, finds no
            // constant equal to 3 and returns UNKNOWN, as does any other mix.
            return UNKNOWN;
        }
    }
}
