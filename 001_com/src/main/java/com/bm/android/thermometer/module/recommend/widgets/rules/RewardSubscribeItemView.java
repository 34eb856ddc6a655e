/*
 * Subscribe rule entry placed at the top of the extra-bonus section, made of a title, three
 * content lines and a note.
 */
package com.bm.android.thermometer.module.recommend.widgets.rules;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.R;

public class RewardSubscribeItemView extends BaseRewardItemView {

    public RewardSubscribeItemView(Context context) {
        super(context);
    }

    public RewardSubscribeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardSubscribeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTitle() {
        return R.string.extra_bonus_instruction1;
    }

    @Override
    protected int[] getContent() {
        // Three ids produce three stacked TextViews in this order. Because the array has more than
        // one entry, each line gets 10dp top padding.
        return new int[]{R.string.extra_bonus_instruction5,
                R.string.extra_bonus_instruction6,
                R.string.extra_bonus_instruction7
        };
    }

    @Override
    protected int getNote() {
        // The id is positive, so the note view stays visible.
        return R.string.extra_bonus_instruction3;
    }
}
