/*
 * Describes one action record. It holds who acted (userId, familyMemberId), what was done (an
 * Action constant), on which resource (resourceId and an int resourceType), and when (an int
 * timestamp), plus an app flag and free-text notes.
 */
package cn.belvatix.be.model;

public class Journal {
    /**
     * Unlike the raw int codes elsewhere in this package, the action is held as the enum itself.
     * It is null until set and needs no fromValue call to read; getValue turns it back into its
     * int code.
     */
    private Journal.Action action;
    private int appFlag;
    private int resourceId;
    private int resourceType;
    /**
     * A 32-bit int, so values above 2147483647 cannot be stored.
     */
    private int timestamp;
    private int userId;
    private int familyMemberId;
    private String notes;

    public Journal.Action getAction() {
        return action;
    }

    public void setAction(Journal.Action action) {
        this.action = action;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFamilyMemberId() {
        return familyMemberId;
    }

    public void setFamilyMemberId(int familyMemberId) {
        this.familyMemberId = familyMemberId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Codes run 0 to 6. Each like action's code is its cancel or dislike counterpart's plus three,
     * for example USER_STORY_LIKE_CANCEL 0 and USER_STORY_LIKE 3, or COMMENT_DISLIKE 2 and
     * COMMENT_LIKE 5. APP_UPGRADE is 6.
     */
    public enum Action {
        USER_STORY_LIKE_CANCEL(0),
        COURSER_DETAIL_LIKE_CANCEL(1),
        COMMENT_DISLIKE(2),
        USER_STORY_LIKE(3),
        COURSER_DETAIL_LIKE(4),
        COMMENT_LIKE(5),
        APP_UPGRADE(6),
        ;

        private final int value;

        Action(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Action fromValue(int value) {
            for (Action type : Action.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
