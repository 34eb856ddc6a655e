/*
 * Holds one water intake as a volume int, a unit code and an oldVersion flag, with getters and
 * setters. The nested Unit enum maps the unit code, and 0, the default of an unset field, reads as
 * ML.
 */
package cn.belvatix.be.model.bodystatus;

public class Water extends BodyStatusDetail {
    private int volume;
    private boolean oldVersion;
    private int unit;

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public boolean isOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(boolean oldVersion) {
        this.oldVersion = oldVersion;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    /**
     * Unlike WeightInfo.Unit, there is no UNKNOWN constant here, so fromValue(2) returns null.
     */
    public enum Unit {
        ML(0),
        FLOZ(1),
        ;

        private final int value;

        Unit(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Unit fromValue(int value) {
            for (Unit type : Unit.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
