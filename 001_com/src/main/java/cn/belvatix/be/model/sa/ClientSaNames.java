/*
 * Collects independent nested enums, each built the same way: a private final int code set by the
 * constructor, a getValue accessor, and a static fromValue that scans values() in declaration
 * order and returns the first constant with that code, or null when none has it. The enums share
 * no state, and codes restart at 0 in each one, so the same number, or even the same constant
 * name, carries different codes in different enums. A code must always be decoded with the enum
 * that produced it.
 */
package cn.belvatix.be.model.sa;

import cn.belvatix.be.model.Course;
import cn.belvatix.be.model.SearchResult;
import cn.belvatix.be.model.analysis.PregnancyPrediction;
import cn.belvatix.be.model.bodystatus.Water;
import cn.belvatix.be.model.bodystatus.summary.PeriodSummary;
import cn.belvatix.be.model.course.CourseSearchResult;

import java.util.Calendar;

/**
 * Names and codes of the analytics (SA) events, sources and properties the client reports.
 */
public class ClientSaNames {

    /**
     * Codes run 0 to 13 in declaration order, so each code equals ordinal() today; getValue is
     * still the one to use, because inserting a constant mid-list would shift ordinal() while
     * every explicit code stays put.
     */
    public enum EnterPrimeCenterChannel {
        /**
         * Code 0 is also the default of an unset int, so decoding such a field gives Unknown
         * rather than null.
         */
        Unknown(0),
        KOL(1),
        HomePageNormalBanner(2),
        AnalysisFreeTrail(3),
        Analysis(4),
        RecordSex(5),
        LogListSexIcon(6),
        CycleCurve(7),
        Course(8),
        HomePageDrawerReminder(9),
        HomePageConceptionRate(10),
        CalenderBanner(11),
        Shop(12),
        CourseSearchResult(13),
        /**
         * This semicolon closes the constant list; the field, constructor and methods must come
         * after it.
         */
        ;

        /**
         * Final and set once per constant, so the code cannot change after the enum class
         * initialises.
         */
        private final int value;

        /**
         * Enum constructors are implicitly private; this one runs once per constant while the enum
         * class initialises.
         */
        EnterPrimeCenterChannel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static EnterPrimeCenterChannel fromValue(int value) {
            for (EnterPrimeCenterChannel type : EnterPrimeCenterChannel.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // Reached only when no constant carries the code, so callers must null-check the
            // result.
            return null;
        }
    }

    /**
     * Codes run 0 to 56 in declaration order. Names shared with EnterPrimeCenterChannel carry
     * other codes here: HomePageNormalBanner is 11 here and 2 there, AnalysisFreeTrail is 9 here
     * and 3 there.
     */
    public enum EnterPrimeCenterSource {
        Unknown(0),
        RegisterPage(1),
        Comember(2),
        MePagePrimeSubscription(3),
        FreeTrialCancelRecall(4),
        OpenScreenAd(5),
        ChangeGoal(6),
        WelcomeBonus(7),
        MessageCenter(8),
        AnalysisFreeTrail(9),
        HomePageBanner(10),
        HomePageNormalBanner(11),
        HomepageActivity(12),
        RedeemPointsPrimePage(13),
        ChartLikeMePage(14),
        HistoryPeriodOverlayPage(15),
        CMBehaviorPage(16),
        SexBehaviorPage(17),
        LHTestBehaviorPage(18),
        BBTBehaviorPage(19),
        CycleStatisticPage(20),
        SymptomsStatisticPage(21),
        PeriodCount(22),
        RenewReminder(23),
        AnalysisDataExportPage(24),
        HorizontalCurveUnlockPage(25),
        MePageDataExport(26),
        AppThemeSettingPage(27),
        MePagePartner(28),
        NewHomePage(29),
        PeriodDistributionPage(30),
        ConceiveGuidePage(31),
        SymptomPrediction(32),
        TodayAnalysisPage(33),
        PMS(34),
        HistoryAnalysisPage(35),
        PregnancyPredictionPage(36),
        AnalysisPopup(37),
        /**
         * The underscore-named constants are codes of their own, 38 to 44, not variants of
         * TodayAnalysisPage at 33; fromValue(38) returns only TodayAnalysisPage_ConceptionRate.
         */
        TodayAnalysisPage_ConceptionRate(38),
        TodayAnalysisPage_CycleCalendar(39),
        TodayAnalysisPage_HormoneLevels(40),
        TodayAnalysisPage_BBTCurve(41),
        TodayAnalysisPage_LHTest(42),
        TodayAnalysisPage_CMInterpretation(43),
        TodayAnalysisPage_OvulationSymptoms(44),
        PeriodSummaryPage(45),
        PrimeNewGift(46),
        CurrentCycleMoodInterpretation(47),
        /**
         * Likewise 48 to 51 stand apart from PregnancyPredictionPage at 36.
         */
        PregnancyPredictionPage_EarlyPregnancyChartAnalysis(48),
        PregnancyPredictionPage_EarlyPregnancySymptoms(49),
        PregnancyPredictionPage_EarlyPregnantTestStrip(50),
        PregnancyPredictionPage_DueDatePrediction(51),
        CoursePage(52),
        SearchResult(53),
        RelatedTopics(54),
        TopicsYouMayLike(55),
        HomePageDrawer(56),
        ;

