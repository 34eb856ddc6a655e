/*
 * Draws a seven-day strip centred on a reference day, three days before it and three after, with
 * each day number in a coloured cell, a legend of cycle stages, and a panel that shows a blank
 * notice, a cycle calendar or a period view. initTime must run first: it fills days and dates,
 * sets the labels and the legend, and picks the panel. Then initView or initViewAssignPeriodInfo
 * colours the cells from those dates. initView uses CycleTypeUtils' own lookup, and
 * initViewAssignPeriodInfo uses a supplied list of periods. While the view is attached, a
 * cache-refresh event makes it run initTime again.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PeriodStageType;
import cn.belvatix.be.model.UserType;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.databinding.UiRecentPhysiologicalCycleBinding;
import com.bm.android.thermometer.module.analyze.CycleType;
import com.bm.android.thermometer.module.analyze.CycleTypeUtils;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.sys.widgets.TypefaceUtils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.sensorsdata.abtest.SensorsABTest;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class PhysiologicalCycleView extends Hilt_PhysiologicalCycleView {

    /**
     * Inflated in the constructor with this view as parent.
     */
    private UiRecentPhysiologicalCycleBinding binding;
    private Context context;

    /**
     * Two-digit day-of-month labels for the seven cells, with the reference day at index 3. For
     * example, the 5th becomes "05".
     */
    private String[] days = new String[7];
    /**
     * Dates for the seven cells, from three days before the reference day to three days after.
     * Every entry is null until initTime runs, so initView and initViewAssignPeriodInfo depend on
     * it.
     */
    private Date[] dates = new Date[7];
    /**
     * Start of the reference day in milliseconds. It is kept so that the refresh event and the
     * cell colouring in initViewAssignPeriodInfo use the same day.
     */
    private long todayTimeInMillis;

    /**
     * Demo flag from the last initTime call, used again when a refresh arrives.
     */
    private boolean isDemo;
    /**
     * Set by PhysiologicalCycleView_MembersInjector. Its user type decides whether the A/B test
     * chooses the panel.
     */
    @Inject
    UserStorage userStorage;

    public PhysiologicalCycleView(Context context) {
        this(context, null);
    }

    public PhysiologicalCycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhysiologicalCycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // With attachToParent set to true, the inflated layout is added under this view.
        this.binding = UiRecentPhysiologicalCycleBinding.inflate(LayoutInflater.from(context),this,true);

        // The stub is given its layout and inflated at once, so its views exist before any
        // findViewById call below.
        binding.stubDes.getViewStub().setLayoutResource(R.layout.calendar_analysis);

        binding.stubDes.getViewStub().inflate();
        setDesTextSize();
        // All seven day labels share the typeface from TypefaceUtils.
        Typeface typeface = TypefaceUtils.getTypeface(context);
        binding.tvCycleFirst.setTypeface(typeface);
        binding.tvCycleSecond.setTypeface(typeface);
        binding.tvCycleThird.setTypeface(typeface);
        binding.tvCycleFourth.setTypeface(typeface);
        binding.tvCycleFifth.setTypeface(typeface);
        binding.tvCycleSixth.setTypeface(typeface);
        binding.tvCycleSeventh.setTypeface(typeface);
    }

    /**
     * Shrinks the five legend texts together until their summed drawn width fits within the screen
     * width minus 120 dp. Each pass measures every label with its own Paint, which reflects the
     * last setTextSize call, then cuts the size by 2 px. For example, if 720 px remain after the
     * padding and the labels total 760 px at 42 px, all five drop to 40 px and are measured again.
     * The loop stops when they fit, or once the size is no longer positive.
     */
    private void setDesTextSize() {
        final float buttonDesPadding = 120f;
        final int numOfDes = 5;


        TextView mTvDes[] = new TextView[numOfDes];
        mTvDes[0] = findViewById(R.id.tv_desc1);
        mTvDes[1] = findViewById(R.id.tv_desc2);
        mTvDes[2] = findViewById(R.id.tv_desc3);
        mTvDes[3] = findViewById(R.id.tv_desc4);
        mTvDes[4] = findViewById(R.id.tv_desc5);

        // 逐步缩小字号，直到所有说明文字能在一行内放下
        for (float textSize = mTvDes[0].getTextSize(); textSize > 0; ) {

            float currentTextViewRealWidth = 0f;

            for (int i = 0; i < numOfDes; ++i) {
                TextView tv = mTvDes[i];
                Paint paint = tv.getPaint();
                currentTextViewRealWidth += paint.measureText(String.valueOf(tv.getText()));
            }

            // The reference is the screen width, not this view's width, so the result does not
            // depend on where the view sits.
            float measuredWidth = CommonUtil.getDisplayScreenWidth(getContext());
            if (currentTextViewRealWidth > measuredWidth - CommonUtil.dp2px(getContext(), buttonDesPadding)) {
                textSize -= 2.0f;
                for (int j = 0; j < numOfDes; ++j) {
                    mTvDes[j].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            } else {
                return;
            }
        }
    }

    /**
     * todayMillis may be any moment in the reference day. isDemo switches every data source
     * from PeriodInfoManager to PrimeAnalysisDataManager. This sets the date labels, the blank
     * legend entry and the panel choice, but does not colour the cells.
     */
    public void initTime(long todayMillis, boolean isDemo) {
        this.isDemo = isDemo;

        // Normalised to the start of the day so that refreshes and cell colouring compare whole
        // days. The raw todayMillis is still used below for the dates, the blank check and the
        // period view.
        todayTimeInMillis = TimeUtil.getDateBeginTimeInMillis(todayMillis);
        Calendar calendar = Calendar.getInstance();
        // Starting three days back puts the reference day at index 3. For example, for the 10th
        // the cells read 07 to 13.
        long startTime = TimeUtil.addDays(todayMillis, -3).getTimeInMillis();
        for (int i = 0; i < 7; i++) {
            Calendar temp = TimeUtil.addDays(startTime, i);
            calendar.setTimeInMillis(temp.getTimeInMillis());
            // 日期
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            if (day < 10) {
                days[i] = "0" + day;
            } else {
                days[i] = String.valueOf(day);
            }
            dates[i] = calendar.getTime();
        }

        binding.tvCycleFirst.setText(days[0]);
        binding.tvCycleSecond.setText(days[1]);
        binding.tvCycleThird.setText(days[2]);
        binding.tvCycleFourth.setText(days[3]);
        binding.tvCycleFifth.setText(days[4]);
        binding.tvCycleSixth.setText(days[5]);
        binding.tvCycleSeventh.setText(days[6]);

        // The blank legend entry is hidden first and shown again only if some cell's type is
        // BLANK, so a refresh with no blank days removes it.
        TextView tvDesc5 = findViewById(R.id.tv_desc5);
        ImageView iv_blank = findViewById(R.id.iv_blank);
        tvDesc5.setVisibility(GONE);
        iv_blank.setVisibility(GONE);
        for (int i = 0; i <= 6; i++) {
            CycleType cycleType = CycleTypeUtils.getPeriod(getContext(), dates[i]);
            if (cycleType == CycleType.BLANK) {
                tvDesc5.setVisibility(VISIBLE);
                iv_blank.setVisibility(VISIBLE);
            }
        }
        Date date = new Date(todayMillis);
        // inBlank decides on the blank notice in every branch below, ahead of the A/B result.
        boolean inBlank = isDemo ? PrimeAnalysisDataManager.getInstance().isInBlank(context, date) : PeriodInfoManager.Companion.getInstance().isInBlank(context, date);

        PeriodInfo demoCurrentPeriod = isDemo ? PrimeAnalysisDataManager.getInstance().getDemoCurrentPeriod() : PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
        // Timestamp for the calendar panel: the demo manager's stored value, or the current time
        // in epoch seconds.
        int todayTimestamp = isDemo ? PrimeAnalysisDataManager.getInstance().getTodayTimestamp() : (int) (System.currentTimeMillis() / 1000);

        // Only menstruation-type users go through the "cycle" A/B test, with "Normal" passed as
        // the default value. Other users always get either the blank notice or the period view.
        if (userStorage.getType() == UserType.MENSTRUATION.getValue()) {
            SensorsABTest.shareInstance().fastFetchABTest("cycle", "Normal", str -> {
                // Variant "A" uses cycleCalendar and any other value uses cyclePeriodView. The
                // lambda reads the effectively final locals captured above.
                if ("A".equals(str)) {
                    if (inBlank) {
                        binding.llBlank.setVisibility(VISIBLE);
                        binding.cycleCalendar.setVisibility(GONE);
                        binding.cyclePeriodView.setVisibility(GONE);
                    } else {
                        binding.llBlank.setVisibility(GONE);
                        binding.cyclePeriodView.setVisibility(GONE);
                        binding.cycleCalendar.setVisibility(VISIBLE);
                        // Without a current period, the calendar is shown but given no data.
                        if (demoCurrentPeriod != null) {
                            binding.cycleCalendar.setPeriodInfo(demoCurrentPeriod, todayTimestamp);
                        }
                    }
                } else {
                    if (inBlank) {
                        binding.llBlank.setVisibility(VISIBLE);
                        binding.cycleCalendar.setVisibility(GONE);
                        binding.cyclePeriodView.setVisibility(GONE);
                    } else {
                        binding.llBlank.setVisibility(GONE);
                        binding.cycleCalendar.setVisibility(GONE);
                        binding.cyclePeriodView.setVisibility(VISIBLE);
                        // The period view gets the raw reference moment before it gets the period
                        // info.
                        binding.cyclePeriodView.setTodayTimeMills(todayMillis);
                        binding.cyclePeriodView.setPeriodInfo(demoCurrentPeriod);
                    }
                }
            });
        } else {
            if (inBlank) {
                binding.llBlank.setVisibility(VISIBLE);
                binding.cycleCalendar.setVisibility(GONE);
                binding.cyclePeriodView.setVisibility(GONE);
            } else {
                binding.llBlank.setVisibility(GONE);
                binding.cycleCalendar.setVisibility(GONE);
                binding.cyclePeriodView.setVisibility(VISIBLE);
                binding.cyclePeriodView.setTodayTimeMills(todayMillis);
                binding.cyclePeriodView.setPeriodInfo(demoCurrentPeriod);
            }
        }

    }


    /**
     * Unregisters the same listener instance that was registered on attach. Because that listener
     * refers back to this view, the bus no longer reaches the view after detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(onEvent);
    }


    /**
     * Colours the seven cells from CycleTypeUtils' context-based lookup of each date. It needs
     * initTime to have run, because dates holds nulls until then. Unlike initViewAssignPeriodInfo,
     * it leaves the panel and the legend untouched.
     */
    public void initView() {
        CycleType cycleType;
        cycleType = CycleTypeUtils.getPeriod(getContext(), dates[0]);
        setViewByType(cycleType, binding.tvCycleFirst);
        cycleType = CycleTypeUtils.getPeriod(getContext(), dates[1]);
        setViewByType(cycleType, binding.tvCycleSecond);
        cycleType = CycleTypeUtils.getPeriod(getContext(), dates[2]);
        setViewByType(cycleType, binding.tvCycleThird);
        // 第四项一直是今天，所以为主体处理
        cycleType = CycleTypeUtils.getPeriod(getContext(), dates[3]);
        setMainViewBackground(cycleType, binding.llCycleFourth);
        cycleType = CycleTypeUtils.getPeriod(getContext(), dates[4]);
        setViewByType(cycleType, binding.tvCycleFifth);
        cycleType = CycleTypeUtils.getPeriod(getContext(), dates[5]);
        setViewByType(cycleType, binding.tvCycleSixth);
        cycleType = CycleTypeUtils.getPeriod(getContext(), dates[6]);
        setViewByType(cycleType, binding.tvCycleSeventh);
    }


    /**
     * Uses a supplied list of periods instead of the managers. The entry covering dates[3] decides
     * the panel, and each cell's type comes from the period covering that cell's own date. A
     * missing match or a BLANK stage shows the blank notice. This method hides the blank legend
     * entry and never shows it again.
     */
    public void initViewAssignPeriodInfo(List<PeriodInfo> periodInfoList) {

        PeriodInfo currentPeriodInfo = getPeriodByDate(dates[3], periodInfoList);

        TextView tvDesc5 = findViewById(R.id.tv_desc5);
        ImageView iv_blank = findViewById(R.id.iv_blank);
        tvDesc5.setVisibility(GONE);
        iv_blank.setVisibility(GONE);
        if (userStorage.getType() == UserType.MENSTRUATION.getValue()) {
            SensorsABTest.shareInstance().fastFetchABTest("cycle", "Normal", str -> {
                if ("A".equals(str)) {
                    binding.cyclePeriodView.setVisibility(GONE);
                    if (currentPeriodInfo == null || currentPeriodInfo.getMetaInfo().getStage() == PeriodStageType.BLANK) {
                        binding.llBlank.setVisibility(VISIBLE);
                        binding.cycleCalendar.setVisibility(GONE);
                        binding.cyclePeriodView.setVisibility(GONE);
                    } else {
                        binding.llBlank.setVisibility(GONE);
                        binding.cyclePeriodView.setVisibility(GONE);
                        binding.cycleCalendar.setVisibility(VISIBLE);
                        // The calendar is given the current time in epoch seconds, not the
                        // reference day.
                        binding.cycleCalendar.setPeriodInfo(currentPeriodInfo, (int) (System.currentTimeMillis() / 1000));
                    }
                } else {
                    binding.cycleCalendar.setVisibility(GONE);
                    if (currentPeriodInfo == null || currentPeriodInfo.getMetaInfo().getStage() == PeriodStageType.BLANK) {
                        binding.llBlank.setVisibility(VISIBLE);
                        binding.cyclePeriodView.setVisibility(GONE);
                        binding.cycleCalendar.setVisibility(GONE);
                    } else {
                        binding.llBlank.setVisibility(GONE);
                        binding.cycleCalendar.setVisibility(GONE);
                        binding.cyclePeriodView.setVisibility(VISIBLE);

                        binding.cyclePeriodView.setPeriodInfo(currentPeriodInfo);
                    }
                }
            });
        } else {
            binding.cycleCalendar.setVisibility(GONE);
            if (currentPeriodInfo == null || currentPeriodInfo.getMetaInfo().getStage() == PeriodStageType.BLANK) {
                binding.llBlank.setVisibility(VISIBLE);
                binding.cyclePeriodView.setVisibility(GONE);
                binding.cycleCalendar.setVisibility(GONE);
            } else {
                binding.llBlank.setVisibility(GONE);
                binding.cycleCalendar.setVisibility(GONE);
                binding.cyclePeriodView.setVisibility(VISIBLE);

                binding.cyclePeriodView.setPeriodInfo(currentPeriodInfo);
            }
        }


        CycleType cycleType;

        // Every cell uses todayTimeInMillis as today, whatever the wall clock says.
        cycleType = CycleTypeUtils.getPeriod(
                dates[0],
                getPeriodByDate(dates[0], periodInfoList),
                todayTimeInMillis
        );
        setViewByType(cycleType, binding.tvCycleFirst);
        cycleType = CycleTypeUtils.getPeriod(
                dates[1],
                getPeriodByDate(dates[1], periodInfoList),
                todayTimeInMillis
        );
        setViewByType(cycleType, binding.tvCycleSecond);
        cycleType = CycleTypeUtils.getPeriod(
                dates[2],
                getPeriodByDate(dates[2], periodInfoList),
                todayTimeInMillis
        );
        setViewByType(cycleType, binding.tvCycleThird);
        // 第四项一直是今天，所以为主体处理
        cycleType = CycleTypeUtils.getPeriod(
                dates[3],
                getPeriodByDate(dates[3], periodInfoList),
                todayTimeInMillis
        );
        setMainViewBackground(cycleType, binding.llCycleFourth);
        cycleType = CycleTypeUtils.getPeriod(
                dates[4],
                getPeriodByDate(dates[4], periodInfoList),
                todayTimeInMillis
        );
        setViewByType(cycleType, binding.tvCycleFifth);
        cycleType = CycleTypeUtils.getPeriod(
                dates[5],
                getPeriodByDate(dates[5], periodInfoList),
                todayTimeInMillis
        );
        setViewByType(cycleType, binding.tvCycleSixth);
        cycleType = CycleTypeUtils.getPeriod(
                dates[6],
                getPeriodByDate(dates[6], periodInfoList),
                todayTimeInMillis
        );
        setViewByType(cycleType, binding.tvCycleSeventh);
    }

    /**
     * Returns the first period whose menstruation days include the date, or null when none does or
     * the list is empty. The date's day start is compared with the menstruation start and with the
     * start plus duration − 1 days, both inclusive, using the timestamp unit of
     * TimeUtil.getTimestamp. For example, a period starting on the 10th with duration 5 covers the
     * 10th to the 14th, so the 15th falls outside. When periods overlap, the earlier list entry
     * wins.
     */
    public PeriodInfo getPeriodByDate(Date date, List<PeriodInfo> list) {
        int startTime = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime()));
        for (PeriodInfo info : list) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtil.getTimeInMillis(info.getMenstruationStartTime()));
            calendar.add(Calendar.DAY_OF_MONTH, info.getPeriodDuration() - 1);
            int endTime = TimeUtil.getTimestamp(calendar.getTimeInMillis());
            if (startTime >= info.getMenstruationStartTime() && startTime <= endTime) {
                return info;
            }
        }
        return null;
    }

    /**
     * On REFRESH_CACHE_DONE it runs initTime again with the stored day start and demo flag. That
     * updates the labels, the legend and the panel, but not the cell colours.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent event) {
            if (event.getEvent() == FemometerEvent.REFRESH_CACHE_DONE) {
                // 主页数据更新后重新处理一次数据
                initTime(todayTimeInMillis, isDemo);
            }
        }
    };

    /**
     * Registering here and unregistering on detach means refresh events reach the view only while
     * it is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BelvatixEventBus.register(onEvent);
    }

    /**
     * 根据周期阶段设置背景颜色
     *
     * @param type     阶段
     * @param cycleVG  设置的 View
     */
    private void setViewByType(CycleType type, TextView cycleVG) {
        // Alpha and text colour are reset first because the same TextView is restyled on every
        // pass. Without the reset, the 0.5 alpha of a FUTURE_MENSTRUEATION day or the dark text of
        // a pale cell would carry over.
        cycleVG.setAlpha(1f);
        cycleVG.setTextColor(getResources().getColor(R.color.white_force));
        switch (type) {
            case OVULATE:
                cycleVG.setBackground(SkinUtil.getDrawable(context, R.drawable.shape_home_cycle_ovulate));
                break;
            case EASY_PREGNANCY:
                cycleVG.setBackground(
                        SkinUtil.getDrawable(
                                context,
                                R.drawable.shape_home_cycle_easy_pregnancy
                        )
                );
                break;
            case SAFE_PERIOD:
                cycleVG.setBackground(SkinUtil.getDrawable(context, R.drawable.shape_home_cycle_safe_period));
                cycleVG.setTextColor(getResources().getColor(R.color.textMain2));
                break;
            case MENSTRUATION:
                cycleVG.setBackground(SkinUtil.getDrawable(context, R.drawable.shape_home_cycle_menstruation));
                break;
            case FUTURE_MENSTRUEATION:
                // Future menstruation reuses the menstruation shape at half opacity.
                cycleVG.setAlpha(0.5f);
                cycleVG.setBackground(SkinUtil.getDrawable(context, R.drawable.shape_home_cycle_menstruation));
                break;
            case BLANK:
                cycleVG.setBackground(SkinUtil.getDrawable(context, R.drawable.shape_home_cycle_blank));
                cycleVG.setTextColor(getResources().getColor(R.color.textMain2));
                break;
            // Any other type keeps the previous background, with the reset alpha and white text.
            default:
                break;
        }
    }

    /**
     * 根据周期阶段设置背景颜色
     *
     * @param type    阶段
     * @param cycleVG 设置的 View
     */
    private void setMainViewBackground(CycleType type, ViewGroup cycleVG) {
        // The background goes on the container passed in, while the text colour is set on
        // tvCycleFourth directly. Only SAFE_PERIOD and BLANK switch to dark text. Types without a
        // case, FUTURE_MENSTRUEATION among them, keep the earlier background.
        binding.tvCycleFourth.setTextColor(getResources().getColor(R.color.white_force));
        switch (type) {
            case OVULATE:
                // 排卵
                cycleVG.setBackground(SkinUtil.getDrawable(context, R.drawable.pic_yellow));
                break;
            case EASY_PREGNANCY:
                // 易孕期
                cycleVG.setBackground(SkinUtil.getDrawable(context, R.drawable.pic_blue));
                break;
            case SAFE_PERIOD:
                // 安全期
                cycleVG.setBackground(SkinUtil.getDrawable(context, R.drawable.pic_perple));
                binding.tvCycleFourth.setTextColor(getResources().getColor(R.color.textMain2));
                break;
            case MENSTRUATION:
                // 月经期
                cycleVG.setBackground(SkinUtil.getDrawable(context, R.drawable.pic_red));
                break;
            case BLANK:
                // 空白期
                cycleVG.setBackground(SkinUtil.getDrawable(context, R.drawable.pic_grey));
                binding.tvCycleFourth.setTextColor(getResources().getColor(R.color.textMain2));
                break;
            default:
                break;
        }
    }

}
