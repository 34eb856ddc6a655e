/*
 * Calendar analysis row for one day's free-text note and its pictures, inflated from
 * item_analysis_notes and bound with ButterKnife. Callers fill it in three ways: setTimestamp sets
 * the date and cycle-day labels, setDailyNotes sets the text and images, and showDivider toggles
 * the bottom rule. resetTimeAndCycleDays is accepted but leaves the label widths as they are.
 * userStorage is filled by field injection through the Hilt_OtherNotesAnalysisItem base class.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.DailyNotes;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.IAnalysisItemSetting;
import com.bm.android.thermometer.module.calendar.record.IShowDivider;
import com.bm.android.thermometer.module.calendar.widgets.OtherPicView;
import com.bm.android.thermometer.period.PeriodInfoManager;

import java.util.Date;

import javax.inject.Inject;

public class OtherNotesAnalysisItem extends Hilt_OtherNotesAnalysisItem implements IShowDivider, IAnalysisItemSetting {
    @BindView(R.id.other_pic)
    OtherPicView otherPicView;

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

    public OtherNotesAnalysisItem(Context context) {
        this(context, null);
    }


    public OtherNotesAnalysisItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtherNotesAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before ButterKnife.bind, because the @BindView fields are
        // looked up among the children just attached to this view.
        LayoutInflater.from(context).inflate(R.layout.item_analysis_notes, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setTimestamp(int timeInSeconds) {
        tvTime.setText(getTime(getContext(), timeInSeconds));
        // The cycle-day label is written only when PeriodInfoManager reports a cycle day above
        // zero for that date. Otherwise tvPeriod is not touched.
        if (PeriodInfoManager.Companion.getInstance().getCdDay(getContext(), new Date(TimeUtil.getTimeInMillis(timeInSeconds))) > 0) {
            tvPeriod.setText(getCycleDays(getContext(), timeInSeconds));
        }
    }

    @Override
    public void resetTimeAndCycleDays(int timeWidth, int cycleDayWidth) {
    }

    public void setDailyNotes(DailyNotes dailyNotes) {
        // TextUtils.isEmpty counts both null and an empty string as empty, so either one hides the
        // status line.
        if (TextUtils.isEmpty(dailyNotes.getContent())) {
            tvStatus.setVisibility(GONE);
        } else {
            tvStatus.setText(dailyNotes.getContent());
        }
        otherPicView.setImages(dailyNotes.getImageUrls());
    }

    @Override
    public void showDivider(boolean isShow) {
        // INVISIBLE keeps the divider's space in the layout, so the row's height is the same
        // whether the divider shows or not.
        divider.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }
}
