package com.bm.android.thermometer.module.calendar.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.UploadInfo;
import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.basic.util.TimeUtil;
import com.basic.util.UriUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.databinding.ItemDeleteReportSheetBinding;
import com.bm.android.thermometer.module.calendar.OnCheckChangedListener;
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one day's cervical mucus photos, each with a checkbox, so the user can pick which ones to
 * delete. Rows use the report sheet's delete item (photo, time, name), as the calendar's mucus row
 * uses the report row. Selection is kept in selectToDeleteIndex and not on the views, because
 * holders are reused.
 */
public class DeleteCervicalMucusRecordAdapter extends RecyclerView.Adapter<DeleteCervicalMucusRecordAdapter.DeleteCervicalMucusRecordHolder> {

    private Context context;
    private List<CervicalMucus.UploadedImage> imageList = new ArrayList<>();
    /**
     * Holds the selected images themselves, not their positions. Both contains and remove match
     * entries through equals.
     */
    private List<CervicalMucus.UploadedImage> selectToDeleteIndex = new ArrayList<>();
    private OnCheckChangedListener onCheckChangedListener;

    public DeleteCervicalMucusRecordAdapter(Context context) {
        this.context = context;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        this.onCheckChangedListener = onCheckChangedListener;
    }

    /**
     * Replaces the list and preselects its first image, so the list must not be empty. The
     * listener is told at once that a selection exists.
     */
    public void setCervicalMucusRecord(List<CervicalMucus.UploadedImage> imageList) {
        this.imageList = imageList;
        selectToDeleteIndex.add(imageList.get(0)); //默认选中第一条
        if (onCheckChangedListener != null) {
            onCheckChangedListener.checkChanged(selectToDeleteIndex.size() > 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public DeleteCervicalMucusRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeleteCervicalMucusRecordHolder(ItemDeleteReportSheetBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(DeleteCervicalMucusRecordHolder holder, final int position) {
        CervicalMucus.UploadedImage uploadedImage = imageList.get(position);
        BelvatixImageUtils.loadAsCornerRadiusImage(context, 0f,
                UriUtil.getFullUrl(UploadInfo.Type.CERVICAL_MUCUS, uploadedImage.getUrl()),
                holder.binding.ivReportSheet, R.drawable.logo_placehold);
        holder.binding.tvTime.setText(TimeUtil.showHourMinuteFormat(context, uploadedImage.getTimestamp()));
        // Labels count down from the list size, as in the calendar's mucus row.
        holder.binding.tvReportResult.setText(context.getString(R.string.cm_photo_record, imageList.size() - position));
        // 先移除复用holder上的旧监听，避免setChecked误改其他条目的选中状态
        holder.binding.cbDeleteChoose.setOnCheckedChangeListener(null);
        holder.binding.cbDeleteChoose.setChecked(selectToDeleteIndex.contains(imageList.get(position)));
        holder.binding.cbDeleteChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectToDeleteIndex.add(imageList.get(position));
                } else {
                    selectToDeleteIndex.remove(imageList.get(position));
                }

                // The listener only learns whether at least one image is selected, not how many.
                if (onCheckChangedListener != null) {
                    onCheckChangedListener.checkChanged(selectToDeleteIndex.size() > 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    /**
     * Returns the live selection list, so changes made by the caller are seen by the adapter too.
     */
    public List<CervicalMucus.UploadedImage> getSelectToDeleteIndex() {
        return selectToDeleteIndex;
    }

    @Override
    public int getItemCount() {
        return imageList == null ? 0 : imageList.size();
    }

    class DeleteCervicalMucusRecordHolder extends RecyclerView.ViewHolder {

        final ItemDeleteReportSheetBinding binding;

        DeleteCervicalMucusRecordHolder(ItemDeleteReportSheetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
