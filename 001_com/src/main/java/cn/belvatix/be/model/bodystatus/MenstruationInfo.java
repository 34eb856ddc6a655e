/*
 * Holds one menstruation record: int codes for blood clot, color, cramps, volume and hygiene
 * product, plus a list of hygiene product codes, three flags and an expected time. Each int code
 * pairs with a nested enum whose fromValue turns the stored number into a constant. All of these
 * lookups fall back to UNKNOWN on an unmatched number except BloodClot, which falls back to NONE.
 * Nothing here keeps hygieneProduct and hygieneProductList in step.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.List;

public class MenstruationInfo extends BodyStatusDetail {
    private int bloodClot;
    private int color;
    private int cramps;
    /**
     * A single code stored apart from hygieneProductList; setting one leaves the other as it was.
     */
    private int hygieneProduct;
    /**
     * Null until set; the getter returns the held list, not a copy.
     */
    private List<Integer> hygieneProductList;
    private int volume;
    /**
     * The three flags are independent booleans, false on a new object, and no method here checks
     * them against each other.
     */
    private boolean inProgress;
    private boolean lasting;
    private boolean manuallyMark;
    /**
     * Stored exactly as given; nothing in this class fixes its unit or checks its range.
     */
    private int expectedTime;

    public int getBloodClot() {
        return bloodClot;
    }

    public void setBloodClot(int bloodClot) {
        this.bloodClot = bloodClot;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getCramps() {
        return cramps;
    }

    public void setCramps(int cramps) {
        this.cramps = cramps;
    }

    public int getHygieneProduct() {
        return hygieneProduct;
    }

    public void setHygieneProduct(int hygieneProduct) {
        this.hygieneProduct = hygieneProduct;
    }

    public List<Integer> getHygieneProductList() {
        return hygieneProductList;
    }

    public void setHygieneProductList(List<Integer> hygieneProductList) {
        this.hygieneProductList = hygieneProductList;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public boolean isLasting() {
        return lasting;
    }

    public void setLasting(boolean lasting) {
        this.lasting = lasting;
    }

    public boolean isManuallyMark() {
        return manuallyMark;
    }

    public void setManuallyMark(boolean manuallyMark) {
        this.manuallyMark = manuallyMark;
    }

    public int getExpectedTime() {
        return expectedTime;
    }

    public void setExpectedTime(int expectedTime) {
        this.expectedTime = expectedTime;
    }

    /**
     * fromValue matches codes exactly, so the numbers are labels, not a scale: MILD is 5 while
     * SEVERE is 3, and comparing codes does not rank strength.
     */
    public enum Cramps {
        UNKNOWN(0),
        NONE(1),
        MODERATE(2),
        SEVERE(3),
        DYING(4),
        MILD(5),
        LIGHT(6),
        BAD(7),
        ;

        private final int value;

        Cramps(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Cramps fromValue(int value) {
            // Linear scan; each values() call copies the constant array, so every lookup allocates
            // one small array.
            for (Cramps type : Cramps.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Unlike the other enums here, code 0 is NONE and UNKNOWN is 1.
     */
    public enum BloodClot {
        NONE(0),
        UNKNOWN(1),
        LITTLE(2),
        LOTS(3),
        NO_CLOTS(4),
        SMALL(5),
        LARGE(6),
        ;

        private final int value;

        BloodClot(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives NONE. */
        public static BloodClot fromValue(int value) {
            for (BloodClot type : BloodClot.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // NONE also holds code 0, so fromValue(0) and fromValue(99) both give NONE and cannot
            // be told apart from the result.
            return NONE;
        }
    }

    /**
     * A new object's volume of 0 reads back as UNKNOWN; FEW(4) sits after HEAVY(3) in code order.
     */
    public enum Volume {
        UNKNOWN(0),
        LIGHT(1),
        MEDIUM(2),
        HEAVY(3),
        FEW(4),
        ;

        private final int value;

        Volume(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Volume fromValue(int value) {
            for (Volume type : Volume.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Codes run 0 to 6, so fromValue(7) falls back to UNKNOWN.
     */
    public enum Color {
        UNKNOWN(0),
        PINK(1),
        RED(2),
        BROWN(3),
        LIGHT_PINK(4),
        DARK_RED(5),
        BLACK(6),
        ;

        private final int value;

        Color(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Color fromValue(int value) {
            for (Color type : Color.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * UNKNOWN(0) and NONE(1) are separate codes, so a default field of 0 reads as UNKNOWN, not
     * NONE; codes run up to 10.
     */
    public enum HygieneProduct {
        UNKNOWN(0),
        NONE(1),
        TAMPON(2),
        MENSTRUAL_CUP(3),
        SANITARY_PADS(4),
        PANTY_LINERS(5),
        PERIOD_PANTS(6),
        PAD_NIGHT_TIME(7),
        PAD_REGULAR(8),
        PAD_PANTY_LINER(9),
        PANTY_LINER_NIGHT_TIME(10),
        ;

        private final int value;

        HygieneProduct(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static HygieneProduct fromValue(int value) {
            for (HygieneProduct type : HygieneProduct.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
