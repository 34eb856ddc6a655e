/*
 * Adapts an expandable list. Each group row shows a String label and an expand arrow in
 * ui_common_analysis_item. Each child row is a FetalMovementItemView bound to one BodyStatusModel.
 * Tapping a group calls collapse and redraws the arrow from the item's collapse state. Every child
 * gets the same comparator, which orders FetalMovement records by descending start time, and the
 * long-click listener given to the constructor.
 */
package com.bm.android.thermometer.module.home.quickening;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.bodystatus.FetalMovement;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Comparator;

public class FetalMovementAdapter extends ExpandableRecyclerAdapter<String, BodyStatusModel> {

    /**
     * Newest first. For starts 200 and 100, compare gives 100 - 200 = -100, so the record starting
     * at 200 sorts before the one starting at 100.
     */
    private Comparator<FetalMovement> comparator = new Comparator<FetalMovement>() {
        @Override
        public int compare(FetalMovement o1, FetalMovement o2) {
            return o2.getStartTime() - o1.getStartTime();
        }
    };

    private View.OnLongClickListener outerLongClickListener;

    /**
     * The listener is kept and handed to every child row as it is bound.
     */
    public FetalMovementAdapter(Context context, View.OnLongClickListener outerLongClickListener) {
        super(context);
        this.outerLongClickListener = outerLongClickListener;
    }

    @Override
    protected BaseViewHolder inflateParentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_common_analysis_item, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected BaseViewHolder inflateChildViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new FetalMovementItemView(parent.getContext()));
    }

    @Override
    protected void bindParentViewHolder(final BaseViewHolder holder, final Item item, String parent, final int position) {
        final ImageView ivExpanded = holder.itemView.findViewById(R.id.iv_expanded);
        setUpOrDownIcon(ivExpanded, item.isCollapse());
        TextView tvTimeMonth = holder.itemView.findViewById(R.id.tv_time_month);
        tvTimeMonth.setText(parent);
        // Set again on each bind. The captured position is the one at bind time, so a later bind
        // replaces it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapse(holder, position);
                setUpOrDownIcon(ivExpanded, item.isCollapse());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void bindChildViewHolder(BaseViewHolder holder, Item item, BodyStatusModel child, int originalPosition, int position) {
        // The cast holds because inflateChildViewHolder always builds a FetalMovementItemView.
        FetalMovementItemView view = (FetalMovementItemView) holder.itemView;
        view.setData(child, comparator);
        view.setOuterLongClickListener(outerLongClickListener);
    }
}
