/*
 * Describes one course as a flat bean of author, doctor, cover, text and URL fields, plus int
 * codes for content type, type and status. The nested enums ContentType, Type and Status turn
 * those codes into named values, each by a linear scan in fromValue. Only ContentType falls back
 * to a constant (UNKNOWN); the other two return null for an unmatched code, so callers must check
 * before using the result.
 */
package cn.belvatix.be.model;

public class Course {
    /**
     * The author, doctor and cover strings stay null until set, and their getters return them
     * unchanged.
     */
    private String authorDescription;
    private String authorImage;
    private String authorName;
    /**
     * Raw code for ContentType.fromValue: 3 gives Slide, and 7 gives UNKNOWN.
     */
    private int contentType;
    /**
     * Kept separate from id; this class never sets one from the other.
     */
    private int courseId;
    private String coverBackground;
    private String coverImage;
    private String description;
    private String doctorDescription;
    private String doctorImage;
    private String doctorName;
    private int expiredTimestamp;
    private String title;
    private int id;
    /**
     * Raw code for Status.fromValue: only 0 matches (COMING_SOON), and any other value gives null.
     */
    private int status;
    /**
     * Stored as given; this class does not derive it from any list of details.
     */
    private int totalDetail;
    /**
     * Raw code for Type.fromValue: 0 gives PRIME, 1 gives FREE, and anything else gives null.
     */
    private int type;
    /**
     * Stored as given; nothing in this class increments it.
     */
    private int click;
    private String contentImg;
    private String introduction;
    private int doctorId;
    /**
     * courseUrl and doctorUrl are plain strings, with no format check or encoding done here.
     */
    private String courseUrl;
    private String doctorUrl;

    public String getAuthorDescription() {
        return authorDescription;
    }

    public void setAuthorDescription(String authorDescription) {
        this.authorDescription = authorDescription;
    }

    public String getAuthorImage() {
        return authorImage;
    }

    public void setAuthorImage(String authorImage) {
        this.authorImage = authorImage;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCoverBackground() {
        return coverBackground;
    }

    public void setCoverBackground(String coverBackground) {
        this.coverBackground = coverBackground;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDoctorDescription() {
        return doctorDescription;
    }

    public void setDoctorDescription(String doctorDescription) {
        this.doctorDescription = doctorDescription;
    }

    public String getDoctorImage() {
        return doctorImage;
    }

    public void setDoctorImage(String doctorImage) {
        this.doctorImage = doctorImage;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public int getExpiredTimestamp() {
        return expiredTimestamp;
    }

    public void setExpiredTimestamp(int expiredTimestamp) {
        this.expiredTimestamp = expiredTimestamp;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalDetail() {
        return totalDetail;
    }

    public void setTotalDetail(int totalDetail) {
        this.totalDetail = totalDetail;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public String getContentImg() {
        return contentImg;
    }

    public void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }

    public String getDoctorUrl() {
        return doctorUrl;
    }

    public void setDoctorUrl(String doctorUrl) {
        this.doctorUrl = doctorUrl;
    }

    /**
     * Codes run from 0 to 3, and fromValue falls back to UNKNOWN (0), so an unknown code and an
     * explicit 0 look the same to callers.
     */
    public enum ContentType {
        UNKNOWN(0),
        Video(1),
        Text(2),
        Slide(3),
        ;

        private final int value;

        ContentType(int value) {
            this.value = value;
        }

        /**
         * Returns the wire code, which round-trips with fromValue: Slide.getValue() is 3, and
         * fromValue(3) is Slide.
         */
        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static ContentType fromValue(int value) {
            for (ContentType type : ContentType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * PRIME is 0, so a course whose type field was never set reads as PRIME, because int fields
     * default to 0.
     */
    public enum Type {
        PRIME(0),
        FREE(1),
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
            // Returns null rather than a default constant, so Type.fromValue(2).getValue() would
            // throw a NullPointerException.
            return null;
        }
    }

    /**
     * COMING_SOON at 0 is the only constant, so an unset status field also maps to COMING_SOON.
     */
    public enum Status {
        COMING_SOON(0),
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
