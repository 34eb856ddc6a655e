/*
 * Holds one summary entry: its text, an optional detail and an int type code that the nested enum
 * turns into a named category.
 */
package cn.belvatix.be.model;

public class BodyStatusSummary {
    private String detail;
    private String text;
    /**
     * Raw code for Type.fromValue, so 4 maps to CERVICAL_MUCUS.
     */
    private int type;


    /** True when the server sent no detail text. */
    public boolean isEmptyDetail() {
        // Null is tested first so isEmpty is never called on a null reference; a detail of a
        // single space counts as not empty.
        return detail == null || detail.isEmpty();
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public enum Type {
        UNKNOWN(0),
        PERIOD(1),
        MENSTRUATION(2),
        SYMPTOMS(3),
        CERVICAL_MUCUS(4),
        OVULATION_TEST(5),
        SPOTTING(6),
        EMOTIONS(7),
        SLEEP(8),
        ;

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Type fromValue(int value) {
            // Falls back to UNKNOWN rather than null, so callers always get a constant:
            // fromValue(12) returns UNKNOWN, whose value is 0.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
