/*
 * A compound view for one ovulation test paper status: it inflates an item layout into itself,
 * binds its icon, text and selection marker, and sets text and icon from XML attributes. Selection
 * state is shown by making the marker visible or invisible.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.BmLinearLayout;

public class OvulationPaperStatusView extends BmLinearLayout {
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView  tvStatus;
    @BindView(R.id.iv_selected)
    ImageView ivSelected;

    public OvulationPaperStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_ovulation_test_paper_status, this);
        ButterKnife.bind(this);

        TypedArray typedArray = context
            .obtainStyledAttributes(attrs, R.styleable.OvulationPaperStatusView);
        String statusTxt = typedArray.getString(0);
        // Empty or absent text keeps the layout's default text.
        if (!TextUtils.isEmpty(statusTxt)) {
            tvStatus.setText(statusTxt);
        }
        int statusIv = typedArray.getResourceId(1, 0);
        // A resource id of 0 means no icon attribute, so the layout's icon stays.
        if (statusIv != 0) {
            ivStatus.setImageResource(statusIv);
        }
        typedArray.recycle();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // INVISIBLE instead of GONE keeps the marker's space, so the row does not shift when
        // selection toggles.
        ivSelected.setVisibility(selected ? VISIBLE : INVISIBLE);
    }
}
