/*
 * Pairs an int last-update time with an int type code. The type decodes through the nested Type
 * enum, whose four codes run 0 to 3.
 */
package cn.belvatix.be.model;

public class LastVersion {
    /**
     * A 32-bit int that reads 0 until set.
     */
    private int lastUpdateTime;
    private int type;

    public int getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(int lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public enum Type {
        KNOWLEDGE_INFO(0),
        COURSEDETAIL(1),
        COURSE(2),
        MICROCLASS(3),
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
            // fromValue(2) returns COURSE; any code of 4 or above returns null.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
