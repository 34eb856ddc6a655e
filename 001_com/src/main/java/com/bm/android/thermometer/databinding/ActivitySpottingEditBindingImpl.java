/*
 * Binds the spotting-edit layout: mapBindings locates the root LinearLayout in slot 0 and three
 * views by id. The layout has no binding expressions, so no LiveData slot is observed and
 * setViewModel only stores the model. executeBindings only clears the dirty flags, and no view
 * reads the model here.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class ActivitySpottingEditBindingImpl extends ActivitySpottingEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id get slots 1–3; slot 0 is the root, so the array passed to mapBindings
        // has 4 entries.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.group_color, 2);
        sViewsWithIds.put(R.id.group_volume, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySpottingEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySpottingEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed slots, so onFieldChange never receives a change and returns
        // false.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[2]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[3]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the initial pass as pending; hasPendingBindings returns true until
                // executeBindings clears it.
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
        // 66 is the view model id; any other id returns false.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.spotting.SpottingEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.spotting.SpottingEditViewModel ViewModel) {
        // No flag is set and no rebind is requested, since nothing in this layout depends on the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
