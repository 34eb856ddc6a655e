/*
 * Compound view that inflates a layout holding one CommonSelectItem and shows a date string as
 * that item's subtitle; callers build it, then push text through setDate.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.CommonSelectItem;

public class ShortcutDateSelect extends FrameLayout {
    @BindView(R.id.select_date)
    CommonSelectItem selectDate;

    public ShortcutDateSelect(Context context) {
        this(context, null);
    }

    public ShortcutDateSelect(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortcutDateSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_shortcut_date_select, this);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, because selectDate is null until binding; both 20 dp
        // padding values are converted to pixels first.
        selectDate.setPadding(CommonUtil.dpToPx(20), CommonUtil.dpToPx(20));
    }

    public void setDate(String date) {
        selectDate.setSubTitle(date);
    }

}
