/*
 * Keeps a PrimeRecallViewModel and the recall screen's views in step through the dirty bits in
 * mDirtyFlags. Setting the model, or a change in one of its three LiveData values, sets a bit and
 * requests a rebind. executeBindings then copies and clears the bits and refreshes only the views
 * whose inputs changed. The LiveData values drive the flash button title, the free-trial text, and
 * whether the plan group or the free-trial text is shown. Two reusable listener classes send
 * clicks on the close icon and the subscribe view to the model. Every read or write of mDirtyFlags
 * holds the instance lock.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.unsub.PrimeItemGroup;
import com.bm.android.thermometer.module.prime.unsub.PrimeRecallViewModel;
import com.bm.android.thermometer.sys.widgets.MarketWebView;
import com.bm.android.thermometer.widgets.FlashButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityPrimeRecallBindingImpl extends ActivityPrimeRecallBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id-only view to a fixed slot from 6 to 12 of the bindings array. Slots 0 to 5
        // hold the root and the five views that carry bindings, so the casts in the private
        // constructor rely on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.tv_cancel_everytime, 7);
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.iv_off, 9);
        sViewsWithIds.put(R.id.ll_login_test, 10);
        sViewsWithIds.put(R.id.ll_plans, 11);
        sViewsWithIds.put(R.id.tv_count_down, 12);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Each listener is created at most once and then reused; a rebind only swaps the model it
     * forwards to.
     */
    private OnClickListenerImpl1 mViewModelCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelSubscribeAndroidViewViewOnClickListener;

    // Dirty bits: 0x1 subscriptionText, 0x2 onlyOnePlay, 0x4 freeTrailText, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ActivityPrimeRecallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots in all: the root at 0, the bound views at 1 to 5 and the id-only views at 6 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityPrimeRecallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three LiveData fields watched under local ids 0 to 2, which onFieldChange
        // and updateLiveDataRegistration use.
        super(bindingComponent, root, 3
            , (FlashButton) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (PrimeItemGroup) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (MarketWebView) bindings[6]
            );
        // Clears the tags of the mapped views with bindings once the lookup has used them.
        this.btnFlash.setTag(null);
        this.ivCloseLeftTop.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.planGroup.setTag(null);
        this.tvFreeTrial.setTag(null);
        this.tvSubscribe.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first pass writes every bound
        // view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending partial bits give way to 0x10. Every
                // mask in executeBindings contains 0x10, so every branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags, and again after
            // any later change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the id of the viewModel variable, the only variable handled. Any other id returns
        // false and changes nothing.
        if (66 == variableId) {
            setViewModel((PrimeRecallViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrimeRecallViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is set under synchronization.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers that viewModel changed, then schedules executeBindings, which
        // will re-register the LiveData observers against the new model.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is subscriptionText, 1
        // is onlyOnePlay and 2 is freeTrailText. Each handler sets the matching bit, 0x1, 0x2 or
        // 0x4. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscriptionText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelOnlyOnePlay((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFreeTrailText((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubscriptionText(LiveData<String> ViewModelSubscriptionText, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the observed value itself changed; any other id is ignored and
            // returns false, so no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOnlyOnePlay(LiveData<Boolean> ViewModelOnlyOnePlay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFreeTrailText(LiveData<String> ViewModelFreeTrailText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change that arrives during this pass sets
            // fresh bits and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubscriptionText = null;
        java.lang.String viewModelFreeTrailTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOnlyOnePlay = null;
        java.lang.String viewModelSubscriptionTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFreeTrailText = null;
        // Reads the model once, so every branch below uses the same instance even if setViewModel
        // runs meanwhile.
        com.bm.android.thermometer.module.prime.unsub.PrimeRecallViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelOnlyOnePlayGetValue = null;
        OnClickListenerImpl viewModelSubscribeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelCloseAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyOnePlayGetValue = false;
        int viewModelOnlyOnePlayViewGONEViewVISIBLE = 0;
        int viewModelOnlyOnePlayViewVISIBLEViewGONE = 0;

        // 0x18 is the viewModel bit (0x8) or the full bit (0x10); the listeners depend only on the
        // model instance. With a null model both locals stay null, and the views below get null
        // listeners.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel::subscribe
                    viewModelSubscribeAndroidViewViewOnClickListener = (((mViewModelSubscribeAndroidViewViewOnClickListener == null) ? (mViewModelSubscribeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSubscribeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::close
                    viewModelCloseAndroidViewViewOnClickListener = (((mViewModelCloseAndroidViewViewOnClickListener == null) ? (mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCloseAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // 0x19 adds the subscriptionText bit. For example, if only that LiveData changed,
        // dirtyFlags is 0x1: 0x1 & 0x19 runs this block, while 0x1 & 0x1a and 0x1 & 0x1c are 0, so
        // the other reads are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subscriptionText
                    viewModelSubscriptionText = viewModel.getSubscriptionText();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when that is
                // null, so a replaced model's LiveData is no longer followed. LiveData changes
                // reach onFieldChange only once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelSubscriptionText);

                if (viewModelSubscriptionText != null) {
                    // read viewModel.subscriptionText.getValue()
                    viewModelSubscriptionTextGetValue = viewModelSubscriptionText.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onlyOnePlay
                    viewModelOnlyOnePlay = viewModel.getOnlyOnePlay();
                }
                // Same re-registration for slot 1, the onlyOnePlay LiveData.
                updateLiveDataRegistration(1, viewModelOnlyOnePlay);

                if (viewModelOnlyOnePlay != null) {
                    // read viewModel.onlyOnePlay.getValue()
                    viewModelOnlyOnePlayGetValue = viewModelOnlyOnePlay.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onlyOnePlay.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyOnePlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnlyOnePlayGetValue);
            // The bits 0x20 to 0x100 record the chosen branch in the local copy only; nothing
            // later in this method reads them.
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyOnePlayGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                // If onlyOnePlay is true, planGroup becomes GONE and tvFreeTrial VISIBLE. If it is
                // false or null, planGroup becomes VISIBLE and tvFreeTrial GONE, so one of the two
                // is always shown.
                viewModelOnlyOnePlayViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyOnePlayGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelOnlyOnePlayViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelOnlyOnePlayGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.freeTrailText
                    viewModelFreeTrailText = viewModel.getFreeTrailText();
                }
                // Same re-registration for slot 2, the freeTrailText LiveData.
                updateLiveDataRegistration(2, viewModelFreeTrailText);

                if (viewModelFreeTrailText != null) {
                    // read viewModel.freeTrailText.getValue()
                    viewModelFreeTrailTextGetValue = viewModelFreeTrailText.getValue();
                }
        }
        // View writes come after all reads, each under the same mask as the read that produced its
        // value, so a view is touched only when one of its inputs is dirty.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.planGroup.setVisibility(viewModelOnlyOnePlayViewGONEViewVISIBLE);
            this.tvFreeTrial.setVisibility(viewModelOnlyOnePlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title follows subscriptionText; it is null when there is no model, LiveData or
            // value.
            this.btnFlash.setTitle(viewModelSubscriptionTextGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With no model these calls pass null and remove any earlier click handling.
            this.ivCloseLeftTop.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
            this.tvSubscribe.setOnClickListener(viewModelSubscribeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // tvFreeTrial's text comes from freeTrailText and its visibility from onlyOnePlay, so
            // the two update independently under different masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeTrial, viewModelFreeTrailTextGetValue);
        }
    }
    /**
     * Forwards clicks to the model's close method. setValue returns null for a null model, so a
     * view never gets a listener that holds no model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PrimeRecallViewModel value;
        public OnClickListenerImpl1 setValue(PrimeRecallViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model's handler runs before the click is reported to SensorsDataAutoTrackHelper.
            // value is set here, because this listener is attached only after setValue was given a
            // non-null model.
            this.value.close(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
    /**
     * Forwards clicks to the model's subscribe method, with the same null handling in setValue as
     * the close listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PrimeRecallViewModel value;
        public OnClickListenerImpl setValue(PrimeRecallViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The subscribe handler runs first, then the click is reported for tracking, as in the
            // close listener.
            this.value.subscribe(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
}
