/*
 * Holds one points-history record as mutable fields: user, title, points, a type code, timestamp,
 * language, resourceId, appFlag, extendInfo text and transactionType. equals and hashCode read the
 * same ten fields and leave out transactionType, so the two stay consistent with each other. They
 * work as hash keys only while those fields are left unchanged. The nested enums define integer
 * codes behind getValue: Type, which can also map a stored code back through fromValue;
 * TransactionType, covering all, earned or spent points; and two enums numbering period and
 * pregnancy daily records.
 */
package cn.belvatix.be.model.point;

public class PointTransactionInfo {

    private int id;

    private int userId;

    private String title;

    private int points;

    private int type;

    private int timestamp;

    private int language;

    private int resourceId;

    private int appFlag;

    private String extendInfo;

    private int transactionType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public String toString() {
        // Prints every field except transactionType; a null title or extendInfo shows as 'null'
        // inside the quotes, the same as the text null.
        return "PointTransactionInfo{" +
                "id=" + id +
                ", userId=" + userId +
                ", title='" + title + '\'' +
                ", points=" + points +
                ", type=" + type +
                ", timestamp=" + timestamp +
                ", language=" + language +
                ", resourceId=" + resourceId +
                ", appFlag=" + appFlag +
                ", extendInfo='" + extendInfo + '\'' +
                '}';
    }

    // 积分明细查询类型
    public static enum TransactionType {
        ALL(0),
        EARN_POINTS(1),
        CONSUME_POINTS(2);


        /**
         * Not final, but there is no setter, so each constant keeps the code it was built with.
         */
        private int value;

        TransactionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    @Override
    public boolean equals(Object o) {
        // Same reference returns true at once; getClass rather than instanceof means a subclass
        // instance never equals a PointTransactionInfo, even with equal fields.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PointTransactionInfo that = (PointTransactionInfo) o;

        // The int fields are checked first with !=, before the String comparisons below;
        // transactionType is not among them.
        if (id != that.id) return false;
        if (userId != that.userId) return false;
        if (points != that.points) return false;
        if (type != that.type) return false;
        if (timestamp != that.timestamp) return false;
        if (language != that.language) return false;
        if (resourceId != that.resourceId) return false;
        if (appFlag != that.appFlag) return false;
        // Null-safe: two null titles match, while a null and a non-null title do not.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return extendInfo != null ? extendInfo.equals(that.extendInfo) : that.extendInfo == null;

    }

    @Override
    public int hashCode() {
        // Seeds with id and folds in each later field as 31 * result + field, in the order equals
        // reads them; a null String adds 0. With id 1, userId 2 and all else zero or null, the
        // step after userId gives 33, and each later zero field multiplies it by 31. Overflow
        // wraps silently, which hashCode allows.
        int result = id;
        result = 31 * result + userId;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + points;
        result = 31 * result + type;
        result = 31 * result + timestamp;
        result = 31 * result + language;
        result = 31 * result + resourceId;
        result = 31 * result + appFlag;
        result = 31 * result + (extendInfo != null ? extendInfo.hashCode() : 0);
        return result;
    }

    // 孕期每日记录类型
    public static enum PeriodDailyTypePregancy {
        /**
         * Codes 20 to 24 follow the period codes, which end at 19, so the two enums never share a
         * number, although both have Diet_Details (12 there, 22 here).
         */
        Fetal_Movement_Records(20),
        Record_of_Contractions(21),
        Diet_Details(22),
        Fundal_Height(23),
        Abdominal_circumference(24);

        private int value;

        PeriodDailyTypePregancy(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Rewrites the code on the single shared enum constant, so every user of that constant in
         * the JVM sees the change, and two constants can end up with the same code.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }

    // 经期每日记录类型
    public static enum PeriodDailyType {
        /**
         * Codes run 1 to 19 with no gaps; unlike Type, this enum has no method that maps a stored
         * code back to a constant.
         */
        spotting(1),
        Cervical_Mucus(2),
        Cervical_Position(3),
        Fern_Test(4),
        Laboratory_Report(5),
        LH_Test(6),
        Ovulation(7),
        HCG_Test(8),
        PDG_Test(9),
        Sex(10),
        Water(11),
        Diet_Details(12),
        Sleep(13),
        Mood(14),
        Exercise(15),
        Weight(16),
        Medication(17),
        A_R_T(18),
        Alcohol(19);

        private int value;

        PeriodDailyType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * As in the pregnancy enum, the new code applies to this constant everywhere in the
         * running JVM.
         */
        public void setValue(int value) {
            this.value = value;
        }
    }

