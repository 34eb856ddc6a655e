/*
 * Binds the cervical-mucus record screen: it maps the layout into view fields and routes the
 * add-record view's clicks to the view model's addRecord method. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits under
 * the instance lock. When either bit is set, it installs a listener for the current view model, or
 * clears it when there is none. A single lazily created OnClickListenerImpl is reused across
 * binds.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityCervicalAddBindingImpl extends ActivityCervicalAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.imageRecyclerView, 3);
        sViewsWithIds.put(R.id.group_texture, 4);
        sViewsWithIds.put(R.id.group_flow, 5);
        // Five views are found by id into slots 2 to 6; slot 0 is the root LinearLayout and slot 1
        // the add-record view.
        sViewsWithIds.put(R.id.group_abnormal, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelAddRecordAndroidViewViewOnClickListener;

    public ActivityCervicalAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCervicalAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow the parameter order: the abnormal group is slot 6 and the texture
        // group slot 4, so a layout change must keep both in step.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.module.home.widgets.AddRecordView) bindings[1]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[6]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[5]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[2]
            );
        // Only the add-record view and the root, which have no sViewsWithIds entry, get their tags
        // reset.
        this.addRecord.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the add-record listener state is set even before any view
        // model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit, which is harmless because executeBindings
                // tests both bits with one 0x3 mask.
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
        // 66 is the only variable id handled; other ids return false and leave the binding
        // untouched.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.mucus.CervicalEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.mucus.CervicalEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x1 under the lock keeps it from racing the read-and-clear at the start
            // of executeBindings.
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
            // A setViewModel that lands during this pass sets its bit again after the clear and so
            // triggers a further rebind.
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.bodylog.mucus.CervicalEditViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelAddRecordAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a non-null model the cached listener is retargeted; for a null model the
                // listener stays null and the click is cleared.
                if (viewModel != null) {
                    // read viewModel::addRecord
                    viewModelAddRecordAndroidViewViewOnClickListener = (((mViewModelAddRecordAndroidViewViewOnClickListener == null) ? (mViewModelAddRecordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddRecordAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, so this runs even
            // when no view model has been set.
            this.addRecord.setOnClickListener(viewModelAddRecordAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.mucus.CervicalEditViewModel value;
        @Override
        public void onClick(View arg0) {
            // Calls addRecord on the view model before reporting the click through
            // SensorsDataAutoTrackHelper.
            this.value.addRecord(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.mucus.CervicalEditViewModel value) {
            this.value = value;
            // A null result for a null model lets executeBindings hand the value straight to
            // setOnClickListener to remove the listener.
            return value == null ? null : this;
        }
    }
}
