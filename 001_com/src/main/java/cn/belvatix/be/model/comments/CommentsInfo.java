/*
 * Holds one comment: its text, emojis, image, author, like state and count, and links to the
 * parent comment and the replied-to comment, with getters and setters for each field. The lesson
 * field carries a CourseDetail and emojiInfos carries a list of EmojiInfo, and both are stored as
 * given. The nested Type and AdType enums map the type and adType codes, and each returns null for
 * any code it does not list.
 */
package cn.belvatix.be.model.comments;

import cn.belvatix.be.model.CourseDetail;
import cn.belvatix.be.model.EmojiInfo;

import java.util.List;

public class CommentsInfo {
    private int appFlag;
    private String content;
    private List<EmojiInfo> emojiInfos;
    /**
     * createTime is a plain int, with no range or ordering check against the other time or id
     * fields.
     */
    private int createTime;
    private CourseDetail lesson;
    private String userName;
    private int id;
    private String imageUrl;
    /**
     * liked and likeNum are set independently, and nothing here changes likeNum when liked
     * changes.
     */
    private boolean liked;
    private boolean userPrimeStatus;
    /**
     * The three parentComment fields and the three replyComment fields each hold a comment id, a
     * user id and a user name. As plain ints the ids are 0 when unset, and nothing here tells that
     * apart from a real id of 0.
     */
    private int parentCommentId;
    private int parentCommentUserId;
    private String parentCommentUserName;
    private int replyCommentId;
    private int replyCommentUserId;
    private String replyCommentUserName;
    private int resourceId;
    /**
     * selectEmoji is an int code with no enum in this class, kept apart from the emojiInfos list.
     */
    private int selectEmoji;
    /**
     * This field is read through Type.fromValue. Only 0 is defined there, which is also the value
     * of an unset field.
     */
    private int type;
    private String userAvatar;
    private int userId;
    private int userRole;
    private int likeNum;
    /**
     * This field is read through AdType.fromValue. Its only constant is 1, so the default 0 maps
     * to null.
     */
    private int adType;

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<EmojiInfo> getEmojiInfos() {
        return emojiInfos;
    }

    public void setEmojiInfos(List<EmojiInfo> emojiInfos) {
        this.emojiInfos = emojiInfos;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public CourseDetail getLesson() {
        return lesson;
    }

    public void setLesson(CourseDetail lesson) {
        this.lesson = lesson;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    /**
     * isUserPrimeStatus and getUserPrimeStatus below return the same field, so code using either
     * accessor name reads the same value.
     */
    public boolean isUserPrimeStatus() {
        return userPrimeStatus;
    }

    public boolean getUserPrimeStatus() {
        return userPrimeStatus;
    }

    public void setUserPrimeStatus(boolean userPrimeStatus) {
        this.userPrimeStatus = userPrimeStatus;
    }

    public int getParentCommentId() {
        return parentCommentId;
    }

    public void setParentCommentId(int parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public int getParentCommentUserId() {
        return parentCommentUserId;
    }

    public void setParentCommentUserId(int parentCommentUserId) {
        this.parentCommentUserId = parentCommentUserId;
    }

    public String getParentCommentUserName() {
        return parentCommentUserName;
    }

    public void setParentCommentUserName(String parentCommentUserName) {
        this.parentCommentUserName = parentCommentUserName;
    }

    public int getReplyCommentId() {
        return replyCommentId;
    }

    public void setReplyCommentId(int replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public int getReplyCommentUserId() {
        return replyCommentUserId;
    }

    public void setReplyCommentUserId(int replyCommentUserId) {
        this.replyCommentUserId = replyCommentUserId;
    }

    public String getReplyCommentUserName() {
        return replyCommentUserName;
    }

    public void setReplyCommentUserName(String replyCommentUserName) {
        this.replyCommentUserName = replyCommentUserName;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getSelectEmoji() {
        return selectEmoji;
    }

    public void setSelectEmoji(int selectEmoji) {
        this.selectEmoji = selectEmoji;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * There is a single constant, USER_STORY at 0. fromValue of any other code, such as 1, returns
     * null.
     */
    public enum Type {
        USER_STORY(0),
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

    /**
     * There is a single constant, ONLY_LESSON at 1. fromValue(0), the value of an unset adType,
     * returns null, so callers must check the result.
     */
    public enum AdType {
        ONLY_LESSON(1),
        ;

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static AdType fromValue(int value) {
            for (AdType type : AdType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
