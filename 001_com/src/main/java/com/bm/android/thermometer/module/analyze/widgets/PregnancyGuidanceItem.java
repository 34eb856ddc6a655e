/*
 * Single row with an icon and a title, filled either from XML attributes at inflation or later
 * through init, which also tints the icon.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.SkinUtil;

public class PregnancyGuidanceItem extends FrameLayout {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    public PregnancyGuidanceItem(Context context) {
        this(context, null);
    }

    public PregnancyGuidanceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_pregnancy_guaidance_item, this);
        ButterKnife.bind(this);
        // attrs is null when the view is created in code through the one-argument constructor; the
        // XML step is then skipped.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PregnancyGuidanceItem);
            // Index 1 is the title and index 0 is the icon within the PregnancyGuidanceItem
            // styleable.
            tvTitle.setText(array.getText(1));
            int iconId = array.getResourceId(0, 0);
            // A resource id of 0 means the attribute was not given, and the icon from the layout
            // stays.
            if (iconId != 0) {
                ivIcon.setImageResource(iconId);
            }
            // The TypedArray must be recycled once its values have been read.
            array.recycle();
        }
    }

    /**
     * Replaces any XML values; the icon is tinted with the given color instead of being set
     * untinted.
     */
    public void init(int iconId, int titleId, int color) {
        tvTitle.setText(titleId);
        ivIcon.setImageDrawable(SkinUtil.getTintDrawable(getContext(), iconId, color));
    }
}
