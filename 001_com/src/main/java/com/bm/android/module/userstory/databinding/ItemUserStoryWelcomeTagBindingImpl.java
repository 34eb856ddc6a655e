/*
 * Shows a tag's name in the item_user_story_welcome_tag row. Setting the item marks it dirty and
 * asks for a rebind, and executeBindings then writes the name into the one bound text view.
 * isSelected is also routed through setVariable, but it sets no bit and asks for no rebind.
 * Changes flow from the setters into the flag word and on to executeBindings, which snapshots the
 * flags under the lock before reading the current item.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the item_user_story_welcome_tag views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 1.
 * Slot 1 is the tag text, which shows item.name; the holder selects the row, and with it the text.
 */
public class ItemUserStoryWelcomeTagBindingImpl extends ItemUserStoryWelcomeTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemUserStoryWelcomeTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 holds the root at index 0 and the text view at index 1. Because sViewsWithIds is
        // null, neither view is looked up by an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUserStoryWelcomeTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, separate from 0x2 for the item, so the first
                // pass writes the text even before any item is set.
                mDirtyFlags = 0x4L;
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
        // Id 29 maps to setIsSelected and id 32 to setItem. Any other id returns false.
        if (29 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setItem((cn.belvatix.be.model.UserStoryTag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Stored only; the holder selects the row itself.
        this.mIsSelected = IsSelected;
    }

    @Override
    public void setItem(@Nullable cn.belvatix.be.model.UserStoryTag Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.belvatix.be.model.UserStoryTag item = mItem;
        java.lang.String itemName = null;

        // 0x6 = item (0x2) | full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // With no item, the name stays null and the text view is left empty. For an item
                // named Travel, the view shows Travel.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            // The binding adapter skips the write when the new text matches what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
