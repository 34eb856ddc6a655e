/*
 * Describes one item inside a course as texts, media URLs, counters and int codes, with nested
 * Status and Type enums mapping those codes. Both fromValue methods return null for an unmatched
 * code. learned is a boxed Boolean, so unlike the primitive intro flag it has a third, null state.
 */
package cn.belvatix.be.model;

public class CourseDetail {
    private int click;
    private int contentType;
    /**
     * Links to a course by its int id; nothing in this class checks that a course with that id
     * exists.
     */
    private int courseId;
    private String coverBackground;
    private String coverImage;
    private int like;
    /**
     * Stored as given; this class does no sorting itself.
     */
    private int sortId;
    private String title;
    private String url;
    private int id;
    private String introduction;
    private boolean intro;
    /**
     * Null means no value was set, which is distinct from false; unboxing it into a boolean while
     * it is null throws a NullPointerException.
     */
    private Boolean learned;
    /**
     * Raw code for Type.fromValue, where only 0 (FREE) matches; because int fields default to 0,
     * an unset type reads as FREE.
     */
    private int type;
    /**
     * Raw code for Status.fromValue: 0 is PUBLISHED, 1 is COMING_SOON, and anything else gives
     * null, so an unset status reads as PUBLISHED.
     */
    private int status;
    private String wordVideoUrl;
    private String wordUrl;
    private String videoImage;
    private String content;
    /**
     * The type is fully qualified because java.util.List is not imported; the list is stored and
     * returned by reference.
     */
    private java.util.List<String> images;
    /**
     * Kept as the received string, with no colour parsing here.
     */
    private String backgroundColor;

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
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

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isIntro() {
        return intro;
    }

    public void setIntro(boolean intro) {
        this.intro = intro;
    }

    public Boolean getLearned() {
        return learned;
    }

    public void setLearned(Boolean learned) {
        this.learned = learned;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWordVideoUrl() {
        return wordVideoUrl;
    }

    public void setWordVideoUrl(String wordVideoUrl) {
        this.wordVideoUrl = wordVideoUrl;
    }

    public String getWordUrl() {
        return wordUrl;
    }

    public void setWordUrl(String wordUrl) {
        this.wordUrl = wordUrl;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public java.util.List<String> getImages() {
        return images;
    }

    public void setImages(java.util.List<String> images) {
        this.images = images;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public enum Status {
        /**
         * PUBLISHED is 0 here, while in Course.Status COMING_SOON is 0, so the same int stands for
         * different states in the two classes.
         */
        PUBLISHED(0),
        COMING_SOON(1),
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

    public enum Type {
        FREE(0),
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
            // FREE is the only constant, so fromValue(1) returns null.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
