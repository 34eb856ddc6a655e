/*
 * Links one user id to one tag id with an int status, whose codes are named by the nested Status
 * enum. fromValue turns a code back into its constant, or null.
 */
package cn.belvatix.be.model;

public class UserStoryTagJournal {
    /**
     * Status code. The default 0 is NORMAL, so a new instance reads as NORMAL until it is set to 1
     * (INTERESTED).
     */
    private int status;
    private int tagId;
    private int userId;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public enum Status {
        NORMAL(0),
        INTERESTED(1),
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
