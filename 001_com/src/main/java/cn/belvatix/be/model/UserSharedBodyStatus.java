/*
 * Records an int status and an int status type for one user id. The nested Status enum names the
 * status codes, and its fromValue maps a code back to its constant by a linear scan.
 */
package cn.belvatix.be.model;

public class UserSharedBodyStatus {
    /**
     * Holds a Status code, where 0 is SHARED and 1 is DELETED. Because 0 is also the int default,
     * a new instance reads as SHARED until the status is set.
     */
    private int status;
    private int statusType;
    private int userId;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatusType() {
        return statusType;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public enum Status {
        SHARED(0),
        DELETED(1),
        ;

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Status fromValue(int value) {
            for (Status type : Status.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
