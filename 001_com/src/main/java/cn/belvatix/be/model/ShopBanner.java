/*
 * Describes one shop banner: an id, a title, an image, a link URL, the products it covers, and a
 * start and end time, with a flag for showing the end time.
 */
package cn.belvatix.be.model;

public class ShopBanner {
    /**
     * Start and end are plain ints with no check that the start comes before the end; both read 0
     * if unset.
     */
    private int endTimestamp;
    private int id;
    private String image;
    private boolean showEndTime;
    /**
     * All product ids are packed into one string. Splitting it is left to the caller, and this
     * class does not define a separator.
     */
    private String productIds;
    private int startTimestamp;
    private String title;
    private String url;

    public int getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(int endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isShowEndTime() {
        return showEndTime;
    }

    public void setShowEndTime(boolean showEndTime) {
        this.showEndTime = showEndTime;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public int getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(int startTimestamp) {
        this.startTimestamp = startTimestamp;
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

    /**
     * No field of ShopBanner holds a Type; the enum only lists codes. ACTIVITY with 0 is its sole
     * constant, so fromValue(0) is the only call that returns non-null.
     */
    public enum Type {
        ACTIVITY(0),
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
