/*
 * Binds a layout whose root and eight child views come from mapBindings, and two of those
 * TextViews take their text from the item variable. The setters for item and isOfficial each OR a
 * bit into mDirtyFlags, notify listeners of the property id and ask for a rebind. executeBindings
 * then copies and clears the bits under the lock and rewrites the two texts only when the item bit
 * or the full-invalidate bit is set.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the item_interative_comment_post_replied views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 9.
 * tv_user_name shows item.replyUserName and tv_user_story item.content, as in the liked item; the holder
 * sets the other views and the anonymous name after them.
 */
public class ItemInterativeCommentPostRepliedBindingImpl extends ItemInterativeCommentPostRepliedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 (tv_user_name, tv_user_story) are the only views the pass writes to; the
        // others are just handed to the base class.
        sViewsWithIds.put(com.bm.android.thermometer.R.id.bottom_line, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.image_grid_view, 2);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_user_avator, 3);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.rl_avatar, 4);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_comment, 5);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_date, 6);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_user_name, 7);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_user_story, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInterativeCommentPostRepliedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemInterativeCommentPostRepliedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.bm.android.module.userstory.widget.image.ImageGridView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two views written by executeBindings also have their layout tags cleared, like the
        // root.
        this.tvUserName.setTag(null);
        this.tvUserStory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, distinct from the item bit 0x1 and the
                // isOfficial bit 0x2, so the first pass after construction sets both texts even if
                // no item was given.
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
        // 32 maps to item and 25 to isOfficial; a value of the wrong type throws
        // ClassCastException at the cast.
        if (32 == variableId) {
            setItem((cn.belvatix.be.model.InteractiveMessage) variable);
        }
        else if (25 == variableId) {
            setIsOfficial((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.belvatix.be.model.InteractiveMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits already pending; for example, after setIsOfficial and then setItem the
            // flags are 0x3, and 0x3 & 0x5 = 0x1, so the next pass rewrites the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setIsOfficial(@Nullable java.lang.Boolean IsOfficial) {
        this.mIsOfficial = IsOfficial;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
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
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets a new bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.belvatix.be.model.InteractiveMessage item = mItem;
        java.lang.String itemReplyUserName = null;
        java.lang.String itemContent = null;

        // 0x5 = item (0x1) | full invalidate (0x4). isOfficial alone does not rewrite the name.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item both locals stay null, and null is passed to each setText.
                if (item != null) {
                    // read item.replyUserName
                    itemReplyUserName = item.getReplyUserName();
                    // read item.content
                    itemContent = item.getContent();
                }
            // Both texts are written together, so an item change refreshes name and story in the
            // same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemReplyUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserStory, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
