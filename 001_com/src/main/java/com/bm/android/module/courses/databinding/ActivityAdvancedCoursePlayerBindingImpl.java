/*
 * Binds the advanced course player screen's views to a player view model and a user storage
 * object, pushing LiveData values into the views and wiring click handlers. Setters and LiveData
 * change callbacks only set bits in a shared dirty-flag word under the instance lock and request a
 * rebind. executeBindings later snapshots and clears that word, re-reads only the sources whose
 * bits are set, and applies the results to the views. Each LiveData source has a fixed slot from 0
 * to 3, used both when registering its observer and when dispatching in onFieldChange. Seven
 * nested listener classes forward clicks to the view model and then report them to a click
 * tracker.
 */
package com.bm.android.module.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.BR;
import com.bm.android.module.courses.R;

/**
 * Views with their own field in the superclass are passed to super; the five private mboundView
 * fields hold the other views that this class writes to.
 */
public class ActivityAdvancedCoursePlayerBindingImpl extends ActivityAdvancedCoursePlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 13 through 23 of the 24-entry bindings array. The
        // constructor casts each slot to a fixed view type, so the slot numbers here and there
        // must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 13);
        sViewsWithIds.put(R.id.tv_sub_title, 14);
        sViewsWithIds.put(R.id.shadow_top, 15);
        sViewsWithIds.put(R.id.shadow_bottom, 16);
        sViewsWithIds.put(R.id.finger_control, 17);
        sViewsWithIds.put(R.id.ll_video_drag, 18);
        sViewsWithIds.put(R.id.iv_video_drag, 19);
        sViewsWithIds.put(R.id.tv_video_drag, 20);
        sViewsWithIds.put(R.id.control_layout, 21);
        sViewsWithIds.put(R.id.iv_like, 22);
        sViewsWithIds.put(R.id.title_layout, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the time string from the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the course title.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows the timeStr value.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Gets the onBack click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // cached click listeners
    private OnClickListenerImpl mViewModelPlayOrPauseAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnRefreshAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelLikeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelPlayNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelPlayPreviousAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelSwitchOrientationAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 progress, 0x2 timeStr, 0x4 error, 0x8 courseDetail, 0x10 userStorage, 0x20
     * viewModel, 0x40 full invalidation. The constructor's call to invalidateAll replaces the
     * all-ones start value with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAdvancedCoursePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array and must be greater than the highest slot used,
        // which is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAdvancedCoursePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. It matches the cases 0 to 3 in onFieldChange and
        // the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.bm.android.thermometer.sys.widgets.imageview.ClickImageView) bindings[6]
            , (com.bm.android.thermometer.sys.widgets.imageview.ClickImageView) bindings[5]
            , (com.bm.android.thermometer.sys.widgets.imageview.ClickImageView) bindings[7]
            , (com.bm.android.thermometer.sys.widgets.imageview.ClickImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[17]
            , (com.bm.android.thermometer.sys.widgets.imageview.ClickImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (com.bm.android.module.courses.widget.StrokeTextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (com.bm.android.module.courses.widget.VideoProgressBar) bindings[2]
            , (android.widget.VideoView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these views, so the views keep no
        // binding tags.
        this.btnNext.setTag(null);
        this.btnPlay.setTag(null);
        this.btnPrevious.setTag(null);
        this.btnSwitch.setTag(null);
        this.errorLayout.setTag(null);
        this.ivVideoThumb.setTag(null);
        this.likeLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.videoProgressBar.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, because no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. Every mask that executeBindings tests
                // contains 0x40, so a full invalidation re-runs every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one still unhandled from a setter, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.userStorage == variableId) {
            setUserStorage((com.bm.android.thermometer.basic.user.UserStorage) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserStorage(@Nullable com.bm.android.thermometer.basic.user.UserStorage UserStorage) {
        // The field is assigned before the bit is set, so the rebind reads the new object. Bit
        // 0x10 only reaches the 0x50 block, so only the progress bar's enabled state is refreshed.
        this.mUserStorage = UserStorage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userStorage);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel ViewModel) {
        // Bit 0x20 is in the masks 0x6f, 0x61, 0x62, 0x64, 0x68 and 0x60. A new view model
        // therefore re-fetches and re-registers all four LiveData sources and rebinds all seven
        // click listeners, but it leaves the userStorage block alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each case sets the bit
        // for its source. An unknown slot returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCourseDetail((androidx.lifecycle.LiveData<com.bm.android.module.courses.lesson.CourseDetailExtend>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Float> ViewModelProgress, int fieldId) {
        // Any other fieldId returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeStr(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseDetail(androidx.lifecycle.LiveData<com.bm.android.module.courses.lesson.CourseDetailExtend> ViewModelCourseDetail, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being bound sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.basic.user.UserStorage userStorage = mUserStorage;
        float progressGetValue = 0.0f;
        java.lang.String timeStrGetValue = null;
        java.lang.String courseDetailCourseDetailTitle = null;
        boolean errorGetValue = false;
        int viewModelErrorViewINVISIBLEViewVISIBLE = 0;
        int viewModelErrorViewVISIBLEViewGONE = 0;
        boolean userStorageIsPrime = false;
        androidx.lifecycle.LiveData<com.bm.android.module.courses.lesson.CourseDetailExtend> viewModelCourseDetail = null;
        cn.belvatix.be.model.CourseDetail courseDetailCourseDetail = null;
        com.bm.android.module.courses.lesson.CourseDetailExtend courseDetailGetValue = null;
        com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelError = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelProgress = null;
        java.lang.Boolean errorGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeStr = null;
        android.view.View.OnClickListener viewModelLikeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnRefreshAndroidViewViewOnClickListener = null;
        java.lang.Float progressGetValue1 = null;
        android.view.View.OnClickListener viewModelPlayOrPauseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSwitchOrientationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelPlayNextAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelPlayPreviousAndroidViewViewOnClickListener = null;

        // Example: after a progress change, dirtyFlags is 0x1. 0x1 & 0x50 is 0, so isPrime is not
        // read. 0x1 & 0x6f and 0x1 & 0x61 are nonzero, so only progress is re-read and only the
        // progress bar is updated.
        if ((dirtyFlags & 0x50L) != 0) {
            // With a null userStorage, isPrime stays false and the progress bar ends up disabled.
            if(userStorage != null) {
                // read userStorage.isPrime()
                userStorageIsPrime = userStorage.isPrime();
            }
        }
        // The outer gate covers every bit that any view model read depends on, so a
        // userStorage-only change skips all of them.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                // Registers the observer in slot 0 on the current LiveData. When the view model is
                // null this passes null, which drops any earlier observer in that slot.
                updateLiveDataRegistration(0, viewModelProgress);


                // safeUnbox turns a null Float into 0.0f, so a missing or empty LiveData shows as
                // zero progress.
                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    progressGetValue1 = viewModelProgress.getValue();
                }


                    // read safeUnbox(viewModel.progress.getValue())
                    progressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(progressGetValue1);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeStr
                        viewModelTimeStr = viewModel.getTimeStr();
                    }
                // Slot 1. A null view model or an empty value leaves timeStrGetValue null for the
                // text view.
                updateLiveDataRegistration(1, viewModelTimeStr);


                if (viewModelTimeStr != null) {
                    // read viewModel.timeStr.getValue()
                    timeStrGetValue = viewModelTimeStr.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                // Slot 2. safeUnbox below turns a null Boolean into false, which is treated as
                // having no error.
                updateLiveDataRegistration(2, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    errorGetValue1 = viewModelError.getValue();
                }


                    // read safeUnbox(viewModel.error.getValue())
                    errorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(errorGetValue1);
                // Records in the local flag copy which way the error test went: 0x100 and 0x400
                // when true, 0x80 and 0x200 when false.
                if((dirtyFlags & 0x64L) != 0) {
                    // Example: when error is true, the error layout becomes VISIBLE and the
                    // thumbnail INVISIBLE, so the thumbnail keeps its layout space. When error is
                    // false or null, the error layout becomes GONE and the thumbnail VISIBLE.
                    if(errorGetValue) {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.error.getValue()) ? View.VISIBLE : View.GONE
                    viewModelErrorViewVISIBLEViewGONE = ((errorGetValue) ? (View.VISIBLE) : (View.GONE));


                    // read safeUnbox(viewModel.error.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelErrorViewINVISIBLEViewVISIBLE = ((errorGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // Slot 3. The title comes from a chain of three reads: the LiveData value, then its
            // course detail, then the title. If any link is null, the title stays null.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.courseDetail
                        viewModelCourseDetail = viewModel.getCourseDetail();
                    }
                updateLiveDataRegistration(3, viewModelCourseDetail);


                if (viewModelCourseDetail != null) {
                    // read viewModel.courseDetail.getValue()
                    courseDetailGetValue = viewModelCourseDetail.getValue();
                }


                if (courseDetailGetValue != null) {
                    // read viewModel.courseDetail.getValue().getCourseDetail()
                    courseDetailCourseDetail = courseDetailGetValue.getCourseDetail();
                }


                if (courseDetailCourseDetail != null) {
                    // read viewModel.courseDetail.getValue().getCourseDetail().getTitle()
                    courseDetailCourseDetailTitle = courseDetailCourseDetail.getTitle();
                }
            }
            // Runs only when the view model changed or on a full invalidation. If the view model
            // is null, all seven listener locals stay null.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::playOrPause
                        viewModelPlayOrPauseAndroidViewViewOnClickListener = (((mViewModelPlayOrPauseAndroidViewViewOnClickListener == null) ? (mViewModelPlayOrPauseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelPlayOrPauseAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onRefresh
                        viewModelOnRefreshAndroidViewViewOnClickListener = (((mViewModelOnRefreshAndroidViewViewOnClickListener == null) ? (mViewModelOnRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnRefreshAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::like
                        viewModelLikeAndroidViewViewOnClickListener = (((mViewModelLikeAndroidViewViewOnClickListener == null) ? (mViewModelLikeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelLikeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::playNext
                        viewModelPlayNextAndroidViewViewOnClickListener = (((mViewModelPlayNextAndroidViewViewOnClickListener == null) ? (mViewModelPlayNextAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelPlayNextAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onBack
                        viewModelOnBackAndroidViewViewOnClickListener = (((mViewModelOnBackAndroidViewViewOnClickListener == null) ? (mViewModelOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnBackAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::playPrevious
                        viewModelPlayPreviousAndroidViewViewOnClickListener = (((mViewModelPlayPreviousAndroidViewViewOnClickListener == null) ? (mViewModelPlayPreviousAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelPlayPreviousAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::switchOrientation
                        viewModelSwitchOrientationAndroidViewViewOnClickListener = (((mViewModelSwitchOrientationAndroidViewViewOnClickListener == null) ? (mViewModelSwitchOrientationAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelSwitchOrientationAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // The apply steps reuse the same masks as the reads, so a value left at its default above
        // is never written to a view.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timeStrGetValue);
        }
        // When the view model is null, each call here passes null and removes the previous click
        // handler.
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnNext.setOnClickListener(viewModelPlayNextAndroidViewViewOnClickListener);
            this.btnPlay.setOnClickListener(viewModelPlayOrPauseAndroidViewViewOnClickListener);
            this.btnPrevious.setOnClickListener(viewModelPlayPreviousAndroidViewViewOnClickListener);
            this.btnSwitch.setOnClickListener(viewModelSwitchOrientationAndroidViewViewOnClickListener);
            this.likeLayout.setOnClickListener(viewModelLikeAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(viewModelOnRefreshAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener);
        }
        // Both visibilities come from the same error value and are always written together.
        if ((dirtyFlags & 0x64L) != 0) {

            this.errorLayout.setVisibility(viewModelErrorViewVISIBLEViewGONE);
            this.ivVideoThumb.setVisibility(viewModelErrorViewINVISIBLEViewVISIBLE);
        }
        // progressGetValue is 0.0f when the LiveData or its value is null.
        if ((dirtyFlags & 0x61L) != 0) {

            this.videoProgressBar.setProgress(progressGetValue);
        }
        // Writes the title from the courseDetail chain, which may be null.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, courseDetailCourseDetailTitle);
        }
        // Enables the progress bar only for a prime user; a null userStorage leaves it disabled.
        if ((dirtyFlags & 0x50L) != 0) {

            this.videoProgressBar.setEnabled(userStorageIsPrime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives the click. It is replaced on every rebind in which the view
         * model is non-null.
         */
        private com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel value;
        /**
         * Returns itself only for a non-null view model. A null argument yields null, so no
         * listener is installed.
         */
        public OnClickListenerImpl setValue(com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards to the view model first, then reports the click to the tracking helper.
            // Installed on btnPlay.
            this.value.playOrPause(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onRefresh. Installed on mboundView12.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel value;
        public OnClickListenerImpl1 setValue(com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onRefresh(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to like. Installed on likeLayout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel value;
        public OnClickListenerImpl2 setValue(com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.like(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to playNext. Installed on btnNext.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel value;
        public OnClickListenerImpl3 setValue(com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.playNext(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onBack. Installed on mboundView9.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel value;
        public OnClickListenerImpl4 setValue(com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onBack(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to playPrevious. Installed on btnPrevious.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel value;
        public OnClickListenerImpl5 setValue(com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.playPrevious(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to switchOrientation. Installed on btnSwitch.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel value;
        public OnClickListenerImpl6 setValue(com.bm.android.module.courses.player.AdvancedCoursePlayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.switchOrientation(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
