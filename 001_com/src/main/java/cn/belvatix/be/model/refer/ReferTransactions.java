/*
 * Records one referral transaction with an int actionType, an int amount, an int timestamp and a
 * title, and defines ActionType to read actionType. Unlike every other enum shown here,
 * ActionType.fromValue falls back to UNKNOWN instead of null, so its result can be switched on
 * without a null check. For example, fromValue(1) gives LIFETIME and fromValue(5) gives UNKNOWN.
 */
package cn.belvatix.be.model.refer;

public class ReferTransactions {
    private int actionType;
    private int amount;
    private int timestamp;
    private String title;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public enum ActionType {
        UNKNOWN(0),
        LIFETIME(1),
        ;

        private final int value;

        ActionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static ActionType fromValue(int value) {
            for (ActionType type : ActionType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
