/*
 * Compound row view for one way of earning points, showing a title and a reward text. Construction
 * inflates its layout into itself and finds the two text views. `setData` then fills them from a
 * `PointEarnInfo`, choosing the reward wording by category.
 */
package com.bm.android.thermometer.bonus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import cn.belvatix.be.model.point.PointEarnInfo;

import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

public class BonusEarnDetailItem extends BmLinearLayout {

    protected Context context;
    protected TextView title, amount;

    /**
     * `init` runs before the `context` field is assigned, so it relies only on its parameter.
     */
    public BonusEarnDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        this.context = context;
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.bonus_earn_detail_item, this);
        title = (TextView) findViewById(R.id.pointsEarnTitle);
        amount = (TextView) findViewById(R.id.pointsEarnTitleValue);
    }

    /**
     * The reward text depends on the category. Newbie rewards show "+points" and a once-only
     * label. Daily rewards show "+points" and either a one-time label or a count-formatted label,
     * e.g. max 5 per day formats 5 into the string. Every other category shows "+points/" and a
     * per-time unit.
     */
    public void setData(PointEarnInfo pointEarnInfo) {
        title.setText(pointEarnInfo.getTitle());
        String amountStr;
        if (pointEarnInfo.getCategory() == PointEarnInfo.Category.NEWBIE_REWARD.getValue()) {
            // This local `title` string shadows the `TextView` field inside this branch.
            String title = getContext().getString(com.base.strings.femometer.R.string.bonus_text_onceonly);
            amountStr = "+" + pointEarnInfo.getPoints() + " " + title;
        } else if(pointEarnInfo.getCategory() == PointEarnInfo.Category.DAILY_REWARD.getValue()) {
            // A limit of exactly 1 uses the fixed one-time string; every other value goes through
            // `String.format` with the daily count.
            String title = pointEarnInfo.getMaxRewardTimesPerDay() == 1 ? getContext().getString(com.base.strings.femometer.R.string.bonus_text_1time) :
                    String.format(getContext().getString(com.base.strings.femometer.R.string.bonus_text_5times), pointEarnInfo.getMaxRewardTimesPerDay());
            amountStr = "+" + pointEarnInfo.getPoints() + " " + title;
        } else {
            amountStr = "+" + pointEarnInfo.getPoints() + "/" + getContext().getString(com.base.strings.femometer.R.string.common_unit_everytime);
        }
        amount.setText(amountStr);
    }
}
