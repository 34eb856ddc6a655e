/*
 * Base-bonus section of the reward rules: a BaseRewardView whose title is the base bonus string
 * and whose body holds a single register rule entry.
 */
package com.bm.android.thermometer.module.recommend.widgets.rules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bm.android.thermometer.R;

import java.util.ArrayList;
import java.util.List;

public class BasicRewardView extends BaseRewardView {

    public BasicRewardView(Context context) {
        super(context);
    }

    public BasicRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasicRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected List<View> getContentView(Context context) {
        // Each call builds a new list and a new item view. Because there is only one entry,
        // BaseRewardView adds no extra top padding.
        List<View> list = new ArrayList<>();
        list.add(new RewardRegisterItemView(context));
        return list;
    }

    @Override
    protected int getTitle() {
        return R.string.base_bonus;
    }
}
