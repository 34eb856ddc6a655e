/*
 * Shows body-status records grouped under header strings in an expandable RecyclerView, with one
 * type-specific analysis view per record. getItemViewType turns a flat adapter position into
 * either -1 for a header or the child record's status type value. inflateChildViewHolder builds a
 * view for that type, and bindChildViewHolder casts the view back and hands it the child's parsed
 * data. Strip-test rows can also delete single results: the stored record detail is rewritten,
 * saved and uploaded, and the row is removed once it has no results left. Set the public flags and
 * listeners before binding, because they are read only while rows are bound.
 */
package com.bm.android.thermometer.widgets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.bodystatus.AbdominalCircumference;
import cn.belvatix.be.model.bodystatus.AlcoholInfo;
import cn.belvatix.be.model.bodystatus.ArtificialPregnancy;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.BodyStatus.StatusType;
import cn.belvatix.be.model.bodystatus.CervicalMucus;
import cn.belvatix.be.model.bodystatus.CervicalPosition;
import cn.belvatix.be.model.bodystatus.DailyNotes;
import cn.belvatix.be.model.bodystatus.Emotions;
import cn.belvatix.be.model.bodystatus.ExerciseInfo;
import cn.belvatix.be.model.bodystatus.MedicationInfo;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;
import cn.belvatix.be.model.bodystatus.OvulationInfo;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;
import cn.belvatix.be.model.bodystatus.Saliva;
import cn.belvatix.be.model.bodystatus.SpottingInfo;
import cn.belvatix.be.model.bodystatus.StripTestResult;
import cn.belvatix.be.model.bodystatus.UterusHeight;
import cn.belvatix.be.model.bodystatus.Water;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsNoCacheUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.record.IAnalysisItemSetting;
import com.bm.android.thermometer.module.calendar.record.IShowDivider;
import com.bm.android.thermometer.module.calendar.record.analysis.AlcoholAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.ArtificialPregnancyAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.BellyLengthAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.CervicalMucusAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.CervicalPositionAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.EmotionsAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.ExerciseAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.MedicationAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.MenstrualAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.OtherNotesAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.OvulationAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.PregnantFoodAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.SalivaAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.SexAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.SleepAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.SpottingAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.StripTestGroupItem;
import com.bm.android.thermometer.module.calendar.record.analysis.SymptomsAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.UterusHeightAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.WaterAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.analysis.WeightAnalysisItem;
import com.bm.android.thermometer.module.calendar.record.helper.AnalysisItemMeasureHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.home.extend.HomeInWeightActivity;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.sys.widgets.adapter.ExpandableRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class LollyExpandedAdapter extends ExpandableRecyclerAdapter<String, LollyExpandedAdapter.BodyStatusModelWithView> {

    private UserStorage userStorage;

    /**
     * Passed as the last argument to StripTestGroupItem.setStripTestResult. Callers can change it
     * before a rebind to switch how strip-test rows load.
     */
    public boolean isAsync = true;

    /**
     * Handed only to cervical-mucus rows, and only while a row is being bound. A listener set
     * later reaches only rows bound after that.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Forwarded to strip-test rows as their edit switch.
     */
    private boolean isSupportEdit;
    /**
     * When true, strip-test binding scans every sibling in the group for results flagged as coming
     * from Ivy2.
     */
    private boolean isPeriodAnalysis;

    public LollyExpandedAdapter(Context context, UserStorage userStorage) {
        super(context);
        this.userStorage = userStorage;
    }

    public void setPeriodAnalysis(boolean periodAnalysis) {
        isPeriodAnalysis = periodAnalysis;
    }

    @Override
    protected BaseViewHolder inflateParentViewHolder(ViewGroup parent, int parentType) {
        // The parent row layout must contain iv_expanded for the arrow and tv_time_month for the
        // header text that bindParentViewHolder fills in.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_common_analysis_item, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected BaseViewHolder inflateChildViewHolder(ViewGroup parent, int childType) {
        // Each view type here must match a branch in bindChildViewHolder, because that method
        // casts itemView to the class created for the same status type.
        View view = null;
        if (childType == BodyStatus.StatusType.PERIOD.getValue()) { //月经
            view = new MenstrualAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.MUCUS.getValue()) { //宫颈粘液
            view = new CervicalMucusAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.CERVICAL_POSITION.getValue()) { //宫颈开口
            view = new CervicalPositionAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.SEX.getValue()) { //性生活
            view = new SexAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.OVULATION.getValue()) { //排卵
            view = new OvulationAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.SPOTTING.getValue()) { //点滴出血
            view = new SpottingAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.SLEEP.getValue()) { //休息
            view = new SleepAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.EMOTIONS.getValue()) { //心情
            view = new EmotionsAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.EXERCISE.getValue()) { //运动
            view = new ExerciseAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.WEIGHT.getValue()) { //体重
            view = new WeightAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.PHYSICAL_SYMPTOMS.getValue()) { //身体感受
            view = new SymptomsAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.PILL.getValue()) { //服药
            view = new MedicationAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.ALCOHOL.getValue()) { //酒精
            view = new AlcoholAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.DAILY_NOTES.getValue()) { //其余笔记
            view = new OtherNotesAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.PREGNANT_FOOD_INFO.getValue()) { //饮食
            // All six strip-test status types share one StripTestGroupItem view class.
            // bindChildViewHolder groups them the same way.
            view = new PregnantFoodAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.OVULATION_TEST.getValue() ||
                childType == BodyStatus.StatusType.PREGNANCY_TEST.getValue() ||
                childType == BodyStatus.StatusType.FSH_TEST_RESULT.getValue() ||
                childType == BodyStatus.StatusType.E1G_TEST_RESULT.getValue() ||
                childType == BodyStatus.StatusType.PDG_TEST_RESULT.getValue() ||
                childType == BodyStatus.StatusType.TSH_TEST_RESULT.getValue()) { //验孕（排卵）棒 && hcg  || Ivy2
            view = new StripTestGroupItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.SALIVA.getValue()) { //唾液
            view = new SalivaAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.ARTIFICIAL_PREGNANCY.getValue()) { //人工受孕
            view = new ArtificialPregnancyAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.UTERUS_HEIGHT.getValue()) { //宫高
            view = new UterusHeightAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE.getValue()) { //腹围
            view = new BellyLengthAnalysisItem(parent.getContext());
        } else if (childType == BodyStatus.StatusType.WATER.getValue()) { //饮水
            view = new WaterAnalysisItem(parent.getContext());
        }
        return new BaseViewHolder(view);
    }

    @Override
    protected void bindParentViewHolder(final BaseViewHolder parentViewHolder, final Item parentItem, String parentText, final int position) {
        // On bind, the arrow shows the group's current collapse state.
        final ImageView ivExpanded = parentViewHolder.itemView.findViewById(R.id.iv_expanded);
        setUpOrDownIcon(ivExpanded, parentItem.isCollapse());
        final TextView tvTime = parentViewHolder.itemView.findViewById(R.id.tv_time_month);
        tvTime.setText(parentText);
        parentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click uses the position captured at bind time. collapse runs before the
                // arrow is redrawn, so isCollapse() already returns the toggled state and the icon
                // flips.
                collapse(parentViewHolder, position);
                setUpOrDownIcon(ivExpanded, parentItem.isCollapse());
                // Reports the click to the Sensors Data auto-track helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void bindChildViewHolder(final BaseViewHolder childViewHolder, final Item parentItem, final BodyStatusModelWithView child,
                                       int originalPosition, int position) {
        int childType = child.bodyStatusModel.getType();
        // New params are built on every bind, so a margin from a recycled row never carries over.
        // They are applied at the end of this method.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // When position is 0, a -15dp top margin pulls the row up. Strip-test rows set this margin
        // back to 0 further down.
        if (position == 0) {
            params.topMargin = CommonUtil.dpToPx(-15);
        }
        // The divider is hidden only for the last child of its group, and only on views that
        // implement IShowDivider.
        showDivider(childViewHolder, !isLastChild(originalPosition));
        analysisItemSetting(childViewHolder, child);
        // Each branch casts child.data to the class its view expects. For example, a PERIOD child
        // must carry a MenstruationInfo, or the cast throws ClassCastException.
        StatusType statusType = StatusType.fromValue(childType);
        if (statusType == StatusType.PERIOD) {
            MenstrualAnalysisItem itemView = (MenstrualAnalysisItem) childViewHolder.itemView;
            itemView.setPeriod((MenstruationInfo) child.data);
        } else if (statusType == StatusType.MUCUS) {
            CervicalMucusAnalysisItem itemView = (CervicalMucusAnalysisItem) childViewHolder.itemView;
            itemView.setCervicalMucus((CervicalMucus) child.data);
            itemView.setOnItemClickListener(onItemClickListener);
        } else if (statusType == StatusType.CERVICAL_POSITION) {
            CervicalPositionAnalysisItem itemView = (CervicalPositionAnalysisItem) childViewHolder.itemView;
            itemView.setCervicalPosition((CervicalPosition) child.data);
        } else if (statusType == StatusType.SEX) {
            SexAnalysisItem itemView = (SexAnalysisItem) childViewHolder.itemView;
            // The view is cleared before the new list is set because a recycled holder may have
            // been bound to a different row.
            itemView.clearCache();
            itemView.setSexInfos((List) (child.data));
        } else if (statusType == StatusType.OVULATION) {
            OvulationAnalysisItem itemView = (OvulationAnalysisItem) childViewHolder.itemView;
            itemView.setOvulation((OvulationInfo) child.data);
        } else if (statusType == StatusType.SPOTTING) {
            SpottingAnalysisItem itemView = (SpottingAnalysisItem) childViewHolder.itemView;
            itemView.setSpotting((SpottingInfo) child.data);
        } else if (statusType == StatusType.SLEEP) {
            SleepAnalysisItem itemView = (SleepAnalysisItem) childViewHolder.itemView;
            // SLEEP data is expected to be a List<SleepInfo>.
            itemView.setSleepInfos((List) (child.data));
        } else if (statusType == StatusType.EMOTIONS) {
            EmotionsAnalysisItem itemView = (EmotionsAnalysisItem) childViewHolder.itemView;
            itemView.setEmotions((Emotions) child.data);
        } else if (statusType == StatusType.EXERCISE) {
            ExerciseAnalysisItem itemView = (ExerciseAnalysisItem) childViewHolder.itemView;
            itemView.setExercise((ExerciseInfo) child.data);
        } else if (statusType == StatusType.WEIGHT) {
            WeightAnalysisItem itemView = (WeightAnalysisItem) childViewHolder.itemView;
            // Weight rows read the BodyStatusModel itself rather than child.data. They also
            // receive supportDelete so the view can show or hide deletion.
            itemView.setWeightInfo(child.bodyStatusModel, child.supportDelete);
            if (child.supportDelete) {
                // A delete listener is attached only when deletion is supported. The delete is
                // passed to HomeInWeightActivity when that activity hosts the view; in any other
                // host it does nothing.
                itemView.setOnItemDeleteListener(new WeightAnalysisItem.OnItemDeleteListener() {
                    @Override
                    public void onItemDelete(View view, BodyStatusModel bodyStatusModel) {
                        // Assumes the row view's context is an Activity; any other context makes
                        // this cast throw.
                        Activity context = (Activity) itemView.getContext();
                        if (context instanceof HomeInWeightActivity) {
                            ((HomeInWeightActivity) context).deleteBodystatus(bodyStatusModel);
                        }
                    }
                });
            }
        } else if (statusType == StatusType.PHYSICAL_SYMPTOMS) {
            SymptomsAnalysisItem itemView = (SymptomsAnalysisItem) childViewHolder.itemView;
            itemView.setPhysicalSymptoms((PhysicalSymptoms) child.data);
        } else if (statusType == StatusType.PILL) {
            MedicationAnalysisItem itemView = (MedicationAnalysisItem) childViewHolder.itemView;
            itemView.setMedication((MedicationInfo) child.data);
        } else if (statusType == StatusType.ALCOHOL) {
            AlcoholAnalysisItem itemView = (AlcoholAnalysisItem) childViewHolder.itemView;
            itemView.setAlcoholInfo((AlcoholInfo) child.data);
        } else if (statusType == StatusType.DAILY_NOTES) {
            OtherNotesAnalysisItem itemView = (OtherNotesAnalysisItem) childViewHolder.itemView;
            itemView.setDailyNotes((DailyNotes) child.data);
        } else if (statusType == StatusType.PREGNANT_FOOD_INFO) {
            PregnantFoodAnalysisItem itemView = (PregnantFoodAnalysisItem) childViewHolder.itemView;
            itemView.clearCache();
            itemView.setDietInfos((List) child.data);
        } else if (statusType == StatusType.OVULATION_TEST ||
                statusType == StatusType.PREGNANCY_TEST ||
                statusType == StatusType.FSH_TEST_RESULT ||
                statusType == StatusType.E1G_TEST_RESULT ||
                statusType == StatusType.PDG_TEST_RESULT ||
                statusType == StatusType.TSH_TEST_RESULT) {
            // A typed alias of parentItem, so the delete lambda and the Ivy2 scan can read the
            // group's child list as BodyStatusModelWithView.
            Item<String, BodyStatusModelWithView> pItem = parentItem;
            StripTestGroupItem itemView = (StripTestGroupItem) childViewHolder.itemView;
            // Strip-test rows ignore the -15dp first-row margin.
            params.topMargin = 0;
            // The view's tag is read as an ItemTag. The last child in the group gets 15dp of
            // bottom padding and every other child gets none, which also clears padding left from
            // an earlier bind.
            if (((ItemTag) itemView.getTag()).isLastChild()) {
                itemView.setPadding(0, 0, 0, CommonUtil.dpToPx(15));
            } else {
                itemView.setPadding(0, 0, 0, 0);
            }
            // A virtual-append row shows the append view built from its model. It gets no result
            // list and no delete listener.
            if (child.isVirtualAppend()) {
                itemView.setAppendView(child.getBodyStatusModel());
            } else {
                // During period analysis, hasIvy2Flag becomes true if any result in any sibling
                // carries the FROM_IVY_2 flag. Each sibling's data is cast to
                // List<StripTestResult>, and null lists are skipped.
                boolean hasIvy2Flag = false;
                if (isPeriodAnalysis) {
                    for (BodyStatusModelWithView child1 : pItem.getChildList()) {
                        List<StripTestResult> stripTestResults = (List<StripTestResult>) child1.data;
                        if (stripTestResults != null) {
                            for (StripTestResult stripTestResult : stripTestResults) {
                                if (stripTestResult.getFlag() == StripTestResult.Flag.FROM_IVY_2.getValue()) {
                                    hasIvy2Flag = true;
                                    // This break leaves only the inner loop. Later siblings are
                                    // still scanned, but the flag stays true.
                                    break;
                                }
                            }
                        }
                    }
                }
                final List<StripTestResult> list = (List<StripTestResult>) child.data;
                if (list != null) {
                    // The fifth argument is true only when period analysis is on and some sibling
                    // has an Ivy2 result. The fourth argument is always false here.
                    itemView.setStripTestResult(list, child.isSupportDelete(), isSupportEdit, false, hasIvy2Flag && isPeriodAnalysis,
                            child.getBodyStatusModel().getTimestamp(), isAsync);
                }
                // Deleting a result runs these steps: remove it from the displayed list; parse the
                // stored detail JSON for this status type; remove the matching result, matched by
                // StripTestResult.equals; write the JSON back; mark the record as not uploaded;
                // save it; store the type under nps_current_body_type; start an upload.
                itemView.setOnItemDeleteListener((stripTestResult) -> {
                    list.remove(stripTestResult);
                    List<StripTestResult> records = RecordHelper.getInstance().getRecords(child.bodyStatusModel.getDetail(), statusType);
                    records.remove(stripTestResult);
                    child.getBodyStatusModel().setDetail(GsonUtil.getGson().toJson(records));
                    // The record is flagged as not uploaded before it is saved and
                    // uploadBodyStatus runs.
                    child.getBodyStatusModel().setUpload(false);
                    BodyStatusManager.getInstance().updateBodyStatus(child.getBodyStatusModel());
                    SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", statusType.getValue());
                    BodyStatusManager.getInstance().uploadBodyStatus(childViewHolder.itemView.getContext());
                    // When the deleted result was the last one, the child is dropped from its
                    // group. Only that row's removal is notified, at the holder's current adapter
                    // position.
                    if (list.isEmpty()) {
                        pItem.getChildList().remove(child);
                        notifyItemRemoved(childViewHolder.getAdapterPosition());
                    }
                    // Tells event-bus subscribers to reload test-paper data after every deletion.
                    BelvatixEventBus.post(new BelvatixEvent(FemometerEvent.REFRESH_TEST_PAPER));
                });
            }
        } else if (statusType == StatusType.SALIVA) {
            SalivaAnalysisItem itemView = (SalivaAnalysisItem) childViewHolder.itemView;
            itemView.setSaliva((Saliva) child.data);
        } else if (statusType == StatusType.WATER) {
            WaterAnalysisItem itemView = (WaterAnalysisItem) childViewHolder.itemView;
            itemView.setWater((Water) child.data);
        } else if (statusType == StatusType.ARTIFICIAL_PREGNANCY) {
            ArtificialPregnancyAnalysisItem itemView = (ArtificialPregnancyAnalysisItem) childViewHolder.itemView;
            itemView.setArtificialPregnancy((ArtificialPregnancy) child.data);
        } else if (statusType == StatusType.UTERUS_HEIGHT) {
            UterusHeightAnalysisItem itemView = (UterusHeightAnalysisItem) childViewHolder.itemView;
            itemView.setUterusHeight((UterusHeight) child.data);
        } else if (statusType == StatusType.ABDOMINAL_CIRCUMFERENCE) {
            BellyLengthAnalysisItem itemView = (BellyLengthAnalysisItem) childViewHolder.itemView;
            itemView.setBellyLength((AbdominalCircumference) child.data);
        }
        // Params are applied last so margin changes made in the branches above take effect.
        childViewHolder.itemView.setLayoutParams(params);
    }

    private void showDivider(BaseViewHolder childViewHolder, boolean isShow) {
        if (childViewHolder.itemView instanceof IShowDivider) {
            ((IShowDivider) childViewHolder.itemView).showDivider(isShow);
        }
    }

    private void analysisItemSetting(BaseViewHolder childViewHolder, BodyStatusModelWithView child) {
        if (childViewHolder.itemView instanceof IAnalysisItemSetting) {
            IAnalysisItemSetting itemView = (IAnalysisItemSetting) childViewHolder.itemView;
            // Widths are measured across the whole itemList so the time and cycle-day columns line
            // up between rows. The result holds two widths, used as [0] and [1].
            int[] maxWidth = AnalysisItemMeasureHelper.INSTANCE.measureMaxWidth(childViewHolder.itemView.getContext(), itemView, itemList);
            itemView.setTimestamp(child.bodyStatusModel.getTimestamp());
            itemView.resetTimeAndCycleDays(maxWidth[0], maxWidth[1]);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // itemCount counts flat positions. Each header takes one slot, and an expanded group adds
        // its children. Example: A is expanded with 2 children and B is collapsed with 3. Position
        // 0 gives -1 for A's header. Position 1 brings the count to 3, 1 < 3, so it returns
        // getChild(1)'s type. Position 3 gives -1 for B's header. Position 4 passes both groups
        // and falls through to -1.
        int itemCount = 0;
        for (Item item : itemList) {
            if (itemCount++ == position) {
                return -1;
            }
            if (!item.isCollapse()) {
                itemCount += item.getChildList().size();
            }
            if (position < itemCount) {
                return getChild(position).bodyStatusModel.getType();
            }
        }
        return -1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Item animator durations are set up on the parent RecyclerView before the superclass
        // creates the holder.
        initItemAnimatorDuration(parent);
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Replaces itemList with the caller's list itself and rebinds every row. Collapse state comes
     * from the given items.
     */
    public void refresh(List<Item<String, BodyStatusModelWithView>> items) {
        this.itemList = items;
        notifyDataSetChanged();
    }

    /**
     * Pairs a stored BodyStatusModel with the object parsed from it for display. The runtime class
     * of data must fit the model's type, and strip-test types hold a List<StripTestResult>.
     */
    public static class BodyStatusModelWithView {

        private BodyStatusModel bodyStatusModel;
        private Object data;
        /**
         * Enables the delete UI on weight and strip-test rows.
         */
        private boolean supportDelete = false;
        /**
         * Marks a strip-test placeholder row. Binding such a row calls setAppendView instead of
         * showing results.
         */
        private boolean virtualAppend = false;

        public BodyStatusModelWithView() {
        }

        public BodyStatusModelWithView(BodyStatusModel bodyStatusModel, Object data) {
            this.bodyStatusModel = bodyStatusModel;
            this.data = data;
        }

        public BodyStatusModel getBodyStatusModel() {
            return bodyStatusModel;
        }

        public void setBodyStatusModel(BodyStatusModel bodyStatusModel) {
            this.bodyStatusModel = bodyStatusModel;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public boolean isSupportDelete() {
            return supportDelete;
        }

        public void setSupportDelete(boolean supportDelete) {
            this.supportDelete = supportDelete;
        }

        public boolean isVirtualAppend() {
            return virtualAppend;
        }

        public void setVirtualAppend(boolean virtualAppend) {
            this.virtualAppend = virtualAppend;
        }
    }

    /**
     * Affects only cervical-mucus rows bound after this call.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Passed to strip-test rows when they are next bound.
     */
    public void setSupportEdit(boolean supportEdit) {
        isSupportEdit = supportEdit;
    }
}
