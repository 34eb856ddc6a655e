/*
 * Shows the view model's dateText LiveData in the screen's one bound TextView and leaves the other
 * views to be used directly. setViewModel, a change to the observed dateText, or invalidateAll
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears the
 * bits under a lock, re-registers the observer and writes the current text into the view. Bit 0x1
 * means dateText changed, 0x2 means the view model was replaced and 0x4 means a full refresh.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class ActivitySimpleHistoryPeriodBindingImpl extends ActivitySimpleHistoryPeriodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 hold views that only have ids; slot 0 is the root LinearLayout and slot 1
        // is the date TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_analysis_cycles, 3);
        sViewsWithIds.put(R.id.tv_cycle, 4);
        sViewsWithIds.put(R.id.iv_curve, 5);
        sViewsWithIds.put(R.id.tv_curve, 6);
        sViewsWithIds.put(R.id.iv_ovulation, 7);
        sViewsWithIds.put(R.id.tv_ovulation, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySimpleHistoryPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, match the indexes read from the bindings array below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleHistoryPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, dateText in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing the tags and setting the root tag lets this binding be found again from its
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not OR-ed, with the full-refresh bit, which the 0x7 mask
                // below always covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the viewModel variable id, also sent to notifyPropertyChanged; other ids report
        // false.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.analyze.history.SimpleHistoryPeriodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.analyze.history.SimpleHistoryPeriodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as replaced so that dateText is looked up and observed again on
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDateText, int fieldId) {
        // Only fieldId 0, a new LiveData value, marks the binding dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelDateTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateText = null;

        synchronized(this) {
            // Taking and clearing the flags together means a change made during the pass starts a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.analyze.history.SimpleHistoryPeriodViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change rereads dateText; for example, setViewModel
        // alone gives 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                }
                // Runs even when viewModelDateText is null, so the observer on the old model's
                // LiveData is removed.
                updateLiveDataRegistration(0, viewModelDateText);


                if (viewModelDateText != null) {
                    // read viewModel.dateText.getValue()
                    viewModelDateTextGetValue = viewModelDateText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model or a null value makes the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDateTextGetValue);
        }
    }
}
