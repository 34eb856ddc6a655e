/*
 * A framed date label that inflates its own layout, binds its single text view through ButterKnife
 * and sets a fixed background. Callers only pass finished text in through setDate.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;

public class SimpleSelectDateItem extends FrameLayout {
    @BindView(R.id.tv_date)
    TextView tvDate;

    public SimpleSelectDateItem(Context context) {
        this(context, null);
    }

    public SimpleSelectDateItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleSelectDateItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_simple_select_date, this);
        ButterKnife.bind(this);
        // This is set in code after the super constructor has applied any XML attributes, so it
        // replaces any background given in layout XML.
        setBackgroundResource(R.drawable.bg_sex_love_time);
    }

    public void setDate(String date) {
        tvDate.setText(date);
    }
}
