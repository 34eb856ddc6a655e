/*
 * Wraps one int prediction result whose codes are defined by the nested Result enum.
 */
package cn.belvatix.be.model;

public class PredictGenderResult {

    /**
     * Raw code; it is not checked against Result, so any int is accepted.
     */
    private int result;

    public PredictGenderResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "PredictGenderResult{" +
                "result=" + result +
                '}';
    }

    public enum Result {
        UNKNOWN(-1),
        FEMALE(0),
        MALE(1),
        ;

        private final int value;

        Result(int i) {
            this.value = i;
        }

        /**
         * Unmatched values, e.g. 5, map to UNKNOWN (-1); a null argument throws
         * NullPointerException because == unboxes it.
         */
        public static Result fromValue(Integer integer) {
            for (Result result : Result.values()) {
                if (integer == result.getValue()) {
                    return result;
                }
            }
            return Result.UNKNOWN;
        }

        public int getValue() {
            return this.value;
        }
    }
}
