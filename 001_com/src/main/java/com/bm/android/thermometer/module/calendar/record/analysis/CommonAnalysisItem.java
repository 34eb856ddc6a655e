/*
 * Base row for the record analysis list, showing time, cycle day and a status text with an
 * optional bottom divider. Each constructor inflates the shared layout into this view and binds
 * the annotated fields. Subclasses then fill tvStatus from their own record type. The injected
 * UserStorage field is set by the generated Hilt base class.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.IAnalysisItemSetting;
import com.bm.android.thermometer.module.calendar.record.IShowDivider;

import javax.inject.Inject;

public class CommonAnalysisItem extends Hilt_CommonAnalysisItem implements IShowDivider, IAnalysisItemSetting {

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_period)
    TextView tvPeriod;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.divider_bottom)
    View divider;

    @Inject
    UserStorage userStorage;

    public CommonAnalysisItem(Context context) {
        this(context, null);
    }

    public CommonAnalysisItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's views to this view before the fields
        // are bound.
        LayoutInflater.from(context).inflate(R.layout.item_analysis_common_item, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setTimestamp(int timestamp) {
        // Time and cycle-day columns both derive from the same timestamp, through getTime and
        // getCycleDays.
        tvTime.setText(getTime(getContext(),timestamp));
        tvPeriod.setText(getCycleDays(getContext(),timestamp));
    }

    @Override
    public void resetTimeAndCycleDays(int minTimeWidth, int minPeriodWidth) {
        tvTime.setWidth(minTimeWidth);
        tvPeriod.setWidth(minPeriodWidth);
    }

    @Override
    public void showDivider(boolean show) {
        // INVISIBLE, unlike GONE, keeps the divider's space, so row height is the same whether it
        // shows or not.
        divider.setVisibility(show?VISIBLE:INVISIBLE);
    }
}
