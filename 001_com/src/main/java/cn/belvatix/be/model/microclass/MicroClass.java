/*
 * Mutable bean for one class session: subject, introduction, banner, start and end timestamps, a
 * group id, a participants string and counters for flowers, hearts, likes and pennants. Its nested
 * Status enum decodes the status int with LIVE as code 0, so a new object's default status decodes
 * to LIVE, not PENDING. No setter validates, so endTimestamp may be set before startTimestamp.
 */
package cn.belvatix.be.model.microclass;

public class MicroClass {
    /**
     * Count kept as an int, separate from the participants String below; neither is derived from
     * the other.
     */
    private int applicants;
    private String banner;
    private int endTimestamp;
    /**
     * The class has no increment method; changing a count means calling its setter with the new
     * total.
     */
    private int flowerCount;
    private int heartCount;
    private String highlightTitle;
    private int id;
    /**
     * Held as a String, unlike the int id.
     */
    private String imServerGroupId;
    private String introduction;
    private int likeCount;
    /**
     * A single String rather than a list; the class does no splitting or parsing of it.
     */
    private String participants;
    private int pennantCount;
    private int startTimestamp;
    private int status;
    private String subject;

    public int getApplicants() {
        return applicants;
    }

    public void setApplicants(int applicants) {
        this.applicants = applicants;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public int getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(int endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public int getFlowerCount() {
        return flowerCount;
    }

    public void setFlowerCount(int flowerCount) {
        this.flowerCount = flowerCount;
    }

    public int getHeartCount() {
        return heartCount;
    }

    public void setHeartCount(int heartCount) {
        this.heartCount = heartCount;
    }

    public String getHighlightTitle() {
        return highlightTitle;
    }

    public void setHighlightTitle(String highlightTitle) {
        this.highlightTitle = highlightTitle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImServerGroupId() {
        return imServerGroupId;
    }

    public void setImServerGroupId(String imServerGroupId) {
        this.imServerGroupId = imServerGroupId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getParticipants() {
        return participants;
    }

    public void setParticipants(String participants) {
        this.participants = participants;
    }

    public int getPennantCount() {
        return pennantCount;
    }

    public void setPennantCount(int pennantCount) {
        this.pennantCount = pennantCount;
    }

    public int getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(int startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public enum Status {
        LIVE(0),
        ENDED(1),
        PENDING(2),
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
            // Linear scan; fromValue(2) returns PENDING and fromValue(3) returns null.
            for (Status type : Status.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
