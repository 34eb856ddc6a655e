/*
 * Binds one parent comment row in the user story comment list. Setters store a comment
 * (CommentsInfo), its reply summary (CommentsInfoBody) and several flags, set that input's bit in
 * mDirtyFlags and request a rebind; executeBindings later turns the marked inputs into texts and
 * visibilities. Each input owns one bit, as in the flag mapping at the end, and 0x80 stands for
 * all of them. A group of views is refreshed only when the mask of the inputs it depends on meets
 * the dirty bits, which are read and written under the object's lock. The constructor locates
 * every view and calls invalidateAll, so the first pass binds everything.
 */
package com.bm.android.module.userstory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.belvatix.be.model.CourseDetail;
import cn.belvatix.be.model.comments.CommentsInfo;
import cn.belvatix.be.model.comments.CommentsInfoBody;

import com.basic.util.TimeUtil;
import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.commentAll.CommentAllViewModel;
import com.bm.android.module.userstory.widget.CommentMoreView;
import com.bm.android.module.userstory.widget.LessonAdView;
import com.bm.android.module.userstory.widget.LikeAnimView2;
import com.bm.android.module.userstory.widget.image.ImageGridView;

/**
 * Views such as tvUserName and input fields such as mItem are inherited from
 * ItemUserStoryCommentParentBinding; this class adds the views that have no public name and the
 * logic that fills them.
 */
