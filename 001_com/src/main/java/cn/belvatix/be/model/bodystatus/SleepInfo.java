/*
 * Holds one sleep record as plain int and double fields with getters and setters, and gives it
 * value equality over those fields. The nested enums translate the int codes to names:
 * SleepDetailQuality for the detail flags and SleepQuality for the overall rating, and each maps
 * an unmatched code back to UNKNOWN.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.Objects;

public class SleepInfo extends BodyStatusDetail {
    private int endTime;
    /**
     * The field can hold several SleepDetailQuality bits OR-ed together.
     * SleepDetailQuality.fromValue only matches whole values, so 2 | 8 = 10 finds no constant and
     * gives UNKNOWN.
     */
    private int sleepDetailQuality;
    private double sleepHours;
    private int sleepQuality;
    private int startTime;

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getSleepDetailQuality() {
        return sleepDetailQuality;
    }

    public void setSleepDetailQuality(int sleepDetailQuality) {
        this.sleepDetailQuality = sleepDetailQuality;
    }

    public double getSleepHours() {
        return sleepHours;
    }

    public void setSleepHours(double sleepHours) {
        this.sleepHours = sleepHours;
    }

    public int getSleepQuality() {
        return sleepQuality;
    }

    public void setSleepQuality(int sleepQuality) {
        this.sleepQuality = sleepQuality;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * Only an object of exactly this class can be equal, and only when the five fields declared
     * here all match. Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0,
     * unlike ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        SleepInfo that = (SleepInfo) o;
        return endTime == that.endTime &&
                sleepDetailQuality == that.sleepDetailQuality &&
                Double.compare(sleepHours, that.sleepHours) == 0 &&
                sleepQuality == that.sleepQuality &&
                startTime == that.startTime;
    }

    /**
     * Hashes the same five fields that equals compares. The boxed Double hash agrees with
     * Double.compare, so equal objects always get the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(endTime, sleepDetailQuality, sleepHours, sleepQuality, startTime);
    }

    /**
     * Bit values, combined in one int.
     */
    public enum SleepDetailQuality {
        UNKNOWN(0),
        SLEEP_WELL(1),
        DIFFICULTY_IN_FALLING_ASLEEP(2),
        URINATE_FREQUENTLY(4),
        DREAMINESS(8),
        NIGHT_SWEAT(16),
        SLEEP_SLIGHTLY(32),
        NO_SLEEP(64),
        GREAT(128),
        BAD(256),
        NORMAL(512),
        ;

        private final int value;

        SleepDetailQuality(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static SleepDetailQuality fromValue(int value) {
            // Scans the constants in declaration order and returns the first whose value is
            // exactly equal.
            for (SleepDetailQuality type : SleepDetailQuality.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum SleepQuality {
        UNKNOWN(0),
        POOR(1),
        MODERATE(2),
        GOOD(3),
        ;

        private final int value;

        SleepQuality(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static SleepQuality fromValue(int value) {
            for (SleepQuality type : SleepQuality.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
