/*
 * Chart marker that shows the weight, muscle rate or fat rate of a highlighted point, together
 * with its time. setRealXBeanShowXMapping supplies a map from chart x values to readings, and
 * setType picks which value is shown. refreshContent, called by the chart library for each
 * highlight, looks the point up in that map and fills both labels before calling the base marker.
 */
package com.bm.android.thermometer.module.curve.special.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.LongSparseArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.utils.SkinUtil;
import com.bm.android.thermometer.utils.UnitUtil;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.Date;

import javax.inject.Inject;

/**
 * @program: 体重,体脂,肌肉数值
 */

public class WeightMarkView extends Hilt_WeightMarkView
{
    @Inject
    UserStorage userStorage;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_weight)
    TextView tvWeight;

    /**
     * Defaults to weight; setType changes only what later refreshContent calls display.
     */
    private Type type = Type.WEIGHT;
    // 手动记录显示时间
    private String manualWeightShowTime = "— : — : —";

    public enum Type
    {
        WEIGHT, MUSCLE, FAT
    }


    // 真实x与数据的对应关系
    private LongSparseArray<WeightInfoWrapper> realXToLhModelWrapper;

    public WeightMarkView(Context context)
    {
        super(context, R.layout.ui_mark_view_vertical_weight);
        ButterKnife.bind(this);
    }

    /**
     * 设置X跟数据对应关系
     *
     * @param realXToLhModelWrapper
     */
    public void setRealXBeanShowXMapping(LongSparseArray<WeightInfoWrapper> realXToLhModelWrapper)
    {
        this.realXToLhModelWrapper = realXToLhModelWrapper;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight)
    {
        // The entry's x is truncated to a long key, so the mapping must use the same whole-number
        // x values; the mapping must also be set before the first highlight, or get is called on
        // null.
        final long realX = (long) e.getX();
        WeightInfoWrapper wrapper = realXToLhModelWrapper.get(realX);
        // With no reading at this x, both labels keep their previous text and only the background
        // is refreshed.
        if (wrapper != null)
        {
            switch (type)
            {
                case WEIGHT:
                    tvWeight.setText(UnitUtil.getWeightResult(getContext(), userStorage, wrapper.weightInfo));
                    break;
                case MUSCLE:
                    // Rates are rounded to a whole percent, so a muscle rate of 31.6 is shown as
                    // "32%".
                    tvWeight.setText(String.valueOf(Math.round(wrapper.weightInfo.getMuscleRate())) + "%");
                    break;
                case FAT:
                    tvWeight.setText(String.valueOf(Math.round(wrapper.weightInfo.getBodyFatRate())) + "%");
                    break;

            }

            // 非手动记录时显示记录的时间
            // 手动时显示无,因为手动记录数据的含义是:针对某一天的数据,并没有明确的时间戳.
            if (wrapper.isManualRecord)
            {
                tvTime.setText(manualWeightShowTime);
            } else
                {
                    // Converts the stored timestamp to milliseconds and formats it as hours,
                    // minutes and seconds.
                    tvTime.setText(TimeUtil.showHourMinuteSecFormat(getContext(), new Date(TimeUtil.getTimeInMillis(wrapper.timestamp))));
                }
        }

        // 根据皮肤背景重新染色
        llContainer.setBackground(SkinUtil.getTintDrawable(getContext(),R.drawable.shape_vertical_curve_weight));

        super.refreshContent(e, highlight);
    }

    public void setType(Type type)
    {
        this.type = type;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }
}
