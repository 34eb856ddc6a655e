/*
 * Concrete binding for item_tag_content that copies a UserStoryTag's name and tribeTagContent into
 * two text views. setItem stores the tag, sets bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the flags under the lock, then rewrites both
 * texts if either bit was set. The constructor clears the lookup tags on the root, the text view
 * in slot 4 and tv_type; img_tag_like and rl_tag are only exposed through the base class.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the item_tag_content views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 4.
 * Slot 4 is the tag name in rl_tag; it shows item.name, and tv_type the group item.tribeTagContent.
 */
public class ItemTagContentBindingImpl extends ItemTagContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.img_tag_like, 1);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.rl_tag, 2);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.tv_type, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTagContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the three views with ids, and the text view without an id in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTagContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // executeBindings writes both of these texts, so their lookup tags are cleared like the
        // root's.
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2 alone; the 0x3 mask in executeBindings still
                // matches it, so both texts are redone.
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
        // 32 is the id that routes to setItem; the cast throws ClassCastException if the value is
        // not a UserStoryTag.
        if (32 == variableId) {
            setItem((cn.belvatix.be.model.UserStoryTag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.belvatix.be.model.UserStoryTag Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so an earlier full refresh is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 32 changed before the rebind is queued.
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
            // Snapshot and reset happen together, so an update arriving during the pass sets fresh
            // bits and triggers another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read after the lock is released, so the pass uses whatever item is current at
        // that moment.
        cn.belvatix.be.model.UserStoryTag item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemTribeTagContent = null;

        // 0x3 = item (0x1) | full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null, which empties the two text views.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.tribeTagContent
                    itemTribeTagContent = item.getTribeTagContent();
                }
            // After setItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so this branch runs and
            // both texts follow the new tag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemTribeTagContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
