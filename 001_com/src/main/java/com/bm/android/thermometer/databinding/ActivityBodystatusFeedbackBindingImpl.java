/*
 * Binds the body-status feedback screen: it maps the inflated layout into its view fields and
 * wires the title bar's right-text click to the view model's upload method. setViewModel and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then reads and
 * clears those bits under the instance lock and, when either bit is set, installs or clears the
 * listener. One OnClickListenerImpl is created lazily and reused, with only its target view model
 * swapped.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityBodystatusFeedbackBindingImpl extends ActivityBodystatusFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the feedback field and the counter are looked up by id, into slots 2 and 3; slot 0
        // holds the root LinearLayout and slot 1 the title bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_feedback, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelUploadAndroidViewViewOnClickListener;

    public ActivityBodystatusFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBodystatusFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the title bar's listener is set (to null if no view model
        // arrives) without waiting for setViewModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending 0x1 bit; nothing is lost because
                // executeBindings tests both bits with the same 0x3 mask.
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
        // 66 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding untouched.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; setting it under the lock keeps it from
            // racing the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before binding means a setViewModel call made during this pass sets its bit
            // again and gets its own later rebind.
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelUploadAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener stays null, so the title bar's click is
                // cleared; otherwise the cached OnClickListenerImpl gets the new target.
                if (viewModel != null) {
                    // read viewModel::upload
                    viewModelUploadAndroidViewViewOnClickListener = (((mViewModelUploadAndroidViewViewOnClickListener == null) ? (mViewModelUploadAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelUploadAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewModel(vm) the flags are 0x1, 0x1 & 0x3 = 1, so a listener
            // targeting vm is installed.
            this.titleBar.setOnRightTextClickListener(viewModelUploadAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackViewModel value;
        @Override
        public void onClick(View arg0) {
            // Calls upload on the view model first, then reports the click through
            // SensorsDataAutoTrackHelper.
            this.value.upload(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.feedback.BodyStatusFeedbackViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings pass the result straight
            // to the title bar to clear the listener.
            return value == null ? null : this;
        }
    }
}
