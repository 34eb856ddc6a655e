/*
 * A legend tile that inflates its own layout into this FrameLayout and fills it from the
 * LegendExplainView styleable attributes, read by index. Those attributes give the background
 * tint, the main icon and its optional tint, a small icon, the label text and color, a bottom icon
 * under the label and its tint, an info-icon flag, and a title. When created in code without
 * attributes, every child keeps its layout defaults.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.SkinUtil;

public class LegendExplainView extends FrameLayout {
    @BindView(R.id.iv_legend_bg)
    ImageView ivLegendBg;
    @BindView(R.id.iv_small_legend)
    ImageView ivSmallLegend;
    @BindView(R.id.iv_legend)
    ImageView ivLegend;

    @BindView(R.id.tv_legend)
    TextView tvLegend;
    @BindView(R.id.iv_info)
    ImageView ivInfo;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public LegendExplainView(Context context) {
        this(context, null);
    }

    public LegendExplainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LegendExplainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_legend_explain, this);
        // Binding looks up the inflated children, so it must come after the inflate call.
        ButterKnife.bind(this);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LegendExplainView);
            // Index 0 is the tint applied to the background shape. It defaults to R.color.main.
            int shadowColor = ta.getResourceId(0, R.color.main);
            ivLegendBg.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.shape_legend_explain, shadowColor));
            Drawable legendDrawable = getDrawable(ta, 1, 2);

            if (legendDrawable != null) {
                ivLegend.setImageDrawable(legendDrawable);
            }
            int smallLegend = ta.getResourceId(3, 0);
            // A resource id of 0 means the attribute was not given, so the small icon keeps its
            // layout image.
            if (smallLegend != 0) {
                ivSmallLegend.setImageDrawable(SkinUtil.getDrawable(context, smallLegend));
            }
            // The flag only makes the info icon visible. Its hidden state comes from the layout.
            boolean isShell = ta.getBoolean(8, false);
            if (isShell) {
                ivInfo.setVisibility(VISIBLE);
            }
            int textColor = ta.getResourceId(5, R.color.white);
            tvLegend.setTextColor(SkinUtil.getColor(context, textColor));
            // getString returns null when index 4 is absent.
            tvLegend.setText(ta.getString(4));
            Drawable textDrawable = getDrawable(ta, 6, 7);
            // A missing bottom icon yields null, which clears the drawable under the label.
            tvLegend.setCompoundDrawablesWithIntrinsicBounds(null, null, null, textDrawable);
            tvTitle.setText(ta.getString(9));
            // The TypedArray is recycled after its last read, index 9.
            ta.recycle();
        }
    }

    public void setIvLegendBgAlpha(float alpha) {
        ivLegendBg.setAlpha(alpha);
    }

    /**
     * A tint is applied only when both the drawable and the tint ids are set. A drawable with tint
     * 0 is returned untinted, and drawable 0 gives null whatever the tint.
     */
    private Drawable getDrawable(TypedArray ta, int drawableId, int mtintId) {
        Drawable drawable = null;
        int mtint, drawableRes;
        drawableRes = ta.getResourceId(drawableId, 0);
        mtint = ta.getResourceId(mtintId, 0);
        if (drawableRes != 0 && mtint != 0) {
            drawable = SkinUtil.getTintDrawable(getContext(), drawableRes, mtint);
        } else if (drawableRes != 0) {
            drawable = getResources().getDrawable(drawableRes);
        }
        return drawable;
    }

    public void setSubIconOnClickListener(View.OnClickListener listener) {
        // ivInfo is bound in the constructor. The check covers a binding that left it null.
        if (ivInfo != null) {
            ivInfo.setOnClickListener(listener);
        }
    }
}
