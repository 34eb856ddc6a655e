/*
 * Header showing cycle statistics from the last period record, in list order, whose menstruation
 * started before today. The constructor inflates the layout, binds seven TextViews with
 * ButterKnife, then runs init(), which calls checkPeriodList() to pick the record and fills the
 * views from its MetaInfo. With no such record, no MetaInfo, or zero recent periods, the four
 * average fields show "-" and the status shows the no-period text. init runs only from the
 * constructor, so the figures do not update after the view is built.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.sys.widgets.TypefaceUtils;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

import java.util.LinkedList;
import java.util.List;

@Deprecated
public class PeriodAnalysisHeaderView extends BmLinearLayout {


    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.tv_cycle)
    TextView tvCycle;
    @BindView(R.id.tv_follicle)
    TextView tvFollicle;
    @BindView(R.id.tv_luteal)
    TextView tvLuteal;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_short)
    TextView tvShort;
    @BindView(R.id.tv_long)
    TextView tvLong;

    private Context context;
    /**
     * Stays null when checkPeriodList finds no record; init treats null as the no-data case.
     */
    private PeriodInfo periodInfoModel;

    public PeriodAnalysisHeaderView(Context context) {
        this(context, null);
    }

    public PeriodAnalysisHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeriodAnalysisHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_period_analysis_header, this);
        // Must follow the inflate, because binding looks the ids up among the inflated children,
        // and init() writes to those fields right after.
        ButterKnife.bind(this);
        this.context = context;
        init();
    }

    private void init() {
        checkPeriodList();

        // A record with a recent period count of 0 also gets the placeholders, even if it carries
        // averages.
        if (periodInfoModel == null ||
                periodInfoModel.getMetaInfo() == null ||
                periodInfoModel.getMetaInfo().getRecentPeriodNumber() == 0) {

            tvPeriod.setText("-");
            tvCycle.setText("-");
            tvFollicle.setText("-");
            tvLuteal.setText("-");
            tvStatus.setText(getContext().getString(R.string.feo_analysis_period_analysis_title_no_period));

        } else {

            PeriodInfo.MetaInfo metaInfo = periodInfoModel.getMetaInfo();

            if (metaInfo != null) {

                int maxPeriodDuration = metaInfo.getMaxPeriodDuration();
                int minPeriodDuration = metaInfo.getMinPeriodDuration();
                int cycleRegularityType = metaInfo.getCycleRegularityType();
                int recentPeriodNumber = metaInfo.getRecentPeriodNumber();

                // A regularity value other than these three leaves tvStatus with its layout text.
                if (cycleRegularityType == PeriodInfo.CycleRegularityType.CYCLE_REGULARITY_NORMAL.getValue()) {
                    tvStatus.setText(String.format(context.getString(R.string.calendar_analysis_period_status_regular), recentPeriodNumber));
                } else if (cycleRegularityType == PeriodInfo.CycleRegularityType.CYCLE_REGULARITY_MODERATELY_IRREGULAR.getValue()) {
                    tvStatus.setText(String.format(context.getString(R.string.calendar_analysis_period_status_relatively_irregular), recentPeriodNumber));
                } else if (cycleRegularityType == PeriodInfo.CycleRegularityType.CYCLE_REGULARITY_VERY_IRREGULAR.getValue()) {
                    tvStatus.setText(String.format(context.getString(R.string.calendar_analysis_period_status_quite_irregular), recentPeriodNumber));
                }


                // The short and long lines use the minimum and maximum period duration, while
                // tvPeriod shows the average menstruation duration and tvCycle the average period
                // duration.
                RichTextManager.getInstance().setSpanText(tvShort, String.format(context.getString(R.string.calendar_analysis_period_short), minPeriodDuration));
                RichTextManager.getInstance().setSpanText(tvLong, String.format(context.getString(R.string.calendar_analysis_period_long), maxPeriodDuration));

                tvPeriod.setText(String.valueOf(metaInfo.getAvgMenstruationDuration()));
                tvCycle.setText(String.valueOf(metaInfo.getAvgPeriodDuration()));
                tvFollicle.setText(String.valueOf(metaInfo.getAvgFollicularDuration()));
                tvLuteal.setText(String.valueOf(metaInfo.getAvgLutealDuration()));
            }

            // The typeface is set only on the four numeric fields and only when data exists, so
            // the "-" placeholders keep the layout font.
            Typeface tf = TypefaceUtils.getTypeface(context);

            this.tvPeriod.setTypeface(tf);
            this.tvCycle.setTypeface(tf);
            this.tvFollicle.setTypeface(tf);
            this.tvLuteal.setTypeface(tf);
        }
    }

    private void checkPeriodList() {
        List<PeriodInfo> prdLst = PeriodInfoManager.Companion.getInstance().getAllPeriodInfo(this.getContext());
        LinkedList<PeriodInfo> newlist = new LinkedList<>();
        // Compared with getMenstruationStartTime, so both values must be in the units
        // TimeUtil.getTimestamp produces.
        final int todayStamp = TimeUtil.getTimestamp(System.currentTimeMillis());

        //filter out the today and future
        for (PeriodInfo pri : prdLst) {
            // Strict less-than also drops a record that starts today.
            if (pri.getMenstruationStartTime() < todayStamp) {
                newlist.add(pri);
            }
        }

        // Returning early leaves periodInfoModel null, which init shows as no data.
        if (newlist.size() == 0) return;

        // getLast takes the final kept record in the manager's list order, so it is the most
        // recent only if getAllPeriodInfo returns records oldest first.
        periodInfoModel = newlist.getLast();
    }
}
