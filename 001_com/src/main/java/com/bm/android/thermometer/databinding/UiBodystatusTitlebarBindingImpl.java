/*
 * Binds a BodyStatusTitleBarViewModel to a title bar. The close and done buttons get click
 * listeners that call the model's cancel and done. The done button's enabled state and alpha
 * follow two LiveData values, and a TextView shows a LiveData title. Each LiveData is registered
 * as a local field, so a change to one sets its own dirty bit through onFieldChange and a rebind
 * follows. executeBindings snapshots and clears the bits, then re-reads and re-applies only the
 * values whose own bit, or the model or full-invalidate bit, is set.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UiBodystatusTitlebarBindingImpl extends UiBodystatusTitlebarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mViewModelCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelDoneAndroidViewViewOnClickListener;

    /**
     * Bits: 0x1 means doneEnable changed, 0x2 doneAlpha changed, 0x4 title changed, 0x8 model
     * replaced and 0x10 full invalidate. The field starts with all bits set, and the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public UiBodystatusTitlebarBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds 4 views: 0 is the root RelativeLayout, 1 is btnClose, 2 is the title TextView
     * and 3 is btnDone. The count 3 reserves local field ids 0 to 2 for the three LiveData values.
     */
    private UiBodystatusTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.bm.android.thermometer.sys.widgets.text.ClickTextView) bindings[1]
            , (com.bm.android.thermometer.sys.widgets.text.ClickTextView) bindings[3]
            );
        this.btnClose.setTag(null);
        this.btnDone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask used in executeBindings includes it, so
                // all views are refreshed.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 66, the id setViewModel reports, is accepted; any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks the model bit and schedules a rebind. Reading the LiveData values and moving
     * observers to the new model both happen in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * localFieldId matches the index passed to updateLiveDataRegistration. Returning true asks for
     * a rebind, and returning false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDoneEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDoneAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDoneEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDoneEnable, int fieldId) {
        // Only fieldId 0 counts as a change of this LiveData; any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneAlpha(androidx.lifecycle.LiveData<java.lang.Float> ViewModelDoneAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so changes that arrive mid-pass set bits
        // for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBarViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDoneEnable = null;
        java.lang.Float viewModelDoneAlphaGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelDoneAlpha = null;
        java.lang.Boolean viewModelDoneEnableGetValueBoolean = null;
        OnClickListenerImpl viewModelCancelAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitleGetValue = null;
        OnClickListenerImpl1 viewModelDoneAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelDoneEnableBoolean = false;
        float viewModelDoneAlphaGetValueFloat = 0f;

        // 0x1f is the union of all five bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers the model, invalidate and doneEnable bits. Example: a new doneAlpha
            // value sets only 0x2, which matches 0x1a but not 0x19, 0x1c or 0x18, so only the
            // alpha is re-read and re-applied.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneEnable
                        viewModelDoneEnable = viewModel.getDoneEnable();
                    }
                    // Registering on every pass points field 0 at the current model's LiveData;
                    // with a null model, null is passed here.
                    updateLiveDataRegistration(0, viewModelDoneEnable);


                    if (viewModelDoneEnable != null) {
                        // read viewModel.doneEnable.getValue()
                        viewModelDoneEnableGetValueBoolean = viewModelDoneEnable.getValue();
                    }


                    // read ViewModelDoneEnable.getValue()
                    viewModelDoneEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneEnableGetValueBoolean);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.doneAlpha
                        viewModelDoneAlpha = viewModel.getDoneAlpha();
                    }
                    updateLiveDataRegistration(1, viewModelDoneAlpha);


                    if (viewModelDoneAlpha != null) {
                        // read viewModel.doneAlpha.getValue()
                        viewModelDoneAlphaGetValue = viewModelDoneAlpha.getValue();
                    }


                    // read ViewModelDoneAlpha.getValue()
                    viewModelDoneAlphaGetValueFloat = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneAlphaGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // The listeners depend only on the model, so they are rebuilt only when the model is
            // replaced or everything is invalidated. With a null model both locals stay null, and
            // the buttons lose their listeners.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::cancel
                        viewModelCancelAndroidViewViewOnClickListener = (((mViewModelCancelAndroidViewViewOnClickListener == null) ? (mViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCancelAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::done
                        viewModelDoneAndroidViewViewOnClickListener = (((mViewModelDoneAndroidViewViewOnClickListener == null) ? (mViewModelDoneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelDoneAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnClose.setOnClickListener(viewModelCancelAndroidViewViewOnClickListener);
            this.btnDone.setOnClickListener(viewModelDoneAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setAlpha exists only from API 11, so older builds skip the alpha update.
            if (getBuildSdkInt() >= 11) {
                this.btnDone.setAlpha(viewModelDoneAlphaGetValueFloat);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnDone.setEnabled(viewModelDoneEnableBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter receives null when the model or its title LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBarViewModel value;
        /**
         * Returns null for a null model, so the button gets no listener at all rather than one
         * holding a null model.
         */
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model's cancel runs first, then the click is reported through
            // SensorsDataAutoTrackHelper.
            value.cancel(arg0) ; 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBarViewModel value;
        public OnClickListenerImpl1 setValue(com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same order as the cancel listener: the model's done runs first, then the click is
            // reported.
            value.done(arg0) ; 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
