/*
 * Writes the selected DayItem's dayName and weekName into two TextViews. One of them, slot 4, has
 * no id and is held only in this class. The dirty-flag cycle follows: setItem sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings takes the flags under the lock and rewrites both
 * texts when either bit is set. executeBindings never touches the two ImageViews given to the base
 * class. setVariable sends its one accepted id to setItem.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the selected DayItem: tv_day shows its dayName and the text below it (slot 4) its weekName,
 * or the today label. The holder sets the background, the legend and the day's color itself.
 */
public class UiCalendarDaySpecialItemBindingImpl extends UiCalendarDaySpecialItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_bg, iv_small_legend and tv_day take slots 1 to 3; slot 4 is absent from this table,
        // so mapBindings can place it only by its binding tag.
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_bg, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_small_legend, 2);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_day, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public UiCalendarDaySpecialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three views with ids and the tagged TextView in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UiCalendarDaySpecialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives only the two ImageViews and tv_day; the root and slot 4 stay
        // private to this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clears the binding tag that mapBindings used to find this id-less view.
        this.mboundView4.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both texts; with no item yet, both get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops a pending 0x1, which is harmless because the 0x3 mask
                // below covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until an executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only id accepted; others return false, and a value that is not a DayItem throws a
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
            // ORed so an earlier invalidateAll is kept: the flags become 0x3 and a single pass
            // serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Schedules the pass but does not run it, so the texts update only once executeBindings
        // runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so edits inside the DayItem are not noticed unless setItem is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step so a setItem arriving after the copy sets a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.bodylog.widget.calendar.DayItem item = mItem;
        java.lang.String itemDayName = null;
        java.lang.String itemWeekName = null;

        // Both texts are rewritten whenever bit 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both names stay null and both TextViews are cleared.
            if (item != null) {
                // read item.dayName
                itemDayName = item.getDayName();
                // read item.weekName
                itemWeekName = item.getWeekName();
            }
            // The id-less TextView in slot 4 gets weekName, and tv_day gets dayName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemWeekName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, itemDayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
