/*
 * Models one cycle record as independent fields with getters and setters, alongside nested enums
 * that turn int codes into constants and two nested holders: MetaInfo for cycle-wide statistics
 * and reference values, and CycleAnalysis for three text analyses. Most codes stay raw ints on the
 * record, so a caller converts them through an enum's fromValue when it needs a constant;
 * MetaInfo.position is the one field typed with an enum declared here. The fromValue methods
 * differ on unknown input: PositionType, Tag and AbnormalityType fall back to UNKNOWN, and the
 * rest return null. metaInfo starts as an empty MetaInfo, while cycleAnalysis and the MetaInfo
 * lists stay null until set.
 */
package cn.belvatix.be.model;

import java.util.List;

/**
 * One menstrual cycle (period) of a user, as the server computes it: times are unix seconds.
 */
public class PeriodInfo {
    /**
     * Unlike metaInfo, this starts null, so getCycleAnalysis returns null on a fresh record and
     * callers must check before reading its strings.
     */
    private PeriodInfo.CycleAnalysis cycleAnalysis;
    private int dueDateTime;
    private int familyMemberId;
    /**
     * The fertile window runs from fertileWindowStartTime to fertileWindowEndTime, and its length
     * in seconds is end minus start; for example, a gap of 518400 is six days of 86400 seconds
     * each. No setter checks that start is not after end.
     */
    private int fertileWindowEndTime;
    private int fertileWindowStartTime;
    private int endUserType;
    /**
     * follicularDuration, lutealDuration and periodDuration are set separately, and the class does
     * not keep the first two summing to the third.
     */
    private int follicularDuration;
    private int lutealDuration;
    /**
     * Menstruation is another start and end pair with no ordering check; an end of start plus
     * 432000 spans five days.
     */
    private int menstruationEndTime;
    private int menstruationStartTime;
    /**
     * Tag codes such as this one are raw ints, and the setter stores any int, including codes that
     * no enum here defines.
     */
    private int menstruationStartTimeTag;
    /**
     * Created up front so that getMetaInfo is not null on a new record; only setMetaInfo(null)
     * would make it null.
     */
    private MetaInfo metaInfo = new MetaInfo();
    private int ovulationTime;
    private int ovulationTimeTag;
    private int periodDuration;
    /**
     * Pregnancy start and end form another time pair, and an unset one reads 0, the same as an
     * explicit 0.
     */
    private int pregnancyEndTime;
    private int pregnancyStartTime;
    private int start;
    /**
     * Stored as a raw int code. TemperatureType has no constant for 0, so this field's default 0
     * passed to TemperatureType.fromValue gives null, while TemperatureAlgorithm.fromValue(0)
     * gives BBT.
     */
    private int temperatureType;
    private int userId;
    /**
     * This is an int here, while MetaInfo has its own boolean pregnancy; the two are separate
     * fields and nothing keeps them in step.
     */
    private int pregnancy;

    public PeriodInfo.CycleAnalysis getCycleAnalysis() {
        return cycleAnalysis;
    }

    public void setCycleAnalysis(PeriodInfo.CycleAnalysis cycleAnalysis) {
        this.cycleAnalysis = cycleAnalysis;
    }

    public int getDueDateTime() {
        return dueDateTime;
    }

    public void setDueDateTime(int dueDateTime) {
        this.dueDateTime = dueDateTime;
    }

    public int getFamilyMemberId() {
        return familyMemberId;
    }

    public void setFamilyMemberId(int familyMemberId) {
        this.familyMemberId = familyMemberId;
    }

    public int getFertileWindowEndTime() {
        return fertileWindowEndTime;
    }

    public void setFertileWindowEndTime(int fertileWindowEndTime) {
        this.fertileWindowEndTime = fertileWindowEndTime;
    }

    public int getFertileWindowStartTime() {
        return fertileWindowStartTime;
    }

    public void setFertileWindowStartTime(int fertileWindowStartTime) {
        this.fertileWindowStartTime = fertileWindowStartTime;
    }

    public int getEndUserType() {
        return endUserType;
    }

    public void setEndUserType(int endUserType) {
        this.endUserType = endUserType;
    }

