/*
 * Binds a list of PeriodInfo entries to rows that show a date span and a PeriodLengthView. refresh
 * replaces the list wholesale, and onBindViewHolder reads it by position. Row 0 gets a red dot
 * when its start time is newer than the stored HISTORY_RED_DOT timestamp. Tapping row 0 records
 * that start time and broadcasts AnalyzeRedPointRefresh. Tapping any row opens the full or the
 * simple detail screen, with the period serialized to JSON.
 */
package com.bm.android.thermometer.analysis.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PeriodStageType;
import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.ChannelEventTag;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.PeriodLengthView;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointRefresh;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class IntellHistoryAdapter extends RecyclerView.Adapter<IntellHistoryAdapter.ViewHolder> {
    private List<PeriodInfo> periodInfos = new ArrayList<>();
    private boolean isDemo;
    private MarkManager markManager;
    /**
     * The hosting activity sets this after construction. When it is null, no channel extra is
     * added to the detail intent.
     */
    public ClientSaNames.EnterPrimeCenterChannel channel;

    public IntellHistoryAdapter(MarkManager markManager, boolean isDemo) {
        this.markManager = markManager;
        this.isDemo = isDemo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_intell_history, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //通过指定位置的bean构建Item的具体样式
        final PeriodInfo periodInfo = periodInfos.get(position);
        // Only the first row is checked. For example, a stored mark of 100 and a start of 200 show
        // the dot. A mark of 0, which means it was never set, hides it, and so does a mark at or
        // after the start.
        if (position == 0 && markManager.getTimestamp(MarkEnum.HISTORY_RED_DOT) != 0
                && markManager.getTimestamp(MarkEnum.HISTORY_RED_DOT) < periodInfo.getMenstruationStartTime()) {
            holder.redDot.setVisibility(View.VISIBLE);
        } else {
            holder.redDot.setVisibility(View.GONE);
        }
        // The end date is the start plus duration minus one day. A 28-day duration that starts on
        // day 1 therefore ends on day 28, inclusive.
        holder.tvTime.setText(getTime(holder.itemView.getContext(),
                periodInfo.getMenstruationStartTime(),
                TimeUtil.getTimestamp(TimeUtil.addDays(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()), periodInfo.getPeriodDuration() - 1
                ).getTimeInMillis())));
        holder.periodLengthView.setData(periodInfo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's position at click time rather than the bound position, which
                // can be out of date after the list changes.
                if (holder.getAbsoluteAdapterPosition() == 0) {
                    // Storing this start time makes the mark equal to it, so the dot stays hidden
                    // on rebind until a newer period reaches the top.
                    markManager.setTimestamp(MarkEnum.HISTORY_RED_DOT, periodInfo.getMenstruationStartTime());
                    holder.redDot.setVisibility(View.GONE);
                    ChannelEventTag.sendEvent(null, new AnalyzeRedPointRefresh());
                }
                // Demo rows always open the full detail screen. Real rows open it only when their
                // stage is not BLANK and they are not a pregnancy, and otherwise open the simple
                // screen. getMetaInfo must not be null for non-demo rows.
                if (isDemo || (periodInfo.getMetaInfo().getStage() != PeriodStageType.BLANK && !periodInfo.getMetaInfo().isPregnancy())) {
                    Intent intent = new Intent(view.getContext(), HistoryPeriodActivity.class);
                    intent.putExtra("content", GsonUtil.getGson().toJson(periodInfo));
                    // Android requires the new-task flag when an activity is started from a
                    // context that is not an Activity.
                    if (!(view.getContext() instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    if (channel != null) {
                        intent.putExtra("enter_center_channel", channel.getValue());
                    }
                    view.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(view.getContext(), SimpleHistoryPeriodActivity.class);
                    intent.putExtra("content", GsonUtil.getGson().toJson(periodInfo));
                    view.getContext().startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    //动态设置时间
    private String getTime(Context context, int start, int end) {
        // Formats both second-based timestamps in the same year-month-day format and joins them
        // with " - ".
        return new StringBuffer().append(TimeUtil.showYearMonthDayComplexFormat(context, start)).
                append(" - ").
                append(TimeUtil.showYearMonthDayComplexFormat(context, end)).toString();
    }

    @Override
    public int getItemCount() {
        return periodInfos.size();
    }


    /**
     * Copies the given elements into the adapter's own list, so later adds or removes on the
     * caller's list do not reach the rows. A null list throws in addAll. The full data-set change
     * notice redraws every row.
     */
    public void refresh(List<PeriodInfo> list) {
        periodInfos.clear();
        periodInfos.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        View redDot;
        PeriodLengthView periodLengthView;

        /**
         * Looks up the three child views once per holder, so binding does not repeat findViewById.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            redDot = itemView.findViewById(R.id.red_dot);
            periodLengthView = itemView.findViewById(R.id.period_length_view);
        }
    }

}
