/*
 * Describes one activity shown to users: its texts and cover image, participation counts,
 * schedule, platform and version targeting, experiment parameters, linked course, per-platform
 * links, placement and sort order. Coded int fields carry @EnumField naming the nested enum that
 * defines their codes, and several fields carry @SetNullResponse. Each nested enum pairs an int
 * code with a message. Its fromValue scans values() in declaration order and returns a fixed
 * fallback when nothing matches: Invalid for Type, Status, MemberInvalid and UserActivityStatus,
 * and Today for ActivityLocation.
 */
package cn.belvatix.be.model.faceyoga;

import cn.belvatix.be.EnumField;
import cn.belvatix.be.aop.SetNullResponse;

/**
 * 活动表
 */
public class UserActivity {
    private int id;

    private String title;

    private String instructions;

    private String coverImage;

    /**
     * joiningCount and collectedCount are stored values that this class never updates, so they
     * hold whatever the caller last set.
     */
    private int joiningCount;// 已有多少人加入了

    private int collectedCount;// 已有多少人得到奖励了

    @SetNullResponse
    private int platformType;

    /**
     * Codes come from Type, which defines 0 through 4, more than the two listed in this comment;
     * fromValue maps anything else to Invalid.
     */
    @EnumField(Type.class)
    private int type;// 1:安卓看视频送5天会员 2:ios看视频送14天会员

    @EnumField(Status.class)
    private int status;

    /**
     * startTime, endTime, publishTime and rankingEndTime are ints with no unit stated here, and
     * nothing in this class checks that startTime comes before endTime.
     */
    private int startTime;// 开始时间

    private int endTime;// 结束时间

    @SetNullResponse
    private int publishTime;// 发布时间

    @EnumField(MemberInvalid.class)
    private int memberInvalid;// 会员是否失效

    /**
     * Kept as one string covering both platforms, in the shape shown in the example; this class
     * does not parse it.
     */
    @SetNullResponse
    private String version;// 版本标识，示例：android1.1.0_ios2.2.0

    /**
     * Stored as an int. Its enum also carries a srot value, read through getSrot, which is
     * separate from this class's sort field.
     */
    @EnumField(UserActivityStatus.class)
    private int userActivityStatus;// 用户参与活动的状态

    @SetNullResponse
    private int abParamFlag;// ab实验的独一无二标识

    /**
     * Free-form string that this class does not parse as JSON; abParamFlag is the int that
     * identifies the experiment.
     */
    @SetNullResponse
    private String abParam;// ab实验参数，多个尺寸json格式

    private int courseId;

    private int courseType;

    private int rankingEndTime;// 榜单截止时间

    private String iosLink;
    private String androidLink;

    /**
     * 0 is also the int default, so an activity whose location was never set reads as Today, the
     * same result as the fallback of ActivityLocation.fromValue.
     */
    @EnumField(ActivityLocation.class)
    @SetNullResponse
    private int activityLocation;// 活动位置 0：首页today页面（默认） 1：daily页面

    @SetNullResponse
    private int sort;// 排序值 值越小越靠前

    private String expression;// 活动语

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getJoiningCount() {
        return joiningCount;
    }

    public void setJoiningCount(int joiningCount) {
        this.joiningCount = joiningCount;
    }

    public int getCollectedCount() {
        return collectedCount;
    }