    public int getFollicularDuration() {
        return follicularDuration;
    }

    public void setFollicularDuration(int follicularDuration) {
        this.follicularDuration = follicularDuration;
    }

    public int getLutealDuration() {
        return lutealDuration;
    }

    public void setLutealDuration(int lutealDuration) {
        this.lutealDuration = lutealDuration;
    }

    public int getMenstruationEndTime() {
        return menstruationEndTime;
    }

    public void setMenstruationEndTime(int menstruationEndTime) {
        this.menstruationEndTime = menstruationEndTime;
    }

    public int getMenstruationStartTime() {
        return menstruationStartTime;
    }

    public void setMenstruationStartTime(int menstruationStartTime) {
        this.menstruationStartTime = menstruationStartTime;
    }

    public int getMenstruationStartTimeTag() {
        return menstruationStartTimeTag;
    }

    public void setMenstruationStartTimeTag(int menstruationStartTimeTag) {
        this.menstruationStartTimeTag = menstruationStartTimeTag;
    }

    /**
     * Returns the held MetaInfo itself, not a copy, so changes made through it show up in this
     * record.
     */
    public MetaInfo getMetaInfo() {
        return metaInfo;
    }

    /**
     * Replaces the whole MetaInfo, so a caller still holding the old reference goes on editing an
     * object this record no longer holds.
     */
    public void setMetaInfo(MetaInfo metaInfo) {
        this.metaInfo = metaInfo;
    }

    public int getOvulationTime() {
        return ovulationTime;
    }

    public void setOvulationTime(int ovulationTime) {
        this.ovulationTime = ovulationTime;
    }

    public int getOvulationTimeTag() {
        return ovulationTimeTag;
    }

    public void setOvulationTimeTag(int ovulationTimeTag) {
        this.ovulationTimeTag = ovulationTimeTag;
    }

    public int getPeriodDuration() {
        return periodDuration;
    }

    public void setPeriodDuration(int periodDuration) {
        this.periodDuration = periodDuration;
    }

    public int getPregnancyEndTime() {
        return pregnancyEndTime;
    }

    public void setPregnancyEndTime(int pregnancyEndTime) {
        this.pregnancyEndTime = pregnancyEndTime;
    }

    public int getPregnancyStartTime() {
        return pregnancyStartTime;
    }

