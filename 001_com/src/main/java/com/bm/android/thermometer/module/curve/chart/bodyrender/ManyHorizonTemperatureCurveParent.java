/*
 * Container for the horizontal temperature curve in the many-body-sign layout. It inflates its own
 * layout and connects the chart, cast to ManyHorizonTemperatureChart, to an empty-state text view
 * and a watermark. Before each refresh it gives the chart the body-status records that fall inside
 * the period, so the rows are set before the base class redraws. Changing the display type scrolls
 * back to the start.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.curve.parent.HorizonTemperatureCurveParent;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.HorizontalShowType;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.temperature.Constants;

import java.util.ArrayList;
import java.util.List;

public class ManyHorizonTemperatureCurveParent extends HorizonTemperatureCurveParent
{

    /**
     * Filled by ManyHorizonTemperatureCurveParent_ViewBinding from the scroll_hor view.
     */
    @BindView(R.id.scroll_hor)
    HorizontalScrollView scrollHor;
    public ManyHorizonTemperatureCurveParent(Context context) {
        super(context);
    }

    public ManyHorizonTemperatureCurveParent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ManyHorizonTemperatureCurveParent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        // chart is cast to ManyHorizonTemperatureChart here and in the later methods, so any other
        // chart type throws ClassCastException.
        super.init(context);
        ((ManyHorizonTemperatureChart) chart).setBodyEmptyView(((TextView) findViewById(R.id
                .tv_empty_body)));
        ((ManyHorizonTemperatureChart) chart).setWatermarkView((WatermarkView) findViewById(R.id
                .watermark));
    }

    @Override
    protected int getLayout() {
        return R.layout.ui_temperature_easy_actual_curve_many_body;
    }

    protected float getBottomOffset() {
        // Returns a fixed bottom offset of 500.
        return 500F;
    }


    @Override
    public void refreshChart(HorizontalShowType showType, PeriodInfo periodInfo, boolean
            isExchange, long contraceptiveStartDay, long contraceptiveEndDay, Constants.TEMPERATURE_TYPE type) {
        List<BodyStatusModel> bodyStatusModels;
        // Without a cached list, records are loaded from BodyStatusManager for the menstruation
        // start to the period end and the family id. Otherwise the cached list is filtered to the
        // same span with both ends included: with start 100 and end 130, a record at 130 is kept
        // and one at 131 is dropped.
        if (allBodyStatusModel == null) {
            bodyStatusModels = BodyStatusManager.getInstance().getAll(periodInfo.getMenstruationStartTime(),
                    TimeUtil.getPeriodEndTime(periodInfo),
                    userStorage.getInformationFamilyId());
        } else {
            bodyStatusModels = new ArrayList<>();
            // 过滤
            int periodStart = periodInfo.getMenstruationStartTime();
            int periodEnd = TimeUtil.getPeriodEndTime(periodInfo);
            for (BodyStatusModel model : allBodyStatusModel) {
                if (model.getTimestamp() >= periodStart && model.getTimestamp() <= periodEnd) {
                    bodyStatusModels.add(model);
                }
            }
        }
        ((ManyHorizonTemperatureChart)chart).calculateManyBody(bodyStatusModels);
        // calculateManyBody runs first, so the body rows are already set when the base refresh
        // draws the chart.
        super.refreshChart(showType, periodInfo, isExchange, contraceptiveStartDay, contraceptiveEndDay, type);
    }

    @Override
    public void modifyType(boolean temp) {
        super.modifyType(temp);
        // Returns the scroll view to its left edge after the type change.
        scrollHor.scrollTo(0, 0);
    }

    /**
     * Passes the flag straight to the chart.
     */
    public void hideLimitLineWhenConflict(boolean b) {
        ((ManyHorizonTemperatureChart) chart).hideLimitLineWhenConflict(b);
    }
}
