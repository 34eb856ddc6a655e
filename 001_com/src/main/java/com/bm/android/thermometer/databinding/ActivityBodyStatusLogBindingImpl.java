/*
 * Binds the body-status log screen's views to a BodyStatusLogViewModel. The title bar shows the
 * view model's selectedDate LiveData, its right icon calls gotoSetting, and the tab view receives
 * the view model's tab listener. Changes arrive through setViewModel or the observed LiveData;
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits and updates only the views whose bits are set. The click listener object is kept in a
 * field and reused across rebinds, pointed at the current view model.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class ActivityBodyStatusLogBindingImpl extends ActivityBodyStatusLogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expressions to fixed slots 3 to 6 of the
        // bindings array. Slots 0 to 2 are taken by the root, the title bar and the tab view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendar_week, 3);
        sViewsWithIds.put(R.id.day_select_view, 4);
        sViewsWithIds.put(R.id.view_pager2, 5);
        sViewsWithIds.put(R.id.lh_guide, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached listener, created on the first bind that has a view model and re-pointed by setValue
     * on later binds instead of being rebuilt.
     */
    @Nullable
    private OnClickListenerImpl mViewModelGotoSettingAndroidViewViewOnClickListener;

    // General
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedDate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public ActivityBodyStatusLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: index 0 is the root layout, 1 and 2 are the title
        // bar and tab view, and 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBodyStatusLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only selectedDate, registered as field 0,
        // is watched.
        super(bindingComponent, root, 1
            , (com.bm.android.thermometer.widgets.CalendarWeekView) bindings[3]
            , (com.bm.android.thermometer.module.bodylog.widget.calendar.CalendarWeekViewPager) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTabView) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tabView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Starts with every binding pending so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, which also overwrites the initial -1. 0x4 alone falls
                // inside both the 0x7 and 0x6 masks in executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as changed and hits both the 0x7 and 0x6 masks, so
            // the title, tab listener and click listener are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selectedDate LiveData registered in executeBindings.
                return onChangeViewModelSelectedDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedDate, int fieldId) {
        // Only fieldId 0, the LiveData's value, marks selectedDate dirty. Returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes arriving during this pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedDateGetValue = null;
        com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedDate = null;
        OnClickListenerImpl viewModelGotoSettingAndroidViewViewOnClickListener = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> viewModelTabListener = null;

        // Example: a selectedDate change sets only 0x1, which passes this 0x7 check but not the
        // 0x6 checks below, so only the title is updated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedDate
                    viewModelSelectedDate = viewModel.getSelectedDate();
                }
                // Observes the current selectedDate as local field 0; with a null view model it
                // passes null, which drops any earlier registration.
                updateLiveDataRegistration(0, viewModelSelectedDate);


                if (viewModelSelectedDate != null) {
                    // read viewModel.selectedDate.getValue()
                    viewModelSelectedDateGetValue = viewModelSelectedDate.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves both listeners null, so the setters below clear them.
                if (viewModel != null) {
                    // read viewModel::gotoSetting
                    viewModelGotoSettingAndroidViewViewOnClickListener = (((mViewModelGotoSettingAndroidViewViewOnClickListener == null) ? (mViewModelGotoSettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGotoSettingAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.tabListener
                    viewModelTabListener = viewModel.getTabListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tabView.setListener(viewModelTabListener);
            this.titleBar.setOnRightIconClickListener(viewModelGotoSettingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or LiveData value passes null as the title.
            this.titleBar.setTitle(viewModelSelectedDateGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the title bar gets no listener instead of one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls gotoSetting on the view model captured by the last setValue, then reports the
            // click to the analytics auto-track helper.
            this.value.gotoSetting(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
