/*
 * Holds a list of picture URLs with an int type code, and nests a Type enum of three picture kinds
 * coded 0 to 2.
 */
package cn.belvatix.be.model.subscription;

import java.util.List;

public class SubscriptionBaseInfo {
    /**
     * Stored and returned by reference without copying, so a caller's later changes to the list
     * show through the getter; null stays null.
     */
    private List<String> picUrls;
    private int type;

    public List<String> getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Type.fromValue gives PIC_ANALYSIS for 2 and null for 3 or more.
     */
    public enum Type {
        PIC_INTERPRETATION_MODE(0),
        PIC_DATA_EXPORT(1),
        PIC_ANALYSIS(2),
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
