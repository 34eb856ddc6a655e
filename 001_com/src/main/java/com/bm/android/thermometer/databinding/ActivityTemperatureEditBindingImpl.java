/*
 * Implements the temperature edit binding: it maps the views that have ids into slots, tracks what
 * changed in a bit mask, and on each rebind pushes view model state into the views. The view
 * model's showDigit LiveData decides whether the input row is shown, and its cancel and done
 * methods are wired to the two text buttons through reusable listener objects. Changes arrive by
 * three paths, each of which sets a bit and requests a rebind: invalidateAll, setViewModel, and
 * the LiveData observer through onFieldChange. executeBindings then reads and clears the mask and
 * updates only the views whose inputs changed.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class ActivityTemperatureEditBindingImpl extends ActivityTemperatureEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 (tvCancel, tvConfirm, llInput) carry bindings and are not listed here;
        // their layout tags are cleared in the constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.tv_temperature, 5);
        sViewsWithIds.put(R.id.tv_base_bbt, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.temperature_input, 8);
        sViewsWithIds.put(R.id.digit_keyboard, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelCancelAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelDoneAndroidViewViewOnClickListener;

    public ActivityTemperatureEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTemperatureEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the showDigit LiveData, which executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.bm.android.thermometer.module.home.widgets.DigitInputView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.bm.android.thermometer.sys.widgets.text.ClickTextView) bindings[1]
            , (com.bm.android.thermometer.sys.widgets.text.ClickTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Views that carry bindings have their layout tags cleared once they are mapped.
        this.llInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both the visibility mask 0x7 and the listener mask
                // 0x6 include it, so everything is rebound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the variable id that setViewModel also reports; any other id is left unset and
        // false is returned.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 is in both masks used by executeBindings, so a new model refreshes the row
            // visibility and both listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showDigit LiveData, so a change there sets flag 0x1 and returns
        // true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDigit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDigit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDigit, int fieldId) {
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
        synchronized(this) {
            // Copies and clears under the lock; changes that land during this pass set bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowDigitGetValue = false;
        java.lang.Boolean viewModelShowDigitGetValue1 = null;
        int viewModelShowDigitViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDigit = null;
        com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelCancelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelDoneAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showDigit
                    viewModelShowDigit = viewModel.getShowDigit();
                }
                // Registers the current LiveData as local field 0, replacing any earlier one; with
                // a null model, null is passed and observation stops.
                updateLiveDataRegistration(0, viewModelShowDigit);


                // A null LiveData, or one with no value yet, leaves the Boolean null; safeUnbox
                // then gives false, so the row is GONE until showDigit holds true.
                if (viewModelShowDigit != null) {
                    // read viewModel.showDigit.getValue()
                    viewModelShowDigitGetValue1 = viewModelShowDigit.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDigit.getValue())
                viewModelShowDigitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDigitGetValue1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowDigitGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDigit.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowDigitViewGONEViewVISIBLE = ((viewModelShowDigitGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are rebuilt only for flags 0x2 or 0x4. For example, when only showDigit
        // changes, dirtyFlags is 0x1, so 0x1 & 0x7 updates the visibility while 0x1 & 0x6 is 0 and
        // the click listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // read (viewModel) != null ? (viewModel::cancel) : null
                viewModelCancelAndroidViewViewOnClickListener = (((viewModel) != null) ? (((mViewModelCancelAndroidViewViewOnClickListener == null) ? (mViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCancelAndroidViewViewOnClickListener).setValue(viewModel)) : (null));
                // read (viewModel) != null ? (viewModel::done) : null
                viewModelDoneAndroidViewViewOnClickListener = (((viewModel) != null) ? (((mViewModelDoneAndroidViewViewOnClickListener == null) ? (mViewModelDoneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelDoneAndroidViewViewOnClickListener).setValue(viewModel)) : (null));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.llInput.setVisibility(viewModelShowDigitViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model both listeners are null, which removes the click handlers from the two
            // buttons.
            this.tvCancel.setOnClickListener(viewModelCancelAndroidViewViewOnClickListener);
            this.tvConfirm.setOnClickListener(viewModelDoneAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set a null listener instead of one
            // that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model first, then reports it to the analytics auto-track
            // helper.
            this.value.cancel(arg0); 
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);}
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditViewModel value;
        public OnClickListenerImpl1 setValue(com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same as OnClickListenerImpl, but calls done.
            this.value.done(arg0); 
        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);}
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDigit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showDigit ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showDigit ? View.VISIBLE : View.GONE
    flag mapping end*/
}
