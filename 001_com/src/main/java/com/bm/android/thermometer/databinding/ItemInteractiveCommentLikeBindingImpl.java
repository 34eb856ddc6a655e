/*
 * Fills a list-item view tree from an InteractiveMessage and a nullable Boolean official flag. It
 * switches six views between VISIBLE and GONE and sets the text of three TextViews. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. Bit 0x1 marks the item,
 * 0x2 the official flag and 0x4 a full refresh, so the masks 0x5, 0x6 and 0x7 select the
 * item-driven, flag-driven and combined outputs. The constructor must end with invalidateAll so
 * the first pass binds every view.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class ItemInteractiveCommentLikeBindingImpl extends ItemInteractiveCommentLikeBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get fixed slots 9 to 14 of the bindings array. Slots 0
        // to 8 are filled from views that carry binding tags, and the constructor then clears
        // those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 9);
        sViewsWithIds.put(R.id.iv_user_avator, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.iv_emoji, 12);
        sViewsWithIds.put(R.id.image_grid_view, 13);
        sViewsWithIds.put(R.id.bottom_line, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView6;

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to 0x4. Any nonzero
     * value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public ItemInteractiveCommentLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the highest index used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemInteractiveCommentLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (com.bm.android.module.userstory.widget.image.ImageGridView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on the bound views are cleared once they have been looked up. setRootTag then tags
        // the root so this binding can be found from it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvComment.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserStory.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it the views would keep their layout defaults until
        // a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. 0x4 alone satisfies every mask
                // checked in executeBindings, so earlier item or flag bits are covered by it.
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
        // Routes the same numeric ids that the setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not accepted.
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

    public void setItem(@Nullable cn.belvatix.be.model.InteractiveMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings, which reads and clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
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
            // Snapshot and clear under the lock. A setter that runs during this pass then sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.belvatix.be.model.InteractiveMessage item = mItem;
        java.lang.Boolean isOfficial = mIsOfficial;
        boolean isItemComments = false;
        java.lang.String itemReplyUserName = null;
        int officialReplyUserAttentionCountInvisibleViewVISIBLEViewGONE = 0;
        java.lang.String itemComments = null;
        int itemStatusInt1Int0 = 0;
        boolean isItemReplyUserPrimeStatus = false;
        java.lang.String itemContent = null;
        int officialDividerVisibleViewGONE = 0;
        boolean itemStatusInt1Int02 = false;
        int officialReplyUserAttentionCountVisibleViewVISIBLEViewGONE = 0;
        boolean officialReplyUserAttentionCount = false;
        boolean itemStatusInt1 = false;
        int itemCommentsEmptyDividerViewVISIBLEViewGONE = 0;
        boolean emptyDividerView = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves comments, name and content null and status at 0.
                // TextUtils.isEmpty(null) is true, so tvComment becomes GONE, and because 0 is not
                // 1, mboundView6 stays VISIBLE.
                if (item != null) {
                    // read item.comments
                    itemComments = item.getComments();
                    // read item.replyUserName
                    itemReplyUserName = item.getReplyUserName();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.status
                    itemStatusInt1Int0 = item.getStatus();
                }


                // read TextUtils.isEmpty(item.comments)
                isItemComments = android.text.TextUtils.isEmpty(itemComments);
                // read (item.status) == (1)
                itemStatusInt1Int02 = (itemStatusInt1Int0) == (1);
                // Bits 0x8 through 0x1000 are set only on the local copy, to record which branch
                // each condition took. Only 0x40 is read back, further down.
                if(isItemComments) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if(itemStatusInt1Int02) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read TextUtils.isEmpty(item.comments) ? View.GONE : View.VISIBLE
                itemCommentsEmptyDividerViewVISIBLEViewGONE = ((isItemComments) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (item.status) == (1) ? View.GONE : View.VISIBLE
                officialDividerVisibleViewGONE = ((itemStatusInt1Int02) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // Read on every change, including a change to the official flag alone, because the
                // visibility of mboundView1 and mboundView2 depends on both inputs.
                if (item != null) {
                    // read item.isReplyUserPrimeStatus
                    isItemReplyUserPrimeStatus = item.isReplyUserPrimeStatus();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(isItemReplyUserPrimeStatus) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(isOfficial)
                officialReplyUserAttentionCount = androidx.databinding.ViewDataBinding.safeUnbox(isOfficial);
            if((dirtyFlags & 0x6L) != 0) {
                if(officialReplyUserAttentionCount) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read safeUnbox(isOfficial) ? View.VISIBLE : View.GONE
                officialReplyUserAttentionCountInvisibleViewVISIBLEViewGONE = ((officialReplyUserAttentionCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The negated flag is computed only when the prime-status branch bit 0x40 was set.
        // Otherwise it stays false, which matches the short-circuit of the && below.
        if ((dirtyFlags & 0x40L) != 0) {



                // read !safeUnbox(isOfficial)
                itemStatusInt1 = !androidx.databinding.ViewDataBinding.safeUnbox(isOfficial);
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // read isItemReplyUserPrimeStatus && (!safeUnbox(isOfficial))
                emptyDividerView = isItemReplyUserPrimeStatus && itemStatusInt1;
            if((dirtyFlags & 0x7L) != 0) {
                if(emptyDividerView) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isItemReplyUserPrimeStatus && (!safeUnbox(isOfficial)) ? View.VISIBLE : View.GONE
                officialReplyUserAttentionCountVisibleViewVISIBLEViewGONE = ((emptyDividerView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Worked case: setIsOfficial(true) alone gives flags 0x2. mboundView3 and mboundView4
        // become VISIBLE, and mboundView1 and mboundView2 become GONE because !true is false. The
        // 0x5 block is skipped, so all text is left untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(officialReplyUserAttentionCountVisibleViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(officialReplyUserAttentionCountVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(officialReplyUserAttentionCountInvisibleViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(officialReplyUserAttentionCountInvisibleViewVISIBLEViewGONE);
        }
        // Only item changes or a full refresh rewrite the three texts and the status-driven
        // mboundView6. An empty or null comments string hides tvComment.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView6.setVisibility(officialDividerVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, itemComments);
            this.tvComment.setVisibility(itemCommentsEmptyDividerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemReplyUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserStory, itemContent);
        }
    }
}
