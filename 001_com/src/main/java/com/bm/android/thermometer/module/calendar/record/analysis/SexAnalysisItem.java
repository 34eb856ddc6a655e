/*
 * Analysis row that lists a day's sex records, one text line each, under a date and cycle-day
 * header inflated from item_analysis_sex. setTimestamp fills the header, resetTimeAndCycleDays
 * fixes the two label widths, setSexInfos appends one line per record into llContent, and
 * clearCache empties that container. userStorage arrives by field injection through the
 * Hilt_SexAnalysisItem base class.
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

import cn.belvatix.be.model.bodystatus.SexInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.IAnalysisItemSetting;
import com.bm.android.thermometer.module.calendar.record.IShowDivider;
import com.bm.android.thermometer.module.calendar.record.helper.SexRecordHelper;

import java.util.List;

import javax.inject.Inject;

public class SexAnalysisItem extends Hilt_SexAnalysisItem implements IShowDivider, IAnalysisItemSetting {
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

    public SexAnalysisItem(Context context) {
        this(context, null);
    }


    public SexAnalysisItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SexAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_analysis_sex, this);
        // Binding must follow inflation so the @BindView ids resolve against the inflated
        // children.
        ButterKnife.bind(this);
    }

    @Override
    public void setTimestamp(int timeInSeconds) {
        tvTime.setText(getTime(getContext(), timeInSeconds));
        tvPeriod.setText(getCycleDays(getContext(), timeInSeconds));
    }

    @Override
    public void resetTimeAndCycleDays(int timeWidth, int cycleDaysWidth) {
        // setWidth pins each label to an exact pixel width, which lets a caller give every row
        // identical columns.
        tvTime.setWidth(timeWidth);
        tvPeriod.setWidth(cycleDaysWidth);
    }

    public void setSexInfos(List<SexInfo> sexInfos) {
        // Lines are appended, not replaced, so call clearCache before filling the item with a new
        // list, or the earlier lines remain. An empty list adds nothing.
        for (int i = 0; i < sexInfos.size(); i++) {
            SexInfo r = sexInfos.get(i);
            // Inflated with no parent, so the XML layout_ attributes of the row are dropped and
            // addView gives it default LinearLayout parameters.
            TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.ui_sex_analysis_record, null, false);
            tv.setText(SexRecordHelper.getSexRecordText(getContext(), r));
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
