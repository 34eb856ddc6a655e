/*
 * Resolves layout resource ids and view tags to data-binding objects, and answers the reverse
 * lookups a mapper must support. getDataBinder maps the resource id to a private number from 1 to
 * 262 through INTERNAL_LAYOUT_ID_LOOKUP, demands a non-null view tag, picks one of six helpers by
 * (number - 1) / 50, and that helper checks the tag before building the binding. getLayoutId maps
 * a tag string back to a resource id through InnerLayoutIdLookup, and convertBrIdToString maps a
 * numeric binding id to its name through InnerBrLookup. collectDependencies returns mappers from
 * other packages. Every table is filled by a static initializer and afterwards only read.
 */
package com.bm.android.thermometer;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bm.android.thermometer.databinding.ActivityAbdominalGirthEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityAlcoholEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityAnalyzeHistoryBindingImpl;
import com.bm.android.thermometer.databinding.ActivityAppThemeBindingImpl;
import com.bm.android.thermometer.databinding.ActivityArtificialPregnancyEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityBodyStatusLogBindingImpl;
import com.bm.android.thermometer.databinding.ActivityBodyStatusSettingBindingImpl;
import com.bm.android.thermometer.databinding.ActivityBodystatusAddMoreBindingImpl;
import com.bm.android.thermometer.databinding.ActivityBodystatusFeedbackBindingImpl;
import com.bm.android.thermometer.databinding.ActivityCalendarEditPeriodBindingImpl;
import com.bm.android.thermometer.databinding.ActivityCervicalAddBindingImpl;
import com.bm.android.thermometer.databinding.ActivityChangePurposePrimeAbtestBindingImpl;
import com.bm.android.thermometer.databinding.ActivityChangePurposeUnprimeAbtestBindingImpl;
import com.bm.android.thermometer.databinding.ActivityCmAssistantBindingImpl;
import com.bm.android.thermometer.databinding.ActivityCmpositionEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityCurveBbtBindingImpl;
import com.bm.android.thermometer.databinding.ActivityCycleStatisticBindingImpl;
import com.bm.android.thermometer.databinding.ActivityDetectCmResultBindingImpl;
import com.bm.android.thermometer.databinding.ActivityDueDateEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityEatingHabitsEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityEmotionEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityExerciseEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityFernTestEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityFreeTrailDescBindingImpl;
import com.bm.android.thermometer.databinding.ActivityFundalHeightEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityGestationalAgeEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityHappyBirthdayBindingImpl;
import com.bm.android.thermometer.databinding.ActivityHcgTestAddBindingImpl;
import com.bm.android.thermometer.databinding.ActivityHistoryPeriodBindingImpl;
import com.bm.android.thermometer.databinding.ActivityHomeInTestPaperBindingImpl;
import com.bm.android.thermometer.databinding.ActivityHorizontalCycleBindingImpl;
import com.bm.android.thermometer.databinding.ActivityHorizontalCycleBindingLandImpl;
import com.bm.android.thermometer.databinding.ActivityHorizontalLhIvy2BindingImpl;
import com.bm.android.thermometer.databinding.ActivityHorizontalLhIvy301BindingImpl;
import com.bm.android.thermometer.databinding.ActivityInputInvitationCodeBindingImpl;
import com.bm.android.thermometer.databinding.ActivityInvitationGiftBindingImpl;
import com.bm.android.thermometer.databinding.ActivityLhTestAddBindingImpl;
import com.bm.android.thermometer.databinding.ActivityLilacDeviceDetailBindingImpl;
import com.bm.android.thermometer.databinding.ActivityLilacVibrationStrengthSettingBindingImpl;
import com.bm.android.thermometer.databinding.ActivityLoginHistoryBindingImpl;
import com.bm.android.thermometer.databinding.ActivityMainBindingImpl;
import com.bm.android.thermometer.databinding.ActivityManualTemperatureBindingImpl;
import com.bm.android.thermometer.databinding.ActivityMoveRegionBindingImpl;
import com.bm.android.thermometer.databinding.ActivityNewAnalyzeBindingImpl;
import com.bm.android.thermometer.databinding.ActivityNewCycleLogBindingImpl;
import com.bm.android.thermometer.databinding.ActivityNpsBindingImpl;
import com.bm.android.thermometer.databinding.ActivityNpsModuleBindingImpl;
import com.bm.android.thermometer.databinding.ActivityOpenNotificationBindingImpl;
import com.bm.android.thermometer.databinding.ActivityOvulationDayEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPdgTestAddBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPeriodDateSelectBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPeriodDetailEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPeriodStatisticBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPhysicalSymptomsEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPillEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPmsBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimeCancelQuestionBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimeCancelQuestionDetailBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimeNewcomerPromotionBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimePromotionBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimeRecallBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimeRecommendedPlanBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimeRenewBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimeUnsubBtestBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPrimeUnsubscribeBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPromotionBirthdayBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPromotionCancelBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPromotionContinueClickBindingImpl;
import com.bm.android.thermometer.databinding.ActivityPromotionPeriodBindingImpl;
import com.bm.android.thermometer.databinding.ActivityQuestionCommitSuccessBindingImpl;
import com.bm.android.thermometer.databinding.ActivityQuestionnaireBindingImpl;
import com.bm.android.thermometer.databinding.ActivityScreenshotShareBindingImpl;
import com.bm.android.thermometer.databinding.ActivitySetHistoryPregnantBindingImpl;
import com.bm.android.thermometer.databinding.ActivitySexEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivitySimpleHistoryPeriodBindingImpl;
import com.bm.android.thermometer.databinding.ActivitySleepEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivitySpottingEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivitySymptomForecastBindingImpl;
import com.bm.android.thermometer.databinding.ActivityTemperatureEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityWaterEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityWaterSettingBindingImpl;
import com.bm.android.thermometer.databinding.ActivityWeightEditBindingImpl;
import com.bm.android.thermometer.databinding.ActivityWelcomeBindingImpl;
import com.bm.android.thermometer.databinding.ActivityYearBindingImpl;
import com.bm.android.thermometer.databinding.DialogSpecialGiftBindingImpl;
import com.bm.android.thermometer.databinding.FragmentContentBindingImpl;
import com.bm.android.thermometer.databinding.FragmentCycleCurveVerticalBindingImpl;
import com.bm.android.thermometer.databinding.FragmentInsightBindingImpl;
import com.bm.android.thermometer.databinding.FragmentInteractiveMessageListBindingImpl;
import com.bm.android.thermometer.databinding.FragmentMeProfileBindingImpl;
import com.bm.android.thermometer.databinding.FragmentVerticalBmiChartBindingImpl;
import com.bm.android.thermometer.databinding.FragmentVerticalCurveBindingImpl;
import com.bm.android.thermometer.databinding.FragmentVerticalLhChartBindingImpl;
import com.bm.android.thermometer.databinding.FragmentVerticalLhIvy2ChartBindingImpl;
import com.bm.android.thermometer.databinding.FragmentVerticalLhIvy301ChartBindingImpl;
import com.bm.android.thermometer.databinding.FragmentVerticalTemChartBindingImpl;
import com.bm.android.thermometer.databinding.FragmentVerticalWeightChartBindingImpl;
import com.bm.android.thermometer.databinding.IncludeHorizontalLhTitleBindingImpl;
import com.bm.android.thermometer.databinding.IncludeHorizontalLhTitleBindingLandImpl;
import com.bm.android.thermometer.databinding.IncludeHorizontalTemperatureTitleBindingImpl;
import com.bm.android.thermometer.databinding.IncludeHorizontalTemperatureTitleBindingLandImpl;
import com.bm.android.thermometer.databinding.ItemBodyStatusSettingGuideCustomizeBindingImpl;
import com.bm.android.thermometer.databinding.ItemBodyStatusSettingHeaderBindingImpl;
import com.bm.android.thermometer.databinding.ItemBodyStatusSettingOtherBindingImpl;
import com.bm.android.thermometer.databinding.LayoutLastSixCyclesTopThreeBindingImpl;
import com.bm.android.thermometer.databinding.LayoutMonthViewWithAnimBindingImpl;
import com.bm.android.thermometer.databinding.LayoutPlanListStyleFBindingImpl;
import com.bm.android.thermometer.databinding.LayoutPmsCompareBindingImpl;
import com.bm.android.thermometer.databinding.LayoutPrimeBottomBindingImpl;
import com.bm.android.thermometer.databinding.LayoutPrimeBottomCountDownBindingImpl;
import com.bm.android.thermometer.databinding.LayoutPrimeTestAItemBindingImpl;
import com.bm.android.thermometer.databinding.LayoutPrimeTestNormalItemBindingImpl;
import com.bm.android.thermometer.databinding.LayoutRecognizeModeBindingImpl;
import com.bm.android.thermometer.databinding.LayoutSymptomForecastEmptyBindingImpl;
import com.bm.android.thermometer.databinding.LayoutSymptomForecastNoPredictBindingImpl;
import com.bm.android.thermometer.databinding.LayoutSymptomViewBindingImpl;
import com.bm.android.thermometer.databinding.LayoutTodaySymptomForecastBindingImpl;
import com.bm.android.thermometer.databinding.LayoutUserTargetBindingImpl;
import com.bm.android.thermometer.databinding.LayoutWeekForecastBindingImpl;
import com.bm.android.thermometer.databinding.LayoutYearItemBindingImpl;
import com.bm.android.thermometer.databinding.NewUiRecordOnDayBindingImpl;
import com.bm.android.thermometer.databinding.RecyclerBodyStatusLogBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusCervicalPhotoItemBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLaboratoryReportItemBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogAddMoreBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogBaseBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogBbtBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogCmBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogDailyNotesBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogDietBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogFetalMovementBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogHcgTestBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogLaboratoryReportBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogLhtestBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogNormalBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogPdgTestBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogPeriodTopBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogSexBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusLogSleepBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusTagBindingImpl;
import com.bm.android.thermometer.databinding.UiBodystatusTitlebarBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarDayNormalItemBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarDaySpecialItemBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarDayTodayItemBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarMonthBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarRecordHeaderBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarReminderRecordBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarSleepRecordBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarSubscribeItemBindingImpl;
import com.bm.android.thermometer.databinding.UiCalendarWeekBindingImpl;
import com.bm.android.thermometer.databinding.UiCervicalPhotoItemBindingImpl;
import com.bm.android.thermometer.databinding.UiCurveSelectedBindingImpl;
import com.bm.android.thermometer.databinding.UiCycleStatisticDataBindingImpl;
import com.bm.android.thermometer.databinding.UiDeviceBindBindingImpl;
import com.bm.android.thermometer.databinding.UiDietAnalysisRecordBindingImpl;
import com.bm.android.thermometer.databinding.UiEmailVerifyWarningBindingImpl;
import com.bm.android.thermometer.databinding.UiFilterModeImageBindingImpl;
import com.bm.android.thermometer.databinding.UiHomeBindViewBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageBannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageBannerDateBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageDeviceBannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageIvy2BannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageIvy301BannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageLhBannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageLilacBannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePagePregnancyBannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageTipsBindingImpl;
import com.bm.android.thermometer.databinding.UiHomePageWeightBannerBindingImpl;
import com.bm.android.thermometer.databinding.UiHomeTitleBarBindingImpl;
import com.bm.android.thermometer.databinding.UiHomeTopBindingImpl;
import com.bm.android.thermometer.databinding.UiHomeTopBirthdayBindingImpl;
import com.bm.android.thermometer.databinding.UiHorizonCurveLhBindingImpl;
import com.bm.android.thermometer.databinding.UiHorizonCurveLhIvy2BindingImpl;
import com.bm.android.thermometer.databinding.UiHorizonCurveLhIvy301BindingImpl;
import com.bm.android.thermometer.databinding.UiHormoneLevelBindingImpl;
import com.bm.android.thermometer.databinding.UiIndexGetStartBindingImpl;
import com.bm.android.thermometer.databinding.UiIvy2LhDescBindingImpl;
import com.bm.android.thermometer.databinding.UiLayoutMatchLinearlayoutBindingImpl;
import com.bm.android.thermometer.databinding.UiLayoutSlicesPageviewBindingImpl;
import com.bm.android.thermometer.databinding.UiLhTestRecordItemBindingImpl;
import com.bm.android.thermometer.databinding.UiLogBbtRecordItemBindingImpl;
import com.bm.android.thermometer.databinding.UiLogDietRecordItemBindingImpl;
import com.bm.android.thermometer.databinding.UiLogSimpleRecordItemBindingImpl;
import com.bm.android.thermometer.databinding.UiLogSleepRecordBindingImpl;
import com.bm.android.thermometer.databinding.UiMarkViewVerticalLhBindingImpl;
import com.bm.android.thermometer.databinding.UiMarkViewVerticalLhIvy301BindingImpl;
import com.bm.android.thermometer.databinding.UiMasterMainIndexBindingImpl;
import com.bm.android.thermometer.databinding.UiMyLastPeriodBindingImpl;
import com.bm.android.thermometer.databinding.UiNewPrimeCurveBindingImpl;
import com.bm.android.thermometer.databinding.UiNewPrimeHorizontalCurveBindingImpl;
import com.bm.android.thermometer.databinding.UiNewPrimeSubBindingImpl;
import com.bm.android.thermometer.databinding.UiNewPrimeSubNoSampleBindingImpl;
import com.bm.android.thermometer.databinding.UiPartnerIndexBannerBindingImpl;
import com.bm.android.thermometer.databinding.UiPeriodBodyStatusCompareBindingImpl;
import com.bm.android.thermometer.databinding.UiPregnancyModifyGuideBindingImpl;
import com.bm.android.thermometer.databinding.UiPrimeItemBindingImpl;
import com.bm.android.thermometer.databinding.UiPrimeItemDiscountBindingImpl;
import com.bm.android.thermometer.databinding.UiPrimeItemDiscountBirthdayBindingImpl;
import com.bm.android.thermometer.databinding.UiPrimeItemExamABindingImpl;
import com.bm.android.thermometer.databinding.UiPrimeItemExamBBindingImpl;
import com.bm.android.thermometer.databinding.UiPrimePlanItemBestValue2BindingImpl;
import com.bm.android.thermometer.databinding.UiPrimePlanItemNormal2BindingImpl;
import com.bm.android.thermometer.databinding.UiPrimeSubCommentBindingImpl;
import com.bm.android.thermometer.databinding.UiRecentPhysiologicalCycleBindingImpl;
import com.bm.android.thermometer.databinding.UiSetTargetSingup3BindingImpl;
import com.bm.android.thermometer.databinding.UiSettingItemBindingImpl;
import com.bm.android.thermometer.databinding.UiSimplePhotoBindingImpl;
import com.bm.android.thermometer.databinding.UiSymptomCategoryBindingImpl;
import com.bm.android.thermometer.databinding.UiSymptomItemBindingImpl;
import com.bm.android.thermometer.databinding.UiUpgradeGuideCalendarBindingImpl;
import com.bm.android.thermometer.databinding.UiUpgradeGuideLogBindingImpl;
import com.bm.android.thermometer.databinding.UiUpgradeGuideWelcomeBindingImpl;
import com.bm.android.thermometer.databinding.UiVerticalCurveLhIvy2BindingImpl;
import com.bm.android.thermometer.databinding.UiVerticalCurveLhIvy301BindingImpl;
import com.bm.android.thermometer.databinding.UiVerticalCurveTemperatureBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

