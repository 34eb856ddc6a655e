/*
 * Compound view that draws a row of equal-width bar segments marking progress through steps, with
 * a title. It inflates layout_step_index, binds its two children, then reads three styleable
 * values: segment count (default 5), current position (default -1, so none is selected) and title.
 * Segments up to and including the current position are marked selected so their drawables can
 * show progress.
 */
package com.bm.android.thermometer.module.experiment.reminder;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;

public class StepIndexView extends LinearLayout {

    @BindView(R.id.ll_step)
    LinearLayout groupStep;

    @BindView(R.id.tv_step_title)
    TextView tvStepTitle;

    public StepIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StepIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.layout_step_index, this);
        // Binding must follow the inflate, since the bound ids exist only in the inflated layout.
        ButterKnife.bind(this);

        groupStep.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        groupStep.setDividerDrawable(getResources().getDrawable(R.drawable.step_index_divider));
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StepIndexView);
        // Values are read by index into R.styleable.StepIndexView, so the attribute order there
        // decides which value is the count, the position and the title.
        int totalCount = ta.getInt(0, 5);
        int currentPosition = ta.getInt(1, -1);
        String title = ta.getString(2);
        ta.recycle(); //务必释放

        for (int i = 0; i < totalCount; i++) {
            TextView tvStep = new TextView(context);
            // Zero width with weight 1 splits the row evenly; for example, 4 segments each get a
            // quarter of the width after dividers.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, CommonUtil.dpToPx(5));
            params.weight = 1;
            params.gravity = Gravity.CENTER_VERTICAL;
            tvStep.setLayoutParams(params);
            // The i == 0 test comes first, so a single segment gets the first-segment drawable,
            // not the end one.
            if (i == 0) {
                tvStep.setBackgroundResource(R.drawable.step_index_first);
            } else if (i == totalCount - 1) {
                tvStep.setBackgroundResource(R.drawable.step_index_end);
            } else {
                tvStep.setBackgroundResource(R.drawable.step_index_middle);
            }
            // With totalCount 4 and currentPosition 1, segments 0 and 1 are selected and segments
            // 2 and 3 are not.
            if (i <= currentPosition) {
                tvStep.setSelected(true);
            }
            groupStep.addView(tvStep);
        }
        // A title that was not set is null here, which leaves the title empty.
        tvStepTitle.setText(title);
    }

}
