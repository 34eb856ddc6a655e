/*
 * Holds the fields of one advertisement behind plain getters and setters, with no checks or logic.
 * The nested Source and Type enums turn int codes into named constants. Their fromValue returns
 * null for any code they lack, so callers must check the result before using it.
 */
package cn.belvatix.be.model;

public class Ad {
    /**
     * The coupon ids are kept as one string, not a list, and nothing in this class splits it.
     */
    private String amazonCouponIds;
    private String backgroundAnimationUrl;
    private String buttonAnimationUrl;
    /**
     * An int field reads 0 when it was never set, so a 0 here cannot be told apart from a missing
     * value.
     */
    private int endTimestamp;
    private String buttonText;
    /**
     * closeFlag and showEndTimestamp are boxed Booleans that stay null until set. Unboxing a null
     * from their getters into a boolean throws NullPointerException.
     */
    private Boolean closeFlag;
    private String content;
    private int displayTimes;
    private int duration;
    private int id;
    private String imageUrl;
    private String link;
    private int source;
    private Boolean showEndTimestamp;

    public String getAmazonCouponIds() {
        return amazonCouponIds;
    }

    public void setAmazonCouponIds(String amazonCouponIds) {
        this.amazonCouponIds = amazonCouponIds;
    }

    public String getBackgroundAnimationUrl() {
        return backgroundAnimationUrl;
    }

    public void setBackgroundAnimationUrl(String backgroundAnimationUrl) {
        this.backgroundAnimationUrl = backgroundAnimationUrl;
    }

    public String getButtonAnimationUrl() {
        return buttonAnimationUrl;
    }

    public void setButtonAnimationUrl(String buttonAnimationUrl) {
        this.buttonAnimationUrl = buttonAnimationUrl;
    }

    public int getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(int endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public Boolean getCloseFlag() {
        return closeFlag;
    }

    public void setCloseFlag(Boolean closeFlag) {
        this.closeFlag = closeFlag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDisplayTimes() {
        return displayTimes;
    }

    public void setDisplayTimes(int displayTimes) {
        this.displayTimes = displayTimes;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public Boolean getShowEndTimestamp() {
        return showEndTimestamp;
    }

    public void setShowEndTimestamp(Boolean showEndTimestamp) {
        this.showEndTimestamp = showEndTimestamp;
    }

    /**
     * BIRTHDAY is 0 and NORMAL is 1; fromValue(1) gives NORMAL and fromValue(2) gives null.
     */
    public enum Source {
        BIRTHDAY(0),
        NORMAL(1),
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
            // Walks values() in declaration order and returns the first constant whose code
            // matches. Codes are unique, so at most one can match.
            for (Source type : Source.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes run from 0 to 3 in declaration order, so fromValue(2) gives NON_PRIME_HOME_PAGE_AD.
     * Any code outside 0 to 3 gives null.
     */
    public enum Type {
        HOME_PAGE_AD(0),
        TIKTOK(1),
        NON_PRIME_HOME_PAGE_AD(2),
        TRIBE(3),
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
