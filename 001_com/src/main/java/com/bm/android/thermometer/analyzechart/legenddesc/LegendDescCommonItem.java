/*
 * Inflates a fixed layout into this LinearLayout and fills its title text, title icon and
 * description from XML attributes. When an icon resource is given, the icon is set and the
 * description takes the title colour. Otherwise the title text is set and the description takes
 * the content colour. The one-argument constructor only inflates, so an item built in code keeps
 * the layout's own defaults.
 */
package com.bm.android.thermometer.analyzechart.legenddesc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

/**
 * <p>
 * common legend desc item
 */
public class LegendDescCommonItem extends LinearLayout {

    TextView tvTitle;
    ImageView ivTitle;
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



    /**
     * Must run before parseAttribute, which writes into the three views looked up here; inflating
     * with this as root attaches the layout's children directly to this item.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_legend_desc_common_item, this);
        tvTitle = findViewById(R.id.tv_title);
        ivTitle = findViewById(R.id.iv_title);
        tvDesc = findViewById(R.id.tv_desc);
    }


    private void parseAttribute(Context context, AttributeSet attrs) {
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LegendDescCommonItem);
            String descText = typedArray.getString(R.styleable.LegendDescCommonItem_text_desc);
            tvDesc.setText(descText);
            // 0 is the default when the attribute is absent, so resId > 0 means an icon was
            // declared.
            int resId = typedArray.getResourceId(R.styleable.LegendDescCommonItem_icon_title, 0);
            if (resId > 0) {
                // icon_no_tint set to true shows the drawable as it is; the default false passes
                // it through SkinUtil.getTintDrawable first.
                boolean noTint = typedArray.getBoolean(R.styleable.LegendDescCommonItem_icon_no_tint, false);
                if (noTint) {
                    ivTitle.setImageResource(resId);
                } else {
                    ivTitle.setImageDrawable(SkinUtil.getTintDrawable(getContext(), resId));
                }
                tvDesc.setTextColor(context.getResources().getColor(com.base.libs.R.color.colorTitle));
            } else {
                // In this branch only tvTitle gets text; ivTitle keeps whatever the layout gave
                // it.
                String title = typedArray.getString(R.styleable.LegendDescCommonItem_text_title);
                tvTitle.setText(title);
                tvDesc.setTextColor(context.getResources().getColor(com.base.libs.R.color.colorContent));
            }
            // Recycled only after every read above, since a recycled TypedArray must not be used
            // again.
            typedArray.recycle();
        }
    }

}
