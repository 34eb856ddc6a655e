/*
 * A composite view that inflates a layout with a ConceptionRateChart and a ConceptionRateView and
 * shows exactly one of them for a period. Both refresh methods pick the visible child the same
 * way. Users whose stored type equals the conception type are split by the "conceptionrate" A/B
 * experiment: group "A" gets the rate view and any other group gets the chart. All other users get
 * the chart. refreshDemo draws a period the caller supplies, while refresh fetches the current
 * period itself and skips drawing when there is none. Both read the injected userStorage, so they
 * rely on injection having already happened.
 */
package com.bm.android.thermometer.module.analyze.barchart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.UserType;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.widgets.conceptionRate.ConceptionRateView;
import com.sensorsdata.abtest.SensorsABTest;

import javax.inject.Inject;

public class BelvatixBarGroup extends Hilt_BelvatixBarGroup {
    private ConceptionRateChart chart;
    private ConceptionRateView crv;
    @Inject
    UserStorage userStorage;


    public BelvatixBarGroup(Context context) {
        this(context, null);
    }

    public BelvatixBarGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BelvatixBarGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating with this view as root attaches the layout's children directly, which is why
        // the findViewById calls below can reach chart and crv.
        LayoutInflater.from(context).inflate(R.layout.ui_lolly_bar_group, this);

        chart = findViewById(R.id.chart);
        crv = findViewById(R.id.crv);
    }

    public void refreshDemo(int now, PeriodInfo currPeriod) {
        if (userStorage.getType() == UserType.CONCEPTION.getValue()) {
            // "Normal" is passed as the fallback value, and it lands in the chart branch because
            // only "A" selects the rate view.
            SensorsABTest.shareInstance().fastFetchABTest("conceptionrate", "Normal", group -> {
                // Comparing against the constant first keeps a null group from throwing and sends
                // it to the chart branch.
                if ("A".equals(group)) {
                    crv.setVisibility(VISIBLE);
                    chart.setVisibility(GONE);
                    crv.setConception(currPeriod, now);
                } else {
                    chart.setVisibility(VISIBLE);
                    crv.setVisibility(GONE);
                    chart.setData(currPeriod, now, userStorage);
                }
            });
        } else {
            chart.setVisibility(VISIBLE);
            crv.setVisibility(GONE);
            chart.setData(currPeriod, now, userStorage);
        }
    }

    public void refresh(int now) {
        if (userStorage.getType() == UserType.CONCEPTION.getValue()) {
            SensorsABTest.shareInstance().fastFetchABTest("conceptionrate", "Normal", group -> {
                if ("A".equals(group)) {
                    crv.setVisibility(VISIBLE);
                    chart.setVisibility(GONE);
                    // The period is read inside the callback, so it reflects the state when the
                    // experiment answer arrives. When it is null, only the data update is skipped,
                    // and the visibility switch above has already taken effect.
                    PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(getContext());
                    if (currentPeriod != null) {
                        crv.setConception(currentPeriod, now);
                    }
                } else {
                    chart.setVisibility(VISIBLE);
                    crv.setVisibility(GONE);
                    PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(getContext());
                    if (currentPeriod != null) {
                        chart.setData(currentPeriod, now, userStorage);
                    }
                }
            });
        } else {
            chart.setVisibility(VISIBLE);
            crv.setVisibility(GONE);
            // This is the same null-guarded lookup as in the experiment branches, for users who
            // are not of the conception type.
            PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(getContext());
            if (currentPeriod != null) {
                chart.setData(currentPeriod, now, userStorage);
            }
        }
    }
}
