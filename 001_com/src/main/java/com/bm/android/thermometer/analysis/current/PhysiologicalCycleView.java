/*
 * Shows a seven-day cycle calendar centred on a chosen day, with a legend beneath it, or a
 * blank-state layout when no cycle data covers that day. The constructor inflates the binding and
 * the calendar_analysis legend stub, then shrinks the legend text until it fits on one line.
 * initTime must run first: it fills dates with the three days before and after the chosen day,
 * then draws from demo data or from PeriodInfoManager. initViewAssignPeriodInfo lets a caller draw
 * from a given period list instead, keyed to the middle date, with getPeriodByDate finding the
 * period that covers it.
 */
package com.bm.android.thermometer.analysis.current;

import android.content.Context;
import android.icu.util.Calendar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PeriodStageType;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.databinding.UiRecentPhysiologicalCycleBinding;
import com.bm.android.thermometer.analyzechart.CycleType;
import com.bm.android.thermometer.analyzechart.CycleTypeUtils;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.demodata.DemoDataUtil;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.period.ToolPeriodKt;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

@AndroidEntryPoint
public class PhysiologicalCycleView extends Hilt_PhysiologicalCycleView {
    /**
     * Two-digit day-of-month labels for the seven-day window, matching dates index for index, for
     * example "07" for the 7th.
     */
    private String[] days = new String[7];
    private UiRecentPhysiologicalCycleBinding binding;
    private long todayTimeInMillis;
    /**
     * The seven days from three before to three after the day passed to initTime, so dates[3] is
     * that day. Only initTime fills it, so it holds nulls until then.
     */
    private Date[] dates = new Date[7];
    private Context context;
    private boolean isDemo;


    @Inject
    UserStorage userStorage;

    public PhysiologicalCycleView(@NonNull Context context) {
        this(context, null);
    }

