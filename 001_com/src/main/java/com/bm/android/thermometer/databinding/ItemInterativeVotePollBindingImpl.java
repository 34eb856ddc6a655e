/*
 * Keeps one vote-poll row in step with an InteractiveMessage item and a Boolean isOfficial flag.
 * Each setter stores its value, sets a dirty bit (0x1 for the item, 0x2 for the flag;
 * invalidateAll uses 0x4) and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, derives the visibilities and texts, and writes only to views whose inputs
 * are marked dirty. Views listed in sViewsWithIds are only handed to the superclass; the six
 * mboundView fields and the two text views receive values here.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bm.android.thermometer.R;

public class ItemInterativeVotePollBindingImpl extends ItemInterativeVotePollBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 12 of the 13-slot bindings array; these views get no bound
        // values and are only passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 8);
        sViewsWithIds.put(R.id.iv_user_avator, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_vote, 11);
        sViewsWithIds.put(R.id.bottom_line, 12);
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
     * mapBindings collects the views under root into a 13-element array, using sViewsWithIds for
     * slots 8 to 12; the private constructor then unpacks that array.
     */
    public ItemInterativeVotePollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemInterativeVotePollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Slots 0 to 4 and 6 are kept because executeBindings writes to them, and their tags are
        // cleared once they have been collected.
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
        this.tvUserVote.setTag(null);
        // setRootTag stores this binding on the root view, then invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes every mask tested in executeBindings (0x7, 0x5 and 0x6), so the
                // next pass refreshes all views even though neither variable bit is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true after any setter or invalidateAll call, until executeBindings has zeroed
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 32 routes to setItem and id 25 to setIsOfficial, and both return true; any other id
     * returns false and changes nothing, while a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // OR keeps bits from other pending changes: setIsOfficial followed by setItem leaves
            // 0x3 for the next pass.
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

    /**
     * No observable fields are registered (the local field count is 0), so only the setters and
     * invalidateAll trigger a refresh.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.belvatix.be.model.InteractiveMessage item = mItem;
        int officialTvVisibility = 0;
        java.lang.Boolean isOfficial = mIsOfficial;
        int officialMarckVisibility = 0;
        java.lang.String userNames = null;
        boolean dbPrimeStatusforUserVisibility = false;
        boolean dbPrimeStatusforUser = false;
        int userVisibility = 0;
        java.lang.String userStories = null;
        int itemStatus = 0;
        boolean isOfficialValue = false;
        boolean showPrimeMark = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                // A null item leaves both texts null and the status at 0, so mboundView6 becomes
                // VISIBLE and both texts are cleared.
                if (item != null) {
                    // read item.replyUserName
                    userNames = item.getReplyUserName();
                    // read item.content
                    userStories = item.getContent();
                    // read item.status
                    itemStatus = item.getStatus();
                }
                // read item.status == 1
                dbPrimeStatusforUser = (itemStatus) == (1);
                if(dbPrimeStatusforUser) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read item.status == 1 ? View.GONE : View.VISIBLE
                userVisibility = ((dbPrimeStatusforUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // read item.isReplyUserPrimeStatus
            dbPrimeStatusforUserVisibility = item != null ? item.isReplyUserPrimeStatus() : false;
            if(dbPrimeStatusforUserVisibility) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Only an isOfficial change or a full invalidation reaches here; null unboxes to false, so
        // setIsOfficial(null) hides mboundView3 and mboundView4.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isOfficial
            isOfficialValue = safeUnbox(isOfficial);
            if(isOfficialValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }

            // read isOfficial ? View.VISIBLE : View.GONE
            officialMarckVisibility = ((isOfficialValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x40 was set above for a prime reply user; isOfficial is read again because the 0x6
        // block is skipped after an item-only change.
        if((dirtyFlags & 0x40L) != 0) {

                // read isOfficial
                isOfficialValue = safeUnbox(isOfficial);
            if((dirtyFlags & 0x6L) != 0) {
                if(isOfficialValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                showPrimeMark = !isOfficialValue;
        }

        // A prime reply user with isOfficial false gives VISIBLE; isOfficial true or a non-prime
        // user gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                // the prime mark shows only for prime users on non-official items
                showPrimeMark = (dbPrimeStatusforUserVisibility) ? showPrimeMark : false;
            if(showPrimeMark) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

                officialTvVisibility = ((showPrimeMark) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility((officialTvVisibility));
            this.mboundView2.setVisibility((officialTvVisibility));
        }
        // mboundView3 and mboundView4 depend only on isOfficial, so an item-only change skips
        // them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility((officialMarckVisibility));
            this.mboundView4.setVisibility((officialMarckVisibility));
        }
        // A status of 1 hides mboundView6 and any other status shows it, and the two text views
        // take the reply user name and the content.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView6.setVisibility((userVisibility));
            TextViewBindingAdapter.setText(this.tvUserName, userNames);
            TextViewBindingAdapter.setText(this.tvUserVote, userStories);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
