/*
 * Binds the home title bar layout. The constructor walks the inflated view tree once through
 * mapBindings, collecting the root RelativeLayout and five id-tagged child views into a six-slot
 * array, then passes the typed views to the parent constructor. A single long of dirty flags
 * records whether a rebind is owed: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it, each under this object's lock. This layout has no expressions or
 * variables, so a binding pass changes no view.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class UiHomeTitleBarBindingImpl extends UiHomeTitleBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array, with slot 0 kept for the root, so indices
        // start at 1 and the array length given to mapBindings is the largest index plus one (5 +
        // 1 = 6).
        sViewsWithIds.put(R.id.home_device_bind, 1);
        sViewsWithIds.put(R.id.iv_me, 2);
        sViewsWithIds.put(R.id.red_point, 3);
        sViewsWithIds.put(R.id.unread_view, 4);
        sViewsWithIds.put(R.id.lottie_gift_box, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UiHomeTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UiHomeTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not by index: red_point at slot 3
        // comes fourth, after the lottie view at slot 5. The 0 is the number of observable fields
        // this binding watches.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.module.home.HomeBindView) bindings[1]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[5]
            , (android.view.View) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.view.UnReadCountView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's marker tag is cleared before setRootTag stores this binding on the root,
        // which is what bind(View) later finds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty here guarantees that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as pending in
                // hasPendingBindings.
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
        // No variables are declared for this layout, so the id and value are ignored and every
        // call returns true.
        boolean variableSet = true;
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
