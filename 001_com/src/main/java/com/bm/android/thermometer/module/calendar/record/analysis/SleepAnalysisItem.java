/*
 * Analysis row that lists a day's sleep records, one text line each, below a date and cycle-day
 * header. It inflates the same item_analysis_sex layout as the sex row. setTimestamp fills the
 * header, resetTimeAndCycleDays fixes the label widths, setSleepInfos appends a line per record
 * into llContent, and clearCache removes them. userStorage is injected through the
 * Hilt_SleepAnalysisItem base class.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.IAnalysisItemSetting;
import com.bm.android.thermometer.module.calendar.record.IShowDivider;
import com.bm.android.thermometer.module.calendar.record.helper.SleepRecordHelper;

import java.util.List;

import javax.inject.Inject;

public class SleepAnalysisItem extends Hilt_SleepAnalysisItem implements IShowDivider, IAnalysisItemSetting {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.ll_real_content)
    LinearLayout llContent;

    @BindView(R.id.divider_bottom)
    View divider;
    @Inject
    UserStorage userStorage;

    public SleepAnalysisItem(Context context) {
        this(context, null);
    }


    public SleepAnalysisItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This row shares item_analysis_sex with the sex row, so both bind the same view ids.
        LayoutInflater.from(context).inflate(R.layout.item_analysis_sex, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setTimestamp(int timeInSeconds) {
        tvTime.setText(getTime(getContext(), timeInSeconds));
        tvPeriod.setText(getCycleDays(getContext(), timeInSeconds));
    }

    @Override
    public void resetTimeAndCycleDays(int timeWidth, int cycleDaysWidth) {
        // Fixed pixel widths let a caller line up the header columns across rows.
        tvTime.setWidth(timeWidth);
        tvPeriod.setWidth(cycleDaysWidth);
    }

    public void setSleepInfos(List<SleepInfo> sleepInfos) {
        // Lines accumulate across calls, so call clearCache before showing a new list. An empty
        // list adds nothing.
        for (int i = 0; i < sleepInfos.size(); i++) {
            SleepInfo r = sleepInfos.get(i);
            // With no parent passed, the row's XML layout_ attributes are ignored and addView
            // applies default LinearLayout parameters. Each line's text comes from
            // SleepRecordHelper.getSleepResult with its flag set to true.
            TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.ui_sex_analysis_record, null, false);
            tv.setText(SleepRecordHelper.getSleepResult(getContext(), r, true));
            llContent.addView(tv);
        }

    }

    public void clearCache() {
        llContent.removeAllViews();
    }

    @Override
    public void showDivider(boolean isShow) {
        divider.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }
}
