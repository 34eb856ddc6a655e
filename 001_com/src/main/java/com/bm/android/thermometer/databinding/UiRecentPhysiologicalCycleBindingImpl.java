/*
 * Concrete binding for the recent cycle layout. The static table maps each view id to a slot,
 * mapBindings fills a 13-slot array from the root, and the private constructor hands those slots
 * to the abstract holder. One dirty-flag word tracks a pending rebind: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it. With no
 * observable fields, a rebind only forwards execution to the description stub's binding once that
 * stub exists.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.current.CyclePeriodView;
import com.bm.android.thermometer.widgets.cycleCalendarView.CycleCalendarView;

public class UiRecentPhysiologicalCycleBindingImpl extends UiRecentPhysiologicalCycleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array index where mapBindings stores that view. Index 0 is the root
        // LinearLayout, so 12 ids plus the root need 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cycle_period_view, 1);
        sViewsWithIds.put(R.id.cycle_calendar, 2);
        sViewsWithIds.put(R.id.ll_blank, 3);
        sViewsWithIds.put(R.id.tv_cycle_first, 4);
        sViewsWithIds.put(R.id.tv_cycle_second, 5);
        sViewsWithIds.put(R.id.tv_cycle_third, 6);
        sViewsWithIds.put(R.id.ll_cycle_fourth, 7);
        sViewsWithIds.put(R.id.tv_cycle_fourth, 8);
        sViewsWithIds.put(R.id.tv_cycle_fifth, 9);
        sViewsWithIds.put(R.id.tv_cycle_sixth, 10);
        sViewsWithIds.put(R.id.tv_cycle_seventh, 11);
        sViewsWithIds.put(R.id.stub_des, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starting with all bits set means the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UiRecentPhysiologicalCycleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UiRecentPhysiologicalCycleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CycleCalendarView) bindings[2]
            , (CyclePeriodView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[12])
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the stub to this binding, so a binding created when the stub inflates is tied to
        // this one and run from executeBindings.
        this.stubDes.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind right after construction.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the same lock invalidateAll uses. A concurrent invalidate
            // either lands before and is consumed here, or after and leaves a new pending bind.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so nothing runs for it before then.
        if (stubDes.getBinding() != null) {
            executeBindingsOn(stubDes.getBinding());
        }
    }
}
