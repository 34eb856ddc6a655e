/*
 * A linear layout that inflates its own layout holding a single radio button and forwards checked
 * state and visibility to that button.
 */
package com.bm.android.thermometer.module.analyze;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

public class HomeRecentInfoIndexView extends BmLinearLayout {

    @BindView(R.id.rb_dot)
    RadioButton rbDot;

    public HomeRecentInfoIndexView(Context context) {
        this(context, null);
    }

    public HomeRecentInfoIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. The layout is inflated into this view before ButterKnife.bind,
     * so rbDot exists before any setter runs.
     */
    public HomeRecentInfoIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.ui_home_recent_info_index, this);
        ButterKnife.bind(this);
    }

    public void setChecked(boolean isChecked){
        rbDot.setChecked(isChecked);
    }

    public boolean isCheck(){
        return rbDot.isChecked();
    }

    public void setDotVisibility(boolean visible){
        // Uses GONE rather than INVISIBLE, so a hidden dot also gives up its space in the layout.
        rbDot.setVisibility(visible ? VISIBLE : GONE);
    }
}
