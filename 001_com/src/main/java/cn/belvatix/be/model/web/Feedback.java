/*
 * Carries one piece of user feedback: its text, a source number and the user id. The nested Source
 * enum maps the numbers 0 to 11 to named constants, with UNKNOWN at 0.
 */
package cn.belvatix.be.model.web;

public class Feedback {
    private String content;
    /**
     * A raw int. Reading it through Source.fromValue turns an unset 0 or any unlisted number into
     * UNKNOWN.
     */
    private int source;
    private int userId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public enum Source {
        UNKNOWN(0),
        HOME_SPECIAL_REMINDER(1),
        RATING_GUIDE(2),
        UPGRADE_MESSAGE(3),
        PRIME_DETAIL(4),
        SEX_INFO(5),
        PILL(6),
        SYMPTOM(7),
        PREGNANT_FOOD_INFO(8),
        EXERCISE(9),
        LH_AMAZON_WINDOWS(10),
        USER_STORY(11),
        ;

        private final int value;

        Source(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Source fromValue(int value) {
            // Unlike most lookups here, this one falls back to UNKNOWN, so callers always get a
            // non-null result; for example, fromValue(12) returns UNKNOWN.
            for (Source type : Source.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
