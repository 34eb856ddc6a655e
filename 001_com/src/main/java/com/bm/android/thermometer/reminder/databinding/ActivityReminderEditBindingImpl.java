/*
 * Fills the reminder edit binding from the inflated tree: mapBindings puts the root in slot 0 and
 * the six views with ids in slots 1 to 6 through sViewsWithIds, and the private constructor casts
 * each slot to its field type. Dirty state is one long of bits. Construction sets it to 0x2 so a
 * first rebind is pending, and executeBindings only resets it because no view reads the view
 * model. setVariable accepts the single id 66 and forwards its value to setViewModel.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the activity_reminder_edit views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 7.
 */
public class ActivityReminderEditBindingImpl extends ActivityReminderEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is the index cast in the private constructor; changing only one side
        // hands views to the wrong fields.
        sViewsWithIds.put(com.bm.android.thermometer.reminder.R.id.civ_reminder_date, 1);
        sViewsWithIds.put(com.bm.android.thermometer.reminder.R.id.civ_reminder_note, 2);
        sViewsWithIds.put(com.bm.android.thermometer.reminder.R.id.civ_reminder_repeat, 3);
        sViewsWithIds.put(com.bm.android.thermometer.reminder.R.id.civ_reminder_title, 4);
        sViewsWithIds.put(com.bm.android.thermometer.reminder.R.id.recycler_view, 5);
        sViewsWithIds.put(com.bm.android.thermometer.reminder.R.id.title_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReminderEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReminderEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[1]
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only id 66 is accepted. Its value is cast to the view model type, so an object of
        // another type throws ClassCastException, and any other id returns false.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.reminder.ui.NewCustomReminderEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.reminder.ui.NewCustomReminderEditViewModel ViewModel) {
        // Stored only; this layout has no expressions that read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since no expression binds a view and nothing has to be pushed
            // to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
