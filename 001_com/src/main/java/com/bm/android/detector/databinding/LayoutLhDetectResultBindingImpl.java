/*
 * The public constructor gets the view array from mapBindings and hands it to the private one. The
 * private constructor passes the cast views to the superclass and keeps the root LinearLayout.
 * With no variables or observed fields, setVariable and onFieldChange accept nothing, and a rebind
 * only clears the single dirty bit that invalidateAll sets.
 */
package com.bm.android.detector.databinding;

import com.bm.android.detector.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the layout_lh_detect_result views found by mapBindings. Slot 0 is the root; the nine views with ids
 * take slots 1 to 9 in the order of sViewsWithIds.
 */
public class LayoutLhDetectResultBindingImpl extends LayoutLhDetectResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids are numbered in field order, so ll_low at slot 4 reaches the llLow argument of
        // the superclass constructor.
        sViewsWithIds.put(R.id.ll_high, 1);
        sViewsWithIds.put(R.id.ll_high_txt, 2);
        sViewsWithIds.put(R.id.ll_high_value, 3);
        sViewsWithIds.put(R.id.ll_low, 4);
        sViewsWithIds.put(R.id.ll_low_txt, 5);
        sViewsWithIds.put(R.id.ll_low_value, 6);
        sViewsWithIds.put(R.id.ll_peak, 7);
        sViewsWithIds.put(R.id.ll_peak_txt, 8);
        sViewsWithIds.put(R.id.ll_peak_value, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLhDetectResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLhDetectResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's tag, so the tag is cleared before setRootTag
        // puts this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which the next executeBindings settles by
        // clearing the flag.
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
            // Pending is true from construction until executeBindings runs, because the field
            // starts with every bit set and invalidateAll sets bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
