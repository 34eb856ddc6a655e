/*
 * Shows a two-wheel picker for a body measurement with one decimal digit, in centimetres or
 * inches, and reports the choice as an integer in hundredths of the unit. The constructor fixes
 * the unit and the maximum from Type, then initView builds the wheels and refresh fills them.
 * Flings, unit taps and setDefault copy the wheel positions into height and heightDecimals, which
 * doConfirm encodes for the listener along with the unit. Cancelling reports 0 and 0.
 */
package com.bm.android.thermometer.module.me.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.belvatix.be.unit.HeightUnit;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.bm.android.thermometer.utils.UnitUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import javax.inject.Inject;

public class AlertSelectHeightWithDecimals extends Hilt_AlertSelectHeightWithDecimals implements TosGallery.OnEndFlingListener {

    /**
     * Fallback wheel length used when Type gives a zero maximum. MAX_HEIGHT_IN is the same 100 cm
     * converted to inches.
     */
    private static final int MAX_HEIGHT_CM = 100;
    private static final int MAX_HEIGHT_IN = (int) HeightUnit.convertToInch(100f, HeightUnit.CM.getValue());
    private ViewGroup groupSwitchUnit;
    private TextView tvUnit, tvUnitCm, tvUnitIn;
    private WheelView wheelHeight;
    private WheelView wheelHeightDecimals;
    private WheelTextAdapter wheelHeightAdapter;
    private WheelTextAdapter wheelHeightDecimalsAdapter;
    private OnHeightSetListener listener;
    private ArrayList<WheelTextInfo> heights, heightsDecimals;
    //返回到外面的
    private float height;
    private int heightDecimals;
    private int defaultMaxHeightCm;
    private int defaultMaxHeightInc;
    private int unit;

    private boolean supportSwitch;

    @Inject
    UserStorage userStorage;

    /**
     * @param supportSwitch 是否支持单位切换，true 初始单位是cm，false 使用全局身高单位
     */
    public AlertSelectHeightWithDecimals(Context context, boolean supportSwitch, Type type) {
        super(context);
        defaultMaxHeightCm = type.maxCm;
        defaultMaxHeightInc = (int) HeightUnit.convertToInch((float) defaultMaxHeightCm, HeightUnit.CM.getValue());
        // With switching, the picker always starts in centimetres. Otherwise it follows the
        // app-wide height unit derived from the stored user model.
        this.unit = supportSwitch ? HeightUnit.CM.getValue() : UnitUtil.getAppHeightUnit(context, userStorage.getUserModel());
        this.supportSwitch = supportSwitch;
        // initView must come last because refresh reads unit and both maximums set above.
        initView(context);
    }

