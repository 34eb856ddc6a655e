/*
 * Records one sex entry: a contraceptive measure code and a list of such codes, start and end
 * timestamps, a note, a type code and two flags. Unlike most classes here, it overrides equals and
 * hashCode over every field it declares. Codes are read through ContraceptiveMeasure and SexType,
 * which both fall back to UNKNOWN.
 */
package cn.belvatix.be.model.bodystatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SexInfo extends BodyStatusDetail {
    private int contraceptiveMeasure;
    /**
     * Starts as an empty list, so a new object's getter returns a list, not null. The setter can
     * still replace it with null, which equals and hashCode handle through Objects.equals and
     * Objects.hash.
     */
    private List<Integer> contraceptiveMeasureList = new ArrayList<>();
    /**
     * Nothing checks that endTimestamp is at or after timestamp.
     */
    private int endTimestamp;
    /**
     * May be null; equals compares it with Objects.equals, so two null notes count as equal.
     */
    private String note;
    private int timestamp;
    private int type;
    private boolean highSexDrive;
    private boolean dateOnly;

    public int getContraceptiveMeasure() {
        return contraceptiveMeasure;
    }

    public void setContraceptiveMeasure(int contraceptiveMeasure) {
        this.contraceptiveMeasure = contraceptiveMeasure;
    }

    public List<Integer> getContraceptiveMeasureList() {
        return contraceptiveMeasureList;
    }

    public void setContraceptiveMeasureList(List<Integer> contraceptiveMeasureList) {
        this.contraceptiveMeasureList = contraceptiveMeasureList;
    }

    public int getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(int endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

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

    public boolean isHighSexDrive() {
        return highSexDrive;
    }

    public void setHighSexDrive(boolean highSexDrive) {
        this.highSexDrive = highSexDrive;
    }

    public boolean isDateOnly() {
        return dateOnly;
    }

    public void setDateOnly(boolean dateOnly) {
        this.dateOnly = dateOnly;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Using getClass() keeps a subclass instance from ever equalling a SexInfo.
        if (o == null || getClass() != o.getClass())
            return false;
        SexInfo that = (SexInfo) o;
        // Only the fields declared in SexInfo are compared, so two objects that differ only in
        // what BodyStatusDetail holds count as equal. The list is compared by contents and order,
        // so [2, 6] and [6, 2] differ.
        return contraceptiveMeasure == that.contraceptiveMeasure &&
                Objects.equals(contraceptiveMeasureList, that.contraceptiveMeasureList) &&
                endTimestamp == that.endTimestamp &&
                Objects.equals(note, that.note) &&
                timestamp == that.timestamp &&
                type == that.type &&
                highSexDrive == that.highSexDrive &&
                dateOnly == that.dateOnly;
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal objects hash alike. The list's hash
        // changes if the list is altered in place, so an object kept in a HashSet or used as a
        // HashMap key must not have its list changed.
        return Objects.hash(contraceptiveMeasure, contraceptiveMeasureList, endTimestamp, note, timestamp, type, highSexDrive, dateOnly);
    }

    /**
     * Codes run 0 to 17, one constant each.
     */
    public enum ContraceptiveMeasure {
        UNKNOWN(0),
        NO_SEX(1),
        UNPROTECTED(2),
        MORNING_AFTER_PILL(3),
        SHORT_TERM_PILL(4),
        LONG_TERM_PILL(5),
        CONDOM(6),
        MASTURBATION(7),
        SAFE_PERIOD_CONTRACEPTION(8),
        COITUS_INTERRUPTUS(9),
        CONTRACEPTIVE_PATCH(10),
        SPERMICIDE(11),
        VAGINAL_RING(12),
        INJECTABLE_NEEDLE(13),
        BUILT_IN_IUD(14),
        SUBCUTANEOUS_IMPLANTATION(15),
        DIAPHRAGM(16),
        NATURE_FAMILY_PLANNING(17),
        ;

        private final int value;

        ContraceptiveMeasure(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static ContraceptiveMeasure fromValue(int value) {
            for (ContraceptiveMeasure type : ContraceptiveMeasure.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // For example, fromValue(18) and fromValue(0) both give UNKNOWN.
            return UNKNOWN;
        }
    }

    /**
     * Three codes; the default type of 0 reads back as UNKNOWN.
     */
    public enum SexType {
        UNKNOWN(0),
        UNPROTECTED(1),
        PROTECTED(2),
        ;

        private final int value;

        SexType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static SexType fromValue(int value) {
            for (SexType type : SexType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // Any code other than 1 or 2 returns UNKNOWN, never null, so the result can be
            // switched on directly.
            return UNKNOWN;
        }
    }
}
