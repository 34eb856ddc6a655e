/*
 * Connects the widgets_ui_tribe_uploading layout to its binding class. mapBindings gathers the
 * root and the four views with ids into a five-slot array. The private constructor hands slots 1
 * to 4 to the base class as the loading ImageView, the two LinearLayouts and the
 * TribeProgressView, and keeps slot 0 as the root LinearLayout. The layout binds no data, so the
 * class tracks only one dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the widgets_ui_tribe_uploading views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 5.
 */
public class WidgetsUiTribeUploadingBindingImpl extends WidgetsUiTribeUploadingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.thermometer.sys.widgets.R.id.lav_loading, 1);
        sViewsWithIds.put(com.bm.android.thermometer.sys.widgets.R.id.ll_complete, 2);
        sViewsWithIds.put(com.bm.android.thermometer.sys.widgets.R.id.ll_loading, 3);
        // progress_view must be a TribeProgressView in the layout, since slot 4 is cast to that
        // class in the constructor.
        sViewsWithIds.put(com.bm.android.thermometer.sys.widgets.R.id.progress_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetsUiTribeUploadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and the views with ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetsUiTribeUploadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.bm.android.module.userstory.widget.TribeProgressView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so the call always reports the id as not set.
        variableSet = false;
        return variableSet;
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
}
