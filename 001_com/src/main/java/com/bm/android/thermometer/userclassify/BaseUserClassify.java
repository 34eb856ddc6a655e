/*
 * Builds the home-page status title for today's cycle or pregnancy day. getUserType picks a
 * subclass from the user's type, and the subclass sets userPurpose. getHomePageTitle reads the
 * current PeriodInfo from PeriodInfoManager, and getStage walks an ordered chain of cases: blank
 * record, early pregnancy, menstrual stage, ovulation day, then days relative to the expected
 * period or to ovulation. Each case fills a PeriodStateWithCdObject with text, stage label and
 * optional Spannable. Font sizes are shrunk to fit MAX_TEXT_WIDTH by measuring with one static
 * TextPaint, which every scale call resizes before it measures.
 */
package com.bm.android.thermometer.userclassify;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PeriodStageType;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserType;

import com.basic.controller.LanguageManager;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.UserPurpose;
import com.bm.android.thermometer.module.home.widgets.CountView;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.widgets.SubScriptTextSpan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BaseUserClassify {
    protected Context context;

    /**
     * Left null by this class; the subclass constructor assigns it, and both getHomePageTitle and
     * getStage branch on it.
     */
    UserPurpose userPurpose;
    private static final int FIRST_LINE_TEXT_SIZE = 17;
    private static final int NUM_TEXT_SIZE = 35;
    private static final int SECOND_LINE_TEXT_SIZE = 30;
    private static final int UNIT_TEXT_SIZE = 24;
    /**
     * A pixel width fixed once at class load; scale shrinks any text wider than this.
     */
    private static final int MAX_TEXT_WIDTH = CommonUtil.dpToPx(180.0F);

    /**
     * Shared by every instance and by the static helpers, so each measurement sets the text size
     * immediately before measuring instead of relying on an earlier call.
     */
    private static TextPaint textPaint = new TextPaint();

    static {
        // Measuring with the CountView typeface makes computed widths follow that font.
        textPaint.setTypeface(CountView.getCountViewTypeface());
    }

    BaseUserClassify(Context context) {
        this.context = context;
    }

    protected String getData() {
        Date date = new Date();
        return TimeUtil.showYearMonthDayWeekComplexFormat(context, date);
    }

    public UserPurpose getUserPurpose() {
        return userPurpose;
    }

    /**
     * getStage runs before the checks. The result is null when there is no period record, when
     * getCdDay reports 0 for today, or when the purpose is COMMON.
     */
    public PeriodStateWithCdObject getHomePageTitle() {

        PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
        int cycleOfDay = PeriodInfoManager.Companion.getInstance().getCdDay(context, Calendar.getInstance().getTime());

        PeriodStateWithCdObject periodStage = getStage(periodInfo);
        if(periodStage == null || cycleOfDay == 0 || userPurpose == UserPurpose.COMMON) {
            return null;
        }

        return periodStage;
    }

    /**
     * Only a null periodInfo yields null. Otherwise exactly one branch fills the object, and the
     * first match in source order wins.
     */
    private PeriodStateWithCdObject getStage(PeriodInfo periodInfo) {
        PeriodStateWithCdObject cdObject = new PeriodStateWithCdObject();
        if (periodInfo == null) {
            return null;
        }
        // A blank start tag shows only the no-cycle text, sized by scaleTwoLine from 25sp, plus
        // the cycle day.
        if (periodInfo.getMenstruationStartTimeTag() == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.getValue()) {
            String string = context.getString(R.string.today_no_cycle_info);
            cdObject.setStateName(string);
            Spannable wordTwo = new SpannableString(string);
            wordTwo.setSpan(new AbsoluteSizeSpan(CommonUtil.sp2px(context, scaleTwoLine(context, string, 25)), false), 0, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            cdObject.setSpannable(wordTwo);
            // The +1 makes the cycle day count from 1, measured from today's midnight to the
            // recorded menstruation start.
            cdObject.setCdOfState(TimeUtil.daysBetween(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()), TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime())) + 1);
            return cdObject;
        }

        if (userPurpose == UserPurpose.EARLY_PREGNANCY) {

            // A zero due date is treated as unset and gives "-" placeholders with no Spannable and
            // no cycle day.
            if (periodInfo.getDueDateTime() == 0) {
                cdObject.setStage("-");
                cdObject.setStateName("-");
                return cdObject;
            } else {
                // The value returned by getWeeksOfPregnancy is passed on to getPregnancyStatus,
                // whose thresholds are in weeks.
                int daysAfterPC = BodyStatusUtil.getWeeksOfPregnancy(periodInfo, TimeUtil.getTimestamp(System.currentTimeMillis()));
                StringBuilder sb = new StringBuilder();
                sb.append(context.getString(PregnancyStatusUtils.getPregnancyStatus(daysAfterPC).getLabel()));
                sb.append("\n");
                // Counted from the current instant, not midnight; a result of 0 selects the
                // due-today text.
                int daysUntilDue = TimeUtil.daysBetween(System.currentTimeMillis(), TimeUtil.getTimeInMillis(periodInfo.getDueDateTime()));
                if (daysUntilDue == 0) {
                    sb.append(context.getResources().getString(R.string.today_pregnancy));
                } else {
                    // Past or future is decided by comparing today's midnight with the due time,
                    // and the same daysUntilDue count fills whichever string is chosen.
                    if (TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()) > TimeUtil.getTimeInMillis(periodInfo.getDueDateTime())) {
                        sb.append(context.getResources().getString(R.string.today_after_pregnancy, daysUntilDue, TimeUtil.getDayUnit(context, daysUntilDue)));
                    } else {
                        sb.append(context.getResources().getString(R.string.days_left_till_due_date, daysUntilDue, TimeUtil.getDayUnit(context, daysUntilDue)));
                    }
                }
                cdObject.setStage(sb.toString());
                // Stage keeps the two-line label built above, while stateName is replaced by the
                // pregnancy data text.
                return setPregnancyState(periodInfo, cdObject);
            }
        }

        //经期阶段
        PeriodStageType stageType = periodInfo.getMetaInfo().getStage();
        // Same 1-based day count as the blank-tag branch; it is stored for every non-pregnancy
        // path below.
        int cycleDay = TimeUtil.daysBetween(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()), TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime())) + 1;
        cdObject.setCdOfState(cycleDay);
        //经期阶段 经期第x天
        if (stageType == PeriodStageType.MENSTRUAL) {
            String string1 = context.getString(R.string.today_period_in_day);
            String string2 = context.getString(R.string.today_period_in_day_2);
            // During menstruation the day number is enlarged and all other text except the number
            // is made bold.
            setStyleWithNum(cdObject, string1, string2, cycleDay);
            cdObject.setStage(context.getString(R.string.home_title_text_conceive_time_period));
            return cdObject;
        }

        //非经期阶段 如果是排卵日
        int today = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
        if (today == periodInfo.getOvulationTime()) {
            // Any of the three confirmation types (BBT, OPK, manual) counts as a confirmed
            // ovulation; every other type shows the predicted-ovulation text.
            boolean isCalculate = periodInfo.getMetaInfo().getOvulationDayType() == PeriodInfo.OvulationDayType.CONFIRMED_BY_BBT.getValue();
            boolean isOvulation = periodInfo.getMetaInfo().getOvulationDayType() == PeriodInfo.OvulationDayType.CONFIRMED_BY_OPK.getValue();
            boolean isConfirm = periodInfo.getMetaInfo().getOvulationDayType() == PeriodInfo.OvulationDayType.CONFIRMED_BY_MANUAL.getValue();
            if (isCalculate || isOvulation || isConfirm) {

                // Chinese, Turkish and Japanese get one plain string. Other languages get the
                // two-line sized layout, which sets no stateName.
                if (LanguageManager.getInstance().isChinese(context) || LanguageManager.getInstance().isTurkish(context) || LanguageManager.getInstance().isJapanese(context)) {
                    cdObject.setStateName(context.getString(R.string.today_ovulation_2));

                } else {
                    setTwoSentenceStyleWithoutDay(cdObject, context.getString(R.string.today_ovulation), context.getString(R.string.today_ovulation_2));
                }
            } else {
                //排卵预测
                if (LanguageManager.getInstance().isChinese(context) || LanguageManager.getInstance().isJapanese(context)) {
                    cdObject.setStateName(context.getString(R.string.today_predicted_ovulation_2));

                } else {
                    setTwoSentenceStyleWithoutDay(cdObject, context.getString(R.string.today_predicted_ovulation), context.getString(R.string.today_predicted_ovulation_2));
                }
            }
            // Set for both the confirmed and predicted ovulation branches before returning.
            cdObject.setStage(context.getString(R.string.calendar_text_ovulation));
            return cdObject;
        }

        //排卵日前、后【排卵预测】
        int nextSafeBegin = periodInfo.getMetaInfo().getExpectedMenstruationStartTime();
        //应该来月经的那天
        int cd = TimeUtil.daysBetween(today, nextSafeBegin);
        // Negating when today is past the expected start sends late periods to the cd < 0 branch
        // below, where -cd gives the number of days late.
        if (today > nextSafeBegin) {
            cd = -cd;
        }
        // The branches are checked in order. cd 0 applies to every purpose but FOR_PREGNANT. cd 1
        // and cd 2 apply only to CONTRACEPTION. The next branch needs MENSTRUAL_MANAGEMENT after
        // ovulation. Then cd < 0, and everything else falls to the ovulation-relative text.
        if (cd == 0 && userPurpose != UserPurpose.FOR_PREGNANT) {
            //月经
            if (LanguageManager.getInstance().isChinese(context) || LanguageManager.getInstance().isJapanese(context)) {
                cdObject.setStateName(context.getString(R.string.today_period_chinese));
            } else {
                setTwoSentenceStyleWithoutDay(cdObject, context.getString(R.string.today_period_english), context.getString(R.string.today_period_english_2));
            }
            // Only this branch and the later phase branches set a stage. The cd 1, cd 2 and cd < 0
            // branches leave it null.
            cdObject.setStage(context.getString(R.string.curve_text_period));
        } else if (cd == 1 && userPurpose == UserPurpose.CONTRACEPTION) {
            if (LanguageManager.getInstance().isChinese(context) || LanguageManager.getInstance().isJapanese(context)) {
                cdObject.setStateName(context.getString(R.string.today_period_in_2_chinese));
            } else {
                if (LanguageManager.getInstance().isTurkish(context)) {
                    // Turkish uses a single formatted sentence at a fixed 23sp, with no width
                    // scaling. cd 1 uses the in_2 resources and cd 2 the in_3 ones.
                    setSpecialStyle(String.format(context.getString(R.string.today_period_in_2_special), cd, BodyStatusUtil.getDayUnit(context, cd)), cdObject);
                } else {
                    setStyleWithNumAndUnit(cdObject, context.getString(R.string.today_period_in_2_english), context.getString(R.string.today_period_in_2_english_2), cd);
                }
            }
        } else if (cd == 2 && userPurpose == UserPurpose.CONTRACEPTION) {
            if (LanguageManager.getInstance().isChinese(context) || LanguageManager.getInstance().isJapanese(context)) {
                cdObject.setStateName(context.getString(R.string.today_period_in_3_chinese));
            } else {
                if (LanguageManager.getInstance().isTurkish(context)) {
                    setSpecialStyle(String.format(context.getString(R.string.today_period_in_3_special), cd, BodyStatusUtil.getDayUnit(context, cd)), cdObject);
                } else {
                    setStyleWithNumAndUnit(cdObject, context.getString(R.string.today_period_in_3_english), context.getString(R.string.today_period_in_3_english_2), cd);
                }
            }
        } else if (cd > 0 && today > periodInfo.getOvulationTime() && userPurpose == UserPurpose.MENSTRUAL_MANAGEMENT) {
            // Counts the days left until the expected start; setPhaseStage then labels the phase
            // from the ovulation date.
            if (LanguageManager.getInstance().isTurkish(context)) {
                setSpecialStyle(String.format(context.getString(R.string.today_before_period_special), cd, BodyStatusUtil.getDayUnit(context, cd)), cdObject);
            } else {
                setStyleWithNumAndUnit(cdObject, context.getString(R.string.today_before_period), context.getString(R.string.today_before_period_2), cd);
            }
            setPhaseStage(today, periodInfo, cdObject);
        } else if (cd < 0) {
            if (LanguageManager.getInstance().isTurkish(context)) {
                // -cd turns the negated count into a positive number of days past the expected
                // start.
                setSpecialStyle(String.format(context.getString(R.string.today_after_predicted_period_special), -cd, BodyStatusUtil.getDayUnit(context, -cd)), cdObject);
            } else {
                setStyleWithNumAndUnit(cdObject, context.getString(R.string.today_after_predicted_period), context.getString(R.string.today_after_predicted_period_2), -cd);
            }
        } else {
            // Reached for remaining positive cd values and for cd 0 under FOR_PREGNANT. The
            // ovulation date splits it into the follicular and luteal texts.
            if (today < periodInfo.getOvulationTime()) {
                //排卵前
                //距离排卵日还有多少天
                int dayday = TimeUtil.daysBetween(today, periodInfo.getOvulationTime());
                if (LanguageManager.getInstance().isTurkish(context)) {
                    setSpecialStyle(String.format(context.getString(R.string.today_before_ovulation_special), dayday, BodyStatusUtil.getDayUnit(context, dayday)), cdObject);

                } else {
                    setStyleWithNumAndUnit(cdObject, context.getString(R.string.today_before_ovulation), context.getString(R.string.today_before_ovulation_2), dayday);
                    cdObject.setStage(context.getString(R.string.home_title_text_avoidingpregnancy_safetime));
                }
                // Set after the language branch, so the follicular label is the stage for both the
                // Turkish and other layouts.
                cdObject.setStage(context.getString(R.string.today_follicular_phase));
                //排卵后
            } else {
                // today is strictly after ovulation here, because the equal case returned earlier.
                int dayday = TimeUtil.daysBetween(periodInfo.getOvulationTime(), today);
                // Portuguese joins Turkish in the single-sentence layout, but only for the
                // after-ovulation text.
                if (LanguageManager.getInstance().isPortugal(context) || LanguageManager.getInstance().isTurkish(context)) {
                    setSpecialStyle(String.format(context.getString(R.string.today_after_ovulation_special), dayday, BodyStatusUtil.getDayUnit(context, dayday)), cdObject);
                } else {
                    setStyleWithNumAndUnit(cdObject, context.getString(R.string.today_after_ovulation), context.getString(R.string.today_after_ovulation_2), dayday);
                }

                cdObject.setStage(context.getString(R.string.today_luteal_phase));
            }
        }
        // Fields not set by the chosen branch keep their defaults: null text or Spannable, and 0
        // for the cycle day or line space.
        return cdObject;
    }


    /**
     * Sets both the plain text and a Spannable that applies one 23sp size to the whole string.
     */
    private void setSpecialStyle(String string, PeriodStateWithCdObject cdObject) {
        cdObject.setStateName(string);
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new AbsoluteSizeSpan(CommonUtil.sp2px(context, 23.0F), false), 0, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        cdObject.setSpannable(spannableString);
    }

    /**
     * Line one is width-scaled from 17sp. In line two the number is set at 35sp and the day unit
     * is drawn by SubScriptTextSpan at 24sp. Example: with num 12, the two characters of "12" get
     * the 35sp span.
     */
    private void setStyleWithNumAndUnit(PeriodStateWithCdObject cdObject, String string1, String string2, int num) {
        String currentDetail = string1 + "\n" + String.format(string2, num, BodyStatusUtil.getDayUnit(context, num));
        Spannable wordTwo = new SpannableString(currentDetail);

        // indexOf searches the whole two-line text, so the first occurrence gets the span, even
        // one inside string1.
        int numStartPos = currentDetail.indexOf(String.valueOf(num));
        int unitStartPos = currentDetail.indexOf(BodyStatusUtil.getDayUnit(context, num));

        wordTwo.setSpan(new AbsoluteSizeSpan(CommonUtil.sp2px(context, scale(string1, FIRST_LINE_TEXT_SIZE)), false), 0, string1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Skips a span when the number or unit is absent from the formatted text, because setSpan
        // would reject index -1.
        if (numStartPos >= 0) {
            wordTwo.setSpan(new AbsoluteSizeSpan(CommonUtil.sp2px(context, NUM_TEXT_SIZE), false), numStartPos, numStartPos + String.valueOf(num).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (unitStartPos >= 0) {
            wordTwo.setSpan(new SubScriptTextSpan(CommonUtil.sp2px(context, UNIT_TEXT_SIZE), false), unitStartPos, unitStartPos + BodyStatusUtil.getDayUnit(context, num).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        cdObject.setSpannable(wordTwo);
        cdObject.setStateName(currentDetail);
        // Two-line layouts report a line space of 4; all other results keep 0.
        cdObject.setLineSpace(4);
    }

    /**
     * Makes every character bold except the cycle-day number, which is enlarged to 35sp. The first
     * line is bold and width-scaled from 17sp.
     */
    private void setStyleWithNum(PeriodStateWithCdObject cdObject, String string1, String string2, int cycleDay) {
        String currentDetail = string1 + "\n" + String.format(string2, cycleDay);
        Spannable wordTwo = new SpannableString(currentDetail);
        wordTwo.setSpan(new StyleSpan(Typeface.BOLD), 0, string1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int pos = currentDetail.indexOf(String.valueOf(cycleDay));
        wordTwo.setSpan(new AbsoluteSizeSpan(CommonUtil.sp2px(context, scale(string1, FIRST_LINE_TEXT_SIZE)), false), 0, string1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        if (pos != -1) {
            int inx = pos + String.valueOf(cycleDay).length();
            wordTwo.setSpan(new AbsoluteSizeSpan(CommonUtil.sp2px(context, NUM_TEXT_SIZE), false), pos, inx, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            int indexWrap = currentDetail.indexOf("\n");
            int indexWord = currentDetail.length();
            int indexNum = inx;

            // Example: "Period\nDay 3" gives pos 11, wrap 6, length 12 and end of number 12.
            // Deduplicated and sorted this is [6, 11, 12]. The segment 6–11 becomes bold, and
            // 11–12 is skipped because it starts at the number.
            Integer[] indexArray = {pos, indexWrap, indexWord, indexNum};
            List<Integer> indexList = new ArrayList<>();
            for (int i=0;i<indexArray.length;i++) {
                if (!indexList.contains(indexArray[i])) {
                    indexList.add(indexArray[i]);
                }
            }
            Collections.sort(indexList);
            // Pairs neighbouring boundaries. A segment starting at the number is skipped, so the
            // number itself is never made bold here.
            for (int i=0;i<indexList.size()-1;i++) {
                int indexPrev = indexList.get(i);
                int indexNext = indexList.get(i+1);
                if (indexPrev == pos) {
                    continue;
                }
                wordTwo.setSpan(new StyleSpan(Typeface.BOLD), indexPrev, indexNext, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        cdObject.setSpannable(wordTwo);
        cdObject.setStateName(currentDetail);
    }

    /**
     * Line one is sized from 17sp and line two from 30sp, each shrunk to fit the width. This style
     * sets no stateName, so callers using it leave that field null.
     */
    private void setTwoSentenceStyleWithoutDay(PeriodStateWithCdObject cdObject, String string1, String string2) {

        String currentDetail = string1 + "\n" + string2;
        Spannable wordTwo = new SpannableString(currentDetail);
        int pos = currentDetail.indexOf(string2);
        // The outer scale measures again at the already-reduced size, so it normally returns the
        // inner result unchanged.
        wordTwo.setSpan(new AbsoluteSizeSpan(CommonUtil.sp2px(context, scale(string1, scale(string1, FIRST_LINE_TEXT_SIZE))), false), 0, string1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // pos is the first occurrence of string2 in the joined text, so it falls inside line one
        // if string2 also appears there.
        wordTwo.setSpan(new AbsoluteSizeSpan(CommonUtil.sp2px(context, scale(string2, SECOND_LINE_TEXT_SIZE)), false), pos, pos + string2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        cdObject.setSpannable(wordTwo);
        cdObject.setLineSpace(4);
    }

    private PeriodStateWithCdObject setPregnancyState(PeriodInfo periodInfo, PeriodStateWithCdObject cdObject) {
        String pregnancyData = BodyStatusUtil.getPregnantData(context, periodInfo, TimeUtil.getTimestamp(System.currentTimeMillis()));
        cdObject.setStateName(pregnancyData);
        return cdObject;
    }


    /**
     * Measures week number, week unit, day number and day unit at 35sp, then returns the fraction
     * needed to fit MAX_TEXT_WIDTH. Example: a total of 1.5 times the width gives about 0.667;
     * otherwise 1.
     */
    private float getScaleNum(int pWeekOfPregnancyTwo, int pDayOfPregnancy) {
        float mTotalScalePregnancy;
        textPaint.setTextSize(CommonUtil.sp2px(context, NUM_TEXT_SIZE));

        //两侧总共的宽度
        float pregnancyTotalTwo = (pWeekOfPregnancyTwo != 0 ? textPaint.measureText(String.valueOf(pWeekOfPregnancyTwo)) : 0);

        float pregnancyTotalThree = (pWeekOfPregnancyTwo != 0 ? textPaint.measureText(BodyStatusUtil.getWeekUnit(context, pWeekOfPregnancyTwo)) : 0);

        float pregnancyTotalFour = (pDayOfPregnancy != 0 ? textPaint.measureText(String.valueOf(pDayOfPregnancy)) : 0);


        float pregnancyTotalFive =
                (pWeekOfPregnancyTwo != 0 ? textPaint.measureText(BodyStatusUtil.getDayUnit(context, pDayOfPregnancy)) : 0);

        float pregnancyTotalScale = pregnancyTotalTwo + pregnancyTotalThree + pregnancyTotalFour + pregnancyTotalFive;

        if (pregnancyTotalScale > MAX_TEXT_WIDTH) {
            mTotalScalePregnancy = 1.0f * MAX_TEXT_WIDTH / pregnancyTotalScale;
        } else {
            mTotalScalePregnancy = 1.0f;
        }
        return mTotalScalePregnancy;
    }

    /**
     * If the whole text fits, the size is returned unchanged. Otherwise the text is assumed to
     * wrap at the first space at or after its middle, and only the part before that space is
     * scaled. With no such space the original size is returned.
     */
    public static int scaleTwoLine(Context context, String value, int textSize, int maxWidth) {
        int textScale = scale(context, value, textSize, maxWidth);

        if (textSize == textScale) {
            return textSize;
        } else {
            char[] chars = value.toCharArray();
            // Example: for 20 characters the search starts at index 10, so a space in the first
            // half is never used as the break.
            for (int i = value.length() / 2; i < value.length(); i++) {
                if (chars[i] == ' ') {
                    return scale(context, value.substring(0, i), textSize, maxWidth);
                }
            }
        }
        return textSize;

    }

    /**
     * Same two-line rule as the overload above, using MAX_TEXT_WIDTH as the limit.
     */
    public static int scaleTwoLine(Context context, String value, int textSize) {
        int textScale = scale(context, value, textSize);

        if (textSize == textScale) {
            return textSize;
        } else {
            char[] chars = value.toCharArray();
            for (int i = value.length() / 2; i < value.length(); i++) {
                if (chars[i] == ' ') {
                    return scale(context, value.substring(0, i), textSize);
                }
            }
        }
        return textSize;

    }

    /**
     * Shrinks linearly because rendered width grows in proportion to text size. Example: size 17
     * measuring 600px against a 540px limit gives (int)(17·540/600) = 15, truncated from 15.3.
     */
    public static int scale(Context context, String value, int textSize, int maxWidth) {

        textPaint.setTextSize(CommonUtil.sp2px(context, textSize));

        //两侧总共的宽度
        float totalWidth = textPaint.measureText(value);


        if (totalWidth > maxWidth) {
            return (int) (textSize * maxWidth * 1.0f / totalWidth);
        }
        return textSize;
    }

    public static int scale(Context context, String value, int textSize) {

        return scale(context, value, textSize, MAX_TEXT_WIDTH);
    }

    private int scale(String value, int textSize) {

        return scale(context, value, textSize);
    }

    /**
     * Today's ovulation day itself counts as luteal, since only dates strictly before ovulation
     * are follicular.
     */
    private void setPhaseStage(int today, PeriodInfo periodInfo, PeriodStateWithCdObject cdObject) {

        if (today < periodInfo.getOvulationTime()) {
            //排卵前
            cdObject.setStage(context.getString(R.string.today_follicular_phase));
        } else {
            cdObject.setStage(context.getString(R.string.today_luteal_phase));
        }
    }


    /**
     * A null user, or a type that matches none of the four known values, falls back to CommonUser.
     */
    public static BaseUserClassify getUserType(Context context, User informationUserModel) {
        if (informationUserModel == null) {
            return new CommonUser(context);
        }
        if (informationUserModel.getType() == UserType.CONCEPTION.getValue()) {
            return new ConceptionUser(context);
        } else if (informationUserModel.getType() == UserType.CONTRACEPTION.getValue()) {
            return new ContraceptionUser(context);
        } else if (informationUserModel.getType() == UserType.MENSTRUATION.getValue()) {
            return new MenstruationUser(context);
        } else if (informationUserModel.getType() == UserType.PREGNANCY_DETECTION.getValue()) {
            return new PregnancyDetectionUser(context);
        }
        return new CommonUser(context);

    }

    public static class PregnancyStatusUtils {

        public enum PregnancyStatus {
            EARLY(R.string.today_early_pregnancy),
            MIDDLE(R.string.today_mid_pregnancy),
            LATER(R.string.today_late_pregnancy);

            int label;

            PregnancyStatus(int label) {
                this.label = label;
            }

            public int getLabel() {
                return label;
            }

            public void setLabel(int label) {
                this.label = label;
            }
        }

        /**
         * Under 14 weeks gives EARLY (including negative values), 14–27 gives MIDDLE, and 28 or
         * more gives LATER.
         */
        public static PregnancyStatusUtils.PregnancyStatus getPregnancyStatus(int weekOfPregnancy) {
            if (weekOfPregnancy < 14) {
                return PregnancyStatusUtils.PregnancyStatus.EARLY;
            } else if (weekOfPregnancy < 28) {
                return PregnancyStatusUtils.PregnancyStatus.MIDDLE;
            } else {
                return PregnancyStatusUtils.PregnancyStatus.LATER;
            }

        }

    }

    /**
     * Result holder for the title. Its setters are package-private or private, so only code in
     * this package fills it and callers outside can only read it.
     */
    public static class PeriodStateWithCdObject {
        private String stateName;
        /**
         * 1-based cycle day. It is filled only by the blank-tag and menstrual-cycle paths and
         * stays 0 for pregnancy results.
         */
        private int cdOfState;
        private String stage;
        private Spannable spannable;
        private int lineSpace;

        PeriodStateWithCdObject() {

        }

        public String getStateName() {
            return stateName;
        }

        void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public int getCdOfState() {
            return cdOfState;
        }

        void setCdOfState(int cdOfState) {
            this.cdOfState = cdOfState;
        }

        public String getStage() {
            return stage;
        }

        void setStage(String stage) {
            this.stage = stage;
        }

        private void setSpannable(Spannable spannable) {
            this.spannable = spannable;
        }

        public Spannable getSpannable() {
            return spannable;
        }

        public int getLineSpace() {
            return lineSpace;
        }

        private void setLineSpace(int lineSpace) {
            this.lineSpace = lineSpace;
        }
    }


}
