package com.bm.android.thermometer.module.similar.curve;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.similar.curve.helper.OverlayPeriodTag;
import com.bm.android.thermometer.sys.widgets.flowtag.OnInitSelectedPosition;

import java.util.List;

/**
 * Text-only adapter for period tags; dateList starts null, so the count is 0 until setData.
 */
public class OverlayCurvePeriodSelectTagAdapter extends BaseAdapter implements OnInitSelectedPosition {
    protected Context context;
    private List<OverlayPeriodTag> dateList;
    private int[] selectPositions;

    public OverlayCurvePeriodSelectTagAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<OverlayPeriodTag> dateList) {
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
        // Called only for positions below getCount(), so dateList is non-null here.
        OverlayPeriodTag curveTag = dateList.get(position);

        View view = View.inflate(context, R.layout.layout_overlay_selector_tag, null);
        TextView textView = view.findViewById(R.id.tv_tag);
        textView.setText(context.getResources().getString(curveTag.display));

        // Both branches set state explicitly; disabled tags are dimmed to half opacity.
        if (!curveTag.enable) {
            view.setEnabled(false);
            view.setAlpha(0.5f);
        } else {
            view.setEnabled(true);
            view.setAlpha(1f);
        }

        return view;
    }

    /**
     * Replaces the whole selection; an empty argument list selects nothing.
     */
    public void setSelectPositions(int... positions) {
        selectPositions = positions;
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectedPosition(int position) {
        if (selectPositions == null) {
            return false;
        }

        // Linear scan, so duplicate positions are harmless.
        for (int selectPosition : selectPositions) {
            if (selectPosition == position) {
                return true;
            }
        }
        return false;
    }
}
