/*
 * Keeps the user center screen's views in step with a UserCenterViewModel. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits and redoes only the parts the bits cover. Two LiveData slots are observed, and the
 * two click listeners are reusable objects that hold the current view model. Flag updates are made
 * under the binding's own lock.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;

/**
 * Binds activity_user_story_center in the shape of ActivityTribeUserCenterBindingImpl: the view
 * model's noNetwork and empty drive the no-network and empty views, and the message and setting
 * icons call gotoMessageCenter and gotoSetting.
 */
public class ActivityUserStoryCenterBindingImpl extends ActivityUserStoryCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. These slot numbers must
        // match the bindings[] indexes the private constructor casts, so 23 slots cover the root
        // at 0 and the ids at 1 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.cl_main, 2);
        sViewsWithIds.put(R.id.collapsingtoolbarlayout, 3);
        sViewsWithIds.put(R.id.et_name, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_avatar_bg, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_diamond, 8);
        sViewsWithIds.put(R.id.iv_edit, 9);
        sViewsWithIds.put(R.id.iv_message, 10);
        sViewsWithIds.put(R.id.iv_setting, 11);
        sViewsWithIds.put(R.id.ll_empty, 12);
        sViewsWithIds.put(R.id.no_network, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.rl_avatar, 15);
        sViewsWithIds.put(R.id.rl_my, 16);
        sViewsWithIds.put(R.id.rl_name, 17);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 18);
        sViewsWithIds.put(R.id.title_bar, 19);
        sViewsWithIds.put(R.id.title_bar_line, 20);
        sViewsWithIds.put(R.id.tv_name, 21);
        sViewsWithIds.put(R.id.tv_page_title, 22);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelGotoMessageCenterAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelGotoSettingAndroidViewViewOnClickListener;

    public ActivityUserStoryCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityUserStoryCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 watches viewModel.noNetwork and slot 1 viewModel.empty.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.bm.android.module.userstory.widget.UserStoryMessageCenterView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.bm.android.module.userstory.widget.EmptyCenterView) bindings[12]
            , (com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView) bindings[13]
            , (com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding so the binding can be found from that view later.
        setRootTag(root);
        // Starts from the full-invalidate flag so the first executeBindings fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: bit 0x8 alone already passes all three masks in
                // executeBindings (0xd, 0xe, 0xc), so the other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; this stays true until that
            // pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; returning false for any other id tells the
        // caller it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.module.userstory.center.UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bm.android.module.userstory.center.UserCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes bit 0x4, so a new model makes it reread
            // noNetwork and empty and rebuild both listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either LiveData reports with BR._all and marks its own flag.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == BR._all) {
            synchronized(this) {
                    // Example: a change in empty (slot 1) sets 1 << 1 = 0x2, which only the 0xe
                    // mask catches, so just llEmpty is updated.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.module.userstory.center.UserCenterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoNetwork = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        OnClickListenerImpl viewModelGotoMessageCenterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelGotoSettingAndroidViewViewOnClickListener = null;

        // 0xd is noNetwork (0x1), viewModel (0x4) and full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.noNetwork
                viewModelNoNetwork = viewModel.getNoNetwork();
            }
            // Moves slot 0's observer onto the LiveData just read, so later noNetwork changes come
            // back through onFieldChange; with a null view model the slot gets null.
            updateLiveDataRegistration(0, viewModelNoNetwork);
            // safeUnbox turns a null LiveData or a null value into false, so having no value yet
            // means GONE; only true shows the no-network view.
            this.noNetwork.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(((viewModelNoNetwork != null) ? (viewModelNoNetwork.getValue()) : (null))) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.empty
                viewModelEmpty = viewModel.getEmpty();
            }
            // Same for slot 1: 0xe is empty (0x2), viewModel and full invalidate, and the empty
            // view shows only on true.
            updateLiveDataRegistration(1, viewModelEmpty);
            this.llEmpty.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(((viewModelEmpty != null) ? (viewModelEmpty.getValue()) : (null))) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xc is viewModel and full invalidate only, because the listeners depend on the view
        // model object and not on any LiveData value.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel::gotoMessageCenter
                viewModelGotoMessageCenterAndroidViewViewOnClickListener = (((mViewModelGotoMessageCenterAndroidViewViewOnClickListener == null) ? (mViewModelGotoMessageCenterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGotoMessageCenterAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::gotoSetting
                viewModelGotoSettingAndroidViewViewOnClickListener = (((mViewModelGotoSettingAndroidViewViewOnClickListener == null) ? (mViewModelGotoSettingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelGotoSettingAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // With a null view model both locals stay null, so the icons lose their click
            // listeners.
            this.ivMessage.setOnClickListener(viewModelGotoMessageCenterAndroidViewViewOnClickListener);
            this.ivSetting.setOnClickListener(viewModelGotoSettingAndroidViewViewOnClickListener);
        }
    }
        /**
         * Reusable click target: setValue swaps in the view model so one listener object serves
         * every rebind. It returns null for a null model, so the caller installs no listener.
         */
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private com.bm.android.module.userstory.center.UserCenterViewModel value;
            public OnClickListenerImpl setValue(com.bm.android.module.userstory.center.UserCenterViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) { 
                        // Hands the click to the view model first, then reports it to the Sensors
                        // Data auto-track helper.
                        value.gotoMessageCenter(arg0); 
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        }
        /**
         * Same shape for the setting icon, forwarding to gotoSetting.
         */
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private com.bm.android.module.userstory.center.UserCenterViewModel value;
            public OnClickListenerImpl1 setValue(com.bm.android.module.userstory.center.UserCenterViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) { 
                        value.gotoSetting(arg0); 
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noNetwork
        flag 1 (0x2L): viewModel.empty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
