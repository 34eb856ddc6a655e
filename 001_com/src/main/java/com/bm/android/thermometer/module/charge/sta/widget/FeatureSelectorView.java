/*
 * A clickable icon-and-title row that turns one chart plot on and off. The full constructor stores
 * the network type, icon and skin color, then sets the title, the selection and the icon, while
 * bindRender attaches the BasicPlot. Each click flips the selected state through
 * setCustomSelected. That method recolors the icon and, when a plot is bound, sets the plot's
 * render flag and posts an AnimationParameter on BelvatixEventBus. The selection must be set
 * before setIcon, because the icon colors are chosen from isSelected().
 */
package com.bm.android.thermometer.module.charge.sta.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.BasicPlot;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.bm.android.thermometer.utils.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 功能选择器
 */

public class FeatureSelectorView extends BmLinearLayout implements View.OnClickListener {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Passed unchanged into every AnimationParameter this view posts.
     */
    private int networkType;
    private int skinColor;
    /**
     * Kept so that setCustomSelected can re-tint the same icon after each selection change; it
     * stays 0 when a shorter constructor is used.
     */
    private int iconId;
    private BasicPlot basicPlot;

    public FeatureSelectorView(Context context) {
        this(context, null);
    }

    /**
     * Chains to the two-argument constructor first, so the layout is inflated and the views are
     * bound before setTitle and setIcon use them.
     */
    public FeatureSelectorView(Context context, int networkType, int icon, int title, boolean checked, int skinColor) {
        this(context, null);
        this.networkType = networkType;
        this.iconId = icon;
        this.skinColor = skinColor;
        setTitle(title);
        // Selection comes before setIcon because setIcon reads isSelected() to pick its colors.
        setSelected(checked);
        setIcon(icon, skinColor);
    }

    /**
     * Inflates ui_feature_selector into this layout, binds ivIcon and tvName, and makes the view
     * its own click listener; the other constructors reach this one.
     */
    public FeatureSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_feature_selector, this);
        ButterKnife.bind(this);
        setOnClickListener(this);
    }

    /**
     * A selected row gets an icon tinted with the forced white color and white text. An unselected
     * row gets the default icon tint and the main text color.
     */
    private void setIcon(int icon, int skinColor) {
        if (isSelected()) {
            ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), icon, R.color.white_force));
            tvName.setTextColor(Color.WHITE);
        } else {
            ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), icon));
            tvName.setTextColor(getContext().getColor(R.color.textMain));
        }
    }

    private void setTitle(int title) {
        tvName.setText(title);
    }

    public void bindRender(BasicPlot basicPlot) {
        this.basicPlot = basicPlot;
    }

    /**
     * Updates the selection and the icon. If a plot is bound, it also switches the plot's render
     * flag and posts an AnimationParameter on BelvatixEventBus. With no plot bound, only the
     * appearance changes and nothing is posted.
     */
    public void setCustomSelected(boolean isShow) {
        setSelected(isShow);
        setIcon(iconId, skinColor);
        if (basicPlot != null) {
            AnimationParameter animationParameter = new AnimationParameter();
            animationParameter.setNetworkType(networkType);
            animationParameter.setBasicPlot(basicPlot);
            // The plot's render flag is updated before the event is posted, so the flag already
            // holds the new state when the event is sent.
            basicPlot.setNeedRender(isShow);
            animationParameter.setNeedAnimation(true);
            if (isShow) {
                animationParameter.setShow(true);
            } else {
                animationParameter.setShow(false);
            }
            BelvatixEventBus.post(new BelvatixEvent<>(animationParameter));
        }
    }

    @Override
    public void onClick(View view) {
        // Flips the state, so a selected row becomes unselected and the reverse, then reports the
        // click to the auto-track helper.
        setCustomSelected(!isSelected());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
