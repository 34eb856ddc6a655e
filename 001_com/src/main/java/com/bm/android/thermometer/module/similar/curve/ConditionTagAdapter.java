/*
 * Backs one FlowTagLayout tag row by holding the item list and the positions to show as selected,
 * while subclasses supply each tag's text. setData and setSelectPositions both call
 * notifyDataSetChanged so the layout rebinds. isSelectedPosition answers the
 * OnInitSelectedPosition query from the held positions.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.flowtag.OnInitSelectedPosition;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class ConditionTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    protected Context context;
    /**
     * Starts empty; setData then stores the caller's list reference itself.
     */
    protected List<T> dateList = new ArrayList<>();
    protected int[] selectPositions;

    /**
     * This constructor leaves selectPositions null, so isSelectedPosition reports no tag as
     * selected.
     */
    public ConditionTagAdapter(Context context) {
        this.context = context;
    }

    public ConditionTagAdapter(Context context, int... selectPositions) {
        this.context = context;
        this.selectPositions = selectPositions;
    }

    public void setData(List<T> dataList) {
        this.dateList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The null check covers setData(null).
        return dateList == null ? 0 : dateList.size();
    }

    @Override
    public Object getItem(int position) {
        return dateList == null ? null : dateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a fresh tag view and a fresh background.
        View view = View.inflate(context, R.layout.layout_similar_curve_tag, null);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first state that matches. Because a selected tag is also
        // enabled, the selected entry must come before the enabled one to take effect.
        stateListDrawable.addState(
                new int[]{android.R.attr.state_selected},
                SkinUtil.getTintDrawable(context, R.drawable.bg_curve_condition_filter));

        stateListDrawable.addState(
                new int[]{android.R.attr.state_enabled},
                SkinUtil.getTintDrawable(context, R.drawable.bg_report_sheet_tag, R.color.background2));

        TextView tvTag = view.findViewById(R.id.tv_tag);
        tvTag.setBackground(stateListDrawable.mutate());
        tvTag.setText(getTagValue(position));
        return view;
    }

    /**
     * Replaces the whole set of positions rather than adding to it; calling it with no arguments
     * leaves an empty array, so nothing is selected.
     */
    public void setSelectPositions(int... selectPositions) {
        this.selectPositions = selectPositions;
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Null only when the one-argument constructor was used and this setter was never called.
        if (selectPositions == null) {
            return false;
        }
        for (int index : selectPositions) {
            if (index == position) {
                return true;
            }
        }
        return false;
    }

    protected abstract String getTagValue(int position);
}
