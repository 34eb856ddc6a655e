/*
 * Fills the nested comment row from a single InteractiveMessage. setItem stores the item, sets bit
 * 0x1 and requests a rebind. executeBindings then shows tvComment2Comment only when the item's
 * replyComment is non-empty, and puts the item's content into tvUserStory. Both writes happen
 * together whenever the item changes or a full refresh is pending.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belvatix.be.model.InteractiveMessage;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.widget.image.ImageGridView;

public class ItemUserCenterComment2CommentBindingImpl extends ItemUserCenterComment2CommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 10 of the bindings array; slots 0 to 2 are the root,
     * tvComment2Comment and tvUserStory.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_year, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.ll_time, 5);
        sViewsWithIds.put(R.id.tv_days, 6);
        sViewsWithIds.put(R.id.tv_month, 7);
        sViewsWithIds.put(R.id.image_grid_view, 8);
        sViewsWithIds.put(R.id.tv_comment, 9);
        sViewsWithIds.put(R.id.image_grid_view1, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserCenterComment2CommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indexes 0 to 10, matching the highest index used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemUserCenterComment2CommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageGridView) bindings[8]
            , (ImageGridView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout's marker tags on the two views that receive bound values.
        this.tvComment2Comment.setTag(null);
        this.tvUserStory.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes both views, even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the mask 0x3 below treats it the same as an item
                // change.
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
        if (BR.item == variableId) {
            setItem((InteractiveMessage) variable);
        }
        else {
            // Only BR.item is recognised; any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InteractiveMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records that the item changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a setItem call during this pass
            // schedules a fresh pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        InteractiveMessage item = mItem;
        int tvComment2CommentVISIBLETvComment2CommentGONE = 0;
        java.lang.String itemReplyComment = null;
        java.lang.String itemContent = null;
        boolean itemReplyCommentAndroidTextTextUtilsIsEmptyItemReplyComment = false;
        boolean itemReplyCommentAndroidTextTextUtilsIsEmpty = false;

        // Example: a replyComment of null or "" makes isEmpty true, so tvComment2Comment is GONE;
        // a replyComment of "ok" makes it VISIBLE. A null item leaves both strings null, so the
        // view is hidden and tvUserStory is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.replyComment
                    itemReplyComment = item.getReplyComment();
                    // read item.content
                    itemContent = item.getContent();
                }


                    // read android.text.TextUtils.isEmpty(item.replyComment)
                    itemReplyCommentAndroidTextTextUtilsIsEmpty = android.text.TextUtils.isEmpty(itemReplyComment);
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemReplyCommentAndroidTextTextUtilsIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read !android.text.TextUtils.isEmpty(item.replyComment)
                itemReplyCommentAndroidTextTextUtilsIsEmptyItemReplyComment = !itemReplyCommentAndroidTextTextUtilsIsEmpty;
                    // read !android.text.TextUtils.isEmpty(item.replyComment) ? View.VISIBLE : View.GONE
                    tvComment2CommentVISIBLETvComment2CommentGONE = ((itemReplyCommentAndroidTextTextUtilsIsEmptyItemReplyComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and text are applied together because both derive only from the item.
            this.tvComment2Comment.setVisibility(tvComment2CommentVISIBLETvComment2CommentGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserStory, itemContent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so there is nothing to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
