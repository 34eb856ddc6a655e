/*
 * Implements the ui_notification_remind_view binding, which has no variables. A static id table
 * assigns slots 1 to 4 to the divider, name, tip and switch. mapBindings fills a five-slot array
 * from the view tree, with the RelativeLayout root at index 0. The constructor hands the slots to
 * the parent, marks the binding dirty and requests a rebind. executeBindings only clears the dirty
 * flag, which is accessed under the object's monitor.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;

public class UiNotificationRemindViewBindingImpl extends UiNotificationRemindViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_divider, 1);
        sViewsWithIds.put(R.id.tv_reminder_name, 2);
        sViewsWithIds.put(R.id.tv_reminder_tip, 3);
        // btn_switch takes slot 4, and the constructor reads bindings[4] first because the switch
        // is the parent's first view parameter.
        sViewsWithIds.put(R.id.btn_switch, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UiNotificationRemindViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 entries: the root at index 0 and the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UiNotificationRemindViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table: 4 is the switch, 1 the divider, 2 the name and 3 the
        // tip. Renumbering the table without changing these indices would put views into the wrong
        // fields or fail on a cast.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared first, and setRootTag then attaches this binding to the
        // root view.
        setRootTag(root);
        // The flag becomes 1 and a rebind is scheduled, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Every variableId is reported as set and nothing is stored, because this layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (the count is 0), so a field change never marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole execution step here, and after it hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
