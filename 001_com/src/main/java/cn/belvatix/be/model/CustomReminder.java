/*
 * Describes one reminder: its on/off state, repeat rule, times, notes and peak-offset lists, all
 * as raw ints, strings and lists. The nested enums Repeat, Active, Type and ReminderType map the
 * int codes; each fromValue scans its constants and returns null when nothing matches.
 */
package cn.belvatix.be.model;

import java.util.List;

public class CustomReminder {
    /**
     * Code for Active.fromValue: 0 is ON and 1 is OFF, so a reminder whose field was never set
     * reads as ON.
     */
    private int active;
    private int appFlag;
    /**
     * Stored and returned by reference with no copy, and it stays null if never set.
     */
    private List<Integer> customized;
    private int id;
    private String note;
    private String reminderContent;
    /**
     * Code for Repeat.fromValue, from 0 (EveryDay) through 16 (FiveDayInAdvance); an unset field
     * reads as EveryDay, and 17 gives null.
     */
    private int repeat;
    /**
     * An int zone value kept alongside the timestamps, but this class never applies it to them.
     */
    private int timeZone;
    /**
     * The entries are ints, so none can exceed Integer.MAX_VALUE; no ordering or duplicate removal
     * is done here.
     */
    private List<Integer> timestampList;
    /**
     * Stored as given; this class does no truncation itself.
     */
    private int truncatedTimestamp;
    private int userId;
    /**
     * Code for ReminderType.fromValue, from 0 (PERIOD_START) through 7 (LH_TEST); an unset field
     * reads as PERIOD_START.
     */
    private int reminderType;
    /**
     * The accessor pair isShared/setShared names the bean property shared, not isShared.
     */
    private boolean isShared;
    /**
     * beforePeakMinutes and afterPeakMinutes are independent lists; nothing here requires them to
     * have equal lengths or sorted minutes.
     */
    private List<Integer> beforePeakMinutes;
    private List<Integer> afterPeakMinutes;

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public List<Integer> getCustomized() {
        return customized;
    }

    public void setCustomized(List<Integer> customized) {
        this.customized = customized;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getReminderContent() {
        return reminderContent;
    }

    public void setReminderContent(String reminderContent) {
        this.reminderContent = reminderContent;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public List<Integer> getTimestampList() {
        return timestampList;
    }

    public void setTimestampList(List<Integer> timestampList) {
        this.timestampList = timestampList;
    }

    public int getTruncatedTimestamp() {
        return truncatedTimestamp;
    }

    public void setTruncatedTimestamp(int truncatedTimestamp) {
        this.truncatedTimestamp = truncatedTimestamp;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getReminderType() {
        return reminderType;
    }

    public void setReminderType(int reminderType) {
        this.reminderType = reminderType;
    }

    public boolean isShared() {
        return isShared;
    }

    public void setShared(boolean shared) {
        // The parameter name differs from the field, so the unqualified assignment reaches the
        // field.
        isShared = shared;
    }

    public List<Integer> getBeforePeakMinutes() {
        return beforePeakMinutes;
    }

    public void setBeforePeakMinutes(List<Integer> beforePeakMinutes) {
        this.beforePeakMinutes = beforePeakMinutes;
    }

    public List<Integer> getAfterPeakMinutes() {
        return afterPeakMinutes;
    }

    public void setAfterPeakMinutes(List<Integer> afterPeakMinutes) {
        this.afterPeakMinutes = afterPeakMinutes;
    }

    /**
     * Codes 5 to 10 name days of the fertile window and codes 11 to 16 name day offsets; for
     * example, fromValue(13) gives TwoDayInAdvance.
     */
    public enum Repeat {
        EveryDay(0),
        Customized(1),
        Never(2),
        EveryWeek(3),
        EveryMonth(4),
        FirstDayOfFertileWindow(5),
        SecondDayOfFertileWindow(6),
        ThirdDayOfFertileWindow(7),
        FourthDayOfFertileWindow(8),
        FifthDayOfFertileWindow(9),
        LastDayOfFertileWindow(10),
        OnTheDay(11),
        OneDayInAdvance(12),
        TwoDayInAdvance(13),
        ThreeDayInAdvance(14),
        FourDayInAdvance(15),
        FiveDayInAdvance(16),
        ;

        private final int value;

        Repeat(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Repeat fromValue(int value) {
            for (Repeat type : Repeat.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * ON is 0 and OFF is 1, so any active value other than 0 or 1 gives null from fromValue.
     */
    public enum Active {
        ON(0),
        OFF(1),
        ;

        private final int value;

        Active(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Active fromValue(int value) {
            for (Active type : Active.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * CUSTOM is the only constant, so fromValue returns it for 0 and null for everything else.
     */
    public enum Type {
        CUSTOM(0),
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

    /**
     * Eight constants with codes 0 to 7 in order; for example, fromValue(5) returns DRINK_WATER.
     */
    public enum ReminderType {
        PERIOD_START(0),
        PERIOD_END(1),
        OVULATION(2),
        CERVICAL_MUCUS(3),
        BBT(4),
        DRINK_WATER(5),
        TAKE_YOUR_MEDICATION(6),
        LH_TEST(7),
        ;

        private final int value;

        ReminderType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ReminderType fromValue(int value) {
            for (ReminderType type : ReminderType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
