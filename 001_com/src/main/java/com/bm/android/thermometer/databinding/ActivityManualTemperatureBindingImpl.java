/*
 * Binds a manual temperature entry screen to its view model. Three LiveData booleans drive the
 * digit keyboard's visibility, a tip row's visibility and a checkbox's checked state, and two
 * click listeners forward taps to the view model. setViewModel and onFieldChange only OR bits into
 * mDirtyFlags: 0x1 showDigit, 0x2 showTip, 0x4 abnormal, 0x8 view model and 0x10 full rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose masks match. The checkbox also writes back, because its inverse listener pushes the
 * checked state into the abnormal LiveData.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.BR;
import com.bm.android.thermometer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityManualTemperatureBindingImpl extends ActivityManualTemperatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slot in the array that
        // mapBindings fills; titlebar, timePicker and reminder land in slots 6, 7 and 8, which the
        // private constructor then casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 6);
        sViewsWithIds.put(R.id.timePicker, 7);
        sViewsWithIds.put(R.id.reminder, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl startInputListener;
    @Nullable
    private OnClickListenerImpl1 clickAbnormalTipListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbAbnormalCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.abnormal
            //         is viewModel.getAbnormal().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = cbAbnormal.isChecked();
            // localize variables for thread safety
            // viewModel.getAbnormal()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAbnormal = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAbnormal = viewModel.getAbnormal();

                boolean viewModelAbnormalJavaLangObjectNull = false;
                viewModelAbnormalJavaLangObjectNull = (viewModelAbnormal) != (null);
                if (viewModelAbnormalJavaLangObjectNull) {
                    viewModelAbnormal.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityManualTemperatureBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array: slot 0 is the root LinearLayout and
        // slots 1 to 5 are the bound views, with 6 to 8 taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityManualTemperatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields; it matches local field ids 0 to 2,
        // which are used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard) bindings[5]
            , (com.bm.android.thermometer.reminder.widgets.ReminderView) bindings[8]
            , (com.bm.android.thermometer.module.home.widgets.DigitInputView) bindings[1]
            , (com.bm.android.thermometer.sys.widgets.view.HourMinutePicker) bindings[7]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[6]
            , (com.bm.android.thermometer.sys.widgets.text.DashTextView) bindings[3]
            );
        // The bound views' tags are reset to null before the first bind.
        this.cbAbnormal.setTag(null);
        this.digitKeyboard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.temperatureInput.setTag(null);
        this.tvAbnormal.setTag(null);
        setRootTag(root);
        // Schedules the first bind with the full-rebind bit, so every view gets its initial state
        // from the view model, even while that is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here: every mask tested in
                // executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c, 0x10) contains 0x10, so no update
                // is skipped.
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
        boolean variableSet = true;
        // 66 is this layout's id for the view model variable, the same value sent to
        // notifyPropertyChanged; any other id returns false so the caller knows this layout has no
        // such variable.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c. A new view model therefore rebinds
            // both click listeners and re-reads and re-registers all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is showDigit, 1 is
        // showTip and 2 is abnormal. Returning true marks the change as handled, so the base class
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDigit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAbnormal((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDigit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDigit, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id reports no
        // change.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelShowTip(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTip, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelAbnormal(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAbnormal, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAbnormalGetValue = null;
        int viewModelShowDigitViewVISIBLEViewVISIBLEGONE = 0;
        com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureViewModel viewModel = mViewModel;
        int viewModelShowTipViewVISIBLEViewGONE = 0;
        OnClickListenerImpl startInputOnClickAndroidViewViewOnClickListenerImpl = null;
        OnClickListenerImpl1 viewModelClickAbnormalTipAndroidViewViewOnClickListenerImpl1 = null;
        if ((dirtyFlags & 0x1fL) != 0) {



                if ((dirtyFlags & 0x18L) != 0) {
                        // The listeners are created once and reused. With a null view model both
                        // locals stay null, so the click listeners are cleared at the end.
                        if (viewModel != null) {
                            // read viewModel::startInput
                            startInputListener = startInputListener == null ? new OnClickListenerImpl() : startInputListener;
                            startInputOnClickAndroidViewViewOnClickListenerImpl = startInputListener.setValue(viewModel);
                            // viewModel::clickAbnormalTip
                            clickAbnormalTipListener = clickAbnormalTipListener == null ? new OnClickListenerImpl1() : clickAbnormalTipListener;
                            viewModelClickAbnormalTipAndroidViewViewOnClickListenerImpl1 = clickAbnormalTipListener.setValue(viewModel);
                        }
                }

            // read viewModel.abnormal
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAbnormal = null;
            // read viewModel.showDigit
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDigit = null;
            // read viewModel.showDigit.getValue()
            java.lang.Boolean viewModelShowDigitGetValue = null;
            // read viewModel.showTip
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTip = null;
            // read viewModel.showTip.getValue()
            java.lang.Boolean viewModelShowTipGetValue = null;
            // read viewModel.showDigit.getValue().booleanValue()
            boolean viewModelShowDigitGetValueBooleanValue = false;
            // read viewModel.showTip.getValue().booleanValue()
            boolean viewModelShowTipGetValueBooleanValue = false;



                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showDigit
                            viewModelShowDigit = viewModel.getShowDigit();
                        }
                        // Registration also runs with a null LiveData, which drops the observation
                        // of the previous view model's LiveData when the view model is removed or
                        // swapped.
                        updateLiveDataRegistration(0, viewModelShowDigit);


                        // A null LiveData or a null value leaves the Boolean null, and safeUnbox
                        // turns that into false, so the keyboard ends up GONE. For example, an
                        // unset showDigit gives null, then false, then GONE.
                        if (viewModelShowDigit != null) {
                            // read viewModel.showDigit.getValue()
                            viewModelShowDigitGetValue = viewModelShowDigit.getValue();
                        }


                        // read viewModel.showDigit.getValue().booleanValue()
                        viewModelShowDigitGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDigitGetValue);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelShowDigitGetValueBooleanValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read viewModel.showDigitViewVISIBLEViewVISIBLEGONE
                    viewModelShowDigitViewVISIBLEViewVISIBLEGONE = viewModelShowDigitGetValueBooleanValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Mask 0x1a is showTip, the view model or a full rebind; the same null-to-false
                // rule hides the tip row when no value is set.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showTip
                            viewModelShowTip = viewModel.getShowTip();
                        }
                        updateLiveDataRegistration(1, viewModelShowTip);


                        if (viewModelShowTip != null) {
                            // read viewModel.showTip.getValue()
                            viewModelShowTipGetValue = viewModelShowTip.getValue();
                        }


                        // read viewModel.showTip.getValue().booleanValue()
                        viewModelShowTipGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTipGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelShowTipGetValueBooleanValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read viewModel.showTipViewVISIBLEViewGONE
                    viewModelShowTipViewVISIBLEViewGONE = viewModelShowTipGetValueBooleanValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // The abnormal value is only read here; it is applied to the checkbox below, where
                // null unboxes to unchecked.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.abnormal
                            viewModelAbnormal = viewModel.getAbnormal();
                        }
                        updateLiveDataRegistration(2, viewModelAbnormal);


                        if (viewModelAbnormal != null) {
                            // read viewModel.abnormal.getValue()
                            viewModelAbnormalGetValue = viewModelAbnormal.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAbnormal, androidx.databinding.ViewDataBinding.safeUnbox(viewModelAbnormalGetValue));
        }
        // The inverse listener is installed only on a full rebind (0x10), because
        // cbAbnormalCheckedAttrChanged is the same object for the life of the binding.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAbnormal, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAbnormalCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.digitKeyboard.setVisibility(viewModelShowDigitViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView4 is the tip row (slot 4 of the bindings array); it has no id of its own,
            // so it is held in a private field.
            this.mboundView4.setVisibility(viewModelShowTipViewVISIBLEViewGONE);
        }
        // These listeners are replaced only when the view model changes or on a full rebind; a
        // null view model installs null listeners, which removes the click handling.
        if ((dirtyFlags & 0x18L) != 0) {

            this.temperatureInput.setOnClickListener(startInputOnClickAndroidViewViewOnClickListenerImpl);
            this.tvAbnormal.setOnClickListener(viewModelClickAbnormalTipAndroidViewViewOnClickListenerImpl1);
        }
    }
    /**
     * Forwards taps on the temperature input to the view model's startInput, then reports the
     * click to the analytics helper. setValue returns null for a null view model, so a listener
     * holding null is never installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startInput(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but taps on the abnormal text go to clickAbnormalTip.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureViewModel value;
        public OnClickListenerImpl1 setValue(com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickAbnormalTip(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
