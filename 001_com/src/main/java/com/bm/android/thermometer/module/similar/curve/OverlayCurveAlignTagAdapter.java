/*
 * Supplies a flow-tag layout with one view per OverlayCurveAlignTag, each showing an icon that
 * switches between a normal and a selected drawable plus a text label. Tags whose enable flag is
 * false are drawn disabled at half opacity. Selected positions are kept as an int array that the
 * layout queries through isSelectedPosition. setData and setSelectPositions both call
 * notifyDataSetChanged so the layout redraws after either change.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.similar.curve.helper.OverlayCurveAlignTag;
import com.bm.android.thermometer.sys.widgets.flowtag.OnInitSelectedPosition;
import com.bm.android.thermometer.utils.SkinUtil;

import java.util.ArrayList;
import java.util.List;

public class OverlayCurveAlignTagAdapter  extends BaseAdapter implements OnInitSelectedPosition {
    protected Context context;
    /**
     * Starts as an empty list so getCount is 0 before setData; getCount and getItem also treat a
     * null list as empty.
     */
    private List<OverlayCurveAlignTag> dateList = new ArrayList<>();
    /**
     * Null means nothing is selected; duplicate positions in the array are harmless.
     */
    private int[] selectPositions;

    public OverlayCurveAlignTagAdapter(Context context) {
        this.context = context;
    }

    public OverlayCurveAlignTagAdapter(Context context, int... selectPositions) {
        this.context = context;
        this.selectPositions = selectPositions;
    }

    public void setData(List<OverlayCurveAlignTag> dateList) {
        this.dateList = dateList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        OverlayCurveAlignTag curveTag = dateList.get(position);

        // A new view is inflated on every call; convertView is not reused.
        View view = View.inflate(context, R.layout.layout_overlay_curve_tag, null);

        ImageView ivTag = view.findViewById(R.id.iv_tag);
        // StateListDrawable uses the first state set that matches, so the selected icon must be
        // added before the enabled one; reversing them would show the normal icon on an enabled,
        // selected tag.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, SkinUtil.getDrawable(context, curveTag.iconSelect));
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, SkinUtil.getDrawable(context, curveTag.iconNormal));

        TextView tvTag = view.findViewById(R.id.tv_tag);

        ivTag.setImageDrawable(stateListDrawable);
        tvTag.setText(context.getResources().getString(curveTag.display));

        // Disabled tags are both marked not enabled and dimmed to alpha 0.5; enabled ones are
        // reset explicitly.
        if (!curveTag.enable) {
            view.setEnabled(false);
            view.setAlpha(0.5f);
        } else {
            view.setEnabled(true);
            view.setAlpha(1f);
        }

        return view;
    }

    public void setSelectPositions(int... positions) {
        selectPositions = positions;
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Without positions set, no tag is reported as selected.
        if (selectPositions == null) {
            return false;
        }

        // Linear membership test: with selectPositions {0, 2}, position 2 returns true and
        // position 1 returns false.
        for (int selectPosition : selectPositions) {
            if (selectPosition == position) {
                return true;
            }
        }
        return false;
    }
}
