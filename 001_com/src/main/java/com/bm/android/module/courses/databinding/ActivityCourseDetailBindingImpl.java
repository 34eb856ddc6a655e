/*
 * Keeps the course detail screen's views in step with a CourseDetailViewModel and a UserStorage.
 * Setting either variable, or a change in one of seven LiveData values that the view model
 * exposes, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, reads only the values whose bits are set, and pushes the title, counts, page URL,
 * visibility, alpha, like icon and click listeners onto the views. Each LiveData is observed under
 * a fixed local id from 0 to 6, and onFieldChange marks bit 1<<id for it. Clicks go through three
 * reusable listener classes that forward to the view model.
 */
package com.bm.android.module.courses.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.belvatix.be.model.CourseDetail;

import com.bm.android.module.courses.BR;
import com.bm.android.module.courses.CourseAdapterKt;
import com.bm.android.module.courses.R;
import com.bm.android.module.courses.detail.CourseDetailViewModel;
import com.bm.android.module.courses.detail.RelatedLessonStatus;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The bits of mDirtyFlags are laid out as follows: 0x1 to 0x40 are the seven LiveData values in
 * registration order, 0x80 is userStorage, 0x100 is viewmodel and 0x200 means rebind everything.
 * Bits from 0x400 upward record which branch of a conditional was taken, and are only set on the
 * local copy inside executeBindings.
 */
