/*
 * Holds one message-center entry as independent fields that are read and written through getters
 * and setters. Three nested enums, SpecType, Status and Type, name int codes, and each fromValue
 * scans its constants and returns null for a code that has none. The entry's own specType, status
 * and type fields stay raw ints, so a caller converts them when it needs a constant and must
 * handle a null result.
 */
package cn.belvatix.be.model;

public class MessageCenterMessage {
    private String content;
    private int activityId;
    private int id;
    private String link;
    private String pushId;
    private int specType;
    /**
     * Left at 0 when never set, and Status.fromValue(0) is READ, so an unset status converts to
     * READ rather than UNREAD.
     */
    private int status;
    private String title;
    /**
     * Type.fromValue(0) is TRIBE_MESSAGE, so an unset type converts to that constant, while a code
     * such as 10 has no constant and converts to null.
     */
    private int type;
    private int point;
    private String language;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public int getSpecType() {
        return specType;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Codes 0 to 3 are distinct and follow declaration order.
     */
    public enum SpecType {
        ANALYSIS_FREE_UNLOCK_QUESTIONNAIRE(0),
        ANALYSIS_FREE_UNLOCK_FEEDBACK_GIFT(1),
        PRIME_QUESTIONNAIRE_UNFINISHED(2),
        PRIME_QUESTIONNAIRE_CANCELED(3),
        ;

        private final int value;

        SpecType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static SpecType fromValue(int value) {
            // Scans values() in declaration order and returns the first constant whose code equals
            // the input. The codes are distinct, so at most one can match and the scan order never
            // changes the result.
            for (SpecType type : SpecType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // A switch on a null enum value throws NullPointerException, so callers check this
            // result before switching on it.
            return null;
        }
    }

    /**
     * READ has code 0 and UNREAD has code 1, so any code of 2 or more converts to null.
     */
    public enum Status {
        READ(0),
        UNREAD(1),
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

    /**
     * Ten constants have codes 0 to 9, so fromValue(9) gives COMPLETE_ALL_WELCOME_BONUS_TASK and
     * fromValue(10) gives null.
     */
    public enum Type {
        TRIBE_MESSAGE(0),
        NOTIFICATION(1),
        LOGOUT(2),
        PRIME_DEVICE_CHANGE(3),
        REDDOT(4),
        NPS(5),
        POINT(6),
        POLICY(7),
        CANCEL_SUBSCRIPTION(8),
        COMPLETE_ALL_WELCOME_BONUS_TASK(9),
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