    public void setPregnancyStartTime(int pregnancyStartTime) {
        this.pregnancyStartTime = pregnancyStartTime;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getTemperatureType() {
        return temperatureType;
    }

    public void setTemperatureType(int temperatureType) {
        this.temperatureType = temperatureType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPregnancy() {
        return pregnancy;
    }

    public void setPregnancy(int pregnancy) {
        this.pregnancy = pregnancy;
    }

    /**
     * Codes 0 to 3 follow declaration order, and MetaInfo.position stores a constant of this type
     * rather than its int code.
     */
    public enum PositionType {
        UNKNOWN(0),
        CURRENT(1),
        FUTURE(2),
        HISTORY(3),
        ;

        private final int value;

        PositionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static PositionType fromValue(int value) {
            // Scans values() in declaration order and returns the first constant whose code equals
            // the input; the codes are distinct, so at most one matches.
            for (PositionType type : PositionType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // Because of this fallback the result is never null: fromValue(7) gives UNKNOWN, just
            // as fromValue(0) does.
            return UNKNOWN;
        }
    }

    /**
     * Ten constants have distinct codes 0 to 9 in declaration order, with the WRIST and RING
     * entries and their SVM_LOCKED variants at 6 to 9.
     */
    public enum Tag {
        UNKNOWN(0),
        PERIOD_INFO_TAG_BLANK(1),
        PERIOD_INFO_TAG_USER_MARKED(2),
        PERIOD_INFO_TAG_THERMAL_METHOD_LOCKED(3),
        PERIOD_INFO_TAG_OPK_TEST_LOCKED(4),
        PERIOD_INFO_TAG_SVM_LOCKED(5),
        PERIOD_INFO_TAG_WRIST(6),
        PERIOD_INFO_TAG_RING(7),
        PERIOD_INFO_TAG_WRIST_SVM_LOCKED(8),
        PERIOD_INFO_TAG_RING_SVM_LOCKED(9),
        ;

        private final int value;

        Tag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Tag fromValue(int value) {
            for (Tag type : Tag.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // fromValue(10), or any negative code, ends here and returns UNKNOWN, the same
            // constant that code 0 gives.
            return UNKNOWN;
        }
    }

    /**
     * This is a static nested holder, so it can be built without a PeriodInfo. Its int fields
     * start at 0, its booleans at false, and its lists, position and stage at null until setters
     * change them.
     */
    public static class MetaInfo {
        private int abnormalityType;
        /**
         * This is an int like the outer record's time fields, and nothing here relates it to
         * menstruationStartTime.
         */
        private int expectedMenstruationStartTime;
        private int avgFollicularDuration;
        private int avgLutealDuration;
        private int avgMenstruationDuration;
        /**
         * The averages are stored, not computed: nothing here derives them from the other fields
         * or from a list of records.
         */
        private int avgPeriodDuration;
        private int cycleRegularityType;
        private int displayCurveType;
        /**
         * Reference temperatures are ints with no scale defined here, and nothing keeps
         * highRefTemp above lowRefTemp.
         */
        private int highRefTemp;
        private int lowRefTemp;
        /**
         * minPeriodDuration and maxPeriodDuration are separate ints, and no check keeps min at or
         * below max or avgPeriodDuration between them.
         */
        private int maxPeriodDuration;
        private int minPeriodDuration;
        /**
         * Each nfp day field is an independent int. Nothing orders nfpCmStartDay before
         * nfpCmPeakDay or ties nfpTempRiseDay to the higher-day list.
         */
        private int nfpCalculationRuleDay;
        private int nfpCmPeakDay;
        private int nfpCmStartDay;
        private int nfpCoverLine;
        private int nfpLhPeakDay;
        /**
         * Lists start null rather than empty, so iterating one before its setter runs throws
         * NullPointerException.
         */
        private List<String> nfpReport;
        /**
         * Elements are boxed Integers that may be null, and unboxing a null element throws
         * NullPointerException.
         */
        private List<Integer> nfpTempHigherDays;
        private List<Integer> nfpTempLowerDays;
        private int nfpTempRiseDay;
        private int ovulationDayType;
        /**
         * Typed as PositionType, so a missing value is null rather than PositionType.UNKNOWN, and
         * callers that want UNKNOWN must substitute it themselves.
         */
        private PeriodInfo.PositionType position;
        private int recentPeriodNumber;
        /**
         * Holds a PeriodStageType reference, which stays null until setStage runs.
         */
        private PeriodStageType stage;
        private int temperatureMeasureDays;
        /**
         * Primitive booleans default to false, so an unset flag reads the same as an explicit
         * false.
         */
        private boolean miscarriage;
        private boolean pregnancy;

        public int getAbnormalityType() {
            return abnormalityType;
        }

        public void setAbnormalityType(int abnormalityType) {
            this.abnormalityType = abnormalityType;
        }

        public int getExpectedMenstruationStartTime() {
            return expectedMenstruationStartTime;
        }

        public void setExpectedMenstruationStartTime(int expectedMenstruationStartTime) {
            this.expectedMenstruationStartTime = expectedMenstruationStartTime;
        }

        public int getAvgFollicularDuration() {
            return avgFollicularDuration;
        }

        public void setAvgFollicularDuration(int avgFollicularDuration) {
            this.avgFollicularDuration = avgFollicularDuration;
        }

        public int getAvgLutealDuration() {
            return avgLutealDuration;
        }

        public void setAvgLutealDuration(int avgLutealDuration) {
            this.avgLutealDuration = avgLutealDuration;
        }

        public int getAvgMenstruationDuration() {
            return avgMenstruationDuration;
        }

        public void setAvgMenstruationDuration(int avgMenstruationDuration) {
            this.avgMenstruationDuration = avgMenstruationDuration;
        }

        public int getAvgPeriodDuration() {
            return avgPeriodDuration;
        }

        public void setAvgPeriodDuration(int avgPeriodDuration) {
            this.avgPeriodDuration = avgPeriodDuration;
        }

        public int getCycleRegularityType() {
            return cycleRegularityType;
        }

        public void setCycleRegularityType(int cycleRegularityType) {
            this.cycleRegularityType = cycleRegularityType;
        }

        public int getDisplayCurveType() {
            return displayCurveType;
        }

        public void setDisplayCurveType(int displayCurveType) {
            this.displayCurveType = displayCurveType;
        }

        public int getHighRefTemp() {
            return highRefTemp;
        }

        public void setHighRefTemp(int highRefTemp) {
            this.highRefTemp = highRefTemp;
        }

        public int getLowRefTemp() {
            return lowRefTemp;
        }

        public void setLowRefTemp(int lowRefTemp) {
            this.lowRefTemp = lowRefTemp;
        }

        public int getMaxPeriodDuration() {
            return maxPeriodDuration;
        }

        public void setMaxPeriodDuration(int maxPeriodDuration) {
            this.maxPeriodDuration = maxPeriodDuration;
        }

        public int getMinPeriodDuration() {
            return minPeriodDuration;
        }

        public void setMinPeriodDuration(int minPeriodDuration) {
            this.minPeriodDuration = minPeriodDuration;
        }

        public int getNfpCalculationRuleDay() {
            return nfpCalculationRuleDay;
        }

        public void setNfpCalculationRuleDay(int nfpCalculationRuleDay) {
            this.nfpCalculationRuleDay = nfpCalculationRuleDay;
        }

        public int getNfpCmPeakDay() {
            return nfpCmPeakDay;
        }

        public void setNfpCmPeakDay(int nfpCmPeakDay) {
            this.nfpCmPeakDay = nfpCmPeakDay;
        }

        public int getNfpCmStartDay() {
            return nfpCmStartDay;
        }

        public void setNfpCmStartDay(int nfpCmStartDay) {
            this.nfpCmStartDay = nfpCmStartDay;
        }

        public int getNfpCoverLine() {
            return nfpCoverLine;
        }

        public void setNfpCoverLine(int nfpCoverLine) {
            this.nfpCoverLine = nfpCoverLine;
        }

        public int getNfpLhPeakDay() {
            return nfpLhPeakDay;
        }

        public void setNfpLhPeakDay(int nfpLhPeakDay) {
            this.nfpLhPeakDay = nfpLhPeakDay;
        }

        public List<String> getNfpReport() {
            return nfpReport;
        }

        public void setNfpReport(List<String> nfpReport) {
            this.nfpReport = nfpReport;
        }

        /**
         * Returns the stored list itself, so edits made by the caller change this holder's list.
         */
        public List<Integer> getNfpTempHigherDays() {
            return nfpTempHigherDays;
        }

        public void setNfpTempHigherDays(List<Integer> nfpTempHigherDays) {
            this.nfpTempHigherDays = nfpTempHigherDays;
        }

        public List<Integer> getNfpTempLowerDays() {
            return nfpTempLowerDays;
        }

        public void setNfpTempLowerDays(List<Integer> nfpTempLowerDays) {
            this.nfpTempLowerDays = nfpTempLowerDays;
        }

        public int getNfpTempRiseDay() {
            return nfpTempRiseDay;
        }

        public void setNfpTempRiseDay(int nfpTempRiseDay) {
            this.nfpTempRiseDay = nfpTempRiseDay;
        }

        public int getOvulationDayType() {
            return ovulationDayType;
        }

        public void setOvulationDayType(int ovulationDayType) {
            this.ovulationDayType = ovulationDayType;
        }

        public PeriodInfo.PositionType getPosition() {
            return position;
        }

        public void setPosition(PeriodInfo.PositionType position) {
            this.position = position;
        }

        public int getRecentPeriodNumber() {
            return recentPeriodNumber;
        }

        public void setRecentPeriodNumber(int recentPeriodNumber) {
            this.recentPeriodNumber = recentPeriodNumber;
        }

        public PeriodStageType getStage() {
            return stage;
        }

        public void setStage(PeriodStageType stage) {
            this.stage = stage;
        }

        public int getTemperatureMeasureDays() {
            return temperatureMeasureDays;
        }

        public void setTemperatureMeasureDays(int temperatureMeasureDays) {
            this.temperatureMeasureDays = temperatureMeasureDays;
        }

        public boolean isMiscarriage() {
            return miscarriage;
        }

        public void setMiscarriage(boolean miscarriage) {
            this.miscarriage = miscarriage;
        }

        public boolean isPregnancy() {
            return pregnancy;
        }

        public void setPregnancy(boolean pregnancy) {
            this.pregnancy = pregnancy;
        }
    }

    /**
     * Declares only UNKNOWN(0), and fromValue falls back to UNKNOWN, so every input, whether 0 or
     * 5, converts to UNKNOWN.
     */
    public enum AbnormalityType {
        UNKNOWN(0),
        ;

        private final int value;

        AbnormalityType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static AbnormalityType fromValue(int value) {
            for (AbnormalityType type : AbnormalityType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Code 0 is CONFIRMED_BY_MANUAL, so a MetaInfo.ovulationDayType left at its default 0 converts
     * to CONFIRMED_BY_MANUAL rather than null, and codes above 2 give null.
     */
    public enum OvulationDayType {
        CONFIRMED_BY_MANUAL(0),
        CONFIRMED_BY_BBT(1),
        CONFIRMED_BY_OPK(2),
        ;

        private final int value;

        OvulationDayType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static OvulationDayType fromValue(int value) {
            for (OvulationDayType type : OvulationDayType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes start at 1, so fromValue(0) finds no match and returns null, while fromValue(2) gives
     * RING.
     */
    public enum TemperatureType {
        WRIST(1),
        RING(2),
        ;

        private final int value;

        TemperatureType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static TemperatureType fromValue(int value) {
            for (TemperatureType type : TemperatureType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Uses the same codes as TemperatureType for WRIST (1) and RING (2) and adds BBT at 0, so code
     * 0 converts to BBT here but to null in TemperatureType.
     */
    public enum TemperatureAlgorithm {
        BBT(0),
        WRIST(1),
        RING(2),
        ;

        private final int value;

        TemperatureAlgorithm(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static TemperatureAlgorithm fromValue(int value) {
            for (TemperatureAlgorithm type : TemperatureAlgorithm.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * NORMAL(0) is the only constant, so fromValue gives NORMAL for 0 and null for any other code,
     * such as 1.
     */
    public enum DisplayCurveType {
        NORMAL(0),
        ;

        private final int value;

        DisplayCurveType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static DisplayCurveType fromValue(int value) {
            for (DisplayCurveType type : DisplayCurveType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes run from 0 to 2. Code 0 is CYCLE_REGULARITY_NORMAL, so an unset int of 0 converts to
     * it, and code 3 converts to null.
     */
    public enum CycleRegularityType {
        CYCLE_REGULARITY_NORMAL(0),
        CYCLE_REGULARITY_MODERATELY_IRREGULAR(1),
        CYCLE_REGULARITY_VERY_IRREGULAR(2),
        ;

        private final int value;

        CycleRegularityType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static CycleRegularityType fromValue(int value) {
            for (CycleRegularityType type : CycleRegularityType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Holds three text fields, each null until set; PeriodInfo refers to at most one instance
     * through cycleAnalysis and never creates one itself.
     */
    public static class CycleAnalysis {
        private String cycleLengthAnalysis;
        private String bbtCurveAnalysis;
        private String ovulationAnalysis;

        public String getCycleLengthAnalysis() {
            return cycleLengthAnalysis;
        }

        public void setCycleLengthAnalysis(String cycleLengthAnalysis) {
            this.cycleLengthAnalysis = cycleLengthAnalysis;
        }

        public String getBbtCurveAnalysis() {
            return bbtCurveAnalysis;
        }

        public void setBbtCurveAnalysis(String bbtCurveAnalysis) {
            this.bbtCurveAnalysis = bbtCurveAnalysis;
        }

        public String getOvulationAnalysis() {
            return ovulationAnalysis;
        }

        public void setOvulationAnalysis(String ovulationAnalysis) {
            this.ovulationAnalysis = ovulationAnalysis;
        }
    }
}
