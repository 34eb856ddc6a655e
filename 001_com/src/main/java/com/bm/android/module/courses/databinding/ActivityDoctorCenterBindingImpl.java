/*
 * Binds a DoctorCenterViewModel to the doctor center layout, where the only bindings are click
 * listeners. setViewModel sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings then wires three views: mboundView1 and mboundView3 forward to the view model's
 * back, and mboundView2 forwards to gotoIntroduction. No LiveData or observable fields are
 * watched, so once the view model is set the listeners change only when it is set again or
 * everything is invalidated.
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

public class ActivityDoctorCenterBindingImpl extends ActivityDoctorCenterBinding {


    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to binding-array slots 4–15; slots 0–3 hold the tagged bound views kept as
     * private fields below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 4);
        sViewsWithIds.put(R.id.status_bar_bg, 5);
        sViewsWithIds.put(R.id.iv_background, 6);
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.fl_avatar, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
        sViewsWithIds.put(R.id.rv_course, 13);
        sViewsWithIds.put(R.id.ll_no_network, 14);
        sViewsWithIds.put(R.id.no_network, 15);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Back button; it shares its listener with mboundView3.
     */
    @NonNull
    private final com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton mboundView1;
    /**
     * Tapping this area calls gotoIntroduction on the view model.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Second back button, wired to the same listener as mboundView1.
     */
    @NonNull
    private final com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton mboundView3;
    // variables
    private OnClickListenerImpl mViewModelGotoIntroductionAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first use and reused across rebinds.
     */
    private OnClickListenerImpl1 mViewModelBackAndroidViewViewOnClickListener;

    // state
    private long mDirtyFlags = -1L;

    /**
     * Maps all 16 slots from the root view, then delegates to the private constructor with the
     * filled array.
     */
    public ActivityDoctorCenterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityDoctorCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[8]
                , (com.bm.android.thermometer.sys.widgets.imageview.RoundImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView) bindings[15]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        // Keeps the root and the three click targets, which have no id, as private fields and
        // clears the binding tags mapBindings has already read.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later lookup for the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first pass sets the listeners, as null ones when no model
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings contains it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only the viewModel variable is known here; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.module.courses.doctor.DoctorCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.module.courses.doctor.DoctorCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 alone also matches the 0x3 mask, so a new model rewires all three listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a model set during this pass causes
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.module.courses.doctor.DoctorCenterViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGotoIntroductionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelBackAndroidViewViewOnClickListener = null;

        // Example: after setViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so both listeners are
        // refreshed; with a null model both stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.back(view)
                    viewModelBackAndroidViewViewOnClickListener = ((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel.gotoIntroduction(view)
                    viewModelGotoIntroductionAndroidViewViewOnClickListener = ((mViewModelGotoIntroductionAndroidViewViewOnClickListener == null) ? (mViewModelGotoIntroductionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGotoIntroductionAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes any earlier click handler from these views.
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelGotoIntroductionAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.module.courses.doctor.DoctorCenterViewModel value;
        /**
         * Returns null for a null model, so that case leaves the views without this listener.
         */
        public OnClickListenerImpl setValue(com.bm.android.module.courses.doctor.DoctorCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls gotoIntroduction, then passes the view to the SensorsData auto-track helper to
            // record the click.
            this.value.gotoIntroduction(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.module.courses.doctor.DoctorCenterViewModel value;
        /**
         * Returns null for a null model, so neither back button gets this listener in that case.
         */
        public OnClickListenerImpl1 setValue(com.bm.android.module.courses.doctor.DoctorCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls back, then records the click through the SensorsData auto-track helper.
            this.value.back(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
