/*
 * Center panel of the weight banner, showing the unit label and BMI and, when there are two
 * readings, an arrow with the size of the change. HomePageWeightView calls setOnlyOneWeight or
 * setTwoWeight after it has set the main number. Both paths go through refreshUnit, which picks
 * the decimals from the reading's source, the label from the app-wide unit, the BMI visibility
 * from the pregnancy state, and the parent's top padding. tvData comes from the parent class, and
 * the other views are filled by WeightCenterView_ViewBinding through @BindView.
 */
package com.bm.android.thermometer.module.home.banner.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.control.PeriodInfoManager;
import com.bm.android.thermometer.userclassify.BaseUserClassify;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.UnitUtil;

import javax.inject.Inject;

/**
 * 首页 体重
 */
public class WeightCenterView extends Hilt_WeightCenterView {

    @Inject
    UserStorage userStorage;

    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.iv_change_direction)
    ImageView ivChangeDirection;
    @BindView(R.id.tv_change_data)
    TextView tvChangeData;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;

    /**
     * Kilograms-to-pounds factor, also used by HomePageWeightView to scale its axis bounds, so 40
     * kg becomes 88.184.
     */
    public static final double COEFFICIE = 2.2046;

    public WeightCenterView(Context context) {
        super(context);
        initView();
    }

    public WeightCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WeightCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * One decimal is the default, and refreshUnit raises it to two for readings from a device.
     */
    private void initView() {
        //父类提供的设置
        tvData.setSignificantDigit(1);
    }

    public void setOnlyOneWeight(WeightInfo info) {
        llChange.setVisibility(View.GONE);
        refreshUnit(info);
    }

    /**
     * lastWeight must be non-null. Both readings are converted to the app unit before subtracting;
     * for example, 61.0 and 60.5 give 0.5 with the rise icon, and 60.5 after 61.0 gives the fall
     * icon. Two decimals are used if either reading came from a device.
     */
    public void setTwoWeight(WeightInfo weight, WeightInfo lastWeight) {
        llChange.setVisibility(View.VISIBLE);
        refreshUnit(weight);
        //得到两个数据之间的差值 调整botton 以及布局
        float thisWeightData = UnitUtil.getWeight(getContext(), userStorage, weight);
        float lastWeightData = UnitUtil.getWeight(getContext(), userStorage, lastWeight);
        boolean colorScientific = weight.getFlag() == WeightInfo.Flag.FROM_DEVICE.getValue() || lastWeight.getFlag() == WeightInfo.Flag.FROM_DEVICE.getValue();
        float changeData = thisWeightData - lastWeightData;

        // An exact zero difference hides the change row and leaves the arrow untouched.
        if (changeData == 0) {
            llChange.setVisibility(View.GONE);
            return;
        }

        String changeText = CommonUtil.formatFloatAbs(changeData, colorScientific ? 2 : 1);
        tvChangeData.setText(changeText);
        tvChangeData.setTextSize(BaseUserClassify.scale(getContext(), changeText, 17, CommonUtil.dpToPx(30)));

        if (changeData > 0) {
            //上升
            ivChangeDirection.setImageDrawable(getResources().getDrawable(R.drawable.icon_rise_white));
        } else if (changeData < 0) {
            //下降
            ivChangeDirection.setImageDrawable(getResources().getDrawable(R.drawable.icon_fall_white));
        }
    }

    /**
     * 刷新单位
     */
    public void refreshUnit(WeightInfo info) {

        boolean colorScientific = info.getFlag() == WeightInfo.Flag.FROM_DEVICE.getValue();//蓝牙数据小数点保留两位
        tvData.setSignificantDigit(colorScientific ? 2 : 1);
        // The size is fitted to the text already in tvData, so the number must be set before this
        // runs.
        tvData.setTextSize(BaseUserClassify.scale(getContext(), tvData.getText()
                .toString(), 45, CommonUtil.dpToPx(120)));
        // The label follows the app-wide unit rather than the reading's own unit, and any other
        // unit value leaves the label unchanged.
        int weightUnit = UnitUtil.getAppWeightUnit(getContext(), userStorage);
        if (weightUnit == WeightInfo.Unit.KILOGRAM.getValue()) {
            tvUnit.setText(getResources().getString(R.string.weight_unit_kg));
        } else if (weightUnit == WeightInfo.Unit.POUND.getValue()) {
            tvUnit.setText(getResources().getString(R.string.weight_unit_lb));
        }

        tvUnit.setTextSize(BaseUserClassify.scale(getContext(), tvUnit.getText().toString(), 14, CommonUtil.dpToPx(12)));

        // 孕期模式中不显示BMI
        boolean pregnantCycle = PeriodInfoManager.getInstance().isPregnantCycle(getContext(), TimeUtil.getTimestamp(System.currentTimeMillis()));
        tvBmi.setVisibility(pregnantCycle ? View.GONE : View.VISIBLE);
        // The BMI text is still updated while it is hidden.
        tvBmi.setText(String.format("%s %s", getContext().getString(R.string.bmi),
                BodyStatusUtil.getBMI(getContext(), userStorage.getUserModel(), info)));

        //增加距离
        ViewGroup viewGroup = (ViewGroup) getParent();
        // The parent must be a ViewGroup when this runs; it gets a 10dp top padding outside a
        // pregnant cycle and none inside one.
        viewGroup.setPadding(0, CommonUtil.dpToPx(pregnantCycle ? 0 : 10), 0, 0);

    }

    @Override
    protected int getLayoutId() {
        // The parent class inflates this layout, which must contain every id bound above.
        return R.layout.ui_home_page_center_weight;
    }
}
