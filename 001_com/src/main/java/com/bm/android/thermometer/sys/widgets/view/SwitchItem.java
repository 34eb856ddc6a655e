/*
 * A row with a title and a BmSwitchButton, inflated from layout_switch. The title comes from an
 * XML attribute. The only constructor takes an AttributeSet, so the view is built from XML.
 * Because it intercepts every touch, the switch never receives touches itself; the state is set
 * through setSwitch and read back as the button's selected flag.
 */
package com.bm.android.thermometer.sys.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * 带有switch的item
 */

public class SwitchItem extends SkinCompatLinearLayout {
    BmSwitchButton switchCompat;
    TextView tvTitle;

    public SwitchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.layout_switch, this);
        tvTitle = findViewById(R.id.tv_title);
        switchCompat = findViewById(R.id.btn_switch);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchItem);
        String title = typedArray.getString(R.styleable.SwitchItem_title);
        tvTitle.setText(title);
        typedArray.recycle();
    }

    public void setSwitch(boolean isOpen) {
        if (isOpen) {
            switchCompat.setOn(false);
        } else {
            switchCompat.setOff(false);
        }
    }

    public boolean isSwitch() {
        return switchCompat.isSelected();
    }

    /**
     * Always true, so the child switch never gets any touch event and cannot toggle directly.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