public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slots 16 to 18, so mapBindings
     * can still collect them into the 19-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.place_holder, 16);
        sViewsWithIds.put(R.id.group_see, 17);
        sViewsWithIds.put(R.id.iv_see, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelLastClickAndroidViewViewOnClickListener;
    /**
     * These listener fields cache their instances, which are created on the first bind that has a
     * view model and reused after that.
     */
    private OnClickListenerImpl1 mViewmodelLikeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelNextClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 19 layout views into an array indexed by slot and hands it to the private
     * constructor.
     */
    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData fields, matching local ids 0 to 6 in onFieldChange;
        // each cast assigns one array slot to its typed field in the base class.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView) bindings[4]
            , (com.bm.android.thermometer.sys.widgets.ProgressWebView) bindings[3]
            );
        // The tags that marked each view for mapping are cleared once the view has been captured.
        this.groupBtn.setTag(null);
        this.groupLike.setTag(null);
        this.ivLike.setTag(null);
        this.ivToLastLesson.setTag(null);
        this.ivToNextLesson.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nslCourseScroll.setTag(null);
        this.rlToLastLesson.setTag(null);
        this.rlToNextLesson.setTag(null);
        this.titleBar.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvLookNum.setTag(null);
        this.tvToLastLesson.setTag(null);
        this.tvToNextLesson.setTag(null);
        this.viewH5Error.setTag(null);
        this.webView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone is enough: every mask tested in
                // executeBindings includes it, except 0x8800, which is reached through branch
                // bits.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits from LiveData changes that have not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an unknown id leaves all state untouched and returns false, so
        // the caller knows this layout has no such variable.
        boolean variableSet = true;
        if (BR.userStorage == variableId) {
            setUserStorage((com.bm.android.thermometer.basic.user.UserStorage) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.bm.android.module.courses.detail.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserStorage(@Nullable com.bm.android.thermometer.basic.user.UserStorage UserStorage) {
        this.mUserStorage = UserStorage;
        synchronized(this) {
            // 0x80 triggers only the prime check and the groupBtn visibility (mask 0x280).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.userStorage);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.bm.android.module.courses.detail.CourseDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x100 is part of every view-model mask, so a new view model recomputes every value
            // it feeds, re-registers all seven LiveData observers and rebuilds the listeners.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings; an
        // unknown id returns false, meaning nothing was invalidated.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHasNetWork((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLikeStatus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelCourseDetail((androidx.lifecycle.LiveData<cn.belvatix.be.model.CourseDetail>) object, fieldId);
            case 3 :
                return onChangeViewmodelScrollY((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelCourseClient((androidx.lifecycle.LiveData<com.bm.android.module.courses.detail.CourseDetailViewModel.CourseClient>) object, fieldId);
            case 5 :
                return onChangeViewmodelLeftLessonStatus((androidx.lifecycle.LiveData<com.bm.android.module.courses.detail.RelatedLessonStatus>) object, fieldId);
            case 6 :
                return onChangeViewmodelRightLessonStatus((androidx.lifecycle.LiveData<com.bm.android.module.courses.detail.RelatedLessonStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHasNetWork(androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true; any other field id
        // is ignored. The next six handlers follow the same pattern with bits 0x2 to 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLikeStatus(androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCourseDetail(androidx.lifecycle.LiveData<cn.belvatix.be.model.CourseDetail> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelScrollY(androidx.lifecycle.LiveData<java.lang.Integer> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCourseClient(androidx.lifecycle.LiveData<com.bm.android.module.courses.detail.CourseDetailViewModel.CourseClient> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLeftLessonStatus(androidx.lifecycle.LiveData<com.bm.android.module.courses.detail.RelatedLessonStatus> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRightLessonStatus(androidx.lifecycle.LiveData<com.bm.android.module.courses.detail.RelatedLessonStatus> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserStorage userStorage = mUserStorage;
        // Both variables are read once into locals, so the whole pass works on one pair even if a
        // setter runs meanwhile.
        CourseDetailViewModel viewmodel = mViewmodel;
        // Each computed value starts at its default (false, 0, null), and that default is what the
        // views receive when the view model, its LiveData or the held value is null.
        boolean userStoragePrime = false;
        int userStoragePrimeViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewmodelHasNetWork = null;
        boolean viewmodelHasNetWorkValue = false;
        int viewmodelHasNetWorkViewVISIBLEViewGONE = 0;
        int viewmodelHasNetWorkViewGONEViewVISIBLE = 0;
        OnClickListenerImpl viewmodelLastClickListener = null;
        OnClickListenerImpl1 viewmodelLikeClickListener = null;
        OnClickListenerImpl2 viewmodelNextClickListener = null;
        LiveData<Boolean> viewmodelLikeStatus = null;
        boolean viewmodelLikeStatusValue = false;
        Drawable viewmodelLikeStatusDrawable = null;
        LiveData<CourseDetail> viewmodelCourseDetail = null;
        CourseDetail viewmodelCourseDetailValue = null;
        int viewmodelCourseDetailClick = 0;
        int viewmodelCourseDetailLike = 0;
        String viewmodelCourseDetailTitle = null;
        String viewmodelCourseDetailUrl = null;
        String viewmodelCourseDetailClickString = null;
        String viewmodelCourseDetailLikeString = null;
        LiveData<Integer> viewmodelScrollY = null;
        int viewmodelScrollYValue = 0;
        LiveData<CourseDetailViewModel.CourseClient> viewmodelCourseClient = null;
        CourseDetailViewModel.CourseClient viewmodelCourseClientValue = null;
        LiveData<RelatedLessonStatus> viewmodelLeftLessonStatus = null;
        RelatedLessonStatus viewmodelLeftLessonStatusValue = null;
        boolean viewmodelLeftLessonStatusVisibility = false;
        String viewmodelLeftLessonStatusText = null;
        float viewmodelLeftLessonStatusIvAlpha = 0f;
        float viewmodelLeftLessonStatusTvAlpha = 0f;
        LiveData<RelatedLessonStatus> viewmodelRightLessonStatus = null;
        RelatedLessonStatus viewmodelRightLessonStatusValue = null;
        boolean viewmodelRightLessonStatusVisibility = false;
        String viewmodelRightLessonStatusText = null;
        float viewmodelRightLessonStatusIvAlpha = 0f;
        float viewmodelRightLessonStatusTvAlpha = 0f;
        boolean viewmodelHasNavButton = false;
        boolean lastLessonButtonShown = false;
        int lastLessonButtonVisibility = 0;
        boolean nextLessonButtonShown = false;
        int nextLessonButtonVisibility = 0;

        // groupBtn is shown only for a prime user; a null userStorage counts as not prime, which
        // leaves the group GONE.
        if ((dirtyFlags & 0x280L) != 0) {
            if (userStorage != null) {
                userStoragePrime = userStorage.isPrime();
            }
            if((dirtyFlags & 0x280L) != 0) {
                // Branch bits record which side of a conditional was taken; of these, only 0x800
                // and 0x8000 are tested later in this method.
                if(userStoragePrime) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            userStoragePrimeViewVISIBLEViewGONE = userStoragePrime ? View.VISIBLE : View.GONE;
        }
        // 0x37f covers every view-model-driven bit plus viewmodel and full rebind, and leaves out
        // only userStorage (0x80).
        if ((dirtyFlags & 0x37fL) != 0) {
            if((dirtyFlags & 0x301L) != 0) {
                if (viewmodel != null) {
                    viewmodelHasNetWork = viewmodel.getHasNetWork();
                }
                // Points the observer for id 0 at the current LiveData; with a null view model it
                // registers null, so nothing is observed under that id.
                updateLiveDataRegistration(0, viewmodelHasNetWork);
                // safeUnbox turns a null Boolean into false, so having no view model or no value
                // yet is treated as having no network.
                viewmodelHasNetWorkValue = ViewDataBinding.safeUnbox(viewmodelHasNetWork != null ? viewmodelHasNetWork.getValue() : null);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewmodelHasNetWorkValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The two visibilities are opposites: true gives webView VISIBLE and viewH5Error
                // GONE, and false gives the reverse.
                viewmodelHasNetWorkViewVISIBLEViewGONE = viewmodelHasNetWorkValue ? View.VISIBLE : View.GONE;
                viewmodelHasNetWorkViewGONEViewVISIBLE = viewmodelHasNetWorkValue ? View.GONE : View.VISIBLE;
            }
            // Listeners are rebuilt only when the view model changes or on a full rebind, by
            // re-pointing the cached instances. With a null view model the locals stay null, so
            // the views get null listeners.
            if((dirtyFlags & 0x300L) != 0 && viewmodel != null) {
                viewmodelLastClickListener = (((mViewmodelLastClickAndroidViewViewOnClickListener == null) ? (mViewmodelLastClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelLastClickAndroidViewViewOnClickListener).setValue(viewmodel));
                viewmodelLikeClickListener = (((mViewmodelLikeClickAndroidViewViewOnClickListener == null) ? (mViewmodelLikeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelLikeClickAndroidViewViewOnClickListener).setValue(viewmodel));
                viewmodelNextClickListener = (((mViewmodelNextClickAndroidViewViewOnClickListener == null) ? (mViewmodelNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelNextClickAndroidViewViewOnClickListener).setValue(viewmodel));
            }
            if((dirtyFlags & 0x302L) != 0) {
                if (viewmodel != null) {
                    viewmodelLikeStatus = viewmodel.getLikeStatus();
                }
                updateLiveDataRegistration(1, viewmodelLikeStatus);
                viewmodelLikeStatusValue = ViewDataBinding.safeUnbox(viewmodelLikeStatus != null ? viewmodelLikeStatus.getValue() : null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewmodelLikeStatusValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // When liked, the pressed icon is passed through SkinUtil.getTintDrawable with the
                // root context; when not liked, the normal icon is used as it is.
                if (viewmodelLikeStatusValue) {
                    viewmodelLikeStatusDrawable = SkinUtil.getTintDrawable(getRoot().getContext(),
                            AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.icon_like_big_press));
                }
                else {
                    viewmodelLikeStatusDrawable = AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.icon_like_big_normal);
                }
            }
            if((dirtyFlags & 0x304L) != 0) {
                if (viewmodel != null) {
                    viewmodelCourseDetail = viewmodel.getCourseDetail();
                }
                updateLiveDataRegistration(2, viewmodelCourseDetail);

                // Unlike the Boolean and Integer values, the detail is not unboxed; a null detail
                // leaves click and like at 0 and the title and URL null.
                viewmodelCourseDetailValue = viewmodelCourseDetail != null ? viewmodelCourseDetail.getValue() : null;

                if (viewmodelCourseDetailValue != null) {
                    viewmodelCourseDetailClick = viewmodelCourseDetailValue.getClick();
                    viewmodelCourseDetailTitle = viewmodelCourseDetailValue.getTitle();
                    viewmodelCourseDetailUrl = viewmodelCourseDetailValue.getUrl();
                    viewmodelCourseDetailLike = viewmodelCourseDetailValue.getLike();
                }

                // Counts are shown as plain decimal text; for example, click 1203 and like 0
                // become "1203" and "0".
                viewmodelCourseDetailClickString = String.valueOf(viewmodelCourseDetailClick);
                viewmodelCourseDetailLikeString = String.valueOf(viewmodelCourseDetailLike);
            }
            if((dirtyFlags & 0x308L) != 0) {
                if (viewmodel != null) {
                    viewmodelScrollY = viewmodel.getScrollY();
                }
                updateLiveDataRegistration(3, viewmodelScrollY);
                // A null scroll value becomes 0, so scrollTo receives 0.
                viewmodelScrollYValue = ViewDataBinding.safeUnbox(viewmodelScrollY != null ? viewmodelScrollY.getValue() : null);
            }
            if((dirtyFlags & 0x310L) != 0) {
                if (viewmodel != null) {
                    viewmodelCourseClient = viewmodel.getCourseClient();
                }
                updateLiveDataRegistration(4, viewmodelCourseClient);

                // With no LiveData the client stays null, and setWebViewClient below then receives
                // null.
                if (viewmodelCourseClient != null) {
                    viewmodelCourseClientValue = viewmodelCourseClient.getValue();
                }
            }
            if((dirtyFlags & 0x320L) != 0) {
                if (viewmodel != null) {
                    viewmodelLeftLessonStatus = viewmodel.getLeftLessonStatus();
                }
                updateLiveDataRegistration(5, viewmodelLeftLessonStatus);

                if (viewmodelLeftLessonStatus != null) {
                    viewmodelLeftLessonStatusValue = viewmodelLeftLessonStatus.getValue();
                }
                // With a null status, visibility stays false, text stays null and both alphas stay
                // 0f.
                if (viewmodelLeftLessonStatusValue != null) {
                    viewmodelLeftLessonStatusVisibility = viewmodelLeftLessonStatusValue.getVisibility();
                    viewmodelLeftLessonStatusText = viewmodelLeftLessonStatusValue.getText();
                    viewmodelLeftLessonStatusIvAlpha = viewmodelLeftLessonStatusValue.getIvAlpha();
                    viewmodelLeftLessonStatusTvAlpha = viewmodelLeftLessonStatusValue.getTvAlpha();
                }
                if((dirtyFlags & 0x320L) != 0) {
                    // Setting 0x800 only for a visible left status is what lets the 0x8800 test
                    // below read the nav-button flag; 0x8000 does the same for the right side.
                    if(viewmodelLeftLessonStatusVisibility) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if((dirtyFlags & 0x340L) != 0) {
                if (viewmodel != null) {
                    viewmodelRightLessonStatus = viewmodel.getRightLessonStatus();
                }
                updateLiveDataRegistration(6, viewmodelRightLessonStatus);

                if (viewmodelRightLessonStatus != null) {
                    viewmodelRightLessonStatusValue = viewmodelRightLessonStatus.getValue();
                }
                // Reads the same four fields as the left side, in a different order that does not
                // change the result.
                if (viewmodelRightLessonStatusValue != null) {
                    viewmodelRightLessonStatusTvAlpha = viewmodelRightLessonStatusValue.getTvAlpha();
                    viewmodelRightLessonStatusText = viewmodelRightLessonStatusValue.getText();
                    viewmodelRightLessonStatusIvAlpha = viewmodelRightLessonStatusValue.getIvAlpha();
                    viewmodelRightLessonStatusVisibility = viewmodelRightLessonStatusValue.getVisibility();
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewmodelRightLessonStatusVisibility) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // the nav button flag is only read when one of the lesson statuses is visible
        if ((dirtyFlags & 0x8800L) != 0) {
            if (viewmodel != null) {
                viewmodelHasNavButton = viewmodel.getHasNavButton();
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // A lesson button shows only when its status is visible and the view model reports a
            // nav button; for example, visible true with hasNavButton false gives GONE.
            lastLessonButtonShown = viewmodelLeftLessonStatusVisibility ? viewmodelHasNavButton : false;
            if((dirtyFlags & 0x320L) != 0) {
                if(lastLessonButtonShown) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            lastLessonButtonVisibility = lastLessonButtonShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The next-lesson button follows the same rule and drives rlToNextLesson.
            nextLessonButtonShown = viewmodelRightLessonStatusVisibility ? viewmodelHasNavButton : false;
            if((dirtyFlags & 0x340L) != 0) {
                if(nextLessonButtonShown) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            nextLessonButtonVisibility = nextLessonButtonShown ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x280L) != 0) {
            // From here on, each group of views is written only when its bits are set, using the
            // values computed above.
            this.groupBtn.setVisibility(userStoragePrimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.groupLike.setOnClickListener(viewmodelLikeClickListener);
            this.rlToLastLesson.setOnClickListener(viewmodelLastClickListener);
            this.rlToNextLesson.setOnClickListener(viewmodelNextClickListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, viewmodelLikeStatusDrawable);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // View.setAlpha needs API level 11, so the alphas are skipped on older platforms while
            // visibility and text are still applied.
            if(getBuildSdkInt() >= 11) {
                    this.ivToLastLesson.setAlpha(viewmodelLeftLessonStatusIvAlpha);
                    this.tvToLastLesson.setAlpha(viewmodelLeftLessonStatusTvAlpha);
            }
            this.rlToLastLesson.setVisibility(lastLessonButtonVisibility);
            TextViewBindingAdapter.setText(this.tvToLastLesson, viewmodelLeftLessonStatusText);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            if(getBuildSdkInt() >= 11) {
                    this.ivToNextLesson.setAlpha(viewmodelRightLessonStatusIvAlpha);
                    this.tvToNextLesson.setAlpha(viewmodelRightLessonStatusTvAlpha);
            }
            this.rlToNextLesson.setVisibility(nextLessonButtonVisibility);
            TextViewBindingAdapter.setText(this.tvToNextLesson, viewmodelRightLessonStatusText);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Scrolling is reapplied only when the scroll value, the view model or a full rebind
            // is dirty, not when the course detail changes.
            CourseAdapterKt.scrollTo(this.nslCourseScroll, viewmodelScrollYValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.titleBar.setTitle(viewmodelCourseDetailTitle);
            TextViewBindingAdapter.setText(this.tvLikeNum, viewmodelCourseDetailLikeString);
            TextViewBindingAdapter.setText(this.tvLookNum, viewmodelCourseDetailClickString);
            // The URL is loaded on every course detail change with no check for an unchanged or
            // null URL, and the same URL is then passed to the analytics helper.
            this.webView.loadUrl(viewmodelCourseDetailUrl);
            SensorsDataAutoTrackHelper.loadUrl2(this.webView, viewmodelCourseDetailUrl);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Network state switches between the web page and the error view, and exactly one of
            // them is VISIBLE.
            this.viewH5Error.setVisibility(viewmodelHasNetWorkViewGONEViewVISIBLE);
            this.webView.setVisibility(viewmodelHasNetWorkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The web view client comes from the view model's LiveData and is replaced each time
            // that value changes.
            this.webView.setWebViewClient(viewmodelCourseClientValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CourseDetailViewModel value;

        /**
         * Returns this only for a non-null view model, so a listener is installed on a view only
         * while there is a view model to forward to.
         */
        public OnClickListenerImpl2 setValue(CourseDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the tap on rlToNextLesson to nextClick, then reports the click to the
            // analytics helper.
            this.value.nextClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CourseDetailViewModel value;

        public OnClickListenerImpl1 setValue(CourseDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the tap on groupLike to likeClick, then reports the click to the analytics
            // helper.
            this.value.likeClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CourseDetailViewModel value;

        public OnClickListenerImpl setValue(CourseDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the tap on rlToLastLesson to lastClick, then reports the click to the
            // analytics helper.
            this.value.lastClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
