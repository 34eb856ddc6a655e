/*
 * RecyclerView adapter with one row per PeriodInfo, showing the date range and length, the
 * ovulation date and curve type, and a curve image. It does not draw curves: each bind hands the
 * row's ImageView and loading view to the PeriodSummaryCurveGenerator, which fills them later.
 * Periods of 90 days or more get a too-long notice instead of a curve. Tapping a row's image, once
 * it has one, opens a preview of it from the top activity.
 */
package com.bm.android.thermometer.module.period.summary;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.application.ActivityStackManager;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.preview.LollyPreviewManager;
import com.bm.android.thermometer.utils.PeriodInfoUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PeriodSummaryAdapter extends RecyclerView.Adapter<PeriodSummaryAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so it is the same list the caller passed in.
     */
    private List<PeriodInfo> data;
    private PeriodSummaryCurveGenerator generator;

    public PeriodSummaryAdapter(Context context, List<PeriodInfo> data, PeriodSummaryCurveGenerator generator) {
        this.context = context;
        this.data = data;
        this.generator = generator;
    }

    /**
     * Called on every bind of a period under 90 days; because rows are recycled, the same
     * ImageView and loading view can arrive with different periods over time.
     */
    public interface PeriodSummaryCurveGenerator {
        public void generatorCurve(PeriodInfo item, ImageView ivItem, View loading);
    }

    @Override
    public PeriodSummaryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_period_summary, parent, false);
        return new PeriodSummaryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PeriodInfo periodInfo = data.get(position);
        holder.setData(periodInfo);
        // Each bind first puts the row into the loading state; the loading view is hidden again
        // below for long periods or by the generator once the image is set.
        holder.ivCurve.setVisibility(View.INVISIBLE);
        holder.lavLoading.setVisibility(View.VISIBLE);
        holder.lavLoading.startAnimation();

        // The boundary is inclusive, e.g. 90 days shows the notice while 89 days requests a curve.
        if (periodInfo.getPeriodDuration() >= 90) {// 不显示经期时长超过90天的曲线
            holder.ivCurve.setVisibility(View.INVISIBLE);
            holder.tvTooLong.setVisibility(View.VISIBLE);
            holder.lavLoading.setVisibility(View.GONE);
        } else {
            holder.ivCurve.setVisibility(View.VISIBLE);
            holder.tvTooLong.setVisibility(View.GONE);
            if (generator != null) {
                generator.generatorCurve(periodInfo, holder.ivCurve, holder.lavLoading);
            }
        }

        // The listener is replaced on every bind and reads the image at click time, so it always
        // previews what the row currently shows.
        holder.ivCurve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no image yet, the tap is only reported to SensorsDataAutoTrackHelper.
                if (holder.ivCurve.getDrawable() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The preview is opened from ActivityStackManager's top activity rather than from
                // the adapter's context, and nothing opens when there is none.
                Activity topActivity = ActivityStackManager.getTopActivity();
                if (topActivity != null) {
                    LollyPreviewManager.preview(
                            topActivity,
                            null,
                            holder.ivCurve.getDrawable(),
                            holder.ivCurve,
                            true,
                            holder.itemView.getContext().getApplicationContext(),
                            true
                    );
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return data == null ? 0 : data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_curve)
        ImageView ivCurve;
        @BindView(R.id.tv_too_long)
        TextView tvTooLong;
        @BindView(R.id.tv_period)
        TextView tvPeriod;
        @BindView(R.id.tv_ovulation)
        TextView tvOvulation;
        @BindView(R.id.tv_curve_type)
        TextView tvCurveType;
        @BindView(R.id.lav_loading)
        LoadingView lavLoading;

        /**
         * Date range, then duration and day unit with no space between them, e.g. the range
         * followed by " (5" and the unit text and ")".
         */
        private static String format = "%s (%d%s)";

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * When isCurrentAndBlank holds, only the date range is shown, without the duration.
         */
        private void setData(PeriodInfo periodInfo) {
            if (PeriodInfoUtil.INSTANCE.isCurrentAndBlank(periodInfo)) {
                tvPeriod.setText(TimeUtil.getPeriodStartEndTime(itemView.getContext(), periodInfo, '-'));
            } else {
                tvPeriod.setText(String.format(
                        format,
                        TimeUtil.getPeriodStartEndTime(itemView.getContext(), periodInfo, '-'),
                        periodInfo.getPeriodDuration(),
                        TimeUtil.getDayUnit(itemView.getContext(), periodInfo.getPeriodDuration())));
            }

            // The ovulation date and curve type appear only for the NORMAL display type; any other
            // type shows a dash in both.
            if (periodInfo.getMetaInfo().getDisplayCurveType() == PeriodInfo.DisplayCurveType.NORMAL.getValue()) {
                tvOvulation.setText(TimeUtil.showYearMonthDayFormat(itemView.getContext(), periodInfo.getOvulationTime()));
                tvCurveType.setText(itemView.getContext().getResources().getString(R.string.curvetype_text_normalovulation));
            } else {
                tvOvulation.setText("-");
                tvCurveType.setText("-");
            }

        }
    }
}
