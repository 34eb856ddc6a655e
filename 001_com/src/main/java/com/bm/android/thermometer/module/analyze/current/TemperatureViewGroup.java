/*
 * Wraps the two-week chart and an empty-state text from the ui_home_banner_temperature layout, and
 * shows the text whenever a chart load reports no readings. initData and refresh call the chart's
 * loaders and switch the text on their return value, and initDemoData passes supplied data
 * straight through. A bus listener registered while attached calls refresh on chart-refresh,
 * unit-change or measurement events, but only for prime users.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.temperature.ChangeTemperatureUnitEvent;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;

import java.util.List;

import javax.inject.Inject;

public class TemperatureViewGroup extends Hilt_TemperatureViewGroup {

    @BindView(R.id.tt)
    TemperatureTwoWeekLineChart temperatureTwoWeekLineChart;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @Inject
    UserStorage userStorage;

    public TemperatureViewGroup(Context context) {
        this(context, null);
    }

    public TemperatureViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TemperatureViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.ui_home_banner_temperature,this);
        // Binding has to follow the inflate so that the chart and tvEmpty are found in the
        // inflated views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow.
        BelvatixEventBus.register(onEvent);
    }

    public void initData(){
        // This load also sets the chart's x range, which the refresh path leaves untouched.
        int count = temperatureTwoWeekLineChart.getTemperaturesBetweenTwoWeek();
        if (count == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    public void initDemoData( List<TemperatureModel> models,long todayInMillis,List<PeriodInfo> periods) {
        temperatureTwoWeekLineChart.initDemoData(models,todayInMillis,periods);
    }



    public void setType(Constants.TEMPERATURE_TYPE type) {
        temperatureTwoWeekLineChart.setType(type);
    }



    /**
     * Unregisters when the group itself is detached from its window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(onEvent);
    }

    public void refresh(){
        int count = temperatureTwoWeekLineChart.refresh();
        if (count == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    private OnEvent onEvent = new OnEvent() {

        @Override
        public void onReceived(BelvatixEvent event) {
            // The event must be one of the three listed and the user must be prime; any other case
            // leaves the chart unchanged.
            if ((event.getEvent() == FemometerEvent.REFRESH_HOME_CHART
                    ||event.getEvent() instanceof ChangeTemperatureUnitEvent
                    || event.getEvent() == FemometerEvent.VINCA_MEASURE_GET)
                    && userStorage.isPrime()){
                refresh();
            }
        }
    };
}
