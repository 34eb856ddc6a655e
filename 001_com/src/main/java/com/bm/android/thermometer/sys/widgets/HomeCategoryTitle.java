/*
 * A title row that inflates R.layout.ui_home_category_title, sets its text from the title
 * attribute, and lets callers show an "all" button with a click handler.
 */
package com.bm.android.thermometer.sys.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class HomeCategoryTitle extends RelativeLayout {

    TextView tvTitle;
    View btnAll;

    /**
     * There is only this two-argument constructor, so the view is meant to be inflated from XML,
     * where attrs supplies the title.
     */
    public HomeCategoryTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_home_category_title, this);
        this.tvTitle = (TextView) findViewById(R.id.tv_title);
        this.btnAll = findViewById(R.id.btn_all);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeCategoryTitle);

        // This is null when the attribute is absent, which leaves the title empty.
        String title = typedArray.getString(R.styleable.HomeCategoryTitle_title);
        tvTitle.setText(title);

        typedArray.recycle();
    }

    /**
     * Whatever visibility the layout file gives the button, attaching a listener here always makes
     * it visible.
     */
    public void setRightEvent(OnClickListener listener) {
        btnAll.setVisibility(VISIBLE);
        btnAll.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

}
