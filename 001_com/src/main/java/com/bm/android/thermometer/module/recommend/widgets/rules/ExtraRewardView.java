/*
 * Extra-bonus section of the reward rules, listing the subscribe entry followed by the lifetime
 * entry under the extra bonus title.
 */
package com.bm.android.thermometer.module.recommend.widgets.rules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bm.android.thermometer.R;

import java.util.ArrayList;
import java.util.List;

public class ExtraRewardView extends BaseRewardView {

    public ExtraRewardView(Context context) {
        super(context);
    }

    public ExtraRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtraRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected List<View> getContentView(Context context) {
        // The order matters: BaseRewardView pads every entry after the first by 15dp, so the
        // lifetime entry gets the gap and the subscribe entry sits at the top.
        List<View> list = new ArrayList<>();
        list.add(new RewardSubscribeItemView(context));
        list.add(new RewardLifetimeItemView(context));
        return list;
    }

    @Override
    protected int getTitle() {
        return R.string.extra_bonus;
    }
}
