/*
 * A title bar that inflates its own layout and binds the title text, info icon, arrow and title
 * group through ButterKnife. The back button finishes the hosting activity. Taps on the title and
 * the arrow go to one caller-supplied listener, and getTitleGroup hands the title container out to
 * callers.
 */
package com.bm.android.thermometer.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.android.thermometer.R;

public class SelectorTitleBar extends RelativeLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_title)
    ViewGroup groupTitle;

    public SelectorTitleBar(Context context) {
        this(context, null);
    }

    public SelectorTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_selector_title_bar, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    void onClick() {
        // Finishing happens only when the view's context is itself an Activity; a view created
        // with any other context leaves the screen open.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    /**
     * The same listener is set on both the title and the arrow, so a tap on either runs the same
     * action.
     */
    public void setCenterClickListener(OnClickListener listener) {
        tvTitle.setOnClickListener(listener);
        ivArrow.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(int stringId) {
        tvTitle.setText(stringId);
    }

    public View getTitleGroup() {
        return groupTitle;
    }
}
