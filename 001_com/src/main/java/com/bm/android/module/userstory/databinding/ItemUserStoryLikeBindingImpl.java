/*
 * Binds the item_user_story_like layout: five views are found by id through sViewsWithIds and
 * handed to the superclass, and one expression switches the author tag's visibility. Setters mark
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * under the lock and applies only the changes they cover. Only isAuthor takes part in this cycle;
 * the item is kept for callers but never drawn.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the item_user_story_like views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 6.
 * tv_tag_author shows only when isAuthor holds.
 */
public class ItemUserStoryLikeBindingImpl extends ItemUserStoryLikeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the index that view takes in the bindings array. The array size of 6
        // passed to mapBindings leaves index 0 for the root.
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.iv_user_avator, 1);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.top_line, 2);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.tv_date, 3);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.tv_tag_author, 4);
        sViewsWithIds.put(com.bm.android.module.userstory.R.id.tv_user_name, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserStoryLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserStoryLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTagAuthor.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass set the author tag's visibility even if
        // setIsAuthor is never called. With the default false, the tag starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, kept apart from 0x1, which is set only for
                // isAuthor.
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
        // For id 19 the value is cast to a primitive boolean, so it must be a non-null Boolean.
        // Any id other than 19 or 32 returns false and leaves the binding unchanged.
        if (19 == variableId) {
            setIsAuthor((boolean) variable);
        }
        else if (32 == variableId) {
            setItem((cn.belvatix.be.model.UserLikeInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsAuthor(@Nullable boolean IsAuthor) {
        this.mIsAuthor = IsAuthor;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a change cannot be
            // lost between that method's snapshot and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable cn.belvatix.be.model.UserLikeInfo Item) {
        // Stored only; no expression reads the item.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed inside the lock. A setter that runs during this
            // pass therefore marks a fresh bit and triggers another rebind. For example,
            // setIsAuthor(true) leaves 0x1, and 0x1 & 0x5 is nonzero, so the tag becomes VISIBLE.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAuthor = mIsAuthor;

        // 0x5 = isAuthor (0x1) | full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // read isAuthor ? View.VISIBLE : View.GONE
            this.tvTagAuthor.setVisibility((isAuthor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
