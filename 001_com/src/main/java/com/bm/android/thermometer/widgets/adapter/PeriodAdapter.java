/*
 * Shows period records as an expandable list: each parent row is a String header placed in a month
 * text view, and under it sit child rows of PeriodInfo drawn by PeriodAnalysisItem. Tapping a
 * header calls the base adapter's collapse and then redraws the arrow icon from the item's
 * collapse state. Child rows take shared time and cycle-day sizes measured over the base adapter's
 * whole itemList.
 */
package com.bm.android.thermometer.widgets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.PeriodInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.analysis.PeriodAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.helper.AnalysisItemMeasureHelper;
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PeriodAdapter extends ExpandableRecyclerAdapter<String, PeriodInfo> {

    public PeriodAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder inflateParentViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_common_analysis_item, parent, false));
    }

    @Override
    protected BaseViewHolder inflateChildViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new PeriodAnalysisItem(parent.getContext()));
    }

    @Override
    protected void bindParentViewHolder(final BaseViewHolder holder, final Item item, String parentItem, final int position) {
        ImageView iv = holder.itemView.findViewById(R.id.iv_expanded);
        setUpOrDownIcon(iv, item.isCollapse());
        TextView tvTimeMonth = holder.itemView.findViewById(R.id.tv_time_month);
        tvTimeMonth.setText(parentItem);

        // The icon is read after collapse runs, so it shows the state that call left; the click is
        // also reported to the analytics tracker.
        holder.itemView.setOnClickListener(v -> {
            collapse(holder, position);
            setUpOrDownIcon(iv, item.isCollapse());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void bindChildViewHolder(BaseViewHolder holder, Item item, PeriodInfo info, int originalPosition, int position) {
        PeriodAnalysisItem view = (PeriodAnalysisItem) holder.itemView;
        // Measured over the whole itemList, not just this child, and the two values are applied to
        // each child row.
        int[] cycleDaysArray = AnalysisItemMeasureHelper.INSTANCE.measurePeriodWidth(holder.itemView.getContext(), itemList);
        view.resetTimeAndCycleDays(cycleDaysArray[0], cycleDaysArray[1]);
        view.setPeriod(info);
        // The divider is hidden under the last child of a group.
        view.showDivider(!isLastChild(originalPosition));
    }
}
