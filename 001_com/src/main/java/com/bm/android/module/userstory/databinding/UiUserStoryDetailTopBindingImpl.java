/*
 * Binds a user story and its detail view model onto the top part of the story detail screen.
 * Callers pass values through the setters or setVariable, and the four LiveData getters of the
 * view model are observed. Each change sets a bit in mDirtyFlags under a lock and asks for a
 * rebind. executeBindings then takes and clears those bits, works out each view's visibility and
 * text from the matching inputs, and writes only to the views whose bits were set. Taps on the two
 * comment text views come back through _internalCallbackOnClick, and the error view's refresh goes
 * through Function0Impl to the view model.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.belvatix.be.model.CourseDetail;
import cn.belvatix.be.model.UserStory;
import cn.belvatix.be.model.comments.CommentsInfo;
import cn.belvatix.be.model.comments.CommentsInfoBody;

import com.basic.util.TimeUtil;
import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.detail.UserStoryDetailViewModel;
import com.bm.android.module.userstory.generated.callback.OnClickListener;
import com.bm.android.module.userstory.widget.EmojiClickListView;
import com.bm.android.module.userstory.widget.EmptyCommentView;
import com.bm.android.module.userstory.widget.LessonAdView;
import com.bm.android.module.userstory.widget.PollShower;
import com.bm.android.module.userstory.widget.image.ImageGridView;
import com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dirty bits 0x1 to 0x8 track the error, empty, ad and comment-count LiveData. Bits 0x10 to 0x800
 * track the eight bindable variables, and 0x1000 is the full-rebind bit that invalidateAll sets.
 * Higher bits only record which side of each condition executeBindings took while it ran.
 */
