/*
 * Keeps the auto-detect screen in step with AutoDetectViewModel by watching three LiveData values
 * (flash state, tip text, manual mode) and the view model itself, then pushing them into icons,
 * texts, visibilities and click listeners. Each change sets a bit in mDirtyFlags under the object
 * lock and leads to a rebind request. executeBindings later takes and clears all bits in one step
 * and recomputes only the sections whose masks those bits touch. LiveData changes reach the bits
 * through onFieldChange. Click listeners are reused objects that forward to the view model and log
 * the click with the Sensors Data tracker.
 */
package com.bm.android.detector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.detector.BR;
import com.bm.android.detector.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityAutoDetectBindingImpl extends ActivityAutoDetectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views that have IDs but no bound expressions get array
        // slots 9 to 15 here, after slots 0 to 8 used by the bound views, so mapBindings can
        // collect all 16 into one array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 9);
        sViewsWithIds.put(R.id.rl_title, 10);
        sViewsWithIds.put(R.id.btn_back, 11);
        sViewsWithIds.put(R.id.btn_info, 12);
        sViewsWithIds.put(R.id.tv_mode, 13);
        sViewsWithIds.put(R.id.rl_switch, 14);
        sViewsWithIds.put(R.id.graphic_overlay, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only while isManualMode is false.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Shown only while isManualMode is true, and carries the capture click listener.
     */
    @NonNull
    private final com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton mboundView8;
    // listeners
    private OnClickListenerImpl mViewModelClickFlashAndroidViewViewOnClickListener;
    /**
     * These listener objects, like the flash one above, are created on the first bind and reused
     * afterwards; only the view model they point at changes.
     */
    private OnClickListenerImpl1 mViewModelSwitchModeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelCaptureAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 16 is the number of view slots to map, that is, the highest index 15 plus one.
     */
    public ActivityAutoDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAutoDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of LiveData slots: 0 is enableFlash, 1 is intellijTips and 2 is
        // isManualMode, matching updateLiveDataRegistration and onFieldChange. The casts depend on
        // the slot order fixed by sViewsWithIds and the layout.
        super(bindingComponent, root, 3
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[11]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[12]
            , (com.bm.android.detector.auto.GraphicOverlay) bindings[15]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[7]
            , (com.bm.android.detector.OtherDetectShadowView) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.bm.android.detector.AutoDetectShadowView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.bm.android.thermometer.sys.widgets.text.DashTextView) bindings[6]
            );
        // Clears the lookup tags on the bound views. The root then gets the tag that links it to
        // this binding, which bind() relies on to find it.
        this.ivFlash.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[8];
        this.mboundView8.setTag(null);
        this.otherDetect.setTag(null);
        this.translateRectView.setTag(null);
        this.tvAutoModeTip.setTag(null);
        this.tvIntellijTips.setTag(null);
        this.tvSwitchMode.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Bit 0x10 is part of every mask in executeBindings (0x18, 0x19, 0x1a and 0x1c), so it forces
     * every section to recompute. Plain assignment is enough because this bit covers whatever bits
     * were already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, meaning a change has not yet been applied by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other ID returns false and leaves the binding untouched.
     * A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.detector.AutoDetectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every section mask, so a new model rereads all three LiveData values and
     * rebuilds the listeners. Passing null shows the same layout as manual mode being false and
     * removes all three click listeners.
     */
    public void setViewModel(@Nullable com.bm.android.detector.AutoDetectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. A true return tells the base
     * class to schedule a rebind; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableFlash((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIntellijTips((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsManualMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, so only that ID sets bit 0x1 for enableFlash. The two
     * handlers below do the same with 0x2 for intellijTips and 0x4 for isManualMode.
     */
    private boolean onChangeViewModelEnableFlash(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableFlash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelIntellijTips(androidx.lifecycle.LiveData<java.lang.String> ViewModelIntellijTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModelIsManualMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsManualMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableFlash = null;
        java.lang.String viewModelIntellijTipsGetValue = null;
        int viewModelEnableFlashBooleanTrueRViewModelEnableFlashBooleanTrueDrawableIconCamaraFlashlightOffRDrawableIconCamaraFlashlight = 0;
        android.graphics.drawable.Drawable viewModelEnableFlashBooleanTrueRViewModelEnableFlashBooleanTrueDrawableIconCamaraFlashlightOffRDrawableIconCamaraFlashlight_1 = null;
        com.bm.android.detector.AutoDetectViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEnableFlashGetValue = null;
        int viewModelIsManualModeInverseBoolean8viewModelIsManualModeVISIBLEViewModelIsManualModeGONE = 0;
        java.lang.String tvSwitchModeAndroidStringViewModelIsManualModeLhSwitchToAntoModeNewLhSwitchToManualyModeNew = null;
        int viewModelIsManualModeViewModelIsManualModeViewGONEViewVISIBLE = 0;
        boolean viewModelIsManualModeBoolean = false;
        boolean viewModelEnableFlashBoolean = false;
        OnClickListenerImpl viewModelClickFlashAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsManualMode = null;
        java.lang.Boolean viewModelIsManualModeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIntellijTips = null;
        OnClickListenerImpl1 viewModelSwitchModeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelCaptureAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all five input bits; nothing is recomputed when none of them is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when enableFlash changed (0x1), the view model changed (0x8) or everything was
            // invalidated (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableFlash
                        viewModelEnableFlash = viewModel.getEnableFlash();
                    }
                    // Registration runs even with a null LiveData, so a LiveData watched for an
                    // earlier view model stops delivering changes.
                    updateLiveDataRegistration(0, viewModelEnableFlash);


                    if (viewModelEnableFlash != null) {
                        // read viewModel.enableFlash.getValue()
                        viewModelEnableFlashGetValue = viewModelEnableFlash.getValue();
                    }


                    // safeUnbox turns null into false, so with no view model or no value the
                    // icon_camara_flashlight drawable is chosen; true picks
                    // icon_camara_flashlight_off.
                    viewModelEnableFlashBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableFlashGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEnableFlashBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.enableFlash.getValue() ? @drawable/icon_camara_flashlight_off : @drawable/icon_camara_flashlight
                    viewModelEnableFlashBooleanTrueRViewModelEnableFlashBooleanTrueDrawableIconCamaraFlashlightOffRDrawableIconCamaraFlashlight = viewModelEnableFlashBoolean ? R.drawable.icon_camara_flashlight_off : R.drawable.icon_camara_flashlight;
                    // The drawable is loaded through AppCompatResources using ivFlash's context,
                    // which also handles vector drawables on older platforms.
                    viewModelEnableFlashBooleanTrueRViewModelEnableFlashBooleanTrueDrawableIconCamaraFlashlightOffRDrawableIconCamaraFlashlight_1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFlash.getContext(), viewModelEnableFlashBooleanTrueRViewModelEnableFlashBooleanTrueDrawableIconCamaraFlashlightOffRDrawableIconCamaraFlashlight);
            }
            // The listeners depend only on the view model object, so only bits 0x8 and 0x10 matter
            // here. With a null model all three locals stay null, and the views lose their
            // listeners below.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel::clickFlash
                    viewModelClickFlashAndroidViewViewOnClickListener = (((mViewModelClickFlashAndroidViewViewOnClickListener == null) ? (mViewModelClickFlashAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickFlashAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::switchMode
                    viewModelSwitchModeAndroidViewViewOnClickListener = (((mViewModelSwitchModeAndroidViewViewOnClickListener == null) ? (mViewModelSwitchModeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSwitchModeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::capture
                    viewModelCaptureAndroidViewViewOnClickListener = (((mViewModelCaptureAndroidViewViewOnClickListener == null) ? (mViewModelCaptureAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelCaptureAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0x1a covers a tip LiveData change, a new view model or a full invalidate. A null
            // LiveData or a null value leaves the tip text null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.intellijTips
                        viewModelIntellijTips = viewModel.getIntellijTips();
                    }
                    updateLiveDataRegistration(1, viewModelIntellijTips);


                    if (viewModelIntellijTips != null) {
                        // read viewModel.intellijTips.getValue()
                        viewModelIntellijTipsGetValue = viewModelIntellijTips.getValue();
                    }
            }
            // 0x1c covers a manual-mode LiveData change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isManualMode
                        viewModelIsManualMode = viewModel.isManualMode();
                    }
                    updateLiveDataRegistration(2, viewModelIsManualMode);


                    if (viewModelIsManualMode != null) {
                        // read viewModel.isManualMode.getValue()
                        viewModelIsManualModeGetValue = viewModelIsManualMode.getValue();
                    }


                    // Null becomes false, so a missing value shows the auto-mode arrangement. For
                    // example, a value of true gives GONE for the first visibility local, VISIBLE
                    // for the second, and the lh_switch_to_anto_mode_new text.
                    viewModelIsManualModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsManualModeGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsManualModeBoolean) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isManualMode.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsManualModeInverseBoolean8viewModelIsManualModeVISIBLEViewModelIsManualModeGONE = viewModelIsManualModeBoolean ? android.view.View.GONE : android.view.View.VISIBLE;


                    // The text resource is read from tvSwitchMode's resources, so it follows that
                    // view's configuration.
                    tvSwitchModeAndroidStringViewModelIsManualModeLhSwitchToAntoModeNewLhSwitchToManualyModeNew = ((tvSwitchMode.getResources().getString(viewModelIsManualModeBoolean ? R.string.lh_switch_to_anto_mode_new : R.string.lh_switch_to_manualy_mode_new)));


                    // read viewModel.isManualMode.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsManualModeViewModelIsManualModeViewGONEViewVISIBLE = viewModelIsManualModeBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Reached only when the view model object changed or on a full invalidate; null locals
        // clear the listeners.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivFlash.setOnClickListener(viewModelClickFlashAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelCaptureAndroidViewViewOnClickListener);
            this.tvSwitchMode.setOnClickListener(viewModelSwitchModeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFlash, viewModelEnableFlashBooleanTrueRViewModelEnableFlashBooleanTrueDrawableIconCamaraFlashlightOffRDrawableIconCamaraFlashlight_1);
        }
        // When manual mode is true, mboundView8 and otherDetect are visible while mboundView4,
        // translateRectView and tvAutoModeTip are gone. False swaps the two groups, so exactly one
        // group is on screen.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(viewModelIsManualModeInverseBoolean8viewModelIsManualModeVISIBLEViewModelIsManualModeGONE);
            this.mboundView8.setVisibility(viewModelIsManualModeViewModelIsManualModeViewGONEViewVISIBLE);
            this.otherDetect.setVisibility(viewModelIsManualModeViewModelIsManualModeViewGONEViewVISIBLE);
            this.translateRectView.setVisibility(viewModelIsManualModeInverseBoolean8viewModelIsManualModeVISIBLEViewModelIsManualModeGONE);
            this.tvAutoModeTip.setVisibility(viewModelIsManualModeInverseBoolean8viewModelIsManualModeVISIBLEViewModelIsManualModeGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchMode, tvSwitchModeAndroidStringViewModelIsManualModeLhSwitchToAntoModeNewLhSwitchToManualyModeNew);
        }
        // Sets the tip text on tvIntellijTips, which may be null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntellijTips, viewModelIntellijTipsGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives the click; it is replaced on each rebind that has a non-null
         * model.
         */
        private com.bm.android.detector.AutoDetectViewModel value;
        /**
         * Returns null for a null model, so the binding installs no listener rather than one that
         * would fail on click.
         */
        public OnClickListenerImpl setValue(com.bm.android.detector.AutoDetectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to clickFlash and then reports it to SensorsDataAutoTrackHelper.
         * value must be non-null, which holds here because the binding only calls setValue with a
         * non-null model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickFlash(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Follows the same pattern, forwarding clicks on tvSwitchMode to switchMode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.detector.AutoDetectViewModel value;
        public OnClickListenerImpl1 setValue(com.bm.android.detector.AutoDetectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.switchMode(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Follows the same pattern, forwarding clicks on mboundView8 to capture.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bm.android.detector.AutoDetectViewModel value;
        public OnClickListenerImpl2 setValue(com.bm.android.detector.AutoDetectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.capture(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
