/*
 * Ties the lilac banner layout's views to the fields of its abstract parent through the androidx
 * data binding base class, with no variables or expressions to bind. The public constructor has
 * mapBindings fill an array from the view tree and hands the two id-tagged views to the parent. It
 * then marks the binding dirty so one rebind is requested; executeBindings only clears that mark
 * again.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class UiHomePageLilacBannerBindingImpl extends UiHomePageLilacBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array that mapBindings fills, and slot 0 holds the root. So
        // tv_data lands in slot 1 and btn_training in slot 2, and the private constructor reads
        // them back by those numbers.
        sViewsWithIds.put(R.id.tv_data, 1);
        sViewsWithIds.put(R.id.btn_training, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UiHomePageLilacBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the array for the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiHomePageLilacBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.buttons.PressButton) bindings[2]
            , (com.bm.android.thermometer.module.home.widgets.CountView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag so the binding can store itself on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a non-zero value makes hasPendingBindings report true until the rebind
                // that requestRebind schedules has run executeBindings.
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
    protected void executeBindings() {
        synchronized(this) {
            // This layout has no expressions, so a rebind has nothing to write to the views and
            // only resets the dirty state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, but nothing is stored or applied.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
