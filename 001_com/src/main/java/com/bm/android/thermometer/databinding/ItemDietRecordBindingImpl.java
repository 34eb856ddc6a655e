/*
 * Shows or hides the diet row's three detail texts from Boolean flags. Each setter stores its
 * value, ORs in its own dirty bit under the lock, notifies that property id and requests a rebind.
 * executeBindings then takes the accumulated bits and updates only the texts whose bit, or the
 * invalidate-all bit, is set. The icon grid and the subtitle are only found and handed to the base
 * binding.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the item_diet_record views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 6.
 */
public class ItemDietRecordBindingImpl extends ItemDietRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the RecyclerView and slots 2 to 5 the texts; the size 6 passed to
        // mapBindings covers slots 0 to 5.
        sViewsWithIds.put(com.bm.android.thermometer.R.id.icon_recycler_view, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_detail1, 2);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_detail2, 3);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_detail3, 4);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_sub_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDietRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of root fills the slot array; the private constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDietRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Slot 1 must be a RecyclerView and slots 2 to 5 TextViews, or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag that mapBindings read, then setRootTag records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set alone, but it falls inside all three masks in executeBindings (0x11,
                // 0x12, 0x18), so the first pass writes all three visibilities.
                mDirtyFlags = 0x10L;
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
        // Ids 54, 58, 52 and 57 go to the diet, reason, classify and made setters. A value that is
        // not a Boolean throws ClassCastException, null is passed through, and any other id
        // returns false.
        if (54 == variableId) {
            setShowDiet((java.lang.Boolean) variable);
        }
        else if (58 == variableId) {
            setShowReason((java.lang.Boolean) variable);
        }
        else if (52 == variableId) {
            setShowClassify((java.lang.Boolean) variable);
        }
        else if (57 == variableId) {
            setShowMade((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowDiet(@Nullable java.lang.Boolean ShowDiet) {
        // Stored only; this layout has no diet text (the foods are the icon grid), and the caller
        // never sets it.
        this.mShowDiet = ShowDiet;
    }

    @Override
    public void setShowReason(@Nullable java.lang.Boolean ShowReason) {
        // The value is stored before the bit is set, so the pass that sees bit 0x8 reads the new
        // value. notifyPropertyChanged uses id 58, the same id setVariable maps to this setter.
        this.mShowReason = ShowReason;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setShowClassify(@Nullable java.lang.Boolean ShowClassify) {
        // Bit 0x1 reaches tvDetail1 through mask 0x11. Bits accumulate by OR, so several setters
        // called before a pass are handled in that one pass.
        this.mShowClassify = ShowClassify;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setShowMade(@Nullable java.lang.Boolean ShowMade) {
        // Bit 0x2 reaches tvDetail2 through mask 0x12; listeners are notified under id 57.
        this.mShowMade = ShowMade;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during the pass then sets
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Dirty bits: 0x1 classify, 0x2 made, 0x8 reason and 0x10 everything, as in the log's
        // diet row. Each detail text shows only when its flag is true.
        if ((dirtyFlags & 0x11L) != 0) {

            // safeUnbox turns a null Boolean into false, so a flag that was never set leaves its
            // text GONE.
            this.tvDetail1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mShowClassify) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: after setShowMade(true) alone the snapshot is 0x2. 0x2 & 0x11 is 0 and 0x2
            // & 0x18 is 0, so only this text is updated, to VISIBLE.
            this.tvDetail2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mShowMade) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvDetail3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mShowReason) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
