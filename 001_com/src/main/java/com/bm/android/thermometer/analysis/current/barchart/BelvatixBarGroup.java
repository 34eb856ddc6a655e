/*
 * Hosts a ConceptionRateChart inflated from ui_lolly_bar_group and feeds it a period, the user's
 * age and the Hilt-injected UserStorage. Both refresh paths show the chart and hide the center
 * rate curve image. refreshDemo uses the period passed in, while refresh reads the current period
 * from PeriodInfoManager and leaves the chart data untouched when there is none. Either call needs
 * userStorage to have been injected first.
 */
package com.bm.android.thermometer.analysis.current.barchart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.belvatix.be.model.PeriodInfo;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.period.PeriodInfoManager;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Hilt injects `userStorage` through the generated Hilt_BelvatixBarGroup superclass.
 */
@AndroidEntryPoint
public class BelvatixBarGroup extends Hilt_BelvatixBarGroup {
    @Inject
    UserStorage userStorage;

    private ConceptionRateChart chart;
    private ImageView ivCurve;

    public BelvatixBarGroup(Context context) {
        this(context, null);
    }

    public BelvatixBarGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BelvatixBarGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root adds the layout's children to this group, which is what lets
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.ui_lolly_bar_group, this);

        chart = findViewById(R.id.chart);
        ivCurve = findViewById(R.id.iv_center_rate_curve);
    }

    public void refreshDemo(int age, PeriodInfo currentPeriod) {
        chart.setVisibility(View.VISIBLE);
        ivCurve.setVisibility(View.GONE);
        // The caller supplies the period here; unlike refresh, there is no null check before it
        // reaches the chart.
        chart.setData(currentPeriod, age, userStorage);
    }

    public void refresh(int age) {
        chart.setVisibility(View.VISIBLE);
        ivCurve.setVisibility(View.GONE);

        PeriodInfo currentPeriod = PeriodInfoManager.Companion.getInstance().getCurrentPeriod();
        if (currentPeriod != null) {
            chart.setData(currentPeriod, age, userStorage);
        }
    }
}
