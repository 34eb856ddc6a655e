/*
 * Frames a titled section of reward rules. init inflates the base layout, sets the subclass title
 * and then appends the views from getContentView into the content container in list order. The
 * subclass hooks run from the superclass constructor, before any subclass fields are set.
 */
package com.bm.android.thermometer.module.recommend.widgets.rules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;

import java.util.List;

public abstract class BaseRewardView extends LinearLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public BaseRewardView(Context context) {
        super(context);
        init(context);
    }

    public BaseRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_reward_base, this);
        ButterKnife.bind(this);
        tvTitle.setText(getTitle());
        List<View> contentView = getContentView(getContext());
        // Every view after the first gets 15dp top padding to separate the entries. This replaces
        // any padding the view already had, while the first view keeps its own. getContentView
        // must return a non-null list.
        for (int i = 0; i < contentView.size(); i++) {
            View v = contentView.get(i);
            if (i != 0) {
                v.setPadding(0, CommonUtil.dp2px(context, 15f), 0, 0);
            }
            llContent.addView(v);
        }
    }

    protected abstract List<View> getContentView(Context context);

    @StringRes
    protected abstract int getTitle();

}
