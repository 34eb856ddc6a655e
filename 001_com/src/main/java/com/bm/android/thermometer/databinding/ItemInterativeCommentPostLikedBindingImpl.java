/*
 * Binds an InteractiveMessage and an isOfficial flag onto the post-liked comment row, switching
 * the visibility of badge views and filling the user name and story texts. setItem and
 * setIsOfficial store a value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind.
 * invalidateAll uses bit 0x4 to force everything. executeBindings takes a snapshot of the bits and
 * clears them under the lock, works out visibilities from the two inputs, and writes only the view
 * groups whose mask (0x5, 0x6 or 0x7) matches the bits.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.InteractiveMessage;

import com.bm.android.thermometer.R;

public class ItemInterativeCommentPostLikedBindingImpl extends ItemInterativeCommentPostLikedBinding  {

    /**
     * No included layouts, so the includes table passed to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 8 to 13. Slots 0 to 7 are the tagged, bound views, for 14 slots
        // in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 8);
        sViewsWithIds.put(R.id.iv_user_avator, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_comment, 11);
        sViewsWithIds.put(R.id.image_grid_view, 12);
        sViewsWithIds.put(R.id.bottom_line, 13);
    }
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
     * Every bit set at first. invalidateAll in the constructor narrows it to 0x4 before the first
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInterativeCommentPostLikedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and returns an array of 14 views, indexed by
        // the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemInterativeCommentPostLikedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the base constructor: slot 13 bottomLine, 12 imageGridView, 9
        // ivUserAvator, 8 rlAvatar, 11 tvComment, 10 tvDate, 5 tvUserName, 7 tvUserStory.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (com.bm.android.module.userstory.widget.image.ImageGridView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding marker tag once the view has been found.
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
        this.tvUserName.setTag(null);
        this.tvUserStory.setTag(null);
        setRootTag(root);
        // The first pass runs with null inputs: the status view is shown, both badge pairs are
        // GONE and the texts get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of adding to them. Since 0x4 satisfies every mask,
                // nothing that was pending goes unbound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 32 = item, 25 = isOfficial
        boolean variableSet = true;
        // Returns false for any id other than 32 or 25. A value of the wrong type throws
        // ClassCastException at the cast.
        if (32 == variableId) {
            setItem((InteractiveMessage) variable);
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
    public void setItem(@Nullable InteractiveMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the texts, the status view and the prime badge pair for rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsOfficial(@Nullable java.lang.Boolean IsOfficial) {
        this.mIsOfficial = IsOfficial;
        synchronized(this) {
            // Marks both badge pairs, because the flag shows the official badges and can hide the
            // prime badges.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting under the same lock means a setter that runs
            // mid-bind sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InteractiveMessage item = mItem;
        java.lang.Boolean isOfficial = mIsOfficial;
        java.lang.String itemReplyUserName = null;
        java.lang.String itemContent = null;
        int itemStatus = 0;
        boolean itemReplyUserPrimeStatus = false;
        int itemStatusViewGONEViewVISIBLE = 0;
        int isOfficialViewVISIBLEViewGONE = 0;
        boolean notIsOfficial = false;
        int primeBadgeVisibility = android.view.View.VISIBLE;

        // Of the derived bits 0x8 to 0x400 set here, only 0x40 (prime true) is tested again later.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // Without an item, the name and content stay null and the status stays 0.
                if (item != null) {
                    // read item.replyUserName
                    itemReplyUserName = item.getReplyUserName();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.status
                    itemStatus = item.getStatus();
                }

                // read item.status == 1
                boolean itemStatus1 = (itemStatus) == (1);
                // For example, status 1 hides mboundView6, and any other status shows it.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemStatus1) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // read item.status == 1 ? View.GONE : View.VISIBLE
                itemStatusViewGONEViewVISIBLE = ((itemStatus1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Read whenever either input changed, since the prime badge combines the item's prime
            // flag with isOfficial.
            if (item != null) {
                // read item.replyUserPrimeStatus
                itemReplyUserPrimeStatus = item.isReplyUserPrimeStatus();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemReplyUserPrimeStatus) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null isOfficial unboxes to false, so the official pair, views 3 and 4, is GONE.
            boolean isOfficialUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isOfficial);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isOfficialUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read isOfficial ? View.VISIBLE : View.GONE
            isOfficialViewVISIBLEViewGONE = ((isOfficialUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Entered only when the prime flag is true. With prime false, primeAndNotOfficial is false
        // no matter what notIsOfficial holds.
        if ((dirtyFlags & 0x40L) != 0) {
            boolean isOfficialUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isOfficial);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isOfficialUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read !isOfficial
            notIsOfficial = !isOfficialUnboxed;
        }

        // Example: prime true and isOfficial false give VISIBLE for views 1 and 2. Prime true with
        // isOfficial true, or prime false, give GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // read item.replyUserPrimeStatus ? !isOfficial : false
            boolean primeAndNotOfficial = ((itemReplyUserPrimeStatus) ? (notIsOfficial) : (false));
            if ((dirtyFlags & 0x7L) != 0) {
                if (primeAndNotOfficial) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            primeBadgeVisibility = ((primeAndNotOfficial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The write guards mirror the input masks, so a 0x2-only change never rewrites the texts
        // or the status view.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(primeBadgeVisibility);
            this.mboundView2.setVisibility(primeBadgeVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setVisibility(isOfficialViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(isOfficialViewVISIBLEViewGONE);
        }
        // These three writes depend only on item, hence mask 0x5.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView6.setVisibility(itemStatusViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemReplyUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserStory, itemContent);
        }
    }
}
