/*
 * Carries a user id, a free-text description and a list of integer reason codes. Two nested enums
 * name the codes: one has eight payment reasons numbered 0 to 7, and one has a single free-trial
 * reason. Each enum's fromValue scans its constants and returns the match or null.
 */
package cn.belvatix.be.model;

import java.util.List;

public class UserUnsubscribeReason {
    private String description;
    /**
     * A boxed Integer list, so an element can be null. Passing such an element straight to
     * fromValue(int) unboxes it and throws NullPointerException.
     */
    private List<Integer> reasonList;
    private int userId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Integer> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<Integer> reasonList) {
        this.reasonList = reasonList;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public enum PaymentUnsubscribeReasonType {
        Other(0),
        ForgotToCancelDuringFreeTrial(1),
        Expensive(2),
        DontNeedAllTheFeatures(3),
        ExpectingMore(4),
        NoDiffWithFreeVersion(5),
        RarelyUse(6),
        ChosenAnotherApp(7),
        ;

        private final int value;

        PaymentUnsubscribeReasonType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static PaymentUnsubscribeReasonType fromValue(int value) {
            // Codes 0 to 7 map in order to the eight constants; 8 or -1 gives null.
            for (PaymentUnsubscribeReasonType type : PaymentUnsubscribeReasonType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Its only constant has value 0, the same code as PaymentUnsubscribeReasonType.Other, so a
     * code alone does not tell which enum it belongs to. fromValue(0) succeeds here, and any other
     * code gives null.
     */
    public enum FreeTrialUnsubscribeReasonType {
        ShortTrailPeriod(0),
        ;

        private final int value;

        FreeTrialUnsubscribeReasonType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static FreeTrialUnsubscribeReasonType fromValue(int value) {
            for (FreeTrialUnsubscribeReasonType type : FreeTrialUnsubscribeReasonType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
