package cn.belvatix.be.model;

/**
 * Holds three plain ints, an item id, a kind code and a user id, each with an unchecked getter and
 * setter.
 */
public class InterpretationReadLog {
    private int id;
    private int type;
    private int userId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * HORMONE(0) is the only kind, so fromValue gives HORMONE for 0 and null for any other code.
     * An unset type field reads 0 and therefore decodes as HORMONE.
     */
    public enum Type {
        HORMONE(0),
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
}
