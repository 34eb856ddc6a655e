/*
 * Binds a cycle statistics screen layout to a CycleStatisticsViewModel. It locates the views,
 * observes fifteen LiveData properties of the view model, and writes their values into four bar
 * views, four CycleStatisticDataView items, two chart label TextViews and three views whose
 * visibility is toggled. A LiveData change or setViewModel sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later snapshots and clears those bits, re-reads only the properties
 * whose bits are set, re-registers their observers and updates only the matching views. The
 * constructor ends with invalidateAll, so the first pass also fills the fixed resource texts.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.BR;
import com.bm.android.thermometer.R;

/**
 * Each observed property owns one dirty bit from 0 to 14. Bit 15 means "view model replaced" and
 * bit 16 means "refresh everything". Every read and apply block in executeBindings tests its own
 * bit together with bits 15 and 16.
 */
public class ActivityCycleStatisticBindingImpl extends ActivityCycleStatisticBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 27 of the bindings array. These are views that the layout names
     * by id but that no expression writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no include slots to reserve.
        sIncludes = null;
        // Slots 0 to 13 are left for views that the layout marks with binding tags. The two ranges
        // must not overlap inside the 28-slot array built in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.tv_chart_zero, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.line3, 19);
        sViewsWithIds.put(R.id.tv_cycle_day, 20);
        sViewsWithIds.put(R.id.tv_period_day, 21);
        sViewsWithIds.put(R.id.tv_luteal_phase, 22);
        sViewsWithIds.put(R.id.tv_ovulation_day, 23);
        sViewsWithIds.put(R.id.civ_distribute, 24);
        sViewsWithIds.put(R.id.civ_summary, 25);
        sViewsWithIds.put(R.id.cycle_compare_view, 26);
        sViewsWithIds.put(R.id.watermark_view, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bm.android.thermometer.module.charge.sta.widget.CycleStatisticDataView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final com.bm.android.thermometer.module.charge.sta.widget.CycleStatisticDataView mboundView2;
    @NonNull
    private final com.bm.android.thermometer.module.charge.sta.widget.CycleStatisticDataView mboundView3;
    @NonNull
    private final com.bm.android.thermometer.module.charge.sta.widget.CycleStatisticDataView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Public entry point. It turns the inflated root into the bindings array and hands that array
     * to the private constructor.
     */
    public ActivityCycleStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 is the array size: tagged views fill slots 0 to 13 and id-mapped views fill 14 to
        // 27. Growing either range without changing this size would make the array too small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and keeps references to the views that expressions
     * update.
     */
    private ActivityCycleStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of LiveData observer slots, ids 0 to 14. It matches the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration. The casts follow the
        // parameter order of the base class constructor, so their order cannot be rearranged
        // independently.
        super(bindingComponent, root, 15
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[24]
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[25]
            , (com.bm.android.thermometer.module.charge.sta.widget.PeriodBodyStatusCompareView) bindings[26]
            , (com.bm.android.thermometer.module.charge.sta.widget.CompareTwoBarView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (com.bm.android.thermometer.module.charge.sta.widget.CompareTwoBarView) bindings[11]
            , (com.bm.android.thermometer.module.charge.sta.widget.CompareTwoBarView) bindings[12]
            , (com.bm.android.thermometer.module.charge.sta.widget.CompareTwoBarView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView) bindings[27]
            );
        // Clears the binding tag that mapBindings used to find each bound view, so the tag is not
        // left on the live view.
        this.cycleDayBar.setTag(null);
        this.lutealDayBar.setTag(null);
        // Views that expressions update but that have no id are held only through these private
        // fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bm.android.thermometer.module.charge.sta.widget.CycleStatisticDataView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.bm.android.thermometer.module.charge.sta.widget.CycleStatisticDataView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bm.android.thermometer.module.charge.sta.widget.CycleStatisticDataView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.bm.android.thermometer.module.charge.sta.widget.CycleStatisticDataView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ovulationDayBar.setTag(null);
        this.periodDayBar.setTag(null);
        this.tvChartMax.setTag(null);
        this.tvChartMiddle.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Must run last, after every view field is assigned. The rebind it requests reads those
        // fields, and its bit 16 is the only trigger for the constant-text block.
        invalidateAll();
    }

    /**
     * Forces a full refresh by setting only bit 16. Every read and apply mask in executeBindings
     * includes 0x10000, so all fifteen properties are re-read and every view is rewritten,
     * including the resource texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Pending bits are dropped, which loses nothing
                // because bit 16 alone reaches every block.
                mDirtyFlags = 0x10000L;
        }
        // Only schedules executeBindings; the views are not touched here.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, meaning a rebind has been requested but
     * executeBindings has not yet consumed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers and executeBindings use, so it never sees a
        // half-updated value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is addressed by id. Only id 66 is accepted, and it is
     * routed to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.charge.sta.CycleStatisticsViewModel) variable);
        }
        else {
            // Any other id is rejected; the caller learns from the false result that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 15. Every per-property mask includes 0x8000, so the
     * next pass re-reads and re-registers all fifteen LiveData objects of the new model. The
     * constant-text block, guarded by 0x10000 alone, is skipped.
     */
    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.charge.sta.CycleStatisticsViewModel ViewModel) {
        // Written outside the lock. executeBindings copies mViewModel into a local once, so a
        // single pass never mixes two models.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Uses the same id that setVariable routes here, so observers of this binding hear about
        // the replacement.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData fires. localFieldId is the slot given to
     * updateLiveDataRegistration, so each case must stay aligned with the read block that
     * registers that slot. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreviousLutealDay((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPeriodDay((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAvgLutealphase((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAvgFollicularphase((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentOvulationDay((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelChartMaxValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPreviousOvulationDay((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelAvgPeriod((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelCycleCompareEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPreviousCycleDay((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelPreviousPeriodDay((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelChartMiddleValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelCurrentLutealDay((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelCurrentCycleDay((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelAvgCycle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler. On a whole-object change (BR._all) it sets bit 0x1, which makes the next
     * pass re-read the previous luteal day and push it as the lutealDayBar second value. Other
     * field ids are ignored and return false. The remaining handlers follow this same pattern with
     * their own bit.
     */
    private boolean onChangeViewModelPreviousLutealDay(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPreviousLutealDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the periodDayBar first value.
     */
    private boolean onChangeViewModelCurrentPeriodDay(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentPeriodDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the days count of mboundView3.
     */
    private boolean onChangeViewModelAvgLutealphase(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAvgLutealphase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the days count of mboundView4.
     */
    private boolean onChangeViewModelAvgFollicularphase(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAvgFollicularphase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the ovulationDayBar first value.
     */
    private boolean onChangeViewModelCurrentOvulationDay(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentOvulationDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the maximum of all four bars and the tvChartMax text together.
     */
    private boolean onChangeViewModelChartMaxValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChartMaxValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the ovulationDayBar second value.
     */
    private boolean onChangeViewModelPreviousOvulationDay(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPreviousOvulationDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the days count of mboundView2.
     */
    private boolean onChangeViewModelAvgPeriod(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAvgPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the visibility of mboundView13, mboundView5 and mboundView8.
     */
    private boolean onChangeViewModelCycleCompareEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCycleCompareEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the cycleDayBar second value.
     */
    private boolean onChangeViewModelPreviousCycleDay(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPreviousCycleDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the periodDayBar second value.
     */
    private boolean onChangeViewModelPreviousPeriodDay(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPreviousPeriodDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the tvChartMiddle text.
     */
    private boolean onChangeViewModelChartMiddleValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChartMiddleValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the lutealDayBar first value.
     */
    private boolean onChangeViewModelCurrentLutealDay(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentLutealDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes the cycleDayBar first value.
     */
    private boolean onChangeViewModelCurrentCycleDay(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentCycleDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes the days count of mboundView1.
     */
    private boolean onChangeViewModelAvgCycle(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAvgCycle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads each property whose mask matches the snapshot; then it
     * applies the values to views under the same masks. A value is therefore only pushed when it
     * was also read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during the pass
        // sets a fresh bit and leads to another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData is null.
        // Integers become 0, texts null and the boolean false.
        int viewModelPreviousLutealDayGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPreviousLutealDay = null;
        int viewModelCurrentPeriodDayGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPeriodDay = null;
        int viewModelAvgLutealphaseGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAvgLutealphase = null;
        int viewModelAvgFollicularphaseGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAvgFollicularphase = null;
        int viewModelCurrentOvulationDayGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentOvulationDay = null;
        java.lang.Integer viewModelChartMaxValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChartMaxValue = null;
        int viewModelPreviousOvulationDayGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPreviousOvulationDay = null;
        int viewModelAvgPeriodGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAvgPeriod = null;
        int viewModelCycleCompareEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelChartMaxValueGetValueToString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCycleCompareEmpty = null;
        boolean viewModelCycleCompareEmptyGetValue = false;
        int viewModelPreviousCycleDayGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPreviousCycleDay = null;
        int viewModelPreviousPeriodDayGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPreviousPeriodDay = null;
        int intViewModelChartMaxValue = 0;
        int viewModelCycleCompareEmptyViewGONEViewVISIBLE = 0;
        java.lang.Integer viewModelChartMiddleValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChartMiddleValue = null;
        java.lang.String viewModelChartMiddleValueGetValueToString = null;
        int viewModelCurrentLutealDayGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentLutealDay = null;
        // Single read of the view model for the whole pass.
        com.bm.android.thermometer.module.charge.sta.CycleStatisticsViewModel viewModel = mViewModel;
        int viewModelCurrentCycleDayGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentCycleDay = null;
        int viewModelAvgCycleGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAvgCycle = null;

        // 0x1ffff covers bits 0 to 16, every bit that the handlers, setViewModel and invalidateAll
        // can set. With no such bit, all reads are skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // 0x18001 is bit 0 plus bits 15 and 16. For example, after setViewModel the flags are
            // 0x8000, and 0x8000 & 0x18001 = 0x8000, which is nonzero, so this block runs.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previousLutealDay
                        viewModelPreviousLutealDay = viewModel.getPreviousLutealDay();
                    }
                    // Moves observer slot 0 onto the current LiveData. This runs even when the
                    // LiveData is null, so the slot's observer tracks the current view model's
                    // object. Later changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelPreviousLutealDay);


                    // safeUnbox turns a LiveData without a value into 0 rather than throwing on
                    // unboxing.
                    if (viewModelPreviousLutealDay != null) {
                        // read viewModel.previousLutealDay.getValue()
                        viewModelPreviousLutealDayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreviousLutealDay.getValue());
                    }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPeriodDay
                        viewModelCurrentPeriodDay = viewModel.getCurrentPeriodDay();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentPeriodDay);


                    if (viewModelCurrentPeriodDay != null) {
                        // read viewModel.currentPeriodDay.getValue()
                        viewModelCurrentPeriodDayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPeriodDay.getValue());
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avgLutealphase
                        viewModelAvgLutealphase = viewModel.getAvgLutealphase();
                    }
                    updateLiveDataRegistration(2, viewModelAvgLutealphase);


                    if (viewModelAvgLutealphase != null) {
                        // read viewModel.avgLutealphase.getValue()
                        viewModelAvgLutealphaseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvgLutealphase.getValue());
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avgFollicularphase
                        viewModelAvgFollicularphase = viewModel.getAvgFollicularphase();
                    }
                    updateLiveDataRegistration(3, viewModelAvgFollicularphase);


                    if (viewModelAvgFollicularphase != null) {
                        // read viewModel.avgFollicularphase.getValue()
                        viewModelAvgFollicularphaseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvgFollicularphase.getValue());
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentOvulationDay
                        viewModelCurrentOvulationDay = viewModel.getCurrentOvulationDay();
                    }
                    updateLiveDataRegistration(4, viewModelCurrentOvulationDay);


                    if (viewModelCurrentOvulationDay != null) {
                        // read viewModel.currentOvulationDay.getValue()
                        viewModelCurrentOvulationDayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentOvulationDay.getValue());
                    }
            }
            // The chart maximum is kept both boxed and unboxed. The text shows null when there is
            // no value, while the bars receive 0.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chartMaxValue
                        viewModelChartMaxValue = viewModel.getChartMaxValue();
                    }
                    updateLiveDataRegistration(5, viewModelChartMaxValue);


                    if (viewModelChartMaxValue != null) {
                        // read viewModel.chartMaxValue.getValue()
                        viewModelChartMaxValueGetValue = viewModelChartMaxValue.getValue();
                    }

                // With a value of 14, the text becomes "14" and all four bars get a maximum of 14.
                if (viewModelChartMaxValueGetValue != null) {
                    // read viewModel.chartMaxValue.getValue().toString()
                    viewModelChartMaxValueGetValueToString = viewModelChartMaxValueGetValue.toString();
                }

                    // read safeUnbox(viewModel.chartMaxValue.getValue())
                    intViewModelChartMaxValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChartMaxValueGetValue);
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previousOvulationDay
                        viewModelPreviousOvulationDay = viewModel.getPreviousOvulationDay();
                    }
                    updateLiveDataRegistration(6, viewModelPreviousOvulationDay);


                    if (viewModelPreviousOvulationDay != null) {
                        // read viewModel.previousOvulationDay.getValue()
                        viewModelPreviousOvulationDayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreviousOvulationDay.getValue());
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avgPeriod
                        viewModelAvgPeriod = viewModel.getAvgPeriod();
                    }
                    updateLiveDataRegistration(7, viewModelAvgPeriod);


                    if (viewModelAvgPeriod != null) {
                        // read viewModel.avgPeriod.getValue()
                        viewModelAvgPeriodGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvgPeriod.getValue());
                    }
            }
            // Bit 8 plus bits 15 and 16. The boolean decides which of two opposite visibility
            // values each view gets.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cycleCompareEmpty
                        viewModelCycleCompareEmpty = viewModel.getCycleCompareEmpty();
                    }
                    updateLiveDataRegistration(8, viewModelCycleCompareEmpty);


                    if (viewModelCycleCompareEmpty != null) {
                        // read viewModel.cycleCompareEmpty.getValue()
                        viewModelCycleCompareEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCycleCompareEmpty.getValue());
                    }


                if((dirtyFlags & 0x18100L) != 0) {
                    if(viewModelCycleCompareEmptyGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.cycleCompareEmpty.getValue() ? View.VISIBLE : View.GONE
                    viewModelCycleCompareEmptyViewVISIBLEViewGONE = ((viewModelCycleCompareEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.cycleCompareEmpty.getValue() ? View.GONE : View.VISIBLE
                    viewModelCycleCompareEmptyViewGONEViewVISIBLE = ((viewModelCycleCompareEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previousCycleDay
                        viewModelPreviousCycleDay = viewModel.getPreviousCycleDay();
                    }
                    updateLiveDataRegistration(9, viewModelPreviousCycleDay);


                    if (viewModelPreviousCycleDay != null) {
                        // read viewModel.previousCycleDay.getValue()
                        viewModelPreviousCycleDayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreviousCycleDay.getValue());
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previousPeriodDay
                        viewModelPreviousPeriodDay = viewModel.getPreviousPeriodDay();
                    }
                    updateLiveDataRegistration(10, viewModelPreviousPeriodDay);


                    if (viewModelPreviousPeriodDay != null) {
                        // read viewModel.previousPeriodDay.getValue()
                        viewModelPreviousPeriodDayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreviousPeriodDay.getValue());
                    }
            }
            // Unlike the maximum, the middle value is used only as text, so it is never unboxed.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chartMiddleValue
                        viewModelChartMiddleValue = viewModel.getChartMiddleValue();
                    }
                    updateLiveDataRegistration(11, viewModelChartMiddleValue);


                    if (viewModelChartMiddleValue != null) {
                        // read viewModel.chartMiddleValue.getValue()
                        viewModelChartMiddleValueGetValue = viewModelChartMiddleValue.getValue();
                    }

                if (viewModelChartMiddleValueGetValue != null) {
                    // read viewModel.chartMiddleValue.getValue().toString()
                    viewModelChartMiddleValueGetValueToString = viewModelChartMiddleValueGetValue.toString();
                }
            }
            // 0x19000 is bit 12 (0x1000) plus bits 15 and 16.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentLutealDay
                        viewModelCurrentLutealDay = viewModel.getCurrentLutealDay();
                    }
                    updateLiveDataRegistration(12, viewModelCurrentLutealDay);


                    if (viewModelCurrentLutealDay != null) {
                        // read viewModel.currentLutealDay.getValue()
                        viewModelCurrentLutealDayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentLutealDay.getValue());
                    }
            }
            // 0x1a000 is bit 13 (0x2000) plus bits 15 and 16.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentCycleDay
                        viewModelCurrentCycleDay = viewModel.getCurrentCycleDay();
                    }
                    updateLiveDataRegistration(13, viewModelCurrentCycleDay);


                    if (viewModelCurrentCycleDay != null) {
                        // read viewModel.currentCycleDay.getValue()
                        viewModelCurrentCycleDayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentCycleDay.getValue());
                    }
            }
            // 0x1c000 is bit 14 (0x4000) plus bits 15 and 16.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avgCycle
                        viewModelAvgCycle = viewModel.getAvgCycle();
                    }
                    updateLiveDataRegistration(14, viewModelAvgCycle);


                    if (viewModelAvgCycle != null) {
                        // read viewModel.avgCycle.getValue()
                        viewModelAvgCycleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvgCycle.getValue());
                    }
            }
        }
        // Apply phase. Each mask repeats the one that guarded the matching read above, so no view
        // receives an unread default by accident.
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.cycleDayBar.setFirstValue(viewModelCurrentCycleDayGetValue);
        }
        // A single chart maximum scales all four bars and the top label together, so the bars stay
        // comparable.
        if ((dirtyFlags & 0x18020L) != 0) {

            this.cycleDayBar.setMaxValue(intViewModelChartMaxValue);
            this.lutealDayBar.setMaxValue(intViewModelChartMaxValue);
            this.ovulationDayBar.setMaxValue(intViewModelChartMaxValue);
            this.periodDayBar.setMaxValue(intViewModelChartMaxValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChartMax, viewModelChartMaxValueGetValueToString);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            this.cycleDayBar.setSecondValue(viewModelPreviousCycleDayGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            this.lutealDayBar.setFirstValue(viewModelCurrentLutealDayGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.lutealDayBar.setSecondValue(viewModelPreviousLutealDayGetValue);
        }
        // Only bit 16 triggers this block, and only invalidateAll sets it. Replacing the view
        // model does not reload these resource strings.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.mboundView1.setDataDesc(mboundView1.getResources().getString(R.string.analysis_avg_cycle));
            this.mboundView1.setDaysFormat(mboundView1.getResources().getString(R.string.analysis_avg_cycle_content));
            // The text is the tips prefix followed directly by the cycle tips string, with nothing
            // inserted between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, (mboundView13.getResources().getString(R.string.tips) + mboundView13.getResources().getString(R.string.analysis_cycle_tips)));
            this.mboundView2.setDataDesc(mboundView2.getResources().getString(R.string.analysis_avg_period));
            this.mboundView2.setDaysFormat(mboundView2.getResources().getString(R.string.analysis_avg_period_content));
            this.mboundView3.setDataDesc(mboundView3.getResources().getString(R.string.analysis_avg_luteal));
            this.mboundView3.setDaysFormat(mboundView3.getResources().getString(R.string.analysis_avg_luteal_content));
            this.mboundView4.setDataDesc(mboundView4.getResources().getString(R.string.analysis_avg_ovulation));
            // mboundView4 pairs the ovulation description with the follicular content format, and
            // its count comes from avgFollicularphase.
            this.mboundView4.setDaysFormat(mboundView4.getResources().getString(R.string.analysis_avg_follicular_content));
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            this.mboundView1.setDaysCount(viewModelAvgCycleGetValue);
        }
        // All three visibilities come from the one boolean read above, so they always change
        // together.
        if ((dirtyFlags & 0x18100L) != 0) {

            this.mboundView13.setVisibility(viewModelCycleCompareEmptyViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelCycleCompareEmptyViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelCycleCompareEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            this.mboundView2.setDaysCount(viewModelAvgPeriodGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.mboundView3.setDaysCount(viewModelAvgLutealphaseGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            this.mboundView4.setDaysCount(viewModelAvgFollicularphaseGetValue);
        }
        // For each bar, the first value is the current-cycle property and the second is the
        // previous-cycle property.
        if ((dirtyFlags & 0x18010L) != 0) {

            this.ovulationDayBar.setFirstValue(viewModelCurrentOvulationDayGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            this.ovulationDayBar.setSecondValue(viewModelPreviousOvulationDayGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.periodDayBar.setFirstValue(viewModelCurrentPeriodDayGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            this.periodDayBar.setSecondValue(viewModelPreviousPeriodDayGetValue);
        }
        // A missing middle value sets null as the text of tvChartMiddle.
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChartMiddle, viewModelChartMiddleValueGetValueToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.previousLutealDay
        flag 1 (0x2L): viewModel.currentPeriodDay
        flag 2 (0x4L): viewModel.avgLutealphase
        flag 3 (0x8L): viewModel.avgFollicularphase
        flag 4 (0x10L): viewModel.currentOvulationDay
        flag 5 (0x20L): viewModel.chartMaxValue
        flag 6 (0x40L): viewModel.previousOvulationDay
        flag 7 (0x80L): viewModel.avgPeriod
        flag 8 (0x100L): viewModel.cycleCompareEmpty
        flag 9 (0x200L): viewModel.previousCycleDay
        flag 10 (0x400L): viewModel.previousPeriodDay
        flag 11 (0x800L): viewModel.chartMiddleValue
        flag 12 (0x1000L): viewModel.currentLutealDay
        flag 13 (0x2000L): viewModel.currentCycleDay
        flag 14 (0x4000L): viewModel.avgCycle
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.cycleCompareEmpty.getValue() ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): viewModel.cycleCompareEmpty.getValue() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.cycleCompareEmpty.getValue() ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): viewModel.cycleCompareEmpty.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
