/*
 * Binds the pill edit screen's custom-memo EditText and limit label to a PillEditViewModel, and
 * copies text typed into the memo back into its memoMode LiveData. invalidateAll, setViewModel and
 * the LiveData callbacks set bits in mDirtyFlags. executeBindings clears those bits and updates
 * only the views the set bits require. The constructor ends with invalidateAll, which is what
 * triggers the first full read and the single installation of the text watcher.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.pill.PillEditViewModel;

public class ActivityPillEditBindingImpl extends ActivityPillEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Gives slots 3 to 9 to the views looked up by id; slots 0 to 2 hold the root layout,
        // etCustom and the limit TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.reminder, 4);
        sViewsWithIds.put(R.id.group_special, 5);
        sViewsWithIds.put(R.id.group_nutrition, 6);
        sViewsWithIds.put(R.id.group_other, 7);
        sViewsWithIds.put(R.id.group_custom, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCustomandroidTextAttrChanged = new InverseBindingListener() {
        // Called after each change to etCustom's text; the text reaches memoMode only when both
        // the view model and its memoMode LiveData are non-null.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.memoMode
            String text = TextViewBindingAdapter.getTextString(etCustom);
            PillEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelMemoMode = viewModel.getMemoMode();
                if (viewModelMemoMode != null) {
                    // Setting memoMode notifies the slot 0 observer and marks bit 0x1;
                    // TextViewBindingAdapter.setText ignores equal text, so etCustom is not reset
                    // in a loop.
                    viewModelMemoMode.setValue(text);
                }
            }
        }
    };

    public ActivityPillEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPillEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 (memoMode) and 1 (limitLength) used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[8]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[6]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[7]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.bm.android.thermometer.reminder.widgets.ReminderView) bindings[4]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[3]
            );
        // Drops the binding tags from the captured views now that they are stored in fields.
        this.etCustom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Needed so the first executeBindings pass reads both LiveData values and attaches the
        // inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in 0xd, 0xe and 0x8, so one pass refreshes both texts and installs
                // the watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean some update is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is handled; other ids return false without touching the binding.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.pill.PillEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.pill.PillEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in 0xd and 0xe: a new model re-reads and re-registers both LiveData. It
            // lies outside 0x8, so the watcher is left as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is memoMode and slot 1 is limitLength, as registered in executeBindings; other
        // slots return false.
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
            // fieldId 0 marks bit 0x1, which passes 0xd only (0x1 & 0xe is 0), so etCustom is
            // updated and the limit label is not.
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
                        // Bit 0x2 passes 0xe only, so a limitLength change updates just the
                        // TextView.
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
        // Swapping and clearing under the lock keeps bits set by a concurrent change for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMemoModeGetValue = null;
        java.lang.String viewModelLimitLengthGetValue = null;
        com.bm.android.thermometer.module.bodylog.pill.PillEditViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemoMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLimitLength = null;

        // When no bit is set, nothing is read or registered.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memoMode
                        viewModelMemoMode = viewModel.getMemoMode();
                    }
                    // Re-pointing slot 0 stops observation of the previous view model's memoMode;
                    // a null argument leaves the slot without a source.
                    updateLiveDataRegistration(0, viewModelMemoMode);


                    if (viewModelMemoMode != null) {
                        // read viewModel.memoMode.getValue()
                        viewModelMemoModeGetValue = viewModelMemoMode.getValue();
                    }
            }
            // Taken for a limitLength change, a new view model or a full invalidation (bits 1, 2
            // and 3).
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

            // The value may be null when the model or its LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustom, viewModelMemoModeGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the invalidateAll flag reaches here, so later view-model swaps reuse the
            // listener already attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Writes limitLength's current value, or null, into the label.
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
