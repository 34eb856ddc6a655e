/*
 * Implements the comment-row binding by collecting the layout's views, storing variables and later
 * writing derived values onto the views. Each setter except setBody sets one bit in `mDirtyFlags`
 * and requests a rebind. `executeBindings` takes and clears those bits, then recomputes only the
 * values whose inputs changed, testing masks that combine variable bits. Bit 0x80 stands for
 * "everything" and is part of every mask, so `invalidateAll` refreshes all views. The higher bits
 * set during evaluation record which side of each conditional was taken. All work on `mDirtyFlags`
 * is synchronized, while the bound variables themselves are read outside the lock.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.basic.util.TimeUtil;
import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;

public class ItemUserStoryCommentAllBindingImpl extends ItemUserStoryCommentAllBinding  {

    /**
     * The value is null because this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 12 to 20. Slots 0 to 11 are
        // filled from the binding tags on views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.iv_user_avator, 14);
        sViewsWithIds.put(R.id.rl_avatar, 15);
        sViewsWithIds.put(R.id.tv_relpy_user, 16);
        sViewsWithIds.put(R.id.tv_like_num, 17);
        sViewsWithIds.put(R.id.iv_like, 18);
        sViewsWithIds.put(R.id.comment_more, 19);
        sViewsWithIds.put(R.id.image_grid_view, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.bm.android.module.userstory.widget.LessonAdView mboundView10;
    @NonNull
    private final android.view.View mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserStoryCommentAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 21-slot array, one slot for each tagged or
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemUserStoryCommentAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes follow the layout's slot numbering, not the parameter order. For example,
        // `bindings[11]` is btnDeleteOrComplaint and goes in second place.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.bm.android.module.userstory.widget.CommentMoreView) bindings[19]
            , (com.bm.android.module.userstory.widget.image.ImageGridView) bindings[20]
            , (com.bm.android.module.userstory.widget.LikeAnimView2) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that the mapping pass read leaves each view's tag free for application
        // use.
        this.btnDeleteOrComplaint.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.bm.android.module.userstory.widget.LessonAdView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvTagAuthor.setTag(null);
        this.tvTagReplyAuthor.setTag(null);
        this.tvUserName.setTag(null);
        // Tags the root with this binding so that a later bind or lookup on that view finds it.
        setRootTag(root);
        // Schedules the first full binding pass, so views are filled even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 rather than OR-ing it discards earlier bits. That is enough
                // because every mask tested in executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter since the last pass, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller knows the variable was
     * not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((cn.belvatix.be.model.comments.CommentsInfo) variable);
        }
        else if (BR.isMy == variableId) {
            // The cast yields a Boolean that is unboxed for the primitive setter, so passing null
            // here throws NullPointerException. setIsOfficial alone accepts null.
            setIsMy((java.lang.Boolean) variable);
        }
        else if (BR.isAnonymous == variableId) {
            setIsAnonymous((java.lang.Boolean) variable);
        }
        else if (BR.body == variableId) {
            setBody((cn.belvatix.be.model.comments.CommentsInfoBody) variable);
        }
        else if (BR.isOfficial == variableId) {
            setIsOfficial((java.lang.Boolean) variable);
        }
        else if (BR.isAuthor == variableId) {
            setIsAuthor((java.lang.Boolean) variable);
        }
        else if (BR.replyIsAuthor == variableId) {
            setReplyIsAuthor((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.belvatix.be.model.comments.CommentsInfo Item) {
        // The field is written before the bit is set, so a pass triggered by the bit always sees
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this property, then requestRebind schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsMy(boolean IsMy) {
        this.mIsMy = IsMy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMy);
        super.requestRebind();
    }
    @Override
    public void setIsAnonymous(boolean IsAnonymous) {
        this.mIsAnonymous = IsAnonymous;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isAnonymous);
        super.requestRebind();
    }
    @Override
    public void setBody(@Nullable cn.belvatix.be.model.comments.CommentsInfoBody Body) {
        // Stores the body only. It sets no dirty bit, sends no notification and asks for no
        // rebind, and executeBindings never reads mBody, so no view changes from this call alone.
        this.mBody = Body;
    }
    @Override
    public void setIsOfficial(@Nullable java.lang.Boolean IsOfficial) {
        this.mIsOfficial = IsOfficial;
        synchronized(this) {
            // Bit 0x10 feeds the official marker views and the prime badge, which are guarded by
            // masks 0x90 and 0x91.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isOfficial);
        super.requestRebind();
    }
    @Override
    public void setIsAuthor(boolean IsAuthor) {
        this.mIsAuthor = IsAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isAuthor);
        super.requestRebind();
    }
    @Override
    public void setReplyIsAuthor(boolean ReplyIsAuthor) {
        this.mReplyIsAuthor = ReplyIsAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.replyIsAuthor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0. No field change
        // ever invalidates the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter that runs during this pass set
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the current variables so the whole pass works from one snapshot.
        cn.belvatix.be.model.comments.CommentsInfo item = mItem;
        boolean isMy = mIsMy;
        boolean isAnonymous = mIsAnonymous;
        java.lang.Boolean isOfficial = mIsOfficial;
        boolean isAuthor = mIsAuthor;
        boolean replyIsAuthor = mReplyIsAuthor;
        java.lang.String itemUserName = null;
        boolean itemUserNameNull = false;
        cn.belvatix.be.model.CourseDetail itemLesson = null;
        java.lang.String itemContent = null;
        int itemCreateTime = 0;
        java.lang.String tvDateText = null;
        boolean itemLessonNull = false;
        int itemLessonNullViewGONEViewVISIBLE = 0;
        boolean itemIsUserPrimeStatus = false;
        java.lang.String btnDeleteOrComplaintText = null;
        boolean safeUnboxIsOfficial = false;
        int safeUnboxIsOfficialViewVISIBLEViewGONE = 0;
        int isAuthorViewVISIBLEViewGONE = 0;
        int replyIsAuthorViewVISIBLEViewGONE = 0;
        boolean notSafeUnboxIsOfficial = false;
        boolean showPrimeBadge = false;
        int showPrimeBadgeViewVISIBLEViewGONE = 0;
        boolean showDefaultUserName = false;
        java.lang.String tvUserNameText = null;

        // Mask 0x95 combines item 0x1, isAnonymous 0x4, isOfficial 0x10 and all 0x80. Every value
        // read from item is computed inside this block.
        if ((dirtyFlags & 0x95L) != 0) {
            if ((dirtyFlags & 0x85L) != 0) {
                // When item is null, the name stays null, the create time stays 0 and the lesson
                // stays null. This path therefore shows the default name and hides the lesson
                // view.
                if (item != null) {
                    // read item.getUserName()
                    itemUserName = item.getUserName();
                }
                // read item.getUserName() == null
                itemUserNameNull = (itemUserName) == (null);
                if ((dirtyFlags & 0x85L) != 0) {
                    if(itemUserNameNull) {
                            // These branch bits only record the outcome. Of all such bits, only
                            // 0x8000, set further down, is tested again.
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // Mask 0x81 fires only when item changes or on a full refresh, so content, date and
            // lesson are not recomputed for flag-only changes.
            if ((dirtyFlags & 0x81L) != 0) {
                if (item != null) {
                    // read item.getContent()
                    itemContent = item.getContent();
                    // read item.getCreateTime()
                    itemCreateTime = item.getCreateTime();
                    // read item.getLesson()
                    itemLesson = item.getLesson();
                }
                // read TimeUtil.showYearMonthDayTimeComplexFormat(context, item.getCreateTime())
                tvDateText = TimeUtil.showYearMonthDayTimeComplexFormat(getRoot().getContext(), itemCreateTime);
                // read item.getLesson() == null
                itemLessonNull = (itemLesson) == (null);
                if ((dirtyFlags & 0x81L) != 0) {
                    if(itemLessonNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read item.getLesson() == null ? View.GONE : View.VISIBLE
                itemLessonNullViewGONEViewVISIBLE = (itemLessonNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Mask 0x91 makes prime status recompute when either item or isOfficial changes,
            // because the badge depends on both.
            if ((dirtyFlags & 0x91L) != 0) {
                if (item != null) {
                    // read item.isUserPrimeStatus()
                    itemIsUserPrimeStatus = item.isUserPrimeStatus();
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if(itemIsUserPrimeStatus) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // Mask 0x82 picks the button label. isMy true gives the delete string, and false gives the
        // complaint string, both read from the button's resources.
        if ((dirtyFlags & 0x82L) != 0) {
            if ((dirtyFlags & 0x82L) != 0) {
                if(isMy) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read isMy ? @string/btn_delete : @string/content_tribe_complain
                btnDeleteOrComplaintText = ((isMy) ? (btnDeleteOrComplaint.getResources().getString(R.string.btn_delete)) : (btnDeleteOrComplaint.getResources().getString(R.string.content_tribe_complain)));
        }
        // safeUnbox maps a null isOfficial to false, so an unset value hides the official marker
        // views.
        if ((dirtyFlags & 0x90L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOfficial)
                safeUnboxIsOfficial = androidx.databinding.ViewDataBinding.safeUnbox(isOfficial);
            if ((dirtyFlags & 0x90L) != 0) {
                if(safeUnboxIsOfficial) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOfficial) ? View.VISIBLE : View.GONE
                safeUnboxIsOfficialViewVISIBLEViewGONE = (safeUnboxIsOfficial) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // isAuthor maps straight to the author tag: true makes it VISIBLE and false makes it GONE.
        if ((dirtyFlags & 0xa0L) != 0) {
            if ((dirtyFlags & 0xa0L) != 0) {
                if(isAuthor) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read isAuthor ? View.VISIBLE : View.GONE
                isAuthorViewVISIBLEViewGONE = (isAuthor) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // replyIsAuthor drives the reply-author tag the same way.
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                if(replyIsAuthor) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read replyIsAuthor ? View.VISIBLE : View.GONE
                replyIsAuthorViewVISIBLEViewGONE = (replyIsAuthor) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // only evaluated when item.isUserPrimeStatus() is true
        if ((dirtyFlags & 0x8000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isOfficial)
                safeUnboxIsOfficial = androidx.databinding.ViewDataBinding.safeUnbox(isOfficial);
            // The unbox above runs whenever the user has prime status, even if only item changed,
            // as with flags 0x1|0x80. In that case the 0x90 block did not run, so
            // safeUnboxIsOfficial had to be read here. This inner test only decides whether to
            // record the branch bits again.
            if ((dirtyFlags & 0x90L) != 0) {
                if(safeUnboxIsOfficial) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(isOfficial)
                notSafeUnboxIsOfficial = !safeUnboxIsOfficial;
        }
        // The badge shows only for a prime user who is not official. Prime with isOfficial null
        // gives VISIBLE, prime with official true gives GONE, and non-prime always gives GONE.
        if ((dirtyFlags & 0x91L) != 0) {
                // read item.isUserPrimeStatus() ? !safeUnbox(isOfficial) : false
                showPrimeBadge = ((itemIsUserPrimeStatus) ? (notSafeUnboxIsOfficial) : (false));
            if ((dirtyFlags & 0x91L) != 0) {
                if(showPrimeBadge) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read item.isUserPrimeStatus() ? !safeUnbox(isOfficial) : false ? View.VISIBLE : View.GONE
                showPrimeBadgeViewVISIBLEViewGONE = (showPrimeBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Anonymous or nameless comments show the default name. A name "Ann" with isAnonymous
        // false keeps "Ann". A null name, or isAnonymous true, gives the default_user_name string.
        if ((dirtyFlags & 0x85L) != 0) {
                // read item.getUserName() == null ? true : isAnonymous
                showDefaultUserName = ((itemUserNameNull) ? (true) : (isAnonymous));
            if ((dirtyFlags & 0x85L) != 0) {
                if(showDefaultUserName) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
                // read item.getUserName() == null ? true : isAnonymous ? @string/default_user_name : item.getUserName()
                tvUserNameText = ((showDefaultUserName) ? (tvUserName.getResources().getString(R.string.default_user_name)) : (itemUserName));
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            // This is the write phase. Each view is written only under the same mask that computed
            // its value, so views whose inputs did not change are left alone.
            TextViewBindingAdapter.setText(this.btnDeleteOrComplaint, btnDeleteOrComplaintText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Both prime badge views share one visibility, so they always appear or disappear
            // together.
            this.mboundView1.setVisibility(showPrimeBadgeViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(showPrimeBadgeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView10.setVisibility(itemLessonNullViewGONEViewVISIBLE);
            // The lesson is handed to the ad view even when it is null, which is also when the
            // view is hidden.
            this.mboundView10.setLesson(itemLesson);
            TextViewBindingAdapter.setText(this.tvContent, itemContent);
            TextViewBindingAdapter.setText(this.tvDate, tvDateText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Both official marker views follow the unboxed isOfficial value.
            this.mboundView3.setVisibility(safeUnboxIsOfficialViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(safeUnboxIsOfficialViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.tvTagAuthor.setVisibility(isAuthorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.tvTagReplyAuthor.setVisibility(replyIsAuthorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The name text is written only under mask 0x85, that is, when item, isAnonymous or a
            // full refresh requires it.
            TextViewBindingAdapter.setText(this.tvUserName, tvUserNameText);
        }
    }
}
