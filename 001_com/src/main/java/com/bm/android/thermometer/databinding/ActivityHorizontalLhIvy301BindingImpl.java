/*
 * Implements the ivy301 binding, which has no variables and only forwards work to its included
 * title binding. The constructor maps the view tree once into four slots, makes the include a
 * child binding and invalidates everything. mDirtyFlags, guarded by synchronized(this), then
 * tracks pending work. onFieldChange sets it when the include changes, and executeBindings clears
 * it and runs the include's bindings.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class ActivityHorizontalLhIvy301BindingImpl extends ActivityHorizontalLhIvy301Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes include_horizontal_lh_title into slot 1; chart and tv_black take
        // slots 2 and 3, so mapBindings fills an array of 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_horizontal_lh_title"},
            new int[] {1},
            new int[] {R.layout.include_horizontal_lh_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.tv_black, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHorizontalLhIvy301BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHorizontalLhIvy301BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers, bindings[2] being the chart and bindings[1] the include;
        // the 1 gives the include local field 0.
        super(bindingComponent, root, 1
            , (com.bm.android.thermometer.module.curve.ivy301.HorizonLhIvy301CurveParent) bindings[2]
            , (com.bm.android.thermometer.databinding.IncludeHorizontalLhTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Links the include as a child, so its rebind requests route through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on root so the view
        // can lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, leaves only the 0x2 bit in place of the initial all-ones
                // value; the include is invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any variable id is reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.bm.android.thermometer.databinding.IncludeHorizontalLhTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.bm.android.thermometer.databinding.IncludeHorizontalLhTitleBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Records the include bit (0x1); true tells ViewDataBinding to schedule a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change that arrives while the include executes sets a new bit
            // rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
