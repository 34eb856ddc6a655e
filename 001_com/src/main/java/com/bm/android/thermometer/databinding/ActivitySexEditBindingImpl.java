/*
 * Keeps an edit screen's notes field and length-hint label in sync with a SexEditViewModel.
 * Changes come in from three places: setViewModel, the two LiveData objects watched through
 * onFieldChange, and text typed into etCustom, which the inverse listener writes back into
 * viewModel.notes. Each change sets a bit in mDirtyFlags and asks for a rebind, and
 * executeBindings then takes the bits under a lock and re-reads only the values those bits touch.
 * Bit 0x1 means notes changed, 0x2 means limitLength changed, 0x4 means the view model was
 * replaced and 0x8 means a full refresh.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

/**
 * Extends ActivitySexEditBinding, which holds the views with ids and mViewModel, and adds the
 * views that have expressions plus the dirty-flag logic.
 */
public class ActivitySexEditBindingImpl extends ActivitySexEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 3 to 9 hold views that only
        // need an id, while slots 0 to 2 hold the root, etCustom and the limit label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.group_detail, 4);
        sViewsWithIds.put(R.id.ll_time, 5);
        sViewsWithIds.put(R.id.time_layout, 6);
        sViewsWithIds.put(R.id.start_picker, 7);
        sViewsWithIds.put(R.id.end_picker, 8);
        sViewsWithIds.put(R.id.ampm_picker, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCustomandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notes.getValue()
            //         is viewModel.notes.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustom);
            // localize variables for thread safety
            // viewModel
            com.bm.android.thermometer.module.bodylog.sex.SexEditViewModel viewModel = mViewModel;
            // viewModel.notes
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.notes != null
            boolean viewModelNotesJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNotes = viewModel.getNotes();
                viewModelNotesJavaLangObjectNull = (viewModelNotes) != (null);
                if (viewModelNotesJavaLangObjectNull) {
                    viewModelNotes.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set so a pending binding is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySexEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are requested, one for each index 0 to 9 that the constructor reads from the
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySexEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the number of observed fields: notes in slot 0 and limitLength in slot 1, the
        // same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.bm.timepicker.widget.BmNumberPicker) bindings[9]
            , (com.bm.timepicker.widget.BmNumberPicker) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bm.timepicker.widget.BmNumberPicker) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[3]
            );
        this.etCustom.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views get their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing them in; 0x8 falls inside
                // both the 0xd and 0xe masks, so every binding runs and the text watcher is
                // attached.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the variable id for viewModel and is also the id passed to notifyPropertyChanged;
        // any other id returns false to show it was not handled.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.sex.SexEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.sex.SexEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both masks, so a new view model makes both LiveData values be read
            // again and moves both observer registrations onto the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is notes and 1 is
        // limitLength.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLimitLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNotes(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotes, int fieldId) {
        // Only fieldId 0, a change to the whole LiveData value, marks the binding dirty; any other
        // id returns false and changes nothing.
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
        java.lang.String viewModelLimitLengthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLimitLength = null;
        java.lang.String viewModelNotesGetValue = null;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.bodylog.sex.SexEditViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        // With a null view model viewModelNotes stays null, and the registration
                        // below then drops the old observer.
                        if (viewModel != null) {
                            // read viewModel.notes
                            viewModelNotes = viewModel.getNotes();
                        }
                        updateLiveDataRegistration(0, viewModelNotes);

                        if (viewModelNotes != null) {
                            // read viewModel.notes.getValue()
                            viewModelNotesGetValue = viewModelNotes.getValue();
                        }
                }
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
        // For example, if only limitLength changed, the flags are 0x2, and 0x2 & 0xd is 0, so the
        // text in etCustom is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustom, viewModelNotesGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh (0x8), because the listener object never changes
            // once it is installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomandroidTextAttrChanged);
        }
        // Flags 0x2, 0x4 or 0x8 all refresh the limit label, and a null LiveData or view model
        // sets its text to null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLimitLengthGetValue);
        }
    }
}
