/*
 * A reusable feature row that inflates ui_prime_function_introduce into itself and binds its icon,
 * title, subtitle and arrow views. After construction, setShowData fills the icon and texts from
 * one PrimeFunctionType, and setShowArrow switches the row between a clickable entry with an arrow
 * and a plain, disabled display row. The bound fields are only usable once init has run, which
 * each of the three constructors does.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.PrimeFunctionType;

/**
 * 仅作为布局使用
 */
public class PrimeFunctionIntroduceView extends LinearLayout {
    @BindView(R.id.iv_icon) ImageView ivIcon;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_sub_title) TextView tvSubTitle;
    @BindView(R.id.iv_arrow) ImageView ivArrow;

    public PrimeFunctionIntroduceView(Context context) {
        super(context);
        init(context);
    }

    public PrimeFunctionIntroduceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PrimeFunctionIntroduceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflation has to come before ButterKnife.bind, because the bound ids live in the inflated
     * layout.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_prime_function_introduce, this);
        ButterKnife.bind(this);
    }

    public void setShowData(PrimeFunctionType functionType) {
        ivIcon.setImageResource(functionType.getIcon());
        tvTitle.setText(functionType.getTitle());
        tvSubTitle.setText(functionType.getSubTitle());
    }

    /**
     * 当布局作为入口布局时使用，需要显示箭头
     */
    public void setShowArrow(boolean isShow) {
        // INVISIBLE rather than GONE keeps the arrow's space, so rows line up whether or not they
        // are entries; the enabled flag follows the arrow.
        if (isShow) {
            ivArrow.setVisibility(VISIBLE);
            setEnabled(true);
        } else {
            ivArrow.setVisibility(INVISIBLE);
            setEnabled(false);
        }
    }
}
