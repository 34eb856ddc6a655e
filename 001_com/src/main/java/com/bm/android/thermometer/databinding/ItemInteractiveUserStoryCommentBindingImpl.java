/*
 * Fills one user-story comment row from an InteractiveMessage and an optional official flag. The
 * reply user name and content go into two TextViews, the status shows or hides one view, and two
 * badge pairs follow prime status and the official flag. Each setter stores its value, sets a
 * dirty bit (0x1 for the item, 0x2 for the official flag, 0x4 for everything) and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and rewrites only the
 * views they cover. tvComment is only looked up by id and gets no text from this class.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.InteractiveMessage;

import com.bm.android.thermometer.R;

public class ItemInteractiveUserStoryCommentBindingImpl extends ItemInteractiveUserStoryCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 13 come from these ids; tvComment is one of them, so executeBindings never
        // writes to it.
        sViewsWithIds.put(R.id.rl_avatar, 8);
        sViewsWithIds.put(R.id.iv_user_avator, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_comment, 11);
        sViewsWithIds.put(R.id.image_grid_view, 12);
        sViewsWithIds.put(R.id.bottom_line, 13);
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
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemInteractiveUserStoryCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13, matching the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemInteractiveUserStoryCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields; the casts are positional, so slot 5 becomes tvUserName
        // and slot 7 becomes tvUserStory.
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
        // Slots 0 to 4 and 6 are kept privately because executeBindings sets their visibility;
        // each tag is cleared once the view is taken.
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
        this.tvUserStory.setTag(null);
        setRootTag(root);
        // Must come last: it sets bit 0x4 and schedules the first pass, which reads every view
        // field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than ORing it makes one bit stand for everything; it
                // matches the 0x5, 0x6 and 0x7 masks, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; the pass zeroes the field, so this stays false
            // until a setter or invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 25 match the ids that setItem and setIsOfficial notify; a mistyped value makes
        // the cast throw ClassCastException, and other ids return false.
        if (32 == variableId) {
            setItem((InteractiveMessage) variable);
        }
        else if (25 == variableId) {
            setIsOfficial((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable InteractiveMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 covers the two texts, the status view and the prime badge.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setIsOfficial(@Nullable Boolean IsOfficial) {
        this.mIsOfficial = IsOfficial;
        synchronized(this) {
            // Bit 0x2 covers the official badge and the prime badge, which also reads this flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, nothing ever arrives here to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing in one locked step keeps bits that a concurrent setter adds for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InteractiveMessage item = mItem;
        java.lang.Boolean isOfficial = mIsOfficial;
        java.lang.String replyUserName = null;
        java.lang.String content = null;
        int itemStatus = 0;
        boolean itemStatusIsOne = false;
        int statusVisibility = 0;
        boolean replyUserPrimeStatus = false;
        boolean officialVis = false;
        int officialVisibility = 0;
        boolean notOfficial = false;
        boolean primeVis = false;
        int primeVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves both texts null and the status at 0, so mboundView6 stays
                // VISIBLE.
                if (item != null) {
                    // read item.replyUserName
                    replyUserName = item.getReplyUserName();
                    // read item.content
                    content = item.getContent();
                    // read item.status
                    itemStatus = item.getStatus();
                }

                // read item.status == 1
                itemStatusIsOne = itemStatus == 1;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemStatusIsOne) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // Example: status 1 hides mboundView6; status 2, or 0 from a null item, shows it.
                statusVisibility = ((itemStatusIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Outside the 0x5 test so that an official-only change still knows the prime status
            // needed for the prime badge.
            if (item != null) {
                // read item.isReplyUserPrimeStatus()
                replyUserPrimeStatus = item.isReplyUserPrimeStatus();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (replyUserPrimeStatus) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // read safeUnbox(isOfficial)
            officialVis = androidx.databinding.ViewDataBinding.safeUnbox(isOfficial);
            if ((dirtyFlags & 0x6L) != 0) {
                if (officialVis) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            officialVisibility = ((officialVis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the official flag only matters for the prime badge when the reply user has prime status
        if ((dirtyFlags & 0x40L) != 0) {
            // Repeated because the 0x6 block is skipped when only the item changed, yet the prime
            // badge still needs the official value.
            officialVis = androidx.databinding.ViewDataBinding.safeUnbox(isOfficial);
            if ((dirtyFlags & 0x6L) != 0) {
                if (officialVis) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            // read !safeUnbox(isOfficial)
            notOfficial = !officialVis;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read item.isReplyUserPrimeStatus() ? !safeUnbox(isOfficial) : false
            primeVis = ((replyUserPrimeStatus) ? (notOfficial) : (false));
            if ((dirtyFlags & 0x7L) != 0) {
                if (primeVis) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            primeVisibility = ((primeVis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each group of views is written only under its own mask, so an official-only change
        // leaves the texts alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setVisibility(officialVisibility);
            this.mboundView4.setVisibility(officialVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(primeVisibility);
            this.mboundView2.setVisibility(primeVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView6.setVisibility(statusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, replyUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserStory, content);
        }
    }
}
