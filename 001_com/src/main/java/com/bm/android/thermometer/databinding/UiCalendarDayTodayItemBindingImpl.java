/*
 * Writes today's DayItem dayName and weekName into two TextViews that this class alone holds. The
 * base class exposes no views, so only this binding can reach them. setItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings later takes and clears the flags under the lock and, if
 * either bit is set, rewrites both texts. setVariable accepts one id and hands it to setItem.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds today's DayItem: the first text (slot 1) shows its dayName and the second (slot 2) its
 * weekName.
 */
public class UiCalendarDayTodayItemBindingImpl extends UiCalendarDayTodayItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout is found by id, so mapBindings places all three views by their
        // binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public UiCalendarDayTodayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout in 0 and the two tagged TextViews in 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiCalendarDayTodayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields and no views go to the base class, which holds only the item.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag mapBindings used; the same is done for slot 2 and the root.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills both TextViews, with null text if no item has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment; a pending 0x1 is overwritten, but 0x2 alone still passes the
                // 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is taken; others return false. A value of the wrong type throws a
        // ClassCastException at the cast.
        if (32 == variableId) {
            setItem((com.bm.android.thermometer.module.bodylog.widget.calendar.DayItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bm.android.thermometer.module.bodylog.widget.calendar.DayItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a pending 0x2 is kept, giving 0x3 and still only one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Queues the pass; the TextViews change only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the DayItem need another setItem to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and reset under the lock, so a setItem after this point sets its bit again for
            // a later pass.
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.bodylog.widget.calendar.DayItem item = mItem;
        java.lang.String itemDayName = null;
        java.lang.String itemWeekName = null;

        // Bit 0x1 or 0x2 rewrites both texts from fresh reads of the item.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item gives null to both TextViews.
            if (item != null) {
                // read item.dayName
                itemDayName = item.getDayName();
                // read item.weekName
                itemWeekName = item.getWeekName();
            }
            // Slot 1 gets dayName and slot 2 weekName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemWeekName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