    public PhysiologicalCycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhysiologicalCycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        binding = UiRecentPhysiologicalCycleBinding.inflate(LayoutInflater.from(context), this, true);
        // The layout is set and the stub inflated before setDesTextSize, because the legend text
        // views it looks up exist only after inflation.
        binding.stubDes.setLayoutResource(R.layout.calendar_analysis);
        binding.stubDes.inflate();
        setDesTextSize();
    }

    private void setOvulationLegendTextAndIcon(PeriodInfo periodInfo) {
        TextView tvDesc1 = findViewById(R.id.tv_desc1);
        ImageView ivOvulation = findViewById(R.id.iv_ovulation_legend);

        // An ovulation time of 0 matches neither branch, so the legend keeps its current icon and
        // text.
        if (periodInfo.getOvulationTime() != 0 && ToolPeriodKt.isOvulationConfirmed(periodInfo)) {
            ivOvulation.setImageResource(R.drawable.analysis_icon_ovulationday);
            tvDesc1.setText(com.base.strings.femometer.R.string.calendar_text_ovulation);
        } else if (periodInfo.getOvulationTime() != 0 && !ToolPeriodKt.isOvulationConfirmed(periodInfo)) {
            ivOvulation.setImageResource(R.drawable.analysis_icon_predicted_ovulation);
            tvDesc1.setText(com.base.strings.femometer.R.string.calendar_legend_ovulation_prediction);
        }
    }

    // 缩小图例文字，直到四个图例能在一行内显示
    private void setDesTextSize() {
        TextView[] tvs = new TextView[4];
        tvs[0] = findViewById(R.id.tv_desc1);
        tvs[1] = findViewById(R.id.tv_desc2);
        tvs[2] = findViewById(R.id.tv_desc4);
        tvs[3] = findViewById(R.id.tv_desc5);
        // Only the first label's size is read, and after the first shrink all four labels share
        // it. On a 1080px-wide screen at density 3, 120dp is 360px, so the four labels together
        // must measure 720px or less. Each failed pass cuts 2px and measures again, stopping at
        // the first fit or once the size is no longer positive.
        float textSize = tvs[0].getTextSize();

        while (textSize > 0) {
            float sum = 0;
            for (int i = 0; i < tvs.length; i++) {
                sum += tvs[i].getPaint().measureText(tvs[i].getText().toString());
            }
            if (sum <= CommonUtil.getDisplayScreenWidth(getContext()) - CommonUtil.dp2px(getContext(), 120)) {
                break;
            }
            textSize = textSize - 2;
            for (int i = 0; i < tvs.length; i++) {
                tvs[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
    }

    public void initTime(long timeInMillis, boolean isDemo) {
        this.isDemo = isDemo;
        todayTimeInMillis = TimeUtil.getDateBeginTimeInMillis(timeInMillis);
        // The window starts three days earlier: for a chosen day of the 10th, the loop yields the
        // 7th to the 13th, labelled "07" to "13".
        long timeInMillis1 = TimeUtil.addDays(timeInMillis, -3).getTimeInMillis();

        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            long longAdd = TimeUtil.addDays(timeInMillis1, i).getTimeInMillis();
            calendar.setTimeInMillis(longAdd);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            if (day < 10) {
                days[i] = "0" + day;
            } else {
                days[i] = String.valueOf(day);
            }
            dates[i] = calendar.getTime();
        }
        TextView tvLast = findViewById(R.id.tv_desc5);
        ImageView ivBlank = findViewById(R.id.iv_blank);
        ivBlank.setVisibility(GONE);
        tvLast.setVisibility(GONE);
        // The blank legend item appears if any of the seven days is BLANK, even when the chosen
        // day itself is not.
        for (int i = 0; i <= 6; i++) {
            if (CycleTypeUtils.getPeriod(getContext(), dates[i], isDemo) == CycleType.BLANK) {
                tvLast.setVisibility(VISIBLE);
                ivBlank.setVisibility(VISIBLE);
            }
        }

        Date date = new Date(timeInMillis);
        boolean isInBlank = isDemo ? DemoDataUtil.INSTANCE.isInBlank(date) : PeriodInfoManager.Companion.getInstance().isInBlank(getContext(), date);
        PeriodInfo currentPeriodInfo = isDemo ? DemoDataUtil.INSTANCE.getDemoCurrentPeriod() : PeriodInfoManager.Companion.getInstance().getCurrentPeriod();

        // A chosen day inside a blank stretch hides both the calendar and the legend, whatever the
        // loop above decided for the blank legend item.
        if (isInBlank) {
            binding.llBlank.setVisibility(VISIBLE);
            binding.cycleCalendar.setVisibility(GONE);
            binding.stubDes.setVisibility(GONE);
        } else {
            binding.llBlank.setVisibility(GONE);
            binding.cycleCalendar.setVisibility(VISIBLE);
            binding.stubDes.setVisibility(VISIBLE);
            if (currentPeriodInfo != null) {
                // The calendar is keyed to the demo day in demo mode, and otherwise to the current
                // time in seconds, not to timeInMillis.
                int timestamp = isDemo ? DemoDataUtil.INSTANCE.getDemoToday() :
                        (int) (System.currentTimeMillis() / 1000);
                binding.cycleCalendar.setPeriodInfo(currentPeriodInfo, timestamp);
                setOvulationLegendTextAndIcon(currentPeriodInfo);
            }
        }
    }

    public void initViewAssignPeriodInfo(@Nonnull List<PeriodInfo> periodInfoList) {
        // dates[3] is set only by initTime, so calling this first passes null into
        // getPeriodByDate.
        PeriodInfo periodInfo = getPeriodByDate(dates[3], periodInfoList);

        TextView tvLast = findViewById(R.id.tv_desc5);
        ImageView ivBlank = findViewById(R.id.iv_blank);
        ivBlank.setVisibility(GONE);
        tvLast.setVisibility(GONE);
        // Unlike initTime, this path always hides the blank legend item. A missing period, or one
        // in BLANK stage, shows the blank layout.
        if (periodInfo == null || periodInfo.getMetaInfo().getStage() == PeriodStageType.BLANK) {
            binding.llBlank.setVisibility(VISIBLE);
            binding.cycleCalendar.setVisibility(GONE);
            binding.stubDes.setVisibility(GONE);
        } else {
            binding.llBlank.setVisibility(GONE);
            binding.cycleCalendar.setVisibility(VISIBLE);
            long todayBeginTimeInMillis = TimeUtil.getDateBeginTimeInMillis(dates[3].getTime());
            // Here the calendar is keyed to the start of the middle day rather than to the current
            // time.
            binding.cycleCalendar.setPeriodInfo(periodInfo, TimeUtil.getTimestamp(todayBeginTimeInMillis));
            setOvulationLegendTextAndIcon(periodInfo);
            binding.stubDes.setVisibility(VISIBLE);
        }
    }

    public PeriodInfo getPeriodByDate(Date date, @Nonnull List<PeriodInfo> periodInfoList) {
        // Returns the first period, in list order, whose span from getMenstruationStartTime over
        // getPeriodDuration days contains the start of date. It returns null for an empty list or
        // when nothing matches.
        int dialTimestamp = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime()));
        for (PeriodInfo periodInfo : periodInfoList) {
            long startMillis = TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime());
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(startMillis);
            // The end is the start plus duration minus one day. A start on the 1st with duration 5
            // ends on the 5th, so the 5th matches and the 6th does not. A duration of 0 puts the
            // end before the start, so that period never matches.
            endCalendar.add(Calendar.DAY_OF_MONTH, periodInfo.getPeriodDuration() - 1);
            long endMillis = endCalendar.getTimeInMillis();
            if (dialTimestamp >= periodInfo.getMenstruationStartTime() && dialTimestamp <= TimeUtil.getTimestamp(endMillis)) {
                return periodInfo;
            }
        }
        return null;
    }
}
