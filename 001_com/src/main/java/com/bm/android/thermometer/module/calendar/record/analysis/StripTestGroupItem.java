/*
 * Shows one day's group of strip-test results. A header holds the time and either a cycle-day
 * label or a days-past-ovulation label, and below it sits a vertical list of StripTestItem rows or
 * a single add-record placeholder. setStripTestResult and setAppendView each empty the row
 * container before rebuilding it, so calling either again replaces the group rather than adding to
 * it. A row deletion starts in a row's own listener, removes that row here, and is then passed to
 * the one OnItemDeleteListener the owner registered.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.PDGTestResult;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.event.VirtualAppendEvent;
import com.bm.android.thermometer.module.calendar.OnVirtualAppendListener;
import com.bm.android.thermometer.module.calendar.record.IAnalysisItemSetting;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.comparator.TestPaperComparator;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class StripTestGroupItem extends Hilt_StripTestGroupItem implements IAnalysisItemSetting {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.ll_real_content)
    LinearLayout groupStripTestItem;
    @BindView(R.id.ll_time)
    LinearLayout groupTime;
    /**
     * Receives every row deletion from this group; while it is null, rows are still removed from
     * the screen but nobody is told.
     */
    private OnItemDeleteListener onItemDeleteListener;
    @Inject
    UserStorage userStorage;

    public StripTestGroupItem(Context context) {
        this(context, null);
    }

    public StripTestGroupItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StripTestGroupItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_analysis_lh_test, this);
        ButterKnife.bind(this);
    }

    /**
     * timestamp is the header time, and 0 means take it from the first result after sorting. The
     * flags pass straight through to every row, and isSupportDelete is checked again here when a
     * row reports a delete.
     */
    public <T extends StripTestResult> void setStripTestResult(final List<T> results, final boolean isSupportDelete,
                                                               final boolean isSupportEdit, final boolean isSupportFilter,
                                                               final boolean isForceIvy2Layout, int timestamp, boolean isAsyncHcg) {
        // Clearing first means a repeated call shows only the new results; with an empty list the
        // group is left with no rows but keeps its previous header text.
        removeAllStripTestItem();
        // The caller's list is sorted in place, so the caller sees the new order after this call.
        Collections.sort(results, new TestPaperComparator());
        if (results.isEmpty()) {
            return;
        }
        // The label style for the whole group is decided by the class of the first sorted result
        // only, so a list mixing result types is labelled by whichever sorts first.
        boolean isPregnancy = results.get(0) instanceof PregnancyTestResult;
        boolean isPdg = results.get(0) instanceof PDGTestResult;
        if (timestamp == 0) {
            timestamp = results.get(0).getTimestamp();
        }
        tvTime.setText(getTime(getContext(), timestamp));
        // Pregnancy and PDG groups are labelled relative to ovulation, and all other strip types
        // show the cycle day.
        if (isPregnancy || isPdg) {
            PeriodInfo period = PeriodInfoManager.Companion.getInstance().getPeriodByDate(getContext(), new Date(TimeUtil.getTimeInMillis(timestamp)));
            // The label appears only when a period is found, it has an ovulation time, and the
            // test is not earlier than ovulation; otherwise the label is hidden rather than left
            // showing old text.
            if (period != null && period.getOvulationTime() != 0 && period.getOvulationTime() <= timestamp) {
                tvPeriod.setVisibility(VISIBLE);
                int ovulationDay = TimeUtil.daysBetween(timestamp, period.getOvulationTime());
                // A result of 0 means the test falls on the ovulation day and gets the plain
                // ovulation text; a result of 3, for example, fills the hcg_dpo format with 3.
                if (ovulationDay == 0) {
                    tvPeriod.setText(R.string.calendar_text_ovulation);
                } else {
                    tvPeriod.setText(String.format(getResources().getString(R.string.hcg_dpo), ovulationDay));
                }
            } else {
                tvPeriod.setVisibility(GONE);
            }
        } else {
            tvPeriod.setVisibility(VISIBLE);
            tvPeriod.setText(getCycleDays(getContext(), timestamp));
        }

        // A new StripTestItem is built for each result rather than reused, so each row keeps its
        // own result and its own delete callback.
        for (T result : results) {
            StripTestItem stripTestItem = new StripTestItem(getContext());
            stripTestItem.setForceIvy2Layout(isForceIvy2Layout);
            stripTestItem.setStripTestResult(result, isSupportDelete, isSupportEdit, isSupportFilter, isAsyncHcg);
            stripTestItem.setOnDeleteListener(new StripTestItem.OnDeleteListener() {
                @Override
                public void onDelete(View view, StripTestResult stripTestResult) {
                    // Rows only raise a delete after a long-press confirmation, and that
                    // confirmation is itself gated on the same flag; this check keeps the group
                    // from changing when deletes are not supported.
                    if (!isSupportDelete) return;
                    groupStripTestItem.removeView(view);
                    if (onItemDeleteListener != null) {
                        onItemDeleteListener.onItemDelete(stripTestResult);
                    }
                }
            });
            groupStripTestItem.addView(stripTestItem);
        }
    }

    /**
     * Replaces the group with one placeholder row whose header uses the model's time and cycle
     * day. A tap on it posts a VirtualAppendEvent carrying the model's type and its time in
     * milliseconds on BelvatixEventBus instead of editing anything locally.
     */
    public void setAppendView(BodyStatusModel model) {
        removeAllStripTestItem();
        tvTime.setText(getTime(getContext(), model.getTimestamp()));
        tvPeriod.setText(getCycleDays(getContext(), model.getTimestamp()));
        tvPeriod.setVisibility(VISIBLE);
        StripTestItem stripTestItem = new StripTestItem(getContext());
        stripTestItem.setVirtualAppend();
        stripTestItem.setOnVirtualAppendListener(new OnVirtualAppendListener() {
            @Override
            public void virtualAppendClick() {
                VirtualAppendEvent virtualAppendEvent = new VirtualAppendEvent();
                virtualAppendEvent.setType(model.getType());
                virtualAppendEvent.setTimeMillis(TimeUtil.getTimeInMillis(model.getTimestamp()));
                BelvatixEventBus.post(new BelvatixEvent(virtualAppendEvent));
            }
        });
        groupStripTestItem.addView(stripTestItem);
    }

    public void removeAllStripTestItem() {
        groupStripTestItem.removeAllViews();
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    @Override
    public void resetTimeAndCycleDays(int timeWidth, int cycleDaysWidth) {
        // Both header texts take the larger of the two widths so they line up across groups; for
        // example, 120 and 90 make both 120.
        int width = timeWidth > cycleDaysWidth ? timeWidth : cycleDaysWidth;
        tvTime.setWidth(width);
        tvPeriod.setWidth(width);
    }

    @Override
    public void setTimestamp(int timestamp) {

    }

    /**
     * Called once per deleted row with that row's result, after the row has already been removed
     * from the container.
     */
    public interface OnItemDeleteListener {
        void onItemDelete(StripTestResult stripTestResult);
    }
}
