/*
 * Concrete binding for the advanced-courses screen: it takes the views out of the inflated tree by
 * slot index, watches five LiveData values of AdvancedCourseViewModel and pushes their current
 * values into those views. Each change sets a bit in mDirtyFlags, which is guarded by this
 * object's lock. requestRebind then schedules executeBindings, which takes and clears the flags
 * and reruns only the groups whose bits are set. Bits 0x1 through 0x10 stand for the error, click,
 * course, refreshing and noNetwork LiveData, 0x20 for a new model, and 0x40 for invalidateAll. Two
 * listener classes forward clicks to the model and report them to the analytics helper.
 */
package com.bm.android.module.courses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.module.courses.BR;
import com.bm.android.module.courses.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityAdvancedCoursesBindingImpl extends ActivityAdvancedCoursesBinding {

    /**
     * No included layouts are used. sViewsWithIds maps ids of views that no expression touches to
     * slots 15 to 26 of the bindings array. Slots 0 to 14 are found through their view tags
     * instead, and the constructor clears those tags with setTag(null).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.lay_header, 16);
        sViewsWithIds.put(R.id.img_layout, 17);
        sViewsWithIds.put(R.id.iv_bg, 18);
        sViewsWithIds.put(R.id.iv_hot, 19);
        sViewsWithIds.put(R.id.iv_logo, 20);
        sViewsWithIds.put(R.id.iv_right_arrow, 21);
        sViewsWithIds.put(R.id.toolbar_courses, 22);
        sViewsWithIds.put(R.id.rl_course_title, 23);
        sViewsWithIds.put(R.id.status_bar_bg, 24);
        sViewsWithIds.put(R.id.title_bar_line, 25);
        sViewsWithIds.put(R.id.no_network, 26);
    }
    /**
     * The five private views below are read or written by expressions but have no public field in
     * the base class, so only this class keeps them.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView errorView;
    @NonNull
    private final com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton backButton;
    @NonNull
    private final android.widget.TextView doctorNameText;
    @NonNull
    private final android.widget.TextView doctorDescriptionText;
    /**
     * Listener objects are created lazily and then reused on every pass; each pass only rebinds
     * them to the current model.
     */
    private OnClickListenerImpl mViewmodelBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelGotoDoctorIntroAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x40 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdvancedCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 27-entry array, one entry for each slot
        // index from 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAdvancedCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots. It matches cases 0 to 4 in onFieldChange
        // and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.bm.android.module.courses.widget.DoctorAvatorView) bindings[4]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView) bindings[26]
            , (com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // Removes the lookup tags once the views are mapped, so the views no longer carry them.
        this.doctorNameLayout.setTag(null);
        this.ivAvator.setTag(null);
        this.ivBack.setTag(null);
        this.ivCover.setTag(null);
        this.llNoNetwork.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorView = (com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView) bindings[10];
        this.errorView.setTag(null);
        this.backButton = (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[14];
        this.backButton.setTag(null);
        this.doctorNameText = (android.widget.TextView) bindings[6];
        this.doctorNameText.setTag(null);
        this.doctorDescriptionText = (android.widget.TextView) bindings[7];
        this.doctorDescriptionText.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvNumberOfUserStudying.setTag(null);
        this.tvPregnancyManual.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Schedules the first full pass; without it nothing would be written to the views until
        // some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask in executeBindings includes 0x40, so this single bit makes
                // every group recompute and every view get written.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the 0x40 left by the constructor
            // before the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewmodel is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.bm.android.module.courses.advanced.AdvancedCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.bm.android.module.courses.advanced.AdvancedCourseViewModel Viewmodel) {
        // Bit 0x20 is also in every group mask, so a new model, or null, makes every LiveData be
        // looked up again and re-registered. It also makes every view be rewritten.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its bindable viewmodel property changed.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration. A true result means
        // a bit was set and the base class should request a rebind; ids outside 0 to 4 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelClick((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelCourse((androidx.lifecycle.LiveData<cn.belvatix.be.model.Course>) object, fieldId);
            case 3 :
                return onChangeViewmodelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelNoNetwork((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so this sets 0x1 and the next pass recomputes only
     * errorView's visibility, the group masked by 0x61.
     */
    private boolean onChangeViewmodelError(androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so that the next pass rebuilds the studying-count text shown in
     * tvNumberOfUserStudying.
     */
    private boolean onChangeViewmodelClick(androidx.lifecycle.LiveData<java.lang.Integer> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, so that the next pass rereads all four course fields and reloads the cover image.
     */
    private boolean onChangeViewmodelCourse(androidx.lifecycle.LiveData<cn.belvatix.be.model.Course> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, so that the next pass pushes a new refresh state into swipeRefreshLayout.
     */
    private boolean onChangeViewmodelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, so that the next pass recomputes the visibility of llNoNetwork.
     */
    private boolean onChangeViewmodelNoNetwork(androidx.lifecycle.LiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during the pass then
        // sets fresh bits and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model or a LiveData is null: text and
        // listeners become null, the refresh state becomes false and the visibility groups become
        // GONE.
        java.lang.Boolean viewmodelErrorGetValue = null;
        android.view.View.OnClickListener viewmodelGotoDoctorIntroAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelError = null;
        java.lang.String viewmodelCourseDoctorDescription = null;
        boolean viewmodelRefreshingGetValue = false;
        java.lang.Boolean viewmodelNoNetworkGetValue = null;
        java.lang.String viewmodelCourseCoverImage = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelClick = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelRefreshing = null;
        cn.belvatix.be.model.Course viewmodelCourseGetValue = null;
        com.bm.android.module.courses.advanced.AdvancedCourseViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelNoNetwork = null;
        int viewmodelNoNetworkViewVISIBLEViewGONE = 0;
        int viewmodelErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<cn.belvatix.be.model.Course> viewmodelCourse = null;
        java.lang.String viewmodelClickJavaLangString = null;
        java.lang.String viewmodelCourseDoctorName = null;
        boolean viewmodelNoNetworkGetValueJavaLangObjectNull = false;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener viewmodelOnRefreshListener = null;
        android.view.View.OnClickListener viewmodelBackClickAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelCourseTitle = null;
        com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView.OnLoadMoreListener viewmodelOnLoadMoreListener = null;
        java.lang.Integer viewmodelClickGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewmodelOnErrorRefreshListener = null;

        // 0x7f covers every bit from 0x1 to 0x40, so with no bits set the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.error
                        viewmodelError = viewmodel.getError();
                    }
                    // Swaps the observer in slot 0 to the current error LiveData, or drops it when
                    // that is null. Later changes to the new LiveData then reach
                    // onChangeViewmodelError.
                    updateLiveDataRegistration(0, viewmodelError);


                    if (viewmodelError != null) {
                        // read viewmodel.error.getValue()
                        viewmodelErrorGetValue = viewmodelError.getValue();
                    }


                    // read safeUnbox(viewmodel.error.getValue())
                    viewmodelErrorViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorGetValue))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.click
                        viewmodelClick = viewmodel.getClick();
                    }
                    updateLiveDataRegistration(1, viewmodelClick);


                    if (viewmodelClick != null) {
                        // read viewmodel.click.getValue()
                        viewmodelClickGetValue = viewmodelClick.getValue();
                    }

                    if((dirtyFlags & 0x62L) != 0) {
                        // read String.format(@string/optimized_me_studying_people, viewmodel.click.getValue())
                        viewmodelClickJavaLangString = java.lang.String.format(tvNumberOfUserStudying.getResources().getString(R.string.optimized_me_studying_people), viewmodelClickGetValue);
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.course
                        viewmodelCourse = viewmodel.getCourse();
                    }
                    updateLiveDataRegistration(2, viewmodelCourse);


                    if (viewmodelCourse != null) {
                        // read viewmodel.course.getValue()
                        viewmodelCourseGetValue = viewmodelCourse.getValue();
                    }


                    // With no course value all four strings stay null. The text views are then set
                    // to null and loadUrl receives a null address.
                    if (viewmodelCourseGetValue != null) {
                        // read viewmodel.course.getValue().doctorDescription
                        viewmodelCourseDoctorDescription = viewmodelCourseGetValue.getDoctorDescription();
                        // read viewmodel.course.getValue().coverImage
                        viewmodelCourseCoverImage = viewmodelCourseGetValue.getCoverImage();
                        // read viewmodel.course.getValue().title
                        viewmodelCourseTitle = viewmodelCourseGetValue.getTitle();
                        // read viewmodel.course.getValue().doctorName
                        viewmodelCourseDoctorName = viewmodelCourseGetValue.getDoctorName();
                    }
            }
        // Listeners depend only on the model object, so they are rebuilt when the model is
        // replaced or everything is invalidated, never on a LiveData change.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel::backClick
                    viewmodelBackClickAndroidViewViewOnClickListener = (((mViewmodelBackClickAndroidViewViewOnClickListener == null) ? (mViewmodelBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelBackClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.gotoDoctorIntro
                    viewmodelGotoDoctorIntroAndroidViewViewOnClickListener = (((mViewmodelGotoDoctorIntroAndroidViewViewOnClickListener == null) ? (mViewmodelGotoDoctorIntroAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelGotoDoctorIntroAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.onRefreshListener
                    viewmodelOnRefreshListener = viewmodel.getOnRefreshListener();
                    // read viewmodel.onErrorRefreshListener
                    viewmodelOnErrorRefreshListener = viewmodel.getOnErrorRefreshListener();
                    // read viewmodel.onLoadMoreListener
                    viewmodelOnLoadMoreListener = viewmodel.getOnLoadMoreListener();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.refreshing
                        viewmodelRefreshing = viewmodel.getRefreshing();
                    }
                    updateLiveDataRegistration(3, viewmodelRefreshing);


                    if (viewmodelRefreshing != null) {
                        // read safeUnbox(viewmodel.refreshing.getValue())
                        viewmodelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRefreshing.getValue());
                    }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.noNetwork
                        viewmodelNoNetwork = viewmodel.getNoNetwork();
                    }
                    updateLiveDataRegistration(4, viewmodelNoNetwork);


                    if (viewmodelNoNetwork != null) {
                        // read viewmodel.noNetwork.getValue()
                        viewmodelNoNetworkGetValue = viewmodelNoNetwork.getValue();
                    }


                    // read safeUnbox(viewmodel.noNetwork.getValue())
                    viewmodelNoNetworkGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNoNetworkGetValue);
                    // read safeUnbox(viewmodel.noNetwork.getValue()) ? View.VISIBLE : View.GONE
                    viewmodelNoNetworkViewVISIBLEViewGONE = ((viewmodelNoNetworkGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // When the model is null, each listener passed below is null, so the click, refresh and
        // load-more handlers are removed from these views.
        if ((dirtyFlags & 0x60L) != 0) {

            this.doctorNameLayout.setOnClickListener(viewmodelGotoDoctorIntroAndroidViewViewOnClickListener);
            this.ivAvator.setOnClickListener(viewmodelGotoDoctorIntroAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(viewmodelBackClickAndroidViewViewOnClickListener);
            this.errorView.setOnRefreshListener(viewmodelOnErrorRefreshListener);
            this.backButton.setOnClickListener(viewmodelBackClickAndroidViewViewOnClickListener);
            this.doctorDescriptionText.setOnClickListener(viewmodelGotoDoctorIntroAndroidViewViewOnClickListener);
            // The load-more and pull-to-refresh listeners go through CourseAdapterKt helpers
            // instead of a plain setter call on the view.
            com.bm.android.module.courses.CourseAdapterKt.setOnLoadMoreListener(this.recyclerView, viewmodelOnLoadMoreListener);
            com.bm.android.module.courses.CourseAdapterKt.setOnRefreshListener(this.swipeRefreshLayout, viewmodelOnRefreshListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.bm.android.module.courses.CourseAdapterKt.loadUrl(this.ivCover, viewmodelCourseCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameText, viewmodelCourseDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorDescriptionText, viewmodelCourseDoctorDescription);
            // The course title is shown in two places, tvPregnancyManual and tvTitle, so both are
            // written from the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPregnancyManual, viewmodelCourseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelCourseTitle);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.llNoNetwork.setVisibility(viewmodelNoNetworkViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.errorView.setVisibility(viewmodelErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // CourseAdapterKt applies the unboxed refreshing flag to swipeRefreshLayout.
            com.bm.android.module.courses.CourseAdapterKt.setRefreshState(this.swipeRefreshLayout, viewmodelRefreshingGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Writes the formatted studying count built earlier in the 0x62 group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfUserStudying, viewmodelClickJavaLangString);
        }
    }
    /**
     * Handles the back views. It first calls the model's backClick and then reports the click to
     * the analytics helper, so if backClick throws, no tracking happens.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.module.courses.advanced.AdvancedCourseViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.module.courses.advanced.AdvancedCourseViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all instead
            // of one that has no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern for gotoDoctorIntro. It is shared by doctorNameLayout, ivAvator and
     * doctorDescriptionText, so a click on any of them runs the same model call.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.module.courses.advanced.AdvancedCourseViewModel value;
        public OnClickListenerImpl1 setValue(com.bm.android.module.courses.advanced.AdvancedCourseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoDoctorIntro(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
