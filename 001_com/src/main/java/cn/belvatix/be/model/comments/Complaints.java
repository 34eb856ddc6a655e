/*
 * Describes one complaint a user files against a resource, and keeps every coded attribute as a
 * raw int. The nested enums map those ints to named constants. No getter returns an enum, so
 * callers convert the codes themselves, e.g. Source.fromValue(getSource()).
 */
package cn.belvatix.be.model.comments;

public class Complaints {
    private int appFlag;
    /**
     * Expected to hold a ComplaintType code from 0 to 8, but the setter accepts any int, including
     * codes that fromValue cannot map.
     */
    private int complaintsType;
    private int resourceId;
    /**
     * Source code: 0 is PostDetail and 1 is PostList.
     */
    private int source;
    /**
     * Type code: 0 is USER_STORY and 1 is USER_STORY_COMMENT.
     */
    private int type;
    private int userId;

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getComplaintsType() {
        return complaintsType;
    }

    public void setComplaintsType(int complaintsType) {
        this.complaintsType = complaintsType;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public enum Source {
        PostDetail(0),
        PostList(1),
        ;

        private final int value;

        Source(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Source fromValue(int value) {
            // Linear scan over the constants in declaration order. Each constant has a distinct
            // value, so at most one can match; fromValue(1) returns PostList.
            for (Source type : Source.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * The codes run 0 to 8 in declaration order. Because fromValue compares the stored value and
     * does not index by ordinal, reordering the constants does not change which code maps to which
     * constant.
     */
    public enum ComplaintType {
        JUML_MARKETING(0),
        YELLOW_RELATED_INFORMATION(1),
        ILLEGAL_INFORMATION(2),
        PERSONAL_ATTACKS(3),
        DISCLOSURE_OF_PRIVACY(4),
        MALICIOUS_BOOT(5),
        FALSE_RUMORS(6),
        UNCOMFORTABLE(7),
        OTHER(8),
        ;

        private final int value;

        ComplaintType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ComplaintType fromValue(int value) {
            // fromValue(8) returns OTHER after nine comparisons, while fromValue(9) matches
            // nothing.
            for (ComplaintType type : ComplaintType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum Type {
        USER_STORY(0),
        USER_STORY_COMMENT(1),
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
            // fromValue(0) returns USER_STORY and fromValue(1) returns USER_STORY_COMMENT.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
