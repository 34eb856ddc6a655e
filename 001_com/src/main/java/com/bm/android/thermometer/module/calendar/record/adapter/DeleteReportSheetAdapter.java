package com.bm.android.thermometer.module.calendar.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.bodystatus.LaboratoryReport;

import com.bm.android.thermometer.databinding.ItemDeleteReportSheetBinding;
import com.bm.android.thermometer.demodata.report.IReportTag;
import com.bm.android.thermometer.module.calendar.OnCheckChangedListener;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.report.BucketCompatUtil;
import com.bm.android.thermometer.utils.report.RecordReportTagImpl;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one day's laboratory reports (thumbnail, time and tag name), each with a checkbox, so the
 * user can pick which ones to delete. Selection is kept in selectToDeleteIndex and not on the
 * views, because holders are reused.
 */
public class DeleteReportSheetAdapter extends RecyclerView.Adapter<DeleteReportSheetAdapter.DeleteReportSheetHolder> {

    private Context context;
    private List<LaboratoryReport> reportList = new ArrayList<>();
    /**
     * Holds the selected reports themselves, not their positions. Both contains and remove match
     * entries through equals.
     */
    private List<LaboratoryReport> selectToDeleteIndex = new ArrayList<>();
    private OnCheckChangedListener onCheckChangedListener;
    /**
     * Maps a report type to its display name.
     */
    private IReportTag<LaboratoryReport.Type> reportTagImpl = new RecordReportTagImpl();

    public DeleteReportSheetAdapter(Context context) {
        this.context = context;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        this.onCheckChangedListener = onCheckChangedListener;
    }

    /**
     * Replaces the list and preselects its first report, so the list must not be empty. The
     * listener is told at once that a selection exists.
     */
    public void setSexInfoList(List<LaboratoryReport> reportList) {
        this.reportList = reportList;
        selectToDeleteIndex.add(reportList.get(0)); //默认选中第一条
        if (onCheckChangedListener != null) {
            onCheckChangedListener.checkChanged(selectToDeleteIndex.size() > 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public DeleteReportSheetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeleteReportSheetHolder(ItemDeleteReportSheetBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(DeleteReportSheetHolder holder, final int position) {
        LaboratoryReport report = reportList.get(position);
        BucketCompatUtil.INSTANCE.loadCompatReportImage(holder.binding.ivReportSheet, report.isPrivateBucket(), report.getUrl(), 0);
        holder.binding.tvTime.setText(FeoTimeUtil.showHourMinuteFormat(context, report.getTimestamp()));
        holder.binding.tvReportResult.setText(reportTagImpl.getNameByTagValue(context, report.getType()));
        // 先移除复用holder上的旧监听，避免setChecked误改其他条目的选中状态
        holder.binding.cbDeleteChoose.setOnCheckedChangeListener(null);
        holder.binding.cbDeleteChoose.setChecked(selectToDeleteIndex.contains(reportList.get(position)));
        holder.binding.cbDeleteChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectToDeleteIndex.add(reportList.get(position));
                } else {
                    selectToDeleteIndex.remove(reportList.get(position));
                }

                // The listener only learns whether at least one report is selected, not how many.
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
    public List<LaboratoryReport> getSelectToDeleteIndex() {
        return selectToDeleteIndex;
    }

    @Override
    public int getItemCount() {
        return reportList == null ? 0 : reportList.size();
    }

    class DeleteReportSheetHolder extends RecyclerView.ViewHolder {

        final ItemDeleteReportSheetBinding binding;

        DeleteReportSheetHolder(ItemDeleteReportSheetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
