/*
 * Pairs an image URL with an orientation code, both set through the only constructor; Orientation
 * turns that code into HORIZONTAL or VERTICAL.
 */
package cn.belvatix.be.model;

/**
 * An exported data report image; orientation holds an Orientation value.
 */
public class DataReportImage {
    private String url;
    private int orientation;

    /**
     * No no-argument constructor is declared, so every new instance needs both values, though the
     * setters can change them later.
     */
    public DataReportImage(String url, int orientation) {
        this.url = url;
        this.orientation = orientation;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public enum Orientation {
        HORIZONTAL(0),
        VERTICAL(1),
        ;

        private final int value;

        Orientation(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Orientation fromValue(int value) {
            // fromValue(1) returns VERTICAL, and any code other than 0 or 1 returns null.
            for (Orientation type : Orientation.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
