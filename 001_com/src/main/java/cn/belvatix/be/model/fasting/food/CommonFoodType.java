/*
 * Labels a food list as history or hot, each with an integer code.
 */
package cn.belvatix.be.model.fasting.food;

public enum CommonFoodType {
    UNKNOWN(0),
    HISTORY(1),
    HOT(2),
    ;

    CommonFoodType(int value) {
        this.value = value;
    }

    private int value;

    public int getValue() {
        return value;
    }
}
