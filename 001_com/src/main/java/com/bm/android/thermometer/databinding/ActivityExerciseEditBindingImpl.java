/*
 * Concrete binding for the exercise edit screen that keeps an edit field and a second text view in
 * step with the view model's memoMode and limitLength LiveData. Setting the view model, or a
 * change in either LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags in one step and updates only the views whose bits are set. Text typed
 * into etCustom flows back into memoMode through an inverse-binding listener. The bits are 0x1 for
 * a memoMode change, 0x2 for a limitLength change, 0x4 for a replaced view model and 0x8 for a
 * full invalidation.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class ActivityExerciseEditBindingImpl extends ActivityExerciseEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries tell mapBindings which index of the bindings array receives each view
        // found by id (3 to 7). Indexes 0 to 2 hold the root, etCustom and mboundView2, which
        // carry bound attributes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.group_common, 4);
        sViewsWithIds.put(R.id.tv_category_title, 5);
        sViewsWithIds.put(R.id.group_custom, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCustomandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This listener runs on every text change of etCustom. If the view model or its memoMode
        // is null, the edit is dropped and nothing is stored in the view model.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.memoMode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustom);
            // localize variables for thread safety
            // viewModel.memoMode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemoMode = null;
            // viewModel
            com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.memoMode != null
            boolean viewModelMemoModeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMemoMode = viewModel.getMemoMode();

                viewModelMemoModeJavaLangObjectNull = (viewModelMemoMode) != (null);
                if (viewModelMemoModeJavaLangObjectNull) {

                    // setValue notifies the observer registered in slot 0, which sets bit 0x1 and
                    // schedules a rebind that writes memoMode back into etCustom.
                    viewModelMemoMode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The all-ones starting value is replaced by invalidateAll at the end of the constructor,
     * which leaves only 0x8 set.
     */
    private long mDirtyFlags = -1L;

    public ActivityExerciseEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of entries in the bindings array, matching indexes 0 to 7 read by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots: slot 0 for memoMode and slot 1 for
        // limitLength, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.etCustom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags. Bit 0x8 lies in both masks 0xd and 0xe,
                // so every branch of executeBindings runs, and it is the only bit that installs
                // the text watcher.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the same id passed to notifyPropertyChanged in setViewModel. Any other id leaves
        // the binding unchanged and returns false, so the caller can tell the variable was not
        // accepted.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model refetches memoMode and
            // limitLength and moves both observers to the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemoMode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLimitLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMemoMode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMemoMode, int fieldId) {
        // Only fieldId 0 counts as a change here; any other id is ignored and nothing is marked
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLimitLength(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLimitLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive while views are updated
        // set fresh bits, and the next pass picks them up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMemoModeGetValue = null;
        java.lang.String viewModelLimitLengthGetValue = null;
        // localize variables for thread safety
        // viewModel
        com.bm.android.thermometer.module.bodylog.exercise.ExerciseEditViewModel viewModel = mViewModel;
        // viewModel.memoMode
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMemoMode = null;
        // viewModel.limitLength.getValue()
        java.lang.String viewModelLimitLengthGetValue1 = null;
        // viewModel.limitLength.getValue() != null
        boolean viewModelLimitLengthGetValueJavaLangObjectNull = false;
        // viewModel.limitLength
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLimitLength = null;
        // viewModel.memoMode.getValue()
        java.lang.String viewModelMemoModeGetValue1 = null;
        // viewModel.memoMode.getValue() != null
        boolean viewModelMemoModeGetValueJavaLangObjectNull = false;
        // viewModel.limitLength != null
        boolean viewModelLimitLengthJavaLangObjectNull = false;
        // viewModel.memoMode != null
        boolean viewModelMemoModeJavaLangObjectNull = false;

        // 0xf covers every bit. 0xd is 0x1|0x4|0x8 and gates the memoMode work; 0xe is 0x2|0x4|0x8
        // and gates the limitLength work. For example, dirtyFlags 0x2 passes 0xe but not 0xd, so
        // only the limit text is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelMemoMode = viewModel.getMemoMode();
                }
                // This call runs even when viewModelMemoMode is null, so an observer left on an
                // earlier view model's memoMode is dropped.
                updateLiveDataRegistration(0, viewModelMemoMode);

                viewModelMemoModeJavaLangObjectNull = (viewModelMemoMode) != (null);
                if (viewModelMemoModeJavaLangObjectNull) {

                    viewModelMemoModeGetValue1 = viewModelMemoMode.getValue();

                    viewModelMemoModeGetValueJavaLangObjectNull = (viewModelMemoModeGetValue1) != (null);
                    if (viewModelMemoModeGetValueJavaLangObjectNull) {

                        // A null view model, LiveData or value leaves viewModelMemoModeGetValue
                        // null, and setText below then receives null.
                        viewModelMemoModeGetValue = viewModelMemoModeGetValue1;
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelLimitLength = viewModel.getLimitLength();
                }
                updateLiveDataRegistration(1, viewModelLimitLength);

                viewModelLimitLengthJavaLangObjectNull = (viewModelLimitLength) != (null);
                if (viewModelLimitLengthJavaLangObjectNull) {

                    viewModelLimitLengthGetValue1 = viewModelLimitLength.getValue();

                    viewModelLimitLengthGetValueJavaLangObjectNull = (viewModelLimitLengthGetValue1) != (null);
                    if (viewModelLimitLengthGetValueJavaLangObjectNull) {

                        viewModelLimitLengthGetValue = viewModelLimitLengthGetValue1;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustom, viewModelMemoModeGetValue);
        }
        // The watcher is installed only when 0x8 is set, that is after invalidateAll, including
        // the call made in the constructor, and not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // No listener is attached to mboundView2, so limitLength only flows from the view
            // model to this text and never back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLimitLengthGetValue);
        }
    }
}
