/*
 * Records why a user disliked a knowledge item: the item id, the user id, free text in custom, and
 * a type int built from the bit flags of Type.
 */
package cn.belvatix.be.model.web;

public class KnowledgeDislikedReason {
    private String custom;
    private int knowledgeId;
    /**
     * Holds a combined mask, such as 3 for NOT_INTERESTED plus WRONG_CONTENT. Test for one reason
     * with (type & Type.X.getValue()) != 0.
     */
    private int type;
    private int userId;

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public int getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(int knowledgeId) {
        this.knowledgeId = knowledgeId;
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
     * Bit values, combined in one int.
     */
    public enum Type {
        NOT_INTERESTED(1),
        WRONG_CONTENT(2),
        MEANINGLESS_CONTENT(4),
        TRANSLATION_SUCKS(8),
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
            // Matches only a single bit value. fromValue(4) gives MEANINGLESS_CONTENT, but a
            // combined mask such as 3 matches no constant and gives null.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
