/*
 * Builds an expandable list whose group rows show a text label from ui_common_analysis_item and
 * whose child rows are PregnancyRateItemView views filled from ConceptionRateWrapper data. Tapping
 * a group row calls collapse, flips its arrow, and may hand the first child's PeriodInfo to the
 * registered OnParentClickListener. Callers set the animation timestamp and sexInfo before binding
 * so that one matching child row can play its animation once.
 */
package com.bm.android.thermometer.module.home.extend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvatix.be.model.PeriodInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.SexRecordHelper;
import com.bm.android.thermometer.module.home.extend.wrapper.ConceptionRateWrapper;
import com.bm.android.thermometer.module.home.widgets.PregnancyRateItemView;
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 受孕率数据适配器
 */

public class PregnancyRateAdapter extends ExpandableRecyclerAdapter<String, ConceptionRateWrapper> {
    //需要做动画的条目的时间戳
    private int needAnimItemTimeStamp;
    /**
     * Passed to SexRecordHelper.hasRecordExpectNoSex when a child is bound; the animation plays
     * only when that check is true.
     */
    private String sexInfo;

    public PregnancyRateAdapter(Context context) {
        super(context);
    }

    /**
     * 设置需要做动画的条目的时间戳
     * @param needAnimItemTimeStamp
     */
    public void setNeedAnimItemTimeStamp(int needAnimItemTimeStamp) {
        this.needAnimItemTimeStamp = needAnimItemTimeStamp;
    }
    public void setSexInfo(String sexInfo) {
        this.sexInfo = sexInfo;
    }


    @Override
    protected BaseViewHolder inflateParentViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_common_analysis_item, parent, false);
        return new BaseViewHolder(rootView);
    }

    @Override
    protected BaseViewHolder inflateChildViewHolder(ViewGroup parent, int viewType) {
        PregnancyRateItemView itemView = new PregnancyRateItemView(parent.getContext());
        return new BaseViewHolder(itemView);
    }

    @Override
    protected void bindParentViewHolder(final BaseViewHolder holder, final Item item, String parent, final int position) {
        final ImageView ivExpanded = (ImageView) holder.itemView.findViewById(R.id.iv_expanded);
        //箭头朝向
        setUpOrDownIcon(ivExpanded, item.isCollapse());

        TextView tvTimeMonth = (TextView) holder.itemView.findViewById(R.id.tv_time_month);
        tvTimeMonth.setText(parent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The collapse state is toggled first so the arrow below reads the new value of
                // item.isCollapse().
                collapse(holder, position);
                //箭头朝向
                setUpOrDownIcon(ivExpanded, item.isCollapse());
                // The callback fires only when a listener is set, the group has children and its
                // first child is in only-show-unit mode; other groups just expand or collapse.
                if(onParentClickListener!=null&&!item.getChildList().isEmpty()){
                    ConceptionRateWrapper wrapper = (ConceptionRateWrapper)item.getChildList().get(0);
                    if(wrapper.isOnlyShowUnit()){
                        onParentClickListener.onParentClick(wrapper.getPeriodInfo());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void bindChildViewHolder(BaseViewHolder holder, Item item, ConceptionRateWrapper child, int originalPosition, int position) {
        PregnancyRateItemView itemView = (PregnancyRateItemView)holder.itemView;
        //只对指定时间戳的条目做一次动画
        if(child.getTimestamp() == needAnimItemTimeStamp){
            if(SexRecordHelper.hasRecordExpectNoSex(sexInfo)) {
                itemView.setNeedAnim(true);
                // Clearing the field makes the animation one-shot: later rebinds of the same row,
                // such as after scrolling, no longer match the stored timestamp.
                needAnimItemTimeStamp = 0;
            }
        }
        // The second argument is true for the last child of its group, found by comparing the
        // child's index in the group's list with that list's last index.
        itemView.setData(child, item.getChildList().indexOf(child) == item.getChildList().size()-1);
    }

    private OnParentClickListener onParentClickListener;
    public void setOnParentClickListener(OnParentClickListener onParentClickListener) {
        this.onParentClickListener = onParentClickListener;
    }
    public interface OnParentClickListener{
        void onParentClick(PeriodInfo periodInfo);
    }
}
