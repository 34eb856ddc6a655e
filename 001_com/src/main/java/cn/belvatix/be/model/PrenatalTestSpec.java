/*
 * Holds one prenatal test entry: its category, name, content, doctor's advice, photo, two
 * timestamps and its fasting state. The category and status codes are defined as nested enums with
 * integer values. The entry itself keeps only the raw category int and stores no status at all.
 */
package cn.belvatix.be.model;

public class PrenatalTestSpec {
    /**
     * Raw Category code. It reads 0 when never set, and 0 maps to SECOND_TRIMESTER.
     */
    private int category;
    private String content;
    private String doctorAdvice;
    /**
     * Starts as false rather than null, so reading it before any set gives false. A caller can
     * still set it to null, and unboxing that null into a boolean throws NullPointerException.
     */
    private Boolean fastingNotNull = false;
    private String name;
    private String photo;
    /**
     * Kept apart from timestamp; both are plain ints, and nothing here checks how the two relate.
     */
    private int pregnantTimestamp;
    private int timestamp;
    /**
     * A primitive flag separate from fastingNotNull. No code here keeps the two in step, and it
     * defaults to false.
     */
    private boolean fasting;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDoctorAdvice() {
        return doctorAdvice;
    }

    public void setDoctorAdvice(String doctorAdvice) {
        this.doctorAdvice = doctorAdvice;
    }

    public Boolean getFastingNotNull() {
        return fastingNotNull;
    }

    public void setFastingNotNull(Boolean fastingNotNull) {
        this.fastingNotNull = fastingNotNull;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getPregnantTimestamp() {
        return pregnantTimestamp;
    }

    public void setPregnantTimestamp(int pregnantTimestamp) {
        this.pregnantTimestamp = pregnantTimestamp;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isFasting() {
        return fasting;
    }

    public void setFasting(boolean fasting) {
        this.fasting = fasting;
    }

    /**
     * Codes follow declaration order but not trimester order, so fromValue(2) gives
     * FIRST_TRIMESTER and fromValue(3) gives FOURTH_TRIMESTER.
     */
    public enum Category {
        SECOND_TRIMESTER(0),
        THIRD_TRIMESTER(1),
        FIRST_TRIMESTER(2),
        FOURTH_TRIMESTER(3),
        ;

        private final int value;

        Category(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Category fromValue(int value) {
            for (Category type : Category.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * These status codes are defined here, but no field of this class stores one.
     */
    public enum Status {
        FINISHED(0),
        DELETED(1),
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
