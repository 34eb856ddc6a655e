/*
 * Describes one course tag: its id, key text, a level code and a search count. The nested Type
 * enum maps the level code.
 */
package cn.belvatix.be.model.course;

public class CourseTagInfo {
    private int id;
    private String tagKey;
    /**
     * Raw int; Type.fromValue turns 0 into FIRST and 1 into SECOND.
     */
    private int type;
    /**
     * Plain stored count that no method here increments.
     */
    private int searchCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTagKey() {
        return tagKey;
    }

    public void setTagKey(String tagKey) {
        this.tagKey = tagKey;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }

    public enum Type {
        FIRST(0),
        SECOND(1),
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
            // Compares the stored value, so fromValue(1) returns SECOND whatever the constant
            // order.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
