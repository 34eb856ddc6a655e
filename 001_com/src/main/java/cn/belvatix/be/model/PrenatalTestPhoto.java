/*
 * Describes one prenatal test image: where the image lives, whether it is in a private bucket,
 * when it was taken and which kind of test it shows.
 */
package cn.belvatix.be.model;

public class PrenatalTestPhoto {
    private String imageUri;
    /**
     * Holds the raw Type code. Type.fromValue turns it into a constant, so 3 gives URINE_TEST and
     * an unknown code such as 9 gives null.
     */
    private int type;
    private boolean privateBucket;
    /**
     * A plain int timestamp, 0 when never set; this class does not fix its unit.
     */
    private int timestamp;

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isPrivateBucket() {
        return privateBucket;
    }

    public void setPrivateBucket(boolean privateBucket) {
        this.privateBucket = privateBucket;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public enum Type {
        OTHERS(0),
        ULTRASOUND_TEST(1),
        BLOOD_TEST(2),
        URINE_TEST(3),
        CARDIOGRAM(4),
        COMMON_TEST(5),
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
