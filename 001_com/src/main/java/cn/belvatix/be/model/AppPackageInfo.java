/*
 * Carries a build number through a plain getter and setter. buildNo reads 0 until it is set.
 */
package cn.belvatix.be.model;

public class AppPackageInfo {
    private int buildNo;

    public int getBuildNo() {
        return buildNo;
    }

    public void setBuildNo(int buildNo) {
        this.buildNo = buildNo;
    }

    /**
     * RELEASE is 0 and DEBUG is 1. fromValue returns null for any other code; for example,
     * fromValue(2) gives null.
     */
    public enum PackageType {
        RELEASE(0),
        DEBUG(1),
        ;

        private final int value;

        PackageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static PackageType fromValue(int value) {
            for (PackageType type : PackageType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
