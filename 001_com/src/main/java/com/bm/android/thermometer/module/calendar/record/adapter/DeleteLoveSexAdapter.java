/*
 * Backs the delete sheet for sex records. setSexInfoList fills the rows and preselects the first,
 * and each bind shows a record's time and type and wires its checkbox. Every checkbox change
 * updates the shared selection list and tells the listener whether anything is selected. Callers
 * read the chosen records through getSelectToDeleteIndex.
 */
package com.bm.android.thermometer.module.calendar.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.bodystatus.SexInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.databinding.ItemDeleteSexLoveBinding;
import com.bm.android.thermometer.module.calendar.OnCheckChangedListener;
import com.bm.android.thermometer.module.calendar.record.helper.SexRecordHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one day's sex records, each with a checkbox, so the user can pick which ones to delete.
 * Selection is kept in selectToDeleteIndex and not on the views, because holders are reused.
 */
public class DeleteLoveSexAdapter extends RecyclerView.Adapter<DeleteLoveSexAdapter.DeleteLoveSexHolder> {

    private Context context;
    private List<SexInfo> sexInfoList = new ArrayList<>();
    /**
     * Holds the chosen records, not their positions; contains and remove match them through
     * equals.
     */
    private List<SexInfo> selectToDeleteIndex = new ArrayList<>();
    /**
     * Optional; every notification site checks for null, so the adapter works without one.
     */
    private OnCheckChangedListener onCheckChangedListener;

    public DeleteLoveSexAdapter(Context context) {
        this.context = context;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        this.onCheckChangedListener = onCheckChangedListener;
    }

    /**
     * The list must hold at least one record, since the first is read without a check; the
     * selection is added to, and the listener hears about it before the rows refresh.
     */
    public void setSexInfoList(List<SexInfo> sexInfoList) {
        this.sexInfoList = sexInfoList;
        selectToDeleteIndex.add(sexInfoList.get(0)); //默认选中第一条
        if (onCheckChangedListener != null) {
            onCheckChangedListener.checkChanged(selectToDeleteIndex.size() > 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public DeleteLoveSexHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeleteLoveSexHolder(ItemDeleteSexLoveBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(DeleteLoveSexHolder holder, final int position) {
        SexInfo sexInfo = sexInfoList.get(position);
        // Date-only records have no time slot, so they show the "forgot the time" text instead.
        if (sexInfo.isDateOnly()) {
            holder.binding.tvTime.setText(R.string.I_forget_sex_time);
        } else {
            holder.binding.tvTime.setText(SexRecordHelper.getSexTimeStringByTimestamp(context, sexInfo));
        }
        // Type text comes from SexRecordHelper for both date-only and timed records.
        holder.binding.tvType.setText(SexRecordHelper.getSexTypeText(context, sexInfo));
        // 先移除复用holder上的旧监听，避免setChecked误改其他条目的选中状态
        holder.binding.cbDeleteChoose.setOnCheckedChangeListener(null);
        holder.binding.cbDeleteChoose.setChecked(selectToDeleteIndex.contains(sexInfoList.get(position)));
        holder.binding.cbDeleteChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking adds the record and unchecking removes it, so the list reflects the
                // checkboxes for all rows, including ones scrolled off screen.
                if (isChecked) {
                    selectToDeleteIndex.add(sexInfoList.get(position));
                } else {
                    selectToDeleteIndex.remove(sexInfoList.get(position));
                }

                // The listener learns only whether one or more records remain selected, not which.
                if (onCheckChangedListener != null) {
                    onCheckChangedListener.checkChanged(selectToDeleteIndex.size() > 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    /**
     * Returns the adapter's own list, so changes made through it change the selection the
     * checkboxes show on their next bind.
     */
    public List<SexInfo> getSelectToDeleteIndex() {
        return selectToDeleteIndex;
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty here, though setSexInfoList needs a non-empty one.
        return sexInfoList == null ? 0 : sexInfoList.size();
    }

    class DeleteLoveSexHolder extends RecyclerView.ViewHolder {

        final ItemDeleteSexLoveBinding binding;

        DeleteLoveSexHolder(ItemDeleteSexLoveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
