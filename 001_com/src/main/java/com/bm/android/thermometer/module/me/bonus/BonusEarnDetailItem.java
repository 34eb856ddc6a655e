/*
 * A row view that inflates its own layout into itself and shows one way to earn points. setData
 * puts the title in one TextView and, in the other, a reward string built from the point count and
 * the category.
 */
package com.bm.android.thermometer.module.me.bonus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import cn.belvatix.be.model.point.PointEarnInfo;

import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

public class BonusEarnDetailItem extends BmLinearLayout {

    protected TextView title;
    protected TextView amount;

    protected Context context;

    public BonusEarnDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);

        // Stored only after init runs, so init must use its parameter rather than this field.
        this.context = context;
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.bonus_earn_detail_item, this);

        title = (TextView) findViewById(R.id.pointsEarnTitle);
        amount = (TextView) findViewById(R.id.pointsEarnTitleValue);
    }

    public void setData(PointEarnInfo data) {
        title.setText(data.getTitle());

        String amountStr;
        // Newbie rewards read as a plus sign and the points followed by the once-only label; for
        // example, 50 points gives "+50 " plus that label.
        if (data.getCategory() == PointEarnInfo.Category.NEWBIE_REWARD.getValue()) {
            String onceOnlyStr = getContext().getString(R.string.bonus_text_onceonly);
            amountStr = "+" + data.getPoints() + " " + onceOnlyStr;
        } else if (data.getCategory() == PointEarnInfo.Category.DAILY_REWARD.getValue()) {
            String rewardCount;
            // Daily rewards use the single-time label when the daily cap is 1. Any other cap, for
            // example 3, is passed as the format argument of the bonus_text_5times string.
            if (data.getMaxRewardTimesPerDay() == 1) {
                rewardCount = getContext().getString(R.string.bonus_text_1time);
            } else {
                rewardCount = String.format(getContext().getString(R.string.bonus_text_5times),
                    data.getMaxRewardTimesPerDay());
            }
            amountStr = "+" + data.getPoints() + " " + rewardCount;
        } else {
            amountStr = "+" + data.getPoints() + "/" + getContext().getString(
                R.string.common_unit_everytime);
        }

        amount.setText(amountStr);
    }
}
