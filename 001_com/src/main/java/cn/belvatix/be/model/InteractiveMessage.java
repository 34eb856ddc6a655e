/*
 * Represents one entry in a user's interaction feed, such as a comment, reply, like, vote or post
 * notice, as a flat bean of mutable fields with a getter and setter each. Kind and read state are
 * stored as the raw ints type and status. The nested Type and Status enums decode them through
 * fromValue and give null for codes they don't know. Lists and the vote object are stored by
 * reference, and no setter checks its input.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.tribe.VoteInfo;

import java.util.List;

public class InteractiveMessage {
    private int commentId;
    private String comments;
    private String content;
    private String replyComment;
    private String replyUserName;
    /**
     * A raw int. Code 0 decodes to Status.READ, and because that is the only constant, every other
     * code decodes to null. A fresh object reads 0, so it decodes as READ until the status is set.
     */
    private int status;
    private String title;
    private int id;
    /**
     * The setter keeps the caller's list, so later changes to that list show through getImageUrls;
     * a null list stays null.
     */
    private List<String> imageUrls;
    /**
     * Stored as a 32-bit int, so it can hold values only up to 2147483647; larger numbers cannot
     * be represented here.
     */
    private int insertTime;
    /**
     * Primitive flags read false until set.
     */
    private boolean anonymous;
    private boolean replyUserPrimeStatus;
    private String link;
    private String replyImageUrl;
    private String replyUserAvatar;
    /**
     * A raw int role code for the replying user; no enum here decodes it.
     */
    private int replyUserRole;
    private int resourceId;
    private int source;
    /**
     * Held by reference like imageUrls, so the list the caller passes in is the same list later
     * read back.
     */
    private List<UserStoryTag> tags;
    /**
     * A raw int kind. Type maps 0 through 10, for example 3 to STORY_LIKED and 9 to
     * COMMENT_COMMENT, while 11 or any negative code gives null.
     */
    private int type;
    private String userName;
    /**
     * The vote details object, kept by reference and null unless set.
     */
    private VoteInfo voteInfo;
    /**
     * The SelectEmoji value the liker picked.
     */
    private int emoji;

    public int getEmoji() {
        return emoji;
    }

    public void setEmoji(int emoji) {
        this.emoji = emoji;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyComment() {
        return replyComment;
    }

    public void setReplyComment(String replyComment) {
        this.replyComment = replyComment;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public int getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(int insertTime) {
        this.insertTime = insertTime;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public boolean isReplyUserPrimeStatus() {
        return replyUserPrimeStatus;
    }

    public void setReplyUserPrimeStatus(boolean replyUserPrimeStatus) {
        this.replyUserPrimeStatus = replyUserPrimeStatus;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getReplyImageUrl() {
        return replyImageUrl;
    }

    public void setReplyImageUrl(String replyImageUrl) {
        this.replyImageUrl = replyImageUrl;
    }

    public String getReplyUserAvatar() {
        return replyUserAvatar;
    }

    public void setReplyUserAvatar(String replyUserAvatar) {
        this.replyUserAvatar = replyUserAvatar;
    }

    public int getReplyUserRole() {
        return replyUserRole;
    }

    public void setReplyUserRole(int replyUserRole) {
        this.replyUserRole = replyUserRole;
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

    public List<UserStoryTag> getTags() {
        return tags;
    }

    public void setTags(List<UserStoryTag> tags) {
        this.tags = tags;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public VoteInfo getVoteInfo() {
        return voteInfo;
    }

    public void setVoteInfo(VoteInfo voteInfo) {
        this.voteInfo = voteInfo;
    }

    /**
     * Codes run 0 to 10 in declaration order, so each constant's value equals its position in
     * values().
     */
    public enum Type {
        COMMENT_USER_STORY(0),
        VOTE_POLL(1),
        VOTE(2),
        STORY_LIKED(3),
        COMMENT_LIKED(4),
        POLL_RESULT_OUT(5),
        COMMENT_POST_REPLIED(6),
        COMMENT_POST_LIKED(7),
        FOLLOWER_POST(8),
        COMMENT_COMMENT(9),
        UPLOAD_POST(10),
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
            // Scans all eleven constants in order; fromValue(5) stops at POLL_RESULT_OUT after six
            // comparisons.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * READ(0) is the only constant, so any nonzero status code decodes to null.
     */
    public enum Status {
        READ(0),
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
            // The loop variable is named type although it runs over Status constants; the scan
            // returns READ only for 0.
            for (Status type : Status.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