    private void initView(Context context) {
        initTitleView(R.layout.alert_select_height_with_decimals, context.getString(R.string.height));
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
        wheelHeightDecimals = findViewById(R.id.wheel_height_decimals);
        wheelHeightDecimals.setOnEndFlingListener(this);

        wheelHeightAdapter = new WheelTextAdapter(context);
        wheelHeightDecimalsAdapter = new WheelTextAdapter(context);
        wheelHeight.setAdapter(wheelHeightAdapter);
        wheelHeightDecimals.setAdapter(wheelHeightDecimalsAdapter);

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

    /**
     * A unit switch converts only the whole number on the first wheel. refresh then rebuilds both
     * wheels, resetting the decimal digit to 0, and the two init calls reread the fields from the
     * wheels. Tapping the tab that is already selected changes nothing.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            WheelTextInfo wheelHeightInfo = heights.get(wheelHeight.getSelectedItemPosition());
            int currentHeight = Integer.valueOf(wheelHeightInfo.text);

            if (view == tvUnitCm && !view.isSelected()) {
                unit = HeightUnit.CM.getValue();
                height = HeightUnit.convertToCm(currentHeight, HeightUnit.INCH.getValue());
                refresh();
                initHeightSelection();
                initHeightDecimalsSelection();
            } else if (view == tvUnitIn && !view.isSelected()) {
                unit = HeightUnit.INCH.getValue();
                height = HeightUnit.convertToInch(currentHeight, HeightUnit.CM.getValue());
                refresh();
                initHeightSelection();
                initHeightDecimalsSelection();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    private void refresh(){
        // Uses Type's maximum in the active unit, or the 100 cm fallback (in inches in inch mode)
        // when that maximum is 0. An unknown unit keeps the centimetre fallback and selects
        // neither tab.
        int defOrMaxHeight = MAX_HEIGHT_CM;

        if (unit == HeightUnit.CM.getValue()) {
            tvUnitCm.setSelected(true);
            tvUnitIn.setSelected(false);
            if(defaultMaxHeightCm != 0){
                defOrMaxHeight = defaultMaxHeightCm;
            }
        } else if (unit == HeightUnit.INCH.getValue()) {
            tvUnitCm.setSelected(false);
            tvUnitIn.setSelected(true);
            if(defaultMaxHeightInc != 0){
                defOrMaxHeight = defaultMaxHeightInc;
            }else{
                defOrMaxHeight = MAX_HEIGHT_IN;
            }
        }

        heights = new ArrayList<>();
        for (int i = 0; i < defOrMaxHeight; i++) {
            // Position i shows i + 1, so value v sits at position v - 1. With ABDOMINAL_GIRTH in
            // cm, the labels run from 1 to 300, and a converted height of 39.6 rounds to select
            // position 39, labelled 40.
            heights.add(new WheelTextInfo(i, String.valueOf(i + 1), false));
        }

        wheelHeightAdapter.setData(heights);
        //刷新滚轮
        wheelHeight.setSelection(Math.round(height) - 1);

        heightsDecimals = new ArrayList<>();
        // Digits 0 to 9, with each position equal to its digit.
        for (int i = 0; i < 10; i++) {
            heightsDecimals.add(new WheelTextInfo(i, String.valueOf(i), false));
        }
        wheelHeightDecimalsAdapter.setData(heightsDecimals);
        wheelHeightDecimals.setSelection(0);
    }

    /**
     * @param cm        身体参数默认值的整数部分
     * @param decimal   默认值的小数位
     * @param unitValue 默认值的单位
     */
    public void setDefault(int cm, int decimal, int unitValue) {
        //默认值单位和弹窗当前单位不一样时，转换为当前单位
        if(unitValue != unit){
            // Converts through a combined value in hundredths: cm 170 and decimal 5 give 17050.
            // The result is then split back into a whole part and a tenths digit.
            int canverTemp = UnitUtil.getHeight(getContext(), cm * 100 + decimal*10, unitValue, unit);
            cm = canverTemp/100;
            decimal = (canverTemp%100)/10;
            // Rounds on the hundredths digit. A result of 6718 gives 67 and 1, bumped to 2 because
            // 8 > 5. A result of 6798 bumps 9 to 10, which carries to 68 and 0. A hundredths digit
            // of exactly 5 is not rounded up.
            if(canverTemp%10 > 5){
                decimal = decimal + 1;
                if(decimal == 10){
                    cm = cm + 1;
                    decimal = 0;
                }
            }
        }
        // The init calls below copy the new positions into height and heightDecimals.
        wheelHeight.setSelection(cm-1);
        wheelHeightDecimals.setSelection(decimal);
        initHeightSelection();
        initHeightDecimalsSelection();
    }

    @Override
    protected void doConfirm() {
        UnitUtil.saveHeightUnit(getContext(), unit);

        if (listener != null) {
            // Reads the fields, not the wheels: 170 and 5 give 17050.
            listener.onHeightSet((int) ((height * 100) + (heightDecimals * 10)), unit);
        }
        dismissByAnimation();
    }

    @Override
    protected void doCancel() {
        super.doCancel();

        if (listener != null) {
            listener.onHeightSet(0, 0);
        }
    }

    @Override
    public void onEndFling(TosGallery tosGallery) {
        // Any gallery other than the whole-number wheel is treated as the decimal wheel.
        if (tosGallery == wheelHeight) {
            initHeightSelection();
        } else {
            initHeightDecimalsSelection();
        }
    }

    private void initHeightSelection() {
        WheelTextInfo info = heights.get(wheelHeight.getSelectedItemPosition());
        height = Integer.valueOf(info.text);
    }

    private void initHeightDecimalsSelection() {
        heightDecimals = wheelHeightDecimals.getSelectedItemPosition();
    }

    public void setOnHeightSetListener(OnHeightSetListener listener) {
        this.listener = listener;
    }

    public interface OnHeightSetListener {

        void onHeightSet(int height, int unit);

    }

    /**
     * maxCm sets the length of the whole-number wheel in centimetres.
     */
    public enum Type {

        UTERUS_HEIGHT(100, 18),
        ABDOMINAL_GIRTH(300, 83);

        public int defaultCm;
        int maxCm;

        Type(int maxCm, int defCm) {
            this.maxCm = maxCm;
            this.defaultCm = defCm;
        }
    }

}
