/*
 * Holds the views of the symptom forecast screen and keeps a dirty-flag state for rebinding. The
 * static table gives each view that has an id a fixed slot. The public constructor has mapBindings
 * fill a 14-slot array from the view tree, and the private constructor passes those slots, cast to
 * their widget types, to the parent class. No layout variables or observed fields are handled
 * here, so a rebind only clears the flag and runs the pending bindings of whichever view stubs
 * have already been inflated.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class ActivitySymptomForecastBindingImpl extends ActivitySymptomForecastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indexes cast in the private constructor; slot 0 is
        // the root and is not listed, which is why the array has 14 slots for 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.nested_scroll, 2);
        sViewsWithIds.put(R.id.fl_no_enough_data_anchor, 3);
        sViewsWithIds.put(R.id.hsv, 4);
        sViewsWithIds.put(R.id.ll_today_symptom, 5);
        sViewsWithIds.put(R.id.symptom_view, 6);
        sViewsWithIds.put(R.id.iv_loc, 7);
        sViewsWithIds.put(R.id.ll_week_forecast, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.fl_no_enough_data, 10);
        sViewsWithIds.put(R.id.watermark_view, 11);
        sViewsWithIds.put(R.id.stub_empty, 12);
        sViewsWithIds.put(R.id.stub_no_predict, 13);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySymptomForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySymptomForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each argument is read from the slot the static table gave
        // its id, for example bindings[10] is fl_no_enough_data and bindings[3] is
        // fl_no_enough_data_anchor; the two stubs are wrapped in ViewStubProxy so they can be
        // inflated later.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (com.bm.android.thermometer.widgets.HookHorizontalScrollView) bindings[4]
            , (com.bm.android.thermometer.module.analyze.widgets.TriangleView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , (com.bm.android.thermometer.module.analyze.SymptomView) bindings[6]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            , (com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once its slot has been read.
        this.mboundView0.setTag(null);
        // Linking both stub proxies to this binding lets the layouts they inflate be bound as
        // children of it, which executeBindings relies on.
        this.stubEmpty.setContainingBinding(this);
        this.stubNoPredict.setContainingBinding(this);
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so any invalidation reduces to it.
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
            // The flags are cleared under the lock before the work starts, so an invalidation that
            // arrives during this pass is kept for the next one.
            mDirtyFlags = 0;
        }
        // A stub that has not been inflated has no binding and is skipped; once it is inflated,
        // its pending bindings run here.
        if (stubEmpty.getBinding() != null) {
            executeBindingsOn(stubEmpty.getBinding());
        }
        if (stubNoPredict.getBinding() != null) {
            executeBindingsOn(stubNoPredict.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
