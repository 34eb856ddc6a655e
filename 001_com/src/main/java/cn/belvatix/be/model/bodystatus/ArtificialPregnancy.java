/*
 * Detail record for assisted-conception entries, keeping two bitmasks in ints. Each nested enum
 * gives every flag its own power of two, so any set of flags ORs into one int without overlap, and
 * a flag is present when its bit is set in the mask.
 */
package cn.belvatix.be.model.bodystatus;

public class ArtificialPregnancy extends BodyStatusDetail {
    /**
     * For example IUI (4) together with HIGH (64) is stored as 68; 0 means no flag.
     */
    private int insemination;
    /**
     * For example EGG_TAKEOUT (2) together with FIVE_DAY_EMBRYO (64) is stored as 66.
     */
    private int testTubeBaby;

    public int getInsemination() {
        return insemination;
    }

    public void setInsemination(int insemination) {
        this.insemination = insemination;
    }

    public int getTestTubeBaby() {
        return testTubeBaby;
    }

    public void setTestTubeBaby(int testTubeBaby) {
        this.testTubeBaby = testTubeBaby;
    }

    /**
     * Bit values, combined in one int.
     */
    public enum Insemination {
        ICSI(1),
        IFI(2),
        IUI(4),
        ICI(8),
        IVI(16),
        LOW(32),
        HIGH(64),
        ;

        private final int value;

        Insemination(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Insemination fromValue(int value) {
            // Compares whole values, so only a mask with exactly one bit matches; 68 returns null,
            // and flags are read from a mask by testing each constant's bit.
            for (Insemination type : Insemination.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Bit values, combined in one int.
     */
    public enum TestTubeBaby {
        EMBRYO_TRANSFER(1),
        EGG_TAKEOUT(2),
        SPERM_TAKEOUT(4),
        OVULATION_PROMOTION(8),
        ONE_DAY_EMBRYO(16),
        THREE_DAY_EMBRYO(32),
        FIVE_DAY_EMBRYO(64),
        TRANSPLANTATION(128),
        ;

        private final int value;

        TestTubeBaby(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static TestTubeBaby fromValue(int value) {
            // Same exact match: a combined mask such as 66 returns null, while 2 returns
            // EGG_TAKEOUT.
            for (TestTubeBaby type : TestTubeBaby.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
