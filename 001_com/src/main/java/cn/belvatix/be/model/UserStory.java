/*
 * Holds the data of one story item: user id, name, avatar, role, type and prime flag; title and
 * content; counters for clicks, comments and likes; int timestamps; tags, emoji data, an optional
 * VoteInfo and a long totalStory. The nested Type and Sensitive enums name the int codes kept in
 * type and sensitive, and each fromValue returns null when no constant matches. Only imageUrls
 * starts non-null. Two booleans have both isX and getX readers, so either accessor style finds
 * them.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.model.tribe.VoteInfo;

import java.util.ArrayList;
import java.util.List;

public class UserStory {
    private boolean anonymous;
    private int appFlag;
    private String avatarAddress;
    private int click;
    private int comments;
    private String content;
    private int createTime;
    /**
     * Unlike imageUrls, this list and tags start null, so a story built without setEmojiInfos or
     * setTags returns null rather than an empty list.
     */
    private List<EmojiInfo> emojiInfos;
    private int followStatus;
    private int publishTime;
    private int sort;
    /**
     * Holds a Type code. The int default 0 is NORMAL, so a story reads as NORMAL until setType(1)
     * marks it VOTE.
     */
    private int type;
    private String userName;
    private int id;
    /**
     * Starts as an empty list, so the getter returns something iterable unless setImageUrls is
     * given null. The setter stores the passed list itself, so later changes to that list show
     * here.
     */
    private List<String> imageUrls = new ArrayList<>();
    private boolean userPrimeStatus;
    private int language;
    private int like;
    /**
     * A boxed Boolean, so it has three states: null until set, then true or false. Unboxing the
     * getter's result into a boolean while it is null throws NullPointerException.
     */
    private Boolean likedStatus;
    private int selectEmoji;
    /**
     * Holds a Sensitive code. The default 0 equals MarkSensitiveBySelf, so an unset story maps to
     * that constant rather than to null.
     */
    private int sensitive;
    private int source;
    private List<UserStoryTag> tags;
    private String title;
    private int userId;
    private int userRole;
    private int userType;
    private VoteInfo voteInfo;
    private long totalStory;
    private boolean starStatus;


    /** Same as isAnonymous, for callers that read it as getAnonymous. */
    public boolean getAnonymous() {
        return anonymous;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getAvatarAddress() {
        return avatarAddress;
    }

    public void setAvatarAddress(String avatarAddress) {
        this.avatarAddress = avatarAddress;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public List<EmojiInfo> getEmojiInfos() {
        return emojiInfos;
    }

    public void setEmojiInfos(List<EmojiInfo> emojiInfos) {
        this.emojiInfos = emojiInfos;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(int publishTime) {
        this.publishTime = publishTime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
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

    public boolean isUserPrimeStatus() {
        return userPrimeStatus;
    }

    /**
     * Returns the same value as isUserPrimeStatus, for callers that use the get prefix.
     */
    public boolean getUserPrimeStatus() {
        return userPrimeStatus;
    }

    public void setUserPrimeStatus(boolean userPrimeStatus) {
        this.userPrimeStatus = userPrimeStatus;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public Boolean getLikedStatus() {
        return likedStatus;
    }

    public void setLikedStatus(Boolean likedStatus) {
        this.likedStatus = likedStatus;
    }

    public int getSelectEmoji() {
        return selectEmoji;
    }

    public void setSelectEmoji(int selectEmoji) {
        this.selectEmoji = selectEmoji;
    }

    public int getSensitive() {
        return sensitive;
    }

    public void setSensitive(int sensitive) {
        this.sensitive = sensitive;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public VoteInfo getVoteInfo() {
        return voteInfo;
    }

    public void setVoteInfo(VoteInfo voteInfo) {
        this.voteInfo = voteInfo;
    }

    public long getTotalStory() {
        return totalStory;
    }

    public void setTotalStory(long totalStory) {
        this.totalStory = totalStory;
    }

    public boolean getStarStatus() {
        return starStatus;
    }

    public void setStarStatus(boolean starStatus) {
        this.starStatus = starStatus;
    }

    public enum Type {
        /**
         * VOTE is declared before NORMAL, so the order of values() and ordinal() differs from the
         * numeric codes: VOTE has ordinal 0 but value 1.
         */
        VOTE(1),
        NORMAL(0),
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
            // Scans both constants: 0 gives NORMAL and 1 gives VOTE, while any other int, such as
            // 2, gives null.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * MarkSensitiveBySelf is 0 and MarkSensitiveByOther is 1; fromValue returns null for any other
     * code.
     */
    public enum Sensitive {
        MarkSensitiveBySelf(0),
        MarkSensitiveByOther(1),
        ;

        private final int value;

        Sensitive(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Sensitive fromValue(int value) {
            for (Sensitive type : Sensitive.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