public class ItemUserStoryCommentParentBindingImpl extends ItemUserStoryCommentParentBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views reached by id to their slots 12 to 17 in the bindings array; slots
        // 0 to 11 are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_avator, 12);
        sViewsWithIds.put(R.id.rl_avatar, 13);
        sViewsWithIds.put(R.id.tv_like_num, 14);
        sViewsWithIds.put(R.id.iv_like, 15);
        sViewsWithIds.put(R.id.comment_more, 16);
        sViewsWithIds.put(R.id.image_grid_view, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown or hidden together with mboundView2 through primeVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView3 and mboundView4 both follow officialVisibility.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Hidden when the comment has no lesson; it is given that lesson on every pass that touches
     * the item.
     */
    @NonNull
    private final LessonAdView mboundView9;

    public ItemUserStoryCommentParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each view index from 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemUserStoryCommentParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle. The casts must match the layout's view types at
        // each index, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (CommentMoreView) bindings[16]
            , (ImageGridView) bindings[17]
            , (LikeAnimView2) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each located view's tag is reset to null once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (LessonAdView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvChildCommentNum.setTag(null);
        this.tvCommentTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvTagAuthor.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // object.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so the next pass
                // recomputes and writes every bound view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since executeBindings last took
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the typed setter and returns false for ids this layout does not
        // declare. isMy, isAnonymous and isAuthor are unboxed to boolean, so passing null for them
        // throws NullPointerException; isOfficial takes a Boolean and may be null.
        if (BR.item == variableId) {
            setItem((cn.belvatix.be.model.comments.CommentsInfo) variable);
        }
        else if (BR.isMy == variableId) {
            setIsMy((boolean) variable);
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
        else if (BR.viewModel == variableId) {
            setViewModel((CommentAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.belvatix.be.model.comments.CommentsInfo Item) {
        // Bit 0x1 drives the user name, content, date, lesson view and prime badges.
        // notifyPropertyChanged tells observers bound to BR.item before the rebind is requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsMy(boolean isMy) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mIsMy = isMy;
    }
    @Override
    public void setIsAnonymous(boolean Anonymous) {
        // Bit 0x4 only affects the user name text.
        this.mIsAnonymous = Anonymous;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isAnonymous);
        super.requestRebind();
    }
    @Override
    public void setBody(@Nullable cn.belvatix.be.model.comments.CommentsInfoBody Body) {
        // Bit 0x8 drives the comment title and whether tvChildCommentNum is shown.
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }
    @Override
    public void setIsOfficial(@Nullable java.lang.Boolean IsOfficial) {
        // Bit 0x10 drives the official badges and, through notOfficial, the prime badges.
        this.mIsOfficial = IsOfficial;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isOfficial);
        super.requestRebind();
    }
    @Override
    public void setIsAuthor(boolean IsAuthor) {
        // Bit 0x20 only drives the visibility of tvTagAuthor.
        this.mIsAuthor = IsAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isAuthor);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bm.android.module.userstory.commentAll.CommentAllViewModel ViewModel) {
        // Only stores the view model: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied into locals so that every computation in this pass sees the same
        // values.
        CommentsInfo item = mItem;
        boolean isAnonymous = mIsAnonymous;
        CommentsInfoBody body = mBody;
        java.lang.Boolean isOfficial = mIsOfficial;
        boolean isAuthor = mIsAuthor;
        java.lang.String itemUserName = null;
        boolean itemUserNameNull = false;
        java.lang.String itemContent = null;
        int itemCreateTime = 0;
        CourseDetail lesson = null;
        java.lang.String tvDateText = null;
        boolean lessonNull = false;
        int lessonVisibility = 0;
        boolean itemUserPrimeStatus = false;
        long childTotal = 0;
        boolean singleChild = false;
        boolean hasChild = false;
        java.lang.String tvCommentTitleText = null;
        int tvChildCommentNumVisibility = 0;
        boolean official = false;
        int officialVisibility = 0;
        int tvTagAuthorVisibility = 0;
        boolean notOfficial = false;
        boolean primeNotOfficial = false;
        int primeVisibility = 0;
        boolean anonymousName = false;
        java.lang.String tvUserNameText = null;

        // 0x95 covers item, isAnonymous, isOfficial and all, each of which needs values read from
        // item.
        if ((dirtyFlags & 0x95L) != 0) {


            // 0x85 covers item, isAnonymous and all, the inputs of the user name text.
            if ((dirtyFlags & 0x85L) != 0) {

                    // read item != null ? item.userName : null
                itemUserName = ((item) != null) ? item.getUserName() : null;
                itemUserNameNull = ((itemUserName) == (null));
                if((dirtyFlags & 0x85L) != 0) {
                    if(itemUserNameNull) {
                            // Bits from 0x100 up are set only on this local copy, to record which
                            // branch a condition took, and they are never stored back. Of them,
                            // only 0x80000 is tested later.
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // 0x81 covers item and all, the inputs of content, date and lesson.
            if ((dirtyFlags & 0x81L) != 0) {

                    // read item.content, item.createTime and item.lesson
                if(item != null) {
                    itemContent = item.getContent();
                    itemCreateTime = item.getCreateTime();
                    lesson = item.getLesson();
                }
                // When item is null, createTime stays 0 and that 0 is still formatted; the context
                // comes from the root view.
                tvDateText = TimeUtil.showYearMonthDayTimeComplexFormat(getRoot().getContext(), itemCreateTime);
                lessonNull = ((lesson) == (null));
                if((dirtyFlags & 0x81L) != 0) {
                    if(lessonNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read ((item != null ? item.lesson : null) == (null)) ? View.GONE : View.VISIBLE
                lessonVisibility = (lessonNull) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x91 includes isOfficial, so prime status is reread when only isOfficial changes;
            // the prime badges depend on both values.
            if ((dirtyFlags & 0x91L) != 0) {
                    // read (item != null ? item.userPrimeStatus : false)
                if(item != null) { itemUserPrimeStatus = item.isUserPrimeStatus(); }
                if((dirtyFlags & 0x91L) != 0) {
                    if(itemUserPrimeStatus) {
                            // 0x80000 records prime status true and gates the read of isOfficial
                            // below.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }
        // 0x88 covers body and all. A null body counts as zero replies.
        if ((dirtyFlags & 0x88L) != 0) {

                    // read body != null ? body.childTotal : 0
                if(body != null) { childTotal = body.getChildTotal(); }
                // Example: childTotal 0 gives the content_tribe_comments_title title with the
                // count hidden; 1 gives user_story_comments_list_title with the count shown; 3
                // gives content_tribe_comments_title with the count shown.
                singleChild = ((childTotal) == (1));
                hasChild = ((childTotal) > (0));
                if((dirtyFlags & 0x88L) != 0) {
                    if(singleChild) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x88L) != 0) {
                    if(hasChild) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                tvCommentTitleText = ((singleChild) ? (tvCommentTitle.getResources().getString(R.string.user_story_comments_list_title)) : (tvCommentTitle.getResources().getString(R.string.content_tribe_comments_title)));
                    // read hasChild ? View.VISIBLE : View.GONE
                tvChildCommentNumVisibility = ((hasChild) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            if ((dirtyFlags & 0x90L) != 0) {
                    // read isOfficial != null ? isOfficial : false
                official = ViewDataBinding.safeUnbox(isOfficial);
                if((dirtyFlags & 0x90L) != 0) {
                    if(official) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // A null isOfficial unboxes to false, which hides both official views.
                officialVisibility = (official) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xa0L) != 0) {

                if((dirtyFlags & 0xa0L) != 0) {
                    if(isAuthor) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read !isAuthor ? View.GONE : View.VISIBLE
                tvTagAuthorVisibility = (isAuthor) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        // isOfficial is only read when the user has prime status
        if ((dirtyFlags & 0x80000L) != 0) {
            official = ViewDataBinding.safeUnbox(isOfficial);
            if((dirtyFlags & 0x90L) != 0) {
                if(official) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // When prime status is false, this block is skipped and notOfficial keeps its default
            // of false.
            notOfficial = !official;
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Example: prime true and isOfficial null give notOfficial true, so the prime badges
            // are VISIBLE. Prime true with isOfficial TRUE, or prime false, gives GONE.
            primeNotOfficial = (itemUserPrimeStatus) ? notOfficial : false;
            if((dirtyFlags & 0x91L) != 0) {
                if(primeNotOfficial) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            primeVisibility = (primeNotOfficial) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x85L) != 0) {
                // a missing user name is shown like an anonymous one
            anonymousName = (itemUserNameNull) ? true : isAnonymous;
            if((dirtyFlags & 0x85L) != 0) {
                if(anonymousName) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: a null userName shows default_user_name whatever isAnonymous is. A non-null
            // name is shown as it is only when isAnonymous is false.
            tvUserNameText = (anonymousName) ? tvUserName.getResources().getString(R.string.default_user_name) : itemUserName;
        }

        // Each view write uses the same mask as the step that computed its value. This matters
        // because an unset int such as primeVisibility is 0, which equals View.VISIBLE, and
        // writing it from a skipped step would wrongly show the view.
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView1.setVisibility(primeVisibility);
            this.mboundView2.setVisibility(primeVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView3.setVisibility(officialVisibility);
            this.mboundView4.setVisibility(officialVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView9.setVisibility(lessonVisibility);
            // LessonAdView receives the lesson even when it is null, in the same pass that hides
            // the view.
            this.mboundView9.setLesson(lesson);
            TextViewBindingAdapter.setText(this.tvContent, itemContent);
            TextViewBindingAdapter.setText(this.tvDate, tvDateText);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Only the visibility of tvChildCommentNum is bound here; its text is not set.
            this.tvChildCommentNum.setVisibility(tvChildCommentNumVisibility);
            TextViewBindingAdapter.setText(this.tvCommentTitle, tvCommentTitleText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.tvTagAuthor.setVisibility(tvTagAuthorVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserName, tvUserNameText)
            ;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isMy
        flag 2 (0x4L): isAnonymous
        flag 3 (0x8L): body
        flag 4 (0x10L): isOfficial
        flag 5 (0x20L): isAuthor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all
    flag mapping end*/
}
