/*
 * A base list adapter for a FlowTagLayout row that holds a context, an item list and the selected
 * positions, which the layout queries through isSelectedPosition. Subclasses supply only
 * getTagValue for each tag's label. setData and setSelectPositions both call notifyDataSetChanged
 * so the row redraws.
 */
package com.bm.android.thermometer.analysis.similar;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.sys.widgets.flowtag.OnInitSelectedPosition;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 条件选择
 * @File: ConditionTagAdapter.java
 */
public abstract  class ConditionTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    protected Context context;
    /**
     * setData stores the caller's list itself in place of this empty one.
     */
    protected List<T> dateList = new ArrayList<T>();
    /**
     * A null value means no position is selected.
     */
    protected int[] selectPositions;//默认选择位置

    public ConditionTagAdapter(Context context) {
        this.context = context;
    }

    public ConditionTagAdapter(Context context, int... defaultSelectPositions) {
        this.context = context;
        this.selectPositions = defaultSelectPositions;
    }

    public void setData(List<T> dates) {
        this.dateList = dates;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero items.
        return null == dateList ? 0 : dateList.size();
    }

    @Override
    public Object getItem(int position) {
        return null == dateList ? null : dateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new tag view is inflated on every call, and convertView is never reused.
        View tagView = View.inflate(context, R.layout.layout_similar_curve_tag, null);

        // The selected state is added first because StateListDrawable uses the first state set
        // that matches, so a selected tag shows the filter background rather than the plain one.
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_selected}, SkinUtil.getTintDrawable(context, R.drawable.bg_curve_condition_filter));
        bg.addState(new int[]{android.R.attr.state_enabled}, SkinUtil.getTintDrawable(context, com.base.libs.R.drawable.bg_report_sheet_tag, com.base.libs.R.color.background2));
        TextView tvTag = (TextView) tagView.findViewById(R.id.tv_tag);
        // mutate gives this tag's background its own state, apart from other drawables.
        tvTag.setBackground(bg.mutate());
        tvTag.setText(getTagValue(position));
        return tagView;
    }

    protected abstract String getTagValue(int position);

    /**
     * Replaces the whole selection rather than adding to it.
     */
    public void setSelectPositions(int... defaultSelectPositions) {
        this.selectPositions = defaultSelectPositions;
        notifyDataSetChanged();
    }

    /**
     * A linear scan of the stored positions: with {0}, only position 0 returns true.
     */
    @Override
    public boolean isSelectedPosition(int position) {
        if (null == selectPositions) {
            return false;
        }

        boolean flag = false;
        for (int i = 0; i < selectPositions.length; i++) {
            if (selectPositions[i] == position) {
                flag = true;
                break;
            }
        }
        return flag;
    }
}
