/*
 * A list row that shows an icon, a type label, a summary value, an optional explanation and a
 * divider. All three constructors inflate the same layout and bind its views through init. Each
 * setData overload fills in the icon, label and summary and hides the explanation; the overloads
 * differ only in how the icon is loaded. setUpOrDown shows or hides the divider according to the
 * row's position constant.
 */
package com.bm.android.thermometer.module.charge.sta.widget;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.SkinUtil;

public class ServerAnalysisItemView extends LinearLayout {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_divider)
    TextView tvDivider;

    /**
     * Intrinsic height of the bg_graphs_clipping_up drawable, read once in init.
     */
    private int height;

    /**
     * setUpOrDown shows the divider for UP and MIDDLE; DOWN, NONE or any other value hides it.
     */
    public static int UP = 1;
    public static int MIDDLE = 2;
    public static int DOWN = 3;
    public static int NONE = 4;


    public ServerAnalysisItemView(Context context) {
        super(context);
        init(context);
    }

    public ServerAnalysisItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ServerAnalysisItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_server_analysis_item, this);
        ButterKnife.bind(this);
        height = getContext().getResources().getDrawable(R.drawable.bg_graphs_clipping_up).getIntrinsicHeight();
    }

    /**
     * Loads the icon through SkinUtil.getDrawable. Every setData hides the explanation, so
     * showExplain(true) must be called after setData to take effect.
     */
    public void setData(int icon, int type, Spannable summary) {
        this.ivIcon.setImageDrawable(SkinUtil.getDrawable(getContext(), icon));
        this.tvType.setText(getContext().getString(type));
        this.tvData.setText(summary);
        showExplain(false);
    }

    /**
     * Loads the icon straight from resources, without SkinUtil.
     */
    public void setData(int icon, int type, String summary) {
        this.ivIcon.setImageDrawable(getContext().getResources().getDrawable(icon));
        this.tvType.setText(getContext().getString(type));
        this.tvData.setText(summary);
        showExplain(false);
    }

    /**
     * Tints the icon with skinColor through SkinUtil before showing it.
     */
    public void setData(int icon, int type, Spannable summary, int skinColor) {
        this.ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), icon,skinColor));
        this.tvType.setText(getContext().getString(type));
        this.tvData.setText(summary);
        showExplain(false);
    }

    public void showExplain(boolean isShow) {
        tvExplain.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setUpOrDown(int upOrDown) {
        if (upOrDown == UP || upOrDown == MIDDLE) {
            tvDivider.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the divider's space, so the row keeps the same height whatever the
            // position.
            tvDivider.setVisibility(INVISIBLE);
        }
    }
}
