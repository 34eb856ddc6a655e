/*
 * Finds the smart-reminder edit layout's nineteen identified views and its root in one pass over
 * the view tree. It casts each view into the parent's constructor and keeps a dirty flag. The
 * layout has no variables or observed fields, so executeBindings only clears the flag. The class's
 * work is finding views at construction.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.reminder.R;

public class ActivitySmartReminderEditBindingImpl extends ActivitySmartReminderEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot in the bindings array, from 1 up to 19. Slot 0 holds the root,
     * so the array needs 20 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_setting, 2);
        sViewsWithIds.put(R.id.civ_reminder_content, 3);
        sViewsWithIds.put(R.id.reminder_rule, 4);
        sViewsWithIds.put(R.id.ll_rule, 5);
        sViewsWithIds.put(R.id.add_reminder, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tv_desc_temperature, 8);
        sViewsWithIds.put(R.id.ll_repeat_title, 9);
        sViewsWithIds.put(R.id.tv_repeat_mode_anchor, 10);
        sViewsWithIds.put(R.id.ll_repeat, 11);
        sViewsWithIds.put(R.id.sci_no_repeat, 12);
        sViewsWithIds.put(R.id.sci_everyday, 13);
        sViewsWithIds.put(R.id.rl_repeat_custom, 14);
        sViewsWithIds.put(R.id.ll_edit_custom, 15);
        sViewsWithIds.put(R.id.tv_custom, 16);
        sViewsWithIds.put(R.id.tv_reminder_repeat_mode, 17);
        sViewsWithIds.put(R.id.cb_custom, 18);
        sViewsWithIds.put(R.id.tv_delete, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySmartReminderEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array in one walk of root. The count must stay above the
        // highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySmartReminderEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // sciEveryday takes slot 13 before sciNoRepeat takes slot 12, and tvSetting is last but
        // comes from slot 2.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.reminder.widgets.AddReminderView) bindings[6]
            , (android.widget.CheckBox) bindings[18]
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.bm.android.thermometer.reminder.widgets.AddReminderView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem) bindings[13]
            , (com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem) bindings[12]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The root here is a FrameLayout. The cast throws if the layout's root is any other type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
