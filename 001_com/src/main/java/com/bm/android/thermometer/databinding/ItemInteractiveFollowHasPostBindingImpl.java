/*
 * Fills the follow-has-post list item from an InteractiveMessage and a nullable Boolean official
 * flag: it sets the reply user's name and switches five views between VISIBLE and GONE. Each
 * setter records a dirty bit (0x1 for the item, 0x2 for the flag, 0x4 for a full refresh) and
 * requests a rebind. executeBindings takes and clears those bits under a lock and updates only the
 * views whose inputs changed. The constructor's closing invalidateAll makes sure the first pass
 * binds everything.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class ItemInteractiveFollowHasPostBindingImpl extends ItemInteractiveFollowHasPostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression get fixed slots 7 to 11. Slots 0 to 6 come from views
        // that carry binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.rl_avatar, 7);
        sViewsWithIds.put(R.id.iv_user_avator, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.bottom_line, 11);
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
     * Begins at -1, so hasPendingBindings returns true even before invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemInteractiveFollowHasPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemInteractiveFollowHasPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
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
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier item or flag bits are folded into the
                // single full-refresh bit 0x4, which every mask below includes.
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
        // Accepts only the two ids the setters announce. Any other id returns false and leaves
        // both variables unchanged.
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
            // Shares its lock with executeBindings, so a value set during a bind pass is not
            // erased when that pass clears the flags.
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
            // Takes the flags and clears them; a setter that runs after this point marks a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.belvatix.be.model.InteractiveMessage item = mItem;
        java.lang.String itemReplyUserName = null;
        java.lang.Boolean isOfficial = mIsOfficial;
        int officialReplyUserAttentionCountInvisibleViewVISIBLEViewGONE = 0;
        boolean isItemReplyUserPrimeStatus = false;
        int officialDividerVisibleViewGONE = 0;
        int itemStatusInt1Int0 = 0;
        boolean itemStatusInt1Int02 = false;
        int officialReplyUserAttentionCountVisibleViewVISIBLEViewGONE = 0;
        boolean officialReplyUserAttentionCount = false;
        boolean itemStatusInt1 = false;
        boolean officialReplyUserAttentionCount1 = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // A null item yields a null name and status 0. Because 0 is not 1, mboundView6 is
                // shown.
                if (item != null) {
                    // read item.replyUserName
                    itemReplyUserName = item.getReplyUserName();
                    // read item.status
                    itemStatusInt1Int0 = item.getStatus();
                }


                // read (item.status) == (1)
                itemStatusInt1Int02 = (itemStatusInt1Int0) == (1);
                // Branch bits above 0x7 live only in this local copy; 0x40 is the only one
                // consulted later.
                if(itemStatusInt1Int02) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read (item.status) == (1) ? View.GONE : View.VISIBLE
                officialDividerVisibleViewGONE = ((itemStatusInt1Int02) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // Read on every change, because mboundView1 and mboundView2 depend on both the
                // item's prime status and the flag.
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
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(isOfficial) ? View.VISIBLE : View.GONE
                officialReplyUserAttentionCountInvisibleViewVISIBLEViewGONE = ((officialReplyUserAttentionCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Computed only when prime status was true. Otherwise it stays false, and the && below is
        // false either way.
        if ((dirtyFlags & 0x40L) != 0) {



                // read !safeUnbox(isOfficial)
                itemStatusInt1 = !androidx.databinding.ViewDataBinding.safeUnbox(isOfficial);
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // read isItemReplyUserPrimeStatus && (!safeUnbox(isOfficial))
                officialReplyUserAttentionCount1 = isItemReplyUserPrimeStatus && itemStatusInt1;
            if((dirtyFlags & 0x7L) != 0) {
                if(officialReplyUserAttentionCount1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isItemReplyUserPrimeStatus && (!safeUnbox(isOfficial)) ? View.VISIBLE : View.GONE
                officialReplyUserAttentionCountVisibleViewVISIBLEViewGONE = ((officialReplyUserAttentionCount1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Worked case: the flag is null and setItem is called with a prime-status item, giving
        // flags 0x1. Prime status sets 0x40 and !false is true, so mboundView1 and mboundView2
        // become VISIBLE. The 0x6 block is skipped, so mboundView3 and mboundView4 keep their
        // state.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(officialReplyUserAttentionCountVisibleViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(officialReplyUserAttentionCountVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(officialReplyUserAttentionCountInvisibleViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(officialReplyUserAttentionCountInvisibleViewVISIBLEViewGONE);
        }
        // The name and the status-driven mboundView6 change only on item changes or a full
        // refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView6.setVisibility(officialDividerVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemReplyUserName);
        }
    }
}
