/*
 * Holds one food entry with content, title, highlightTitle, imageUrl and an int eatStatus, and
 * defines EatStatus to read that int. eatStatus defaults to 0, which EatStatus maps to
 * EAT_WITH_CAUTION. An entry whose status was never set therefore reads as caution rather than as
 * OK or forbidden.
 */
package cn.belvatix.be.model.pregancy;

public class PregnancyFood {
    private String content;
    private int eatStatus;
    private String highlightTitle;
    private String imageUrl;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getEatStatus() {
        return eatStatus;
    }

    public void setEatStatus(int eatStatus) {
        this.eatStatus = eatStatus;
    }

    public String getHighlightTitle() {
        return highlightTitle;
    }

    public void setHighlightTitle(String highlightTitle) {
        this.highlightTitle = highlightTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Values run from 0 to 2. For example, fromValue(2) gives DO_NOT_EAT and fromValue(3) gives
     * null, and a switch on that null result would throw NullPointerException.
     */
    public enum EatStatus {
        EAT_WITH_CAUTION(0),
        OK_TO_EAT(1),
        DO_NOT_EAT(2),
        ;

        private final int value;

        EatStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static EatStatus fromValue(int value) {
            for (EatStatus type : EatStatus.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