public class UiUserStoryDetailTopBindingImpl extends UiUserStoryDetailTopBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 21 to 31 of the bindings array so that views with no binding
        // expression can still be found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 21);
        sViewsWithIds.put(R.id.iv_avator, 22);
        sViewsWithIds.put(R.id.iv_follow, 23);
        sViewsWithIds.put(R.id.tv_follow, 24);
        sViewsWithIds.put(R.id.iv_following, 25);
        sViewsWithIds.put(R.id.tv_following, 26);
        sViewsWithIds.put(R.id.tv_story_content, 27);
        sViewsWithIds.put(R.id.emoji_list_view, 28);
        sViewsWithIds.put(R.id.tv_like_num, 29);
        sViewsWithIds.put(R.id.ll_show_comment, 30);
        sViewsWithIds.put(R.id.img_load, 31);
    }
    // views
    private final LinearLayout mLinearLayout0;
    private final LinearLayout mLinearLayout1;
    private final TextView mTextView17;
    private final TextView mTextView18;
    private final View mView2;
    private final ImageView mImageView3;
    private final View mView4;
    private final ImageView mImageView5;
    private final LessonAdView mLessonAdView16;
    private final LinearLayout mLinearLayout15;
    // variables
    private Function0Impl mViewModelOnRefreshKotlinJvmFunctionsFunction0;
    // listeners
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback67;

    public UiUserStoryDetailTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 32 slots: slots 0 to 20 hold the tagged views that carry expressions and slots
        // 21 to 31 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private UiUserStoryDetailTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, one per LiveData slot that onFieldChange
        // handles.
        super(bindingComponent, root, 4
            , (EmojiClickListView) bindings[28]
            , (FrameLayout) bindings[8]
            , (ImageGridView) bindings[11]
            , (ImageView) bindings[31]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[25]
            , (EmptyCommentView) bindings[19]
            , (ErrorOccurredView) bindings[20]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[30]
            , (PollShower) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            );
        // Clearing the binding tags keeps mapBindings from finding these views a second time once
        // this binding owns them.
        this.flFollow.setTag(null);
        this.imageGridView.setTag(null);
        this.llEmpty.setTag(null);
        this.llError.setTag(null);
        this.llFollow.setTag(null);
        this.llFollowing.setTag(null);
        this.llLike.setTag(null);
        // Views used only by this class are kept in private fields. All other views are handed to
        // the superclass constructor.
        this.mLinearLayout0 = (LinearLayout) bindings[0];
        this.mLinearLayout0.setTag(null);
        this.mLinearLayout1 = (LinearLayout) bindings[1];
        this.mLinearLayout1.setTag(null);
        this.mLinearLayout15 = (LinearLayout) bindings[15];
        this.mLinearLayout15.setTag(null);
        this.mLessonAdView16 = (LessonAdView) bindings[16];
        this.mLessonAdView16.setTag(null);
        this.mTextView17 = (TextView) bindings[17];
        this.mTextView17.setTag(null);
        this.mTextView18 = (TextView) bindings[18];
        this.mTextView18.setTag(null);
        this.mView2 = (View) bindings[2];
        this.mView2.setTag(null);
        this.mImageView3 = (ImageView) bindings[3];
        this.mImageView3.setTag(null);
        this.mView4 = (View) bindings[4];
        this.mView4.setTag(null);
        this.mImageView5 = (ImageView) bindings[5];
        this.mImageView5.setTag(null);
        this.pollShower.setTag(null);
        this.tvCurveShareTag.setTag(null);
        this.tvDate.setTag(null);
        this.tvUserName.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback68 = new OnClickListener(this, 2);
        mCallback67 = new OnClickListener(this, 1);
        // Makes the first binding pass compute every view.
        invalidateAll();
    }

    /**
     * The 0x1000 bit appears in every mask that executeBindings checks, so every block runs on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, including the all-ones start value of the field,
                // which the constructor's call overwrites with 0x1000.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any input or observed LiveData has changed and executeBindings has not
     * yet cleared the bits.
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
     * Untyped entry point that routes a BR id to the typed setter. A value of the wrong type makes
     * the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((UserStory) variable);
        }
        else if (BR.hasFollow == variableId) {
            setHasFollow((Boolean) variable);
        }
        else if (BR.showFollow == variableId) {
            setShowFollow((Boolean) variable);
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
        else if (BR.isOfficial == variableId) {
            setIsOfficial((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((UserStoryDetailViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported with false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, set its own dirty bit under the lock,
     * notify observers of the property, then schedule a rebind. Nothing is written to the views
     * here.
     */
    @Override
    public void setItem(UserStory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setHasFollow(Boolean HasFollow) {
        this.mHasFollow = HasFollow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hasFollow);
        super.requestRebind();
    }
    @Override
    public void setShowFollow(Boolean ShowFollow) {
        this.mShowFollow = ShowFollow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showFollow);
        super.requestRebind();
    }
    @Override
    public void setShowCurveType(Boolean ShowCurveType) {
        this.mShowCurveType = ShowCurveType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showCurveType);
        super.requestRebind();
    }
    @Override
    public void setShowEmojiList(Boolean ShowEmojiList) {
        this.mShowEmojiList = ShowEmojiList;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.showEmojiList);
        super.requestRebind();
    }
    @Override
    public void setIsAnonymous(boolean IsAnonymous) {
        this.mIsAnonymous = IsAnonymous;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isAnonymous);
        super.requestRebind();
    }
    @Override
    public void setIsOfficial(Boolean IsOfficial) {
        this.mIsOfficial = IsOfficial;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.isOfficial);
        super.requestRebind();
    }
    /**
     * The view model bit 0x800 is part of every LiveData mask in executeBindings, so replacing the
     * view model also re-registers all four observations.
     */
    @Override
    public void setViewModel(UserStoryDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps the local field id used in updateLiveDataRegistration back to its handler. Ids 0 to 3
     * must stay in the same order as the registrations in executeBindings, or a change would dirty
     * the wrong views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelError((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAd((LiveData<CommentsInfoBody>) object, fieldId);
            case 3 :
                return onChangeViewModelCommentCount((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the matching dirty bit and returns true only when fieldId is BR._all. In every other
     * case it does nothing and returns false. The three handlers below follow the same pattern
     * with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelError(LiveData<Boolean> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAd(LiveData<CommentsInfoBody> ViewModelAd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(LiveData<String> ViewModelCommentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step. A setter that runs during this pass sets
        // fresh bits, which lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so that the whole pass sees one consistent set of
        // inputs.
        UserStory item = mItem;
        Boolean hasFollow = mHasFollow;
        Boolean showFollow = mShowFollow;
        Boolean showCurveType = mShowCurveType;
        Boolean showEmojiList = mShowEmojiList;
        boolean isAnonymous = mIsAnonymous;
        Boolean isOfficial = mIsOfficial;
        UserStoryDetailViewModel viewModel = mViewModel;
        String itemUserName = null;
        boolean itemUserNameNull = false;
        String itemPublishTimeText = null;
        String commentsTitle = null;
        int itemCommentsViewVISIBLEViewGONE = 0;
        int itemSortNegativeOneViewVISIBLEViewGONE = 0;
        int itemTypeVoteViewVISIBLEViewGONE = 0;
        int itemTypeNormalViewVISIBLEViewGONE = 0;
        boolean itemIsUserPrimeStatus = false;
        int hasFollowViewVISIBLEViewGONE = 0;
        int notHasFollowViewVISIBLEViewGONE = 0;
        int showFollowViewVISIBLEViewGONE = 0;
        int showCurveTypeViewVISIBLEViewGONE = 0;
        int showEmojiListViewVISIBLEViewGONE = 0;
        boolean boxIsOfficial = false;
        int viewModelErrorViewVISIBLEViewGONE = 0;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        int viewModelAdNullViewGONEViewVISIBLE = 0;
        CourseDetail viewModelAdLesson = null;
        String viewModelCommentCountValue = null;
        Function0Impl viewModelOnRefreshKotlinJvmFunctionsFunction0 = null;
        boolean itemIsAnonymous = false;
        boolean notIsOfficial = false;
        int primeStatusViewVISIBLEViewGONE = 0;
        String userNameText = null;
        boolean notIsAnonymous = false;
        int officialViewVISIBLEViewGONE = 0;

        // Mask 0x1410 is the item, isOfficial or full rebind. The prime-status visibility depends
        // on the item and on isOfficial.
        if ((dirtyFlags & 0x1410L) != 0) {
            // Mask 0x1010 is the item alone or a full rebind.
            if ((dirtyFlags & 0x1010L) != 0) {
                int itemComments = 0;
                int itemSort = 0;
                int itemType = 0;
                int itemPublishTime = 0;
                // With a null item all numbers stay 0 and the name stays null. The comment count
                // is then hidden, sort is not -1, and the name falls back to the default text.
                if (item != null) {
                    itemComments = item.getComments();
                    itemSort = item.getSort();
                    itemType = item.getType();
                    itemUserName = item.getUserName();
                    itemPublishTime = item.getPublishTime();
                }
                boolean itemCommentsPositive = itemComments > 0;
                boolean itemCommentsOne = itemComments == 1;
                boolean itemSortNegativeOne = itemSort == -1;
                boolean itemTypeVote = itemType == UserStory.Type.VOTE.getValue();
                boolean itemTypeNormal = itemType == UserStory.Type.NORMAL.getValue();
                itemUserNameNull = itemUserName == null;
                // The publish time is formatted with the root view's context. An item of null
                // formats a time of 0.
                itemPublishTimeText = TimeUtil.showYearMonthDayTimeComplexFormat(getRoot().getContext(), itemPublishTime);

                // These bits only record which side of each condition was taken. Later blocks test
                // them, as the name-present bit 0x80000000000 is tested before isAnonymous is
                // read.
                dirtyFlags |= itemCommentsPositive ? 0x40000L : 0x20000L;
                dirtyFlags |= itemCommentsOne ? 0x1000000000000L : 0x800000000000L;
                dirtyFlags |= itemSortNegativeOne ? 0x100000L : 0x80000L;
                dirtyFlags |= itemTypeVote ? 0x400000000L : 0x200000000L;
                dirtyFlags |= itemTypeNormal ? 0x40000000000L : 0x20000000000L;
                dirtyFlags |= itemUserNameNull ? 0x100000000000L : 0x80000000000L;

                // Example: 0 comments hides mTextView18, while 1 or 5 comments show it.
                itemCommentsViewVISIBLEViewGONE = itemCommentsPositive ? View.VISIBLE : View.GONE;
                // Exactly one comment selects user_story_comments_list_title. Any other count, 0
                // included, selects content_tribe_comments_title.
                commentsTitle = itemCommentsOne
                        ? mTextView17.getResources().getString(R.string.user_story_comments_list_title)
                        : mTextView17.getResources().getString(R.string.content_tribe_comments_title);
                itemSortNegativeOneViewVISIBLEViewGONE = itemSortNegativeOne ? View.VISIBLE : View.GONE;
                // A vote story shows pollShower and a normal story shows imageGridView. A type
                // matching neither enum value hides both.
                itemTypeVoteViewVISIBLEViewGONE = itemTypeVote ? View.VISIBLE : View.GONE;
                itemTypeNormalViewVISIBLEViewGONE = itemTypeNormal ? View.VISIBLE : View.GONE;
            }
            if (item != null) {
                itemIsUserPrimeStatus = item.isUserPrimeStatus();
            }
            // Bit 0x10000000000 means the user has prime status. It controls whether isOfficial is
            // read again below.
            dirtyFlags |= itemIsUserPrimeStatus ? 0x10000000000L : 0x8000000000L;
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            // safeUnbox turns null into false. A null hasFollow therefore shows llFollow and hides
            // llFollowing, and exactly one of the two is visible.
            boolean boxHasFollow = ViewDataBinding.safeUnbox(hasFollow);
            dirtyFlags |= boxHasFollow ? 0x4000000000000L : 0x2000000000000L;
            boolean valueHasFollow = !boxHasFollow;
            hasFollowViewVISIBLEViewGONE = boxHasFollow ? View.VISIBLE : View.GONE;
            dirtyFlags |= valueHasFollow ? 0x4000000000L : 0x2000000000L;
            notHasFollowViewVISIBLEViewGONE = valueHasFollow ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            boolean boxShowFollow = ViewDataBinding.safeUnbox(showFollow);
            dirtyFlags |= boxShowFollow ? 0x10000L : 0x8000L;
            showFollowViewVISIBLEViewGONE = boxShowFollow ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            boolean boxShowCurveType = ViewDataBinding.safeUnbox(showCurveType);
            dirtyFlags |= boxShowCurveType ? 0x400000L : 0x200000L;
            showCurveTypeViewVISIBLEViewGONE = boxShowCurveType ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            boolean boxShowEmojiList = ViewDataBinding.safeUnbox(showEmojiList);
            dirtyFlags |= boxShowEmojiList ? 0x400000000000L : 0x200000000000L;
            showEmojiListViewVISIBLEViewGONE = boxShowEmojiList ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            // Unboxed here so the official badge block can use it. A null isOfficial counts as
            // false.
            boxIsOfficial = ViewDataBinding.safeUnbox(isOfficial);
            dirtyFlags |= boxIsOfficial ? 0x1000000L : 0x800000L;
        }
        // Mask 0x180f is any of the four LiveData, the view model or a full rebind. Each inner
        // block re-reads one LiveData from the current view model.
        if ((dirtyFlags & 0x180fL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<Boolean> viewModelError = null;
                if (viewModel != null) {
                    viewModelError = viewModel.getError();
                }
                // Registering under slot 0 makes this binding observe the LiveData, and a later
                // change arrives in onFieldChange as case 0. Passing null drops any earlier
                // observation.
                updateLiveDataRegistration(0, viewModelError);
                // A missing LiveData, or one with no value yet, unboxes to false, so the error
                // view stays hidden.
                boolean viewModelErrorValue = ViewDataBinding.safeUnbox(viewModelError != null ? viewModelError.getValue() : null);
                dirtyFlags |= viewModelErrorValue ? 0x4000L : 0x2000L;
                viewModelErrorViewVISIBLEViewGONE = viewModelErrorValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<Boolean> viewModelEmpty = null;
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getEmpty();
                }
                updateLiveDataRegistration(1, viewModelEmpty);
                boolean viewModelEmptyValue = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
                dirtyFlags |= viewModelEmptyValue ? 0x10000000L : 0x8000000L;
                viewModelEmptyViewVISIBLEViewGONE = viewModelEmptyValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<CommentsInfoBody> viewModelAd = null;
                if (viewModel != null) {
                    viewModelAd = viewModel.getAd();
                }
                updateLiveDataRegistration(2, viewModelAd);
                CommentsInfoBody viewModelAdValue = null;
                if (viewModelAd != null) {
                    viewModelAdValue = viewModelAd.getValue();
                }
                CommentsInfo viewModelAdValueGetParentCommentsInfos = null;
                if (viewModelAdValue != null) {
                    viewModelAdValueGetParentCommentsInfos = viewModelAdValue.getParentCommentsInfos();
                }
                // No ad value hides mLinearLayout15. With a value, the lesson comes from its
                // parent comments info, and a missing parent leaves the lesson null.
                boolean viewModelAdValueNull = viewModelAdValue == null;
                dirtyFlags |= viewModelAdValueNull ? 0x4000000L : 0x2000000L;
                if (viewModelAdValueGetParentCommentsInfos != null) {
                    viewModelAdLesson = viewModelAdValueGetParentCommentsInfos.getLesson();
                }
                viewModelAdNullViewGONEViewVISIBLE = viewModelAdValueNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<String> viewModelCommentCount = null;
                if (viewModel != null) {
                    viewModelCommentCount = viewModel.getCommentCount();
                }
                // With no view model, or no value yet, the comment-count text is set to null.
                updateLiveDataRegistration(3, viewModelCommentCount);
                if (viewModelCommentCount != null) {
                    viewModelCommentCountValue = viewModelCommentCount.getValue();
                }
            }
            // With a null view model this block is skipped, the local stays null, and the error
            // view's refresh listener is cleared later in the pass.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                // read viewModel::onRefresh
                if (mViewModelOnRefreshKotlinJvmFunctionsFunction0 == null) {
                    mViewModelOnRefreshKotlinJvmFunctionsFunction0 = new Function0Impl();
                }
                // setValue returns the same adapter object, so the listener set on llError keeps
                // its identity while its target view model changes.
                viewModelOnRefreshKotlinJvmFunctionsFunction0 = mViewModelOnRefreshKotlinJvmFunctionsFunction0.setValue(viewModel);
            }
        }
        // item.isAnonymous() is only read when the user name is present
        if ((dirtyFlags & 0x80000000000L) != 0 && item != null) {
            // The bit tested here is set only when the item pass found a non-null user name, so
            // this read depends on the item block above having run in the same pass.
            itemIsAnonymous = item.getAnonymous();
        }
        // Only runs when the user has prime status. Otherwise notIsOfficial stays false, which
        // does no harm because the prime badge needs both conditions.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            boxIsOfficial = ViewDataBinding.safeUnbox(isOfficial);
            if ((dirtyFlags & 0x1600L) != 0) {
                dirtyFlags |= boxIsOfficial ? 0x1000000L : 0x800000L;
            }
            notIsOfficial = !boxIsOfficial;
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            // read item.isUserPrimeStatus() && !isOfficial
            boolean showPrimeStatus = itemIsUserPrimeStatus && notIsOfficial;
            dirtyFlags |= showPrimeStatus ? 0x1000000000L : 0x800000000L;
            primeStatusViewVISIBLEViewGONE = showPrimeStatus ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // read item.userName == null || item.isAnonymous()
            if (itemUserNameNull) {
                itemIsAnonymous = true;
            }
            dirtyFlags |= itemIsAnonymous ? 0x100000000L : 0x80000000L;
            userNameText = itemIsAnonymous
                    ? tvUserName.getResources().getString(R.string.default_user_name)
                    : itemUserName;
        }
        // Bit 0x1000000 is set only when isOfficial unboxed to true, so notIsAnonymous stays false
        // for non-official stories.
        if ((dirtyFlags & 0x1000000L) != 0) {
            notIsAnonymous = !isAnonymous;
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            // read isOfficial && !isAnonymous
            boolean showOfficial = boxIsOfficial && notIsAnonymous;
            dirtyFlags |= showOfficial ? 0x40000000L : 0x20000000L;
            officialViewVISIBLEViewGONE = showOfficial ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x1040L) != 0) {
                // Each view is written only when one of its own inputs is dirty, so views whose
                // inputs did not change are left alone.
                this.flFollow.setVisibility(showFollowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
                this.imageGridView.setVisibility(itemTypeNormalViewVISIBLEViewGONE);
                this.mLinearLayout1.setVisibility(itemSortNegativeOneViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.mTextView17, commentsTitle);
                this.mTextView18.setVisibility(itemCommentsViewVISIBLEViewGONE);
                this.pollShower.setVisibility(itemTypeVoteViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.tvDate, itemPublishTimeText);
                TextViewBindingAdapter.setText(this.tvUserName, userNameText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
                this.llEmpty.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
                this.llError.setVisibility(viewModelErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
                // Receives null when there is no view model, which removes the refresh action from
                // the error view.
                this.llError.setOnRefreshListener(viewModelOnRefreshKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
                // llFollow and llFollowing get opposite visibilities from the same hasFollow
                // value.
                this.llFollow.setVisibility(notHasFollowViewVISIBLEViewGONE);
                this.llFollowing.setVisibility(hasFollowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
                this.llLike.setVisibility(showEmojiListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
                this.mLinearLayout15.setVisibility(viewModelAdNullViewGONEViewVISIBLE);
                // Passes the lesson even when the ad is hidden. It is null in that case.
                this.mLessonAdView16.setLesson(viewModelAdLesson);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // Attached only on the full-rebind bit, because the callbacks are final fields and
                // never change.
                this.mTextView17.setOnClickListener(mCallback67);
                this.mTextView18.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
                // Runs after the click listeners are set and writes the comment-count text into
                // the same mTextView18 whose visibility the item pass sets.
                TextViewBindingAdapter.setText(this.mTextView18, viewModelCommentCountValue);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
                this.mView2.setVisibility(primeStatusViewVISIBLEViewGONE);
                this.mImageView3.setVisibility(primeStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
                this.mView4.setVisibility(officialViewVISIBLEViewGONE);
                this.mImageView5.setVisibility(officialViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
                this.tvCurveShareTag.setVisibility(showCurveTypeViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UserStoryDetailViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;

        switch(sourceId) {
            case 2: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.showComments(true);
                }
                break;
            }
            case 1: {
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.showComments(true);
                }
                break;
            }
        }
    }

    /**
     * Adapts the view model's onRefresh to the kotlin Function0 type that the error view's refresh
     * listener takes.
     */
    public static class Function0Impl implements Function0<Unit> {
        private UserStoryDetailViewModel value;

        /**
         * Returns null for a null view model, so the caller's listener is cleared instead of
         * pointing at nothing.
         */
        public Function0Impl setValue(UserStoryDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.onRefresh();
            return null;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
