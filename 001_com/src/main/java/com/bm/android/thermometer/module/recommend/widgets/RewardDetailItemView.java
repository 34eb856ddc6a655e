/*
 * Renders one row of the referral reward history. setData fills in the title, the formatted time
 * and, for known action types, the reward text. setPositionIsLast hides the divider under the
 * final row. Views are bound in init, so both setters can be called right after construction.
 */
package com.bm.android.thermometer.module.recommend.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.refer.ReferTransactions;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.recommend.RecommendReferCodeHelper;

import java.util.Date;

public class RewardDetailItemView extends LinearLayout {

    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @BindView(R.id.tv_reward)
    TextView tvReward;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.v_divider)
    View viewDivider;

    public RewardDetailItemView(Context context) {
        super(context);
        init(context);
    }

    public RewardDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RewardDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_reward_detail, this);
        ButterKnife.bind(this);
    }

    public void setData(ReferTransactions data) {
        tvDetail.setText(data.getTitle());
        // TimeUtil first converts the timestamp to milliseconds, which is then shown in the full
        // date-time format.
        tvTime.setText(TimeUtil.showFullFormat(getContext(), new Date(TimeUtil.getTimeInMillis(data.getTimestamp()))));
        // For UNKNOWN entries tvReward is not touched, so it keeps whatever text it already held.
        if (data.getActionType() == ReferTransactions.ActionType.UNKNOWN.getValue()) {
            return;
        }
        String reward;
        // LIFETIME rows show a fixed lifetime label. Every other known type shows the amount as
        // formatted by RecommendReferCodeHelper.
        if (data.getActionType() == ReferTransactions.ActionType.LIFETIME.getValue()) {
            reward = getResources().getString(R.string.silver_prime_lifetime);
        } else {
            reward = RecommendReferCodeHelper.getBounsString(getContext(), data.getAmount());
        }
        tvReward.setText(reward);
    }

    public void setPositionIsLast(boolean isLast) {
        // GONE rather than INVISIBLE, so the last row also gives up the space the divider would
        // take.
        if (isLast) {
            viewDivider.setVisibility(GONE);
        } else {
            viewDivider.setVisibility(VISIBLE);
        }
    }

}
