/*
 * A settings row with a label and an add button. The constructor inflates its layout into itself
 * and binds both text views. The label is taken from the XML attribute when attributes were
 * passed. The add button's text colour and left icon are tinted with the skin's primary colour.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.SkinUtil;

public class SettingAddReminderView extends FrameLayout {
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    public SettingAddReminderView(Context context) {
        // Both shorter constructors funnel into the three-argument one, so every creation path
        // inflates and binds.
        this(context, null);
    }

    public SettingAddReminderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingAddReminderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come before binding, because the bound fields are found among the
        // children it adds.
        View.inflate(context, R.layout.layout_setting_add_reminder, this);
        ButterKnife.bind(this);
        // Without attributes, for example when built in code, the label keeps whatever text the
        // layout gives it.
        if(attrs!=null){
            TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.SettingAddReminderView);
            // Index 0 is the first attribute in the SettingAddReminderView styleable array.
            tvSetting.setText(typedArray.getText(0));
            // The array is returned to the framework here and must not be read after this.
            typedArray.recycle();
        }
        tvAdd.setTextColor(SkinUtil.getPrimaryColor(context));
        tvAdd.setCompoundDrawablesWithIntrinsicBounds(SkinUtil.getTintDrawable(context,R.drawable.icon_add_red),null,null,null);
    }
}
