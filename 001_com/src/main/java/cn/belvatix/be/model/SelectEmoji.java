/*
 * Maps six reaction emojis to integer codes and turns a code back into its emoji.
 */
package cn.belvatix.be.model;

public enum SelectEmoji {
    HEART(2),
    GOOD(1),
    LIKE(0),
    HUG(3),
    SMILE(4),
    ROSE(5),
    ;

    private final int value;

    SelectEmoji(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** A value with no match gives null. */
    public static SelectEmoji fromValue(int value) {
        // Codes differ from declaration order: HEART is declared first but has code 2, so
        // fromValue(0) returns LIKE and ordinal() cannot stand in for the code.
        for (SelectEmoji type : SelectEmoji.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
