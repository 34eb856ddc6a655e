/*
 * Binds the ovulation-reminder edit layout, which has no variables. Its views are looked up by id
 * into an 8-slot array and exposed as superclass fields. Binding passes do nothing except clear
 * the dirty flag, so after the single pass that the constructor schedules, hasPendingBindings
 * reports false.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.reminder.R;

public class ActivityOvulationReminderEditBindingImpl extends ActivityOvulationReminderEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Every view except the root is resolved by id, and the numbers are slots in the array
        // given to the superclass. For example, recyclerView_peak goes to slot 7 and
        // add_peak_reminder to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_setting, 2);
        sViewsWithIds.put(R.id.civ_reminder_content, 3);
        sViewsWithIds.put(R.id.add_weakly_reminder, 4);
        sViewsWithIds.put(R.id.recyclerView_weakly, 5);
        sViewsWithIds.put(R.id.add_peak_reminder, 6);
        sViewsWithIds.put(R.id.recyclerView_peak, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityOvulationReminderEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 is the root FrameLayout, and slots 1 to 7 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOvulationReminderEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass fields, not the slots, so addPeakReminder is taken
        // from slot 6 and addWeaklyReminder from slot 4.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.reminder.widgets.AddReminderView) bindings[6]
            , (com.bm.android.thermometer.reminder.widgets.AddReminderView) bindings[4]
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root carries a binding tag, so it is the only one cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing reads particular bits; any non-zero value
                // means a pass is pending.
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
        // Reports true for every id without storing the value, so callers get no signal that the
        // id is unknown.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no change can arrive and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives data, so a pass only clears the flag, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
