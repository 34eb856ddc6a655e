package cn.belvatix.be.model;

/**
 * The user's goal (purpose) in the app.
 */
public enum UserType {
    MENSTRUATION(1),
    CONCEPTION(2),
    PREGNANCY_DETECTION(3),
    CONTRACEPTION(4),
    ;

    private final short value;

    UserType(int value) {
        this.value = (short) value;
    }

    public short getValue() {
        return value;
    }

    /** A value with no match (0 when no goal was set) gives MENSTRUATION. */
    public static UserType fromValue(short value) {
        for (UserType type : UserType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return MENSTRUATION;
    }
}
