/*
 * Turns a list of days, each a list of LaboratoryReport, into RecyclerView rows. onBindViewHolder
 * clears a row's container and inflates one item_report_record view per report, sending a tap to
 * OnReportItemClickListener and a long press into the delete flow. delete changes both the day's
 * list and the outer list shared with the caller, uploads the day again and then refreshes the
 * whole adapter. Listeners are read at click time, so one set after binding still receives events.
 */
package com.bm.android.thermometer.widgets.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.LaboratoryReport;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.databinding.ItemAnalysisReportBinding;
import com.bm.android.thermometer.demodata.report.IReportTag;
import com.bm.android.thermometer.sys.widgets.photoview.Info;
import com.bm.android.thermometer.sys.widgets.photoview.PhotoView;
import com.bm.android.thermometer.utils.BodyStatusUtil;
import com.bm.android.thermometer.utils.DialogUtils;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.report.BucketCompatUtil;
import com.bm.android.thermometer.utils.report.RecordReportTagImpl;

import java.util.List;

/**
 * One row per day of laboratory reports: the day's date and each report's sheet, name and time.
 * The adapter keeps the list it is given (callers refill that same list and notify). A long press
 * on a report asks to delete it; the day's remaining reports are uploaded, an emptied day is
 * removed from the list, and OnCheckAfterDeleteListener is told.
 */
public class LollyReportAnalysisAdapter extends RecyclerView.Adapter<LollyReportAnalysisAdapter.ViewHolder> {

    /**
     * Kept as given, not copied, so removals made in delete also show in the caller's list.
     */
    private final List<List<LaboratoryReport>> reportItems;
    private final int userId;
    private final int memberId;
    /**
     * Maps a report's type value to the display name shown in its row.
     */
    private final IReportTag<LaboratoryReport.Type> reportTagImpl = new RecordReportTagImpl();
    private OnReportItemClickListener onReportItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnCheckAfterDeleteListener onCheckAfterDeleteListener;

    /**
     * userId and memberId go into every upload that delete makes.
     */
    public LollyReportAnalysisAdapter(List<List<LaboratoryReport>> reportItems, int userId, int memberId) {
        this.reportItems = reportItems;
        this.userId = userId;
        this.memberId = memberId;
    }

    public void setOnReportItemClickListener(OnReportItemClickListener onReportItemClickListener) {
        this.onReportItemClickListener = onReportItemClickListener;
    }

    public void setOnLongItemClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnCheckAfterDeleteListener(OnCheckAfterDeleteListener onCheckAfterDeleteListener) {
        this.onCheckAfterDeleteListener = onCheckAfterDeleteListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        return new ViewHolder(ItemAnalysisReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        List<LaboratoryReport> reports = reportItems.get(position);
        // Rows are recycled, so the views of the previously bound day must go before new ones are
        // added.
        holder.binding.llMain.removeAllViews();
        // An empty day shows a blank date; otherwise the date shown is that of the first report.
        holder.binding.tvTime.setText(reports.isEmpty() ? "" : TimeUtil.showYearMonthDayFormat(context, reports.get(0).getTimestamp()));
        for (LaboratoryReport report : reports) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_report_record, holder.binding.llMain, false);
            PhotoView ivReport = rootView.findViewById(R.id.iv_report_sheet);
            TextView tvTime = rootView.findViewById(R.id.tv_time);
            TextView tvReportResult = rootView.findViewById(R.id.tv_report_result);
            BucketCompatUtil.INSTANCE.loadCompatReportImage(ivReport, report.isPrivateBucket(), report.getUrl(), 0);
            tvTime.setText(FeoTimeUtil.showHourMinuteFormat(context, report.getTimestamp()));
            tvReportResult.setText(reportTagImpl.getNameByTagValue(context, report.getType()));
            ivReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onReportItemClickListener != null) {
                        // Passes the PhotoView's current Info along with the tapped report.
                        onReportItemClickListener.onItemClick(ivReport.getInfo(), report);
                    }
                }
            });
            ivReport.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The long-press listener is told before the delete dialog shows, whatever the
                    // user then chooses.
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.onLongItemClickListener(reports, report);
                    }
                    // delete runs only from the dialog's click callback, not at the long press
                    // itself.
                    DialogUtils.showDeleteRecordDialog(context, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            delete(context, reports, report);
                        }
                    });
                    // Returning true consumes the long press, so no tap fires after it.
                    return true;
                }
            });
            holder.binding.llMain.addView(rootView);
        }
    }

    /**
     * Uploads the day's reports without the deleted one for the day the report was taken, as
     * ReportSheetDeleteDialog does with the reports it keeps.
     */
    private void delete(Context context, List<LaboratoryReport> reports, LaboratoryReport report) {
        // The day is taken from the report before it is removed; a report at 14:30 maps to the
        // start of its day, which keys the upload.
        long dayInMillis = TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(report.getTimestamp()));
        // List.remove matches by equals, so when equal reports repeat only the first of them goes.
        reports.remove(report);
        // Uploads what is left for that day, even when nothing is left.
        BodyStatusUtil.uploadBodyStatus(context, userId, reports, memberId, dayInMillis,
                BodyStatus.StatusType.LABORATORY_REPORT, true, false);
        if (reports.isEmpty()) {
            // Removal matches by List.equals, so the first empty day in reportItems is the one
            // removed.
            reportItems.remove(reports);
        }
        // The whole list is refreshed because a row may have disappeared and later positions
        // shifted.
        notifyDataSetChanged();
        // Called after both lists have changed, so the listener sees the new state.
        if (onCheckAfterDeleteListener != null) {
            onCheckAfterDeleteListener.onCheckAfterDelete();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return reportItems == null ? 0 : reportItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAnalysisReportBinding binding;

        ViewHolder(ItemAnalysisReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnReportItemClickListener {
        void onItemClick(Info info, LaboratoryReport lab);
    }

    public interface OnItemLongClickListener {
        void onLongItemClickListener(List<LaboratoryReport> listReport, LaboratoryReport lab);
    }

    public interface OnCheckAfterDeleteListener {
        void onCheckAfterDelete();
    }

    /**
     * Space between the days' rows.
     */
    public static class Decoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The first row gets no top gap and each later row gets 10dp above it, for example
            // 30px at density 3.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.top = (int) (10 * view.getResources().getDisplayMetrics().density);
            }
        }
    }
}
