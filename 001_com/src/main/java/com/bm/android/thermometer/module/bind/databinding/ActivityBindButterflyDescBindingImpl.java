/*
 * Concrete binding for activity_bind_butterfly_desc. The public constructor has mapBindings fill a
 * three-slot array: slot 0 is the root LinearLayout, and sViewsWithIds sends the toolbar to slot 1
 * and the guide animation to slot 2, which go up to the abstract class. No expressions are bound,
 * so the dirty flags only track whether a rebind is pending, and executeBindings clears them.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.R;

public class ActivityBindButterflyDescBindingImpl extends ActivityBindButterflyDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.guide_bind, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindButterflyDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBindButterflyDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then tags the root with this binding so bind() can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones flags to the root bit and schedules a rebind.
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

    /**
     * Nothing is stored; true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view needs setting, so the only step is clearing the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/
}
