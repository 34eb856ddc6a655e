/*
 * Implements the user-center binding by keeping a 64-bit mask of which inputs changed and
 * recomputing only the views those inputs affect. Setters and LiveData callbacks set bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings takes a snapshot of
 * the mask and clears it, then works in two stages. First it derives visibility values from
 * showBaseInfo, hasFollow and the view model's noNetwork and error LiveData, and builds click
 * listeners that call back into the view model. Then it writes those values to the views. Bit 0x40
 * is included in every update mask, so invalidateAll makes the next pass refresh every view.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;

public class ActivityTribeUserCenterBindingImpl extends ActivityTribeUserCenterBinding  {

    /**
     * The layout includes no sub-layouts, so no include table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 9 are taken by the
        // views that have bound expressions: root at 0, femometerCircle at 1 through noNetwork at
        // 9. So ids start at 10, and the array needs 46 entries (0 to 45).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 10);
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.collapsingtoolbarlayout, 12);
        sViewsWithIds.put(R.id.rl_my, 13);
        sViewsWithIds.put(R.id.rl_avatar, 14);
        sViewsWithIds.put(R.id.iv_avatar_bg, 15);
        sViewsWithIds.put(R.id.iv_avatar, 16);
        sViewsWithIds.put(R.id.iv_diamond, 17);
        sViewsWithIds.put(R.id.rl_name, 18);
        sViewsWithIds.put(R.id.et_name, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.iv_edit, 21);
        sViewsWithIds.put(R.id.fl_follow, 22);
        sViewsWithIds.put(R.id.iv_follow, 23);
        sViewsWithIds.put(R.id.tv_follow, 24);
        sViewsWithIds.put(R.id.iv_following, 25);
        sViewsWithIds.put(R.id.tv_following, 26);
        sViewsWithIds.put(R.id.ll_info, 27);
        sViewsWithIds.put(R.id.tv_followers_num, 28);
        sViewsWithIds.put(R.id.tv_follower, 29);
        sViewsWithIds.put(R.id.tv_likes_num, 30);
        sViewsWithIds.put(R.id.tv_likes, 31);
        sViewsWithIds.put(R.id.tv_posts_num, 32);
        sViewsWithIds.put(R.id.tv_posts, 33);
        sViewsWithIds.put(R.id.title_bar, 34);
        sViewsWithIds.put(R.id.iv_back, 35);
        sViewsWithIds.put(R.id.tv_page_title, 36);
        sViewsWithIds.put(R.id.title_bar_line, 37);
        sViewsWithIds.put(R.id.tab_layout, 38);
        sViewsWithIds.put(R.id.tab1, 39);
        sViewsWithIds.put(R.id.tab_view_posts, 40);
        sViewsWithIds.put(R.id.bottom_line1, 41);
        sViewsWithIds.put(R.id.tab2, 42);
        sViewsWithIds.put(R.id.tab_view_activity, 43);
        sViewsWithIds.put(R.id.bottom_line2, 44);
        sViewsWithIds.put(R.id.view_pager, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 8 has no public field; executeBindings only sets its visibility from the view model's
     * error LiveData.
     */
    @NonNull
    private final com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView mboundView8;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelGotoMessageCenterAndroidViewViewOnClickListener;
    /**
     * Both listener wrappers are created on first use and then reused; each pass only retargets
     * them at the current view model.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelGotoSettingAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root once and fills a 46-slot array, using sViewsWithIds for id
     * lookups and the layout's binding tags for slots 0 to 9.
     */
    public ActivityTribeUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityTribeUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observed LiveData slots: 0 for noNetwork and 1 for
        // error, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[44]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.EditText) bindings[19]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (com.bm.android.module.userstory.widget.UserStoryMessageCenterView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (androidx.viewpager2.widget.ViewPager2) bindings[45]
            );
        // Clears the tags mapBindings read to locate the bound views, now that each view is held
        // in a field.
        this.femometerCircle.setTag(null);
        this.ivFemometerV.setTag(null);
        this.ivMessage.setTag(null);
        this.ivSetting.setTag(null);
        this.llBaseInfo.setTag(null);
        this.llFollow.setTag(null);
        this.llFollowing.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView) bindings[8];
        this.mboundView8.setTag(null);
        this.noNetwork.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last, after every field is assigned, because the pass it schedules reads all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x40 alone is
                // enough because every update mask in executeBindings (0x44, 0x48, 0x60, 0x61,
                // 0x62, 0x63) includes it.
                mDirtyFlags = 0x40L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from a setter whose pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An unknown id returns false so the caller can tell the variable
        // does not belong to this layout. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.showBaseInfo == variableId) {
            setShowBaseInfo((Boolean) variable);
        }
        else if (BR.hasFollow == variableId) {
            setHasFollow((Boolean) variable);
        }
        else if (BR.isOfficial == variableId) {
            setIsOfficial((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.module.userstory.center.TribeUserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowBaseInfo(@Nullable Boolean ShowBaseInfo) {
        this.mShowBaseInfo = ShowBaseInfo;
        synchronized(this) {
            // Bit 0x4 only affects work under the 0x44 mask: the visibility of femometerCircle,
            // ivFemometerV and llBaseInfo.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the variable changed, separately from rebinding the
        // views.
        notifyPropertyChanged(BR.showBaseInfo);
        super.requestRebind();
    }
    public void setHasFollow(@Nullable Boolean HasFollow) {
        this.mHasFollow = HasFollow;
        synchronized(this) {
            // Bit 0x8 only affects the 0x48 mask, which toggles llFollow and llFollowing.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasFollow);
        super.requestRebind();
    }
    public void setIsOfficial(@Nullable Boolean IsOfficial) {
        this.mIsOfficial = IsOfficial;
    }
    public void setViewModel(@Nullable com.bm.android.module.userstory.center.TribeUserCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of masks 0x60, 0x61 and 0x62. A new view model therefore re-reads
            // both LiveData values, re-registers their observers and rebuilds both click
            // listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoNetwork((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoNetwork(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNoNetwork, int fieldId) {
        // Only BR._all marks the slot dirty (bit 0x1); any other fieldId is ignored and reported
        // as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 only affects the 0x62 mask, which sets the visibility of the slot-8
                    // error view.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the mask under the lock. A change that lands during the pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showBaseInfo = mShowBaseInfo;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError = null;
        java.lang.Boolean hasFollow = mHasFollow;
        int viewModelErrorViewVISIBLEViewGONE = 0;
        com.bm.android.module.userstory.center.TribeUserCenterViewModel viewModel = mViewModel;
        int showBaseInfoViewVISIBLEViewGONE = 0;
        int viewModelNoNetworkViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNoNetwork = null;
        int hasFollowViewVISIBLEViewGONE = 0;
        int hasFollowViewGONEViewVISIBLE = 0;
        boolean safeUnboxShowBaseInfo = false;
        boolean safeUnboxHasFollow = false;
        boolean notSafeUnboxHasFollow = false;
        boolean viewModelNoNetworkBooleanFalse = false;
        boolean viewModelErrorBooleanFalse = false;
        OnClickListenerImpl viewModelGotoMessageCenterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelGotoSettingAndroidViewViewOnClickListener = null;

        // Runs when showBaseInfo changed or on a full refresh. safeUnbox turns null into false, so
        // an unset showBaseInfo gives View.GONE.
        if ((dirtyFlags & 0x44L) != 0) {



                // read safeUnbox(showBaseInfo)
                safeUnboxShowBaseInfo = androidx.databinding.ViewDataBinding.safeUnbox(showBaseInfo);
            // Records the chosen branch in the high bits of the local copy only; mDirtyFlags is
            // not touched.
            if((dirtyFlags & 0x44L) != 0) {
                if(safeUnboxShowBaseInfo) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read safeUnbox(showBaseInfo) ? View.VISIBLE : View.GONE
                showBaseInfoViewVISIBLEViewGONE = ((safeUnboxShowBaseInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: hasFollow true unboxes to true, so llFollowing gets VISIBLE and llFollow gets
        // GONE. False or null gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x48L) != 0) {



                // read safeUnbox(hasFollow)
                safeUnboxHasFollow = androidx.databinding.ViewDataBinding.safeUnbox(hasFollow);
            if((dirtyFlags & 0x48L) != 0) {
                if(safeUnboxHasFollow) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read !safeUnbox(hasFollow)
                notSafeUnboxHasFollow = !safeUnboxHasFollow;
                // read safeUnbox(hasFollow) ? View.VISIBLE : View.GONE
                hasFollowViewVISIBLEViewGONE = ((safeUnboxHasFollow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x48L) != 0) {
                if(notSafeUnboxHasFollow) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read !safeUnbox(hasFollow) ? View.VISIBLE : View.GONE
                hasFollowViewGONEViewVISIBLE = ((notSafeUnboxHasFollow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x63 gathers every bit that depends on the view model. A null view model leaves both
        // LiveData references null; they unbox to false, which hides the error and no-network
        // views.
        if ((dirtyFlags & 0x63L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noNetwork
                        viewModelNoNetwork = viewModel.getNoNetwork();
                    }
                    // Re-registers slot 0 with the current LiveData, or with null, so a swapped
                    // view model keeps driving noNetwork. Changes are observed once a lifecycle
                    // owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelNoNetwork);


                    // read safeUnbox(viewModel.noNetwork.getValue())
                    viewModelNoNetworkBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelNoNetwork != null) ? (viewModelNoNetwork.getValue()) : (null)));
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelNoNetworkBooleanFalse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.noNetwork.getValue()) ? View.VISIBLE : View.GONE
                    viewModelNoNetworkViewVISIBLEViewGONE = ((viewModelNoNetworkBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null view model both listener locals stay null, which removes the
                    // click listeners when they are applied below.
                    if (viewModel != null) {
                        // read viewModel::gotoMessageCenter
                        viewModelGotoMessageCenterAndroidViewViewOnClickListener = (((mViewModelGotoMessageCenterAndroidViewViewOnClickListener == null) ? (mViewModelGotoMessageCenterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGotoMessageCenterAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::gotoSetting
                        viewModelGotoSettingAndroidViewViewOnClickListener = (((mViewModelGotoSettingAndroidViewViewOnClickListener == null) ? (mViewModelGotoSettingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelGotoSettingAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    // Same registration as slot 0, for the error LiveData in slot 1.
                    updateLiveDataRegistration(1, viewModelError);


                    // read safeUnbox(viewModel.error.getValue())
                    viewModelErrorBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelError != null) ? (viewModelError.getValue()) : (null)));
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelErrorBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewModel.error.getValue()) ? View.VISIBLE : View.GONE
                    viewModelErrorViewVISIBLEViewGONE = ((viewModelErrorBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only in this second stage, each behind the same mask used to compute
        // its value, so views whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x44L) != 0) {

            this.femometerCircle.setVisibility(showBaseInfoViewVISIBLEViewGONE);
            this.ivFemometerV.setVisibility(showBaseInfoViewVISIBLEViewGONE);
            this.llBaseInfo.setVisibility(showBaseInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both listeners come from the same view model, so message-center and setting clicks
            // always target the same instance.
            this.ivMessage.setOnClickListener(viewModelGotoMessageCenterAndroidViewViewOnClickListener);
            this.ivSetting.setOnClickListener(viewModelGotoSettingAndroidViewViewOnClickListener);
        }
        if((dirtyFlags & 0x48L) != 0) {

            // Receives the inverted value, so llFollow is shown exactly when llFollowing is
            // hidden.
            this.llFollow.setVisibility(hasFollowViewGONEViewVISIBLE);
            this.llFollowing.setVisibility(hasFollowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The error view has no public field, so this line is its only update.
            this.mboundView8.setVisibility(viewModelErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.noNetwork.setVisibility(viewModelNoNetworkViewVISIBLEViewGONE);
        }
    }
        /**
         * Forwards a click to the stored view model's gotoMessageCenter and then reports the click
         * to the analytics auto-track helper.
         */
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private com.bm.android.module.userstory.center.TribeUserCenterViewModel value;
            public OnClickListenerImpl setValue(com.bm.android.module.userstory.center.TribeUserCenterViewModel value) {
                this.value = value;
                // Returns null for a null view model, so the caller ends up setting no listener
                // instead of one with nothing to call.
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) { 
                        value.gotoMessageCenter(arg0); 
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        }
        /**
         * Same pattern as OnClickListenerImpl, but forwards to gotoSetting.
         */
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private com.bm.android.module.userstory.center.TribeUserCenterViewModel value;
            public OnClickListenerImpl1 setValue(com.bm.android.module.userstory.center.TribeUserCenterViewModel value) {
                this.value = value;
                // The null return lets executeBindings clear the setting listener when no view
                // model is set.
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
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): showBaseInfo
        flag 3 (0x8L): hasFollow
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L), 8 (0x100L): safeUnbox(viewModel.error.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L), 10 (0x400L): !safeUnbox(hasFollow) ? View.VISIBLE : View.GONE
        flag 11 (0x800L), 12 (0x1000L): safeUnbox(viewModel.noNetwork.getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L), 14 (0x4000L): safeUnbox(hasFollow) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L), 16 (0x10000L): safeUnbox(showBaseInfo) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
