/*
 * Keeps the physical-symptoms edit screen's custom-memo field and its limit label in step with a
 * PhysicalSymptomsEditViewModel, and writes memo edits back into the view model. Dirty-flag bits
 * in mDirtyFlags are set by invalidateAll, setViewModel and the two LiveData change callbacks.
 * executeBindings later reads those bits to decide which LiveData to re-read and which views to
 * update. The constructor must run invalidateAll so that the first pass reads both LiveData values
 * and installs the text watcher.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel;

public class ActivityPhysicalSymptomsEditBindingImpl extends ActivityPhysicalSymptomsEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each layout view id to its slot in the bindings array passed to the constructor;
        // slots 0 to 2 are not listed because they are the root layout, the memo EditText and the
        // limit TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.group_most_logged, 4);
        sViewsWithIds.put(R.id.group_common, 5);
        sViewsWithIds.put(R.id.group_head, 6);
        sViewsWithIds.put(R.id.group_body, 7);
        sViewsWithIds.put(R.id.group_stomach, 8);
        sViewsWithIds.put(R.id.group_custom, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCustomandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of etCustom and pushes the new text into memoMode; with no view
        // model or no memoMode LiveData the edit stays only in the view.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.memoMode
            String text = TextViewBindingAdapter.getTextString(etCustom);
            PhysicalSymptomsEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMemoMode = viewModel.getMemoMode();
                if (viewModelMemoMode != null) {
                    // This set fires the memoMode observer, which marks bit 0x1 and redraws
                    // etCustom; TextViewBindingAdapter.setText skips text that has not changed, so
                    // the write-back does not loop.
                    viewModelMemoMode.setValue(text);
                }
            }
        }
    };

    public ActivityPhysicalSymptomsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 11 slots, one for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPhysicalSymptomsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: 0 for memoMode and 1 for limitLength,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[7]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[5]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[9]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[6]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[4]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[3]
            );
        // Clears the binding tags the layout placed on the bound views once they have been
        // captured in the array.
        this.etCustom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass reads both LiveData values and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it passes every mask in executeBindings: 0x8 & 0xd and
                // 0x8 & 0xe are both non-zero, so both values are re-read, and the 0x8 check
                // installs the watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whatever its source, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the only variable id this binding accepts; for any other id it returns false and
        // changes nothing.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so a new view model re-reads and re-registers
            // both LiveData. It is outside 0x8, so the text watcher is not installed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateLiveDataRegistration; an unknown slot
        // returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemoMode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLimitLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemoMode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemoMode, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the LiveData value changing, marks bit 0x1. That bit passes 0xd but
            // not 0xe (0x1 & 0xe is 0), so only etCustom is refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLimitLength(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLimitLength, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 passes 0xe but not 0xd, so only the limit TextView is refreshed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives during the pass
        // sets fresh bits instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMemoModeGetValue = null;
        java.lang.String viewModelLimitLengthGetValue = null;
        com.bm.android.thermometer.module.bodylog.physical.PhysicalSymptomsEditViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemoMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLimitLength = null;

        // 0xf covers all four bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: a memoMode change, a new view model, or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memoMode
                        viewModelMemoMode = viewModel.getMemoMode();
                    }
                    // Registers memoMode in slot 0, replacing any earlier LiveData there; with a
                    // null view model, null is passed and the slot observes nothing.
                    updateLiveDataRegistration(0, viewModelMemoMode);


                    if (viewModelMemoMode != null) {
                        // read viewModel.memoMode.getValue()
                        viewModelMemoModeGetValue = viewModelMemoMode.getValue();
                    }
            }
            // 0xe is bits 1, 2 and 3: a limitLength change, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.limitLength
                        viewModelLimitLength = viewModel.getLimitLength();
                    }
                    updateLiveDataRegistration(1, viewModelLimitLength);


                    if (viewModelLimitLength != null) {
                        // read viewModel.limitLength.getValue()
                        viewModelLimitLengthGetValue = viewModelLimitLength.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or null LiveData leaves viewModelMemoModeGetValue null, which is
            // passed on to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustom, viewModelMemoModeGetValue);
        }
        // Runs only after invalidateAll, so the inverse listener is attached once and not on every
        // view-model swap.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows the limitLength string as given; a null LiveData or value passes null to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLimitLengthGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.memoMode
        flag 1 (0x2L): viewModel.limitLength
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