/**
 * Maps each layout this class knows to a small private integer, so lookups can branch on a dense
 * 1-to-262 range instead of on raw resource ids. Each constant is only a key in that lookup and
 * carries no meaning of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
     * getDataBinder goes on only when the result is above 0. A layout given the value 0 would look
     * exactly like an unknown resource id, so its binding would never be built and the call would
     * return null.
     */
    private static final int LAYOUT_ACTIVITYABDOMINALGIRTHEDIT = 1;
    /**
     * Each value is used in three places that must agree: here, as the value put for the layout's
     * resource id in the static block, and as a case label in one helper method. That label is a
     * literal number for 1 to 250 and this constant's name for 251 to 262. Changing one place
     * alone sends the layout to the wrong case or to none.
     */
    private static final int LAYOUT_ACTIVITYALCOHOLEDIT = 2;
    /**
     * Because the values have no holes, a value alone tells which helper builds the layout: for 3,
     * (3 - 1) / 50 = 0, so activity_analyze_history is handled by internalGetViewDataBinding0,
     * case 3.
     */
    private static final int LAYOUT_ACTIVITYANALYZEHISTORY = 3;
    /**
     * These are private static final ints set from literals, so they are compile-time constants.
     * That is what lets internalGetViewDataBinding5 and the View[] overload of getDataBinder use
     * the names directly as case labels.
     */
    private static final int LAYOUT_ACTIVITYAPPTHEME = 4;
    private static final int LAYOUT_ACTIVITYARTIFICIALPREGNANCYEDIT = 5;
    /**
     * Declared ahead of 9, 6 and 7, but declaration order has no effect on any lookup. What
     * matters is that the static block puts 8 for R.layout.activity_bodystatus_add_more and that
     * case 8 in internalGetViewDataBinding0 expects the tag layout/activity_bodystatus_add_more_0.
     */
    private static final int LAYOUT_ACTIVITYBODYSTATUSADDMORE = 8;

    /**
     * This 9 is followed by 6 and 7 on the next constants, then the sequence resumes at 10. Across
     * the file the values 1 to 262 each appear exactly once. Two layouts sharing a value would
     * make them indistinguishable after lookup.
     */
    private static final int LAYOUT_ACTIVITYBODYSTATUSFEEDBACK = 9;


    /**
     * Value 6 pairs with case 6, which expects the tag layout/activity_body_status_log_0. The
     * similar activity_bodystatus_add_more, with no underscore between body and status, is a
     * separate layout at 8, so the two must be kept apart when editing either entry.
     */
    private static final int LAYOUT_ACTIVITYBODYSTATUSLOG = 6;

    /**
     * Value 7 pairs with case 7 and the tag layout/activity_body_status_setting_0; like every
     * value up to 50 it falls in block (7 - 1) / 50 = 0.
     */
    private static final int LAYOUT_ACTIVITYBODYSTATUSSETTING = 7;

    /**
     * From this declaration on, each value is one greater than the one before, through 262, so
     * from here a constant's place in the list equals its value.
     */
    private static final int LAYOUT_ACTIVITYCALENDAREDITPERIOD = 10;
    private static final int LAYOUT_ACTIVITYCERVICALADD = 11;
    private static final int LAYOUT_ACTIVITYCHANGEPURPOSEPRIMEABTEST = 12;
    private static final int LAYOUT_ACTIVITYCHANGEPURPOSEUNPRIMEABTEST = 13;
    private static final int LAYOUT_ACTIVITYCMASSISTANT = 14;

    private static final int LAYOUT_ACTIVITYCMPOSITIONEDIT = 15;


    private static final int LAYOUT_ACTIVITYCURVEBBT = 16;

    private static final int LAYOUT_ACTIVITYCYCLESTATISTIC = 17;
    private static final int LAYOUT_ACTIVITYDETECTCMRESULT = 18;
    private static final int LAYOUT_ACTIVITYDUEDATEEDIT = 19;
    private static final int LAYOUT_ACTIVITYEATINGHABITSEDIT = 20;
    private static final int LAYOUT_ACTIVITYEMOTIONEDIT = 21;
    private static final int LAYOUT_ACTIVITYEXERCISEEDIT = 22;

    private static final int LAYOUT_ACTIVITYFERNTESTEDIT = 23;
    private static final int LAYOUT_ACTIVITYFREETRAILDESC = 24;

    private static final int LAYOUT_ACTIVITYFUNDALHEIGHTEDIT = 25;
    private static final int LAYOUT_ACTIVITYGESTATIONALAGEEDIT = 26;
    private static final int LAYOUT_ACTIVITYHAPPYBIRTHDAY = 27;
    private static final int LAYOUT_ACTIVITYHCGTESTADD = 28;

    private static final int LAYOUT_ACTIVITYHISTORYPERIOD = 29;
    private static final int LAYOUT_ACTIVITYHOMEINTESTPAPER = 30;
    /**
     * One value covers two layout folders: the layout and layout-land versions of
     * activity_horizontal_cycle share a single R.layout id, so the table can give them only one
     * internal value, and case 31 tells them apart by tag to choose between two binding classes.
     */
    private static final int LAYOUT_ACTIVITYHORIZONTALCYCLE = 31;
    private static final int LAYOUT_ACTIVITYHORIZONTALLHIVY2 = 32;
    private static final int LAYOUT_ACTIVITYHORIZONTALLHIVY301 = 33;
    private static final int LAYOUT_ACTIVITYINPUTINVITATIONCODE = 34;
    private static final int LAYOUT_ACTIVITYINVITATIONGIFT = 35;
    private static final int LAYOUT_ACTIVITYLHTESTADD = 36;
    private static final int LAYOUT_ACTIVITYLILACDEVICEDETAIL = 37;
    private static final int LAYOUT_ACTIVITYLILACVIBRATIONSTRENGTHSETTING = 38;
    private static final int LAYOUT_ACTIVITYLOGINHISTORY = 39;
    /**
     * activity_main at 40 is routed by (40 - 1) / 50 = 0 to internalGetViewDataBinding0, where
     * case 40 builds ActivityMainBindingImpl only if the root view's tag is
     * layout/activity_main_0.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 40;
    private static final int LAYOUT_ACTIVITYMANUALTEMPERATURE = 41;
    private static final int LAYOUT_ACTIVITYMOVEREGION = 42;
    private static final int LAYOUT_ACTIVITYNEWANALYZE = 43;

    private static final int LAYOUT_ACTIVITYNEWCYCLELOG = 44;
    private static final int LAYOUT_ACTIVITYNPS = 45;
    private static final int LAYOUT_ACTIVITYNPSMODULE = 46;
    private static final int LAYOUT_ACTIVITYOPENNOTIFICATION = 47;
    private static final int LAYOUT_ACTIVITYOVULATIONDAYEDIT = 48;
    private static final int LAYOUT_ACTIVITYPDGTESTADD = 49;
    /**
     * 50 is the last value of the first block: (50 - 1) / 50 = 0 keeps it in
     * internalGetViewDataBinding0, whereas the next value gives (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_ACTIVITYPERIODDATESELECT = 50;
    /**
     * 51 opens the second block, handled by internalGetViewDataBinding1 for 51 to 100. A value
     * must have its case in the helper its block selects; a case for 51 placed in
     * internalGetViewDataBinding0 would never be reached.
     */
    private static final int LAYOUT_ACTIVITYPERIODDETAILEDIT = 51;
    private static final int LAYOUT_ACTIVITYPERIODSTATISTIC = 52;
    private static final int LAYOUT_ACTIVITYPHYSICALSYMPTOMSEDIT = 53;
    private static final int LAYOUT_ACTIVITYPILLEDIT = 54;
    private static final int LAYOUT_ACTIVITYPMS = 55;
    private static final int LAYOUT_ACTIVITYPRIMECANCELQUESTION = 56;
    private static final int LAYOUT_ACTIVITYPRIMECANCELQUESTIONDETAIL = 57;
    private static final int LAYOUT_ACTIVITYPRIMENEWCOMERPROMOTION = 58;
    private static final int LAYOUT_ACTIVITYPRIMEPROMOTION = 59;
    private static final int LAYOUT_ACTIVITYPRIMERECALL = 60;
    private static final int LAYOUT_ACTIVITYPRIMERECOMMENDEDPLAN = 61;
    private static final int LAYOUT_ACTIVITYPRIMERENEW = 62;
    private static final int LAYOUT_ACTIVITYPRIMEUNSUBSCRIBE = 63;
    private static final int LAYOUT_ACTIVITYPROMOTIONBIRTHDAY = 64;
    private static final int LAYOUT_ACTIVITYPROMOTIONCANCEL = 65;
    private static final int LAYOUT_ACTIVITYPROMOTIONCONTINUECLICK = 66;
    private static final int LAYOUT_ACTIVITYPROMOTIONPERIOD = 67;
    private static final int LAYOUT_ACTIVITYQUESTIONCOMMITSUCCESS = 68;
    private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 69;
    private static final int LAYOUT_ACTIVITYSCREENSHOTSHARE = 70;
    private static final int LAYOUT_ACTIVITYSETHISTORYPREGNANT = 71;
    private static final int LAYOUT_ACTIVITYSEXEDIT = 72;
    private static final int LAYOUT_ACTIVITYSIMPLEHISTORYPERIOD = 73;
    private static final int LAYOUT_ACTIVITYSLEEPEDIT = 74;
    private static final int LAYOUT_ACTIVITYSPOTTINGEDIT = 75;
    private static final int LAYOUT_ACTIVITYSYMPTOMFORECAST = 76;
    private static final int LAYOUT_ACTIVITYTEMPERATUREEDIT = 77;
    private static final int LAYOUT_ACTIVITYWATEREDIT = 78;
    private static final int LAYOUT_ACTIVITYWATERSETTING = 79;
    private static final int LAYOUT_ACTIVITYWEIGHTEDIT = 80;
    private static final int LAYOUT_ACTIVITYWELCOME = 81;
    private static final int LAYOUT_ACTIVITYYEAR = 82;
    /**
     * The values are not limited to activities: 83 is a dialog layout, and the values after it
     * cover fragments, included layouts, list items and other views. The mapper handles all of
     * them the same way, keyed only by resource id and tag.
     */
    private static final int LAYOUT_DIALOGSPECIALGIFT = 83;

    private static final int LAYOUT_FRAGMENTCONTENT = 84;

    private static final int LAYOUT_FRAGMENTCYCLECURVEVERTICAL = 85;

    private static final int LAYOUT_FRAGMENTINSIGHT = 86;
    private static final int LAYOUT_FRAGMENTINTERACTIVEMESSAGELIST = 87;
    private static final int LAYOUT_FRAGMENTMEPROFILE = 88;
    private static final int LAYOUT_FRAGMENTVERTICALBMICHART = 89;
    private static final int LAYOUT_FRAGMENTVERTICALCURVE = 90;
    private static final int LAYOUT_FRAGMENTVERTICALLHCHART = 91;
    private static final int LAYOUT_FRAGMENTVERTICALLHIVY2CHART = 92;
    private static final int LAYOUT_FRAGMENTVERTICALLHIVY301CHART = 93;
    private static final int LAYOUT_FRAGMENTVERTICALTEMCHART = 94;
    private static final int LAYOUT_FRAGMENTVERTICALWEIGHTCHART = 95;
    /**
     * include_horizontal_lh_title has a layout-land version too; both share this value 96, and
     * case 96 picks IncludeHorizontalLhTitleBindingLandImpl or IncludeHorizontalLhTitleBindingImpl
     * by the folder prefix of the tag.
     */
    private static final int LAYOUT_INCLUDEHORIZONTALLHTITLE = 96;
    /**
     * 97 is the third value with two folder variants, after 31 and 96. Those three extra variants
     * are why InnerLayoutIdLookup holds 265 keys while this list ends at 262.
     */
    private static final int LAYOUT_INCLUDEHORIZONTALTEMPERATURETITLE = 97;

    private static final int LAYOUT_ITEMBODYSTATUSSETTINGGUIDECUSTOMIZE = 98;
    private static final int LAYOUT_ITEMBODYSTATUSSETTINGHEADER = 99;
    /**
     * 100 is the last value of block 1, since (100 - 1) / 50 = 1 with the remainder 49 dropped by
     * integer division.
     */
    private static final int LAYOUT_ITEMBODYSTATUSSETTINGOTHER = 100;
    /**
     * 101 opens block 2, since (101 - 1) / 50 = 2. The cases for 101 to 150 name their binding
     * classes with the full package, because none of those classes is in the import list.
     */
    private static final int LAYOUT_ITEMBODYSTATUSSETTINGQUICKLOG = 101;
    private static final int LAYOUT_ITEMBODYSTATUSTAB = 102;
    private static final int LAYOUT_ITEMBODYSTATUSLOGTEXTCHECKBOX = 103;

    private static final int LAYOUT_ITEMCALENDAREDITDATE = 104;

    private static final int LAYOUT_ITEMCALENDAREDITMONTH = 105;

    private static final int LAYOUT_ITEMCALENDARRECORDICON = 106;


    private static final int LAYOUT_ITEMCALENDARREMINDER = 107;

    private static final int LAYOUT_ITEMDELETESLEEP = 108;
    private static final int LAYOUT_ITEMDELETETEMPERATURE = 109;
    private static final int LAYOUT_ITEMDIETRECORD = 110;
    private static final int LAYOUT_ITEMHISTORYMOOD = 111;
    private static final int LAYOUT_ITEMHISTORYMOODMORE = 112;
    private static final int LAYOUT_ITEMHISTORYPERIOD = 113;
    private static final int LAYOUT_ITEMHISTORYSEX = 114;
    private static final int LAYOUT_ITEMHISTORYSYMPTOMS = 115;
    private static final int LAYOUT_ITEMHORIZONTALDAYOFMONTH = 116;
    private static final int LAYOUT_ITEMINSIGHT = 117;
    private static final int LAYOUT_ITEMINTERACTIVECOMMENTLIKE = 118;
    private static final int LAYOUT_ITEMINTERACTIVEFOLLOWHASPOST = 119;
    private static final int LAYOUT_ITEMINTERACTIVEREPLYCOMMENT = 120;
    private static final int LAYOUT_ITEMINTERACTIVEUSERSTORYCOMMENT = 121;
    private static final int LAYOUT_ITEMINTERACTIVEUSERSTORYLIKE = 122;
    private static final int LAYOUT_ITEMINTERATIVECOMMENTPOSTLIKED = 123;
    private static final int LAYOUT_ITEMINTERATIVECOMMENTPOSTREPLIED = 124;
    private static final int LAYOUT_ITEMINTERATIVEPOLLOUT = 125;
    private static final int LAYOUT_ITEMINTERATIVEVOTEPOLL = 126;
    private static final int LAYOUT_ITEMNEWCYCLELOG = 127;
    private static final int LAYOUT_ITEMNPSCHOICE = 128;
    private static final int LAYOUT_ITEMPERIODSTATISTICCRAMPSCLOTS = 129;
    private static final int LAYOUT_ITEMPERIODSTATISTICFLOWAVERAGE = 130;
    private static final int LAYOUT_ITEMPLANLISTONENORMAL = 131;
    private static final int LAYOUT_ITEMPLANLISTONESAVE = 132;
    private static final int LAYOUT_ITEMPLANLISTTWONORMAL = 133;
    private static final int LAYOUT_ITEMPLANLISTTWOSAVE = 134;
    private static final int LAYOUT_ITEMPRIMECANCELQUESTION = 135;

    private static final int LAYOUT_ITEMPRIMEREALPERSONTESTA = 136;
    private static final int LAYOUT_ITEMPRIMEREALPERSONTESTB = 137;
    private static final int LAYOUT_ITEMPRIMERECOMMENDED = 138;
    private static final int LAYOUT_ITEMQUESTIONNAIREQUESTION = 139;
    private static final int LAYOUT_LAYOUTAPPTHEMESHOT = 140;
    private static final int LAYOUT_LAYOUTBUTTONFLASH = 141;
    private static final int LAYOUT_LAYOUTCURRENTPMSITEM = 142;
    private static final int LAYOUT_LAYOUTDETECTCMFAILED = 143;
    private static final int LAYOUT_LAYOUTDETECTCMRESULT = 144;
    private static final int LAYOUT_LAYOUTDIGITINPUT = 145;

    private static final int LAYOUT_LAYOUTEMPTY = 146;
    private static final int LAYOUT_LAYOUTFREETRAILDESC = 147;
    private static final int LAYOUT_LAYOUTHOMEQUOTE = 148;
    private static final int LAYOUT_LAYOUTHOMEREMINDERLINKEMAIL = 149;
    /**
     * 150 closes block 2: (150 - 1) / 50 = 2, integer division dropping the remainder 49.
     */
    private static final int LAYOUT_LAYOUTLASTSIXCYCLESITEM = 150;
    /**
     * 151 opens block 3, handled by internalGetViewDataBinding3 because (151 - 1) / 50 = 3.
     */
    private static final int LAYOUT_LAYOUTLASTSIXCYCLESTOPTHREE = 151;
    private static final int LAYOUT_LAYOUTMONTHVIEWWITHANIM = 152;
    private static final int LAYOUT_LAYOUTPLANLISTSTYLEF = 153;
    private static final int LAYOUT_LAYOUTPMSCOMPARE = 154;

    private static final int LAYOUT_LAYOUTPRIMEBOTTOM = 155;

    private static final int LAYOUT_LAYOUTPRIMEBOTTOMCOUNTDOWN = 156;
    private static final int LAYOUT_LAYOUTPRIMETESTAITEM = 157;
    private static final int LAYOUT_LAYOUTPRIMETESTNORMALITEM = 158;
    private static final int LAYOUT_LAYOUTRECOGNIZEMODE = 159;
    private static final int LAYOUT_LAYOUTSYMPTOMFORECASTEMPTY = 160;
    private static final int LAYOUT_LAYOUTSYMPTOMFORECASTNOPREDICT = 161;
    private static final int LAYOUT_LAYOUTSYMPTOMVIEW = 162;
    private static final int LAYOUT_LAYOUTTODAYSYMPTOMFORECAST = 163;
    private static final int LAYOUT_LAYOUTUSERTARGET = 164;
    private static final int LAYOUT_LAYOUTWEEKFORECAST = 165;
    private static final int LAYOUT_LAYOUTYEARITEM = 166;
    private static final int LAYOUT_NEWUIRECORDONDAY = 167;


    /**
     * A layout name beginning with recycler is treated like any other; 168 lands in block (168 -
     * 1) / 50 = 3.
     */
    private static final int LAYOUT_RECYCLERBODYSTATUSLOG = 168;

    private static final int LAYOUT_UIBODYSTATUSCERVICALPHOTOITEM = 169;
    private static final int LAYOUT_UIBODYSTATUSLABORATORYREPORTITEM = 170;
    private static final int LAYOUT_UIBODYSTATUSLOGADDMORE = 171;
    private static final int LAYOUT_UIBODYSTATUSLOGBASE = 172;
    private static final int LAYOUT_UIBODYSTATUSLOGBBT = 173;
    private static final int LAYOUT_UIBODYSTATUSLOGCM = 174;
    private static final int LAYOUT_UIBODYSTATUSLOGDAILYNOTES = 175;
    private static final int LAYOUT_UIBODYSTATUSLOGDIET = 176;
    private static final int LAYOUT_UIBODYSTATUSLOGFETALMOVEMENT = 177;
    private static final int LAYOUT_UIBODYSTATUSLOGHCGTEST = 178;
    private static final int LAYOUT_UIBODYSTATUSLOGLABORATORYREPORT = 179;
    private static final int LAYOUT_UIBODYSTATUSLOGLHTEST = 180;
    private static final int LAYOUT_UIBODYSTATUSLOGNORMAL = 181;
    private static final int LAYOUT_UIBODYSTATUSLOGPDGTEST = 182;
    private static final int LAYOUT_UIBODYSTATUSLOGPERIODTOP = 183;
    private static final int LAYOUT_UIBODYSTATUSLOGSEX = 184;
    private static final int LAYOUT_UIBODYSTATUSLOGSLEEP = 185;
    private static final int LAYOUT_UIBODYSTATUSTAG = 186;

    private static final int LAYOUT_UIBODYSTATUSTITLEBAR = 187;

    private static final int LAYOUT_UICALENDARDAYNORMALITEM = 188;
    private static final int LAYOUT_UICALENDARDAYSPECIALITEM = 189;

    private static final int LAYOUT_UICALENDARDAYTODAYITEM = 190;

    private static final int LAYOUT_UICALENDARRECORDHEADER = 191;

    private static final int LAYOUT_UICALENDARREMINDERRECORD = 192;
    private static final int LAYOUT_UICALENDARSLEEPRECORD = 193;
    private static final int LAYOUT_UICALENDARSUBSCRIBEITEM = 194;

    private static final int LAYOUT_UICALENDARWEEK = 195;

    private static final int LAYOUT_UICERVICALPHOTOITEM = 196;

    private static final int LAYOUT_UICURVESELECTED = 197;
    private static final int LAYOUT_UICYCLESTATISTICDATA = 198;
    private static final int LAYOUT_UIDEVICEBIND = 199;
    /**
     * 200 ends block 3: (200 - 1) / 50 = 3, so its case is in internalGetViewDataBinding3 even
     * though 200 is a round number.
     */
    private static final int LAYOUT_UIDIETANALYSISRECORD = 200;
    /**
     * 201 opens block 4: (201 - 1) / 50 = 4, served by internalGetViewDataBinding4.
     */
    private static final int LAYOUT_UIEMAILVERIFYWARNING = 201;
    private static final int LAYOUT_UIFILTERMODEIMAGE = 202;
    private static final int LAYOUT_UIHOMEBINDVIEW = 203;
    private static final int LAYOUT_UIHOMEPAGEBANNER = 204;
    private static final int LAYOUT_UIHOMEPAGEBANNERDATE = 205;
    private static final int LAYOUT_UIHOMEPAGEDEVICEBANNER = 206;
    private static final int LAYOUT_UIHOMEPAGEIVY2BANNER = 207;
    private static final int LAYOUT_UIHOMEPAGEIVY301BANNER = 208;
    private static final int LAYOUT_UIHOMEPAGELHBANNER = 209;
    private static final int LAYOUT_UIHOMEPAGELILACBANNER = 210;
    private static final int LAYOUT_UIHOMEPAGEPREGNANCYBANNER = 211;
    private static final int LAYOUT_UIHOMEPAGETIPS = 212;
    private static final int LAYOUT_UIHOMEPAGEWEIGHTBANNER = 213;
    private static final int LAYOUT_UIHOMETITLEBAR = 214;
    private static final int LAYOUT_UIHOMETOP = 215;
    private static final int LAYOUT_UIHOMETOPBIRTHDAY = 216;
    private static final int LAYOUT_UIHORIZONCURVELH = 217;
    private static final int LAYOUT_UIHORIZONCURVELHIVY2 = 218;
    private static final int LAYOUT_UIHORIZONCURVELHIVY301 = 219;
    private static final int LAYOUT_UIHORMONELEVEL = 220;
    private static final int LAYOUT_UIINDEXGETSTART = 221;
    private static final int LAYOUT_UIIVY2LHDESC = 222;
    private static final int LAYOUT_UILAYOUTMATCHLINEARLAYOUT = 223;
    private static final int LAYOUT_UILAYOUTSLICESPAGEVIEW = 224;
    private static final int LAYOUT_UILHTESTRECORDITEM = 225;
    private static final int LAYOUT_UILOGBBTRECORDITEM = 226;
    private static final int LAYOUT_UILOGDIETRECORDITEM = 227;
    private static final int LAYOUT_UILOGSIMPLERECORDITEM = 228;
    private static final int LAYOUT_UILOGSLEEPRECORD = 229;
    private static final int LAYOUT_UIMARKVIEWVERTICALLH = 230;
    private static final int LAYOUT_UIMARKVIEWVERTICALLHIVY301 = 231;
    private static final int LAYOUT_UIMASTERMAININDEX = 232;
    private static final int LAYOUT_UIMYLASTPERIOD = 233;
    private static final int LAYOUT_UINEWPRIMECURVE = 234;
    private static final int LAYOUT_UINEWPRIMEHORIZONTALCURVE = 235;
    private static final int LAYOUT_UINEWPRIMESUB = 236;
    private static final int LAYOUT_UINEWPRIMESUBNOSAMPLE = 237;
    private static final int LAYOUT_UIPARTNERINDEXBANNER = 238;
    private static final int LAYOUT_UIPERIODBODYSTATUSCOMPARE = 239;
    private static final int LAYOUT_UIPREGNANCYMODIFYGUIDE = 240;
    private static final int LAYOUT_UIPRIMEITEM = 241;
    private static final int LAYOUT_UIPRIMEITEMDISCOUNT = 242;
    private static final int LAYOUT_UIPRIMEITEMDISCOUNTBIRTHDAY = 243;
    private static final int LAYOUT_UIPRIMEITEMEXAMA = 244;
    private static final int LAYOUT_UIPRIMEITEMEXAMB = 245;
    private static final int LAYOUT_UIPRIMEPLANITEMBESTVALUE2 = 246;
    private static final int LAYOUT_UIPRIMEPLANITEMNORMAL2 = 247;
    private static final int LAYOUT_UIPRIMESUBCOMMENT = 248;
    private static final int LAYOUT_UIRECENTPHYSIOLOGICALCYCLE = 249;
    /**
     * 250 ends block 4, since 249 / 50 = 4.
     */
    private static final int LAYOUT_UISETTARGETSINGUP3 = 250;
    /**
     * 251 opens block 5, the last one; internalGetViewDataBinding5 refers to 251 through 262 by
     * these names in its case labels instead of by number.
     */
    private static final int LAYOUT_UISETTINGITEM = 251;

    private static final int LAYOUT_UISIMPLEPHOTO = 252;
    /**
     * 253, ui_symptom_category, is the one value handled by both getDataBinder overloads: the
     * single-view one through internalGetViewDataBinding5, and the View[] one in its own switch.
     */
    private static final int LAYOUT_UISYMPTOMCATEGORY = 253;
    private static final int LAYOUT_UISYMPTOMITEM = 254;
    private static final int LAYOUT_UIUPGRADEGUIDECALENDAR = 255;
    private static final int LAYOUT_UIUPGRADEGUIDELOG = 256;
    private static final int LAYOUT_UIUPGRADEGUIDEWELCOME = 257;
    private static final int LAYOUT_UIVERTICALCURVELHIVY2 = 258;
    private static final int LAYOUT_UIVERTICALCURVELHIVY301 = 259;
    /**
     * 262 is both the highest value and the count of layouts, since the range 1 to 262 has no
     * holes. The lookup table below is created with an initial capacity of 262 to match, so
     * holding one entry per layout needs no regrowth. Adding a layout means using 263 and raising
     * that capacity with it. A stale capacity still works, because SparseIntArray grows on demand,
     * but it then reallocates while it is being filled.
     */
    private static final int LAYOUT_UIVERTICALCURVETEMPERATURE = 260;
    /**
     * ui_calendar_month gets 261 rather than a value next to the other ui_calendar layouts at 188
     * to 195. Nothing depends on neighbouring names having neighbouring values, only on each value
     * being unique and paired with the right case.
     */
    private static final int LAYOUT_UICALENDARMONTH = 261;
    /**
     * 262 is the highest value, so (262 - 1) / 50 = 5 is the highest block getDataBinder ever
     * selects. A new layout would take 263, which still falls in block 5; only values from 301
     * would need a seventh helper and a new case in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYPRIMEUNSUBBTEST = 262;


    /**
     * 布局资源 id 到上面 LAYOUT_ 常量的映射
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(262);

    static {
        // The keys here are resource ids, not numbers in the 1 to 262 range. SparseIntArray keeps
        // its keys sorted and finds one by binary search, so a lookup among these 262 keys needs
        // at most 9 comparisons, because 2 to the 8th is 256, just under 262.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_abdominal_girth_edit, LAYOUT_ACTIVITYABDOMINALGIRTHEDIT);
        // put keeps the key array sorted, so a key smaller than ones already stored moves each
        // larger entry up one slot. Whether that happens depends on how the resource ids compare,
        // which these lines do not control.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_alcohol_edit, LAYOUT_ACTIVITYALCOHOLEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_analyze_history, LAYOUT_ACTIVITYANALYZEHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_app_theme, LAYOUT_ACTIVITYAPPTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_artificial_pregnancy_edit, LAYOUT_ACTIVITYARTIFICIALPREGNANCYEDIT);
        // Puts are not in value order: this line stores 8, the next 9, then 6 and 7 follow. Order
        // is irrelevant to the table, since each resource id simply maps to its own value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_bodystatus_add_more, LAYOUT_ACTIVITYBODYSTATUSADDMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_bodystatus_feedback, LAYOUT_ACTIVITYBODYSTATUSFEEDBACK);
        // If two puts used the same resource id, the later would replace the earlier and one
        // layout would drop out of the table. Distinct ids, as for activity_body_status_log here
        // and activity_bodystatus_add_more above, keep both entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_body_status_log, LAYOUT_ACTIVITYBODYSTATUSLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_body_status_setting, LAYOUT_ACTIVITYBODYSTATUSSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_calendar_edit_period, LAYOUT_ACTIVITYCALENDAREDITPERIOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_cervical_add, LAYOUT_ACTIVITYCERVICALADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_change_purpose_prime_abtest, LAYOUT_ACTIVITYCHANGEPURPOSEPRIMEABTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_change_purpose_unprime_abtest, LAYOUT_ACTIVITYCHANGEPURPOSEUNPRIMEABTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_cm_assistant, LAYOUT_ACTIVITYCMASSISTANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_cmposition_edit, LAYOUT_ACTIVITYCMPOSITIONEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_curve_bbt, LAYOUT_ACTIVITYCURVEBBT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_cycle_statistic, LAYOUT_ACTIVITYCYCLESTATISTIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_detect_cm_result, LAYOUT_ACTIVITYDETECTCMRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_due_date_edit, LAYOUT_ACTIVITYDUEDATEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_eating_habits_edit, LAYOUT_ACTIVITYEATINGHABITSEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_emotion_edit, LAYOUT_ACTIVITYEMOTIONEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_exercise_edit, LAYOUT_ACTIVITYEXERCISEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_fern_test_edit, LAYOUT_ACTIVITYFERNTESTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_free_trail_desc, LAYOUT_ACTIVITYFREETRAILDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_fundal_height_edit, LAYOUT_ACTIVITYFUNDALHEIGHTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_gestational_age_edit, LAYOUT_ACTIVITYGESTATIONALAGEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_happy_birthday, LAYOUT_ACTIVITYHAPPYBIRTHDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_hcg_test_add, LAYOUT_ACTIVITYHCGTESTADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_history_period, LAYOUT_ACTIVITYHISTORYPERIOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_home_in_test_paper, LAYOUT_ACTIVITYHOMEINTESTPAPER);
        // A single put serves both folder variants of activity_horizontal_cycle, since they share
        // this resource id; the landscape and portrait binding classes are told apart later, in
        // case 31, by tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_horizontal_cycle, LAYOUT_ACTIVITYHORIZONTALCYCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_horizontal_lh_ivy2, LAYOUT_ACTIVITYHORIZONTALLHIVY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_horizontal_lh_ivy301, LAYOUT_ACTIVITYHORIZONTALLHIVY301);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_input_invitation_code, LAYOUT_ACTIVITYINPUTINVITATIONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_invitation_gift, LAYOUT_ACTIVITYINVITATIONGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_lh_test_add, LAYOUT_ACTIVITYLHTESTADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_lilac_device_detail, LAYOUT_ACTIVITYLILACDEVICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_lilac_vibration_strength_setting, LAYOUT_ACTIVITYLILACVIBRATIONSTRENGTHSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_login_history, LAYOUT_ACTIVITYLOGINHISTORY);
        // Traced end to end: getDataBinder receives R.layout.activity_main, this table yields 40,
        // (40 - 1) / 50 = 0 selects internalGetViewDataBinding0, and case 40 checks for the tag
        // layout/activity_main_0 before building ActivityMainBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_manual_temperature, LAYOUT_ACTIVITYMANUALTEMPERATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_move_region, LAYOUT_ACTIVITYMOVEREGION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_new_analyze, LAYOUT_ACTIVITYNEWANALYZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_new_cycle_log, LAYOUT_ACTIVITYNEWCYCLELOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_nps, LAYOUT_ACTIVITYNPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_nps_module, LAYOUT_ACTIVITYNPSMODULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_open_notification, LAYOUT_ACTIVITYOPENNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_ovulation_day_edit, LAYOUT_ACTIVITYOVULATIONDAYEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_pdg_test_add, LAYOUT_ACTIVITYPDGTESTADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_period_date_select, LAYOUT_ACTIVITYPERIODDATESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_period_detail_edit, LAYOUT_ACTIVITYPERIODDETAILEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_period_statistic, LAYOUT_ACTIVITYPERIODSTATISTIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_physical_symptoms_edit, LAYOUT_ACTIVITYPHYSICALSYMPTOMSEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_pill_edit, LAYOUT_ACTIVITYPILLEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_pms, LAYOUT_ACTIVITYPMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_prime_cancel_question, LAYOUT_ACTIVITYPRIMECANCELQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_prime_cancel_question_detail, LAYOUT_ACTIVITYPRIMECANCELQUESTIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_prime_newcomer_promotion, LAYOUT_ACTIVITYPRIMENEWCOMERPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_prime_promotion, LAYOUT_ACTIVITYPRIMEPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_prime_recall, LAYOUT_ACTIVITYPRIMERECALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_prime_recommended_plan, LAYOUT_ACTIVITYPRIMERECOMMENDEDPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_prime_renew, LAYOUT_ACTIVITYPRIMERENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_prime_unsubscribe, LAYOUT_ACTIVITYPRIMEUNSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_promotion_birthday, LAYOUT_ACTIVITYPROMOTIONBIRTHDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_promotion_cancel, LAYOUT_ACTIVITYPROMOTIONCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_promotion_continue_click, LAYOUT_ACTIVITYPROMOTIONCONTINUECLICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_promotion_period, LAYOUT_ACTIVITYPROMOTIONPERIOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_question_commit_success, LAYOUT_ACTIVITYQUESTIONCOMMITSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_screenshot_share, LAYOUT_ACTIVITYSCREENSHOTSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_set_history_pregnant, LAYOUT_ACTIVITYSETHISTORYPREGNANT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_sex_edit, LAYOUT_ACTIVITYSEXEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_simple_history_period, LAYOUT_ACTIVITYSIMPLEHISTORYPERIOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_sleep_edit, LAYOUT_ACTIVITYSLEEPEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_spotting_edit, LAYOUT_ACTIVITYSPOTTINGEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_symptom_forecast, LAYOUT_ACTIVITYSYMPTOMFORECAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_temperature_edit, LAYOUT_ACTIVITYTEMPERATUREEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_water_edit, LAYOUT_ACTIVITYWATEREDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_water_setting, LAYOUT_ACTIVITYWATERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_weight_edit, LAYOUT_ACTIVITYWEIGHTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_year, LAYOUT_ACTIVITYYEAR);
        // dialog_special_gift maps to 83, in block (83 - 1) / 50 = 1, so its binding is built in
        // internalGetViewDataBinding1, not in the first helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.dialog_special_gift, LAYOUT_DIALOGSPECIALGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.fragment_cycle_curve_vertical, LAYOUT_FRAGMENTCYCLECURVEVERTICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.fragment_insight, LAYOUT_FRAGMENTINSIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.fragment_interactive_message_list, LAYOUT_FRAGMENTINTERACTIVEMESSAGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.fragment_me_profile, LAYOUT_FRAGMENTMEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.fragment_vertical_bmi_chart, LAYOUT_FRAGMENTVERTICALBMICHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.fragment_vertical_curve, LAYOUT_FRAGMENTVERTICALCURVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.fragment_vertical_lh_chart, LAYOUT_FRAGMENTVERTICALLHCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.fragment_vertical_lh_ivy2_chart, LAYOUT_FRAGMENTVERTICALLHIVY2CHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.fragment_vertical_lh_ivy301_chart, LAYOUT_FRAGMENTVERTICALLHIVY301CHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.fragment_vertical_tem_chart, LAYOUT_FRAGMENTVERTICALTEMCHART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.fragment_vertical_weight_chart, LAYOUT_FRAGMENTVERTICALWEIGHTCHART);
        // include_horizontal_lh_title has two folder variants but one resource id, so one put
        // covers both; case 96 separates them by tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.include_horizontal_lh_title, LAYOUT_INCLUDEHORIZONTALLHTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.include_horizontal_temperature_title, LAYOUT_INCLUDEHORIZONTALTEMPERATURETITLE);
        // The item layouts start here at 98. As for every entry, a missing put would make
        // getDataBinder return null for this layout without ever checking a tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_body_status_setting_guide_customize, LAYOUT_ITEMBODYSTATUSSETTINGGUIDECUSTOMIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_body_status_setting_header, LAYOUT_ITEMBODYSTATUSSETTINGHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_body_status_setting_other, LAYOUT_ITEMBODYSTATUSSETTINGOTHER);
        // The first put of block 2: R.layout.item_body_status_setting_quicklog maps to 101, and
        // (101 - 1) / 50 = 2 sends it to internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_body_status_setting_quicklog, LAYOUT_ITEMBODYSTATUSSETTINGQUICKLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_body_status_tab, LAYOUT_ITEMBODYSTATUSTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_bodystatus_log_text_checkbox, LAYOUT_ITEMBODYSTATUSLOGTEXTCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_calendar_edit_date, LAYOUT_ITEMCALENDAREDITDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_calendar_edit_month, LAYOUT_ITEMCALENDAREDITMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_calendar_record_icon, LAYOUT_ITEMCALENDARRECORDICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_calendar_reminder, LAYOUT_ITEMCALENDARREMINDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_delete_sleep, LAYOUT_ITEMDELETESLEEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_delete_temperature, LAYOUT_ITEMDELETETEMPERATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_diet_record, LAYOUT_ITEMDIETRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_history_mood, LAYOUT_ITEMHISTORYMOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_history_mood_more, LAYOUT_ITEMHISTORYMOODMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_history_period, LAYOUT_ITEMHISTORYPERIOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_history_sex, LAYOUT_ITEMHISTORYSEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_history_symptoms, LAYOUT_ITEMHISTORYSYMPTOMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_horizontal_day_of_month, LAYOUT_ITEMHORIZONTALDAYOFMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_insight, LAYOUT_ITEMINSIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_interactive_comment_like, LAYOUT_ITEMINTERACTIVECOMMENTLIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_interactive_follow_has_post, LAYOUT_ITEMINTERACTIVEFOLLOWHASPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_interactive_reply_comment, LAYOUT_ITEMINTERACTIVEREPLYCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_interactive_user_story_comment, LAYOUT_ITEMINTERACTIVEUSERSTORYCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_interactive_user_story_like, LAYOUT_ITEMINTERACTIVEUSERSTORYLIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_interative_comment_post_liked, LAYOUT_ITEMINTERATIVECOMMENTPOSTLIKED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_interative_comment_post_replied, LAYOUT_ITEMINTERATIVECOMMENTPOSTREPLIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_interative_poll_out, LAYOUT_ITEMINTERATIVEPOLLOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_interative_vote_poll, LAYOUT_ITEMINTERATIVEVOTEPOLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_new_cycle_log, LAYOUT_ITEMNEWCYCLELOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_nps_choice, LAYOUT_ITEMNPSCHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_period_statistic_cramps_clots, LAYOUT_ITEMPERIODSTATISTICCRAMPSCLOTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_period_statistic_flow_average, LAYOUT_ITEMPERIODSTATISTICFLOWAVERAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_plan_list_one_normal, LAYOUT_ITEMPLANLISTONENORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_plan_list_one_save, LAYOUT_ITEMPLANLISTONESAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_plan_list_two_normal, LAYOUT_ITEMPLANLISTTWONORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_plan_list_two_save, LAYOUT_ITEMPLANLISTTWOSAVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_prime_cancel_question, LAYOUT_ITEMPRIMECANCELQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_prime_realperson_test_a, LAYOUT_ITEMPRIMEREALPERSONTESTA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_prime_realperson_test_b, LAYOUT_ITEMPRIMEREALPERSONTESTB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_prime_recommended, LAYOUT_ITEMPRIMERECOMMENDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.item_questionnaire_question, LAYOUT_ITEMQUESTIONNAIREQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_app_theme_shot, LAYOUT_LAYOUTAPPTHEMESHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_button_flash, LAYOUT_LAYOUTBUTTONFLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_current_pms_item, LAYOUT_LAYOUTCURRENTPMSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_detect_cm_failed, LAYOUT_LAYOUTDETECTCMFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_detect_cm_result, LAYOUT_LAYOUTDETECTCMRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_digit_input, LAYOUT_LAYOUTDIGITINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_free_trail_desc, LAYOUT_LAYOUTFREETRAILDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_home_quote, LAYOUT_LAYOUTHOMEQUOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_home_reminder_link_email, LAYOUT_LAYOUTHOMEREMINDERLINKEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_last_six_cycles_item, LAYOUT_LAYOUTLASTSIXCYCLESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_last_six_cycles_top_three, LAYOUT_LAYOUTLASTSIXCYCLESTOPTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_month_view_with_anim, LAYOUT_LAYOUTMONTHVIEWWITHANIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_plan_list_style_f, LAYOUT_LAYOUTPLANLISTSTYLEF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_pms_compare, LAYOUT_LAYOUTPMSCOMPARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_prime_bottom, LAYOUT_LAYOUTPRIMEBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_prime_bottom_count_down, LAYOUT_LAYOUTPRIMEBOTTOMCOUNTDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_prime_test_a_item, LAYOUT_LAYOUTPRIMETESTAITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_prime_test_normal_item, LAYOUT_LAYOUTPRIMETESTNORMALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_recognize_mode, LAYOUT_LAYOUTRECOGNIZEMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_symptom_forecast_empty, LAYOUT_LAYOUTSYMPTOMFORECASTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_symptom_forecast_no_predict, LAYOUT_LAYOUTSYMPTOMFORECASTNOPREDICT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_symptom_view, LAYOUT_LAYOUTSYMPTOMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_today_symptom_forecast, LAYOUT_LAYOUTTODAYSYMPTOMFORECAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_user_target, LAYOUT_LAYOUTUSERTARGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_week_forecast, LAYOUT_LAYOUTWEEKFORECAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.layout_year_item, LAYOUT_LAYOUTYEARITEM);
        // new_ui_record_on_day maps to 167, which falls in block (167 - 1) / 50 = 3 and is built
        // by internalGetViewDataBinding3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.new_ui_record_on_day, LAYOUT_NEWUIRECORDONDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.recycler_body_status_log, LAYOUT_RECYCLERBODYSTATUSLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_cervical_photo_item, LAYOUT_UIBODYSTATUSCERVICALPHOTOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_laboratory_report_item, LAYOUT_UIBODYSTATUSLABORATORYREPORTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_log_add_more, LAYOUT_UIBODYSTATUSLOGADDMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_log_base, LAYOUT_UIBODYSTATUSLOGBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_log_bbt, LAYOUT_UIBODYSTATUSLOGBBT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_log_cm, LAYOUT_UIBODYSTATUSLOGCM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_log_daily_notes, LAYOUT_UIBODYSTATUSLOGDAILYNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_log_diet, LAYOUT_UIBODYSTATUSLOGDIET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_log_fetal_movement, LAYOUT_UIBODYSTATUSLOGFETALMOVEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_log_hcg_test, LAYOUT_UIBODYSTATUSLOGHCGTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_log_laboratory_report, LAYOUT_UIBODYSTATUSLOGLABORATORYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_log_lhtest, LAYOUT_UIBODYSTATUSLOGLHTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_log_normal, LAYOUT_UIBODYSTATUSLOGNORMAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_log_pdg_test, LAYOUT_UIBODYSTATUSLOGPDGTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_log_period_top, LAYOUT_UIBODYSTATUSLOGPERIODTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_log_sex, LAYOUT_UIBODYSTATUSLOGSEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_log_sleep, LAYOUT_UIBODYSTATUSLOGSLEEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_tag, LAYOUT_UIBODYSTATUSTAG);
        // ui_bodystatus_titlebar maps to 187; its binding is built in internalGetViewDataBinding3,
        // case 187, after the tag layout/ui_bodystatus_titlebar_0 is confirmed.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_bodystatus_titlebar, LAYOUT_UIBODYSTATUSTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_calendar_day_normal_item, LAYOUT_UICALENDARDAYNORMALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_calendar_day_special_item, LAYOUT_UICALENDARDAYSPECIALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_calendar_day_today_item, LAYOUT_UICALENDARDAYTODAYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_calendar_record_header, LAYOUT_UICALENDARRECORDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_calendar_reminder_record, LAYOUT_UICALENDARREMINDERRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_calendar_sleep_record, LAYOUT_UICALENDARSLEEPRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_calendar_subscribe_item, LAYOUT_UICALENDARSUBSCRIBEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_calendar_week, LAYOUT_UICALENDARWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_cervical_photo_item, LAYOUT_UICERVICALPHOTOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_curve_selected, LAYOUT_UICURVESELECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_cycle_statistic_data, LAYOUT_UICYCLESTATISTICDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_device_bind, LAYOUT_UIDEVICEBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_diet_analysis_record, LAYOUT_UIDIETANALYSISRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_email_verify_warning, LAYOUT_UIEMAILVERIFYWARNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_filter_mode_image, LAYOUT_UIFILTERMODEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_home_bind_view, LAYOUT_UIHOMEBINDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_home_page_banner, LAYOUT_UIHOMEPAGEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_home_page_banner_date, LAYOUT_UIHOMEPAGEBANNERDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_home_page_device_banner, LAYOUT_UIHOMEPAGEDEVICEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_home_page_ivy2_banner, LAYOUT_UIHOMEPAGEIVY2BANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_home_page_ivy301_banner, LAYOUT_UIHOMEPAGEIVY301BANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_home_page_lh_banner, LAYOUT_UIHOMEPAGELHBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_home_page_lilac_banner, LAYOUT_UIHOMEPAGELILACBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_home_page_pregnancy_banner, LAYOUT_UIHOMEPAGEPREGNANCYBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_home_page_tips, LAYOUT_UIHOMEPAGETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_home_page_weight_banner, LAYOUT_UIHOMEPAGEWEIGHTBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_home_title_bar, LAYOUT_UIHOMETITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_home_top, LAYOUT_UIHOMETOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_home_top_birthday, LAYOUT_UIHOMETOPBIRTHDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_horizon_curve_lh, LAYOUT_UIHORIZONCURVELH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_horizon_curve_lh_ivy2, LAYOUT_UIHORIZONCURVELHIVY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_horizon_curve_lh_ivy301, LAYOUT_UIHORIZONCURVELHIVY301);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_hormone_level, LAYOUT_UIHORMONELEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_index_get_start, LAYOUT_UIINDEXGETSTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_ivy2_lh_desc, LAYOUT_UIIVY2LHDESC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_layout_match_linearlayout, LAYOUT_UILAYOUTMATCHLINEARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_layout_slices_pageview, LAYOUT_UILAYOUTSLICESPAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_lh_test_record_item, LAYOUT_UILHTESTRECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_log_bbt_record_item, LAYOUT_UILOGBBTRECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_log_diet_record_item, LAYOUT_UILOGDIETRECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_log_simple_record_item, LAYOUT_UILOGSIMPLERECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_log_sleep_record, LAYOUT_UILOGSLEEPRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_mark_view_vertical_lh, LAYOUT_UIMARKVIEWVERTICALLH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_mark_view_vertical_lh_ivy301, LAYOUT_UIMARKVIEWVERTICALLHIVY301);
        // ui_master_main_index maps to 232, block (232 - 1) / 50 = 4, so
        // internalGetViewDataBinding4 builds it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_master_main_index, LAYOUT_UIMASTERMAININDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_my_last_period, LAYOUT_UIMYLASTPERIOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_new_prime_curve, LAYOUT_UINEWPRIMECURVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_new_prime_horizontal_curve, LAYOUT_UINEWPRIMEHORIZONTALCURVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_new_prime_sub, LAYOUT_UINEWPRIMESUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_new_prime_sub_no_sample, LAYOUT_UINEWPRIMESUBNOSAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_partner_index_banner, LAYOUT_UIPARTNERINDEXBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_period_body_status_compare, LAYOUT_UIPERIODBODYSTATUSCOMPARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_pregnancy_modify_guide, LAYOUT_UIPREGNANCYMODIFYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_prime_item, LAYOUT_UIPRIMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_prime_item_discount, LAYOUT_UIPRIMEITEMDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_prime_item_discount_birthday, LAYOUT_UIPRIMEITEMDISCOUNTBIRTHDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_prime_item_exam_a, LAYOUT_UIPRIMEITEMEXAMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_prime_item_exam_b, LAYOUT_UIPRIMEITEMEXAMB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_prime_plan_item_best_value2, LAYOUT_UIPRIMEPLANITEMBESTVALUE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_prime_plan_item_normal2, LAYOUT_UIPRIMEPLANITEMNORMAL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_prime_sub_comment, LAYOUT_UIPRIMESUBCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_recent_physiological_cycle, LAYOUT_UIRECENTPHYSIOLOGICALCYCLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_set_target_singup3, LAYOUT_UISETTARGETSINGUP3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_setting_item, LAYOUT_UISETTINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_simple_photo, LAYOUT_UISIMPLEPHOTO);
        // ui_symptom_category maps to 253. That value is reached from both getDataBinder
        // overloads, so this single put serves the single-view and the View[] paths.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_symptom_category, LAYOUT_UISYMPTOMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_symptom_item, LAYOUT_UISYMPTOMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_upgrade_guide_calendar, LAYOUT_UIUPGRADEGUIDECALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_upgrade_guide_log, LAYOUT_UIUPGRADEGUIDELOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_upgrade_guide_welcome, LAYOUT_UIUPGRADEGUIDEWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_vertical_curve_lh_ivy2, LAYOUT_UIVERTICALCURVELHIVY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_vertical_curve_lh_ivy301, LAYOUT_UIVERTICALCURVELHIVY301);
        // The last three puts come in the order 260, 261, 262, matching their constants. Any order
        // would give the same table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_vertical_curve_temperature, LAYOUT_UIVERTICALCURVETEMPERATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.ui_calendar_month, LAYOUT_UICALENDARMONTH);
        // After this put the table holds 262 entries. The JVM runs this block while initializing
        // the class, before any instance exists to call getDataBinder, so callers always find all
        // 262 entries in place.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bm.android.thermometer.R.layout.activity_prime_unsub_btest, LAYOUT_ACTIVITYPRIMEUNSUBBTEST);
    }


  // Picks the binding implementation for a layout by its internal id after checking the
  // layout tag; returns null when the id is unknown.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // When getDataBinder is the caller, internalId is between 1 and 50, since only those values
    // give (internalId - 1) / 50 = 0 and the lookup never yields less than 1.
    switch(internalId) {
      // Each case follows one pattern: compare the tag with the single key its layout's root
      // should carry, build the binding on a match, otherwise throw. The string literal is on the
      // left of equals, so the comparison works for any tag object and is simply false for a tag
      // that is not that String.
      case  1: {
        if ("layout/activity_abdominal_girth_edit_0".equals(tag)) {
          // A new binding is created on every call; nothing here caches it, so two calls for the
          // same view return two distinct objects.
          return new ActivityAbdominalGirthEditBindingImpl(component, view);
        }
        // A known value with the wrong tag is an error, not a miss. With internalId 1 and a view
        // tagged layout/activity_alcohol_edit_0, for example, this throws with
        // activity_abdominal_girth_edit and the received tag in the message, instead of returning
        // null.
        throw new IllegalArgumentException("The tag for activity_abdominal_girth_edit is invalid. Received: " + tag);
      }
      // Value 2 comes from R.layout.activity_alcohol_edit. The tag expected here equals the key
      // layout/activity_alcohol_edit_0 in InnerLayoutIdLookup, so getLayoutId and this check agree
      // on which tag belongs to which layout.
      case  2: {
        if ("layout/activity_alcohol_edit_0".equals(tag)) {
          return new ActivityAlcoholEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alcohol_edit is invalid. Received: " + tag);
      }
      // getDataBinder reaches case 3 only because the static block puts 3, through
      // LAYOUT_ACTIVITYANALYZEHISTORY, for R.layout.activity_analyze_history; the literal 3 here
      // and that constant must stay equal.
      case  3: {
        if ("layout/activity_analyze_history_0".equals(tag)) {
          return new ActivityAnalyzeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_analyze_history is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_app_theme_0".equals(tag)) {
          return new ActivityAppThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_theme is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_artificial_pregnancy_edit_0".equals(tag)) {
          return new ActivityArtificialPregnancyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_artificial_pregnancy_edit is invalid. Received: " + tag);
      }
      // Case 6 comes right after 5 in this switch although its constant is declared after the one
      // for 9; the switch is in numeric order and only the value matters.
      case  6: {
        if ("layout/activity_body_status_log_0".equals(tag)) {
          return new ActivityBodyStatusLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_status_log is invalid. Received: " + tag);
      }
      // Case 7 tests layout/activity_body_status_setting_0, and the neighbouring cases test
      // different strings, so each value accepts exactly one tag apart from the two-tag cases 31,
      // 96 and 97.
      case  7: {
        if ("layout/activity_body_status_setting_0".equals(tag)) {
          return new ActivityBodyStatusSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_status_setting is invalid. Received: " + tag);
      }
      // Case 8 tests for layout/activity_bodystatus_add_more_0; a view tagged
      // layout/activity_body_status_log_0 arriving with value 8 throws here rather than being
      // passed on to case 6.
      case  8: {
        if ("layout/activity_bodystatus_add_more_0".equals(tag)) {
          return new ActivityBodystatusAddMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bodystatus_add_more is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_bodystatus_feedback_0".equals(tag)) {
          return new ActivityBodystatusFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bodystatus_feedback is invalid. Received: " + tag);
      }
      // Case 10 is reached when getDataBinder gets R.layout.activity_calendar_edit_period, for
      // which the static block stores 10; (10 - 1) / 50 = 0 brings it to this helper.
      case  10: {
        if ("layout/activity_calendar_edit_period_0".equals(tag)) {
          return new ActivityCalendarEditPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_edit_period is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_cervical_add_0".equals(tag)) {
          return new ActivityCervicalAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cervical_add is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_change_purpose_prime_abtest_0".equals(tag)) {
          return new ActivityChangePurposePrimeAbtestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_purpose_prime_abtest is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_change_purpose_unprime_abtest_0".equals(tag)) {
          return new ActivityChangePurposeUnprimeAbtestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_purpose_unprime_abtest is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_cm_assistant_0".equals(tag)) {
          return new ActivityCmAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cm_assistant is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_cmposition_edit_0".equals(tag)) {
          return new ActivityCmpositionEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cmposition_edit is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_curve_bbt_0".equals(tag)) {
          return new ActivityCurveBbtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_curve_bbt is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_cycle_statistic_0".equals(tag)) {
          return new ActivityCycleStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cycle_statistic is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_detect_cm_result_0".equals(tag)) {
          return new ActivityDetectCmResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detect_cm_result is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_due_date_edit_0".equals(tag)) {
          return new ActivityDueDateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_due_date_edit is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_eating_habits_edit_0".equals(tag)) {
          return new ActivityEatingHabitsEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eating_habits_edit is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_emotion_edit_0".equals(tag)) {
          return new ActivityEmotionEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emotion_edit is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_exercise_edit_0".equals(tag)) {
          return new ActivityExerciseEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise_edit is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_fern_test_edit_0".equals(tag)) {
          return new ActivityFernTestEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fern_test_edit is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_free_trail_desc_0".equals(tag)) {
          return new ActivityFreeTrailDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_trail_desc is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_fundal_height_edit_0".equals(tag)) {
          return new ActivityFundalHeightEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fundal_height_edit is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_gestational_age_edit_0".equals(tag)) {
          return new ActivityGestationalAgeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gestational_age_edit is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_happy_birthday_0".equals(tag)) {
          return new ActivityHappyBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_happy_birthday is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_hcg_test_add_0".equals(tag)) {
          return new ActivityHcgTestAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hcg_test_add is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_history_period_0".equals(tag)) {
          return new ActivityHistoryPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_period is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_home_in_test_paper_0".equals(tag)) {
          return new ActivityHomeInTestPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_in_test_paper is invalid. Received: " + tag);
      }
      // Two tags are accepted because the layout and layout-land versions share value 31. A root
      // tagged layout-land/activity_horizontal_cycle_0 gets the landscape class, one tagged
      // layout/activity_horizontal_cycle_0 gets the portrait class, and both return as
      // ViewDataBinding. The tags differ, so the order of the two checks does not change the
      // result.
      case  31: {
        if ("layout-land/activity_horizontal_cycle_0".equals(tag)) {
          return new ActivityHorizontalCycleBindingLandImpl(component, view);
        }
        // Reached only when the landscape tag did not match.
        if ("layout/activity_horizontal_cycle_0".equals(tag)) {
          return new ActivityHorizontalCycleBindingImpl(component, view);
        }
        // Thrown only when the tag matches neither variant, for example
        // layout-land/activity_main_0 or a tag of another layout.
        throw new IllegalArgumentException("The tag for activity_horizontal_cycle is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_horizontal_lh_ivy2_0".equals(tag)) {
          return new ActivityHorizontalLhIvy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_horizontal_lh_ivy2 is invalid. Received: " + tag);
      }
      // activity_horizontal_lh_ivy301 at 33 accepts only the layout/ tag; unlike case 31, a tag
      // starting with layout-land/ would throw here.
      case  33: {
        if ("layout/activity_horizontal_lh_ivy301_0".equals(tag)) {
          return new ActivityHorizontalLhIvy301BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_horizontal_lh_ivy301 is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_input_invitation_code_0".equals(tag)) {
          return new ActivityInputInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_invitation_code is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_invitation_gift_0".equals(tag)) {
          return new ActivityInvitationGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_gift is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_lh_test_add_0".equals(tag)) {
          return new ActivityLhTestAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lh_test_add is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_lilac_device_detail_0".equals(tag)) {
          return new ActivityLilacDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lilac_device_detail is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_lilac_vibration_strength_setting_0".equals(tag)) {
          return new ActivityLilacVibrationStrengthSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lilac_vibration_strength_setting is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_login_history_0".equals(tag)) {
          return new ActivityLoginHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_history is invalid. Received: " + tag);
      }
      // ActivityMainBindingImpl is built here; getLayoutId given the tag layout/activity_main_0
      // leads back to the same resource id, R.layout.activity_main.
      case  40: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_manual_temperature_0".equals(tag)) {
          return new ActivityManualTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_temperature is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_move_region_0".equals(tag)) {
          return new ActivityMoveRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_region is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_new_analyze_0".equals(tag)) {
          return new ActivityNewAnalyzeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_analyze is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_new_cycle_log_0".equals(tag)) {
          return new ActivityNewCycleLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_cycle_log is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_nps_0".equals(tag)) {
          return new ActivityNpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nps is invalid. Received: " + tag);
      }
      // activity_nps at 45 and activity_nps_module at 46 are separate layouts; equals compares
      // whole strings, so a root tagged layout/activity_nps_0 given value 46 throws here.
      case  46: {
        if ("layout/activity_nps_module_0".equals(tag)) {
          return new ActivityNpsModuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nps_module is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_open_notification_0".equals(tag)) {
          return new ActivityOpenNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_notification is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_ovulation_day_edit_0".equals(tag)) {
          return new ActivityOvulationDayEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ovulation_day_edit is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_pdg_test_add_0".equals(tag)) {
          return new ActivityPdgTestAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdg_test_add is invalid. Received: " + tag);
      }
      // Case 50 is the last case of this helper; value 51 never reaches this switch, because (51 -
      // 1) / 50 = 1 routes it to internalGetViewDataBinding1.
      case  50: {
        if ("layout/activity_period_date_select_0".equals(tag)) {
          return new ActivityPeriodDateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_period_date_select is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only 1 to 50 here and each of those has a case that returns or throws,
    // so on that path this null is not reached; it covers calls with any other value.
    return null;
  }

    /**
     * Covers values 51 to 100, chosen by getDataBinder when (value - 1) / 50 is 1: 51 gives 50 /
     * 50 = 1 and 100 gives 99 / 50 = 1, while 101 gives 2 and goes to the next helper. Its
     * parameters and contract match internalGetViewDataBinding0.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, android.view.View view, int internalId, Object tag) {
        // As in the first helper, every case here either returns a binding or throws, so the null
        // at the end is reached only for a value with no case in this switch.
        switch (internalId) {
            // Value 51 comes from R.layout.activity_period_detail_edit. Its tag,
            // layout/activity_period_detail_edit_0, is also the key InnerLayoutIdLookup uses for
            // the same layout.
            case 51: {
                if ("layout/activity_period_detail_edit_0".equals(tag)) {
                    return new ActivityPeriodDetailEditBindingImpl(component, view);
                }
                // With value 51 and, say, the tag layout/activity_period_statistic_0, this throws
                // even though that tag belongs to the next case; each case checks only its own
                // layout's tag.
                throw new IllegalArgumentException("The tag for activity_period_detail_edit is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/activity_period_statistic_0".equals(tag)) {
                    return new ActivityPeriodStatisticBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_period_statistic is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/activity_physical_symptoms_edit_0".equals(tag)) {
                    return new ActivityPhysicalSymptomsEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_physical_symptoms_edit is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/activity_pill_edit_0".equals(tag)) {
                    return new ActivityPillEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pill_edit is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/activity_pms_0".equals(tag)) {
                    return new ActivityPmsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pms is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/activity_prime_cancel_question_0".equals(tag)) {
                    return new ActivityPrimeCancelQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_cancel_question is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/activity_prime_cancel_question_detail_0".equals(tag)) {
                    return new ActivityPrimeCancelQuestionDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_cancel_question_detail is invalid. Received: " + tag);
            }
            case 58: {
                if ("layout/activity_prime_newcomer_promotion_0".equals(tag)) {
                    return new ActivityPrimeNewcomerPromotionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_newcomer_promotion is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/activity_prime_promotion_0".equals(tag)) {
                    return new ActivityPrimePromotionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_promotion is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/activity_prime_recall_0".equals(tag)) {
                    return new ActivityPrimeRecallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_recall is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/activity_prime_recommended_plan_0".equals(tag)) {
                    return new ActivityPrimeRecommendedPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_recommended_plan is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/activity_prime_renew_0".equals(tag)) {
                    return new ActivityPrimeRenewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_renew is invalid. Received: " + tag);
            }
            // activity_prime_unsubscribe is 63 while activity_prime_unsub_btest is 262, so the two
            // are built by different helpers, this one and internalGetViewDataBinding5.
            case 63: {
                if ("layout/activity_prime_unsubscribe_0".equals(tag)) {
                    return new ActivityPrimeUnsubscribeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_prime_unsubscribe is invalid. Received: " + tag);
            }
            case 64: {
                if ("layout/activity_promotion_birthday_0".equals(tag)) {
                    return new ActivityPromotionBirthdayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_promotion_birthday is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/activity_promotion_cancel_0".equals(tag)) {
                    return new ActivityPromotionCancelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_promotion_cancel is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/activity_promotion_continue_click_0".equals(tag)) {
                    return new ActivityPromotionContinueClickBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_promotion_continue_click is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/activity_promotion_period_0".equals(tag)) {
                    return new ActivityPromotionPeriodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_promotion_period is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/activity_question_commit_success_0".equals(tag)) {
                    return new ActivityQuestionCommitSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_question_commit_success is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/activity_questionnaire_0".equals(tag)) {
                    return new ActivityQuestionnaireBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/activity_screenshot_share_0".equals(tag)) {
                    return new ActivityScreenshotShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_screenshot_share is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/activity_set_history_pregnant_0".equals(tag)) {
                    return new ActivitySetHistoryPregnantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_history_pregnant is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/activity_sex_edit_0".equals(tag)) {
                    return new ActivitySexEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sex_edit is invalid. Received: " + tag);
            }
            case 73: {
                if ("layout/activity_simple_history_period_0".equals(tag)) {
                    return new ActivitySimpleHistoryPeriodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_simple_history_period is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/activity_sleep_edit_0".equals(tag)) {
                    return new ActivitySleepEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sleep_edit is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/activity_spotting_edit_0".equals(tag)) {
                    return new ActivitySpottingEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_spotting_edit is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/activity_symptom_forecast_0".equals(tag)) {
                    return new ActivitySymptomForecastBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_symptom_forecast is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/activity_temperature_edit_0".equals(tag)) {
                    return new ActivityTemperatureEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_temperature_edit is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/activity_water_edit_0".equals(tag)) {
                    return new ActivityWaterEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_water_edit is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/activity_water_setting_0".equals(tag)) {
                    return new ActivityWaterSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_water_setting is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/activity_weight_edit_0".equals(tag)) {
                    return new ActivityWeightEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_weight_edit is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new ActivityWelcomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/activity_year_0".equals(tag)) {
                    return new ActivityYearBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_year is invalid. Received: " + tag);
            }
            // dialog_special_gift is bound here although it is not an activity; the split between
            // helpers follows the value, not the kind of layout.
            case 83: {
                if ("layout/dialog_special_gift_0".equals(tag)) {
                    return new DialogSpecialGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_special_gift is invalid. Received: " + tag);
            }
            // Fragment layouts run from 84 to 95 and pass through the same tag check as the
            // activities before them.
            case 84: {
                if ("layout/fragment_content_0".equals(tag)) {
                    return new FragmentContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/fragment_cycle_curve_vertical_0".equals(tag)) {
                    return new FragmentCycleCurveVerticalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cycle_curve_vertical is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/fragment_insight_0".equals(tag)) {
                    return new FragmentInsightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_insight is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/fragment_interactive_message_list_0".equals(tag)) {
                    return new FragmentInteractiveMessageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_interactive_message_list is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/fragment_me_profile_0".equals(tag)) {
                    return new FragmentMeProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_me_profile is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/fragment_vertical_bmi_chart_0".equals(tag)) {
                    return new FragmentVerticalBmiChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vertical_bmi_chart is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/fragment_vertical_curve_0".equals(tag)) {
                    return new FragmentVerticalCurveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vertical_curve is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/fragment_vertical_lh_chart_0".equals(tag)) {
                    return new FragmentVerticalLhChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vertical_lh_chart is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/fragment_vertical_lh_ivy2_chart_0".equals(tag)) {
                    return new FragmentVerticalLhIvy2ChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vertical_lh_ivy2_chart is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/fragment_vertical_lh_ivy301_chart_0".equals(tag)) {
                    return new FragmentVerticalLhIvy301ChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vertical_lh_ivy301_chart is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/fragment_vertical_tem_chart_0".equals(tag)) {
                    return new FragmentVerticalTemChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vertical_tem_chart is invalid. Received: " + tag);
            }
            case 95: {
                if ("layout/fragment_vertical_weight_chart_0".equals(tag)) {
                    return new FragmentVerticalWeightChartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_vertical_weight_chart is invalid. Received: " + tag);
            }
            // Case 96 accepts a landscape and a portrait tag for the same value. The landscape
            // check comes first here, the reverse of case 97, which makes no difference since at
            // most one of the two strings can equal the tag.
            case 96: {
                if ("layout-land/include_horizontal_lh_title_0".equals(tag)) {
                    // IncludeHorizontalLhTitleBindingLandImpl is returned for a root from the
                    // layout-land folder; callers get it as a ViewDataBinding, the same static
                    // type as the portrait class.
                    return new IncludeHorizontalLhTitleBindingLandImpl(component, view);
                }
                if ("layout/include_horizontal_lh_title_0".equals(tag)) {
                    return new IncludeHorizontalLhTitleBindingImpl(component, view);
                }
                // A tag of another layout, or from a folder other than layout and layout-land,
                // ends here.
                throw new IllegalArgumentException("The tag for include_horizontal_lh_title is invalid. Received: " + tag);
            }
            // Case 97 checks the portrait tag first; as in case 96 the two checks are exclusive,
            // so swapping them would not change any result.
            case 97: {
                if ("layout/include_horizontal_temperature_title_0".equals(tag)) {
                    return new IncludeHorizontalTemperatureTitleBindingImpl(component, view);
                }
                if ("layout-land/include_horizontal_temperature_title_0".equals(tag)) {
                    return new IncludeHorizontalTemperatureTitleBindingLandImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_horizontal_temperature_title is invalid. Received: " + tag);
            }
            // Case 98 builds ItemBodyStatusSettingGuideCustomizeBindingImpl. Values 98 to 100 are
            // the item layouts in this block; those from 101 on belong to
            // internalGetViewDataBinding2.
            case 98: {
                if ("layout/item_body_status_setting_guide_customize_0".equals(tag)) {
                    return new ItemBodyStatusSettingGuideCustomizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_body_status_setting_guide_customize is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/item_body_status_setting_header_0".equals(tag)) {
                    return new ItemBodyStatusSettingHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_body_status_setting_header is invalid. Received: " + tag);
            }
            // Case 100 is the last case this helper can be sent, since (100 - 1) / 50 = 1 but (101
            // - 1) / 50 = 2.
            case 100: {
                if ("layout/item_body_status_setting_other_0".equals(tag)) {
                    return new ItemBodyStatusSettingOtherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_body_status_setting_other is invalid. Received: " + tag);
            }
        }
        // Reached only with a value this switch does not list; getDataBinder returns the null
        // unchanged.
        return null;
    }
  // Checks the view's layout tag and creates the matching binding for internal ids 101 to 150.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder sends values 101 to 150 here, those giving (value - 1) / 50 = 2.
    switch(internalId) {
      // Binding classes in this helper are written with their full package,
      // com.bm.android.thermometer.databinding, because the import list does not include them;
      // they resolve the same as imported ones would.
      case  101: {
        if ("layout/item_body_status_setting_quicklog_0".equals(tag)) {
          // A new ItemBodyStatusSettingQuicklogBindingImpl for each call, built on the same root
          // view whose tag was just checked.
          return new  com.bm.android.thermometer.databinding.ItemBodyStatusSettingQuicklogBindingImpl(component, view);
        }
        // The message quotes the layout name and the received tag; for a tag of
        // layout/item_body_status_tab_0 with value 101 it reads: The tag for
        // item_body_status_setting_quicklog is invalid. Received: layout/item_body_status_tab_0.
        throw new IllegalArgumentException("The tag for item_body_status_setting_quicklog is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_body_status_tab_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemBodyStatusTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_body_status_tab is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_bodystatus_log_text_checkbox_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemBodystatusLogTextCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bodystatus_log_text_checkbox is invalid. Received: " + tag);
      }
      // Value 104 comes from R.layout.item_calendar_edit_date. The suffix _0 is part of the exact
      // string, so a tag of layout/item_calendar_edit_date without it fails the comparison.
      case  104: {
        if ("layout/item_calendar_edit_date_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemCalendarEditDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_edit_date is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/item_calendar_edit_month_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemCalendarEditMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_edit_month is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_calendar_record_icon_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemCalendarRecordIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_record_icon is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_calendar_reminder_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemCalendarReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_reminder is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_delete_sleep_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemDeleteSleepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_sleep is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_delete_temperature_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemDeleteTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_temperature is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_diet_record_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemDietRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diet_record is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_history_period_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemHistoryPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_period is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_history_sex_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemHistorySexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_sex is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_history_symptoms_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemHistorySymptomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_symptoms is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_horizontal_day_of_month_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemHorizontalDayOfMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horizontal_day_of_month is invalid. Received: " + tag);
      }
      // item_insight at 117: getLayoutId with layout/item_insight_0 returns R.layout.item_insight,
      // and that id fed back into getDataBinder reaches this case.
      case  117: {
        if ("layout/item_insight_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInsightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insight is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_interactive_comment_like_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInteractiveCommentLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interactive_comment_like is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_interactive_follow_has_post_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInteractiveFollowHasPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interactive_follow_has_post is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_interactive_reply_comment_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInteractiveReplyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interactive_reply_comment is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_interactive_user_story_comment_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInteractiveUserStoryCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interactive_user_story_comment is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_interactive_user_story_like_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInteractiveUserStoryLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interactive_user_story_like is invalid. Received: " + tag);
      }
      // The interative spelling in cases 123 to 126 is shared by the tag string, the
      // InnerLayoutIdLookup key, the R.layout field and the binding class; renaming it in one
      // place only would break the match.
      case  123: {
        if ("layout/item_interative_comment_post_liked_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInterativeCommentPostLikedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interative_comment_post_liked is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_interative_comment_post_replied_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInterativeCommentPostRepliedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interative_comment_post_replied is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_interative_poll_out_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInterativePollOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interative_poll_out is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_interative_vote_poll_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemInterativeVotePollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interative_vote_poll is invalid. Received: " + tag);
      }
      // item_new_cycle_log at 127 is a different layout from activity_new_cycle_log at 44 in the
      // first helper; their tags differ in the name prefix, and each value accepts only its own.
      case  127: {
        if ("layout/item_new_cycle_log_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemNewCycleLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_cycle_log is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_nps_choice_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemNpsChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nps_choice is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_period_statistic_cramps_clots_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPeriodStatisticCrampsClotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_period_statistic_cramps_clots is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_period_statistic_flow_average_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPeriodStatisticFlowAverageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_period_statistic_flow_average is invalid. Received: " + tag);
      }
      // The plan list items 131 to 134 differ only in the one or two and normal or save parts of
      // their names; each case needs its exact tag.
      case  131: {
        if ("layout/item_plan_list_one_normal_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPlanListOneNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_list_one_normal is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_plan_list_one_save_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPlanListOneSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_list_one_save is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_plan_list_two_normal_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPlanListTwoNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_list_two_normal is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_plan_list_two_save_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPlanListTwoSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_list_two_save is invalid. Received: " + tag);
      }
      // 135 is item_prime_cancel_question; the similarly named activity_prime_cancel_question is
      // value 56, handled in internalGetViewDataBinding1 with its own tag.
      case  135: {
        if ("layout/item_prime_cancel_question_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPrimeCancelQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_cancel_question is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_prime_realperson_test_a_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPrimeRealpersonTestABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_realperson_test_a is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_prime_realperson_test_b_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPrimeRealpersonTestBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_realperson_test_b is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_prime_recommended_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemPrimeRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prime_recommended is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_questionnaire_question_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.ItemQuestionnaireQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_questionnaire_question is invalid. Received: " + tag);
      }
      // Layouts whose names begin with layout_ start at 140; their tags then read
      // layout/layout_..., the folder followed by the name.
      case  140: {
        if ("layout/layout_app_theme_shot_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutAppThemeShotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_theme_shot is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/layout_button_flash_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutButtonFlashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_flash is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/layout_current_pms_item_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutCurrentPmsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_current_pms_item is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/layout_detect_cm_failed_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutDetectCmFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detect_cm_failed is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/layout_detect_cm_result_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutDetectCmResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detect_cm_result is invalid. Received: " + tag);
      }
      // 145, layout_digit_input, is built here; like every case it throws rather than returns null
      // when the tag belongs to another layout.
      case  145: {
        if ("layout/layout_digit_input_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutDigitInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_digit_input is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/layout_free_trail_desc_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutFreeTrailDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_trail_desc is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/layout_home_quote_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutHomeQuoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_quote is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/layout_home_reminder_link_email_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutHomeReminderLinkEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_reminder_link_email is invalid. Received: " + tag);
      }
      // Case 150 is the last value this helper is sent, since (150 - 1) / 50 = 2 while 151 gives
      // 3.
      case  150: {
        if ("layout/layout_last_six_cycles_item_0".equals(tag)) {
          return new  com.bm.android.thermometer.databinding.LayoutLastSixCyclesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_last_six_cycles_item is invalid. Received: " + tag);
      }
    }
    // Any value without a case in this switch ends here with null, and getDataBinder returns it as
    // is.
    return null;
  }

    /**
     * Serves values 151 to 200, those giving (value - 1) / 50 = 3, with the same
     * check-tag-then-construct pattern as the other helpers.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
      // The switch value is never above 200 when getDataBinder calls, since 201 gives 200 / 50 = 4
      // and goes to the next helper.
      switch (internalId) {
        // Case 151 builds LayoutLastSixCyclesTopThreeBindingImpl; its neighbour
        // layout_last_six_cycles_item at 150 is in the previous helper, because the block boundary
        // falls between them.
        case  151: {
          if ("layout/layout_last_six_cycles_top_three_0".equals(tag)) {
            return new LayoutLastSixCyclesTopThreeBindingImpl(component, view);
          }
          // Tag mismatches are reported, never passed through: a view of another layout arriving
          // with value 151 fails here even if its own layout is known to the mapper.
          throw new IllegalArgumentException("The tag for layout_last_six_cycles_top_three is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/layout_month_view_with_anim_0".equals(tag)) {
            return new LayoutMonthViewWithAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_month_view_with_anim is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/layout_plan_list_style_f_0".equals(tag)) {
            return new LayoutPlanListStyleFBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_plan_list_style_f is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/layout_pms_compare_0".equals(tag)) {
            return new LayoutPmsCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pms_compare is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/layout_prime_bottom_0".equals(tag)) {
            return new LayoutPrimeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prime_bottom is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/layout_prime_bottom_count_down_0".equals(tag)) {
            return new LayoutPrimeBottomCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prime_bottom_count_down is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/layout_prime_test_a_item_0".equals(tag)) {
            return new LayoutPrimeTestAItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prime_test_a_item is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/layout_prime_test_normal_item_0".equals(tag)) {
            return new LayoutPrimeTestNormalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prime_test_normal_item is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/layout_recognize_mode_0".equals(tag)) {
            return new LayoutRecognizeModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recognize_mode is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/layout_symptom_forecast_empty_0".equals(tag)) {
            return new LayoutSymptomForecastEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_symptom_forecast_empty is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/layout_symptom_forecast_no_predict_0".equals(tag)) {
            return new LayoutSymptomForecastNoPredictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_symptom_forecast_no_predict is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/layout_symptom_view_0".equals(tag)) {
            return new LayoutSymptomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_symptom_view is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/layout_today_symptom_forecast_0".equals(tag)) {
            return new LayoutTodaySymptomForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_today_symptom_forecast is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/layout_user_target_0".equals(tag)) {
            return new LayoutUserTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_target is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/layout_week_forecast_0".equals(tag)) {
            return new LayoutWeekForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_week_forecast is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/layout_year_item_0".equals(tag)) {
            return new LayoutYearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_year_item is invalid. Received: " + tag);
        }
        // new_ui_record_on_day at 167 expects layout/new_ui_record_on_day_0; the folder part is
        // layout even though the name itself does not start with it.
        case  167: {
          if ("layout/new_ui_record_on_day_0".equals(tag)) {
            return new NewUiRecordOnDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_ui_record_on_day is invalid. Received: " + tag);
        }
        // recycler_body_status_log at 168 is bound like any other layout; nothing here depends on
        // how the view will be used afterwards.
        case  168: {
          if ("layout/recycler_body_status_log_0".equals(tag)) {
            return new RecyclerBodyStatusLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_body_status_log is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/ui_bodystatus_cervical_photo_item_0".equals(tag)) {
            return new UiBodystatusCervicalPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_cervical_photo_item is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/ui_bodystatus_laboratory_report_item_0".equals(tag)) {
            return new UiBodystatusLaboratoryReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_laboratory_report_item is invalid. Received: " + tag);
        }
        // Values 171 to 185 are fifteen ui_bodystatus_log layouts, each with its own class and
        // tag; similar names never share a case.
        case  171: {
          if ("layout/ui_bodystatus_log_add_more_0".equals(tag)) {
            return new UiBodystatusLogAddMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_add_more is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/ui_bodystatus_log_base_0".equals(tag)) {
            return new UiBodystatusLogBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_base is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/ui_bodystatus_log_bbt_0".equals(tag)) {
            return new UiBodystatusLogBbtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_bbt is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/ui_bodystatus_log_cm_0".equals(tag)) {
            return new UiBodystatusLogCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_cm is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/ui_bodystatus_log_daily_notes_0".equals(tag)) {
            return new UiBodystatusLogDailyNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_daily_notes is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/ui_bodystatus_log_diet_0".equals(tag)) {
            return new UiBodystatusLogDietBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_diet is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/ui_bodystatus_log_fetal_movement_0".equals(tag)) {
            return new UiBodystatusLogFetalMovementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_fetal_movement is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/ui_bodystatus_log_hcg_test_0".equals(tag)) {
            return new UiBodystatusLogHcgTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_hcg_test is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/ui_bodystatus_log_laboratory_report_0".equals(tag)) {
            return new UiBodystatusLogLaboratoryReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_laboratory_report is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/ui_bodystatus_log_lhtest_0".equals(tag)) {
            return new UiBodystatusLogLhtestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_lhtest is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/ui_bodystatus_log_normal_0".equals(tag)) {
            return new UiBodystatusLogNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_normal is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/ui_bodystatus_log_pdg_test_0".equals(tag)) {
            return new UiBodystatusLogPdgTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_pdg_test is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/ui_bodystatus_log_period_top_0".equals(tag)) {
            return new UiBodystatusLogPeriodTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_period_top is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/ui_bodystatus_log_sex_0".equals(tag)) {
            return new UiBodystatusLogSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_sex is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/ui_bodystatus_log_sleep_0".equals(tag)) {
            return new UiBodystatusLogSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_log_sleep is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/ui_bodystatus_tag_0".equals(tag)) {
            return new UiBodystatusTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_tag is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/ui_bodystatus_titlebar_0".equals(tag)) {
            return new UiBodystatusTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_bodystatus_titlebar is invalid. Received: " + tag);
        }
        // The three calendar day item layouts, 188 to 190, each need their own tag; a view tagged
        // layout/ui_calendar_day_today_item_0 passed with value 188 throws here.
        case  188: {
          if ("layout/ui_calendar_day_normal_item_0".equals(tag)) {
            return new UiCalendarDayNormalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_day_normal_item is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/ui_calendar_day_special_item_0".equals(tag)) {
            return new UiCalendarDaySpecialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_day_special_item is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/ui_calendar_day_today_item_0".equals(tag)) {
            return new UiCalendarDayTodayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_day_today_item is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/ui_calendar_record_header_0".equals(tag)) {
            return new UiCalendarRecordHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_record_header is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/ui_calendar_reminder_record_0".equals(tag)) {
            return new UiCalendarReminderRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_reminder_record is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/ui_calendar_sleep_record_0".equals(tag)) {
            return new UiCalendarSleepRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_sleep_record is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/ui_calendar_subscribe_item_0".equals(tag)) {
            return new UiCalendarSubscribeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_subscribe_item is invalid. Received: " + tag);
        }
        // ui_calendar_week at 195 is built in this helper, while ui_calendar_month at 261 is built
        // in internalGetViewDataBinding5.
        case  195: {
          if ("layout/ui_calendar_week_0".equals(tag)) {
            return new UiCalendarWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_calendar_week is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/ui_cervical_photo_item_0".equals(tag)) {
            return new UiCervicalPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_cervical_photo_item is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/ui_curve_selected_0".equals(tag)) {
            return new UiCurveSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_curve_selected is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/ui_cycle_statistic_data_0".equals(tag)) {
            return new UiCycleStatisticDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_cycle_statistic_data is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/ui_device_bind_0".equals(tag)) {
            return new UiDeviceBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_device_bind is invalid. Received: " + tag);
        }
        // Case 200 is the last value this helper receives from getDataBinder, as 200 - 1 = 199 and
        // 199 / 50 = 3.
        case  200: {
          if ("layout/ui_diet_analysis_record_0".equals(tag)) {
            return new UiDietAnalysisRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_diet_analysis_record is invalid. Received: " + tag);
        }
      }
      // Unlisted values return null, which getDataBinder hands back to its caller.
      return null;
  }
  /**
   * Serves values 201 to 250, those for which (value - 1) / 50 = 4; 201 gives 200 / 50 = 4 and 250
   * gives 249 / 50 = 4.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Values reaching this switch from getDataBinder lie between 201 and 250; there is no default
    // branch, so any other value falls to the null at the end.
    switch (internalId) {
    // Case 201 builds UiEmailVerifyWarningBindingImpl once the tag
    // layout/ui_email_verify_warning_0 is confirmed.
    case  201: {
        if ("layout/ui_email_verify_warning_0".equals(tag)) {
          return new UiEmailVerifyWarningBindingImpl(component, view);
        }
        // As in every helper, a wrong tag throws IllegalArgumentException, which getDataBinder
        // does not catch, so it reaches whoever called getDataBinder.
        throw new IllegalArgumentException("The tag for ui_email_verify_warning is invalid. Received: " + tag);
      }
    case  202: {
        if ("layout/ui_filter_mode_image_0".equals(tag)) {
          return new UiFilterModeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_filter_mode_image is invalid. Received: " + tag);
      }
    case  203: {
        if ("layout/ui_home_bind_view_0".equals(tag)) {
          return new UiHomeBindViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_bind_view is invalid. Received: " + tag);
      }
    // Values 204 to 213 are the ui_home_page layouts; each is a separate case with its own exact
    // tag, so a page view bound with another page layout's value throws.
    case  204: {
        if ("layout/ui_home_page_banner_0".equals(tag)) {
          return new UiHomePageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_banner is invalid. Received: " + tag);
      }
    case  205: {
        if ("layout/ui_home_page_banner_date_0".equals(tag)) {
          return new UiHomePageBannerDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_banner_date is invalid. Received: " + tag);
      }
    case  206: {
        if ("layout/ui_home_page_device_banner_0".equals(tag)) {
          return new UiHomePageDeviceBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_device_banner is invalid. Received: " + tag);
      }
    case  207: {
        if ("layout/ui_home_page_ivy2_banner_0".equals(tag)) {
          return new UiHomePageIvy2BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_ivy2_banner is invalid. Received: " + tag);
      }
    case  208: {
        if ("layout/ui_home_page_ivy301_banner_0".equals(tag)) {
          return new UiHomePageIvy301BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_ivy301_banner is invalid. Received: " + tag);
      }
    case  209: {
        if ("layout/ui_home_page_lh_banner_0".equals(tag)) {
          return new UiHomePageLhBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_lh_banner is invalid. Received: " + tag);
      }
    case  210: {
        if ("layout/ui_home_page_lilac_banner_0".equals(tag)) {
          return new UiHomePageLilacBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_lilac_banner is invalid. Received: " + tag);
      }
    case  211: {
        if ("layout/ui_home_page_pregnancy_banner_0".equals(tag)) {
          return new UiHomePagePregnancyBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_pregnancy_banner is invalid. Received: " + tag);
      }
    case  212: {
        if ("layout/ui_home_page_tips_0".equals(tag)) {
          return new UiHomePageTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_tips is invalid. Received: " + tag);
      }
    case  213: {
        if ("layout/ui_home_page_weight_banner_0".equals(tag)) {
          return new UiHomePageWeightBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_page_weight_banner is invalid. Received: " + tag);
      }
    case  214: {
        if ("layout/ui_home_title_bar_0".equals(tag)) {
          return new UiHomeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_title_bar is invalid. Received: " + tag);
      }
    case  215: {
        if ("layout/ui_home_top_0".equals(tag)) {
          return new UiHomeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_top is invalid. Received: " + tag);
      }
    case  216: {
        if ("layout/ui_home_top_birthday_0".equals(tag)) {
          return new UiHomeTopBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_home_top_birthday is invalid. Received: " + tag);
      }
    // The three ui_horizon_curve_lh variants take 217 to 219. The names share a prefix, but equals
    // compares whole strings, so layout/ui_horizon_curve_lh_0 matches only case 217.
    case  217: {
        if ("layout/ui_horizon_curve_lh_0".equals(tag)) {
          return new UiHorizonCurveLhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_horizon_curve_lh is invalid. Received: " + tag);
      }
    case  218: {
        if ("layout/ui_horizon_curve_lh_ivy2_0".equals(tag)) {
          return new UiHorizonCurveLhIvy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_horizon_curve_lh_ivy2 is invalid. Received: " + tag);
      }
    case  219: {
        if ("layout/ui_horizon_curve_lh_ivy301_0".equals(tag)) {
          return new UiHorizonCurveLhIvy301BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_horizon_curve_lh_ivy301 is invalid. Received: " + tag);
      }
    case  220: {
        if ("layout/ui_hormone_level_0".equals(tag)) {
          return new UiHormoneLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_hormone_level is invalid. Received: " + tag);
      }
    case  221: {
        if ("layout/ui_index_get_start_0".equals(tag)) {
          return new UiIndexGetStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_index_get_start is invalid. Received: " + tag);
      }
    case  222: {
        if ("layout/ui_ivy2_lh_desc_0".equals(tag)) {
          return new UiIvy2LhDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_ivy2_lh_desc is invalid. Received: " + tag);
      }
    case  223: {
        if ("layout/ui_layout_match_linearlayout_0".equals(tag)) {
          return new UiLayoutMatchLinearlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_layout_match_linearlayout is invalid. Received: " + tag);
      }
    case  224: {
        if ("layout/ui_layout_slices_pageview_0".equals(tag)) {
          return new UiLayoutSlicesPageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_layout_slices_pageview is invalid. Received: " + tag);
      }
    case  225: {
        if ("layout/ui_lh_test_record_item_0".equals(tag)) {
          return new UiLhTestRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_lh_test_record_item is invalid. Received: " + tag);
      }
    case  226: {
        if ("layout/ui_log_bbt_record_item_0".equals(tag)) {
          return new UiLogBbtRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_log_bbt_record_item is invalid. Received: " + tag);
      }
    case  227: {
        if ("layout/ui_log_diet_record_item_0".equals(tag)) {
          return new UiLogDietRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_log_diet_record_item is invalid. Received: " + tag);
      }
    case  228: {
        if ("layout/ui_log_simple_record_item_0".equals(tag)) {
          return new UiLogSimpleRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_log_simple_record_item is invalid. Received: " + tag);
      }
    case  229: {
        if ("layout/ui_log_sleep_record_0".equals(tag)) {
          return new UiLogSleepRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_log_sleep_record is invalid. Received: " + tag);
      }
    // ui_mark_view_vertical_lh at 230 and its ivy301 variant at 231 are separate layouts with
    // separate R.layout entries, unlike the layout and layout-land pairs that share one value.
    case  230: {
        if ("layout/ui_mark_view_vertical_lh_0".equals(tag)) {
          return new UiMarkViewVerticalLhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_mark_view_vertical_lh is invalid. Received: " + tag);
      }
    case  231: {
        if ("layout/ui_mark_view_vertical_lh_ivy301_0".equals(tag)) {
          return new UiMarkViewVerticalLhIvy301BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_mark_view_vertical_lh_ivy301 is invalid. Received: " + tag);
      }
    case  232: {
        if ("layout/ui_master_main_index_0".equals(tag)) {
          return new UiMasterMainIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_master_main_index is invalid. Received: " + tag);
      }
    case  233: {
        if ("layout/ui_my_last_period_0".equals(tag)) {
          return new UiMyLastPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_my_last_period is invalid. Received: " + tag);
      }
    case  234: {
        if ("layout/ui_new_prime_curve_0".equals(tag)) {
          return new UiNewPrimeCurveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_new_prime_curve is invalid. Received: " + tag);
      }
    case  235: {
        if ("layout/ui_new_prime_horizontal_curve_0".equals(tag)) {
          return new UiNewPrimeHorizontalCurveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_new_prime_horizontal_curve is invalid. Received: " + tag);
      }
    case  236: {
        if ("layout/ui_new_prime_sub_0".equals(tag)) {
          return new UiNewPrimeSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_new_prime_sub is invalid. Received: " + tag);
      }
    case  237: {
        if ("layout/ui_new_prime_sub_no_sample_0".equals(tag)) {
          return new UiNewPrimeSubNoSampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_new_prime_sub_no_sample is invalid. Received: " + tag);
      }
    case  238: {
        if ("layout/ui_partner_index_banner_0".equals(tag)) {
          return new UiPartnerIndexBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_partner_index_banner is invalid. Received: " + tag);
      }
    case  239: {
        if ("layout/ui_period_body_status_compare_0".equals(tag)) {
          return new UiPeriodBodyStatusCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_period_body_status_compare is invalid. Received: " + tag);
      }
    case  240: {
        if ("layout/ui_pregnancy_modify_guide_0".equals(tag)) {
          return new UiPregnancyModifyGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_pregnancy_modify_guide is invalid. Received: " + tag);
      }
    // ui_prime_item at 241 begins a run of related layouts up to 245; each builds its own class
    // and accepts only its own tag.
    case  241: {
        if ("layout/ui_prime_item_0".equals(tag)) {
          return new UiPrimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_item is invalid. Received: " + tag);
      }
    case  242: {
        if ("layout/ui_prime_item_discount_0".equals(tag)) {
          return new UiPrimeItemDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_item_discount is invalid. Received: " + tag);
      }
    case  243: {
        if ("layout/ui_prime_item_discount_birthday_0".equals(tag)) {
          return new UiPrimeItemDiscountBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_item_discount_birthday is invalid. Received: " + tag);
      }
    case  244: {
        if ("layout/ui_prime_item_exam_a_0".equals(tag)) {
          return new UiPrimeItemExamABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_item_exam_a is invalid. Received: " + tag);
      }
    case  245: {
        if ("layout/ui_prime_item_exam_b_0".equals(tag)) {
          return new UiPrimeItemExamBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_item_exam_b is invalid. Received: " + tag);
      }
    // The 2 in ui_prime_plan_item_best_value2 at 246 and ui_prime_plan_item_normal2 at 247 is part
    // of each layout name and so of its tag.
    case  246: {
        if ("layout/ui_prime_plan_item_best_value2_0".equals(tag)) {
          return new UiPrimePlanItemBestValue2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_plan_item_best_value2 is invalid. Received: " + tag);
      }
    case  247: {
        if ("layout/ui_prime_plan_item_normal2_0".equals(tag)) {
          return new UiPrimePlanItemNormal2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_plan_item_normal2 is invalid. Received: " + tag);
      }
    case  248: {
        if ("layout/ui_prime_sub_comment_0".equals(tag)) {
          return new UiPrimeSubCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_prime_sub_comment is invalid. Received: " + tag);
      }
    case  249: {
        if ("layout/ui_recent_physiological_cycle_0".equals(tag)) {
          return new UiRecentPhysiologicalCycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_recent_physiological_cycle is invalid. Received: " + tag);
      }
    // Case 250 is the last this helper is sent; 251 gives (251 - 1) / 50 = 5 and goes to
    // internalGetViewDataBinding5.
    case  250: {
        if ("layout/ui_set_target_singup3_0".equals(tag)) {
          return new UiSetTargetSingup3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_set_target_singup3 is invalid. Received: " + tag);
      }
    }
    // A value this switch does not list returns null.
    return null;
  }

  /**
   * Handles internal ids 251 to 262. Any other id falls through and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // The case labels here are constant names, not literals. The compiler refuses two case labels
    // with the same value, so a duplicate among 251 to 262 would stop the build, whereas a
    // duplicate value among constants handled by the literal cases in the other helpers would not.
    switch(internalId) {
      // Both the static block and this case use the name, so renumbering LAYOUT_UISETTINGITEM
      // moves both together, provided the new value still gives (value - 1) / 50 = 5; the literal
      // cases in the other helpers have no such link to their constants.
      case  LAYOUT_UISETTINGITEM: {
        if ("layout/ui_setting_item_0".equals(tag)) {
          return new UiSettingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UISIMPLEPHOTO: {
        if ("layout/ui_simple_photo_0".equals(tag)) {
          return new UiSimplePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_simple_photo is invalid. Received: " + tag);
      }
      // 253 is also handled by the View[] overload of getDataBinder, which repeats this same tag
      // check on the first view of its array.
      case  LAYOUT_UISYMPTOMCATEGORY: {
        if ("layout/ui_symptom_category_0".equals(tag)) {
          return new UiSymptomCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_symptom_category is invalid. Received: " + tag);
      }
      // ui_symptom_item at 254 is single-view only; the View[] overload returns null for it.
      case  LAYOUT_UISYMPTOMITEM: {
        if ("layout/ui_symptom_item_0".equals(tag)) {
          return new UiSymptomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_symptom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UIUPGRADEGUIDECALENDAR: {
        if ("layout/ui_upgrade_guide_calendar_0".equals(tag)) {
          return new UiUpgradeGuideCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_upgrade_guide_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_UIUPGRADEGUIDELOG: {
        if ("layout/ui_upgrade_guide_log_0".equals(tag)) {
          return new UiUpgradeGuideLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_upgrade_guide_log is invalid. Received: " + tag);
      }
      case  LAYOUT_UIUPGRADEGUIDEWELCOME: {
        if ("layout/ui_upgrade_guide_welcome_0".equals(tag)) {
          return new UiUpgradeGuideWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_upgrade_guide_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_UIVERTICALCURVELHIVY2: {
        if ("layout/ui_vertical_curve_lh_ivy2_0".equals(tag)) {
          return new UiVerticalCurveLhIvy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_vertical_curve_lh_ivy2 is invalid. Received: " + tag);
      }
      case  LAYOUT_UIVERTICALCURVELHIVY301: {
        if ("layout/ui_vertical_curve_lh_ivy301_0".equals(tag)) {
          return new UiVerticalCurveLhIvy301BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_vertical_curve_lh_ivy301 is invalid. Received: " + tag);
      }
      // LAYOUT_UIVERTICALCURVETEMPERATURE is 260; its put in the static block and its key in
      // InnerLayoutIdLookup sit at different positions, which affects neither lookup.
      case  LAYOUT_UIVERTICALCURVETEMPERATURE: {
        if ("layout/ui_vertical_curve_temperature_0".equals(tag)) {
          return new UiVerticalCurveTemperatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_vertical_curve_temperature is invalid. Received: " + tag);
      }
      // ui_calendar_month, 261, is built here though the other ui_calendar layouts are in
      // internalGetViewDataBinding3; the helper follows the value, not the name.
      case  LAYOUT_UICALENDARMONTH: {
        if ("layout/ui_calendar_month_0".equals(tag)) {
          return new UiCalendarMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ui_calendar_month is invalid. Received: " + tag);
      }
      // 262, the highest value, gives (262 - 1) / 50 = 5; it is the last case getDataBinder can
      // reach.
      case  LAYOUT_ACTIVITYPRIMEUNSUBBTEST: {
        if ("layout/activity_prime_unsub_btest_0".equals(tag)) {
          return new ActivityPrimeUnsubBtestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prime_unsub_btest is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only 251 and above here, and with nothing above 262 in the table, each
    // value it sends has a case above; this null answers other callers.
    return null;
  }

  /**
   * Single-view entry point. A null return means the resource id is not in the table or its value
   * has no case in the chosen helper; a known layout with a missing or wrong tag throws instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, such as any layout not put in the
    // static block, so localizedLayoutId is 0 there and the method returns null without reading
    // the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values go on; since the stored values are 1 to 262, 0 can only mean not found.
    if(localizedLayoutId > 0) {
      // The view is touched only for known layouts: if view were null, getTag would throw
      // NullPointerException here, whereas an unknown id with a null view returns null first.
      final Object tag = view.getTag();
      // A known layout without a tag is a hard error: this throws RuntimeException before any
      // helper runs, so the helpers never see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1 to 262 into blocks of 50: 1 gives 0 / 50 = 0, 50 gives 49 / 50 =
      // 0, 51 gives 50 / 50 = 1, 151 gives 150 / 50 = 3 and 262 gives 261 / 50 = 5. Subtracting 1
      // first keeps 50, 100, 150, 200 and 250 in the same block as the 49 values below them;
      // without it, 50 would give 1 and go to the helper for 51 to 100, which has no case for it.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0, values 1 to 50, for example 40 for activity_main.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1, values 51 to 100; 83 gives 82 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2, values 101 to 150; 127 gives 126 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3, values 151 to 200; 187 gives 186 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4, values 201 to 250; 232 gives 231 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5 spans 251 to 300, but the table holds nothing above 262, so 251 to 262 arrive
        // here. A 263rd layout still lands in this block; a value from 301 would need a case 6
        // here and a new helper, or it would fall through to null.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown resource id; a positive value always matches one of cases 0 to 5
    // above, because the largest, 262, gives 5.
    return null;
  }

  /**
   * Takes an array of views instead of one. It returns null for a null or empty array and
   * otherwise resolves the id through the same table as the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views == null is tested first, so the short-circuit of || never reads length on a null
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload: 0 means the id is unknown and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is read; a null first element would throw NullPointerException
      // here, and the other elements are never examined.
      final Object tag = views[0].getTag();
      // A missing tag on the first view throws, matching the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only ui_symptom_category is handled here, from its first root view. Other known layouts
      // return null here.
      switch(localizedLayoutId) {
        // Any other known value, such as ui_symptom_item at 254, leaves this switch and returns
        // null, even though the single-view overload would build its binding.
        case  LAYOUT_UISYMPTOMCATEGORY: {
          if ("layout/ui_symptom_category_0".equals(tag)) {
            // The binding is built from views[0] alone, with the same constructor the single-view
            // path uses for this layout.
            return new UiSymptomCategoryBindingImpl(component, views[0]);
          }
          throw new IllegalArgumentException("The tag for ui_symptom_category is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when views has elements but the id is unknown.
    return null;
  }

  /**
   * Reverse of the tag check: given a tag string such as layout/activity_main_0, returns the
   * layout resource id, or 0 when the tag is null or not a known key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so it does not trigger
    // initialization of that nested class.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its 265
    // puts, so the map is built on the first getLayoutId call with a non-null tag rather than when
    // this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when non-null; unboxing a null Integer would throw
    // NullPointerException. 0 is the platform's null resource id, so it cannot be mistaken for a
    // real layout. Both layout-land/activity_horizontal_cycle_0 and
    // layout/activity_horizontal_cycle_0 return R.layout.activity_horizontal_cycle.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding variable id to its name through InnerBrLookup; an id with no entry
   * returns null, not an empty string.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup.sKeys initializes that nested class and runs its 68 puts.
    // SparseArray.get returns null for a missing key, so 68 or -1 give null, while 0 gives _all
    // and 66 gives viewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other packages this mapper depends on; the list and every mapper in it
   * are created fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 18 equals the number of add calls below, so the backing array never grows while the
    // list is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    // The list order is the order of these add calls: the androidx base adapters mapper first,
    // then the mappers of the app's other packages, then two library packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bm.android.detector.DataBinderMapperImpl());
    result.add(new com.bm.android.module.DataBinderMapperImpl());
    result.add(new com.bm.android.module.contraction.DataBinderMapperImpl());
    result.add(new com.bm.android.module.courses.DataBinderMapperImpl());
    result.add(new com.bm.android.module.lilac.DataBinderMapperImpl());
    result.add(new com.bm.android.module.userstory.DataBinderMapperImpl());
    result.add(new com.bm.android.signup.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.amazon.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.article.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.bmtools.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.gallery.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.module.bind.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.module.me.bonus.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.reminder.DataBinderMapperImpl());
    result.add(new com.bm.android.thermometer.sys.widgets.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.iwf.photopicker.DataBinderMapperImpl());
    // The caller receives its own ArrayList, so changing it does not affect what later calls
    // return.
    return result;
  }

    /**
     * Maps data-binding layout keys to their layout resource ids.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 265 equals the number of entries put below. HashMap rounds it up to a
         * table of 512 buckets, and with the default load factor of 0.75 the resize threshold is
         * 384. Filling all 265 entries therefore never triggers a rehash. If entries are added,
         * keep the total at or below 384, or raise this number, to keep that true. The map is
         * mutable and is written only in the static block below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(265);

        static {
            // Keys are the tag strings the helper methods compare against: a folder, a slash, the
            // layout name and _0. A key here and the literal in its case must change together, or
            // getLayoutId and getDataBinder would disagree about which tag belongs to which
            // layout.
            sKeys.put("layout/activity_abdominal_girth_edit_0", R.layout.activity_abdominal_girth_edit);
            sKeys.put("layout/activity_alcohol_edit_0", R.layout.activity_alcohol_edit);
            sKeys.put("layout/activity_analyze_history_0", R.layout.activity_analyze_history);
            sKeys.put("layout/activity_app_theme_0", R.layout.activity_app_theme);
            sKeys.put("layout/activity_artificial_pregnancy_edit_0", R.layout.activity_artificial_pregnancy_edit);
            // Puts here follow a different order from the int table: body_status names come before
            // bodystatus here, while the int table stores bodystatus first. HashMap lookups do not
            // depend on insertion order.
            sKeys.put("layout/activity_body_status_log_0", R.layout.activity_body_status_log);
            sKeys.put("layout/activity_body_status_setting_0", R.layout.activity_body_status_setting);
            sKeys.put("layout/activity_bodystatus_add_more_0", R.layout.activity_bodystatus_add_more);
            sKeys.put("layout/activity_bodystatus_feedback_0", R.layout.activity_bodystatus_feedback);
            sKeys.put("layout/activity_calendar_edit_period_0", R.layout.activity_calendar_edit_period);
            sKeys.put("layout/activity_cervical_add_0", R.layout.activity_cervical_add);
            sKeys.put("layout/activity_change_purpose_prime_abtest_0", R.layout.activity_change_purpose_prime_abtest);
            sKeys.put("layout/activity_change_purpose_unprime_abtest_0", R.layout.activity_change_purpose_unprime_abtest);
            sKeys.put("layout/activity_cm_assistant_0", R.layout.activity_cm_assistant);
            sKeys.put("layout/activity_cmposition_edit_0", R.layout.activity_cmposition_edit);
            sKeys.put("layout/activity_curve_bbt_0", R.layout.activity_curve_bbt);
            sKeys.put("layout/activity_cycle_statistic_0", R.layout.activity_cycle_statistic);
            sKeys.put("layout/activity_detect_cm_result_0", R.layout.activity_detect_cm_result);
            sKeys.put("layout/activity_due_date_edit_0", R.layout.activity_due_date_edit);
            sKeys.put("layout/activity_eating_habits_edit_0", R.layout.activity_eating_habits_edit);
            sKeys.put("layout/activity_emotion_edit_0", R.layout.activity_emotion_edit);
            sKeys.put("layout/activity_exercise_edit_0", R.layout.activity_exercise_edit);
            sKeys.put("layout/activity_fern_test_edit_0", R.layout.activity_fern_test_edit);
            sKeys.put("layout/activity_free_trail_desc_0", R.layout.activity_free_trail_desc);
            sKeys.put("layout/activity_fundal_height_edit_0", R.layout.activity_fundal_height_edit);
            sKeys.put("layout/activity_gestational_age_edit_0", R.layout.activity_gestational_age_edit);
            sKeys.put("layout/activity_happy_birthday_0", R.layout.activity_happy_birthday);
            sKeys.put("layout/activity_hcg_test_add_0", R.layout.activity_hcg_test_add);
            sKeys.put("layout/activity_history_period_0", R.layout.activity_history_period);
            sKeys.put("layout/activity_home_in_test_paper_0", R.layout.activity_home_in_test_paper);
            // The landscape and portrait keys of activity_horizontal_cycle both map to
            // R.layout.activity_horizontal_cycle. HashMap values need not be unique, so both tags
            // resolve to the one resource id, which the int table in turn maps to 31.
            sKeys.put("layout-land/activity_horizontal_cycle_0", R.layout.activity_horizontal_cycle);
            sKeys.put("layout/activity_horizontal_cycle_0", R.layout.activity_horizontal_cycle);
            sKeys.put("layout/activity_horizontal_lh_ivy2_0", R.layout.activity_horizontal_lh_ivy2);
            sKeys.put("layout/activity_horizontal_lh_ivy301_0", R.layout.activity_horizontal_lh_ivy301);
            sKeys.put("layout/activity_input_invitation_code_0", R.layout.activity_input_invitation_code);
            sKeys.put("layout/activity_invitation_gift_0", R.layout.activity_invitation_gift);
            sKeys.put("layout/activity_lh_test_add_0", R.layout.activity_lh_test_add);
            sKeys.put("layout/activity_lilac_device_detail_0", R.layout.activity_lilac_device_detail);
            sKeys.put("layout/activity_lilac_vibration_strength_setting_0", R.layout.activity_lilac_vibration_strength_setting);
            sKeys.put("layout/activity_login_history_0", R.layout.activity_login_history);
            // layout/activity_main_0 maps to R.layout.activity_main; getDataBinder then turns that
            // id into 40 through the int table.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_manual_temperature_0", R.layout.activity_manual_temperature);
            sKeys.put("layout/activity_move_region_0", R.layout.activity_move_region);
            sKeys.put("layout/activity_new_analyze_0", R.layout.activity_new_analyze);
            sKeys.put("layout/activity_new_cycle_log_0", R.layout.activity_new_cycle_log);
            sKeys.put("layout/activity_nps_0", R.layout.activity_nps);
            sKeys.put("layout/activity_nps_module_0", R.layout.activity_nps_module);
            sKeys.put("layout/activity_open_notification_0", R.layout.activity_open_notification);
            sKeys.put("layout/activity_ovulation_day_edit_0", R.layout.activity_ovulation_day_edit);
            sKeys.put("layout/activity_pdg_test_add_0", R.layout.activity_pdg_test_add);
            sKeys.put("layout/activity_period_date_select_0", R.layout.activity_period_date_select);
            sKeys.put("layout/activity_period_detail_edit_0", R.layout.activity_period_detail_edit);
            sKeys.put("layout/activity_period_statistic_0", R.layout.activity_period_statistic);
            sKeys.put("layout/activity_physical_symptoms_edit_0", R.layout.activity_physical_symptoms_edit);
            sKeys.put("layout/activity_pill_edit_0", R.layout.activity_pill_edit);
            sKeys.put("layout/activity_pms_0", R.layout.activity_pms);
            sKeys.put("layout/activity_prime_cancel_question_0", R.layout.activity_prime_cancel_question);
            sKeys.put("layout/activity_prime_cancel_question_detail_0", R.layout.activity_prime_cancel_question_detail);
            sKeys.put("layout/activity_prime_newcomer_promotion_0", R.layout.activity_prime_newcomer_promotion);
            sKeys.put("layout/activity_prime_promotion_0", R.layout.activity_prime_promotion);
            sKeys.put("layout/activity_prime_recall_0", R.layout.activity_prime_recall);
            sKeys.put("layout/activity_prime_recommended_plan_0", R.layout.activity_prime_recommended_plan);
            sKeys.put("layout/activity_prime_renew_0", R.layout.activity_prime_renew);
            sKeys.put("layout/activity_prime_unsubscribe_0", R.layout.activity_prime_unsubscribe);
            sKeys.put("layout/activity_promotion_birthday_0", R.layout.activity_promotion_birthday);
            sKeys.put("layout/activity_promotion_cancel_0", R.layout.activity_promotion_cancel);
            sKeys.put("layout/activity_promotion_continue_click_0", R.layout.activity_promotion_continue_click);
            sKeys.put("layout/activity_promotion_period_0", R.layout.activity_promotion_period);
            sKeys.put("layout/activity_question_commit_success_0", R.layout.activity_question_commit_success);
            sKeys.put("layout/activity_questionnaire_0", R.layout.activity_questionnaire);
            sKeys.put("layout/activity_screenshot_share_0", R.layout.activity_screenshot_share);
            sKeys.put("layout/activity_set_history_pregnant_0", R.layout.activity_set_history_pregnant);
            sKeys.put("layout/activity_sex_edit_0", R.layout.activity_sex_edit);
            sKeys.put("layout/activity_simple_history_period_0", R.layout.activity_simple_history_period);
            sKeys.put("layout/activity_sleep_edit_0", R.layout.activity_sleep_edit);
            sKeys.put("layout/activity_spotting_edit_0", R.layout.activity_spotting_edit);
            sKeys.put("layout/activity_symptom_forecast_0", R.layout.activity_symptom_forecast);
            sKeys.put("layout/activity_temperature_edit_0", R.layout.activity_temperature_edit);
            sKeys.put("layout/activity_water_edit_0", R.layout.activity_water_edit);
            sKeys.put("layout/activity_water_setting_0", R.layout.activity_water_setting);
            sKeys.put("layout/activity_weight_edit_0", R.layout.activity_weight_edit);
            sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
            sKeys.put("layout/activity_year_0", R.layout.activity_year);
            // Layouts that are not activities, such as dialog_special_gift, use the same key
            // format, with layout/ in front and _0 at the end.
            sKeys.put("layout/dialog_special_gift_0", R.layout.dialog_special_gift);
            sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
            sKeys.put("layout/fragment_cycle_curve_vertical_0", R.layout.fragment_cycle_curve_vertical);
            sKeys.put("layout/fragment_insight_0", R.layout.fragment_insight);
            sKeys.put("layout/fragment_interactive_message_list_0", R.layout.fragment_interactive_message_list);
            sKeys.put("layout/fragment_me_profile_0", R.layout.fragment_me_profile);
            sKeys.put("layout/fragment_vertical_bmi_chart_0", R.layout.fragment_vertical_bmi_chart);
            sKeys.put("layout/fragment_vertical_curve_0", R.layout.fragment_vertical_curve);
            sKeys.put("layout/fragment_vertical_lh_chart_0", R.layout.fragment_vertical_lh_chart);
            sKeys.put("layout/fragment_vertical_lh_ivy2_chart_0", R.layout.fragment_vertical_lh_ivy2_chart);
            sKeys.put("layout/fragment_vertical_lh_ivy301_chart_0", R.layout.fragment_vertical_lh_ivy301_chart);
            sKeys.put("layout/fragment_vertical_tem_chart_0", R.layout.fragment_vertical_tem_chart);
            sKeys.put("layout/fragment_vertical_weight_chart_0", R.layout.fragment_vertical_weight_chart);
            // include_horizontal_lh_title, like activity_horizontal_cycle, has two keys for one
            // resource id.
            sKeys.put("layout-land/include_horizontal_lh_title_0", R.layout.include_horizontal_lh_title);
            sKeys.put("layout/include_horizontal_lh_title_0", R.layout.include_horizontal_lh_title);
            // For include_horizontal_temperature_title the portrait key is put before the
            // landscape one, the reverse of the two pairs above; the keys are distinct, so neither
            // put overwrites the other.
            sKeys.put("layout/include_horizontal_temperature_title_0", R.layout.include_horizontal_temperature_title);
            sKeys.put("layout-land/include_horizontal_temperature_title_0", R.layout.include_horizontal_temperature_title);
            sKeys.put("layout/item_body_status_setting_guide_customize_0", R.layout.item_body_status_setting_guide_customize);
            sKeys.put("layout/item_body_status_setting_header_0", R.layout.item_body_status_setting_header);
            sKeys.put("layout/item_body_status_setting_other_0", R.layout.item_body_status_setting_other);
            sKeys.put("layout/item_body_status_setting_quicklog_0", R.layout.item_body_status_setting_quicklog);
            sKeys.put("layout/item_body_status_tab_0", R.layout.item_body_status_tab);
            sKeys.put("layout/item_bodystatus_log_text_checkbox_0", R.layout.item_bodystatus_log_text_checkbox);
            sKeys.put("layout/item_calendar_edit_date_0", R.layout.item_calendar_edit_date);
            sKeys.put("layout/item_calendar_edit_month_0", R.layout.item_calendar_edit_month);
            sKeys.put("layout/item_calendar_record_icon_0", R.layout.item_calendar_record_icon);
            sKeys.put("layout/item_calendar_reminder_0", R.layout.item_calendar_reminder);
            sKeys.put("layout/item_delete_sleep_0", R.layout.item_delete_sleep);
            sKeys.put("layout/item_delete_temperature_0", R.layout.item_delete_temperature);
            sKeys.put("layout/item_diet_record_0", R.layout.item_diet_record);
            sKeys.put("layout/item_history_mood_0", R.layout.item_history_mood);
            sKeys.put("layout/item_history_mood_more_0", R.layout.item_history_mood_more);
            sKeys.put("layout/item_history_period_0", R.layout.item_history_period);
            sKeys.put("layout/item_history_sex_0", R.layout.item_history_sex);
            sKeys.put("layout/item_history_symptoms_0", R.layout.item_history_symptoms);
            sKeys.put("layout/item_horizontal_day_of_month_0", R.layout.item_horizontal_day_of_month);
            sKeys.put("layout/item_insight_0", R.layout.item_insight);
            sKeys.put("layout/item_interactive_comment_like_0", R.layout.item_interactive_comment_like);
            sKeys.put("layout/item_interactive_follow_has_post_0", R.layout.item_interactive_follow_has_post);
            sKeys.put("layout/item_interactive_reply_comment_0", R.layout.item_interactive_reply_comment);
            sKeys.put("layout/item_interactive_user_story_comment_0", R.layout.item_interactive_user_story_comment);
            sKeys.put("layout/item_interactive_user_story_like_0", R.layout.item_interactive_user_story_like);
            // Keys spelled interative must equal the tags in cases 123 to 126 character for
            // character; getLayoutId does an exact HashMap lookup, with no normalizing of case or
            // spelling.
            sKeys.put("layout/item_interative_comment_post_liked_0", R.layout.item_interative_comment_post_liked);
            sKeys.put("layout/item_interative_comment_post_replied_0", R.layout.item_interative_comment_post_replied);
            sKeys.put("layout/item_interative_poll_out_0", R.layout.item_interative_poll_out);
            sKeys.put("layout/item_interative_vote_poll_0", R.layout.item_interative_vote_poll);
            sKeys.put("layout/item_new_cycle_log_0", R.layout.item_new_cycle_log);
            sKeys.put("layout/item_nps_choice_0", R.layout.item_nps_choice);
            sKeys.put("layout/item_period_statistic_cramps_clots_0", R.layout.item_period_statistic_cramps_clots);
            sKeys.put("layout/item_period_statistic_flow_average_0", R.layout.item_period_statistic_flow_average);
            sKeys.put("layout/item_plan_list_one_normal_0", R.layout.item_plan_list_one_normal);
            sKeys.put("layout/item_plan_list_one_save_0", R.layout.item_plan_list_one_save);
            sKeys.put("layout/item_plan_list_two_normal_0", R.layout.item_plan_list_two_normal);
            sKeys.put("layout/item_plan_list_two_save_0", R.layout.item_plan_list_two_save);
            sKeys.put("layout/item_prime_cancel_question_0", R.layout.item_prime_cancel_question);
            sKeys.put("layout/item_prime_realperson_test_a_0", R.layout.item_prime_realperson_test_a);
            sKeys.put("layout/item_prime_realperson_test_b_0", R.layout.item_prime_realperson_test_b);
            sKeys.put("layout/item_prime_recommended_0", R.layout.item_prime_recommended);
            sKeys.put("layout/item_questionnaire_question_0", R.layout.item_questionnaire_question);
            // Keys for layouts whose names start with layout_ read layout/layout_..., the folder
            // name followed by the layout name.
            sKeys.put("layout/layout_app_theme_shot_0", R.layout.layout_app_theme_shot);
            sKeys.put("layout/layout_button_flash_0", R.layout.layout_button_flash);
            sKeys.put("layout/layout_current_pms_item_0", R.layout.layout_current_pms_item);
            sKeys.put("layout/layout_detect_cm_failed_0", R.layout.layout_detect_cm_failed);
            sKeys.put("layout/layout_detect_cm_result_0", R.layout.layout_detect_cm_result);
            sKeys.put("layout/layout_digit_input_0", R.layout.layout_digit_input);
            sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
            sKeys.put("layout/layout_free_trail_desc_0", R.layout.layout_free_trail_desc);
            sKeys.put("layout/layout_home_quote_0", R.layout.layout_home_quote);
            sKeys.put("layout/layout_home_reminder_link_email_0", R.layout.layout_home_reminder_link_email);
            sKeys.put("layout/layout_last_six_cycles_item_0", R.layout.layout_last_six_cycles_item);
            sKeys.put("layout/layout_last_six_cycles_top_three_0", R.layout.layout_last_six_cycles_top_three);
            sKeys.put("layout/layout_month_view_with_anim_0", R.layout.layout_month_view_with_anim);
            sKeys.put("layout/layout_plan_list_style_f_0", R.layout.layout_plan_list_style_f);
            sKeys.put("layout/layout_pms_compare_0", R.layout.layout_pms_compare);
            sKeys.put("layout/layout_prime_bottom_0", R.layout.layout_prime_bottom);
            sKeys.put("layout/layout_prime_bottom_count_down_0", R.layout.layout_prime_bottom_count_down);
            sKeys.put("layout/layout_prime_test_a_item_0", R.layout.layout_prime_test_a_item);
            sKeys.put("layout/layout_prime_test_normal_item_0", R.layout.layout_prime_test_normal_item);
            sKeys.put("layout/layout_recognize_mode_0", R.layout.layout_recognize_mode);
            sKeys.put("layout/layout_symptom_forecast_empty_0", R.layout.layout_symptom_forecast_empty);
            sKeys.put("layout/layout_symptom_forecast_no_predict_0", R.layout.layout_symptom_forecast_no_predict);
            sKeys.put("layout/layout_symptom_view_0", R.layout.layout_symptom_view);
            sKeys.put("layout/layout_today_symptom_forecast_0", R.layout.layout_today_symptom_forecast);
            sKeys.put("layout/layout_user_target_0", R.layout.layout_user_target);
            sKeys.put("layout/layout_week_forecast_0", R.layout.layout_week_forecast);
            sKeys.put("layout/layout_year_item_0", R.layout.layout_year_item);
            sKeys.put("layout/new_ui_record_on_day_0", R.layout.new_ui_record_on_day);
            sKeys.put("layout/recycler_body_status_log_0", R.layout.recycler_body_status_log);
            sKeys.put("layout/ui_bodystatus_cervical_photo_item_0", R.layout.ui_bodystatus_cervical_photo_item);
            sKeys.put("layout/ui_bodystatus_laboratory_report_item_0", R.layout.ui_bodystatus_laboratory_report_item);
            sKeys.put("layout/ui_bodystatus_log_add_more_0", R.layout.ui_bodystatus_log_add_more);
            sKeys.put("layout/ui_bodystatus_log_base_0", R.layout.ui_bodystatus_log_base);
            sKeys.put("layout/ui_bodystatus_log_bbt_0", R.layout.ui_bodystatus_log_bbt);
            sKeys.put("layout/ui_bodystatus_log_cm_0", R.layout.ui_bodystatus_log_cm);
            sKeys.put("layout/ui_bodystatus_log_daily_notes_0", R.layout.ui_bodystatus_log_daily_notes);
            sKeys.put("layout/ui_bodystatus_log_diet_0", R.layout.ui_bodystatus_log_diet);
            sKeys.put("layout/ui_bodystatus_log_fetal_movement_0", R.layout.ui_bodystatus_log_fetal_movement);
            sKeys.put("layout/ui_bodystatus_log_hcg_test_0", R.layout.ui_bodystatus_log_hcg_test);
            sKeys.put("layout/ui_bodystatus_log_laboratory_report_0", R.layout.ui_bodystatus_log_laboratory_report);
            sKeys.put("layout/ui_bodystatus_log_lhtest_0", R.layout.ui_bodystatus_log_lhtest);
            sKeys.put("layout/ui_bodystatus_log_normal_0", R.layout.ui_bodystatus_log_normal);
            sKeys.put("layout/ui_bodystatus_log_pdg_test_0", R.layout.ui_bodystatus_log_pdg_test);
            sKeys.put("layout/ui_bodystatus_log_period_top_0", R.layout.ui_bodystatus_log_period_top);
            sKeys.put("layout/ui_bodystatus_log_sex_0", R.layout.ui_bodystatus_log_sex);
            sKeys.put("layout/ui_bodystatus_log_sleep_0", R.layout.ui_bodystatus_log_sleep);
            sKeys.put("layout/ui_bodystatus_tag_0", R.layout.ui_bodystatus_tag);
            sKeys.put("layout/ui_bodystatus_titlebar_0", R.layout.ui_bodystatus_titlebar);
            sKeys.put("layout/ui_calendar_day_normal_item_0", R.layout.ui_calendar_day_normal_item);
            sKeys.put("layout/ui_calendar_day_special_item_0", R.layout.ui_calendar_day_special_item);
            sKeys.put("layout/ui_calendar_day_today_item_0", R.layout.ui_calendar_day_today_item);
            sKeys.put("layout/ui_calendar_record_header_0", R.layout.ui_calendar_record_header);
            sKeys.put("layout/ui_calendar_reminder_record_0", R.layout.ui_calendar_reminder_record);
            sKeys.put("layout/ui_calendar_sleep_record_0", R.layout.ui_calendar_sleep_record);
            sKeys.put("layout/ui_calendar_subscribe_item_0", R.layout.ui_calendar_subscribe_item);
            sKeys.put("layout/ui_calendar_week_0", R.layout.ui_calendar_week);
            sKeys.put("layout/ui_cervical_photo_item_0", R.layout.ui_cervical_photo_item);
            sKeys.put("layout/ui_curve_selected_0", R.layout.ui_curve_selected);
            sKeys.put("layout/ui_cycle_statistic_data_0", R.layout.ui_cycle_statistic_data);
            sKeys.put("layout/ui_device_bind_0", R.layout.ui_device_bind);
            sKeys.put("layout/ui_diet_analysis_record_0", R.layout.ui_diet_analysis_record);
            sKeys.put("layout/ui_email_verify_warning_0", R.layout.ui_email_verify_warning);
            sKeys.put("layout/ui_filter_mode_image_0", R.layout.ui_filter_mode_image);
            sKeys.put("layout/ui_home_bind_view_0", R.layout.ui_home_bind_view);
            sKeys.put("layout/ui_home_page_banner_0", R.layout.ui_home_page_banner);
            sKeys.put("layout/ui_home_page_banner_date_0", R.layout.ui_home_page_banner_date);
            sKeys.put("layout/ui_home_page_device_banner_0", R.layout.ui_home_page_device_banner);
            sKeys.put("layout/ui_home_page_ivy2_banner_0", R.layout.ui_home_page_ivy2_banner);
            sKeys.put("layout/ui_home_page_ivy301_banner_0", R.layout.ui_home_page_ivy301_banner);
            sKeys.put("layout/ui_home_page_lh_banner_0", R.layout.ui_home_page_lh_banner);
            sKeys.put("layout/ui_home_page_lilac_banner_0", R.layout.ui_home_page_lilac_banner);
            sKeys.put("layout/ui_home_page_pregnancy_banner_0", R.layout.ui_home_page_pregnancy_banner);
            sKeys.put("layout/ui_home_page_tips_0", R.layout.ui_home_page_tips);
            sKeys.put("layout/ui_home_page_weight_banner_0", R.layout.ui_home_page_weight_banner);
            sKeys.put("layout/ui_home_title_bar_0", R.layout.ui_home_title_bar);
            sKeys.put("layout/ui_home_top_0", R.layout.ui_home_top);
            sKeys.put("layout/ui_home_top_birthday_0", R.layout.ui_home_top_birthday);
            sKeys.put("layout/ui_horizon_curve_lh_0", R.layout.ui_horizon_curve_lh);
            sKeys.put("layout/ui_horizon_curve_lh_ivy2_0", R.layout.ui_horizon_curve_lh_ivy2);
            sKeys.put("layout/ui_horizon_curve_lh_ivy301_0", R.layout.ui_horizon_curve_lh_ivy301);
            sKeys.put("layout/ui_hormone_level_0", R.layout.ui_hormone_level);
            sKeys.put("layout/ui_index_get_start_0", R.layout.ui_index_get_start);
            sKeys.put("layout/ui_ivy2_lh_desc_0", R.layout.ui_ivy2_lh_desc);
            sKeys.put("layout/ui_layout_match_linearlayout_0", R.layout.ui_layout_match_linearlayout);
            sKeys.put("layout/ui_layout_slices_pageview_0", R.layout.ui_layout_slices_pageview);
            sKeys.put("layout/ui_lh_test_record_item_0", R.layout.ui_lh_test_record_item);
            sKeys.put("layout/ui_log_bbt_record_item_0", R.layout.ui_log_bbt_record_item);
            sKeys.put("layout/ui_log_diet_record_item_0", R.layout.ui_log_diet_record_item);
            sKeys.put("layout/ui_log_simple_record_item_0", R.layout.ui_log_simple_record_item);
            sKeys.put("layout/ui_log_sleep_record_0", R.layout.ui_log_sleep_record);
            sKeys.put("layout/ui_mark_view_vertical_lh_0", R.layout.ui_mark_view_vertical_lh);
            sKeys.put("layout/ui_mark_view_vertical_lh_ivy301_0", R.layout.ui_mark_view_vertical_lh_ivy301);
            sKeys.put("layout/ui_master_main_index_0", R.layout.ui_master_main_index);
            sKeys.put("layout/ui_my_last_period_0", R.layout.ui_my_last_period);
            sKeys.put("layout/ui_new_prime_curve_0", R.layout.ui_new_prime_curve);
            sKeys.put("layout/ui_new_prime_horizontal_curve_0", R.layout.ui_new_prime_horizontal_curve);
            sKeys.put("layout/ui_new_prime_sub_0", R.layout.ui_new_prime_sub);
            sKeys.put("layout/ui_new_prime_sub_no_sample_0", R.layout.ui_new_prime_sub_no_sample);
            sKeys.put("layout/ui_partner_index_banner_0", R.layout.ui_partner_index_banner);
            sKeys.put("layout/ui_period_body_status_compare_0", R.layout.ui_period_body_status_compare);
            sKeys.put("layout/ui_pregnancy_modify_guide_0", R.layout.ui_pregnancy_modify_guide);
            sKeys.put("layout/ui_prime_item_0", R.layout.ui_prime_item);
            sKeys.put("layout/ui_prime_item_discount_0", R.layout.ui_prime_item_discount);
            sKeys.put("layout/ui_prime_item_discount_birthday_0", R.layout.ui_prime_item_discount_birthday);
            sKeys.put("layout/ui_prime_item_exam_a_0", R.layout.ui_prime_item_exam_a);
            sKeys.put("layout/ui_prime_item_exam_b_0", R.layout.ui_prime_item_exam_b);
            sKeys.put("layout/ui_prime_plan_item_best_value2_0", R.layout.ui_prime_plan_item_best_value2);
            sKeys.put("layout/ui_prime_plan_item_normal2_0", R.layout.ui_prime_plan_item_normal2);
            sKeys.put("layout/ui_prime_sub_comment_0", R.layout.ui_prime_sub_comment);
            sKeys.put("layout/ui_recent_physiological_cycle_0", R.layout.ui_recent_physiological_cycle);
            sKeys.put("layout/ui_set_target_singup3_0", R.layout.ui_set_target_singup3);
            // ui_setting_item, value 251, is the first layout whose int-table put and switch case
            // both use the constant name.
            sKeys.put("layout/ui_setting_item_0", R.layout.ui_setting_item);
            sKeys.put("layout/ui_simple_photo_0", R.layout.ui_simple_photo);
            sKeys.put("layout/ui_symptom_category_0", R.layout.ui_symptom_category);
            sKeys.put("layout/ui_symptom_item_0", R.layout.ui_symptom_item);
            sKeys.put("layout/ui_upgrade_guide_calendar_0", R.layout.ui_upgrade_guide_calendar);
            sKeys.put("layout/ui_upgrade_guide_log_0", R.layout.ui_upgrade_guide_log);
            sKeys.put("layout/ui_upgrade_guide_welcome_0", R.layout.ui_upgrade_guide_welcome);
            sKeys.put("layout/ui_vertical_curve_lh_ivy2_0", R.layout.ui_vertical_curve_lh_ivy2);
            sKeys.put("layout/ui_vertical_curve_lh_ivy301_0", R.layout.ui_vertical_curve_lh_ivy301);
            // These last three puts are in a different order from the int table, which ends with
            // ui_vertical_curve_temperature, ui_calendar_month and activity_prime_unsub_btest;
            // since all keys differ, HashMap.put builds the same map in any order.
            sKeys.put("layout/ui_calendar_month_0", R.layout.ui_calendar_month);
            sKeys.put("layout/activity_prime_unsub_btest_0", R.layout.activity_prime_unsub_btest);
            // This is the 265th put: 262 layouts plus the three layout-land keys for
            // activity_horizontal_cycle, include_horizontal_lh_title and
            // include_horizontal_temperature_title.
            sKeys.put("layout/ui_vertical_curve_temperature_0", R.layout.ui_vertical_curve_temperature);
        }
    }

  // Lookup holder that maps numeric binding IDs to their binding key names.
  private static class InnerBrLookup {
    /**
     * Capacity 68 equals the number of entries put below, ids 0 to 67, so the backing arrays are
     * sized once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      // Id 0 maps to _all; the other 67 names follow in ascending id order, so each put lands
      // after the last stored key and no stored entry is shifted.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "blank");
      sKeys.put(3, "body");
      sKeys.put(4, "btnIcon");
      sKeys.put(5, "btnText");
      sKeys.put(6, "buttonMode");
      sKeys.put(7, "choosePosition");
      sKeys.put(8, "course");
      sKeys.put(9, "courseDetail");
      sKeys.put(10, "courseName");
      sKeys.put(11, "data");
      sKeys.put(12, "dateText");
      sKeys.put(13, "dialog");
      sKeys.put(14, "empty");
      sKeys.put(15, "fragment");
      sKeys.put(16, "future");
      sKeys.put(17, "hasFollow");
      sKeys.put(18, "isAnonymous");
      sKeys.put(19, "isAuthor");
      sKeys.put(20, "isBottom");
      sKeys.put(21, "isDarkMode");
      sKeys.put(22, "isEmpty");
      sKeys.put(23, "isExpireStyle");
      sKeys.put(24, "isMy");
      sKeys.put(25, "isOfficial");
      sKeys.put(26, "isPopular");
      sKeys.put(27, "isPrime");
      sKeys.put(28, "isQuickTitle");
      sKeys.put(29, "isSelected");
      sKeys.put(30, "isTop");
      sKeys.put(31, "isUserCenter");
      sKeys.put(32, "item");
      sKeys.put(33, "last");
      sKeys.put(34, "level");
      sKeys.put(35, "locked");
      sKeys.put(36, "logItem");
      sKeys.put(37, "message");
      sKeys.put(38, "monthDescriptor");
      sKeys.put(39, "needShowButton");
      sKeys.put(40, "onCancel");
      sKeys.put(41, "onClickReadAll");
      sKeys.put(42, "onClickReadComments");
      sKeys.put(43, "onComplete");
      sKeys.put(44, "periodText");
      sKeys.put(45, "periodTop");
      sKeys.put(46, "position");
      sKeys.put(47, "record");
      sKeys.put(48, "replyIsAuthor");
      sKeys.put(49, "selected");
      sKeys.put(50, "showBaseInfo");
      sKeys.put(51, "showBottomLine");
      sKeys.put(52, "showClassify");
      sKeys.put(53, "showCurveType");
      sKeys.put(54, "showDiet");
      sKeys.put(55, "showEmojiList");
      sKeys.put(56, "showFollow");
      sKeys.put(57, "showMade");
      sKeys.put(58, "showReason");
      sKeys.put(59, "showTopMargin");
      sKeys.put(60, "showTribeNotification");
      sKeys.put(61, "symptomInfo");
      sKeys.put(62, "title");
      sKeys.put(63, "top");
      sKeys.put(64, "unlockPosition");
      sKeys.put(65, "userStorage");
      // viewModel at 66 and viewmodel at 67 differ only in letter case; they are separate entries,
      // and convertBrIdToString returns exactly the one stored for the id asked.
      sKeys.put(66, "viewModel");
      // 67 is the highest id, so ids from 68 upward are absent and convertBrIdToString returns
      // null for them.
      sKeys.put(67, "viewmodel");
    }
  }
}
