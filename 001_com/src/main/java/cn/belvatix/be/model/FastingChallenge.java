/*
 * Plain data holder for one fasting challenge and a user's progress in it, with nested enums that
 * define the numeric codes kept in its int fields. The type and status fields hold raw ints tagged
 * with @EnumField pointing at Type and Status, while activityName holds a String tagged with the
 * ActivityName enum. Fields are reached only through their getters and setters, and toString
 * prints all of them, including the nested record list.
 */
package cn.belvatix.be.model;

import cn.belvatix.be.EnumField;

import java.util.List;

public class FastingChallenge {

    /**
     * Challenge kinds, stored by value in the type field; there is no constant for 0, so an object
     * whose type was never set matches no Type.
     */
    public enum Type {
        SpringChallenge(1),
        NewUserChallenge(2)
        ;

        private int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Lifecycle codes stored by value in the status field, running 0 to 4 with no gaps; DEFAULT is
     * 0, the same as the int field's initial value, so an unset status reads as DEFAULT.
     */
    public enum Status {
        DEFAULT(0),
        Activity(1),
        Failed(2),
        Succsess(3),
        Expired(4),
        ;

        private int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Unlike Type and Status it carries no int value, and the field tagged with it is a String
     * rather than an int.
     */
    public enum ActivityName {
        NoviceChallenge;
    }


    private int id;
    private String name;
    private String image;
    /**
     * Raw int holding a Type value such as 1 or 2; setType does not check that the number matches
     * a constant.
     */
    @EnumField(Type.class)
    private int type;
    private int expiredTimestamp;
    /**
     * Raw int holding a Status value from 0 to 4; setStatus accepts any int.
     */
    @EnumField(Status.class)
    private int status;
    /**
     * finishCount and currentFinishedCount are independent fields, and nothing in this class
     * relates one to the other.
     */
    private int finishCount;
    private int currentFinishedCount;
    /**
     * The getter returns this stored list itself, so changes made through it are seen by this
     * object.
     */
    private List<UserChallengeRecord> challengeList;
    /**
     * Start and end times are held as int, not long, so they are bounded by Integer.MAX_VALUE.
     */
    private int startChallengeTime;
    private String detailUrl;
    private int joinCount;

    private String logoUrl;

    public int getArriveCount() {
        return arriveCount;
    }

    public void setArriveCount(int arriveCount) {
        this.arriveCount = arriveCount;
    }

    /**
     * Declared after its accessors above, which Java allows since methods may refer to fields
     * declared later in the class.
     */
    private int arriveCount;

    private int endChallengeTime;
    private List<String> lastChallenges;
    private int maxChallengeCount; // 限制参数
    private int historyParticipatedCount; // 限制参数
    /**
     * Holds text rather than an int code, even though it is tagged with an enum class like type
     * and status.
     */
    @EnumField(ActivityName.class)
    private String activityName;//活动标识

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getExpiredTimestamp() {
        return expiredTimestamp;
    }

    public void setExpiredTimestamp(int expiredTimestamp) {
        this.expiredTimestamp = expiredTimestamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getCurrentFinishedCount() {
        return currentFinishedCount;
    }

    public void setCurrentFinishedCount(int currentFinishedCount) {
        this.currentFinishedCount = currentFinishedCount;
    }

    public List<UserChallengeRecord> getChallengeList() {
        return challengeList;
    }

    public void setChallengeList(List<UserChallengeRecord> challengeList) {
        this.challengeList = challengeList;
    }

    public int getStartChallengeTime() {
        return startChallengeTime;
    }

    public void setStartChallengeTime(int startChallengeTime) {
        this.startChallengeTime = startChallengeTime;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getEndChallengeTime() {
        return endChallengeTime;
    }

    public void setEndChallengeTime(int endChallengeTime) {
        this.endChallengeTime = endChallengeTime;
    }

    public List<String> getLastChallenges() {
        return lastChallenges;
    }

    public void setLastChallenges(List<String> lastChallenges) {
        this.lastChallenges = lastChallenges;
    }

    public int getMaxChallengeCount() {
        return maxChallengeCount;
    }

    public void setMaxChallengeCount(int maxChallengeCount) {
        this.maxChallengeCount = maxChallengeCount;
    }

    public int getHistoryParticipatedCount() {
        return historyParticipatedCount;
    }

    public void setHistoryParticipatedCount(int historyParticipatedCount) {
        this.historyParticipatedCount = historyParticipatedCount;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * Prints every field, in an order that differs from the declaration order; challengeList and
     * lastChallenges are rendered through their own toString, so each UserChallengeRecord
     * contributes its own text.
     */
    @Override
    public String toString() {
        return "FastingChallenge{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", detailUrl='" + detailUrl + '\'' +
                ", joinCount=" + joinCount +
                ", image='" + image + '\'' +
                ", type=" + type +
                ", expiredTimestamp=" + expiredTimestamp +
                ", status=" + status +
                ", startChallengeTime=" + startChallengeTime +
                ", endChallengeTime=" + endChallengeTime +
                ", finishCount=" + finishCount +
                ", arriveCount=" + arriveCount +
                ", currentFinishedCount=" + currentFinishedCount +
                ", challengeList=" + challengeList +
                ", logoUrl='" + logoUrl + '\'' +
                ", lastChallenges=" + lastChallenges +
                ", maxChallengeCount=" + maxChallengeCount +
                ", historyParticipatedCount=" + historyParticipatedCount +
                ", activityName='" + activityName + '\'' +
                '}';
    }

}
