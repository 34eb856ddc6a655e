/*
 * Register rule entry shown in the base-bonus section: a title, one content line and a note, each
 * a string resource that BaseRewardItemView reads during construction.
 */
package com.bm.android.thermometer.module.recommend.widgets.rules;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.R;

public class RewardRegisterItemView extends BaseRewardItemView {

    public RewardRegisterItemView(Context context) {
        super(context);
    }

    public RewardRegisterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardRegisterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTitle() {
        return R.string.base_bonus_instruction1;
    }

    @Override
    protected int[] getContent() {
        // A single id means this line is drawn with the 4dp top padding.
        return new int[]{R.string.base_bonus_instruction2};
    }

    @Override
    protected int getNote() {
        return R.string.base_bonus_instruction3;
    }
}
