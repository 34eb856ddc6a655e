/*
 * Plain holder pairing an experiment id with its expression text. Experiment maps int codes to
 * named experiments, with each code used once.
 */
package cn.belvatix.be.model;

public class ABTest {
    private int experimentId;
    private String expression;

    public int getExperimentId() {
        return experimentId;
    }

    public void setExperimentId(int experimentId) {
        this.experimentId = experimentId;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    /**
     * Codes run from 0 to 24 without gaps. SIGN_UP_GET_START is 0, then comes a group of N, A, B
     * and C for each of six experiments in order, so PTC_N is 1 and QTTT_C is 24.
     */
    public enum Experiment {
        SIGN_UP_GET_START(0),
        // Prime text experiments (PrimeTextABTestHelper): the last letter names the group.
        PTC_N(1), PTC_A(2), PTC_B(3), PTC_C(4),
        PTT_N(5), PTT_A(6), PTT_B(7), PTT_C(8),
        CTC_N(9), CTC_A(10), CTC_B(11), CTC_C(12),
        CTT_N(13), CTT_A(14), CTT_B(15), CTT_C(16),
        QTTC_N(17), QTTC_A(18), QTTC_B(19), QTTC_C(20),
        QTTT_N(21), QTTT_A(22), QTTT_B(23), QTTT_C(24),
        ;

        private final int value;

        Experiment(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Experiment fromValue(int value) {
            // Scans all 25 constants in declaration order; for example, fromValue(6) gives PTT_A
            // and fromValue(25) gives null.
            for (Experiment type : Experiment.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
