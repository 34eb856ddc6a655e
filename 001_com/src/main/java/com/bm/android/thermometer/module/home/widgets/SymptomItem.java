/*
 * Draws a single symptom cell as an icon above a label, with a placeholder view shown in place of
 * the label when there is no text. Its selected state picks the icon: selected draws iconSelected
 * through SkinUtil, tinted or not according to needTintIcon, and unselected draws iconNormal. The
 * icon ids and tint flag must therefore be set before the selection changes for the right image to
 * appear.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.bm.android.thermometer.utils.SkinUtil;

public class SymptomItem extends LinearLayout implements SensorsDataManager.IStatisticProperties {
    @BindView(R.id.iv_symptom_icon)
    ImageView ivSymptom;
    @BindView(R.id.tv_symptom)
    TextView tvSymptom;
    @BindView(R.id.symptom_anchor)
    View anchor;
    private int iconNormal, iconSelected;
    private boolean needTintIcon;

    public SymptomItem(Context context) {
        super(context);
        init(context, null);
    }

    public SymptomItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.item_symptom, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    public void setSymptomIcon(int normalIconRes, int selectedIconRes) {
        this.iconNormal = normalIconRes;
        this.iconSelected = selectedIconRes;
        // Redraws the icon for the current selected state using the new ids.
        setSelected(isSelected());
    }

    public void setSymptom(@StringRes int symptom) {
        try {
            setSymptom(getResources().getString(symptom));
        } catch (Resources.NotFoundException e) {
            // A missing string resource falls back to the placeholder, the same as empty text.
            anchor.setVisibility(View.VISIBLE);
            tvSymptom.setVisibility(View.GONE);
        }
    }

    public void setSymptom(CharSequence symptom) {
        if (TextUtils.isEmpty(symptom)) {
            anchor.setVisibility(View.VISIBLE);
            tvSymptom.setVisibility(View.GONE);
        } else {
            anchor.setVisibility(View.GONE);
            tvSymptom.setVisibility(View.VISIBLE);
            tvSymptom.setText(symptom);
        }
    }

    public void setIconSize(int width, int height) {
        // Replaces the icon's layout params, so any margins from the inflated layout are lost.
        LayoutParams params = new LayoutParams(width, height);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        ivSymptom.setLayoutParams(params);
    }

    public void setTextSize(int textPixelSize) {
        tvSymptom.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPixelSize);
    }

    public void setNeedTintIcon(boolean need) {
        this.needTintIcon = need;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            // needTintIcon affects only the selected icon; the normal icon is always set from its
            // raw resource.
            if (needTintIcon)
                ivSymptom.setImageDrawable(SkinUtil.getTintDrawable(getContext(), iconSelected));
            else
                ivSymptom.setImageDrawable(SkinUtil.getDrawable(getContext(), iconSelected));
        } else {
            ivSymptom.setImageResource(iconNormal);
        }
    }

    /**
     * Supplies the label text as this view's content for analytics.
     */
    @Override
    public CharSequence getStatisticContent() {
        return tvSymptom.getText();
    }
}
