/*
 * Holds one introduction text and defines the Complexion codes, which start at 1 rather than 0.
 */
package cn.belvatix.be.model;

public class PregnancyIntroduction {
    private String introduction;

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * The baby's skin colour, which picks the set of baby pictures.
     */
    public enum Complexion {
        YELLOW(1),
        BLACK(2),
        WHITE(3),
        ;

        /**
         * The introduction field does not refer to Complexion, and the enum has no lookup from an
         * int back to a constant.
         */
        private final int value;

        Complexion(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
