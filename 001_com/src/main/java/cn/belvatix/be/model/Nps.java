/*
 * Describes one NPS survey entry: free text, chosen reasons, result numbers, a type code and a
 * star count. Nested enums name int codes. Type and Module offer fromValue, which returns null on
 * an unknown code, while Reason and Item have only getValue, so turning an int back into one of
 * those needs a loop over values(). The list fields stay null until they are set.
 */
package cn.belvatix.be.model;

import java.util.List;

public class Nps {
    private String content;
    /**
     * Each pair carries a display text and an int value, and nothing ties that value to a Reason
     * constant's code.
     */
    private List<NpsReasonPair> reasons;
    /**
     * The elements are boxed Integers, so any of them may be null, and unboxing a null element
     * throws NullPointerException.
     */
    private List<Integer> npsResult;
    /**
     * Type.fromValue(0) gives ANALYSIS, so an unset type converts to ANALYSIS rather than null.
     */
    private int type;
    /**
     * This is a plain int with no range check, so any value, including a negative one, is stored.
     */
    private int star;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<NpsReasonPair> getReasons() {
        return reasons;
    }

    public void setReasons(List<NpsReasonPair> reasons) {
        this.reasons = reasons;
    }

    public List<Integer> getNpsResult() {
        return npsResult;
    }

    public void setNpsResult(List<Integer> npsResult) {
        this.npsResult = npsResult;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    /**
     * Codes 0 to 5 follow declaration order, and fromValue(6) returns null.
     */
    public enum Type {
        ANALYSIS(0),
        RECORD(1),
        COURSE(2),
        SHOP(3),
        NORMAL(4),
        TRIBE(5),
        ;

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Type fromValue(int value) {
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes 0 to 5 follow declaration order, so fromValue(5) gives CM_RECORDING_SCORING and
     * fromValue(6) gives null.
     */
    public enum Module {
        CURREN_CYCLE_INTERPRETATION(0),
        CONCEPTION_GUIDANCE(1),
        SYMPTOM_FORECAST(2),
        SEX_SCORING(3),
        BBT_MEASUREMENT_SCORING(4),
        CM_RECORDING_SCORING(5),
        ;

        private final int value;

        Module(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Module fromValue(int value) {
            for (Module type : Module.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Reasons a user can pick in the NPS survey. 0 to 4 follow NPSActivity's mapping of reason codes to names; INTERACTION and OTHER come after them.
     */
    public enum Reason {
        /**
         * UNKNOWN holds code 0, which is also the value of any int field that was never set.
         */
        UNKNOWN(0),
        APP_FUNCTIONS(1),
        SOFTWARE_PERFORMANCE(2),
        USER_INTERFACE(3),
        CUSTOMER_SERVICE(4),
        INTERACTION(5),
        OTHER(6),
        ;

        private final int value;

        Reason(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Analysis items the CES survey asks about (AnalysisCESActivity). 0 means no item.
     */
    public enum Item {
        /**
         * Codes run from 1 to 12 without gaps.
         */
        ConceptionRate(1),
        CycleCalendar(2),
        AnalysisOfOvulationSymptoms(3),
        BBTCurveInterpretation(4),
        LHTestInterpretation(5),
        HormoneLevels(6),
        CMInterpretation(7),
        AdviceForToday(8),
        Sex(9),
        LHTest(10),
        HCGTest(11),
        PhysicalSymptoms(12),
        ;

        private final int value;

        Item(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
