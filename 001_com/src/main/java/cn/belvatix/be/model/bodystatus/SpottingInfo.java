/*
 * Holds one spotting record as two int codes, color and volume, with getters and setters. The
 * nested Volume and Color enums turn those codes into names and back through getValue and
 * fromValue. An unknown code gives UNKNOWN, whose value 0 is also what an unset int field holds.
 */
package cn.belvatix.be.model.bodystatus;

public class SpottingInfo extends BodyStatusDetail {
    private int color;
    private int volume;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public enum Volume {
        UNKNOWN(0),
        LIGHT(1),
        MEDIUM(2),
        HEAVY(3),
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
     * Codes 0 to 6 are listed in numeric order, and fromValue(7) or any negative code gives
     * UNKNOWN.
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
}
