/*
 * Concrete binding for the year-item layout. The runtime fills a three-slot array from the root
 * and two id-tagged views. The private constructor passes the Lottie animation view and the year
 * view to the superclass, which stores them in its public fields. With nothing to bind, the dirty
 * flag only records whether executeBindings has run since the last invalidateAll.
 */
package com.bm.android.thermometer.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bm.android.thermometer.R;

public class LayoutYearItemBindingImpl extends LayoutYearItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the year view and slot 2 the animation view; slot 0 is the root
        // FrameLayout, which gives the array size of 3 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.year, 1);
        sViewsWithIds.put(R.id.lav_today, 2);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    @SuppressLint("RestrictedApi")
    public LayoutYearItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private LayoutYearItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes lavToday before year, the reverse of their slot numbers, so the
        // casts read bindings[2] before bindings[1].
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[2]
            , (com.bm.android.thermometer.module.calendar.year.YearView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
