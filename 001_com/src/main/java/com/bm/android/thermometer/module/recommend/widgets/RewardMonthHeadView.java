/*
 * Shows the total referral bonus as a header line. setData reads the month count from the status,
 * picks the singular or plural month word, and passes the formatted sentence to RichTextManager
 * for styling.
 */
package com.bm.android.thermometer.module.recommend.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.refer.ReferStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.RichTextManager;

public class RewardMonthHeadView extends LinearLayout {

    @BindView(R.id.tv_bonus)
    TextView tvBonus;

    public RewardMonthHeadView(Context context) {
        super(context);
        init(context);
    }

    public RewardMonthHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RewardMonthHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_reward_head_month, this);
        ButterKnife.bind(this);
    }

    public void setData(ReferStatus referStatus) {

        // Totals above 1 take the plural word, while 1, 0 and negatives take the singular. For
        // example, 3 is formatted with " " plus common_bonus_month_2, and 1 uses
        // common_bonus_month.
        int offset = referStatus.getTotalBonus();
        // The leading space separates the number from the unit word inside the formatted sentence.
        String unit = " ";
        if  (offset > 1) {
            unit += getResources().getString(R.string.common_bonus_month_2);
        } else {
            unit += getResources().getString(R.string.common_bonus_month);
        }
        // bonus_time_sum must take an integer and then a string, in that order.
        String bonusStr = String.format(getResources().getString(R.string.bonus_time_sum), offset, unit);
        RichTextManager.getInstance().setSpanText(tvBonus, bonusStr);
    }

}
