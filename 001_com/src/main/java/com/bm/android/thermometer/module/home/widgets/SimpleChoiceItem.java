/*
 * Selectable row with an icon, a label and a selection mark: the constructor fills the icon and
 * label from XML attributes, and setSelected shows the mark only while the row is selected.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

public class SimpleChoiceItem extends BmLinearLayout {
    @BindView(R.id.iv_choice)
    ImageView ivChoice;
    @BindView(R.id.tv_choice)
    TextView tvChoice;
    @BindView(R.id.iv_selected)
    ImageView ivSelected;

    public SimpleChoiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_simple_choice, this);
        ButterKnife.bind(this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleChoiceItem);
        // Attribute index 1 is read as an icon resource; 0 means none was given, so the image from
        // the layout is kept.
        int source = ta.getResourceId(1, 0);
        if (source != 0) {
            ivChoice.setImageResource(source);
        }
        tvChoice.setText(ta.getString(0));
        ta.recycle();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // INVISIBLE rather than GONE keeps the mark's space, so the row does not shift when
        // toggled.
        ivSelected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

}
