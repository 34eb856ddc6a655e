/*
 * Weight row of the calendar analysis list; userStorage is field-injected and used to format every
 * weight. setWeightInfo stores the day's model and delete flag, then fills either the single
 * status text or one inflated line per record. The long-press listener set in the constructor
 * reads those two fields later, so a press before the first setWeightInfo does nothing.
 * setTimestamp and resetTimeAndCycleDays fill and size the time and cycle-day columns. A caller
 * registers OnItemDeleteListener to remove the day's record once the delete dialog is confirmed.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import cn.belvatix.be.model.bodystatus.WeightInfo;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.databinding.ItemAnalysisWeightBinding;
import com.bm.android.thermometer.databinding.LayoutDayWeightRecordBinding;
import com.bm.android.thermometer.module.calendar.record.IAnalysisItemSetting;
import com.bm.android.thermometer.module.calendar.record.IShowDivider;
import com.bm.android.thermometer.module.calendar.record.helper.WeightRecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.UnitUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Analysis row for a day's weight records. A day with only a manual entry shows its weight as the
 * status text; otherwise every record gets its own line with time and weight, and device records
 * also show their body readings. A long press asks to delete the day's record when deleting is
 * supported.
 */
public class WeightAnalysisItem extends Hilt_WeightAnalysisItem implements IShowDivider, IAnalysisItemSetting {

    private ItemAnalysisWeightBinding binding;

    /**
     * Model from the latest setWeightInfo, passed unchanged to the delete listener; null before
     * the first call.
     */
    private BodyStatusModel bodyStatusModel;

    /**
     * Defaults to false, so the long press opens no dialog until a day is bound with deleting
     * allowed.
     */
    private boolean supportDelete;

    private OnItemDeleteListener onItemDeleteListener;

    @Inject
    UserStorage userStorage;

    public WeightAnalysisItem(Context context) {
        this(context, null);
    }

    public WeightAnalysisItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ItemAnalysisWeightBinding.inflate(LayoutInflater.from(context), this, true);
        // Returns true on both paths, so the long press is consumed and no click follows on
        // release, even when deleting is off.
        setOnLongClickListener(v -> {
            if (!supportDelete) {
                return true;
            }
            // The fields are read when the dialog button is pressed, so the listener gets whatever
            // model the latest setWeightInfo stored.
            DialogUtils.showDeleteRecordDialog(getContext(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (onItemDeleteListener != null) {
                        onItemDeleteListener.onItemDelete(WeightAnalysisItem.this, bodyStatusModel);
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            return true;
        });
    }

    @Override
    public void setTimestamp(int timeInSeconds) {
        binding.tvTime.setText(getTime(getContext(), timeInSeconds));
        binding.tvPeriod.setText(getCycleDays(getContext(), timeInSeconds));
    }

    @Override
    public void resetTimeAndCycleDays(int timeWidth, int cycleDaysWidth) {
        binding.tvTime.setWidth(timeWidth);
        binding.tvPeriod.setWidth(cycleDaysWidth);
    }

    public void setWeightInfo(BodyStatusModel bodyStatusModel, boolean supportDelete) {
        this.bodyStatusModel = bodyStatusModel;
        this.supportDelete = supportDelete;
        List<WeightInfo> weightInfoList = WeightRecordHelper.getSortedShowWeightList(getContext(), bodyStatusModel.getDetail());
        // Cleared first because this row may be re-bound; without it the previous day's lines
        // would stay above the new ones.
        binding.llMultipleRecord.removeAllViews();
        if (WeightRecordHelper.onlyManualRecord(weightInfoList)) {
            binding.llManualWeightRecord.setVisibility(VISIBLE);
            binding.llMultipleRecord.setVisibility(GONE);
            binding.tvStatus.setText(UnitUtil.getWeightResult(getContext(), userStorage, weightInfoList.get(0)));
            return;
        }
        binding.llManualWeightRecord.setVisibility(GONE);
        binding.llMultipleRecord.setVisibility(VISIBLE);
        for (WeightInfo weightInfo : weightInfoList) {
            // attachToParent is true, so each record line is appended to the container in the
            // sorted list's order.
            LayoutDayWeightRecordBinding record = LayoutDayWeightRecordBinding.inflate(LayoutInflater.from(getContext()), binding.llMultipleRecord, true);
            record.tvTime.setText(TimeUtil.showHourMinuteFormat(getContext(), weightInfo.getTimestamp()));
            record.tvWeight.setText(UnitUtil.getWeightResult(getContext(), userStorage, weightInfo));
            // Only records flagged FROM_DEVICE show the body-reading block; every other flag hides
            // it explicitly.
            if (weightInfo.getFlag() == WeightInfo.Flag.FROM_DEVICE.getValue()) {
                record.deviceWeight.setVisibility(VISIBLE);
                record.deviceWeight.setMaxValueWidth(measureMaxValueWidth(weightInfo));
                record.deviceWeight.setWeightInfo(weightInfo);
            } else {
                record.deviceWeight.setVisibility(GONE);
            }
        }
    }

    /**
     * Width of the widest body reading, measured at the 12dp text size WeightFromDeviceView draws
     * with.
     */
    private float measureMaxValueWidth(WeightInfo weightInfo) {
        // The result is the largest measureText over the values, so an empty list yields 0, and
        // readings such as "21.4" and "105.0" yield the width of "105.0".
        TextPaint paint = new TextPaint();
        paint.setTextSize(CommonUtil.dpToPx(12));
        float maxWidth = 0;
        for (String value : WeightFromDeviceView.getValueList(weightInfo)) {
            maxWidth = Math.max(maxWidth, paint.measureText(value));
        }
        return maxWidth;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    @Override
    public void showDivider(boolean isShow) {
        // INVISIBLE rather than GONE keeps the divider's space, so the row height is the same
        // whether or not it shows.
        binding.dividerBottom.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, BodyStatusModel bodyStatusModel);
    }
}
