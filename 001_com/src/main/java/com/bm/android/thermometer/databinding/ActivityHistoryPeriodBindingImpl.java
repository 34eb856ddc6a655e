/*
 * Binds a view model to a screen's views. The constructor finds the layout's views once. The
 * binding then observes seventeen LiveData values from the model and copies their current values
 * into texts, text colors and visibilities. Each observed LiveData owns one dirty bit, from 0x1
 * through 0x10000. A new model owns 0x20000 and a full invalidation owns 0x40000, and all of these
 * bits live in mDirtyFlags, guarded by synchronizing on the binding. Change callbacks and setters
 * only set bits and request a rebind; executeBindings later snapshots and clears the bits,
 * re-reads just the affected values and writes only the views that depend on them.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.BR;
import com.bm.android.thermometer.R;

/**
 * Holds private fields for views that carry expressions but no id, and the dirty-bit logic that
 * drives them. The id-bearing views and mViewModel come from the superclass, which is why
 * mViewModel is used here without being declared.
 */
public class ActivityHistoryPeriodBindingImpl extends ActivityHistoryPeriodBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 38 to 61 of the bindings array. These views have ids but no bound
     * expressions: the constructor casts them and hands them to the superclass, and
     * executeBindings never touches them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indices cast in the private constructor. For
        // example, title_bar lands in bindings[38], which is cast to TitleBar there; a mismatch
        // fails with ClassCastException or wires the wrong view.
        sViewsWithIds.put(R.id.title_bar, 38);
        sViewsWithIds.put(R.id.scroll_view, 39);
        sViewsWithIds.put(R.id.iv_analysis_cycles, 40);
        sViewsWithIds.put(R.id.tv_cycle, 41);
        sViewsWithIds.put(R.id.iv_curve, 42);
        sViewsWithIds.put(R.id.tv_curve, 43);
        sViewsWithIds.put(R.id.iv_ovulation, 44);
        sViewsWithIds.put(R.id.tv_ovulation, 45);
        sViewsWithIds.put(R.id.iv_tips, 46);
        sViewsWithIds.put(R.id.line1, 47);
        sViewsWithIds.put(R.id.line2, 48);
        sViewsWithIds.put(R.id.line3, 49);
        sViewsWithIds.put(R.id.line4, 50);
        sViewsWithIds.put(R.id.period_recycler_view, 51);
        sViewsWithIds.put(R.id.tv_period_count, 52);
        sViewsWithIds.put(R.id.compare_period, 53);
        sViewsWithIds.put(R.id.tv_follicular_count, 54);
        sViewsWithIds.put(R.id.tv_luteal_count, 55);
        sViewsWithIds.put(R.id.compare_luteal, 56);
        sViewsWithIds.put(R.id.iv_positive_icon, 57);
        sViewsWithIds.put(R.id.btn_mood_negative, 58);
        sViewsWithIds.put(R.id.iv_negative_icon, 59);
        sViewsWithIds.put(R.id.mood_list, 60);
        sViewsWithIds.put(R.id.watermark_view, 61);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private views are named after their slot in the bindings array. This one, slot 1, receives
     * the dateText value as its text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shown when bleedingEmpty is true and hidden otherwise, the opposite of mboundView18.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shown only when periodOtherEmpty is true; no other view depends on that flag's visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Hidden when bleedingEmpty is true, so exactly one of it and mboundView16 is visible after
     * each pass that touches them.
     */
    @NonNull
    private final android.view.View mboundView18;
    /**
     * Receives symptomSubTitle as text.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Visible when symptomEmpty is true; mboundView22 and symptomRecyclerView take the opposite
     * state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * Hidden together with symptomRecyclerView when symptomEmpty is true.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView22;
    /**
     * Receives moodSubTitle as text.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Visible when moodEmpty is true, the opposite of mboundView27 and mboundView31.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    /**
     * Hidden when moodEmpty is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Receives moodPositiveCount, already a String, without conversion.
     */
    @NonNull
    private final com.bm.android.thermometer.sys.widgets.text.DinCondensedTextView mboundView29;
    /**
     * Receives the singular or plural day unit chosen from menstruationLength.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives moodNegativeCount as text.
     */
    @NonNull
    private final com.bm.android.thermometer.sys.widgets.text.DinCondensedTextView mboundView30;
    /**
     * Hidden when moodEmpty is true, together with mboundView27.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView31;
    /**
     * Visible when moodListEmpty is true, while moodRecyclerView is then hidden.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    /**
     * Receives sexSubTitle as text.
     */
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * Visible when sexEmpty is true, while sexRecyclerView is then hidden.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    /**
     * Receives the day unit chosen from periodLength.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Visible when periodEmpty is true, the opposite of mboundView7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Hidden when periodEmpty is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Receives periodTips as text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Collects the layout's views into an array of 62 slots, numbered 0 to 61, using the view tags
     * and the id table above. It then passes that array to the private constructor.
     */
    public ActivityHistoryPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array, assigns every view field and finishes by scheduling the first
     * binding pass.
     */
    private ActivityHistoryPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 17, the number of observer slots that updateLiveDataRegistration uses (ids 0 to
        // 16). The views follow in the superclass constructor's parameter order, each cast to its
        // declared type; changing the order or a view's type in the layout breaks these casts.
        super(bindingComponent, root, 17
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.bm.android.thermometer.module.analyze.widgets.CompareCountView) bindings[23]
            , (com.bm.android.thermometer.module.analyze.widgets.CompareCountView) bindings[56]
            , (com.bm.android.thermometer.module.analyze.widgets.CompareCountView) bindings[53]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            , (com.bm.android.thermometer.module.analyze.widgets.AlignRecyclerDirectView) bindings[34]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.core.widget.NestedScrollView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.bm.android.thermometer.module.analyze.widgets.AlignRecyclerDirectView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (com.bm.android.thermometer.sys.widgets.text.DinCondensedTextView) bindings[4]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[52]
            , (com.bm.android.thermometer.sys.widgets.text.DinCondensedTextView) bindings[2]
            , (com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView) bindings[61]
            );
        // Clears the tag on each view that carries expressions now that mapBindings has located
        // it. Views reached only through the id table are not touched here.
        this.btnMoodPositive.setTag(null);
        this.compareFollicular.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (com.bm.android.thermometer.sys.widgets.text.DinCondensedTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (com.bm.android.thermometer.sys.widgets.text.DinCondensedTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.FrameLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moodDirectView.setTag(null);
        this.moodRecyclerView.setTag(null);
        this.sexRecyclerView.setTag(null);
        this.symptomDirectView.setTag(null);
        this.symptomRecyclerView.setTag(null);
        this.tvChartClots.setTag(null);
        this.tvChartColor.setTag(null);
        this.tvChartCramps.setTag(null);
        this.tvChartHigh.setTag(null);
        this.tvChartLight.setTag(null);
        this.tvChartMedium.setTag(null);
        this.tvChartZero.setTag(null);
        this.tvCycleDays.setTag(null);
        this.tvPeriodDays.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Without this first invalidation no view would receive a value, and the fixed colors and
        // selection would never be applied, until a LiveData or the model changed.
        invalidateAll();
    }

    /**
     * Forces the next pass to recompute every block.
     */
    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags synchronizes on the binding, so bits set from a callback are
        // never lost against the snapshot taken in executeBindings.
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40000 is part of every read and write mask, so it
                // already covers any bits it replaces, and it is the only bit that reaches the
                // fixed-settings block.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings; it does not bind immediately.
        requestRebind();
    }

    /**
     * Reports true while any bit waits in mDirtyFlags. executeBindings zeroes the flags, so this
     * is false right after a pass unless a change arrived during it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id. It returns false for any id other than the view model's, telling
     * the caller this layout has no such variable. An object of the wrong type fails at the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the generated id of the "viewModel" variable
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.analyze.history.HistoryPeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x20000, which is part of every read block's mask. The next
     * pass therefore re-fetches all seventeen LiveData from the new model and re-registers the
     * observers. It leaves out 0x40000, so the fixed colors are not reapplied. A null model is
     * accepted: that pass drops every observer and binds null texts, false flags and zero lengths.
     */
    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.analyze.history.HistoryPeriodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is assigned before the bit is set, so the pass the bit triggers already
            // sees the new model.
            mDirtyFlags |= 0x20000L;
        }
        // Tells property listeners that variable id 66 changed, before the rebind is requested.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * Receives a change from an observed LiveData. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings, so case n must route to the handler that sets
     * bit 1 << n; for example, slot 11, periodLength, sets 0x800. An unknown slot returns false
     * and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoodEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSexSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMoodListEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMaxLengthText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMenstruationLength((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMoodNegativeCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMoodPositiveCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSymptomEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPeriodEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelSexEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPeriodTips((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPeriodLength((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelDateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPeriodOtherEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelBleedingEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelSymptomSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelMoodSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The seventeen handlers share one pattern: they react only to BR._all, set their own bit and
     * return true so that a rebind is scheduled. Any other fieldId leaves the flags alone and
     * returns false.
     */
    private boolean onChangeViewModelMoodEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMoodEmpty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x1 is tested by the moodEmpty read block and by the write block for
                    // mboundView26, mboundView27 and mboundView31, both with mask 0x60001.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSexSubTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSexSubTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMoodListEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMoodListEmpty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMaxLengthText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMaxLengthText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMenstruationLength(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMenstruationLength, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x10 reaches only the menstruationLength blocks, which rewrite
                    // mboundView3 and tvPeriodDays.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMoodNegativeCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelMoodNegativeCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMoodPositiveCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelMoodPositiveCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSymptomEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSymptomEmpty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPeriodEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPeriodEmpty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x100 reaches only the periodEmpty blocks that toggle mboundView6 and
                    // mboundView7.
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSexEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSexEmpty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPeriodTips(androidx.lifecycle.LiveData<java.lang.String> ViewModelPeriodTips, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPeriodLength(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPeriodLength, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Worked case: a periodLength change leaves only 0x800 set. In executeBindings
                    // that bit passes only the 0x60800 tests, so just mboundView5 and tvCycleDays
                    // are rewritten, and every other view keeps its state.
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPeriodOtherEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPeriodOtherEmpty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBleedingEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBleedingEmpty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x4000 drives five views at once: the two bleeding visibilities and the
                    // three chart text colors for light, medium and high.
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSymptomSubTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSymptomSubTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMoodSubTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelMoodSubTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x10000 is the highest LiveData bit; the next two bits belong to the
                    // model and to full invalidation.
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. It first reads, for each dirty bit, the values that bit needs into
     * locals. It then writes views block by block with the same masks, so views whose inputs did
     * not change are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change arriving mid-pass sets a fresh bit and
        // triggers another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that a setViewModel arriving during this pass cannot mix two models within
        // it; the new model's own bit brings another pass.
        com.bm.android.thermometer.module.analyze.history.HistoryPeriodViewModel viewModel = mViewModel;
        // The defaults below matter: 0 is View.VISIBLE and also a fully transparent color, and
        // null clears a text. They are never written by accident only because each write block
        // uses exactly the mask of the read block that fills its locals, so a change to one mask
        // must be made to both.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMoodEmpty = null;
        java.lang.Boolean viewModelMoodEmptyGetValue = null;
        boolean viewModelMoodEmptyUnboxed = false;
        int viewModelMoodEmptyViewVISIBLEViewGONE = 0;
        int viewModelMoodEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSexSubTitle = null;
        java.lang.String viewModelSexSubTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMoodListEmpty = null;
        java.lang.Boolean viewModelMoodListEmptyGetValue = null;
        boolean viewModelMoodListEmptyUnboxed = false;
        int viewModelMoodListEmptyViewVISIBLEViewGONE = 0;
        int viewModelMoodListEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMaxLengthText = null;
        java.lang.String viewModelMaxLengthTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMenstruationLength = null;
        java.lang.Integer viewModelMenstruationLengthGetValue = null;
        java.lang.String viewModelMenstruationLengthGetValueToString = null;
        boolean viewModelMenstruationLengthGreaterThanOne = false;
        java.lang.String mboundView3StringDay = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoodNegativeCount = null;
        java.lang.String viewModelMoodNegativeCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoodPositiveCount = null;
        java.lang.String viewModelMoodPositiveCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSymptomEmpty = null;
        java.lang.Boolean viewModelSymptomEmptyGetValue = null;
        boolean viewModelSymptomEmptyUnboxed = false;
        int viewModelSymptomEmptyViewVISIBLEViewGONE = 0;
        int viewModelSymptomEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPeriodEmpty = null;
        java.lang.Boolean viewModelPeriodEmptyGetValue = null;
        boolean viewModelPeriodEmptyUnboxed = false;
        int viewModelPeriodEmptyViewVISIBLEViewGONE = 0;
        int viewModelPeriodEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSexEmpty = null;
        java.lang.Boolean viewModelSexEmptyGetValue = null;
        boolean viewModelSexEmptyUnboxed = false;
        int viewModelSexEmptyViewVISIBLEViewGONE = 0;
        int viewModelSexEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPeriodTips = null;
        java.lang.String viewModelPeriodTipsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPeriodLength = null;
        java.lang.Integer viewModelPeriodLengthGetValue = null;
        java.lang.String viewModelPeriodLengthGetValueToString = null;
        boolean viewModelPeriodLengthGreaterThanOne = false;
        java.lang.String mboundView5StringDay = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateText = null;
        java.lang.String viewModelDateTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPeriodOtherEmpty = null;
        java.lang.Boolean viewModelPeriodOtherEmptyGetValue = null;
        boolean viewModelPeriodOtherEmptyUnboxed = false;
        int viewModelPeriodOtherEmptyViewVISIBLEViewGONE = 0;
        int tvChartColorTextColor = 0;
        int tvChartCrampsTextColor = 0;
        int tvChartClotsTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBleedingEmpty = null;
        java.lang.Boolean viewModelBleedingEmptyGetValue = null;
        boolean viewModelBleedingEmptyUnboxed = false;
        int viewModelBleedingEmptyViewVISIBLEViewGONE = 0;
        int viewModelBleedingEmptyViewGONEViewVISIBLE = 0;
        int tvChartLightTextColor = 0;
        int tvChartMediumTextColor = 0;
        int tvChartHighTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSymptomSubTitle = null;
        java.lang.String viewModelSymptomSubTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMoodSubTitle = null;
        java.lang.String viewModelMoodSubTitleGetValue = null;

        // 0x7ffff covers bits 0 to 18: the seventeen LiveData bits, the model bit and the
        // full-invalidation bit. With none of them set, no value is read.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Every read block's mask is 0x60000 plus one LiveData bit. The block therefore runs
            // when that LiveData changed, when the model was replaced or when everything was
            // invalidated.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.moodEmpty
                        viewModelMoodEmpty = viewModel.getMoodEmpty();
                    }
                    // Observes this LiveData under slot 0, replacing whatever was registered
                    // there. When the model is null, null is passed and the slot's observer is
                    // dropped.
                    updateLiveDataRegistration(0, viewModelMoodEmpty);


                    if (viewModelMoodEmpty != null) {
                        // read ViewModel.moodEmpty.getValue()
                        viewModelMoodEmptyGetValue = viewModelMoodEmpty.getValue();
                    }

                // safeUnbox turns a null Boolean into false, so a LiveData without a value behaves
                // as not empty. In that case mboundView26 goes GONE, and mboundView27 and
                // mboundView31 become VISIBLE.
                viewModelMoodEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoodEmptyGetValue);
                if((dirtyFlags & 0x60001L) != 0) {
                    if(viewModelMoodEmptyUnboxed) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                }


                // read (viewModelMoodEmpty) ? (View.VISIBLE) : (View.GONE)
                viewModelMoodEmptyViewVISIBLEViewGONE = ((viewModelMoodEmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModelMoodEmpty) ? (View.GONE) : (View.VISIBLE)
                viewModelMoodEmptyViewGONEViewVISIBLE = ((viewModelMoodEmptyUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A plain text value: the string is passed through unchanged, and null leaves
            // mboundView35 empty.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sexSubTitle
                        viewModelSexSubTitle = viewModel.getSexSubTitle();
                    }
                    updateLiveDataRegistration(1, viewModelSexSubTitle);


                    if (viewModelSexSubTitle != null) {
                        // read ViewModel.sexSubTitle.getValue()
                        viewModelSexSubTitleGetValue = viewModelSexSubTitle.getValue();
                    }
            }
            // moodListEmpty switches between the placeholder mboundView33 and moodRecyclerView,
            // exactly one of which ends up visible.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.moodListEmpty
                        viewModelMoodListEmpty = viewModel.getMoodListEmpty();
                    }
                    updateLiveDataRegistration(2, viewModelMoodListEmpty);


                    if (viewModelMoodListEmpty != null) {
                        // read ViewModel.moodListEmpty.getValue()
                        viewModelMoodListEmptyGetValue = viewModelMoodListEmpty.getValue();
                    }

                viewModelMoodListEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoodListEmptyGetValue);
                if((dirtyFlags & 0x60004L) != 0) {
                    if(viewModelMoodListEmptyUnboxed) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                }


                // read (viewModelMoodListEmpty) ? (View.GONE) : (View.VISIBLE)
                viewModelMoodListEmptyViewGONEViewVISIBLE = ((viewModelMoodListEmptyUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (viewModelMoodListEmpty) ? (View.VISIBLE) : (View.GONE)
                viewModelMoodListEmptyViewVISIBLEViewGONE = ((viewModelMoodListEmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // maxLengthText is bound as text to tvChartZero.
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.maxLengthText
                        viewModelMaxLengthText = viewModel.getMaxLengthText();
                    }
                    updateLiveDataRegistration(3, viewModelMaxLengthText);


                    if (viewModelMaxLengthText != null) {
                        // read ViewModel.maxLengthText.getValue()
                        viewModelMaxLengthTextGetValue = viewModelMaxLengthText.getValue();
                    }
            }
            // Worked cases: value 5 gives text "5" for tvPeriodDays and common_unit_day2 for
            // mboundView3. Value 1 or 0 gives common_unit_day1. Null leaves the number text null
            // and, unboxed to 0, also picks common_unit_day1.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.menstruationLength
                        viewModelMenstruationLength = viewModel.getMenstruationLength();
                    }
                    updateLiveDataRegistration(4, viewModelMenstruationLength);


                    if (viewModelMenstruationLength != null) {
                        // read ViewModel.menstruationLength.getValue()
                        viewModelMenstruationLengthGetValue = viewModelMenstruationLength.getValue();
                    }
                // toString is skipped for null, so tvPeriodDays receives null text instead of
                // throwing NullPointerException.
                if (viewModelMenstruationLengthGetValue != null) {
                    // read ViewModel.menstruationLength.getValue().toString()
                    viewModelMenstruationLengthGetValueToString = viewModelMenstruationLengthGetValue.toString();
                }


                    // read (safeUnbox(ViewModel.menstruationLength.getValue())) > (1)
                    viewModelMenstruationLengthGreaterThanOne = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMenstruationLengthGetValue) > 1;
                if((dirtyFlags & 0x60010L) != 0) {
                    if(viewModelMenstruationLengthGreaterThanOne) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // plural or singular day unit depending on the length
                mboundView3StringDay = mboundView3.getResources().getString(
                        viewModelMenstruationLengthGreaterThanOne ? R.string.common_unit_day2 : R.string.common_unit_day1);
            }
            // Counts arrive as Strings, so no formatting happens here. moodNegativeCount goes to
            // mboundView30.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.moodNegativeCount
                        viewModelMoodNegativeCount = viewModel.getMoodNegativeCount();
                    }
                    updateLiveDataRegistration(5, viewModelMoodNegativeCount);


                    if (viewModelMoodNegativeCount != null) {
                        // read ViewModel.moodNegativeCount.getValue()
                        viewModelMoodNegativeCountGetValue = viewModelMoodNegativeCount.getValue();
                    }
            }
            // moodPositiveCount goes to mboundView29 unchanged.
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.moodPositiveCount
                        viewModelMoodPositiveCount = viewModel.getMoodPositiveCount();
                    }
                    updateLiveDataRegistration(6, viewModelMoodPositiveCount);


                    if (viewModelMoodPositiveCount != null) {
                        // read ViewModel.moodPositiveCount.getValue()
                        viewModelMoodPositiveCountGetValue = viewModelMoodPositiveCount.getValue();
                    }
            }
            // When symptomEmpty is true, mboundView20 is shown while mboundView22 and
            // symptomRecyclerView are hidden. A null value, unboxed to false, gives the reverse.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.symptomEmpty
                        viewModelSymptomEmpty = viewModel.getSymptomEmpty();
                    }
                    updateLiveDataRegistration(7, viewModelSymptomEmpty);


                    if (viewModelSymptomEmpty != null) {
                        // read ViewModel.symptomEmpty.getValue()
                        viewModelSymptomEmptyGetValue = viewModelSymptomEmpty.getValue();
                    }

                viewModelSymptomEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSymptomEmptyGetValue);
                if((dirtyFlags & 0x60080L) != 0) {
                    if(viewModelSymptomEmptyUnboxed) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                // read (viewModelSymptomEmpty) ? (View.VISIBLE) : (View.GONE)
                viewModelSymptomEmptyViewVISIBLEViewGONE = ((viewModelSymptomEmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModelSymptomEmpty) ? (View.GONE) : (View.VISIBLE)
                viewModelSymptomEmptyViewGONEViewVISIBLE = ((viewModelSymptomEmptyUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // periodEmpty true shows mboundView6 and hides mboundView7; false or null does the
            // opposite.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.periodEmpty
                        viewModelPeriodEmpty = viewModel.getPeriodEmpty();
                    }
                    updateLiveDataRegistration(8, viewModelPeriodEmpty);


                    if (viewModelPeriodEmpty != null) {
                        // read ViewModel.periodEmpty.getValue()
                        viewModelPeriodEmptyGetValue = viewModelPeriodEmpty.getValue();
                    }

                viewModelPeriodEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPeriodEmptyGetValue);
                if((dirtyFlags & 0x60100L) != 0) {
                    if(viewModelPeriodEmptyUnboxed) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                // read (viewModelPeriodEmpty) ? (View.VISIBLE) : (View.GONE)
                viewModelPeriodEmptyViewVISIBLEViewGONE = ((viewModelPeriodEmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModelPeriodEmpty) ? (View.GONE) : (View.VISIBLE)
                viewModelPeriodEmptyViewGONEViewVISIBLE = ((viewModelPeriodEmptyUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // sexEmpty true shows mboundView36 and hides sexRecyclerView; false or null does the
            // opposite.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sexEmpty
                        viewModelSexEmpty = viewModel.getSexEmpty();
                    }
                    updateLiveDataRegistration(9, viewModelSexEmpty);


                    if (viewModelSexEmpty != null) {
                        // read ViewModel.sexEmpty.getValue()
                        viewModelSexEmptyGetValue = viewModelSexEmpty.getValue();
                    }

                viewModelSexEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSexEmptyGetValue);
                if((dirtyFlags & 0x60200L) != 0) {
                    if(viewModelSexEmptyUnboxed) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read (viewModelSexEmpty) ? (View.VISIBLE) : (View.GONE)
                viewModelSexEmptyViewVISIBLEViewGONE = ((viewModelSexEmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModelSexEmpty) ? (View.GONE) : (View.VISIBLE)
                viewModelSexEmptyViewGONEViewVISIBLE = ((viewModelSexEmptyUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // periodTips is bound as text to mboundView8.
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.periodTips
                        viewModelPeriodTips = viewModel.getPeriodTips();
                    }
                    updateLiveDataRegistration(10, viewModelPeriodTips);


                    if (viewModelPeriodTips != null) {
                        // read ViewModel.periodTips.getValue()
                        viewModelPeriodTipsGetValue = viewModelPeriodTips.getValue();
                    }
            }
            // Same scheme as menstruationLength, feeding mboundView5 and tvCycleDays. For example,
            // 28 gives "28" with common_unit_day2, while 1 gives "1" with common_unit_day1.
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.periodLength
                        viewModelPeriodLength = viewModel.getPeriodLength();
                    }
                    updateLiveDataRegistration(11, viewModelPeriodLength);


                    if (viewModelPeriodLength != null) {
                        // read ViewModel.periodLength.getValue()
                        viewModelPeriodLengthGetValue = viewModelPeriodLength.getValue();
                    }
                if (viewModelPeriodLengthGetValue != null) {
                    // read ViewModel.periodLength.getValue().toString()
                    viewModelPeriodLengthGetValueToString = viewModelPeriodLengthGetValue.toString();
                }


                    // read (safeUnbox(ViewModel.periodLength.getValue())) > (1)
                    viewModelPeriodLengthGreaterThanOne = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPeriodLengthGetValue) > 1;
                if((dirtyFlags & 0x60800L) != 0) {
                    if(viewModelPeriodLengthGreaterThanOne) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                // plural or singular day unit depending on the length
                mboundView5StringDay = mboundView5.getResources().getString(
                        viewModelPeriodLengthGreaterThanOne ? R.string.common_unit_day2 : R.string.common_unit_day1);
            }
            // dateText is bound as text to mboundView1.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
                    updateLiveDataRegistration(12, viewModelDateText);


                    if (viewModelDateText != null) {
                        // read ViewModel.dateText.getValue()
                        viewModelDateTextGetValue = viewModelDateText.getValue();
                    }
            }
            // One flag drives three text colors and one visibility. True picks textSec for
            // tvChartColor, tvChartCramps and tvChartClots and shows mboundView17. False or null
            // picks textMain4 and hides it.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.periodOtherEmpty
                        viewModelPeriodOtherEmpty = viewModel.getPeriodOtherEmpty();
                    }
                    updateLiveDataRegistration(13, viewModelPeriodOtherEmpty);


                    if (viewModelPeriodOtherEmpty != null) {
                        // read ViewModel.periodOtherEmpty.getValue()
                        viewModelPeriodOtherEmptyGetValue = viewModelPeriodOtherEmpty.getValue();
                    }

                viewModelPeriodOtherEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPeriodOtherEmptyGetValue);
                if((dirtyFlags & 0x62000L) != 0) {
                    if(viewModelPeriodOtherEmptyUnboxed) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                }


                // Each color is resolved through the target view's own resources at bind time.
                tvChartColorTextColor = ((viewModelPeriodOtherEmptyUnboxed) ? (getColorFromResource(tvChartColor, R.color.textSec)) : (getColorFromResource(tvChartColor, R.color.textMain4)));
                tvChartCrampsTextColor = ((viewModelPeriodOtherEmptyUnboxed) ? (getColorFromResource(tvChartCramps, R.color.textSec)) : (getColorFromResource(tvChartCramps, R.color.textMain4)));
                tvChartClotsTextColor = ((viewModelPeriodOtherEmptyUnboxed) ? (getColorFromResource(tvChartClots, R.color.textSec)) : (getColorFromResource(tvChartClots, R.color.textMain4)));
                // read (viewModelPeriodOtherEmpty) ? (View.VISIBLE) : (View.GONE)
                viewModelPeriodOtherEmptyViewVISIBLEViewGONE = ((viewModelPeriodOtherEmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // bleedingEmpty true gives textSec for tvChartLight, tvChartMedium and tvChartHigh,
            // shows mboundView16 and hides mboundView18. False or null gives textMain4 with the
            // visibilities swapped.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.bleedingEmpty
                        viewModelBleedingEmpty = viewModel.getBleedingEmpty();
                    }
                    updateLiveDataRegistration(14, viewModelBleedingEmpty);


                    if (viewModelBleedingEmpty != null) {
                        // read ViewModel.bleedingEmpty.getValue()
                        viewModelBleedingEmptyGetValue = viewModelBleedingEmpty.getValue();
                    }

                viewModelBleedingEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBleedingEmptyGetValue);
                if((dirtyFlags & 0x64000L) != 0) {
                    if(viewModelBleedingEmptyUnboxed) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                }


                tvChartLightTextColor = ((viewModelBleedingEmptyUnboxed) ? (getColorFromResource(tvChartLight, R.color.textSec)) : (getColorFromResource(tvChartLight, R.color.textMain4)));
                tvChartMediumTextColor = ((viewModelBleedingEmptyUnboxed) ? (getColorFromResource(tvChartMedium, R.color.textSec)) : (getColorFromResource(tvChartMedium, R.color.textMain4)));
                // read (viewModelBleedingEmpty) ? (View.GONE) : (View.VISIBLE)
                viewModelBleedingEmptyViewGONEViewVISIBLE = ((viewModelBleedingEmptyUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (viewModelBleedingEmpty) ? (View.VISIBLE) : (View.GONE)
                viewModelBleedingEmptyViewVISIBLEViewGONE = ((viewModelBleedingEmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                tvChartHighTextColor = ((viewModelBleedingEmptyUnboxed) ? (getColorFromResource(tvChartHigh, R.color.textSec)) : (getColorFromResource(tvChartHigh, R.color.textMain4)));
            }
            // symptomSubTitle is bound as text to mboundView19.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.symptomSubTitle
                        viewModelSymptomSubTitle = viewModel.getSymptomSubTitle();
                    }
                    updateLiveDataRegistration(15, viewModelSymptomSubTitle);


                    if (viewModelSymptomSubTitle != null) {
                        // read ViewModel.symptomSubTitle.getValue()
                        viewModelSymptomSubTitleGetValue = viewModelSymptomSubTitle.getValue();
                    }
            }
            // moodSubTitle is bound as text to mboundView25.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.moodSubTitle
                        viewModelMoodSubTitle = viewModel.getMoodSubTitle();
                    }
                    updateLiveDataRegistration(16, viewModelMoodSubTitle);


                    if (viewModelMoodSubTitle != null) {
                        // read ViewModel.moodSubTitle.getValue()
                        viewModelMoodSubTitleGetValue = viewModelMoodSubTitle.getValue();
                    }
            }
        }
        // Write phase. Every block touches its own set of views, so the order of the blocks does
        // not change the result.
        if ((dirtyFlags & 0x64000L) != 0) {

            this.mboundView16.setVisibility(viewModelBleedingEmptyViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewModelBleedingEmptyViewGONEViewVISIBLE);
            this.tvChartHigh.setTextColor(tvChartHighTextColor);
            this.tvChartLight.setTextColor(tvChartLightTextColor);
            this.tvChartMedium.setTextColor(tvChartMediumTextColor);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            this.mboundView17.setVisibility(viewModelPeriodOtherEmptyViewVISIBLEViewGONE);
            this.tvChartClots.setTextColor(tvChartClotsTextColor);
            this.tvChartColor.setTextColor(tvChartColorTextColor);
            this.tvChartCramps.setTextColor(tvChartCrampsTextColor);
        }
        // Reached only through full invalidation, since 0x40000 is its whole mask. These fixed
        // settings are applied on the first pass and after invalidateAll, and are not repeated by
        // setViewModel.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.btnMoodPositive.setSelected(true);
            this.compareFollicular.setLightColor(getColorFromResource(this.compareFollicular, R.color.colorFollicular));
            this.moodDirectView.setBgColor(getColorFromResource(this.moodDirectView, R.color.white));
            this.moodDirectView.setLineColor(com.bm.android.thermometer.databinding.ActivityHistoryPeriodBindingImpl.getColorFromResource(this.moodDirectView, R.color.colorMoodPositive));
            this.symptomDirectView.setBgColor(getColorFromResource(this.symptomDirectView, R.color.white));
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one, so rebinding an unchanged string does no layout work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelSymptomSubTitleGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            this.mboundView20.setVisibility(viewModelSymptomEmptyViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(viewModelSymptomEmptyViewGONEViewVISIBLE);
            // The list is hidden whenever the empty placeholder in mboundView20 is shown.
            this.symptomRecyclerView.setVisibility(viewModelSymptomEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateTextGetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3StringDay);
            // The number and its unit are written together because both come from the same
            // menstruationLength read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodDays, viewModelMenstruationLengthGetValueToString);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelMoodNegativeCountGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            this.mboundView26.setVisibility(viewModelMoodEmptyViewVISIBLEViewGONE);
            this.mboundView27.setVisibility(viewModelMoodEmptyViewGONEViewVISIBLE);
            // Both mboundView27 and mboundView31 follow the same value, so they are always shown
            // or hidden together.
            this.mboundView31.setVisibility(viewModelMoodEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelMoodPositiveCountGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelMoodSubTitleGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5StringDay);
            // Like lines above for menstruationLength, the unit and the number here come from one
            // periodLength read, so they cannot disagree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCycleDays, viewModelPeriodLengthGetValueToString);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            this.mboundView6.setVisibility(viewModelPeriodEmptyViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelPeriodEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            this.mboundView36.setVisibility(viewModelSexEmptyViewVISIBLEViewGONE);
            // Exactly one of mboundView36 and sexRecyclerView is visible after this block.
            this.sexRecyclerView.setVisibility(viewModelSexEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, viewModelSexSubTitleGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            this.mboundView33.setVisibility(viewModelMoodListEmptyViewVISIBLEViewGONE);
            // moodRecyclerView is hidden whenever its placeholder mboundView33 is shown.
            this.moodRecyclerView.setVisibility(viewModelMoodListEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPeriodTipsGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // Last write of the pass. If maxLengthText has no value, tvChartZero receives null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChartZero, viewModelMaxLengthTextGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
