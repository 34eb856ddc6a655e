/*
 * Shows a wheel dialog for picking a whole-number height in centimetres or inches, with optional
 * buttons to switch between the two units. The constructor fixes the starting unit and height.
 * initView wires the views and calls refresh, which rebuilds the wheel items for the current unit
 * and selects the current height. The height field changes only when a fling ends or when the unit
 * is switched. Confirm, clear and cancel each report to the one listener with different values.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.belvatix.be.model.User;
import cn.belvatix.be.unit.HeightUnit;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.bm.android.thermometer.utils.UnitUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class AlertSelectHeight extends AlertV2BaseView implements TosGallery.OnEndFlingListener {
    private TextView tvUnitCm;
    private TextView tvUnitIn;
    private ViewGroup groupSwitchUnit;
    private TextView tvUnit;
    private WheelView wheelHeight;
    /**
     * Height in the unit held by the unit field; onEndFling and unit switches keep it in step with
     * the wheel.
     */
    private float height;
    /**
     * A HeightUnit value; refresh and the unit label pick cm only when it equals the CM value.
     */
    private int unit;
    private boolean supportSwitch;
    private WheelTextAdapter wheelHeightAdapter;
    private ArrayList<WheelTextInfo> heights;
    private OnHeightSetListener listener;


    /**
     * Item count for the cm wheel, giving labels 1 through 300.
     */
    private static final int MAX_HEIGHT_CM = 300;

    /**
     * Item count for the inch wheel: the inch equivalent of 300 cm, cut to a whole number by the
     * int cast.
     */
    private static final int MAX_HEIGHT_IN = (int) HeightUnit.convertToInch(300, HeightUnit.CM.getValue());

    public AlertSelectHeight(Context context, boolean supportSwitch, User user) {
        super(context);
        // With switching on, the dialog always opens in cm; otherwise it uses the unit stored for
        // the app and user.
        unit = supportSwitch ? HeightUnit.CM.getValue() : UnitUtil.getAppHeightUnit(context, user);
        this.supportSwitch = supportSwitch;
        // A stored height of 0 or -1 counts as unset and is replaced by 160 cm, converted into the
        // chosen unit.
        if (user.getHeight() == 0 || user.getHeight() == -1) {
            this.height = UnitUtil.getHeight(context, 160.0f, HeightUnit.CM.getValue(), unit);
        } else {
            this.height = UnitUtil.getHeight(context, user);
        }
        initView(context);
    }

    private void initView(Context context) {
        initTitleView(R.layout.alert_select_height, "");
        setConfirmText(R.string.common_button_save);
        setCancelText(R.string.common_button_cancel);
        groupSwitchUnit = findViewById(R.id.ll_switch_unit);
        tvUnit = findViewById(R.id.tv_height_unit);
        tvUnitCm = findViewById(R.id.tv_unit_cm);
        tvUnitIn = findViewById(R.id.tv_unit_in);
        tvUnitCm.setOnClickListener(onClickListener);
        tvUnitIn.setOnClickListener(onClickListener);
        wheelHeight = findViewById(R.id.wheel_height);
        wheelHeight.setOnEndFlingListener(this);
        wheelHeightAdapter = new WheelTextAdapter(context);
        wheelHeight.setAdapter(wheelHeightAdapter);
        if (supportSwitch) {
            groupSwitchUnit.setVisibility(View.VISIBLE);
            tvUnit.setVisibility(View.GONE);
        } else {
            groupSwitchUnit.setVisibility(View.GONE);
            tvUnit.setVisibility(View.VISIBLE);
        }
        if (unit == HeightUnit.CM.getValue()) {
            tvUnit.setText(R.string.height_unit_cm);
        } else {
            tvUnit.setText(R.string.height_unit_in);
        }
        refresh();
    }

    private void refresh() {
        // A unit other than CM or INCH keeps the cm item count and leaves the selection state of
        // both unit buttons unchanged.
        int heightCount = MAX_HEIGHT_CM;
        if (unit == HeightUnit.CM.getValue()) {
            tvUnitCm.setSelected(true);
            tvUnitIn.setSelected(false);
        } else if (unit == HeightUnit.INCH.getValue()) {
            tvUnitCm.setSelected(false);
            tvUnitIn.setSelected(true);
            heightCount = MAX_HEIGHT_IN;
        }
        heights = new ArrayList<>();
        // The item at position i shows i+1, so position and value differ by one; for example, 160
        // cm sits at position 159.
        for (int i = 0; i < heightCount; i++) {
            heights.add(new WheelTextInfo(i, String.valueOf(i + 1), false));
        }
        wheelHeightAdapter.setData(heights);
        // Rounds before subtracting, so a height of 170.4 selects position 169, which is labelled
        // 170.
        wheelHeight.setSelection(Math.round(height) - 1);
    }

    /**
     * Stores the chosen unit first, then reports the height times 100, truncated, and closes the
     * dialog; for example, 170 is reported as 17000.
     */
    @Override
    protected void doConfirm() {
        UnitUtil.saveHeightUnit(getContext(), unit);
        if (listener != null) {
            listener.onHeightSet((int) (height * 100), unit);
        }
        dismissByAnimation();
    }

    /**
     * After the base clearing, reports -1 together with the current unit.
     */
    @Override
    protected void clearData() {
        super.clearData();
        if (listener != null) {
            listener.onHeightSet(-1, unit);
        }
    }

    /**
     * After the base cancel, reports 0 for both the height and the unit.
     */
    @Override
    protected void doCancel() {
        super.doCancel();
        if (listener != null) {
            listener.onHeightSet(0, 0);
        }
    }

    /**
     * Reads the value from the selected item's label, not its position, so it matches what the
     * wheel shows; scrolling changes height only through this method.
     */
    @Override
    public void onEndFling(TosGallery tosGallery) {
        this.height = Integer.valueOf(heights.get(wheelHeight.getSelectedItemPosition()).text);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setOnHeightSetListener(OnHeightSetListener listener) {
        this.listener = listener;
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Takes the value shown on the wheel, not the height field.
            int h =Integer.valueOf(heights.get(wheelHeight.getSelectedItemPosition()).text);
            // The isSelected check skips conversion when the tapped unit is already active, so
            // repeated taps do not convert twice.
            if (v == tvUnitCm && !v.isSelected()) {
                unit = HeightUnit.CM.getValue();
                // Converts the shown inch value to cm and rounds it to a whole number; refresh
                // then rebuilds the wheel for the new unit.
                height = Math.round(HeightUnit.convertToCm(h, HeightUnit.INCH.getValue()));
                refresh();
            } else if (v == tvUnitIn && !v.isSelected()) {
                unit = HeightUnit.INCH.getValue();
                height = Math.round(HeightUnit.convertToInch(h, HeightUnit.CM.getValue()));
                refresh();
            }
            // Reports the click to the Sensors Data tracker whichever branch ran, including taps
            // on the unit that is already active.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Receives the outcome: height times 100 with the unit on save, -1 with the unit on clear, and
     * 0, 0 on cancel.
     */
    public interface OnHeightSetListener {
        void onHeightSet(int height, int unit);
    }

}
