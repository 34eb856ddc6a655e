/*
 * Shows a dialog that lists cycles in a RecyclerView and lets the user pick one or several of
 * them; on Save it passes a changed pick to the callback inherited from AlertV2BaseView. After
 * building the view, the caller must call setPeriodinfos with the preselected indexes and the full
 * list before showing it, because that call creates the adapter that reset, refresh and doConfirm
 * all read. The adapter keeps lists of selected indexes and of the matching PeriodInfo objects in
 * step. In single-pick mode with isSimilarCurve set, taps go to separate cur* lists, which
 * doConfirm copies into the committed lists. When more than one cycle may be picked, a
 * MultiClickListener keeps the hint text and the Save button in line with the adapter's count.
 */
package com.bm.android.thermometer.analysis.similar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.application.ActivityStackManager;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkView;
import com.bm.android.thermometer.module.similar.curve.helper.OverlayCurveAlignTag;
import com.bm.android.thermometer.sys.widgets.RichTextManager;
import com.bm.android.thermometer.widgets.AlertV2BaseView;
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface;
import com.bm.android.thermometer.sys.widgets.pulltorefresh.CustomDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PeriodAlertView extends AlertV2BaseView<List<PeriodInfo>> {
    /**
     * These are the indexes given to setPeriodinfos, and reset restores the adapter to them.
     * doConfirm updates originSelectedPeriodInfos but never writes this array.
     */
    private int[] originSelectedIndexs;
    /**
     * This is the baseline selection that doConfirm compares against to decide whether the pick
     * changed. It is replaced after each reported change.
     */
    private List<PeriodInfo> originSelectedPeriodInfos = new ArrayList<>();
    private PeriodAlertAdapter adapter;
    private RecyclerView rvPeriod;
    private TextView tvHint;
    /**
     * This is the maximum number of cycles that can be picked. A value above 1 turns on multi-pick
     * mode, which shows the hint, uses the other checkbox drawable and adds the count listener.
     */
    private int multiCount;
    /**
     * Save is disabled while fewer than this many are picked, but the check only runs from the
     * multi-pick click listener.
     */
    private int minSelectCount;
    private boolean isDemo;
    /**
     * When true, a demo session may save even if intercept is set.
     */
    private boolean canSelectedWhenDemo = false;
    private boolean isSimilarCurve = false;
    /**
     * When combined with isDemo and a false canSelectedWhenDemo, Save shows a refusal dialog
     * instead of reporting the pick.
     */
    private boolean intercept;
    private OverlayCurveAlignTag alignType;

    /**
     * isDemo must be assigned before initView, because initView reads it to decide whether to show
     * the watermark. The hint stays hidden unless more than one cycle can be picked.
     */
    public PeriodAlertView(Context context, boolean isDemo, boolean intercept, int selectCount, int minSelectCount) {
        super(context);
        dialog.setBackgroundDrawable(null);
        this.isDemo = isDemo;
        this.multiCount = selectCount;
        this.minSelectCount = minSelectCount;
        this.intercept = intercept;
        initView(context);
        if (selectCount > 1) {
            tvHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * canSelectedWhenDemo is set after the delegated constructor has run initView, which does not
     * read it; doConfirm reads it later.
     */
    public PeriodAlertView(Context context, boolean isDemo, boolean intercept, int selectCount, int minSelectCount, boolean canSelectedWhenDemo) {
        this(context, isDemo, intercept, selectCount, minSelectCount);
        this.canSelectedWhenDemo = canSelectedWhenDemo;
    }

    /**
     * isSimilarCurve must be in place before setPeriodinfos, because that method passes it to the
     * adapter it creates.
     */
    public PeriodAlertView(Context context, boolean isDemo, boolean intercept, int selectCount, int minSelectCount, boolean canSelectedWhenDemo, boolean isSimilarCurve) {
        this(context, isDemo, intercept, selectCount, minSelectCount);
        this.canSelectedWhenDemo = canSelectedWhenDemo;
        this.isSimilarCurve = isSimilarCurve;
    }

    /**
     * The overlay screen passes its current alignment; it is only kept here.
     */
    public void setAlignType(OverlayCurveAlignTag alignType) {
        this.alignType = alignType;
    }

    @Override
    protected void initStatusBar(Context context) {
        // The flag is cleared before calling super, so the base class sees it during its own
        // status-bar setup.
        needStatusBar = false;
        super.initStatusBar(context);
    }

    /**
     * Each entry of selectedIndexs must be a valid position in periodInfos, otherwise get throws.
     * The preselected PeriodInfo objects are copied into the baseline before the adapter is built
     * from the same indexes.
     */
    public void setPeriodinfos(int[] selectedIndexs, List<PeriodInfo> periodInfos) {
        this.originSelectedIndexs = selectedIndexs;
        for (int originSelectedIndex : originSelectedIndexs) {
            originSelectedPeriodInfos.add(periodInfos.get(originSelectedIndex));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        adapter = new PeriodAlertAdapter(this.originSelectedIndexs, getContext(), periodInfos, multiCount, minSelectCount, isSimilarCurve);
        rvPeriod.setLayoutManager(linearLayoutManager);
        rvPeriod.setAdapter(adapter);
        CustomDecoration divider = new CustomDecoration(getContext(),
                DividerItemDecoration.VERTICAL); // DividerItemDecoration.HORIZONTAL or VERTICAL
        divider.setDivider(getResources().getDrawable(R.drawable.divider_colorbackground_1dp));
        rvPeriod.addItemDecoration(divider);

        // For example, with multiCount 3 and one preselected index, the hint is formatted with 2
        // remaining. Save is not disabled here, so it starts enabled whatever the initial count.
        if (multiCount > 1) {
            tvHint.setText(getSelectedHint(multiCount, originSelectedIndexs.length));
            adapter.multiClickListener = new PeriodAlertAdapter.MultiClickListener() {
                @Override
                public void click(int selectCount) {
                    tvHint.setText(getSelectedHint(multiCount, selectCount));
                    // For example, with minSelectCount 2 and one cycle picked, Save is disabled
                    // and drawn at half opacity.
                    if (selectCount < minSelectCount) {
                        tvConfirm.setEnabled(false);
                        tvConfirm.setAlpha(0.5f);
                    } else {
                        tvConfirm.setEnabled(true);
                        tvConfirm.setAlpha(1);
                    }
                }
            };
        }

    }

    private CharSequence getSelectedHint(int selectCount, int selectedCount) {
        // The number put into the string is the count still available. The first parameter is the
        // maximum and the second is how many are already picked, so 3 and 1 give 2.
        String content = String.format(getContext().getResources().getString(com.base.strings.femometer.R.string.analysis_curvesoverlay_defaultreminder), (selectCount - selectedCount));

        return RichTextManager.getInstance().getSpannableString(getContext(), content);
    }

    private void initView(Context context) {
        initTitleView(R.layout.alert_period_info, com.base.strings.femometer.R.string.alert_title_select_cycle);
        setConfirmText(com.base.strings.femometer.R.string.common_button_save);
        rvPeriod = (RecyclerView) findViewById(R.id.lv_period);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        // In demo mode the watermark is stretched to the full display width and height.
        if (isDemo) {
            WatermarkView v = (WatermarkView) findViewById(R.id.watermark);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
            params.width = CommonUtil.getDisplayScreenWidth(context);
            params.height = CommonUtil.getDisplayScreenHeight(context);
            v.setLayoutParams(params);
            v.setVisibility(View.VISIBLE);
        }

        // The resize is posted, so it runs on a later main-thread pass. The height becomes 16% of
        // getDisplayScreenHorizonalHeight, so 1000 px gives 160.
        final View rlLayer = findViewById(R.id.rl_layer);
        rlLayer.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlLayer.getLayoutParams();
                params.height = (int) (CommonUtil.getDisplayScreenHorizonalHeight(getContext()) * 0.16);
                rlLayer.setLayoutParams(params);
            }
        });

        // Tapping this layer closes the dialog without saving. trackViewOnClick records the click
        // for analytics.
        rlLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PeriodAlertView.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ActivityStackManager.getTopActivity();

    }

    /**
     * Rebuilds both committed lists from originSelectedIndexs, drops any pending cur* picks and
     * redraws every row. It needs the adapter that setPeriodinfos creates.
     */
    private void reset() {
        adapter.selectedIndexs.clear();
        adapter.selectedPeriodInfos.clear();
        for (int index : originSelectedIndexs) {
            adapter.selectedIndexs.add(index);
            adapter.selectedPeriodInfos.add(adapter.list.get(index));
        }
        adapter.curSelectedIndexs.clear();
        adapter.curSelectedPeriodInfos.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void doConfirm() {
        // A blocked demo save closes the dialog, shows the refusal dialog with a listener that
        // does nothing, and resets the picks. No callback is made.
        if (isDemo && !canSelectedWhenDemo && intercept) {
            dismiss();
            new DemoSelecterRefuseDialog(getContext(), new FeoDialogInterface.OnClickListener() {
                @Override
                public void onClick(FeoDialogInterface dialog, int which) {
                }
            }).show();
            reset();
            return;
        }
        if (callback != null && rvPeriod.getAdapter() != null) {
            //对于相似曲线，重选的时候清除上一次选的
            if (isSimilarCurve && !((PeriodAlertAdapter) rvPeriod.getAdapter()).curSelectedPeriodInfos.isEmpty()) {
                ((PeriodAlertAdapter) rvPeriod.getAdapter()).selectedPeriodInfos.clear();
                ((PeriodAlertAdapter) rvPeriod.getAdapter()).selectedPeriodInfos.addAll(((PeriodAlertAdapter) rvPeriod.getAdapter()).curSelectedPeriodInfos);
                ((PeriodAlertAdapter) rvPeriod.getAdapter()).selectedIndexs.clear();
                ((PeriodAlertAdapter) rvPeriod.getAdapter()).selectedIndexs.addAll(((PeriodAlertAdapter) rvPeriod.getAdapter()).curSelectedIndexs);
            }
            // When isSimilarCurve is set, any pending cur* picks have just been copied into the
            // committed lists. Closing without confirming therefore leaves the committed lists as
            // they were.
            List<PeriodInfo> periodInfos = ((PeriodAlertAdapter) rvPeriod.getAdapter()).selectedPeriodInfos;
            // With equal sizes, the pick counts as unchanged when every new item is found in the
            // baseline through PeriodInfo.equals. For example, a baseline of A,B and a new pick of
            // B,A is unchanged: single-pick mode then makes no callback, while multi-pick mode
            // calls doCallback(null).
            if (periodInfos.size() == originSelectedPeriodInfos.size()) {
                boolean same = true;
                for (PeriodInfo periodInfo : periodInfos) {
                    if (!originSelectedPeriodInfos.contains(periodInfo)) {
                        same = false;
                    }
                }
                // A changed pick is reported and then becomes the new baseline, so confirming
                // again without edits reports nothing.
                if (!same) {
                    callback.doCallback(periodInfos);
                    originSelectedPeriodInfos.clear();
                    originSelectedPeriodInfos.addAll(periodInfos);
                } else if (multiCount > 1) {
                    //相似曲线操作
                    callback.doCallback(null);//无操作状态
                }
            } else {
                // A different size is always treated as a change.
                callback.doCallback(periodInfos);
                originSelectedPeriodInfos.clear();
                originSelectedPeriodInfos.addAll(periodInfos);
            }
        }
        // The dialog closes on every path through this method.
        dismiss();
    }

    /**
     * Redraws all rows from the adapter's current lists. It needs setPeriodinfos to have run
     * first.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }


    /**
     * Holds the committed lists (selectedIndexs, selectedPeriodInfos) and the pending lists
     * (curSelectedIndexs, curSelectedPeriodInfos). The outer view reads and writes these private
     * fields directly.
     */
    static class PeriodAlertAdapter extends RecyclerView.Adapter<PeriodAlertAdapter.ViewHolder> {
        private Context context;
        private List<PeriodInfo> list;
        /**
         * Holds the last row view that was bound as selected or clicked. Single-pick mode uses it
         * to uncheck the previous row.
         */
        private PeriodAlterItem selectedPeriodItem;
        private MultiClickListener multiClickListener;
        /**
         * A cycle longer than this many days cannot be picked: its checkbox is disabled and a tap
         * shows a toast.
         */
        private static final int MAX_PERIOD_DURATION = 90;//周期时长
        /**
         * A value of 1 means single-pick mode and any larger value means multi-pick mode.
         */
        private int maxSelector = 1;
        private int minSelector = 1;
        private List<Integer> selectedIndexs = new ArrayList<>();
        private List<Integer> curSelectedIndexs = new ArrayList<>();
        private boolean isSimilarCurve;
        private List<PeriodInfo> selectedPeriodInfos = new ArrayList<>();
        private List<PeriodInfo> curSelectedPeriodInfos = new ArrayList<>();

        /**
         * Both committed lists are filled from the same indexes in the same order, so position i
         * of one matches position i of the other.
         */
        private PeriodAlertAdapter(int[] indexs, Context context, List<PeriodInfo> dataList, int selectCount, int minSelectCount, boolean isSimilar) {
            for (int index : indexs) {
                selectedIndexs.add(index);
            }

            this.context = context;
            this.list = dataList;
            this.maxSelector = selectCount;
            this.minSelector = minSelectCount;
            this.isSimilarCurve = isSimilar;
            for (int index : indexs) {
                selectedPeriodInfos.add(dataList.get(index));
            }
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            public ViewHolder(View itemView) {
                super(itemView);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Rows in multi-pick mode use the other checkbox drawable.
            return new ViewHolder(new PeriodAlterItem(context, maxSelector > 1));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            final PeriodAlterItem periodAlterItem = (PeriodAlterItem) holder.itemView;

            final PeriodInfo periodInfo = list.get(position);
            periodAlterItem.setData(list.get(position));
            // The checked state comes only from the committed indexes, so pending cur* picks are
            // not restored when a row is rebound.
            if (selectedIndexs.contains(position)) {
                selectedPeriodItem = periodAlterItem;
                periodAlterItem.rbSelectedBox.setChecked(true);
            } else {
                periodAlterItem.rbSelectedBox.setChecked(false);
            }
            // For example, a 91-day cycle gets a disabled checkbox, while a 90-day cycle can still
            // be picked.
            if (periodInfo.getPeriodDuration() > MAX_PERIOD_DURATION) {
                periodAlterItem.rbSelectedBox.setEnabled(false);
            } else {
                periodAlterItem.rbSelectedBox.setEnabled(true);
            }

            periodAlterItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (periodInfo.getPeriodDuration() > MAX_PERIOD_DURATION) {
                        ToastManager.showToastLong(context, com.base.strings.femometer.R.string.analysis_chartslikeme_toast1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // In single-pick mode, tapping the cycle that is already committed does
                    // nothing. Otherwise the previous row is unchecked and this row is checked.
                    // With isSimilarCurve set, the pick stays pending until doConfirm copies it
                    // over.
                    if (maxSelector == 1) {
                        if (selectedPeriodInfos.contains(periodAlterItem.periodInfo)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }

                        if (selectedPeriodItem != null) {
                            selectedPeriodItem.rbSelectedBox.setChecked(false);
                        }
                        periodAlterItem.rbSelectedBox.setChecked(true);
                        if (isSimilarCurve) {
                            curSelectedPeriodInfos.clear();
                            curSelectedPeriodInfos.add(periodAlterItem.periodInfo);
                            curSelectedIndexs.clear();
                            // getBindingAdapterPosition gives the holder's current position rather
                            // than the position captured when the row was bound.
                            curSelectedIndexs.add(holder.getBindingAdapterPosition());
                        } else {
                            selectedPeriodInfos.clear();
                            selectedPeriodInfos.add(periodAlterItem.periodInfo);
                            selectedIndexs.clear();
                            selectedIndexs.add(holder.getBindingAdapterPosition());
                        }
                        selectedPeriodItem = periodAlterItem;
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // Multi-pick mode refuses cycles that have no temperature-measured days and
                    // shows a short toast instead.
                    if (periodInfo.getMetaInfo().getTemperatureMeasureDays() == 0) {
                        ToastManager.showToastShort(context, com.base.strings.femometer.R.string.analysis_curvesoverlay_toastfornoBBT);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // A tap on an unchecked row is ignored once the maximum is reached, and
                    // unchecking is always allowed. For example, with a maximum of 3 and 3 picked,
                    // tapping a fourth row returns early.
                    int size = selectedPeriodInfos.size();
                    boolean isChecked = periodAlterItem.rbSelectedBox.isChecked();
                    if (!isChecked) {
                        if (size == maxSelector) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    }
                    if (isChecked) {
                        periodAlterItem.rbSelectedBox.setChecked(false);
                        selectedPeriodInfos.remove(periodAlterItem.periodInfo);
                        // The cast to Integer makes this remove(Object), which removes the
                        // matching value. Without it, remove(int) would remove the element at that
                        // index.
                        selectedIndexs.remove((Integer) holder.getBindingAdapterPosition());
                    } else {
                        periodAlterItem.rbSelectedBox.setChecked(true);
                        selectedPeriodInfos.add(periodAlterItem.periodInfo);
                        selectedIndexs.add(holder.getBindingAdapterPosition());
                    }
                    //添加回调监听
                    if (multiClickListener != null) {
                        // The listener receives the new count, and the outer view uses it to
                        // update the hint and the Save state.
                        multiClickListener.click(selectedIndexs.size());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public interface MultiClickListener {
            void click(int selectedCount);
        }
    }

    /**
     * Shows one cycle row: its date range, a text with its duration and measured days, and a
     * selection checkbox.
     */
    static class PeriodAlterItem extends LinearLayout {
        TextView tvTime;
        TextView tvDuration;
        CheckBox rbSelectedBox;
        /**
         * setData sets this, and the click handler looks it up in the selected lists.
         */
        private PeriodInfo periodInfo;


        /**
         * The flag is true in multi-pick mode and switches the checkbox to the other drawable.
         */
        public PeriodAlterItem(Context context, boolean isMaxSelectorLagerThanOne) {
            super(context);
            init(context);
            if (isMaxSelectorLagerThanOne) {
                rbSelectedBox.setButtonDrawable(com.base.libs.R.drawable.selector_curve_edit_is_abnormal);
            }

        }

        private void init(Context context) {
            LayoutInflater.from(context).inflate(R.layout.ui_item_period_alter, this);
            tvTime = (TextView) findViewById(R.id.tv_time);
            tvDuration = (TextView) findViewById(R.id.tv_duration);
            rbSelectedBox = (CheckBox) findViewById(R.id.rb_selected);
        }


        /**
         * The date range uses '-' as its separator. The second line joins the cycle-length text
         * and the measured-days text with "、", and each number is followed by its day unit.
         */
        public void setData(PeriodInfo periodInfo) {
            this.periodInfo = periodInfo;
            tvTime.setText(TimeUtil.getPeriodStartEndTime(getContext(), periodInfo, '-'));
            StringBuilder s = new StringBuilder();
            s.append(String.format(getResources().getString(com.base.strings.femometer.R.string.statistics_cycle_cycle),
                    periodInfo.getPeriodDuration(),
                    getDayUnit(periodInfo.getPeriodDuration())));
            s.append("、").append(getResources().getString(com.base.strings.femometer.R.string.cycleanalysis_text_bbtday)).append(periodInfo.getMetaInfo().getTemperatureMeasureDays()).append(getDayUnit(periodInfo.getMetaInfo().getTemperatureMeasureDays()));
            tvDuration.setText(s.toString());
        }


        /**
         * Counts above 1 use the plural unit string, and 0 or 1 use the singular one. For example,
         * 1 gives day1 and 28 gives day2.
         */
        private String getDayUnit(int measureDays) {
            return measureDays > 1 ? getResources().getString(com.base.strings.femometer.R.string.common_unit_day2) : getResources().getString(com.base.strings.femometer.R.string.common_unit_day1);
        }


    }


}
