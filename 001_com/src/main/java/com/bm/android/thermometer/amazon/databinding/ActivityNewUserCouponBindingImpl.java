/*
 * Drives two visibility switches and two click handlers from a NewUserCouponViewModel.
 * setViewModel, and changes to the model's error LiveData, set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object lock. It reads error,
 * observes it as field 0, and shows either the error view or the content layout. The click
 * listeners are reused stub objects that call the model's jumpToShop or close and then report the
 * click to SensorsDataAutoTrackHelper.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.BR;
import com.bm.android.thermometer.amazon.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityNewUserCouponBindingImpl extends ActivityNewUserCouponBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the recycler is mapped by id. The constructor casts slots 0 to 4 from the same
        // array and clears their tags.
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    // listeners
    private OnClickListenerImpl mViewModelJumpToShopAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelCloseAndroidViewViewOnClickListener;

    public ActivityNewUserCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 content layout, 2 enter-shop text, 3 close icon, 4 error view, 5
        // recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewUserCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. Field 0 is the view model's error LiveData.
        super(bindingComponent, root, 1
            , (com.bm.android.thermometer.amazon.widgets.ErrorCouponView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.emptyView.setTag(null);
        this.ivCloseLeftTop.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvEnterShop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag. It falls inside both masks checked in
                // executeBindings (0x7 and 0x6), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model itself as changed, which refreshes both the visibility and the
            // listeners on the next rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the error LiveData registered in executeBindings. Any other field id is
            // ignored and returns false.
            case 0 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        // Only a whole-value change (BR._all) marks error dirty. Its bit 0x1 lies inside the
        // visibility mask 0x7 but not the listener mask 0x6, so the listeners are not set again.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this
            // rebind sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelErrorViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError = null;
        com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel viewModel = mViewModel;
        int viewModelErrorViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelErrorGetValue = null;
        boolean safeUnboxViewModelErrorGetValue = false;
        OnClickListenerImpl viewModelJumpToShopAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelCloseAndroidViewViewOnClickListener = null;

        // 0x7 matches an error change, a model change or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                // Points the observation of field 0 at the current error LiveData. With a null
                // model, viewModelError stays null and is registered as null.
                updateLiveDataRegistration(0, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }
                // a missing value counts as false
                safeUnboxViewModelErrorGetValue = ViewDataBinding.safeUnbox(viewModelErrorGetValue);


                // read ViewModel.error.getValue() ? View.GONE : View.VISIBLE
                viewModelErrorViewGONEViewVISIBLE = ((safeUnboxViewModelErrorGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelErrorGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewModel.error.getValue() ? View.VISIBLE : View.GONE
                viewModelErrorViewVISIBLEViewGONE = ((safeUnboxViewModelErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: an error value of true shows emptyView and hides contentLayout. False or
            // null does the reverse, so exactly one of the two is visible.
            this.emptyView.setVisibility(viewModelErrorViewVISIBLEViewGONE);
            this.contentLayout.setVisibility(viewModelErrorViewGONEViewVISIBLE);
        }
        // 0x6 covers a model change or a full refresh but not an error change, since the listeners
        // depend only on the model.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model both listeners stay null, and setting null on the views below
            // removes their click handlers.
            if (viewModel != null) {
                // read (ViewModel::jumpToShop)::INSTANCE
                viewModelJumpToShopAndroidViewViewOnClickListener = (((mViewModelJumpToShopAndroidViewViewOnClickListener == null) ? (mViewModelJumpToShopAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelJumpToShopAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if (viewModel != null) {
                // read (ViewModel::close)::INSTANCE
                viewModelCloseAndroidViewViewOnClickListener = (((mViewModelCloseAndroidViewViewOnClickListener == null) ? (mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCloseAndroidViewViewOnClickListener).setValue(viewModel));
            }
            this.ivCloseLeftTop.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
            this.tvEnterShop.setOnClickListener(viewModelJumpToShopAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that the click is forwarded to. It is replaced on each rebind that has a non-null
         * model.
         */
        private com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener, instead of one
            // that would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The analytics call runs after the model's handler, so a click is not tracked if
            // jumpToShop throws.
            value.jumpToShop(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but the click goes to the model's close method before
     * being tracked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel value;
        public OnClickListenerImpl1 setValue(com.bm.android.thermometer.amazon.coupon.NewUserCouponViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.close(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.error
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.error.getValue() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.error.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.error.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.error.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
