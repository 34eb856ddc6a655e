/*
 * Shows PDG test results as a RecyclerView list in which each row is one group of results drawn by
 * a StripTestGroupItem, and lets the user delete single results. setData supplies the groups, the
 * delete flag and the member id, and scans the results for the FROM_IVY_2 flag; setFilterMode and
 * setPeriodAnalysis change how rows are drawn. Binding picks a rounded background from the row's
 * place in the list and attaches a delete listener that edits the group list, the stored body
 * status of the result's day and the shown rows together. The nested Decoration adds outer margins
 * around the list.
 */
package com.bm.android.thermometer.widgets.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PDGTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.record.analysis.StripTestGroupItem;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.Date;
import java.util.List;

public class PDGTestAdapter extends RecyclerView.Adapter<PDGTestAdapter.ViewHolder> {

    private Context context;
    /**
     * Each inner list is one row. setData stores the caller's list as is, so the removals made by
     * the delete listener change the caller's list too.
     */
    private List<List<PDGTestResult>> list;
    private boolean delete;
    private boolean filterMode = false;
    /**
     * Becomes true in setData once any result carries the FROM_IVY_2 flag; nothing in this class
     * sets it back to false.
     */
    private boolean hasIvy2 = false;
    private boolean isPeriodAnalysis;
    private int selfMemberId;
    private static final BodyStatus.StatusType STATUS_TYPE = BodyStatus.StatusType.PDG_TEST_RESULT;
    /**
     * 10dp converted to pixels once, when the class loads; used as the top padding of the first
     * row and the bottom padding of the last.
     */
    private static final int PADDING = CommonUtil.dpToPx(10.0F);

    public PDGTestAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<List<PDGTestResult>> list, boolean delete, int selfMemberId) {
        this.list = list;
        this.delete = delete;
        this.selfMemberId = selfMemberId;
        for (List<PDGTestResult> records : list) {
            for (PDGTestResult record : records) {
                if (record.getFlag() == StripTestResult.Flag.FROM_IVY_2.getValue()) {
                    hasIvy2 = true;
                    break;
                }
            }
        }
        // A full refresh, because both the rows and the Ivy 2 state may have changed.
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag and asks for no refresh, so it reaches rows on their next bind; call it
     * before setData for it to apply to the first bind.
     */
    public void setPeriodAnalysis(boolean periodAnalysis) {
        isPeriodAnalysis = periodAnalysis;
    }

    /**
     * Every row gets filter mode in its bind, so all rows are rebound.
     */
    public void setFilterMode(boolean filterMode) {
        this.filterMode = filterMode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StripTestGroupItem view = new StripTestGroupItem(context);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        StripTestGroupItem item = (StripTestGroupItem) holder.itemView;
        final List<PDGTestResult> testResults = list.get(position);
        // Nothing is bound for a null or empty group.
        if (testResults == null || testResults.size() == 0)
            return;

        int count = getItemCount();

        // With three rows, position 0 gets the top background, 1 the center one and 2 the bottom
        // one; a single row gets the single background.
        if (count == 1) {
            item.setBackgroundResource(R.drawable.bg_item_single_with_corner);
            // Padding is set in every branch so a recycled view does not keep the padding of the
            // position it showed before.
            item.setPadding(0, PADDING, 0, 0);
        } else if (position == 0) {
            item.setBackgroundResource(R.drawable.bg_item_top_with_corner);
            item.setPadding(0, PADDING, 0, 0);
        } else if (position == count - 1) {
            item.setBackgroundResource(R.drawable.bg_item_bottom_with_corner);
            item.setPadding(0, 0, 0, PADDING);
        } else {
            item.setBackgroundResource(R.drawable.bg_item_center_with_corner);
            item.setPadding(0, 0, 0, 0);
        }

        // The delete flag fills two arguments; the Ivy 2 argument is true only when the list has
        // an Ivy 2 result and period analysis is on.
        item.setStripTestResult(testResults, delete, delete, filterMode, hasIvy2 && isPeriodAnalysis, 0, true);
        // Removes the result from the stored body status of that day and uploads the change
        item.setOnItemDeleteListener(new StripTestGroupItem.OnItemDeleteListener() {
            @Override
            public void onItemDelete(StripTestResult result) {
                // testResults is the same object held in list, so this edits the adapter's data
                // directly.
                testResults.remove(result);
                Date d = new Date(TimeUtil.getTimeInMillis(result.getTimestamp()));
                // Looks up the stored record by member id, the day of the result's timestamp and
                // the PDG status type; when none is found, only the in-memory removal and the row
                // update below take place.
                BodyStatusModel statusModel = BodyStatusManager.getInstance().getBodyStatus(selfMemberId, d, STATUS_TYPE);
                if (statusModel != null) {
                    List<PDGTestResult> records = RecordHelper.getInstance().getRecords(statusModel.getDetail(), STATUS_TYPE);
                    // List.remove uses equals, so the stored copy is dropped only if it compares
                    // equal to the result passed in.
                    records.remove(result);
                    statusModel.setDetail(GsonUtil.getGson().toJson(records));
                    statusModel.setUpload(false);
                    BodyStatusManager.getInstance().updateBodyStatus(statusModel);
                    // The changed status type is saved to preferences and the model stored with
                    // its upload flag cleared, both before the upload is started.
                    SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", BodyStatus.StatusType.PDG_TEST_RESULT.getValue());
                    BodyStatusManager.getInstance().uploadBodyStatus(context);
                }
                // Uses the current adapter position rather than the bind-time one, because earlier
                // removals may have shifted rows. The row goes only with its last result.
                if (testResults.isEmpty()) {
                    int removed = holder.getAdapterPosition();
                    list.remove(removed);
                    notifyItemRemoved(removed);
                }
                // Posted after every deletion, whether or not a stored record was found.
                BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.REFRESH_TEST_PAPER));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Zero rows until setData has been called.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gives every row a side margin, plus a top margin on the first row and a bottom margin on the
     * last.
     */
    public static class Decoration extends RecyclerView.ItemDecoration {
        public static final int MARGIN = CommonUtil.dpToPx(10.0F);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.left = MARGIN;
            outRect.right = MARGIN;

            int position = parent.getChildLayoutPosition(view);
            // The else-if means a list of one row gets only the top margin.
            if (position == 0) {
                outRect.top = MARGIN;
            } else if (position == parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = MARGIN;
            }
        }
    }
}
