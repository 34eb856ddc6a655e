/*
 * A tappable icon-and-label toggle. When its selection flips, it recolours itself and, if a plot
 * is bound, sets that plot's render flag and posts an AnimationParameter through
 * ChannelEventTag.sendEvent. The full constructor stores the network type, icon and colour, then
 * sets title, selection and icon. Clicks go through onClick to setCustomSelected, so a tap and a
 * programmatic change behave the same. Call bindRender before toggling, or no event is sent.
 */
package com.bm.android.thermometer.analysis.statistic;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.basic.ChannelEventTag;
import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FeatureSelectorView extends BmLinearLayout implements View.OnClickListener {
    ImageView ivIcon;
    TextView tvName;
    private int networkType;

    private int iconId;
    private int skinColor;

    private BasicPlot basicPlot;

    public FeatureSelectorView(Context context) {
        this(context, null);
    }


    public FeatureSelectorView(Context context, int networkType, int iconId, int name, boolean selected, int color) {
        this(context, null);
        this.networkType = networkType;
        this.iconId = iconId;
        this.skinColor = color;
        setTitle(name);
        // Selection must be set before setIcon, because setIcon picks its colours from
        // isSelected().
        setSelected(selected);
        setIcon(iconId, color);
    }

    public FeatureSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_feature_selector, this);
        ivIcon = findViewById(R.id.iv_icon);
        tvName = findViewById(R.id.tv_name);
        setOnClickListener(this);
    }

    /**
     * When selected, both the icon tint and the label text are white; otherwise the icon keeps its
     * default tint and the text uses textMain.
     */
    private void setIcon(int icon, int color) {
        if (isSelected()) {
            ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), icon, com.base.libs.R.color.white_force));
            tvName.setTextColor(Color.WHITE);
        } else {
            ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), icon));
            tvName.setTextColor(getContext().getColor(com.base.libs.R.color.textMain));
        }
    }

    private void setTitle(int id) {
        tvName.setText(id);
    }

    public void bindRender(BasicPlot basicPlot) {
        this.basicPlot = basicPlot;
    }

    public void setCustomSelected(boolean selected) {
        setSelected(selected);
        setIcon(iconId, skinColor);
        // With no bound plot, only the appearance changes: no render flag is set and no event is
        // posted.
        if (basicPlot != null) {
            AnimationParameter parameter = new AnimationParameter();
            parameter.setNetworkType(networkType);
            parameter.setBasicPlot(basicPlot);
            // The plot's render flag and the event's show flag both take the new selection value,
            // so deselecting stops that plot from drawing.
            basicPlot.setNeedRender(selected);
            parameter.setNeedAnimation(true);
            if (selected) {
                parameter.setShow(true);
            } else {
                parameter.setShow(false);
            }
            ChannelEventTag.sendEvent(null, parameter);

        }

    }

    @Override
    public void onClick(View v) {
        // The new state is the inverse of the current one, so repeated taps alternate on and off.
        setCustomSelected(!isSelected());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
