/*
 * Records one lab report entry: a timestamp, an int type code, a URL and a bucket flag. The type
 * field stores the raw number, and Type.fromValue turns it into a constant; codes 0 to 10 each map
 * to exactly one constant.
 */
package cn.belvatix.be.model.bodystatus;

public class LaboratoryReport extends BodyStatusDetail {
    private int timestamp;
    private int type;
    private String url;
    /**
     * Stored apart from url; nothing in this class reads it or changes url because of it.
     */
    private boolean privateBucket;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isPrivateBucket() {
        return privateBucket;
    }

    public void setPrivateBucket(boolean privateBucket) {
        this.privateBucket = privateBucket;
    }

    public enum Type {
        OTHERS(0),
        HORMONE_BLOOD_TEST(1),
        OVARIAN_TEST(2),
        LEUKORRHEA_TEST(3),
        EARLY_PREGNANCY_TEST(4),
        THYROID_FUNCTION_TEST(5),
        FALLOPIAN_TUBE_FUNCTION_TEST(6),
        SEMEN_ROUTINE_TEST(7),
        HYSTEROSCOPY_TEST(8),
        LAPAROSCOPY_TEST(9),
        COLPOSCOPY_TEST(10),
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
            // Linear scan over values(), which builds a new array on each call.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // Callers must check for null before switching on the result, because a switch on a
            // null enum throws NullPointerException; for example, fromValue(11) returns null.
            return null;
        }
    }
}
