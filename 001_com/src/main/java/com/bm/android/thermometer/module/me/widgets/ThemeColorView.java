/*
 * A swatch for one app theme. setTheme tints a shape with the theme's colour string and decides
 * whether the prime badge shows; setSelected shows or hides the stroke ring around it.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.AppTheme;

import com.basic.controller.PrimePartnerManager;
import com.basic.util.DrawableTintUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

public class ThemeColorView extends BmLinearLayout {

    @BindView(R.id.iv_theme_color)
    ImageView ivThemeColor;

    @BindView(R.id.iv_stroke)
    ImageView ivStroke;

    @BindView(R.id.iv_prime)
    ImageView ivPrime;

    private AppTheme theme;

    public ThemeColorView(Context context) {
        this(context, null);
    }

    public ThemeColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.layout_theme_color, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // INVISIBLE keeps the ring's space in the layout, so the swatch does not shift when
        // selection changes.
        ivStroke.setVisibility(selected ? VISIBLE : INVISIBLE);
    }

    public void setTheme(AppTheme theme) {
        this.theme = theme;
        // Color.parseColor throws IllegalArgumentException if the theme's colour string cannot be
        // parsed.
        ivThemeColor.setImageDrawable(DrawableTintUtil.tintDrawable(getContext(), R.drawable.shape_app_theme, Color.parseColor(theme.getThemeColor())));

        // Partner accounts never see the badge; other accounts see it on every theme except Pink.
        if (PrimePartnerManager.getInstance().isPartner()) {
            ivPrime.setVisibility(GONE);
        } else {
            if (theme.getThemeType() != AppTheme.ThemeType.Pink.getValue()) {
                ivPrime.setVisibility(VISIBLE);
            } else {
                ivPrime.setVisibility(GONE);
            }
        }
    }
}
