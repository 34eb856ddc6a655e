/*
 * Binds the inflated activity_water_edit layout to a WaterEditViewModel and wires the click of
 * ivWaterSetting to that model. setViewModel, or setVariable with id 66, stores the model, sets
 * dirty bit 0x1 and schedules executeBindings, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock, then points one reused OnClickListenerImpl at the
 * current model and installs it. The six views with ids come from mapBindings slots 1 to 6, and
 * slot 0 is kept as the root.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the activity_water_edit views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 7.
 */
public class ActivityWaterEditBindingImpl extends ActivityWaterEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_water_setting, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.ll_water, 2);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.reminder, 3);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.titlebar, 4);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_unit, 5);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_value, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelSettingWaterAndroidViewViewOnClickListener;

    public ActivityWaterEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWaterEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bm.android.thermometer.reminder.widgets.ReminderView) bindings[3]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 so that it stays apart from 0x1, which setViewModel uses for a new
                // model.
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
        // 66 is the one variable id this layout answers to, and any other id returns false and
        // leaves the model as it was.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.water.WaterEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.water.WaterEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in so that a pending full-rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that variable 66 changed.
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
            // The flags are copied and cleared together under the lock, so a setViewModel that
            // arrives during the bind sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so that the whole bind uses one value.
        com.bm.android.thermometer.module.bodylog.water.WaterEditViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelSettingWaterAndroidViewViewOnClickListener = null;

        // 0x1 is a new viewModel and 0x2 a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener field is created on the first bind with a non-null model and repointed
            // afterwards. After setViewModel(null), bit 0x1 is set but this branch is skipped, so
            // the null local reaches setOnClickListener.
            if (viewModel != null) {
                // read viewModel::settingWater
                viewModelSettingWaterAndroidViewViewOnClickListener = (((mViewModelSettingWaterAndroidViewViewOnClickListener == null) ? (mViewModelSettingWaterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSettingWaterAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The setting icon opens the water settings; a null model removes the listener.
            this.ivWaterSetting.setOnClickListener(viewModelSettingWaterAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.water.WaterEditViewModel value;
        /**
         * Returns null for a null model so that the caller installs no listener, and returns
         * itself otherwise so that the call fits inside the assignment.
         */
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.water.WaterEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to settingWater on the model. value is non-null here,
            // because executeBindings only calls setValue with a non-null model.
            this.value.settingWater(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