    public void setCollectedCount(int collectedCount) {
        this.collectedCount = collectedCount;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserActivityStatus() {
        return userActivityStatus;
    }

    public void setUserActivityStatus(int userActivityStatus) {
        this.userActivityStatus = userActivityStatus;
    }


    public int getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(int publishTime) {
        this.publishTime = publishTime;
    }

    public int getMemberInvalid() {
        return memberInvalid;
    }

    public void setMemberInvalid(int memberInvalid) {
        this.memberInvalid = memberInvalid;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getAbParamFlag() {
        return abParamFlag;
    }

    public void setAbParamFlag(int abParamFlag) {
        this.abParamFlag = abParamFlag;
    }

    public String getAbParam() {
        return abParam;
    }

    public void setAbParam(String abParam) {
        this.abParam = abParam;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getRankingEndTime() {
        return rankingEndTime;
    }

    public void setRankingEndTime(int rankingEndTime) {
        this.rankingEndTime = rankingEndTime;
    }

    public String getIosLink() {
        return iosLink;
    }

    public void setIosLink(String iosLink) {
        this.iosLink = iosLink;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public void setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
    }

    public int getActivityLocation() {
        return activityLocation;
    }

    public void setActivityLocation(int activityLocation) {
        this.activityLocation = activityLocation;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    @Override
    public String toString() {
        return "UserActivity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", instructions='" + instructions + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", joiningCount=" + joiningCount +
                ", collectedCount=" + collectedCount +
                ", platformType=" + platformType +
                ", type=" + type +
                ", status=" + status +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", publishTime=" + publishTime +
                ", memberInvalid=" + memberInvalid +
                ", version='" + version + '\'' +
                ", userActivityStatus=" + userActivityStatus +
                ", abParamFlag=" + abParamFlag +
                ", abParam='" + abParam + '\'' +
                ", courseId=" + courseId +
                ", courseType=" + courseType +
                ", rankingEndTime=" + rankingEndTime +
                ", iosLink='" + iosLink + '\'' +
                ", androidLink='" + androidLink + '\'' +
                ", activityLocation=" + activityLocation +
                ", sort=" + sort +
                ", expression='" + expression + '\'' +
                '}';
    }

    /**
     * Each constant pairs its code with a display message; codes 1 and 2 split the watch-video
     * reward activity by platform.
     */
    public enum Type {
        Invalid(0, "无效活动"),
        WatchVideoGiveMemberActivityAndroid(1, "安卓看视频送5天会员"),
        WatchVideoGiveMemberActivityApple(2, "ios看视频送14天会员"),
        ChallengeActivity(3, "7天挑战活动"),
        H5Activity(4, "H5活动");

        private final int value;
        private final String message;

        Type(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return this.value;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Scans the five constants. An unknown code such as 5 returns Invalid, which has code 0,
         * so after conversion an unknown code and an explicit 0 cannot be told apart. A null
         * argument throws NullPointerException when unboxed.
         */
        public static Type fromValue(Integer val) {
            for (Type type : values()) {
                if (type.value == val) {
                    return type;
                }
            }
            return Invalid;
        }

    }

    public enum Status {
        Invalid(0, "活动已失效"),
        Valid(1, "活动有效");

        private final int value;
        private final String message;

        Status(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return this.value;
        }

        public String getMessage() {
            return message;
        }

        /**
         * There are two states only, so any code but 1 returns Invalid.
         */
        public static Status fromValue(Integer val) {
            for (Status status : values()) {
                if (status.value == val) {
                    return status;
                }
            }
            return Invalid;
        }

    }

    /**
     * Reports whether the activity still applies to a user who is a member: Valid(1) or
     * Invalid(0), with unmatched codes falling back to Invalid.
     */
    public enum MemberInvalid {// 会员是否失效

        Invalid(0, "用户是会员活动失效"),
        Valid(1, "用户是会员活动有效");

        private final int value;
        private final String message;

        MemberInvalid(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return this.value;
        }

        public String getMessage() {
            return message;
        }

        public static MemberInvalid fromValue(Integer val) {
            for (MemberInvalid memberInvalid : values()) {
                if (memberInvalid.value == val) {
                    return memberInvalid;
                }
            }
            return Invalid;
        }

    }

    /**
     * Carries a srot rank as well as a code: Invalid, ValidNoJoin and Joining share srot 2,
     * Expired has 3 and Finish has 4. Any order built on getSrot therefore ties the first three
     * and leaves their relative order to whatever sort is applied.
     */
    public enum UserActivityStatus {

        Invalid(0, 2, "无效活动"),
        ValidNoJoin(1, 2, "有效可加入"),
        Joining(2, 2, "加入中"),
        Expired(3, 3, "已过期"),
        Finish(4, 4, "已完成");

        private final int value;
        private final String message;

        private final int srot;//活动排序

        /**
         * The constructor takes srot before message, the reverse of the field order above, so new
         * constants must pass (value, srot, message).
         */
        UserActivityStatus(int value, int srot, String message) {
            this.value = value;
            this.srot = srot;
            this.message = message;
        }

        public int getValue() {
            return this.value;
        }

        public int getSrot() {
            return this.srot;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Unmatched codes fall back to Invalid, whose srot of 2 equals that of the active
         * statuses.
         */
        public static UserActivityStatus fromValue(Integer val) {
            for (UserActivityStatus userActivityStatus : values()) {
                if (userActivityStatus.value == val) {
                    return userActivityStatus;
                }
            }
            return Invalid;
        }

    }

    public enum ActivityLocation {// 活动位置
        Today(0, "today页面"),
        Daily(1, "daily页面");
        private final int value;
        private final String message;

        ActivityLocation(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return this.value;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Unlike the other lookups here, the fallback is a real placement: any unmatched code,
         * such as 2, returns Today, so once converted it cannot be told apart from 0.
         */
        public static ActivityLocation fromValue(Integer val) {
            for (ActivityLocation activityLocation : values()) {
                if (activityLocation.value == val) {
                    return activityLocation;
                }
            }
            return Today;
        }


    }
}
