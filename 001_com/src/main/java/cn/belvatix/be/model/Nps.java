package cn.belvatix.be.model;

import java.util.List;

public class Nps {
    private String content;
    private List<NpsReasonPair> reasons;
    private List<Integer> npsResult;
    private int type;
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
}
