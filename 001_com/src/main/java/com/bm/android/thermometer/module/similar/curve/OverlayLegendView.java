/*
 * Shows a legend of up to four slots, each a colour swatch and a period date range. init inflates
 * ui_overlay_legend into this view, binds the eight TextViews and collects them into two
 * four-element arrays, index 0 being the base period slot. setMode in contrast mode only hides
 * slots 3 and 4 and leaves slots 1 and 2 as they were. In overlay mode it fills slot 1 with the
 * base period and base colour, fills the following slots with the overlay periods and their
 * colours in list order, and hides the remaining slots.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.similar.curve.helper.OverlayColor;
import com.bm.android.thermometer.utils.PeriodInfoUtil;

import java.util.List;

/**
 * 图例说明
 */
public class OverlayLegendView extends LinearLayout {
    @BindView(R.id.tv_bg_1)
    TextView tvBg1;
    @BindView(R.id.tv_desc_1)
    TextView tvDesc1;
    @BindView(R.id.tv_bg_2)
    TextView tvBg2;
    @BindView(R.id.tv_desc_2)
    TextView tvDesc2;
    @BindView(R.id.tv_bg_3)
    TextView tvBg3;
    @BindView(R.id.tv_desc_3)
    TextView tvDesc3;
    @BindView(R.id.tv_bg_4)
    TextView tvBg4;
    @BindView(R.id.tv_desc_4)
    TextView tvDesc4;

    /**
     * Index i holds the swatch and description of slot i + 1, so setMode can address slots by loop
     * index.
     */
    private TextView[] tvBgs = new TextView[4];
    private TextView[] tvDescs = new TextView[4];

    private int mode;
    /**
     * Values for the mode argument of setMode; any value other than MODE_CONTRAST takes the
     * overlay branch.
     */
    public static final int MODE_CONTRAST = 1;
    public static final int MODE_OVERLAY = 2;

    public OverlayLegendView(Context context) {
        super(context);
        init(context);
    }

    public OverlayLegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OverlayLegendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_overlay_legend, this);
        // Binding has to follow the inflate, since the views are looked up among the children it
        // adds.
        ButterKnife.bind(this);

        // Filled only after binding; earlier, the bound fields would still be null.
        tvBgs[0] = tvBg1;
        tvBgs[1] = tvBg2;
        tvBgs[2] = tvBg3;
        tvBgs[3] = tvBg4;

        tvDescs[0] = tvDesc1;
        tvDescs[1] = tvDesc2;
        tvDescs[2] = tvDesc3;
        tvDescs[3] = tvDesc4;
    }

    public void setMode(int mode, PeriodInfo basePeriod, List<PeriodInfo> overlayPeriodList) {
        setVisibility(VISIBLE);

        this.mode = mode;

        // Neither basePeriod nor overlayPeriodList is read in this branch, so both may be null in
        // contrast mode.
        if (mode == MODE_CONTRAST) {
            tvBg3.setVisibility(GONE);
            tvBg4.setVisibility(GONE);

            tvDesc3.setVisibility(GONE);
            tvDesc4.setVisibility(GONE);
        } else {
            // basePeriod and overlayPeriodList must be non-null in overlay mode.
            tvDesc1.setText(getPeriodDesc(basePeriod));
            tvBg1.setBackgroundColor(OverlayColor.baseColor);

            // With two overlay periods, hideOffset is 3: slots at indices 1 and 2 are filled and
            // the loop below hides index 3.
            int hideOffset = overlayPeriodList.size() + 1;   // Base + overlay;
            int[] colors = OverlayColor.colors;

            // At most three overlay periods fit; a fourth would index past the four-slot arrays,
            // and OverlayColor.colors needs at least as many entries as the list.
            for (int i = 0; i < overlayPeriodList.size(); i++) {
                tvDescs[i + 1].setText(getPeriodDesc(overlayPeriodList.get(i)));
                tvDescs[i + 1].setVisibility(VISIBLE);
                tvBgs[i + 1].setVisibility(VISIBLE);

                tvBgs[i + 1].setBackgroundColor(colors[i]);
            }

            for (int i = hideOffset; i < tvDescs.length; i++) {
                tvDescs[i].setVisibility(GONE);
                tvBgs[i].setVisibility(GONE);
            }
        }
    }

    private String getPeriodDesc(PeriodInfo periodInfo) {
        // Both ends are formatted as month and day, from the period's menstruation start and its
        // computed end time.
        String start = TimeUtil.showMonthDayFormat(getContext(),
                TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
        String end = TimeUtil.showMonthDayFormat(getContext(),
                TimeUtil.getTimeInMillis(TimeUtil.getPeriodEndTime(periodInfo)));

        // A period for which isCurrentAndBlank is true shows an em dash as its end, for example
        // "start-—".
        return String.format("%s-%s", start, PeriodInfoUtil.INSTANCE.isCurrentAndBlank(periodInfo) ? "—" : end);
    }
}
