/*
 * Fills one reply-comment list row from an InteractiveMessage and an optional official flag.
 * Message text goes into three TextViews, and the official flag and prime status control the
 * visibility of two badge pairs and one status view. Each setter stores its value, sets a dirty
 * bit (0x1 for the item, 0x2 for the official flag, 0x4 for everything) and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and rewrites only the
 * views those bits cover.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belvatix.be.model.InteractiveMessage;

import com.bm.android.thermometer.R;

public class ItemInteractiveReplyCommentBindingImpl extends ItemInteractiveReplyCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slots 9 to 15 are reached by id,
        // while slots 0 to 8 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 9);
        sViewsWithIds.put(R.id.iv_user_avator, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.tv_subtitle, 12);
        sViewsWithIds.put(R.id.image_grid_view, 13);
        sViewsWithIds.put(R.id.image_grid_view1, 14);
        sViewsWithIds.put(R.id.bottom_line, 15);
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

    public ItemInteractiveReplyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one past the highest index 15 read in the private constructor;
        // mapBindings returns the array whose entries are cast to view types there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemInteractiveReplyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to handle; the
        // casts are positional, so slot 7 becomes the sixth view argument, slot 5 the ninth, and
        // so on.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (com.bm.android.module.userstory.widget.image.ImageGridView) bindings[13]
            , (com.bm.android.module.userstory.widget.image.ImageGridView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Slots 0 to 4 and 6 are kept in private fields because executeBindings changes their
        // visibility; each tag is cleared once the view is taken.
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
        // Must follow every field assignment, because it sets bit 0x4 and schedules the first
        // executeBindings, which reads all these view fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 alone stands for everything; it lies inside the
                // 0x5, 0x6 and 0x7 masks, so the next pass rewrites every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings zeroes the field, so this returns
            // false after a pass until a setter or invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 32 and 25 are the ids the setters pass to notifyPropertyChanged; a value of the
        // wrong type makes the cast throw ClassCastException, and an unknown id returns false with
        // nothing changed.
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
            // Bit 0x1 covers item-driven output: the three texts, the comment and status
            // visibility, and the prime badge.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setIsOfficial(@Nullable Boolean IsOfficial) {
        this.mIsOfficial = IsOfficial;
        synchronized(this) {
            // Bit 0x2 covers the official badge views and also the prime badge, which depends on
            // this flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InteractiveMessage item = mItem;
        java.lang.Boolean isOfficial = mIsOfficial;
        java.lang.String replyUserName = null;
        java.lang.String content = null;
        java.lang.String comment = null;
        int itemStatus = 0;
        boolean commentEmpty = false;
        boolean itemStatusIsOne = false;
        int commentVisibility = 0;
        int statusVisibility = 0;
        boolean replyUserPrimeStatus = false;
        boolean officialVis = false;
        int officialVisibility = 0;
        boolean notOfficial = false;
        boolean primeVis = false;
        int primeVisibility = 0;

        // 0x7 matches any change; the inner 0x5 test limits the text and status reads to item or
        // full changes.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, all strings stay null and the status stays 0, so tvComment
                // goes GONE (empty text) and mboundView6 stays VISIBLE (0 is not 1).
                if (item != null) {
                    // read item.comments
                    comment = item.getComments();
                    // read item.replyUserName
                    replyUserName = item.getReplyUserName();
                    // read item.content
                    content = item.getContent();
                    // read item.status
                    itemStatus = item.getStatus();
                }

                // read TextUtils.isEmpty(item.comments)
                commentEmpty = android.text.TextUtils.isEmpty(comment);
                // read item.status == 1
                itemStatusIsOne = itemStatus == 1;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (commentEmpty) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemStatusIsOne) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // Example: comments "" and status 1 make tvComment and mboundView6 both GONE;
                // comments "ok" and status 2 make both VISIBLE.
                commentVisibility = ((commentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                statusVisibility = ((itemStatusIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Read outside the 0x5 test so that an official-only change (bit 0x2) still has the
            // prime status needed to recompute the prime badge.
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
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            officialVisibility = ((officialVis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the official flag only matters for the prime badge when the reply user has prime status
        if ((dirtyFlags & 0x40L) != 0) {
            // Read again here because the 0x6 block above is skipped on an item-only change (bit
            // 0x1), yet the prime badge still needs the official value.
            officialVis = androidx.databinding.ViewDataBinding.safeUnbox(isOfficial);
            if ((dirtyFlags & 0x6L) != 0) {
                if (officialVis) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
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
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            primeVisibility = ((primeVis) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each group of views is written only under its own mask, so an official-only change
        // leaves the texts and the comment visibility untouched.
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
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, comment);
            this.tvComment.setVisibility(commentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, replyUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserStory, content);
        }
    }
}