    // 积分明细来源
    public static enum Type {
        /**
         * Codes are unique and rising but not contiguous: 70 is unused, so fromValue(70) falls
         * through to INVALID like any unknown code.
         */
        INVALID(0),
        PAIR_FEMOMETER(1),
        ADD_PERIOD_DAYS(2),
        ADD_NICKNAME(3),
        ADD_PROFILE_PICTURE(4),
        ADD_BIRTHDAY(5),
        RECORD_BBT(6),
        RECORD_DAILY_NOTES(7),
        READ_AN_ARTICLE(8),
        LIKE_AN_ARTICLE(9),
        SHARE_AN_ARTICLE(10),
        SHARE_MICRO_CLASS(11),
        REDEEM_GOODS(12),
        ADD_CYCLE_LENGTH(13),
        PAIR_EARMO(14),
        PAIR_GROWP(15),
        ADD_FAMILY_ROLE(16),
        ADD_BABY_BASIC_INFO(17),
        ADD_BABY_BIRTH_HEIGHT(18),
        ADD_BABY_BIRTH_WEIGHT(19),
        ADD_BABY_BIRTH_HEAD_CIRCUMFERENCE(20),
        ADD_BABY_BIRTH_GESTATIONAL_AGE(21),
        UPLOAD_HOME_PAGE_BANNER(22),
        UPLOAD_FROM_EARMO(23),
        UPLOAD_FROM_GROWP(24),
        ADD_DAILY_RECORD(25),
        ADD_BABY_DIARY_BANNER(26),
        UPGRADE_FIRMWARE(27),
        UPGRADE_APP(28),
        MICRO_CLASS_REGISTER(29),
        MICRO_CLASS_INVITE_FRIEND(30),
        ADD_VACCINE_RECORD(31),
        ADD_BBT_MANUALLY(32),
        FIVE_STAR_REVIEW(33),
        ACTIVITY(34),
        PROMOTION_ADD_NICKNAME(35),
        PROMOTION_ADD_PROFILE_PICTURE(36),
        PROMOTION_ADD_BIRTHDAY(37),
        PAIR_VINCA2(38),
        PAIR_IVY(39),
        FINISH_QUESTIONNAIRE(40),
        PAIR_BUTTERFLY(41),
        SPECIAL_QUESTIONNAIRE(42),
        INDONESIA_REGISTERED(43),
        FREE_TRAIL_GIFT_CARD(44),
        DISCOUNT_GIFT_CARD(45),
        EMAIL_VERIFICATION(46),
        RATE_OUR_APP(47),
        TURN_ON_REMINDERS(48),
        ADD_MEDICAL_HISTORY(49),
        ADD_BIRTH_CONTROL(50),
        COMPLETE_GUIDED_COURSE(51),
        SET_AN_INTELLIGENT_REMINDER(52),
        THREE_DAYS_OF_CONTINUOUS_LOGIN(53),
        FIVE_DAYS_OF_CONTINUOUS_LOGIN(54),
        POST_A_USER_STORY(55),
        COMMENT_ON_USER_STORIES(56),
        PAIR_FEMOMETER_LILAC(57),

        BROWSE_COURSE(58),

        //积分增加extra type
        CheckIn(59),
        DiaryPhoto(60),
        DiaryOther(61),
        SetReminder(62),
        ReadRecommendedArticles(63),
        ReadGuashaIntroduction(64),
        PlayCourse(65),
        InvitationBeRegistered(66),
        InvitationSubscription(67),
        InvitationRegistration(68),

        Record_Each_Period_Cycle(69),
        Record_PMS(71),
        Record_Period_Detail(72),
        Record_Symptoms(73),
        Record_Other_Data(74),

        Record_Daily_Period_Details_during_Menstruation(75),

        BUY_PRODUCT_IN_SHOP(76),

        PRODUCT_COMMENT_ADD_IMAGES(77),

        COURSE_EXCHANGE(78),

        FEMOMETER_CHECK_IN(79),

        SET_NICKNAME_AND_AVATAR_EXTRA_BONUS(80),

        USER_2022_YEAR_REPORT(81),

        FEMOMETER_SUPPLEMENT(82),

        /// For FaceJoy
        FACEJOY_SUPPLEMENT(83),
        FACEJOY_DAILY_GOAL(84),
        FACEJOY_DAILY_COURSE(85),
        FACEJOY_DAILY_TA_COURSE(86),

        FACEYOGI_BIND_EMAIL(87),
        ;



        private final  int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Scans values() in order and compares after unboxing the argument, so fromValue(12)
         * returns REDEEM_GOODS. A code with no constant, such as a negative one or anything above
         * 87, returns INVALID, and fromValue(0) also gives INVALID, so a caller cannot tell code 0
         * from an unknown code. A null argument throws NullPointerException at the unboxing.
         */
        public static Type fromValue(Integer value) {
            for (Type type : Type.values()) {
                if (value==type.getValue()) {
                    return type;
                }
            }
            return INVALID;
        }

        public int getValue() {
            return value;
        }
    }
}
