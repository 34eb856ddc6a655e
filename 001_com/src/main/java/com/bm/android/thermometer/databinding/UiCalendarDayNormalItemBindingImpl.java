/*
 * Turns a nullable DayItem into the text of two TextViews. setItem stores the item, sets dirty bit
 * 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later copies and
 * clears the flags under the object's lock. If either bit was set, it reads the item's two names
 * and writes them into the views. setVariable sends the one id it accepts to setItem, and every
 * other id is refused.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a DayItem: tv_day shows its dayName and tv_week_name its weekName.
 */
public class UiCalendarDayNormalItemBindingImpl extends UiCalendarDayNormalItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives mapBindings a slot for each view it finds by id: tv_day goes to slot 1 and
        // tv_week_name to slot 2, which the private constructor then casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_day, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_week_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiCalendarDayNormalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 for the root LinearLayout plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiCalendarDayNormalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to place the views; setRootTag then tags the root
        // with this binding instead.
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        this.tvWeekName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both TextViews even if setItem is never
        // called; with no item they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setItem is replaced; 0x2 still
                // falls inside the 0x3 mask in executeBindings, so the rebind still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, and any other returns false and leaves the item alone; a value
        // that is not a DayItem fails the cast with a ClassCastException.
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
            // ORed so that a pending full invalidation survives: invalidateAll followed by setItem
            // gives 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so listeners on this binding hear that the
        // item changed.
        notifyPropertyChanged(32);
        // Only schedules executeBindings, so the views keep the old text until that pass runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so changes made inside a DayItem
        // go unseen until setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setItem that lands after the copy sets a
            // fresh bit for the next pass and is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.bodylog.widget.calendar.DayItem item = mItem;
        java.lang.String itemDayName = null;
        java.lang.String itemWeekName = null;

        // Either bit (0x1 item set, 0x2 full invalidate) rewrites both texts, and both names are
        // read again each time.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both names null, so both TextViews are given null text.
            if (item != null) {
                // read item.dayName
                itemDayName = item.getDayName();
                // read item.weekName
                itemWeekName = item.getWeekName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, itemDayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekName, itemWeekName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
