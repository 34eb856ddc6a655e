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

    public enum Experiment {
        SIGN_UP_GET_START(0),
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
            for (Experiment type : Experiment.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
