/*
 * A weight picker dialog in which an integer wheel over a unit-dependent range and a tenths wheel
 * together show one weight with one decimal. The caller's value arrives multiplied by 100 and is
 * divided here. initData settles the reporting unit (unit) and the display unit (wheelUnit), and
 * refresh rebuilds both wheels and selects the current weight. Tapping the other unit label
 * converts the wheel reading and makes that unit both shown and reported. Confirm converts the
 * reading to unit if the two differ and reports it times 100; cancel reports (0, 0) to a set
 * listener.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import cn.belvatix.be.unit.WeightUnit;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.sys.widgets.wheel.TosGallery;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextAdapter;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;
import com.bm.android.thermometer.utils.UnitUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 体重选择
 */
public class AlertSelectWeight extends Hilt_AlertSelectWeight implements TosGallery.OnEndFlingListener {
    public static final int MIN_WEIGHT_KG = 30;
    public static final int MAX_WEIGHT_KG = 300;
    /**
     * The pound bounds convert the kilogram bounds and truncate them with the int cast. The upper
     * one converts 300.9 kg, the top value the kilogram wheels can show.
     */
    public static final int MIN_WEIGHT_LB = (int) WeightUnit.convertToPound(MIN_WEIGHT_KG, WeightUnit.KILOGRAM.getValue());
    public static final int MAX_WEIGHT_LB = (int) WeightUnit.convertToPound(MAX_WEIGHT_KG + 0.9f, WeightUnit.KILOGRAM.getValue());

    /**
     * Fallback in kilograms when the weight is zero; it is converted when the wheels show pounds.
     */
    public static final int DEFAULT_WEIGHT = 50;

    @Inject
    UserStorage userStorage;

    private float weight;
    /**
     * The unit the listener receives along with the value.
     */
    private int unit;
    /** The unit the wheels show: the app unit until a unit tap, then the tapped one. */
    private int wheelUnit;

    private int max;
    private int min;
    private int selectKg;

    private ArrayList<WheelTextInfo> kg1s = new ArrayList<>();
    private ArrayList<WheelTextInfo> kg2s = new ArrayList<>();
    private ArrayList<WheelTextInfo> kg2Maxs = new ArrayList<>();

    private WheelTextAdapter wheelKg1Adapter;
    private WheelTextAdapter wheelKg2Adapter;

    private WheelView wheelKg1, wheelKg2;
    private TextView tvUnit;
    private TextView tvUnitKg;
    private TextView tvUnitLb;

    public AlertSelectWeight(Context context, float weight, int unit) {
        super(context);
        // The incoming weight is scaled by 100, so 6530 becomes 65.3.
        this.weight = weight * 1.0f / 100;
        this.unit = unit;
        // initData must precede initView, because refresh reads wheelUnit and weight.
        initData();
        initView(context);
        refresh();
    }

    private void initData() {
        //在没有切换单位和更改体重的情况下，如果没有默认单位，取对应用户单位设置
        if (unit == WeightUnit.UNKNOWN.getValue()) {
            unit = UnitUtil.getAppWeightUnit(getContext(), userStorage);
        }
        //如果设置过单位，但是单位与界面体重不对应，切换单位，切相对应的体重
        weight = UnitUtil.getWeight(getContext(), userStorage, weight, unit);
        // wheelUnit always starts as the app unit, so it can differ from unit until a unit label
        // is tapped.
        wheelUnit = UnitUtil.getAppWeightUnit(getContext(), userStorage);
        //设备都没有默认值时，启用默认值
        if (weight == 0) {
            if (wheelUnit == WeightUnit.KILOGRAM.getValue()) {
                weight = DEFAULT_WEIGHT;
            } else {
                weight = WeightUnit.convertToPound(DEFAULT_WEIGHT, WeightUnit.KILOGRAM.getValue());
            }
        }
    }

    private void initView(Context context) {
        initTitleView(R.layout.alert_select_weight, context.getString(R.string.calendar_text_weight));
        setConfirmText(R.string.common_button_save);
        setCancelText(R.string.common_button_cancel);
        tvUnitKg = findViewById(R.id.tv_unit_kg);
        tvUnitLb = findViewById(R.id.tv_unit_lb);
        tvUnit = findViewById(R.id.tv_weight_unit);
        tvUnitKg.setOnClickListener(onClickListener);
        tvUnitLb.setOnClickListener(onClickListener);
        wheelKg1 = findViewById(R.id.wheel_kg1);
        wheelKg2 = findViewById(R.id.wheel_kg2);
        wheelKg1.setOnEndFlingListener(this);
        wheelKg1Adapter = new WheelTextAdapter(context);
        wheelKg2Adapter = new WheelTextAdapter(context);
        wheelKg1.setAdapter(wheelKg1Adapter);
        wheelKg2.setAdapter(wheelKg2Adapter);
        refresh();
    }

