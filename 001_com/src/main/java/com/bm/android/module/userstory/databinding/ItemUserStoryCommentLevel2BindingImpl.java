/*
 * Binds a second-level comment row: each setter stores its variable, ORs its own bit into
 * mDirtyFlags under the instance lock and calls requestRebind, and executeBindings later turns the
 * dirty bits into view visibility, click listeners and text. executeBindings snapshots and clears
 * the flags before reading any variable, so several setters in a row are applied in one pass.
 * invalidateAll sets bit 0x400, which is part of every mask that guards a view update, so it
 * forces every view to be recomputed from the current variables. Views found by id go to the
 * superclass constructor, while the other bound views are kept here as mboundView fields.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;

public class ItemUserStoryCommentLevel2BindingImpl extends ItemUserStoryCommentLevel2Binding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots 13 to 22 in the bindings array that mapBindings fills;
     * slots below 13 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_avator, 13);
        sViewsWithIds.put(R.id.rl_avatar, 14);
        sViewsWithIds.put(R.id.tv_relpy_user, 15);
        sViewsWithIds.put(R.id.tv_like_num, 16);
        sViewsWithIds.put(R.id.iv_like, 17);
        sViewsWithIds.put(R.id.comment_more, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.image_grid_view, 20);
        sViewsWithIds.put(R.id.tv_read_all1, 21);
        sViewsWithIds.put(R.id.tv_read_all2, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1 and 2 share one visibility (prime status and not official), views 3 and 4 share the
     * official visibility, and views 9 to 12 follow buttonMode.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the root and fills a 23-slot array (indexes 0 to 22) that the private
     * constructor then casts slot by slot.
     */
    public ItemUserStoryCommentLevel2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemUserStoryCommentLevel2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means this binding observes no Observable fields, which is
        // why onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0
            , (com.bm.android.module.userstory.widget.CommentMoreView) bindings[18]
            , (com.bm.android.module.userstory.widget.image.ImageGridView) bindings[20]
            , (com.bm.android.module.userstory.widget.LikeAnimView2) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each bound view's tag removes the marker used to locate it during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDate.setTag(null);
        this.tvTagAuthor.setTag(null);
        this.tvTagReplyAuthor.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones initial mDirtyFlags with
        // 0x400 and makes the first executeBindings pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: each view-update mask in executeBindings includes 0x400, so
                // all views are recomputed.
                mDirtyFlags = 0x400l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings;
        // setIsMy and setBody set no bit, so they never make this true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its typed setter and returns false for ids this layout does not
        // declare, so the caller can tell the variable was ignored. The casts unbox primitives, so
        // passing null for buttonMode, isMy, isAnonymous, isAuthor or replyIsAuthor throws
        // NullPointerException, while isOfficial accepts null.
        boolean variableSet = true;
        if (BR.buttonMode == variableId) {
            setButtonMode((int) variable);
        }
        else if (BR.item == variableId) {
            setItem((cn.belvatix.be.model.comments.CommentsInfo) variable);
        }
        else if (BR.onClickReadComments == variableId) {
            setOnClickReadComments((android.view.View.OnClickListener) variable);
        }
        else if (BR.isMy == variableId) {
            setIsMy((boolean) variable);
        }
        else if (BR.onClickReadAll == variableId) {
            setOnClickReadAll((android.view.View.OnClickListener) variable);
        }
        else if (BR.isAnonymous == variableId) {
            setIsAnonymous((boolean) variable);
        }
        else if (BR.body == variableId) {
            setBody((cn.belvatix.be.model.comments.CommentsInfoBody) variable);
        }
        else if (BR.isOfficial == variableId) {
            setIsOfficial((java.lang.Boolean) variable);
        }
        else if (BR.isAuthor == variableId) {
            setIsAuthor((boolean) variable);
        }
        else if (BR.replyIsAuthor == variableId) {
            setReplyIsAuthor((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1; buttonMode chooses which of views 9 to 12 are shown.
     */
    public void setButtonMode(int ButtonMode) {
        this.mButtonMode = ButtonMode;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // notifyPropertyChanged informs property listeners registered on this binding, and
        // requestRebind schedules the view update instead of doing it inline.
        notifyPropertyChanged(BR.buttonMode);
        super.requestRebind();
    }
    /**
     * Bit 0x2; the item feeds the user name, the create time and the prime status, so a change
     * recomputes the date, the name and views 1 and 2.
     */
    public void setItem(@Nullable cn.belvatix.be.model.comments.CommentsInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnClickReadComments(@Nullable android.view.View.OnClickListener OnClickReadComments) {
        this.mOnClickReadComments = OnClickReadComments;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.onClickReadComments);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
     * never reads mIsMy.
     */
    public void setIsMy(boolean IsMy) {
        this.mIsMy = IsMy;
    }
    /**
     * Bit 0x10; one listener is set on both view 10 and view 11.
     */
    public void setOnClickReadAll(@Nullable android.view.View.OnClickListener OnClickReadAll) {
        this.mOnClickReadAll = OnClickReadAll;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(BR.onClickReadAll);
        super.requestRebind();
    }
    /**
     * Bit 0x20; it shares the name mask 0x422 with item because either one can change which name
     * is shown.
     */
    public void setIsAnonymous(boolean IsAnonymous) {
        this.mIsAnonymous = IsAnonymous;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(BR.isAnonymous);
        super.requestRebind();
    }
    /**
     * Only stores the value; executeBindings never reads mBody, so no bit is set.
     */
    public void setBody(@Nullable cn.belvatix.be.model.comments.CommentsInfoBody Body) {
        this.mBody = Body;
    }
    /**
     * Bit 0x80; null is allowed and safeUnbox reads it as false.
     */
    public void setIsOfficial(@Nullable java.lang.Boolean IsOfficial) {
        this.mIsOfficial = IsOfficial;
        synchronized(this) {
            mDirtyFlags |= 0x80l;
        }
        notifyPropertyChanged(BR.isOfficial);
        super.requestRebind();
    }
    /**
     * Bit 0x100; it drives only tvTagAuthor's visibility.
     */
    public void setIsAuthor(boolean IsAuthor) {
        this.mIsAuthor = IsAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(BR.isAuthor);
        super.requestRebind();
    }
    /**
     * Bit 0x200; it drives only tvTagReplyAuthor's visibility.
     */
    public void setReplyIsAuthor(boolean ReplyIsAuthor) {
        this.mReplyIsAuthor = ReplyIsAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x200l;
        }
        notifyPropertyChanged(BR.replyIsAuthor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets its bit for
        // the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every expression in this pass sees the same
        // values.
        int buttonMode = mButtonMode;
        cn.belvatix.be.model.comments.CommentsInfo item = mItem;
        android.view.View.OnClickListener onClickReadComments = mOnClickReadComments;
        android.view.View.OnClickListener onClickReadAll = mOnClickReadAll;
        boolean isAnonymous = mIsAnonymous;
        java.lang.Boolean isOfficial = mIsOfficial;
        boolean isAuthor = mIsAuthor;
        boolean replyIsAuthor = mReplyIsAuthor;
        boolean buttonModeInt2 = false;
        boolean buttonModeInt1 = false;
        boolean buttonModeInt0 = false;
        boolean buttonModeInt3 = false;
        int buttonModeInt1ViewVISIBLEViewGONE = 0;
        int buttonModeInt0ViewVISIBLEViewGONE = 0;
        int buttonModeInt3ViewVISIBLEViewGONE = 0;
        boolean buttonModeInt2ButtonModeInt3 = false;
        int buttonModeInt2ButtonModeInt3ViewVISIBLEViewGONE = 0;
        java.lang.String itemUserName = null;
        boolean itemUserNameJavaLangObjectNull = false;
        boolean itemUserPrimeStatus = false;
        int itemCreateTime = 0;
        java.lang.String timeUtilShowYearMonthDayTimeComplexFormatItemCreateTime = null;
        boolean safeUnboxIsOfficial = false;
        int safeUnboxIsOfficialViewVISIBLEViewGONE = 0;
        int isAuthorViewVISIBLEViewGONE = 0;
        int replyIsAuthorViewVISIBLEViewGONE = 0;
        boolean notSafeUnboxIsOfficial = false;
        boolean itemUserPrimeStatusNotSafeUnboxIsOfficial = false;
        int itemUserPrimeStatusNotSafeUnboxIsOfficialViewVISIBLEViewGONE = 0;
        boolean isAnonymousItemUserNameJavaLangObjectNull = false;
        java.lang.String isAnonymousDefaultUserNameItemUserName = null;

        // Runs on bit 0x1 or 0x400. Example: buttonMode 3 makes views 11 and 12 VISIBLE and views
        // 9 and 10 GONE; buttonMode 2 shows only view 12; any value outside 0 to 3 hides all four.
        if ((dirtyFlags & 0x401l) != 0) {

                // read buttonMode == 2
                buttonModeInt2 = (buttonMode) == (2);
                // read buttonMode == 1
                buttonModeInt1 = (buttonMode) == (1);
                // read buttonMode == 0
                buttonModeInt0 = (buttonMode) == (0);
                // read buttonMode == 3
                buttonModeInt3 = (buttonMode) == (3);
                // Bits above 0x400 record which branch of each test was taken; in this method only
                // 0x40000 is tested again.
                if ((dirtyFlags & 0x401l) != 0) {
                    if (buttonModeInt2) {
                            dirtyFlags |= 0x400000000l;
                    }
                    else {
                            dirtyFlags |= 0x200000000l;
                    }
                }
                if ((dirtyFlags & 0x401l) != 0) {
                    if (buttonModeInt1) {
                            dirtyFlags |= 0x100000l;
                    }
                    else {
                            dirtyFlags |= 0x80000l;
                    }
                }
                if ((dirtyFlags & 0x401l) != 0) {
                    if (buttonModeInt0) {
                            dirtyFlags |= 0x400000l;
                    }
                    else {
                            dirtyFlags |= 0x200000l;
                    }
                }
                if ((dirtyFlags & 0x401l) != 0) {
                    if (buttonModeInt3) {
                            dirtyFlags |= 0x40000000l;
                    }
                    else {
                            dirtyFlags |= 0x20000000l;
                    }
                }

                // read buttonMode == 1 ? View.VISIBLE : View.GONE
                buttonModeInt1ViewVISIBLEViewGONE = (buttonModeInt1) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read buttonMode == 0 ? View.VISIBLE : View.GONE
                buttonModeInt0ViewVISIBLEViewGONE = (buttonModeInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read buttonMode == 3 ? View.VISIBLE : View.GONE
                buttonModeInt3ViewVISIBLEViewGONE = (buttonModeInt3) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x4a2 is the union of the three item-based masks below, so the item is read only when
        // item, isAnonymous, isOfficial or invalidation is dirty.
        if ((dirtyFlags & 0x4a2l) != 0) {

            if ((dirtyFlags & 0x422l) != 0) {

                    // A null item leaves itemUserName null, which later selects the default name.
                    if (item != null) {
                        // read item.getUserName()
                        itemUserName = item.getUserName();
                    }

                    // read item.getUserName() == null
                    itemUserNameJavaLangObjectNull = (itemUserName) == (null);
                    if ((dirtyFlags & 0x422l) != 0) {
                        if (itemUserNameJavaLangObjectNull) {
                                dirtyFlags |= 0x100000000l;
                        }
                        else {
                                dirtyFlags |= 0x80000000l;
                        }
                    }
            }
            // Prime status is re-read when isOfficial changes too, because both feed the
            // visibility of views 1 and 2; a null item gives false.
            if ((dirtyFlags & 0x482l) != 0) {

                    if (item != null) {
                        // read item.isUserPrimeStatus()
                        itemUserPrimeStatus = item.isUserPrimeStatus();
                    }
                    if ((dirtyFlags & 0x482l) != 0) {
                        if (itemUserPrimeStatus) {
                                // 0x40000 means prime status is true, and it gates the isOfficial
                                // read further down.
                                dirtyFlags |= 0x40000l;
                        }
                        else {
                                dirtyFlags |= 0x20000l;
                        }
                    }
            }
            if ((dirtyFlags & 0x402l) != 0) {

                    // With a null item the time stays 0 and is still formatted.
                    if (item != null) {
                        // read item.getCreateTime()
                        itemCreateTime = item.getCreateTime();
                    }

                    // read TimeUtil.showYearMonthDayTimeComplexFormat(context, item.getCreateTime())
                    timeUtilShowYearMonthDayTimeComplexFormatItemCreateTime = com.basic.util.TimeUtil.showYearMonthDayTimeComplexFormat(getRoot().getContext(), itemCreateTime);
            }
        }
        // isOfficial alone controls views 3 and 4: true shows both, while false or null hides
        // them.
        if ((dirtyFlags & 0x480l) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isOfficial)
                safeUnboxIsOfficial = androidx.databinding.ViewDataBinding.safeUnbox(isOfficial);
                if ((dirtyFlags & 0x480l) != 0) {
                    if (safeUnboxIsOfficial) {
                            dirtyFlags |= 0x10000000l;
                    }
                    else {
                            dirtyFlags |= 0x8000000l;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isOfficial) ? View.VISIBLE : View.GONE
                safeUnboxIsOfficialViewVISIBLEViewGONE = (safeUnboxIsOfficial) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x500l) != 0) {
                if ((dirtyFlags & 0x500l) != 0) {
                    if (isAuthor) {
                            dirtyFlags |= 0x4000l;
                    }
                    else {
                            dirtyFlags |= 0x2000l;
                    }
                }

                // read isAuthor ? View.VISIBLE : View.GONE
                isAuthorViewVISIBLEViewGONE = (isAuthor) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x600l) != 0) {
                if ((dirtyFlags & 0x600l) != 0) {
                    if (replyIsAuthor) {
                            dirtyFlags |= 0x1000000l;
                    }
                    else {
                            dirtyFlags |= 0x800000l;
                    }
                }

                // read replyIsAuthor ? View.VISIBLE : View.GONE
                replyIsAuthorViewVISIBLEViewGONE = (replyIsAuthor) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // official state is only read when the user has prime status
        if ((dirtyFlags & 0x40000l) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isOfficial)
                safeUnboxIsOfficial = androidx.databinding.ViewDataBinding.safeUnbox(isOfficial);
                // safeUnboxIsOfficial is recomputed here because the 0x480 block above is skipped
                // when only the item changed, and it would otherwise stay false.
                if ((dirtyFlags & 0x480l) != 0) {
                    if (safeUnboxIsOfficial) {
                            dirtyFlags |= 0x10000000l;
                    }
                    else {
                            dirtyFlags |= 0x8000000l;
                    }
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(isOfficial)
                notSafeUnboxIsOfficial = !safeUnboxIsOfficial;
        }
        // Computed after the buttonMode block because it combines that block's mode-2 and mode-3
        // tests; view 12 shows for mode 2 or mode 3.
        if ((dirtyFlags & 0x401l) != 0) {

                // read buttonMode == 2 ? true : buttonMode == 3
                buttonModeInt2ButtonModeInt3 = (buttonModeInt2) ? true : buttonModeInt3;
                if ((dirtyFlags & 0x401l) != 0) {
                    if (buttonModeInt2ButtonModeInt3) {
                            dirtyFlags |= 0x4000000l;
                    }
                    else {
                            dirtyFlags |= 0x2000000l;
                    }
                }

                // read buttonMode == 2 ? true : buttonMode == 3 ? View.VISIBLE : View.GONE
                buttonModeInt2ButtonModeInt3ViewVISIBLEViewGONE = (buttonModeInt2ButtonModeInt3) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views 1 and 2 show only for a prime-status user who is not official. With prime true and
        // isOfficial null they are VISIBLE; with prime true and isOfficial true they are GONE
        // while views 3 and 4 show; with prime false they are GONE whatever isOfficial is.
        if ((dirtyFlags & 0x482l) != 0) {

                // read item.isUserPrimeStatus() ? !safeUnbox(isOfficial) : false
                itemUserPrimeStatusNotSafeUnboxIsOfficial = (itemUserPrimeStatus) ? notSafeUnboxIsOfficial : false;
                if ((dirtyFlags & 0x482l) != 0) {
                    if (itemUserPrimeStatusNotSafeUnboxIsOfficial) {
                            dirtyFlags |= 0x10000l;
                    }
                    else {
                            dirtyFlags |= 0x8000l;
                    }
                }

                // read item.isUserPrimeStatus() ? !safeUnbox(isOfficial) : false ? View.VISIBLE : View.GONE
                itemUserPrimeStatusNotSafeUnboxIsOfficialViewVISIBLEViewGONE = (itemUserPrimeStatusNotSafeUnboxIsOfficial) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The default name replaces the real one when the item or its name is null or the comment
        // is anonymous; otherwise item.getUserName() is shown. The string is read through
        // tvUserName's resources.
        if ((dirtyFlags & 0x422l) != 0) {

                // read item.getUserName() == null ? true : isAnonymous
                isAnonymousItemUserNameJavaLangObjectNull = (itemUserNameJavaLangObjectNull) ? true : isAnonymous;
                if ((dirtyFlags & 0x422l) != 0) {
                    if (isAnonymousItemUserNameJavaLangObjectNull) {
                            dirtyFlags |= 0x1000l;
                    }
                    else {
                            dirtyFlags |= 0x800l;
                    }
                }

                // read isAnonymous ? @string/default_user_name : item.getUserName()
                isAnonymousDefaultUserNameItemUserName = (isAnonymousItemUserNameJavaLangObjectNull) ? tvUserName.getResources().getString(R.string.default_user_name) : itemUserName;
        }
        // Each view write is guarded by the same mask as the value it uses, so views whose inputs
        // did not change are left untouched.
        if ((dirtyFlags & 0x482l) != 0) {

            this.mboundView1.setVisibility(itemUserPrimeStatusNotSafeUnboxIsOfficialViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(itemUserPrimeStatusNotSafeUnboxIsOfficialViewVISIBLEViewGONE);
        }
        // A null onClickReadAll removes any earlier listener from both views.
        if ((dirtyFlags & 0x410l) != 0) {

            this.mboundView10.setOnClickListener(onClickReadAll);
            this.mboundView11.setOnClickListener(onClickReadAll);
        }
        if ((dirtyFlags & 0x401l) != 0) {

            this.mboundView10.setVisibility(buttonModeInt1ViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(buttonModeInt3ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(buttonModeInt2ButtonModeInt3ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(buttonModeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x404l) != 0) {

            this.mboundView12.setOnClickListener(onClickReadComments);
        }
        if ((dirtyFlags & 0x480l) != 0) {

            this.mboundView3.setVisibility(safeUnboxIsOfficialViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(safeUnboxIsOfficialViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x402l) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, timeUtilShowYearMonthDayTimeComplexFormatItemCreateTime);
        }
        if ((dirtyFlags & 0x500l) != 0) {

            this.tvTagAuthor.setVisibility(isAuthorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600l) != 0) {

            this.tvTagReplyAuthor.setVisibility(replyIsAuthorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x422l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, isAnonymousDefaultUserNameItemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
