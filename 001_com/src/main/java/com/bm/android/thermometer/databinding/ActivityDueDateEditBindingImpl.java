/*
 * Concrete binding for activity_due_date_edit. It connects the title bar's left and right text
 * clicks to the view model's cancel and done methods. setViewModel, or setVariable with the
 * matching id, stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes a snapshot of the flags and clears them under the lock. When either
 * bit is set, it rebuilds the click listeners around the current model and installs them on the
 * title bar.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class ActivityDueDateEditBindingImpl extends ActivityDueDateEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the date picker is located by id. The title bar, in slot 1, is found through its
        // layout tag instead, because it carries bound attributes.
        sViewsWithIds.put(R.id.date_picker, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Listener holders created on first use and reused afterwards. Each rebind only repoints them
     * at the current view model.
     */
    private OnClickListenerImpl mViewModelDoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelCancelAndroidViewViewOnClickListener;

    public ActivityDueDateEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the title bar in 1 and the date picker in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDueDateEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bm.timepicker.widget.BmDatePicker) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to find the title bar.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial flags with bit 0x2, which is the "null" entry in
                // the flag map. This still satisfies the 0x3 mask check, so the first
                // executeBindings installs listeners.
                mDirtyFlags = 0x2L;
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
        // Routes to setViewModel for this id. Every other id is reported as not handled by
        // returning false.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.duedate.DueDateEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.duedate.DueDateEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the property under the same id that setVariable matches.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made while binding runs sets
            // fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.bodylog.duedate.DueDateEditViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelDoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelCancelAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both listeners stay null. The title bar then receives null
                // listeners, replacing any previously installed ones.
                if (viewModel != null) {
                    // read viewModel::done
                    viewModelDoneAndroidViewViewOnClickListener = (((mViewModelDoneAndroidViewViewOnClickListener == null) ? (mViewModelDoneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelDoneAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::cancel
                    viewModelCancelAndroidViewViewOnClickListener = (((mViewModelCancelAndroidViewViewOnClickListener == null) ? (mViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCancelAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewModel(vm), the flags are 0x1, and 0x1 & 0x3 is nonzero, so
            // cancel is wired to the left text and done to the right text.
            this.titleBar.setOnLeftTextClickListener(viewModelCancelAndroidViewViewOnClickListener);
            this.titleBar.setOnRightTextClickListener(viewModelDoneAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.duedate.DueDateEditViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.duedate.DueDateEditViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener rather than one
            // that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls done on the view model with the clicked view, then reports the click to the
            // analytics tracking helper.
            this.value.done(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.duedate.DueDateEditViewModel value;
        public OnClickListenerImpl1 setValue(com.bm.android.thermometer.module.bodylog.duedate.DueDateEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls cancel on the view model with the clicked view, then reports the click to the
            // analytics tracking helper.
            this.value.cancel(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
