/*
 * Lists past periods in a RecyclerView, one row per PeriodInfo, each showing its date range and a
 * PeriodLengthView. The first row gets a red dot when its start is later than the stored
 * HISTORY_RED_DOT mark. refresh replaces the whole list. Tapping the first row saves its start
 * time to MarkManager, hides the dot and posts AnalyzeRedPointRefresh. Any tap then opens a detail
 * activity, with the period serialized to JSON under "content".
 */
package com.bm.android.thermometer.module.analyze.history;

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

import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointRefresh;
import com.bm.android.thermometer.analysis.widgets.PeriodLengthView;
import com.bm.android.thermometer.storage.mark.MarkEnum;
import com.bm.android.thermometer.storage.mark.MarkManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IntellHistoryAdapter extends RecyclerView.Adapter<IntellHistoryAdapter.ViewHolder> {

    /**
     * This is optional. When set, its value is passed to HistoryPeriodActivity as
     * enter_center_channel.
     */
    public ClientSaNames.EnterPrimeCenterChannel channel;
    /**
     * The adapter keeps its own list, which refresh refills, so later changes to the list the
     * caller passed in do not reach it.
     */
    private List<PeriodInfo> periodInfos = new ArrayList<>();
    private MarkManager markManager;
    /**
     * In demo mode every row opens HistoryPeriodActivity and never the simple screen.
     */
    private boolean isDemo;

    public IntellHistoryAdapter(MarkManager markManager, boolean isDemo) {
        this.markManager = markManager;
        this.isDemo = isDemo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intell_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PeriodInfo periodInfo = periodInfos.get(position);

        // The dot shows only at position 0, and only when a non-zero mark is stored and is earlier
        // than this period's start. For example, a mark of 100 with a start of 150 shows the dot,
        // while a start of 100 hides it.
        if (position == 0 && markManager.getTimestamp(MarkEnum.HISTORY_RED_DOT) != 0 && markManager.getTimestamp(MarkEnum.HISTORY_RED_DOT) < periodInfo.getMenstruationStartTime()) {
            holder.redDot.setVisibility(View.VISIBLE);
        } else {
            holder.redDot.setVisibility(View.GONE);
        }
        // The end date is the start plus duration minus one day, so a 5-day period starting on the
        // 1st shows "1st - 5th".
        holder.tvTime.setText(getTime(holder.itemView.getContext(), periodInfo.getMenstruationStartTime(), TimeUtil.getTimestamp(TimeUtil.addDays(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()), periodInfo.getPeriodDuration() - 1).getTimeInMillis())));

        holder.periodLengthView.setData(periodInfo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reads the holder's position at click time, not the position captured when
                // the row was bound.
                if (holder.getAbsoluteAdapterPosition() == 0) {
                    // Saving this start time makes the mark equal to it, so the strict < test
                    // keeps the dot hidden on later binds.
                    markManager.setTimestamp(MarkEnum.HISTORY_RED_DOT, periodInfo.getMenstruationStartTime());
                    holder.redDot.setVisibility(View.GONE);
                    EventBus.getDefault().post(new AnalyzeRedPointRefresh());
                }

                // Periods at the BLANK stage, or marked as pregnancy, open the simple screen
                // unless the adapter is in demo mode.
                if (!isDemo && (periodInfo.getMetaInfo().getStage() == PeriodStageType.BLANK || periodInfo.getMetaInfo().isPregnancy())) {
                    Intent intent = new Intent(v.getContext(), SimpleHistoryPeriodActivity.class);
                    intent.putExtra("content", GsonUtil.getGson().toJson(periodInfo));
                    v.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(v.getContext(), HistoryPeriodActivity.class);
                    intent.putExtra("content", GsonUtil.getGson().toJson(periodInfo));
                    // Without a channel, the extra is left out entirely.
                    if (channel != null) {
                        intent.putExtra("enter_center_channel", channel.getValue());
                    }
                    v.getContext().startActivity(intent);
                }
                // Reports the click to the Sensors Data analytics SDK after the activity has been
                // started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private String getTime(Context context, int timestamp1, int timestamp2) {
        return new StringBuffer().append(TimeUtil.showYearMonthDayComplexFormat(context, timestamp1)).append(" - ").append(TimeUtil.showYearMonthDayComplexFormat(context, timestamp2)).toString();
    }

    @Override
    public int getItemCount() {
        return periodInfos.size();
    }

    /**
     * Clears the list before adding the new items, then redraws every row.
     */
    public void refresh(List<PeriodInfo> periodInfos) {
        this.periodInfos.clear();
        this.periodInfos.addAll(periodInfos);
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        View redDot;
        PeriodLengthView periodLengthView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            redDot = itemView.findViewById(R.id.red_dot);
            periodLengthView = (PeriodLengthView) itemView.findViewById(R.id.period_length_view);
        }
    }
}
