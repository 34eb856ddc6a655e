/*
 * Shows pregnancy photo records as an expandable list: parent rows carry a String header placed in
 * a month text view, and child rows show a PregnantPhotoWrapper in a
 * PregnantPhotoAnalysisItemView. Tapping a header calls the base adapter's collapse and redraws
 * the arrow icon from the item's state after that call, then reports the click to the analytics
 * tracker. Each child row shows a divider unless it is the last child of its group.
 */
package com.bm.android.thermometer.widgets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.IShowDivider;
import com.bm.android.thermometer.module.calendar.record.analysis.PregnantPhotoAnalysisItemView;
import com.bm.android.thermometer.module.home.pregnancy.PregnantPhotoWrapper;
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PregnantPhotoAdapter extends ExpandableRecyclerAdapter<String, PregnantPhotoWrapper> {

    public PregnantPhotoAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder inflateParentViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_common_analysis_item, parent, false));
    }

    @Override
    protected BaseViewHolder inflateChildViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new PregnantPhotoAnalysisItemView(parent.getContext()));
    }

    @Override
    protected void bindParentViewHolder(final BaseViewHolder holder, final Item item, final String parentItem, final int position) {
        final ImageView iv = holder.itemView.findViewById(R.id.iv_expanded);
        setUpOrDownIcon(iv, item.isCollapse());
        TextView tvTimeMonth = holder.itemView.findViewById(R.id.tv_time_month);
        tvTimeMonth.setText(parentItem);
        // The holder and position are captured at bind time and used when the header is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapse(holder, position);
                setUpOrDownIcon(iv, item.isCollapse());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void bindChildViewHolder(BaseViewHolder holder, Item item, PregnantPhotoWrapper pregnantPhoto, int originalPosition, int position) {
        PregnantPhotoAnalysisItemView view = (PregnantPhotoAnalysisItemView) holder.itemView;
        view.setData(pregnantPhoto);
        ((IShowDivider)holder.itemView).showDivider(!isLastChild(originalPosition));
    }
}
