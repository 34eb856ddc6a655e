/*
 * Gives each daily goal state a fixed integer code, read through getValue, starting at zero.
 */
package cn.belvatix.be.model.point;

/**
 * 每日目标状态
 */
public enum DailyGoalType {

    INVALID(0),
    FINISHED(1),
    RECEIVED(2),
;

    private final int value;

    DailyGoalType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


}
