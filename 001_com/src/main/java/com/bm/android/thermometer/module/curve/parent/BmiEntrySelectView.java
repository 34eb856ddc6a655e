/*
 * Shows one BMI entry as a small overlay: its date, its weight with a kg or lb unit, and the
 * signed change in weight. showData fills the text views from a BmiEntry. setLocation centres the
 * view on a chart point by setting its RelativeLayout margins, so the view must sit in a
 * RelativeLayout and have an Activity context.
 */
package com.bm.android.thermometer.module.curve.parent;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.unit.WeightUnit;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.entry.BmiEntry;

public class BmiEntrySelectView extends RelativeLayout{

    private Context context;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_weight)
    TextView tvWeight;

    @BindView(R.id.symbol)
    TextView symbol;

    @BindView(R.id.tv_add)
    TextView tvAdd;

    @BindView(R.id.tv_unit)
    TextView tvUnit;

    public BmiEntrySelectView(Context context) {
        super(context);
        initView(context);
    }

    public BmiEntrySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        // The layout is inflated into this view itself, and ButterKnife can bind the five
        // TextViews only after that.
        inflate(context, R.layout.ui_vertical_curve_bmi_showed, this);
        ButterKnife.bind(this);
    }

    public void showData(BmiEntry bmiEntry){
        tvDate.setText(TimeUtil.showMonthDayFormat(getContext(), TimeUtil.getTimeInMillis(bmiEntry.getTimestamp())));

        String unit;
        // Any unit value other than KILOGRAM's is shown as pounds, and the same label is used for
        // both the weight and the change.
        if (bmiEntry.getWeightUnit() == WeightUnit.KILOGRAM.getValue()){
            unit = getContext().getString(R.string.weight_unit_kg);
        }else {
            unit = getContext().getString(R.string.weight_unit_lb);
        }

        tvWeight.setText(String.format("%.1f %s", bmiEntry.getActualWeight(), unit));
        // A change of zero shows "+". The sign is drawn separately, so the number is its absolute
        // value: -0.4 gives "-" and "0.4".
        if (bmiEntry.getAddWeight() >= 0){
            symbol.setText("+");
        }else {
            symbol.setText("-");
        }
        tvAdd.setText(String.format("%.1f", Math.abs(bmiEntry.getAddWeight())));

        tvUnit.setText(unit);
    }

    public void setLocation(final float x, final float y, final float gridWidth){
        final RelativeLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        int selectViewWidth = getMeasuredWidth();

        // Not measured yet: retry once layout has run.
        if (selectViewWidth <= 0){
            // Retries every 100 ms with the same arguments until a positive width is measured.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setLocation(x, y, gridWidth);
                }
            }, 100);
            return;
        }
        int selectViewHeight = (int) getContext().getResources().getDimension(R.dimen.curve_bmi_selected_show_height);

        // The left edge centres the view on x and is then clamped. With width 200 and x 150, left
        // is 50, below 100, so it becomes gridWidth. On a 1080 screen with gridWidth 40, x 1000
        // gives 900, above 840, so it becomes 840.
        int left = (int) (x - selectViewWidth / 2);
        if (left < selectViewWidth / 2){
            left = (int) gridWidth;
        }else if (left > CommonUtil.getDisplayScreenWidth((Activity) context) - selectViewWidth - gridWidth){
            left = (int) (CommonUtil.getDisplayScreenWidth((Activity) context) - selectViewWidth - gridWidth);
        }

        layoutParams.leftMargin = left;
        // The vertical position centres the view on y using the fixed dimen height, not the
        // measured height.
        layoutParams.topMargin = (int) (y - selectViewHeight / 2);
        setLayoutParams(layoutParams);
        invalidate();
    }
}
