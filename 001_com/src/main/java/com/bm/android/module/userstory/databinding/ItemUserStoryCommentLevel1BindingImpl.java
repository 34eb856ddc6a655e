/*
 * Binds one first-level story comment row by copying the layout's views into fields, taking bound
 * values through setters and, in executeBindings, turning those values into view visibilities,
 * text and click listeners. The setters for buttonMode, item, onClickReadAll, isTop, isAnonymous,
 * isOfficial and isAuthor store the value in the base class field, OR a bit into mDirtyFlags under
 * the object's lock, notify the property change and request a rebind. executeBindings later takes
 * a snapshot of those bits, clears them and updates only the views whose inputs changed. The
 * constructor ends with invalidateAll, so the first pass refreshes every view, because bit 0x200
 * is part of every mask that executeBindings tests.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.basic.util.TimeUtil;
import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;

public class ItemUserStoryCommentLevel1BindingImpl extends ItemUserStoryCommentLevel1Binding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 14);
        sViewsWithIds.put(R.id.ll_main, 15);
        sViewsWithIds.put(R.id.iv_user_avator, 16);
        sViewsWithIds.put(R.id.rl_avatar, 17);
        sViewsWithIds.put(R.id.tv_like_num, 18);
        sViewsWithIds.put(R.id.iv_like, 19);
        sViewsWithIds.put(R.id.comment_more, 20);
        sViewsWithIds.put(R.id.image_grid_view, 21);
        sViewsWithIds.put(R.id.tv_read_all1, 22);
        sViewsWithIds.put(R.id.tv_read_all2, 23);
    }

    /**
     * These views have no public field in the base binding, so only this class holds and updates
     * them.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final com.bm.android.module.userstory.widget.LessonAdView lessonAdView;
    private final android.view.View dividerBottom;
    private final android.widget.RelativeLayout readAllLayout1;
    private final android.widget.RelativeLayout readAllLayout2;
    private final android.widget.ImageView ivBadge1;
    private final android.widget.ImageView ivBadge2;
    private final android.view.View dividerTop;
    private final android.widget.ImageView ivBadge3;
    /**
     * One bit per input: 0x1 buttonMode, 0x2 item, 0x8 onClickReadAll, 0x10 isTop, 0x20
     * isAnonymous, 0x80 isOfficial, 0x100 isAuthor and 0x200 full refresh. The field starts at -1,
     * with all bits set, until the constructor's invalidateAll sets it to 0x200. It is read and
     * written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemUserStoryCommentLevel1BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array: 14 tagged views plus the 10 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ItemUserStoryCommentLevel1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false; the view arguments must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[14]
                , (com.bm.android.module.userstory.widget.CommentMoreView) bindings[20]
                , (com.bm.android.module.userstory.widget.image.ImageGridView) bindings[21]
                , (com.bm.android.module.userstory.widget.LikeAnimView2) bindings[19]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each tagged view has its binding tag cleared once its slot is read; setRootTag then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.lessonAdView = (com.bm.android.module.userstory.widget.LessonAdView) bindings[10];
        this.lessonAdView.setTag(null);
        this.dividerBottom = (android.view.View) bindings[11];
        this.dividerBottom.setTag(null);
        this.readAllLayout1 = (android.widget.RelativeLayout) bindings[12];
        this.readAllLayout1.setTag(null);
        this.readAllLayout2 = (android.widget.RelativeLayout) bindings[13];
        this.readAllLayout2.setTag(null);
        this.ivBadge1 = (android.widget.ImageView) bindings[2];
        this.ivBadge1.setTag(null);
        this.ivBadge2 = (android.widget.ImageView) bindings[3];
        this.ivBadge2.setTag(null);
        this.dividerTop = (android.view.View) bindings[4];
        this.dividerTop.setTag(null);
        this.ivBadge3 = (android.widget.ImageView) bindings[5];
        this.ivBadge3.setTag(null);
        this.topLine.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvTagAuthor.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Schedules a first pass in which every block of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.buttonMode == variableId) {
            setButtonMode((int) variable);
        } else if (BR.item == variableId) {
            setItem((cn.belvatix.be.model.comments.CommentsInfo) variable);
        } else if (BR.isMy == variableId) {
            setIsMy((boolean) variable);
        } else if (BR.onClickReadAll == variableId) {
            setOnClickReadAll((android.view.View.OnClickListener) variable);
        } else if (BR.isTop == variableId) {
            setIsTop((boolean) variable);
        } else if (BR.isAnonymous == variableId) {
            setIsAnonymous((boolean) variable);
        } else if (BR.body == variableId) {
            setBody((cn.belvatix.be.model.comments.CommentsInfoBody) variable);
        } else if (BR.isOfficial == variableId) {
            setIsOfficial((java.lang.Boolean) variable);
        } else if (BR.isAuthor == variableId) {
            setIsAuthor((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setButtonMode(int ButtonMode) {
        this.mButtonMode = ButtonMode;
        synchronized (this) {
            // Bit 0x1 drives the visibilities of dividerBottom, readAllLayout1 and readAllLayout2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonMode);
        super.requestRebind();
    }

    public void setItem(@Nullable cn.belvatix.be.model.comments.CommentsInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 feeds the content, date, lesson, user name and prime badges.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setIsMy(boolean IsMy) {
        this.mIsMy = IsMy;
    }

    public void setOnClickReadAll(@Nullable android.view.View.OnClickListener OnClickReadAll) {
        this.mOnClickReadAll = OnClickReadAll;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickReadAll);
        super.requestRebind();
    }

    public void setIsTop(boolean IsTop) {
        this.mIsTop = IsTop;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isTop);
        super.requestRebind();
    }

    public void setIsAnonymous(boolean IsAnonymous) {
        this.mIsAnonymous = IsAnonymous;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isAnonymous);
        super.requestRebind();
    }

    public void setBody(@Nullable cn.belvatix.be.model.comments.CommentsInfoBody Body) {
        this.mBody = Body;
    }

    public void setIsOfficial(@Nullable Boolean IsOfficial) {
        this.mIsOfficial = IsOfficial;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isOfficial);
        super.requestRebind();
    }

    public void setIsAuthor(boolean IsAuthor) {
        this.mIsAuthor = IsAuthor;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isAuthor);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them under the lock, so a setter called
        // during this pass marks its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep every value fixed for the rest of the pass.
        int buttonMode = mButtonMode;
        cn.belvatix.be.model.comments.CommentsInfo item = mItem;
        android.view.View.OnClickListener onClickReadAll = mOnClickReadAll;
        boolean isTop = mIsTop;
        boolean isAnonymous = mIsAnonymous;
        java.lang.Boolean isOfficial = mIsOfficial;
        boolean isAuthor = mIsAuthor;

        int readAllLayout1Visibility = 0;
        int dividerBottomVisibility = 0;
        int readAllLayout2Visibility = 0;
        java.lang.String itemUserName = null;
        boolean itemUserNameIsNull = false;
        java.lang.String itemContent = null;
        java.lang.String stringFormatItemCreateTime = null;
        cn.belvatix.be.model.CourseDetail itemLesson = null;
        int lessonAdViewVisibility = 0;
        boolean itemUserPrimeStatus = false;
        int topLineVisibility = 0;
        int isOfficialVisibility = 0;
        int tvTagAuthorVisibility = 0;
        boolean primeAndNotOfficial = false;
        int primeBadgeVisibility = 0;
        boolean showDefaultUserName = false;
        java.lang.String tvUserNameString = null;

        // Example: buttonMode 1 gives readAllLayout1 VISIBLE and both others GONE; 0 shows only
        // dividerBottom; 3 shows only readAllLayout2; 2 hides all three.
        if ((dirtyFlags & 0x201L) != 0) {
            boolean buttonModeIsOne = buttonMode == 1;
            boolean buttonModeIsZero = buttonMode == 0;
            boolean buttonModeIsThree = buttonMode == 3;
            if ((dirtyFlags & 0x201L) != 0) {
                // The branch bits set on the local copy only record which case was taken; they are
                // dropped when the method returns and never reach mDirtyFlags.
                if (buttonModeIsOne)
                    dirtyFlags |= 0x80000L;
                else
                    dirtyFlags |= 0x40000L;
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (buttonModeIsZero)
                    dirtyFlags |= 0x200000L;
                else
                    dirtyFlags |= 0x100000L;
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (buttonModeIsThree)
                    dirtyFlags |= 0x8000000L;
                else
                    dirtyFlags |= 0x4000000L;
            }

            readAllLayout1Visibility = buttonModeIsOne ? android.view.View.VISIBLE : android.view.View.GONE;
            dividerBottomVisibility = buttonModeIsZero ? android.view.View.VISIBLE : android.view.View.GONE;
            readAllLayout2Visibility = buttonModeIsThree ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x2a2 covers item, isAnonymous, isOfficial or a full refresh; each of the three
        // sub-blocks reads fields from item.
        if ((dirtyFlags & 0x2a2L) != 0) {
            if ((dirtyFlags & 0x222L) != 0) {
                if (item != null) {
                    itemUserName = item.getUserName();
                }
                // True both when item is null and when the item has no user name.
                itemUserNameIsNull = itemUserName == null;
                if ((dirtyFlags & 0x222L) != 0) {
                    if (itemUserNameIsNull) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x202L) != 0) {
                int itemCreateTime = 0;
                if (item != null) {
                    itemContent = item.getContent();
                    itemCreateTime = item.getCreateTime();
                    itemLesson = item.getLesson();
                }
                // With a null item, createTime stays 0 and is still formatted, so tvDate is set to
                // whatever TimeUtil returns for 0.
                stringFormatItemCreateTime = TimeUtil.showYearMonthDayTimeComplexFormat(getRoot().getContext(), itemCreateTime);
                boolean itemLessonIsNull = itemLesson == null;
                if ((dirtyFlags & 0x202L) != 0) {
                    if (itemLessonIsNull) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Example: an item with a lesson gives VISIBLE; a null item or a null lesson gives
                // GONE.
                lessonAdViewVisibility = itemLessonIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                if (item != null) {
                    itemUserPrimeStatus = item.isUserPrimeStatus();
                }
                if ((dirtyFlags & 0x282L) != 0) {
                    if (itemUserPrimeStatus) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {
            if ((dirtyFlags & 0x210L) != 0) {
                if (isTop) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // isTop true hides topLine; false shows it.
            topLineVisibility = isTop ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isOfficial counts as not
            // official.
            boolean isOfficialUnboxed = ViewDataBinding.safeUnbox(isOfficial);
            if ((dirtyFlags & 0x280L) != 0) {
                if (isOfficialUnboxed) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            isOfficialVisibility = isOfficialUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x300L) != 0) {
            if ((dirtyFlags & 0x300L) != 0) {
                if (isAuthor) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            tvTagAuthorVisibility = isAuthor ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            boolean isOfficialUnboxed = ViewDataBinding.safeUnbox(isOfficial);
            if ((dirtyFlags & 0x280L) != 0) {
                if (isOfficialUnboxed) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            primeAndNotOfficial = !isOfficialUnboxed;
        }
        // Example: prime user with isOfficial null gives true and both badges VISIBLE; with
        // isOfficial TRUE it gives false and GONE; a non-prime user always gets GONE.
        if ((dirtyFlags & 0x282L) != 0) {
            // prime badges only show for prime users that are not official
            primeAndNotOfficial = itemUserPrimeStatus && primeAndNotOfficial;
            if ((dirtyFlags & 0x282L) != 0) {
                if (primeAndNotOfficial) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            primeBadgeVisibility = primeAndNotOfficial ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // comments without a user name are shown as anonymous
            showDefaultUserName = itemUserNameIsNull || isAnonymous;
            if ((dirtyFlags & 0x222L) != 0) {
                if (showDefaultUserName) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // Example: a null item, or isAnonymous true, puts the default_user_name resource in
        // tvUserName; a named item with isAnonymous false shows its own name.
        if ((dirtyFlags & 0x222L) != 0) {
            if (showDefaultUserName) {
                tvUserNameString = this.tvUserName.getResources().getString(R.string.default_user_name);
            } else {
                tvUserNameString = itemUserName;
            }
        }

        // View writes come only after every value is computed, and each view is touched only when
        // a bit of its inputs is set.
        if ((dirtyFlags & 0x202L) != 0) {
            this.lessonAdView.setVisibility(lessonAdViewVisibility);
            this.lessonAdView.setLesson(itemLesson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, stringFormatItemCreateTime);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.dividerBottom.setVisibility(dividerBottomVisibility);
            this.readAllLayout1.setVisibility(readAllLayout1Visibility);
            this.readAllLayout2.setVisibility(readAllLayout2Visibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // Both read-all layouts share one listener; a null listener removes the click handler
            // from both.
            this.readAllLayout1.setOnClickListener(onClickReadAll);
            this.readAllLayout2.setOnClickListener(onClickReadAll);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Both prime badges share one visibility.
            this.ivBadge1.setVisibility(primeBadgeVisibility);
            this.ivBadge2.setVisibility(primeBadgeVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // dividerTop and ivBadge3 follow isOfficial: VISIBLE only for TRUE, GONE for false or
            // null.
            this.dividerTop.setVisibility(isOfficialVisibility);
            this.ivBadge3.setVisibility(isOfficialVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.topLine.setVisibility(topLineVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // isAuthor true shows the author tag; false hides it.
            this.tvTagAuthor.setVisibility(tvTagAuthorVisibility);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