        private final int value;

        EnterPrimeCenterSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static EnterPrimeCenterSource fromValue(int value) {
            // Same scan as the other lookups, over 57 constants: fromValue(56) gives
            // HomePageDrawer and fromValue(57) gives null.
            for (EnterPrimeCenterSource type : EnterPrimeCenterSource.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Only codes 0 and 1 exist; fromValue(2) or any negative code returns null.
     */
    public enum UploadTestStripType {
        PregnancyTest(0),
        OvulationTest(1),
        ;

        private final int value;

        UploadTestStripType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static UploadTestStripType fromValue(int value) {
            for (UploadTestStripType type : UploadTestStripType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes 0 to 6 follow declaration order; anything outside that range decodes to null.
     */
    public enum RateInAppstoreSource {
        REDEEMING_POINTS_SUCCESSFULLY(0),
        PRAISE_GUIDE_FROM_HOME(1),
        DETERMINING_OVULATION_DAY_BY_TEMPERATURE_CURVE(2),
        POINTS_TASK(3),
        SWITCHING_PURPOSE_TO_PREGNANCY(4),
        RECOGNIZING_LH_HIGH_BY_OVULATION_TEST_PAPER(5),
        RECOGNIZING_LH_HIGH_BY_PREGNANCY_TEST_PAPER(6),
        ;

        private final int value;

        RateInAppstoreSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static RateInAppstoreSource fromValue(int value) {
            for (RateInAppstoreSource type : RateInAppstoreSource.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * PeriodStart takes code 0 here, while PushReminderContent keeps 0 for Unknown and moves each
     * shared topic up by one, for instance Water is 6 here and 7 there, so a code cannot be passed
     * between the two enums unchanged.
     */
    public enum OriginalReminders {
        PeriodStart(0),
        PeriodEnd(1),
        Ovulation(2),
        LHTest(3),
        /**
         * valueOf must be given this exact spelling, which differs from the matching constant in
         * PushReminderContent.
         */
        CervivalMucusRecord(4),
        BBT(5),
        Water(6),
        Medication(7),
        ;

        private final int value;

        OriginalReminders(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static OriginalReminders fromValue(int value) {
            // Example: fromValue(7) gives Medication and fromValue(8) gives null, though
            // PushReminderContent decodes 8 as Medication.
            for (OriginalReminders type : OriginalReminders.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes 0 to 9; PMS at 9 has no counterpart in OriginalReminders, whose codes stop at 7.
     */
    public enum PushReminderContent {
        Unknown(0),
        PeriodStart(1),
        PeriodEnd(2),
        Ovulation(3),
        LHTest(4),
        CervicalMucusRecord(5),
        BBT(6),
        Water(7),
        Medication(8),
        PMS(9),
        ;

        private final int value;

        PushReminderContent(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static PushReminderContent fromValue(int value) {
            // Example: fromValue(1) gives PeriodStart, whereas OriginalReminders.fromValue(1)
            // gives PeriodEnd.
            for (PushReminderContent type : PushReminderContent.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes are zero-based, so the star count is code plus one: STAR_1 is 0 and STAR_5 is 4, and
     * fromValue(5) returns null rather than STAR_5.
     */
    public enum RateInAppstoreStatus {
        STAR_1(0),
        STAR_2(1),
        STAR_3(2),
        STAR_4(3),
        STAR_5(4),
        ;

        private final int value;

        RateInAppstoreStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static RateInAppstoreStatus fromValue(int value) {
            // Example: fromValue(2) gives STAR_3, that is three stars.
            for (RateInAppstoreStatus type : RateInAppstoreStatus.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes 0 to 5 in declaration order; a code of 6 or more, or any negative one, decodes to
     * null.
     */
    public enum EditPeriodSource {
        RecordSymptom(0),
        LogPeriod(1),
        EditPeriod(2),
        StartPeriod(3),
        EndPeriod(4),
        Calendar(5),
        ;

        private final int value;

        EditPeriodSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static EditPeriodSource fromValue(int value) {
            for (EditPeriodSource type : EditPeriodSource.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Close is 0 and Done is 1; other codes decode to null.
     */
    public enum ClickSoftwarePrimePageButton {
        Close(0),
        Done(1),
        ;

        private final int value;

        ClickSoftwarePrimePageButton(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ClickSoftwarePrimePageButton fromValue(int value) {
            for (ClickSoftwarePrimePageButton type : ClickSoftwarePrimePageButton.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * ExportData is 1 here but 15 in ConfirmPrimeMemberStatusSource, another case where codes
     * cannot be mixed across enums.
     */
    public enum PrimeFeature {
        Unknown(0),
        ExportData(1),
        ;

        private final int value;

        PrimeFeature(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static PrimeFeature fromValue(int value) {
            for (PrimeFeature type : PrimeFeature.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Same codes as MemberStatus, ACTIVE 0 and INACTIVE 1, yet the two are distinct types: a
     * constant of one cannot be passed where the other is expected, even though getValue returns
     * equal numbers.
     */
    public enum ClickAnalysisFeatureStatus {
        ACTIVE(0),
        INACTIVE(1),
        ;

        private final int value;

        ClickAnalysisFeatureStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ClickAnalysisFeatureStatus fromValue(int value) {
            for (ClickAnalysisFeatureStatus type : ClickAnalysisFeatureStatus.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Yes is 0 and No is 1, so the code must not be read as a boolean where nonzero means true.
     */
    public enum ClickPayment2ndPopButton {
        Yes(0),
        No(1),
        ;

        private final int value;

        ClickPayment2ndPopButton(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ClickPayment2ndPopButton fromValue(int value) {
            for (ClickPayment2ndPopButton type : ClickPayment2ndPopButton.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum MemberStatus {
        ACTIVE(0),
        INACTIVE(1),
        ;

        private final int value;

        MemberStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static MemberStatus fromValue(int value) {
            // fromValue(0) gives ACTIVE, fromValue(1) gives INACTIVE, and 2 gives null.
            for (MemberStatus type : MemberStatus.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * FirstTime is 0, so an unset int decodes to FirstTime rather than null.
     */
    public enum ClickPayment2ndPopState {
        FirstTime(0),
        NotFirstTime(1),
        ;

        private final int value;

        ClickPayment2ndPopState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ClickPayment2ndPopState fromValue(int value) {
            for (ClickPayment2ndPopState type : ClickPayment2ndPopState.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Abnormal is 0 and None is 1, so a zero left in an unset int decodes to Abnormal, not None.
     */
    public enum ClickAnalysisFeatureDot {
        Abnormal(0),
        None(1),
        ;

        private final int value;

        ClickAnalysisFeatureDot(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ClickAnalysisFeatureDot fromValue(int value) {
            for (ClickAnalysisFeatureDot type : ClickAnalysisFeatureDot.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes 0 to 19 do not line up with the related EnterPrimeCenterSource ones: PMS is 4 here and
     * 34 there, SexBehavior is 9 here while SexBehaviorPage is 17 there.
     */
    public enum ClickAnalysisFeatureFeature {
        Overlay(0),
        PeriodDistribution(1),
        PeriodSummary(2),
        SymptomPrediction(3),
        PMS(4),
        TodayAnalysisPage(5),
        HistoryAnalysisPage(6),
        ConceiveGuide(7),
        PregnancyPrediction(8),
        SexBehavior(9),
        BBTBehavior(10),
        CMBehavior(11),
        LHTestBehavior(12),
        ChartLikeMe(13),
        HistoryPeriodOverlay(14),
        CycleStatistic(15),
        SymptomsStatistic(16),
        PeriodCount(17),
        AnalysisDataExport(18),
        CurrentCycleMoodInterpretation(19),
        ;

        private final int value;

        ClickAnalysisFeatureFeature(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ClickAnalysisFeatureFeature fromValue(int value) {
            // Example: fromValue(19) gives CurrentCycleMoodInterpretation and fromValue(20) gives
            // null.
            for (ClickAnalysisFeatureFeature type : ClickAnalysisFeatureFeature.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * A single constant, so fromValue accepts code 0 alone and returns null for every other
     * number.
     */
    public enum EnterPairDeviceSource {
        MyDevice(0),
        ;

        private final int value;

        EnterPairDeviceSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static EnterPairDeviceSource fromValue(int value) {
            for (EnterPairDeviceSource type : EnterPairDeviceSource.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes 0 to 2 in declaration order; fromValue(3) returns null.
     */
    public enum PopHardwareAbnormalResult {
        CLICKING_CONTACT_US(0),
        CLICKING_CROSS_ICON(1),
        CLICKING_CANCEL_BUTTON(2),
        ;

        private final int value;

        PopHardwareAbnormalResult(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static PopHardwareAbnormalResult fromValue(int value) {
            for (PopHardwareAbnormalResult type : PopHardwareAbnormalResult.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes follow declaration order rather than grouping: OTHERS sits at 4 between named
     * channels, so a new constant appended at the end would take 7 without moving any existing
     * code.
     */
    public enum ReferChannel {
        WECHAT_FRIENDS(0),
        WECHAT_CIRCLE(1),
        QQ(2),
        TWITTER(3),
        OTHERS(4),
        FACEBOOK(5),
        EMAIL(6),
        ;

        private final int value;

        ReferChannel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ReferChannel fromValue(int value) {
            for (ReferChannel type : ReferChannel.values()) {
                // Example: fromValue(4) gives OTHERS and fromValue(7) gives null.
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Default holds code 0, so an unset int decodes to Default.
     */
    public enum ScrollPrimePageVerticallyModuleName {
        Default(0),
        FeatureList(1),
        Review(2),
        FeatureCompare(3),
        ;

        private final int value;

        ScrollPrimePageVerticallyModuleName(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ScrollPrimePageVerticallyModuleName fromValue(int value) {
            for (ScrollPrimePageVerticallyModuleName type : ScrollPrimePageVerticallyModuleName.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes 0 to 5 follow the order the constants are declared in; fromValue(6) returns null.
     */
    public enum SingnUpPageName {
        AllowNotifications(0),
        SetGoal(1),
        SetYearOfBirth(2),
        AvgPeriodLength(3),
        AvgCycleLength(4),
        LastPeriodStart(5),
        ;

        private final int value;

        SingnUpPageName(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static SingnUpPageName fromValue(int value) {
            for (SingnUpPageName type : SingnUpPageName.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes 0 to 5 in declaration order; other numbers decode to null.
     */
    public enum UploadPostSource {
        HCGShare(0),
        BBTShare(1),
        Screenshot(2),
        LHShare(3),
        MeInPost(4),
        PostIcon(5),
        ;

        private final int value;

        UploadPostSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static UploadPostSource fromValue(int value) {
            for (UploadPostSource type : UploadPostSource.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * One constant with code 0; fromValue returns null for any other number.
     */
    public enum SubscriptionPage {
        PrimePage(0),
        ;

        private final int value;

        SubscriptionPage(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static SubscriptionPage fromValue(int value) {
            for (SubscriptionPage type : SubscriptionPage.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes 0 to 15. Several names repeat elsewhere with other codes, such as PMS, which is 5
     * here, 9 in PushReminderContent and 34 in EnterPrimeCenterSource.
     */
    public enum ConfirmPrimeMemberStatusSource {
        CurrentCycleInterpretation(0),
        PreviousCycleInterpretation(1),
        ConceptionGuidance(2),
        ConceptionPrediction(3),
        SymptomPrediction(4),
        PMS(5),
        CycleStatistic(6),
        PeriodStatistic(7),
        SymptomStatistic(8),
        SexScore(9),
        BBTScore(10),
        CMScore(11),
        LHScore(12),
        SimilarCurves(13),
        CurvesOverlay(14),
        ExportData(15),
        ;

        private final int value;

        ConfirmPrimeMemberStatusSource(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ConfirmPrimeMemberStatusSource fromValue(int value) {
            for (ConfirmPrimeMemberStatusSource type : ConfirmPrimeMemberStatusSource.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes follow declaration order, not the letters or digits inside the names: CODE_L3 is 2 and
     * CODE_H2 is 3, so a name's suffix says nothing about its code.
     */
    public enum ReportTestStripIssueError {
        CODE_H1(0),
        CODE_L1(1),
        CODE_L3(2),
        CODE_H2(3),
        ;

        private final int value;

        ReportTestStripIssueError(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ReportTestStripIssueError fromValue(int value) {
            // Example: fromValue(2) gives CODE_L3 and fromValue(3) gives CODE_H2.
            for (ReportTestStripIssueError type : ReportTestStripIssueError.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * ACTION_CANCEL is 1 here but 0 in RateTestStripAction, so the two action enums cannot share
     * decoding.
     */
    public enum ReportTestStripIssueAction {
        ACTION_CONTACT_US(0),
        ACTION_CANCEL(1),
        ;

        private final int value;

        ReportTestStripIssueAction(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ReportTestStripIssueAction fromValue(int value) {
            for (ReportTestStripIssueAction type : ReportTestStripIssueAction.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes 0 to 2 in declaration order; fromValue(3) returns null.
     */
    public enum RateTestStripAction {
        ACTION_CANCEL(0),
        ACTION_FEEDBACK(1),
        ACTION_GO(2),
        ;

        private final int value;

        RateTestStripAction(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static RateTestStripAction fromValue(int value) {
            for (RateTestStripAction type : RateTestStripAction.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
