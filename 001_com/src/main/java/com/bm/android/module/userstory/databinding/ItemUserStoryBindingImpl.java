/*
 * Binds one UserStory and six display switches to the views of a single story row: author name,
 * publish date, poll versus image grid, a pinned header, avatar and badge variants, the llLike
 * row, the share tag and a view shown only for the bottom item. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings later
 * takes and clears those bits in one step and recomputes only the views whose inputs are marked.
 * Bits 0x1 to 0x40 stand for item, showCurveType, showEmojiList, isAnonymous, isUserCenter,
 * isOfficial and isBottom in that order, and 0x80 forces a full refresh. Apart from the name and
 * date texts, every output is a visibility change.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.belvatix.be.model.UserStory;

import com.basic.util.TimeUtil;
import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.widget.EmojiClickListView;
import com.bm.android.module.userstory.widget.LikeAnimView2;
import com.bm.android.module.userstory.widget.PollShower;
import com.bm.android.module.userstory.widget.image.ImageGridView;

/**
 * Bound values live in fields inherited from ItemUserStoryBinding (mItem, mShowCurveType and so
 * on), and so do the named views passed to the parent constructor. Views that have no named field
 * in the parent are kept here as mboundViewN.
 */
public class ItemUserStoryBindingImpl extends ItemUserStoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 19 to 29 in the array
        // that mapBindings fills. Slots 0 to 18 hold the remaining views, which the constructor
        // reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_hide_pin, 19);
        sViewsWithIds.put(R.id.tv_story_content, 20);
        sViewsWithIds.put(R.id.iv_story_read, 21);
        sViewsWithIds.put(R.id.tv_click_num, 22);
        sViewsWithIds.put(R.id.ll_comment, 23);
        sViewsWithIds.put(R.id.iv_comment, 24);
        sViewsWithIds.put(R.id.tv_comment_num, 25);
        sViewsWithIds.put(R.id.emoji_list_view, 26);
        sViewsWithIds.put(R.id.tv_like_num, 27);
        sViewsWithIds.put(R.id.iv_like, 28);
        sViewsWithIds.put(R.id.btn_comment, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final View mboundView18;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final ImageView mboundView7;

    public ItemUserStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size, one slot for each index from 0 to 29. The filled array is then
        // split between the parent constructor and this class's own fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemUserStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order. The 0 is the number of observed
        // local fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (TextView) bindings[29]
            , (EmojiClickListView) bindings[26]
            , (ImageGridView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[24]
            , (ImageView) bindings[10]
            , (ImageView) bindings[19]
            , (LikeAnimView2) bindings[28]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[15]
            , (PollShower) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[27]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            );
        // Clearing each bound view's tag after lookup frees the tag for normal use. The root
        // instead receives its own tag from setRootTag, so the binding can later be found from the
        // root view.
        this.imageGridView.setTag(null);
        this.ivAvator.setTag(null);
        this.ivAvator2.setTag(null);
        this.ivHide.setTag(null);
        this.llLike.setTag(null);
        // These views have no named field in the parent, so they are held here for executeBindings
        // to change their visibility.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.pollShower.setTag(null);
        this.tvCurveShareTag.setTag(null);
        this.tvDate.setTag(null);
        this.tvUserName.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it. Plain assignment rather than OR also drops the all-ones value left
                // by the field initializer.
                mDirtyFlags = 0x80L;
        }
        // requestRebind asks for a later executeBindings pass, so several changes made together
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout has no included
            // bindings (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare. Each cast throws
        // ClassCastException when the value has a different type. For isAnonymous, whose setter
        // takes a primitive, a null value throws NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((UserStory) variable);
        }
        else if (BR.showCurveType == variableId) {
            setShowCurveType((Boolean) variable);
        }
        else if (BR.showEmojiList == variableId) {
            setShowEmojiList((Boolean) variable);
        }
        else if (BR.isAnonymous == variableId) {
            setIsAnonymous((Boolean) variable);
        }
        else if (BR.isUserCenter == variableId) {
            setIsUserCenter((Boolean) variable);
        }
        else if (BR.isOfficial == variableId) {
            setIsOfficial((Boolean) variable);
        }
        else if (BR.isBottom == variableId) {
            setIsBottom((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UserStory Item) {
        // All seven setters follow the same pattern. They store the value first, then set its bit
        // under the same lock executeBindings uses, then notify listeners and schedule a rebind.
        // Calling several setters in a row only adds bits, so a single pass handles them all.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowCurveType(@Nullable Boolean ShowCurveType) {
        this.mShowCurveType = ShowCurveType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCurveType);
        super.requestRebind();
    }
    @Override
    public void setShowEmojiList(@Nullable Boolean ShowEmojiList) {
        this.mShowEmojiList = ShowEmojiList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showEmojiList);
        super.requestRebind();
    }
    @Override
    public void setIsAnonymous(boolean IsAnonymous) {
        // Unlike the other switches, this parameter is a primitive, so it has no null state and
        // executeBindings reads it without safeUnbox.
        this.mIsAnonymous = IsAnonymous;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isAnonymous);
        super.requestRebind();
    }
    @Override
    public void setIsUserCenter(@Nullable Boolean IsUserCenter) {
        this.mIsUserCenter = IsUserCenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isUserCenter);
        super.requestRebind();
    }
    @Override
    public void setIsOfficial(@Nullable Boolean IsOfficial) {
        this.mIsOfficial = IsOfficial;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isOfficial);
        super.requestRebind();
    }
    @Override
    public void setIsBottom(@Nullable Boolean IsBottom) {
        this.mIsBottom = IsBottom;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isBottom);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter that runs while the
            // views are being updated sets a fresh bit and triggers another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copies give the whole pass one consistent set of inputs, even if a setter
        // changes a field while the pass is running.
        UserStory mItem = this.mItem;
        Boolean mShowCurveType = this.mShowCurveType;
        Boolean mShowEmojiList = this.mShowEmojiList;
        boolean mIsAnonymous = this.mIsAnonymous;
        Boolean mIsUserCenter = this.mIsUserCenter;
        Boolean mIsOfficial = this.mIsOfficial;
        Boolean mIsBottom = this.mIsBottom;
        String tvUserNameString = null;
        String itemUserName = null;
        boolean itemUserNameNull = false;
        String tvDateString = null;
        boolean itemUserPrimeStatus = false;
        boolean itemSortEqualTOP = false;
        int pollShowerVisibility = 0;
        int imageGridViewVisibility = 0;

        // 0xb1 covers item, isUserCenter, isOfficial and invalidate-all. Each of the three nested
        // blocks below reads from the item, and each of their masks is a subset of this one.
        if ((dirtyFlags & 0xb1L) != 0) {

            if ((dirtyFlags & 0x81L) != 0) {
                int itemPublishTime = 0;
                int itemType = 0;

                // With no item, the name stays null and the time and type stay 0. The name then
                // falls back to the default string, and the date is formatted from 0.
                if (mItem != null) {
                    // read MItem.userName
                    itemUserName = mItem.getUserName();
                    // read MItem.publishTime
                    itemPublishTime = mItem.getPublishTime();
                    // read MItem.type
                    itemType = mItem.getType();
                }

                itemUserNameNull = itemUserName == null;
                tvDateString = TimeUtil.showYearMonthDayTimeComplexFormat(getRoot().getContext(), itemPublishTime);
                // When the item is missing, type 0 shows neither the poll view nor the image grid,
                // unless 0 happens to equal the VOTE or NORMAL value.
                boolean itemTypeVoteEquals = itemType == UserStory.Type.VOTE.getValue();
                boolean itemTypeNormalEquals = itemType == UserStory.Type.NORMAL.getValue();

                // Bits above 0x80 only record which branch a condition took. Later steps test them
                // to decide whether a value that matters on just one branch has to be read. Here
                // 0x4000000000 (name present) is the bit that later triggers reading anonymous.
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemUserNameNull) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemTypeVoteEquals) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemTypeNormalEquals) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                // read (itemType == VOTE) ? (View.VISIBLE) : (View.GONE)
                pollShowerVisibility = itemTypeVoteEquals ? View.VISIBLE : View.GONE;
                // read (itemType == NORMAL) ? (View.VISIBLE) : (View.GONE)
                imageGridViewVisibility = itemTypeNormalEquals ? View.VISIBLE : View.GONE;
            }

            // This block runs for item, isOfficial or a full refresh, because the avatar choices
            // combine prime status with the official switch.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (mItem != null) {
                    // read MItem.userPrimeStatus
                    itemUserPrimeStatus = mItem.isUserPrimeStatus();
                }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(itemUserPrimeStatus) {
                            // 0x20000000 (prime) later triggers computing isNotOfficial. Either
                            // branch sets a bit inside 0x20040000, so isOfficial is read again
                            // below whenever this block ran.
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x91L) != 0) {
                int itemSort = 0;
                if (mItem != null) {
                    // read MItem.sort
                    itemSort = mItem.getSort();
                }
                // a sort of -1 marks a pinned story
                itemSortEqualTOP = itemSort == -1;
                // Either branch sets a bit inside 0x400000200, so the isUserCenter read further
                // down runs whenever pin state was computed. 0x200 marks the pinned case.
                if((dirtyFlags & 0x91L) != 0) {
                    if(itemSortEqualTOP) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
        }

        int tvCurveShareTagVisibility = 0;
        if ((dirtyFlags & 0x82L) != 0) {
            // safeUnbox turns a null Boolean into false, so a switch that was never set hides the
            // share tag.
            boolean booleanSafeUnboxMShowCurveType = ViewDataBinding.safeUnbox(mShowCurveType);
            if((dirtyFlags & 0x82L) != 0) {
                if(booleanSafeUnboxMShowCurveType) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // read (MShowCurveType) ? (View.VISIBLE) : (View.GONE)
            tvCurveShareTagVisibility = booleanSafeUnboxMShowCurveType ? View.VISIBLE : View.GONE;
        }

        int llLikeVisibility = 0;
        if ((dirtyFlags & 0x84L) != 0) {
            boolean booleanSafeUnboxMShowEmojiList = ViewDataBinding.safeUnbox(mShowEmojiList);
            if((dirtyFlags & 0x84L) != 0) {
                if(booleanSafeUnboxMShowEmojiList) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            // read (MShowEmojiList) ? (View.VISIBLE) : (View.GONE)
            llLikeVisibility = booleanSafeUnboxMShowEmojiList ? View.VISIBLE : View.GONE;
        }

        // These are declared outside the block because the pin and hide logic below also reads
        // them, and it may fill them in when this block is skipped.
        boolean booleanSafeUnboxMIsUserCenter = false;
        boolean isNotUserCenter = false;
        int notUserCenterVisibility = 0;
        int userCenterVisibility = 0;
        // This block fires only for isUserCenter or a full refresh. When only the item changed,
        // the pin logic still needs the value, so it is read again further down.
        if ((dirtyFlags & 0x90L) != 0) {
            booleanSafeUnboxMIsUserCenter = ViewDataBinding.safeUnbox(mIsUserCenter);
            if((dirtyFlags & 0x90L) != 0) {
                if(booleanSafeUnboxMIsUserCenter) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            isNotUserCenter = !booleanSafeUnboxMIsUserCenter;
            // read (MIsUserCenter) ? (View.VISIBLE) : (View.GONE)
            userCenterVisibility = booleanSafeUnboxMIsUserCenter ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x90L) != 0) {
                if(isNotUserCenter) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // read (!MIsUserCenter) ? (View.VISIBLE) : (View.GONE)
            notUserCenterVisibility = isNotUserCenter ? View.VISIBLE : View.GONE;
        }

        boolean booleanSafeUnboxMIsOfficial = false;
        // booleanSafeUnboxMIsOfficial is shared with the avatar and badge steps below, which is
        // why it is declared outside this block.
        if ((dirtyFlags & 0xa8L) != 0) {
            booleanSafeUnboxMIsOfficial = ViewDataBinding.safeUnbox(mIsOfficial);
            if((dirtyFlags & 0xa8L) != 0) {
                if(booleanSafeUnboxMIsOfficial) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }

        int mboundView18Visibility = 0;
        if ((dirtyFlags & 0xc0L) != 0) {
            boolean booleanSafeUnboxMIsBottom = ViewDataBinding.safeUnbox(mIsBottom);
            if((dirtyFlags & 0xc0L) != 0) {
                if(booleanSafeUnboxMIsBottom) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read (MIsBottom) ? (View.VISIBLE) : (View.GONE)
            mboundView18Visibility = booleanSafeUnboxMIsBottom ? View.VISIBLE : View.GONE;
        }

        boolean itemAnonymous = false;
        // The bit is set only when the name is non-null. With a null name the default name is
        // shown anyway, so anonymous is not read.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (mItem != null) {
                // read MItem.anonymous
                itemAnonymous = mItem.getAnonymous();
            }
        }

        // 0x400000200 is set whenever the pin test ran. This re-reads isUserCenter in passes where
        // only the item changed and the 0x90 block left the local false. isNotUserCenter is
        // computed only for a pinned story, the one case where showTopHeader uses it.
        if ((dirtyFlags & 0x400000200L) != 0) {
            booleanSafeUnboxMIsUserCenter = ViewDataBinding.safeUnbox(mIsUserCenter);
            if((dirtyFlags & 0x90L) != 0) {
                if(booleanSafeUnboxMIsUserCenter) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                isNotUserCenter = !booleanSafeUnboxMIsUserCenter;
                if((dirtyFlags & 0x90L) != 0) {
                    if(isNotUserCenter) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
        }

        boolean isNotOfficial = false;
        // Same approach for isOfficial: this runs whenever prime status was read, and
        // isNotOfficial is computed only when the user has prime status, the only case that uses
        // it.
        if ((dirtyFlags & 0x20040000L) != 0) {
            booleanSafeUnboxMIsOfficial = ViewDataBinding.safeUnbox(mIsOfficial);
            if((dirtyFlags & 0xa8L) != 0) {
                if(booleanSafeUnboxMIsOfficial) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                isNotOfficial = !booleanSafeUnboxMIsOfficial;
            }
        }

        int mboundView1Visibility = 0;
        int ivHideVisibility = 0;
        // Example: sort -1 with isUserCenter false gives showTopHeader true and hideIvHide true,
        // so mboundView1 is VISIBLE and ivHide is GONE. Sort 5 with isUserCenter false gives
        // mboundView1 GONE and ivHide VISIBLE.
        if ((dirtyFlags & 0x91L) != 0) {
            // read (itemSortEqualTOP) ? (!MIsUserCenter) : (false)
            boolean showTopHeader = itemSortEqualTOP && isNotUserCenter;
            // read (itemSortEqualTOP) ? (true) : (MIsUserCenter)
            boolean hideIvHide = itemSortEqualTOP || booleanSafeUnboxMIsUserCenter;
            if((dirtyFlags & 0x91L) != 0) {
                if(showTopHeader) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x91L) != 0) {
                if(hideIvHide) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            mboundView1Visibility = showTopHeader ? View.VISIBLE : View.GONE;
            // The mapping is inverted here: a true hideIvHide yields GONE.
            ivHideVisibility = hideIvHide ? View.GONE : View.VISIBLE;
        }

        int ivAvator2Visibility = 0;
        int primeBadgeVisibility = 0;
        int ivAvatorVisibility = 0;
        // Example: prime true with isOfficial false gives primeOrOfficial and primeNotOfficial
        // both true, so ivAvator and mboundView4/5 are VISIBLE and ivAvator2 is GONE. With neither
        // flag set, ivAvator becomes INVISIBLE, which keeps its space, and ivAvator2 becomes
        // VISIBLE.
        if ((dirtyFlags & 0xa1L) != 0) {
            // read (itemUserPrimeStatus) ? (true) : (MIsOfficial)
            boolean primeOrOfficial = itemUserPrimeStatus || booleanSafeUnboxMIsOfficial;
            // read (itemUserPrimeStatus) ? (!MIsOfficial) : (false)
            boolean primeNotOfficial = itemUserPrimeStatus && isNotOfficial;
            if((dirtyFlags & 0xa1L) != 0) {
                if(primeOrOfficial) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0xa1L) != 0) {
                if(primeNotOfficial) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            ivAvator2Visibility = primeOrOfficial ? View.GONE : View.VISIBLE;
            ivAvatorVisibility = primeOrOfficial ? View.VISIBLE : View.INVISIBLE;
            primeBadgeVisibility = primeNotOfficial ? View.VISIBLE : View.GONE;
        }

        // Example: a non-null name with anonymous true shows the default_user_name string. A null
        // name, or a null item, shows the default as well.
        boolean useDefaultUserName = false;
        if ((dirtyFlags & 0x81L) != 0) {
            // read (itemUserName == null) ? (true) : (MItem.anonymous)
            useDefaultUserName = itemUserNameNull || itemAnonymous;
            if((dirtyFlags & 0x81L) != 0) {
                if(useDefaultUserName) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The default is resolved through the view's resources, so it follows the current
            // configuration's string resources.
            tvUserNameString = useDefaultUserName ? tvUserName.getResources().getString(R.string.default_user_name) : itemUserName;
        }

        boolean isNotAnonymous = false;
        // 0x8000000 is set only when isOfficial is true, the one case where the badge test reads
        // isAnonymous. Otherwise isNotAnonymous stays false, which does not change the result.
        if ((dirtyFlags & 0x8000000L) != 0) {
            isNotAnonymous = !mIsAnonymous;
        }

        int officialBadgeVisibility = 0;
        // This runs for isOfficial, isAnonymous or a full refresh. For example, official true with
        // anonymous true hides both mboundView6 and mboundView7.
        if ((dirtyFlags & 0xa8L) != 0) {
            // read (MIsOfficial) ? (!MIsAnonymous) : (false)
            boolean showOfficialBadge = booleanSafeUnboxMIsOfficial && isNotAnonymous;
            if((dirtyFlags & 0xa8L) != 0) {
                if(showOfficialBadge) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            officialBadgeVisibility = showOfficialBadge ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            // Each group of view updates reuses the mask that computed its values, so a view is
            // touched only when one of its inputs changed. Locals left at their default 0, which
            // equals View.VISIBLE, are never applied because their mask did not match.
            this.imageGridView.setVisibility(imageGridViewVisibility);
            this.pollShower.setVisibility(pollShowerVisibility);
            TextViewBindingAdapter.setText(this.tvDate, tvDateString);
            TextViewBindingAdapter.setText(this.tvUserName, tvUserNameString);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.ivAvator.setVisibility(ivAvatorVisibility);
            this.ivAvator2.setVisibility(ivAvator2Visibility);
            // mboundView4 and mboundView5 receive the same value, so the prime badge pair always
            // shows or hides together.
            this.mboundView4.setVisibility(primeBadgeVisibility);
            this.mboundView5.setVisibility(primeBadgeVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.ivHide.setVisibility(ivHideVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.llLike.setVisibility(llLikeVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // 14 and 17 show outside the user center and 16 shows inside it, so only one side is
            // visible at a time.
            this.mboundView14.setVisibility(notUserCenterVisibility);
            this.mboundView16.setVisibility(userCenterVisibility);
            this.mboundView17.setVisibility(notUserCenterVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView18.setVisibility(mboundView18Visibility);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.mboundView6.setVisibility(officialBadgeVisibility);
            this.mboundView7.setVisibility(officialBadgeVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.tvCurveShareTag.setVisibility(tvCurveShareTagVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so nothing reported through this path marks the
        // binding dirty. Changes inside the UserStory reach the views only when a setter or
        // invalidateAll runs.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
