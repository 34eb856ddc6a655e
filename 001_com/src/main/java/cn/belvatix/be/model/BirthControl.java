/*
 * Records a set of birth-control type codes plus a separate none flag; the nested enum maps each
 * int code to a named type.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.faceyoga.weeklyReport.Others;

import java.util.List;

public class BirthControl {
    /**
     * Holds raw int codes as received; convert each with Type.fromValue, which gives null for any
     * code outside 1 to 14.
     */
    private List<Integer> typeList;
    /**
     * Kept apart from typeList, and nothing in this class keeps the flag and the list consistent
     * with each other.
     */
    private boolean none;

    public List<Integer> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<Integer> typeList) {
        this.typeList = typeList;
    }

    public boolean isNone() {
        return none;
    }

    public void setNone(boolean none) {
        this.none = none;
    }

    public enum Type {
        Condom(1),
        Pill(2),
        Masturbation(3),
        NFP(4),
        PullOut(5),
        Patch(6),
        Spermicides(7),
        Ring(8),
        Injection(9),
        IUD(10),
        Implant(11),
        Diaphragm(12),
        Others(13),
        None(14), // after every method: the profile lists the types below it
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
            // Scans the constants in declaration order and returns the first match, so
            // fromValue(10) returns IUD after ten checks.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
