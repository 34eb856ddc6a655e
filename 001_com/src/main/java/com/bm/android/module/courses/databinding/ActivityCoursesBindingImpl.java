/*
 * Binds a CourseViewModel to the courses screen layout. The constructor maps the inflated views
 * into a 24-slot array, hands the named views to the ActivityCoursesBinding superclass and keeps
 * four other bound views itself. setViewmodel and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and LiveData observed in slots 0–4 set their own bits through onFieldChange.
 * executeBindings then takes and clears those bits under the lock, reads only the view-model
 * values whose bit groups are dirty, and pushes them to the views through TextViewBindingAdapter
 * and CourseAdapterKt helpers. Back clicks go through one reused OnClickListenerImpl that forwards
 * to the view model's backClick.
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

public class ActivityCoursesBindingImpl extends ActivityCoursesBinding {


    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding-array slots 12–23 for views that have an id but no bound
     * expression; slots 0–11 are filled from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.lay_header, 13);
        sViewsWithIds.put(R.id.img_layout, 14);
        sViewsWithIds.put(R.id.iv_bg, 15);
        sViewsWithIds.put(R.id.iv_hot, 16);
        sViewsWithIds.put(R.id.iv_avator, 17);
        sViewsWithIds.put(R.id.doctor_name_layout, 18);
        sViewsWithIds.put(R.id.toolbar_courses, 19);
        sViewsWithIds.put(R.id.rl_course_title, 20);
        sViewsWithIds.put(R.id.status_bar_bg, 21);
        sViewsWithIds.put(R.id.title_bar_line, 22);
        sViewsWithIds.put(R.id.no_network, 23);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Second back button; executeBindings gives it the same listener as ivBack.
     */
    @NonNull
    private final com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton mboundView11;
    /**
     * Shows the course author's name.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the course author's description.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private OnClickListenerImpl mViewmodelBackClickAndroidViewViewOnClickListener;

    // state
    private long mDirtyFlags = -1L;

    /**
     * Maps all 24 slots from the root view, then delegates to the private constructor with the
     * filled array.
     */
    public ActivityCoursesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * The 5 passed to super is the number of LiveData observation slots, matching cases 0–4 in
     * onFieldChange; each cast must agree with the view type found in that slot.
     */
    private ActivityCoursesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[14]
                , (com.bm.android.module.courses.widget.DoctorAvatorView) bindings[17]
                , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[8]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView) bindings[23]
                , (com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.view.View) bindings[21]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (android.view.View) bindings[22]
                , (androidx.appcompat.widget.Toolbar) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView) bindings[2]
                , (android.widget.TextView) bindings[9]
        );
        // mapBindings has already read these binding tags to fill the array; clearing them leaves
        // no binding tag on the views.
        this.ivBack.setTag(null);
        this.ivCover.setTag(null);
        this.llNoNetwork.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tvNumberOfUserStudying.setTag(null);
        this.tvPregnancyManual.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for the same
        // view finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-refresh bit; every section mask in executeBindings (0x61, 0x62,
            // 0x64, 0x60, 0x68, 0x70) contains it, so each section runs on the next pass.
            mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 start value before the constructor's invalidateAll,
            // means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewmodel variable is known here; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.bm.android.module.courses.lesson.CourseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.bm.android.module.courses.lesson.CourseViewModel Viewmodel) {
        // mViewmodel is the superclass field that executeBindings reads at the start of each pass.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // 0x20 alone dirties every section, since each mask contains it, so a new view model
            // re-reads all its LiveData and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding's own viewmodel property that it changed.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // click, 1 items, 2 course, 3 refreshing, 4 noNetwork. Returning true makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelClick((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeViewmodelItems((androidx.lifecycle.LiveData<java.util.List<com.bm.android.module.courses.lesson.CourseDetailExtend>>) object, fieldId);
            case 2:
                return onChangeViewmodelCourse((androidx.lifecycle.LiveData<cn.belvatix.be.model.Course>) object, fieldId);
            case 3:
                return onChangeViewmodelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewmodelNoNetwork((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelClick(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelClick, int fieldId) {
        // LiveData changes arrive with BR._all, and any other field id is ignored. Bit 0x1 matches
        // only the 0x61 masks, so just the studying-people text is recomputed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelItems(androidx.lifecycle.LiveData<java.util.List<com.bm.android.module.courses.lesson.CourseDetailExtend>> ViewmodelItems, int fieldId) {
        // Bit 0x2 matches only the 0x62 masks, so a new item list reaches setLessonItems without
        // touching other views.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelCourse(androidx.lifecycle.LiveData<cn.belvatix.be.model.Course> ViewmodelCourse, int fieldId) {
        // Bit 0x4 reruns the course section: the cover image, the author texts and the title
        // texts.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelRefreshing, int fieldId) {
        // Bit 0x8 reruns only the refresh-state section.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelNoNetwork(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelNoNetwork, int fieldId) {
        // Bit 0x10 reruns only the no-network visibility section.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so any change flagged while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelClickStudyingPeopleText = null;
        java.lang.String viewmodelCourseGetTitle = null;
        java.util.List<com.bm.android.module.courses.lesson.CourseDetailExtend> viewmodelItemsGetValue = null;
        java.lang.String viewmodelCourseGetCoverImage = null;
        // Read once into a local. With a null view model every derived value keeps its null, false
        // or 0 default: texts are set to null, listeners are removed, the refresh state is false
        // and the no-network layout is hidden.
        com.bm.android.module.courses.lesson.CourseViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCourseGetAuthorDescription = null;
        cn.belvatix.be.model.Course viewmodelCourseGetValue = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener viewmodelGetOnRefreshListener = null;
        java.lang.String viewmodelCourseGetAuthorName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelClick = null;
        androidx.lifecycle.LiveData<cn.belvatix.be.model.Course> viewmodelCourse = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelRefreshingGetValue = false;
        com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView.OnLoadMoreListener viewmodelGetOnLoadMoreListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelRefreshing = null;
        java.lang.Boolean viewmodelRefreshingGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelNoNetworkGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelNoNetworkGetValue = false;
        java.lang.Boolean viewmodelNoNetworkGetValue = null;
        java.lang.Integer viewmodelClickGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelNoNetwork = null;
        androidx.lifecycle.LiveData<java.util.List<com.bm.android.module.courses.lesson.CourseDetailExtend>> viewmodelItems = null;
        OnClickListenerImpl viewmodelBackClickAndroidViewViewOnClickListener = null;

        // 0x7f covers bits 0–6, every bit that can be set outside this method; if none is set, no
        // view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after only click changes, dirtyFlags is 0x1. 0x1 & 0x61 is nonzero, so this
            // section runs, while 0x1 masked with 0x62, 0x64, 0x60, 0x68 or 0x70 is zero.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.click
                    viewmodelClick = viewmodel.getClick();
                }
                // Points slot 0 at the current click LiveData and drops any earlier registration,
                // so later changes call back with localFieldId 0; passing null only clears the
                // slot.
                updateLiveDataRegistration(0, viewmodelClick);

                if (viewmodelClick != null) {
                    // read viewmodel.click.getValue()
                    viewmodelClickGetValue = viewmodelClick.getValue();
                }

                // Fills the studying-people string resource from the text view's resources with
                // the click value, passing the Integer as it is, even when null.
                viewmodelClickStudyingPeopleText = java.lang.String.format(this.tvNumberOfUserStudying.getResources().getString(R.string.optimized_me_studying_people), viewmodelClickGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.items
                    viewmodelItems = viewmodel.getItems();
                }
                // Slot 1 observes items, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewmodelItems);

                if (viewmodelItems != null) {
                    // read viewmodel.items.getValue()
                    viewmodelItemsGetValue = viewmodelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.course
                    viewmodelCourse = viewmodel.getCourse();
                }
                // Slot 2 observes course. The four Course fields below are read only when its
                // current value is non-null; otherwise they all stay null.
                updateLiveDataRegistration(2, viewmodelCourse);


                if (viewmodelCourse != null) {
                    // read viewmodel.course.getValue()
                    viewmodelCourseGetValue = viewmodelCourse.getValue();
                }


                if (viewmodelCourseGetValue != null) {
                    // read viewmodel.course.getValue().getAuthorName()
                    viewmodelCourseGetAuthorName = viewmodelCourseGetValue.getAuthorName();
                    // read viewmodel.course.getValue().getAuthorDescription()
                    viewmodelCourseGetAuthorDescription = viewmodelCourseGetValue.getAuthorDescription();
                    // read viewmodel.course.getValue().getCoverImage()
                    viewmodelCourseGetCoverImage = viewmodelCourseGetValue.getCoverImage();
                    // read viewmodel.course.getValue().getTitle()
                    viewmodelCourseGetTitle = viewmodelCourseGetValue.getTitle();
                }
            }
            // 0x60 holds only the view-model and full-refresh bits. These listeners come from the
            // view model itself, not from any LiveData, so LiveData changes never rebuild them.
            if ((dirtyFlags & 0x60L) != 0) {

                // The single OnClickListenerImpl is created on first use and then reused; setValue
                // points it at the current view model.
                if (viewmodel != null) {
                    // read viewmodel.backClick(view)
                    viewmodelBackClickAndroidViewViewOnClickListener = ((mViewmodelBackClickAndroidViewViewOnClickListener == null) ? (mViewmodelBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelBackClickAndroidViewViewOnClickListener).setValue(viewmodel);
                    // read viewmodel.getOnRefreshListener()
                    viewmodelGetOnRefreshListener = viewmodel.getOnRefreshListener();
                    // read viewmodel.getOnLoadMoreListener()
                    viewmodelGetOnLoadMoreListener = viewmodel.getOnLoadMoreListener();
                }
            }
            // Slot 3 observes refreshing.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.refreshing
                    viewmodelRefreshing = viewmodel.getRefreshing();
                }
                updateLiveDataRegistration(3, viewmodelRefreshing);

                if (viewmodelRefreshing != null) {
                    // read viewmodel.refreshing.getValue()
                    viewmodelRefreshingGetValue = viewmodelRefreshing.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing value means not
                // refreshing.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRefreshingGetValue);
            }
            // Slot 4 observes noNetwork.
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

                // A null value also becomes false, which later hides the no-network layout.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelNoNetworkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNoNetworkGetValue);

                // Records in the local copy which visibility branch applies: 0x100 when noNetwork
                // is true, 0x80 when it is false.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewmodelNoNetworkGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getNoNetwork().getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewmodelNoNetworkGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelNoNetworkGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Each write block repeats the mask of its read section, so a view is set only when its
        // inputs may have changed. ivBack and mboundView11 share the back listener, and a null
        // view model sets null listeners on both.
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivBack.setOnClickListener(viewmodelBackClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewmodelBackClickAndroidViewViewOnClickListener);
            // Load-more and refresh listeners are set through CourseAdapterKt binding helpers
            // rather than direct setters.
            com.bm.android.module.courses.CourseAdapterKt.setOnLoadMoreListener(this.recyclerView, viewmodelGetOnLoadMoreListener);
            com.bm.android.module.courses.CourseAdapterKt.setOnRefreshListener(this.swipeRefreshLayout, viewmodelGetOnRefreshListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // CourseAdapterKt.loadUrl receives the cover image string, which is null when there is
            // no course value.
            com.bm.android.module.courses.CourseAdapterKt.loadUrl(this.ivCover, viewmodelCourseGetCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelCourseGetAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelCourseGetAuthorDescription);
            // The same title goes to both tvPregnancyManual and tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPregnancyManual, viewmodelCourseGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelCourseGetTitle);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // VISIBLE when noNetwork is true, GONE otherwise, including when its value is null.
            this.llNoNetwork.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelNoNetworkGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Passes the current list, or null when items or its value is absent.
            com.bm.android.module.courses.CourseAdapterKt.setLessonItems(this.recyclerView, viewmodelItemsGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the unboxed refreshing value, so a null value yields false.
            com.bm.android.module.courses.CourseAdapterKt.setRefreshState(this.swipeRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewmodelRefreshingGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Writes the formatted studying-people text computed in the 0x61 read section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfUserStudying, viewmodelClickStudyingPeopleText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to; it is replaced on each pass that has bit 0x20
         * or 0x40 set.
         */
        private com.bm.android.module.courses.lesson.CourseViewModel value;
        /**
         * Returns null for a null view model, so executeBindings sets a null listener in that
         * case.
         */
        public OnClickListenerImpl setValue(com.bm.android.module.courses.lesson.CourseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls backClick first, then passes the view to the SensorsData auto-track helper to
            // record the click.
            this.value.backClick(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel.click
        flag 1 (0x2L): viewmodel.items
        flag 2 (0x4L): viewmodel.course
        flag 3 (0x8L): viewmodel.refreshing
        flag 4 (0x10L): viewmodel.noNetwork
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getNoNetwork().getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getNoNetwork().getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
