/*
 * Builds a titled row from an inflated layout and fills its title and subtitle from XML
 * attributes. It offers setters for both texts and for inner padding, and it reports the title
 * text as its content through the statistics interface.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;

public class CommonSelectItem extends FrameLayout implements SensorsDataManager.IStatisticProperties {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;

    @BindView(R.id.rl_select)
    ViewGroup groupSelect;

    public CommonSelectItem(Context context) {
        // Passing null attributes makes the three-argument constructor skip reading styled
        // attributes, so both texts start empty until set.
        this(context, null);
    }

    public CommonSelectItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSelectItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind, since binding looks up the title, subtitle
        // and select views among the inflated children.
        inflate(context, R.layout.layout_common_select_item, this);
        setBackgroundResource(R.drawable.bg_sex_love_time);
        ButterKnife.bind(this);
        if (attrs != null) {
            // getString returns null for an attribute not set in XML, and the TextView then shows
            // empty text.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonSelectItem);
            // 索引 1 为标题，索引 0 为副标题
            setTitle(typedArray.getString(1));
            setSubTitle(typedArray.getString(0));
            // Recycling hands the TypedArray back, so it must not be read after this line.
            typedArray.recycle();
        }
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setSubTitle(CharSequence subTitle) {
        tvSubTitle.setText(subTitle);
    }

    public String getSubTitle() {
        return tvSubTitle.getText().toString();
    }

    /**
     * 设置内边距，(左，右)
     */
    public void setPadding(int start, int end) {
        // Only the inner select group gets horizontal padding. Its top and bottom are forced to
        // zero, and the outer frame's own padding is untouched.
        groupSelect.setPadding(start, 0, end, 0);
    }

    @Override
    public CharSequence getStatisticContent() {
        // The title, not the subtitle, is reported as this item's statistic content.
        return tvTitle.getText();
    }
}
