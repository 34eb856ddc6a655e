/*
 * Builds one tutorial page by inflating page_tutorial into this layout; ButterKnife then fills the
 * picture, title and description fields. set fills the page and can be called again to change it.
 */
package com.bm.android.thermometer.module.guide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

public class GuidePage extends BmLinearLayout {
    @BindView(R.id.iv_tutorial)
    ImageView ivTutorial;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    public GuidePage(Context context) {
        super(context);
        init(context, null);
    }

    public GuidePage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Inflation has to come before bind, because the bound views are looked up among the children
     * just added. attrs is not read.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.page_tutorial, this);
        ButterKnife.bind(this);
    }

    public void set(int background, String title, String description) {
        ivTutorial.setBackgroundResource(background);
        tvTitle.setText(title);
        tvDescription.setText(description);
    }
}
