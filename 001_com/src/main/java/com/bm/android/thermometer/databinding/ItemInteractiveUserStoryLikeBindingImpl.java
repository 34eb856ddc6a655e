/*
 * Binds an InteractiveMessage and an isOfficial flag onto an inflated list-item layout, switching
 * the visibility of several badge views and filling two text views. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those
 * bits under the object lock, clears them, and touches only the views whose inputs changed. Bit
 * 0x1 stands for item, 0x2 for isOfficial and 0x4 for a full invalidation. Each mask test (0x5,
 * 0x6, 0x7) therefore picks the views that depend on that mix of inputs.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.InteractiveMessage;

import com.bm.android.thermometer.R;

public class ItemInteractiveUserStoryLikeBindingImpl extends ItemInteractiveUserStoryLikeBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for the includes table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have an id but no binding expression to slots 8 to 13 of the bindings
        // array. Slots 0 to 7 come from the layout's binding tags, which gives 14 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 8);
        sViewsWithIds.put(R.id.iv_user_avator, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_comment, 11);
        sViewsWithIds.put(R.id.iv_emoji, 12);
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
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInteractiveUserStoryLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by slot. The private
        // constructor then casts each slot to the widget type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemInteractiveUserStoryLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 7 become tvUserName and tvUserStory, which executeBindings fills with text.
        // A local field count of zero means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker that mapBindings used to find this view, so it does not stay
        // behind as the view's tag.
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
        // Schedules the first pass so the views show null inputs before any setter runs. With no
        // item and no flag, the status view is visible and both badge pairs are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 or 0x2 bits. Nothing is
                // lost, because 0x4 alone passes every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means executeBindings still has
            // work to do.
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
        // Unknown ids return false and leave the state untouched. A value of the wrong type fails
        // the cast with a ClassCastException.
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
            // Bit 0x1 covers the texts, the status view and, through the prime check, the first
            // badge pair.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 32 are told before the rebind is queued.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsOfficial(@Nullable java.lang.Boolean IsOfficial) {
        this.mIsOfficial = IsOfficial;
        synchronized(this) {
            // Bit 0x2 covers both badge pairs, because the flag shows the official badges and also
            // hides the prime badges.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since this binding watches no fields and reacts only to the two
        // setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter called during binding sets fresh bits
            // for the next pass instead of having them wiped.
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

        // The bits 0x8 to 0x400 set in this method live only in the local copy. Of these, only
        // 0x40 is read again, to decide whether isOfficial must be unboxed for the prime check.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves the name and content null and the status at 0.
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
                // For example, status 1 makes mboundView6 GONE, while status 0, 2 or a null item
                // makes it VISIBLE.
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

            // The prime flag is read again whenever item or isOfficial changed, because the first
            // badge pair depends on both.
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
            // safeUnbox turns a null Boolean into false, so an unset isOfficial hides views 3 and
            // 4.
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

        // Runs only when the item's prime flag was true (bit 0x40). Otherwise notIsOfficial stays
        // false, which does not matter because the ternary below then yields false without reading
        // it.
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

        // Worked case: prime true with isOfficial null gives notIsOfficial true, so views 1 and 2
        // become VISIBLE. Prime true with isOfficial true, or prime false, gives GONE.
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

        // Each group of writes uses the same mask as its inputs. For example, a change to
        // isOfficial alone (0x2) updates both badge pairs but leaves the texts and the status view
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(primeBadgeVisibility);
            this.mboundView2.setVisibility(primeBadgeVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setVisibility(isOfficialViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(isOfficialViewVISIBLEViewGONE);
        }
        // The status view and both texts depend on item alone, so they are guarded by 0x5: item
        // changed or full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView6.setVisibility(itemStatusViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemReplyUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserStory, itemContent);
        }
    }
}
