/*
 * Keeps the period-statistic screen's views in step with a PeriodStatisticViewModel, where eight
 * LiveData values from the view model drive text, visibility and text colour of a fixed set of
 * views. Setting the view model, a LiveData change or invalidateAll each set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, re-reads and
 * re-observes only the LiveData whose bits are set, and writes only the views that depend on them.
 * Each LiveData owns one observer slot (0–7), and that number ties its updateLiveDataRegistration
 * call, its onFieldChange case and its dirty bit together.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class ActivityPeriodStatisticBindingImpl extends ActivityPeriodStatisticBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry makes mapBindings place the view with that id at the given index of the
        // bindings array. Slots 13–28 are views only handed to the base class, while slots 0–12
        // are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.flow_red_point, 14);
        sViewsWithIds.put(R.id.iv_chart, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.line3, 18);
        sViewsWithIds.put(R.id.line4, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.cramps_red_point, 21);
        sViewsWithIds.put(R.id.iv_time, 22);
        sViewsWithIds.put(R.id.iv_clots, 23);
        sViewsWithIds.put(R.id.recyclerView2, 24);
        sViewsWithIds.put(R.id.menstruation_compare_view, 25);
        sViewsWithIds.put(R.id.hsv_selector, 26);
        sViewsWithIds.put(R.id.ll_selector, 27);
        sViewsWithIds.put(R.id.watermark_view, 28);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold views that expressions write to but that the base class does not
     * expose; each name's suffix is the view's bindings slot.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * A plain View whose visibility is the only bound property; it follows flowCompareEmpty in the
     * same way as mboundView8.
     */
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityPeriodStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the bindings array length, covering slots 0 to 28, the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below assumes the layout has that view type at that slot; a mismatch fails here
     * with ClassCastException.
     */
    private ActivityPeriodStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots the base class reserves, matching local field
        // ids 0–7 handled in onFieldChange.
        super(bindingComponent, root, 8
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[21]
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[26]
            , (com.bm.android.thermometer.sys.widgets.imageview.SkinImageView) bindings[15]
            , (com.bm.android.thermometer.sys.widgets.imageview.SkinImageView) bindings[23]
            , (com.bm.android.thermometer.sys.widgets.imageview.SkinImageView) bindings[22]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (com.bm.android.thermometer.module.charge.sta.widget.PeriodBodyStatusCompareView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout put on the view for mapBindings,
        // so the tag is free once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The four chart labels are base-class fields (slots 2–5) that are also bound here, so
        // their markers are cleared the same way.
        this.tvChartHigh.setTag(null);
        this.tvChartLight.setTag(null);
        this.tvChartMedium.setTag(null);
        this.tvChartZero.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Ends construction by requesting a full rebind, so the first executeBindings pass reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 9 alone is enough, because every block mask in executeBindings
                // includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // Schedules a later executeBindings pass rather than binding immediately, so changes made
        // before it runs are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is accepted, the same id setViewModel announces. Any other id leaves
        // state untouched and returns false so the caller knows it was not handled. Passing null
        // with id 66 clears the view model.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.charge.sta.PeriodStatisticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.charge.sta.PeriodStatisticViewModel ViewModel) {
        // A null view model is allowed. The next pass then reads no LiveData, unregisters all
        // eight slots and binds defaults; for example, flowCompareEmpty unboxes to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every block mask, so a new view model makes the next pass re-read and
            // re-observe all eight LiveData.
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding see that variable 66 changed.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Ids
        // outside 0–7 fall through, return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClotsLastingDays((androidx.lifecycle.LiveData<android.text.Spannable>) object, fieldId);
            case 1 :
                return onChangeViewModelCrampsTips((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeaviestBleeding((androidx.lifecycle.LiveData<android.text.Spannable>) object, fieldId);
            case 3 :
                return onChangeViewModelMaxLengthText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFlowCompareEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCrampsDataEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFlowTips((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCrampsStartTime((androidx.lifecycle.LiveData<android.text.Spannable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClotsLastingDays(androidx.lifecycle.LiveData<android.text.Spannable> ViewModelClotsLastingDays, int fieldId) {
        // Only fieldId 0, the id a LiveData change arrives with, marks bit 0x1. Returning true
        // lets the base class request a rebind, while other ids return false and leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1 and bit 0x2; the handlers below use slots 2–7 with bits 0x4 through
     * 0x80, one bit per slot.
     */
    private boolean onChangeViewModelCrampsTips(androidx.lifecycle.LiveData<java.lang.String> ViewModelCrampsTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaviestBleeding(androidx.lifecycle.LiveData<android.text.Spannable> ViewModelHeaviestBleeding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxLengthText(androidx.lifecycle.LiveData<java.lang.String> ViewModelMaxLengthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlowCompareEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFlowCompareEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCrampsDataEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCrampsDataEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlowTips(androidx.lifecycle.LiveData<java.lang.String> ViewModelFlowTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCrampsStartTime(androidx.lifecycle.LiveData<android.text.Spannable> ViewModelCrampsStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, 0 or false. Each is assigned only inside the block whose
        // mask matches and read only by the write step guarded by the same mask.
        java.lang.CharSequence viewModelClotsLastingDaysGetValue = null;
        java.lang.CharSequence viewModelHeaviestBleedingGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spannable> viewModelClotsLastingDays = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCrampsDataEmptyGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCrampsTips = null;
        java.lang.Boolean viewModelFlowCompareEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFlowTips = null;
        int colorTextMain4UtilGetColorViewTvChartHighAndroidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueColorTextSecUtilGetColorViewTvChartHigh = 0;
        java.lang.String viewModelCrampsTipsGetValue = null;
        java.lang.Boolean viewModelCrampsDataEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCrampsDataEmpty = null;
        java.lang.String viewModelFlowTipsGetValue = null;
        int colorTextMain4UtilGetColorViewTvChartMediumAndroidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueColorTextSecUtilGetColorViewTvChartMedium = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCrampsDataEmptyGetValueViewVISIBLEViewGONE = 0;
        java.lang.CharSequence viewModelCrampsStartTimeGetValue = null;
        androidx.lifecycle.LiveData<android.text.Spannable> viewModelHeaviestBleeding = null;
        androidx.lifecycle.LiveData<android.text.Spannable> viewModelCrampsStartTime = null;
        java.lang.String viewModelMaxLengthTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMaxLengthText = null;
        int colorTextMain4UtilGetColorViewTvChartLightAndroidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueColorTextSecUtilGetColorViewTvChartLight = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlowCompareEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCrampsDataEmptyGetValue = false;
        // mViewModel is read once, so every block in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.bm.android.thermometer.module.charge.sta.PeriodStatisticViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueViewGONEViewVISIBLE = 0;

        // 0x3ff covers bits 0–9; if none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is bit 0 (clotsLastingDays changed), bit 8 (new view model) and bit 9 (full
            // rebind). Each later block uses 0x300 plus its own LiveData bit, e.g. 0x302 for
            // crampsTips.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clotsLastingDays
                        viewModelClotsLastingDays = viewModel.getClotsLastingDays();
                    }
                    // Observes the current LiveData in slot 0 and drops the observer on any
                    // earlier instance. Null, from a missing view model or a getter returning
                    // null, just drops it. Without this call, later value changes would never
                    // reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelClotsLastingDays);


                    // A null LiveData or an unset value leaves the text null, which is then
                    // written to mboundView10.
                    if (viewModelClotsLastingDays != null) {
                        // read viewModel.clotsLastingDays.getValue()
                        viewModelClotsLastingDaysGetValue = viewModelClotsLastingDays.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.crampsTips
                        viewModelCrampsTips = viewModel.getCrampsTips();
                    }
                    updateLiveDataRegistration(1, viewModelCrampsTips);


                    if (viewModelCrampsTips != null) {
                        // read viewModel.crampsTips.getValue()
                        viewModelCrampsTipsGetValue = viewModelCrampsTips.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heaviestBleeding
                        viewModelHeaviestBleeding = viewModel.getHeaviestBleeding();
                    }
                    updateLiveDataRegistration(2, viewModelHeaviestBleeding);


                    if (viewModelHeaviestBleeding != null) {
                        // read viewModel.heaviestBleeding.getValue()
                        viewModelHeaviestBleedingGetValue = viewModelHeaviestBleeding.getValue();
                    }
            }
            // maxLengthText is the text source for tvChartZero, whose colour, unlike the other
            // three chart labels, is not bound.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxLengthText
                        viewModelMaxLengthText = viewModel.getMaxLengthText();
                    }
                    updateLiveDataRegistration(3, viewModelMaxLengthText);


                    if (viewModelMaxLengthText != null) {
                        // read viewModel.maxLengthText.getValue()
                        viewModelMaxLengthTextGetValue = viewModelMaxLengthText.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
            // is treated as not empty. The three chart colours and the three visibilities are all
            // chosen from that one boolean.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flowCompareEmpty
                        viewModelFlowCompareEmpty = viewModel.getFlowCompareEmpty();
                    }
                    updateLiveDataRegistration(4, viewModelFlowCompareEmpty);


                    if (viewModelFlowCompareEmpty != null) {
                        // read viewModel.flowCompareEmpty.getValue()
                        viewModelFlowCompareEmptyGetValue = viewModelFlowCompareEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flowCompareEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlowCompareEmptyGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flowCompareEmpty.getValue()) ? @color/textSec : @color/textMain4
                    colorTextMain4UtilGetColorViewTvChartHighAndroidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueColorTextSecUtilGetColorViewTvChartHigh = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValue) ? (getColorFromResource(tvChartHigh, R.color.textSec)) : (getColorFromResource(tvChartHigh, R.color.textMain4)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flowCompareEmpty.getValue()) ? @color/textSec : @color/textMain4
                    colorTextMain4UtilGetColorViewTvChartLightAndroidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueColorTextSecUtilGetColorViewTvChartLight = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValue) ? (getColorFromResource(tvChartLight, R.color.textSec)) : (getColorFromResource(tvChartLight, R.color.textMain4)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flowCompareEmpty.getValue()) ? @color/textSec : @color/textMain4
                    colorTextMain4UtilGetColorViewTvChartMediumAndroidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueColorTextSecUtilGetColorViewTvChartMedium = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValue) ? (getColorFromResource(tvChartMedium, R.color.textSec)) : (getColorFromResource(tvChartMedium, R.color.textMain4)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flowCompareEmpty.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flowCompareEmpty.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same unboxing for crampsDataEmpty: true makes mboundView11 VISIBLE and mboundView12
            // GONE, while false or null gives the reverse.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.crampsDataEmpty
                        viewModelCrampsDataEmpty = viewModel.getCrampsDataEmpty();
                    }
                    updateLiveDataRegistration(5, viewModelCrampsDataEmpty);


                    if (viewModelCrampsDataEmpty != null) {
                        // read viewModel.crampsDataEmpty.getValue()
                        viewModelCrampsDataEmptyGetValue = viewModelCrampsDataEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.crampsDataEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCrampsDataEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCrampsDataEmptyGetValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCrampsDataEmptyGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.crampsDataEmpty.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCrampsDataEmptyGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCrampsDataEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.crampsDataEmpty.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCrampsDataEmptyGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCrampsDataEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flowTips
                        viewModelFlowTips = viewModel.getFlowTips();
                    }
                    updateLiveDataRegistration(6, viewModelFlowTips);


                    if (viewModelFlowTips != null) {
                        // read viewModel.flowTips.getValue()
                        viewModelFlowTipsGetValue = viewModelFlowTips.getValue();
                    }
            }
            // crampsStartTime is a Spannable, bound as CharSequence so any styling spans reach
            // mboundView9 intact.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.crampsStartTime
                        viewModelCrampsStartTime = viewModel.getCrampsStartTime();
                    }
                    updateLiveDataRegistration(7, viewModelCrampsStartTime);


                    if (viewModelCrampsStartTime != null) {
                        // read viewModel.crampsStartTime.getValue()
                        viewModelCrampsStartTimeGetValue = viewModelCrampsStartTime.getValue();
                    }
            }
        }
        // In the write phase each view is written only when its source's mask matches. For
        // example, a crampsTips update sets only 0x2: the 0x302 check passes and mboundView12's
        // text is set, while the 0x320 check fails and its visibility is left alone.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHeaviestBleedingGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelClotsLastingDaysGetValue);
        }
        // mboundView12 takes its visibility from crampsDataEmpty and its text from crampsTips
        // under separate masks, so either can change without redoing the other.
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCrampsDataEmptyGetValueViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCrampsDataEmptyGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelCrampsTipsGetValue);
        }
        // For example, flowCompareEmpty true gives the three chart labels the textSec colour,
        // makes mboundView6 VISIBLE and hides mboundView7 and mboundView8. False or null gives
        // textMain4 and the reverse visibilities.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueViewGONEViewVISIBLE);
            this.tvChartHigh.setTextColor(colorTextMain4UtilGetColorViewTvChartHighAndroidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueColorTextSecUtilGetColorViewTvChartHigh);
            this.tvChartLight.setTextColor(colorTextMain4UtilGetColorViewTvChartLightAndroidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueColorTextSecUtilGetColorViewTvChartLight);
            this.tvChartMedium.setTextColor(colorTextMain4UtilGetColorViewTvChartMediumAndroidxDatabindingViewDataBindingSafeUnboxViewModelFlowCompareEmptyGetValueColorTextSecUtilGetColorViewTvChartMedium);
        }
        // mboundView8's text is set here independently of the visibility set above, so it is kept
        // current even while hidden.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelFlowTipsGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCrampsStartTimeGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChartZero, viewModelMaxLengthTextGetValue);
        }
    }
    // dirty flag
    // bits 0-7: view model LiveData fields, bit 8: view model, bit 9: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
