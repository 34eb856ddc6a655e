/*
 * Finds the repeat-mode layout's TitleBar, its seven choice rows and its root in one pass over the
 * tree. It hands them to the abstract parent and tracks a single dirty bit. The layout has no
 * variables or observed fields, so executeBindings only clears that bit. After construction the
 * object is a holder of view references.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.reminder.R;

public class ActivitySmartReminderRepeatModeBindingImpl extends ActivitySmartReminderRepeatModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots: title_bar is slot 1, and sci_1 through sci_7 are slots 2 to 8. Slot 0 is
     * kept for the root, which makes 9 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.sci_1, 2);
        sViewsWithIds.put(R.id.sci_2, 3);
        sViewsWithIds.put(R.id.sci_3, 4);
        sViewsWithIds.put(R.id.sci_4, 5);
        sViewsWithIds.put(R.id.sci_5, 6);
        sViewsWithIds.put(R.id.sci_6, 7);
        sViewsWithIds.put(R.id.sci_7, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmartReminderRepeatModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array in one walk of root. The count must exceed the highest
        // slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySmartReminderRepeatModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers run one ahead of the sci suffix. For example, bindings[2] becomes sci1 and
        // bindings[8] becomes sci7, while the TitleBar from slot 1 is passed last.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem) bindings[4]
            , (com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem) bindings[5]
            , (com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem) bindings[6]
            , (com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem) bindings[7]
            , (com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem) bindings[8]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            );
        // The cast throws if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since nothing else needs tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
