/*
 * Holds one weight measurement, with the weight and body-composition values as doubles and flag,
 * timestamp and unit as int codes. Equality covers all nine fields declared here. The nested Unit
 * and Flag enums translate the unit and flag codes: Unit falls back to UNKNOWN, while Flag returns
 * null for an unknown code.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.Objects;

public class WeightInfo extends BodyStatusDetail {
    private int flag;
    private double bodyFatRate;
    private double metabolism;
    private double muscleRate;
    private int timestamp;
    private int unit;
    private double visceralFat;
    private double waterRate;
    private double weight;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public double getBodyFatRate() {
        return bodyFatRate;
    }

    public void setBodyFatRate(double bodyFatRate) {
        this.bodyFatRate = bodyFatRate;
    }

    public double getMetabolism() {
        return metabolism;
    }

    public void setMetabolism(double metabolism) {
        this.metabolism = metabolism;
    }

    public double getMuscleRate() {
        return muscleRate;
    }

    public void setMuscleRate(double muscleRate) {
        this.muscleRate = muscleRate;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public double getVisceralFat() {
        return visceralFat;
    }

    public void setVisceralFat(double visceralFat) {
        this.visceralFat = visceralFat;
    }

    public double getWaterRate() {
        return waterRate;
    }

    public void setWaterRate(double waterRate) {
        this.waterRate = waterRate;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Only another object of exactly this class can be equal, and only when all nine fields
     * declared here match. Each double goes through Double.compare, so two NaN weights count as
     * equal and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        WeightInfo that = (WeightInfo) o;
        return flag == that.flag &&
                Double.compare(bodyFatRate, that.bodyFatRate) == 0 &&
                Double.compare(metabolism, that.metabolism) == 0 &&
                Double.compare(muscleRate, that.muscleRate) == 0 &&
                timestamp == that.timestamp &&
                unit == that.unit &&
                Double.compare(visceralFat, that.visceralFat) == 0 &&
                Double.compare(waterRate, that.waterRate) == 0 &&
                Double.compare(weight, that.weight) == 0;
    }

    /**
     * Uses the same nine fields as equals. Boxed Double hashes agree with Double.compare, so equal
     * objects keep equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(flag, bodyFatRate, metabolism, muscleRate, timestamp, unit, visceralFat, waterRate, weight);
    }

    /**
     * The numbering differs from Water.Unit: here 0 is UNKNOWN and KILOGRAM is 1. An unset unit
     * field of 0 therefore reads as UNKNOWN, not as a real unit.
     */
    public enum Unit {
        UNKNOWN(0),
        KILOGRAM(1),
        POUND(2),
        ;

        private final int value;

        Unit(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Unit fromValue(int value) {
            for (Unit type : Unit.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Only 0 and 1 are defined, so an unset flag reads as MANUAL_INPUT. fromValue(2) returns null,
     * even though StripTestResult.Flag defines 2.
     */
    public enum Flag {
        MANUAL_INPUT(0),
        FROM_DEVICE(1),
        ;

        private final int value;

        Flag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Flag fromValue(int value) {
            for (Flag type : Flag.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
