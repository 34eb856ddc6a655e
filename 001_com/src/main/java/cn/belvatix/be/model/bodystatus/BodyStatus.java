/*
 * A reader of a record first resolves its StatusType, then parses the detail string into the class
 * getDetailClazz returns; the int fields such as value, timestamp and flag sit beside that
 * payload. The record keeps type as the enum constant itself, while StatusType.getValue and
 * fromValue convert it to and from its integer code. Bits of the flag field are tested against
 * Flag values.
 */
package cn.belvatix.be.model.bodystatus;

/**
 * One body status record of a user (or family member) for one day. detail holds the JSON of the
 * record, whose class is given by type (see StatusType.getDetailClazz).
 */
public class BodyStatus {
    /**
     * Fields left unset read as 0 or null, the Java defaults; nothing here validates ids or times.
     */
    private int userId;
    private int familyMemberId;
    private int timestamp;  // unix 时间戳
    /**
     * Null on a new instance until setType is called, so getType().getDetailClazz() on such a
     * record throws NullPointerException.
     */
    private BodyStatus.StatusType type;
    private int value;  // 当前异常值
    private String description;  // 对异常值的描述
    private String detail;  // 对状态的详情描述 (JSON)
    /**
     * An int like timestamp; no conversion between the two times is done in this class.
     */
    private int createTime;
    private int timeZone;  // 时区偏移
    /**
     * Kept separate from flag; no bit meanings for it are declared in this file.
     */
    private int appFlag;
    private int flag;  // see Flag

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getFamilyMemberId() {
        return familyMemberId;
    }

    public void setFamilyMemberId(int familyMemberId) {
        this.familyMemberId = familyMemberId;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public BodyStatus.StatusType getType() {
        return type;
    }

    public void setType(BodyStatus.StatusType type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public enum StatusType {
        /**
         * UNKNOWN, BBT and PRENATAL_TEST all map to the base BodyStatusDetail, which declares no
         * fields, so their detail JSON has no typed fields to be read into.
         */
        UNKNOWN(0, BodyStatusDetail.class),
        PERIOD(1, MenstruationInfo.class),
        OVULATION_TEST(2, OvulationTestResult.class),
        PREGNANCY_TEST(3, PregnancyTestResult.class),
        MUCUS(4, CervicalMucus.class),
        CERVICAL_POSITION(5, CervicalPosition.class),
        SEX(6, SexInfo.class),
        PHYSICAL_SYMPTOMS(7, PhysicalSymptoms.class),
        EMOTIONS(8, Emotions.class),
        SPOTTING(9, SpottingInfo.class),
        PILL(10, MedicationInfo.class),
        WEIGHT(11, WeightInfo.class),
        SLEEP(12, SleepInfo.class),
        EXERCISE(13, ExerciseInfo.class),
        ALCOHOL(14, AlcoholInfo.class),
        OVULATION(15, OvulationInfo.class),
        DAILY_NOTES(16, DailyNotes.class),
        SALIVA(17, Saliva.class),
        WATER(18, Water.class),
        ARTIFICIAL_PREGNANCY(19, ArtificialPregnancy.class),
        LABORATORY_REPORT(20, LaboratoryReport.class),
        PDG_TEST_RESULT(21, PDGTestResult.class),
        FSH_TEST_RESULT(22, FSHTestResult.class),
        E1G_TEST_RESULT(23, E1GTestResult.class),
        TSH_TEST_RESULT(24, TSHTestResult.class),
        PREGNANT(25, PregnancyInfo.class),
        PREGNANT_FOOD_INFO(26, PregnantFoodInfo.class),
        PREGNANT_PHOTO(27, PregnantPhoto.class),
        CONTRACTION(28, Contraction.class),
        FETAL_MOVEMENT(29, FetalMovement.class),
        UTERUS_HEIGHT(30, UterusHeight.class),
        ABDOMINAL_CIRCUMFERENCE(31, AbdominalCircumference.class),
        GROWTH(32, Growth.class),
        BBT(33, BodyStatusDetail.class),
        PRENATAL_TEST(34, BodyStatusDetail.class),
        ;

        private final int value;
        /**
         * Bounded to BodyStatusDetail subclasses, so every constant's class can be handled as the
         * common base.
         */
        private final Class<? extends BodyStatusDetail> detailClazz;

        StatusType(int value, Class<? extends BodyStatusDetail> detailClazz) {
            this.value = value;
            this.detailClazz = detailClazz;
        }

        public int getValue() {
            return value;
        }

        /** The class that the detail JSON of a record of this type is read into. */
        public Class<? extends BodyStatusDetail> getDetailClazz() {
            return detailClazz;
        }

        /** A value with no match gives UNKNOWN. */
        public static StatusType fromValue(int value) {
            // Scans all 35 constants per call; for example 14 gives ALCOHOL, whose detail class is
            // AlcoholInfo. Codes happen to equal ordinals, but lookup compares stored values, so
            // reordering constants keeps each code intact.
            for (StatusType type : StatusType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Bits of the flag field.
     */
    public enum Flag {
        /**
         * Bit 1, the lowest: a record carries it when (flag & 1) != 0, whatever other bits are
         * set.
         */
        BODY_STATUS_FLAG_DEVICE_UPLOADED(1),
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
            // Matches the whole value, so a flag of 3 returns null even though bit 1 is set.
            for (Flag type : Flag.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
