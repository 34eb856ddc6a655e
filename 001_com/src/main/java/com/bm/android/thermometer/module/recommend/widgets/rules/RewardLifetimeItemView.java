/*
 * Lifetime rule entry used by the extra-bonus section, made of a title and one content line with
 * no note.
 */
package com.bm.android.thermometer.module.recommend.widgets.rules;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.R;

public class RewardLifetimeItemView extends BaseRewardItemView {

    public RewardLifetimeItemView(Context context) {
        super(context);
    }

    public RewardLifetimeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardLifetimeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTitle() {
        return R.string.extra_bonus_instruction2;
    }

    @Override
    protected int[] getContent() {
        return new int[]{R.string.extra_bonus_instruction4};
    }

    @Override
    protected int getNote() {
        // Returning 0 tells BaseRewardItemView to hide the note view. With a single content line,
        // that line gets 4dp top padding.
        return 0;
    }
}