    private void refresh() {
        // The range, the highlighted unit and the label follow the unit the wheels show.
        if(wheelUnit == WeightUnit.KILOGRAM.getValue()) {
            tvUnitKg.setSelected(true);
            tvUnitLb.setSelected(false);
            max = MAX_WEIGHT_KG;
            min = MIN_WEIGHT_KG;
        } else if(wheelUnit == WeightUnit.POUND.getValue()) {
            tvUnitKg.setSelected(false);
            tvUnitLb.setSelected(true);
            max = MAX_WEIGHT_LB;
            min = MIN_WEIGHT_LB;
        }
        kg1s = new ArrayList<>();
        // Positions are offset by min, so position p shows min + p.
        for (int i = min; i <= max; i++) {
            kg1s.add(new WheelTextInfo(i, String.valueOf(i), false));
        }
        kg2s = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            kg2s.add(new WheelTextInfo(i, "." + i, false));
        }
        kg2Maxs = kg2s;

        wheelKg1Adapter.setData(kg1s);
        wheelKg2Adapter.setData(kg2s);

        // Rounds half up to one decimal and splits the text at the point. For example, 65.25
        // becomes 65.3, which gives integer position 65 − 30 = 35 in kilograms and tenths position
        // 3.
        BigDecimal bigDecimal = new BigDecimal(weight);
        //保留一位小数,四舍五入
        float floatW = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        String[] weightStr = String.valueOf(floatW).split("\\.");
        int selectKg1 = Integer.valueOf(weightStr[0]) - min ;
        int selectKg2 = Integer.valueOf(weightStr[1]);
        // A weight below min selects min.0.
        if (selectKg1 < 0) {
            selectKg1 = 0;
            selectKg2 = 0;
        }
        wheelKg1.setSelection(selectKg1);
        wheelKg2.setSelection(selectKg2);
        setWheelKg2Data(Integer.valueOf(weightStr[0]));
        tvUnit.setText(wheelUnit == WeightUnit.POUND.getValue() ? R.string.weight_unit_lb : R.string.weight_unit_kg);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The wheel text is in the current display unit. Tapping the label that is already
            // selected changes nothing but is still tracked.
            float currWeight = Float.parseFloat(getWeight());
            if (v == tvUnitKg && !v.isSelected()) {
                // Both fields change, so after any unit tap the shown and reported units match and
                // doConfirm converts nothing.
                unit = wheelUnit = WeightUnit.KILOGRAM.getValue();
                weight = WeightUnit.convertToKg(currWeight, WeightUnit.POUND.getValue());
                refresh();
            } else if (v == tvUnitLb && !v.isSelected()) {
                unit = wheelUnit = WeightUnit.POUND.getValue();
                weight= WeightUnit.convertToPound(currWeight, WeightUnit.KILOGRAM.getValue());
                refresh();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private String getWeight() {
        // Joins the two item texts, so "65" + ".3" gives "65.3", which callers parse as a float.
        return kg1s.get(wheelKg1.getSelectedItemPosition()).text + kg2s.get(wheelKg2.getSelectedItemPosition()).text;
    }

    @Override
    protected void doConfirm() {
        float currentWeight = Float.parseFloat(getWeight());
        // The wheels show wheelUnit. Convert the reading into the unit field before reporting,
        // so the value and the unit passed to the listener match.
        if(wheelUnit == WeightUnit.KILOGRAM.getValue() && unit == WeightUnit.POUND.getValue()) {
            currentWeight = WeightUnit.convertToPound(currentWeight, WeightUnit.KILOGRAM.getValue());
        } else if(wheelUnit == WeightUnit.POUND.getValue() && unit == WeightUnit.KILOGRAM.getValue()) {
            currentWeight = WeightUnit.convertToKg(currentWeight, WeightUnit.POUND.getValue());
        }
        // Rounds the value times 100 to an int, so 65.3 is reported as 6530, the same scale the
        // constructor divides out.
        if (onWeightSetListener != null) {
            //返回的体重放大100倍
            onWeightSetListener.onWeightSet(Math.round(currentWeight * 100), unit);
        }
        dismissByAnimation();
    }

    @Override
    protected void doCancel() {
        super.doCancel();
        if (onWeightSetListener != null) {
            // (0, 0) marks a cancel for the listener.
            onWeightSetListener.onWeightSet(0, 0);
        }
    }

    @Override
    public void onEndFling(TosGallery parent) {
        // Only wheelKg1 registers this listener, so the tenths wheel never reaches here.
        int position = parent.getSelectedItemPosition();
        if (parent == wheelKg1) {
            selectKg = Integer.valueOf(kg1s.get(position).text);
            updateKg2s();
        }
    }

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * dialog.
     */
    private Handler handler = new Handler();

    private void updateKg2s() {
        // Removing the pending runnable first debounces the update. Flings that end within 100 ms
        // of each other lead to one tenths-list update, which uses the latest selectKg.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 100L);
    }

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            setWheelKg2Data(selectKg);
        }
    };

    private void setWheelKg2Data(int kg1) {
        if (kg1 == max) {
            wheelKg2Adapter.setData(kg2Maxs);
        } else {
            wheelKg2Adapter.setData(kg2s);
        }
    }

    public interface OnWeightSetListener {
        /**
         * weight is the value times 100 in the given unit, or (0, 0) on cancel.
         */
        void onWeightSet(int weight, int unit);
    }

    private OnWeightSetListener onWeightSetListener;

    public void setOnWeightSetListener(OnWeightSetListener onWeightSetListener) {
        this.onWeightSetListener = onWeightSetListener;
    }
}
