/*
 * Describes one gallery entry by an image address, a link, an int view count and an int media
 * kind. The kind is stored raw and can be decoded with MediaType.fromValue.
 */
package cn.belvatix.be.model;

public class Gallery {
    private String imageUrl;
    private String url;
    private int view;
    /**
     * A raw code rather than the enum, so any int is accepted; 0 maps to VIDEO, 1 to
     * CAROUSEL_ALBUM, and any other value gives null from fromValue.
     */
    private int mediaType;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public enum MediaType {
        VIDEO(0),
        CAROUSEL_ALBUM(1),
        ;

        private final int value;

        MediaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static MediaType fromValue(int value) {
            for (MediaType type : MediaType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
