/*
 * A row with a title and two mutually exclusive unit options, whose texts and bottom-line
 * visibility come from XML attributes. setUnit assigns the value each option reports. A tap
 * selects that option, deselects the other and passes its value to the select listener. When a
 * connection listener is set and reports no connection, the tap calls doDisconnected instead and
 * the selection stays as it was. setSelectUnit changes the selection without notifying anyone.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.SkinUtil;

public class UnitSettingView extends FrameLayout {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.cb_unit1)
    TextView checkBoxUnit1;

    @BindView(R.id.cb_unit2)
    TextView checkBoxUnit2;

    @BindView(R.id.tv_bottom_line)
    TextView tvBottomLine;

    /**
     * Values reported when the first or second option is tapped; both are zero until setUnit is
     * called.
     */
    private int unit1;
    private int unit2;

    private OnUnitSelectListener onUnitSelectListener;

    private OnConnectedListener onConnectedListener;

    public UnitSettingView(@NonNull Context context) {
        this(context, null);
    }

    public UnitSettingView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnitSettingView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_unit_setting, this);
        ButterKnife.bind(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UnitSettingView);

        // Attributes are read by position in the styleable array: 3 is the title, 1 and 2 are the
        // option texts, and 0 is the bottom-line flag, which defaults to true. These indexes
        // follow the attribute order declared for UnitSettingView.
        tvTitle.setText(typedArray.getText(3));
        checkBoxUnit1.setText(typedArray.getText(1));
        checkBoxUnit2.setText(typedArray.getText(2));
        boolean showBottomline = typedArray.getBoolean(0, true);
        tvBottomLine.setVisibility(showBottomline ? VISIBLE : GONE);
        // The typed array is recycled only after every read, since it cannot be used once
        // recycled.
        typedArray.recycle();

        checkBoxUnit1.setBackground(SkinUtil.getDrawable(context, R.drawable.selector_setting_unit));
        checkBoxUnit2.setBackground(SkinUtil.getDrawable(context, R.drawable.selector_setting_unit));
    }

    @OnClick({R.id.cb_unit1, R.id.cb_unit2})
    public void onCheckedChanged(View view) {
        // With no connection listener, no connection check is made.
        if (onConnectedListener != null && !onConnectedListener.checkConnected()) {
            onConnectedListener.doDisconnected();
            return;
        }
        switch (view.getId()) {
            case R.id.cb_unit1:
                checkBoxUnit1.setSelected(true);
                checkBoxUnit2.setSelected(false);
                if (onUnitSelectListener != null) {
                    onUnitSelectListener.selectUnit(unit1);
                }
                break;
            case R.id.cb_unit2:
                checkBoxUnit1.setSelected(false);
                checkBoxUnit2.setSelected(true);
                if (onUnitSelectListener != null) {
                    onUnitSelectListener.selectUnit(unit2);
                }
                break;
            default:
                break;
        }
    }

    public void setUnit(int unit1, int unit2) {
        this.unit1 = unit1;
        this.unit2 = unit2;
    }

    /**
     * Position 0 selects the first option and any other value selects the second; the select
     * listener is not called.
     */
    public void setSelectUnit(int position) {
        checkBoxUnit1.setSelected(position == 0);
        checkBoxUnit2.setSelected(position != 0);
    }

    public void setOnUnitSelectListener(OnUnitSelectListener onUnitSelectListener) {
        this.onUnitSelectListener = onUnitSelectListener;
    }

    public void setOnConnectedListener(OnConnectedListener onConnectedListener) {
        this.onConnectedListener = onConnectedListener;
    }

    public interface OnUnitSelectListener {
        /**
         * Receives the unit1 or unit2 value, not an index.
         */
        void selectUnit(int position);
    }

    public interface OnConnectedListener {
        boolean checkConnected();
        void doDisconnected();
    }
}
