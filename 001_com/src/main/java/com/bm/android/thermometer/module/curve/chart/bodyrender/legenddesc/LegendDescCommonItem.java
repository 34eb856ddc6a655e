/*
 * A compound view that inflates one fixed layout holding an icon, a title and a description, then
 * fills them from XML attributes. The constructors that take attributes call init before
 * parseAttribute, because parseAttribute writes into the views that init binds. When an icon
 * resource is given, the icon is shown and the description takes the title color. Otherwise a text
 * title is shown and the description takes the content color. The one-argument constructor reads
 * no attributes, so its views keep the layout's defaults.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.legenddesc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.SkinUtil;

import skin.support.widget.SkinCompatImageView;

public class LegendDescCommonItem extends LinearLayout {

    @BindView(R.id.iv_title)
    SkinCompatImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    public LegendDescCommonItem(Context context) {
        super(context);
        init(context);
    }

    public LegendDescCommonItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        parseAttribute(context, attrs);
    }

    public LegendDescCommonItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        parseAttribute(context, attrs);
    }

    private void init(Context context) {
        // ButterKnife.bind must come after the inflate, since it looks up these children inside
        // this view; bound any earlier, the fields would not be found.
        LayoutInflater.from(context).inflate(R.layout.ui_legend_desc_common_item, this);
        ButterKnife.bind(this);
    }

    private void parseAttribute(Context context, AttributeSet attributeSet) {
        // A null AttributeSet skips all styling, leaving the views as the layout defines them.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LegendDescCommonItem);
            // index 2: description text
            String title = typedArray.getString(2);
            tvDesc.setText(title);

            // index 1: icon shown as the title
            int titleWithIcon = typedArray.getResourceId(1, 0);

            if (titleWithIcon > 0) {
                // index 0: keep the icon's own colors instead of tinting it
                boolean keep = typedArray.getBoolean(0, false);
                if (keep) {
                    ivTitle.setImageResource(titleWithIcon);
                } else {
                    ivTitle.setImageDrawable(SkinUtil.getTintDrawable(getContext(), titleWithIcon));
                }
                tvDesc.setTextColor(context.getResources().getColor(R.color.colorTitle));
            } else {
                // index 3: plain text title
                String title1 = typedArray.getString(3);
                tvTitle.setText(title1);

                tvDesc.setTextColor(context.getResources().getColor(R.color.colorContent));
            }

            // The array is recycled only after the last read in either branch; reading from it
            // afterwards is not allowed.
            typedArray.recycle();
        }
    }
}
