/*
 * Keeps the abdominal girth edit screen in step with its view model: the digit keyboard is visible
 * when showDigit holds true and gone otherwise, and a tap on the input view calls the model's
 * startInput. Changes are tracked as bits in mDirtyFlags. setViewModel, a showDigit LiveData
 * change and invalidateAll each set a bit and request a rebind. executeBindings later reads and
 * clears those bits and updates only the views they affect.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.BR;
import com.bm.android.thermometer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityAbdominalGirthEditBindingImpl extends ActivityAbdominalGirthEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the titlebar in slot 3 of the four-slot array that mapBindings returns; the
        // constructor reads the root from slot 0, the input from slot 1 and the keyboard from slot
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // OnClickListeners
    private OnClickListenerImpl mViewModelStartInputAndroidViewViewOnClickListener;

    public ActivityAbdominalGirthEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAbdominalGirthEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which executeBindings registers for the
        // showDigit LiveData and which onFieldChange matches in its case 0.
        super(bindingComponent, root, 1
            , (com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard) bindings[2]
            , (com.bm.android.thermometer.module.home.widgets.DigitInputView) bindings[1]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[3]
            );
        this.digitKeyboard.setTag(null);
        this.input.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the keyboard visibility and the input
        // listener even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; 0x4 falls inside both the 0x7
                // and 0x6 masks, so the next pass refreshes both views.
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
        // The same id is passed to notifyPropertyChanged in setViewModel, so the two must stay in
        // step; any other id returns false and the variable is ignored.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new model rebinds the keyboard visibility and also
            // points the input listener at the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDigit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDigit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDigit, int fieldId) {
        // Only a whole-value change (BR._all) sets the showDigit bit; any other field id returns
        // false and schedules nothing.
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
            // The flags are copied and zeroed under the lock, so changes that arrive while the
            // views update set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowDigitGetValue = null;
        int viewModelShowDigitViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDigit = null;
        com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditViewModel viewModel = mViewModel;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        boolean viewModelShowDigitGetValueJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel::startInput
                    if (this.mViewModelStartInputAndroidViewViewOnClickListener == null) {
                        this.mViewModelStartInputAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    androidViewViewOnClickListener = this.mViewModelStartInputAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
                if (viewModel != null) {
                    // read viewModel.showDigit
                    viewModelShowDigit = viewModel.getShowDigit();
                }
                // Runs even when viewModel is null, so slot 0 is either moved to the new model's
                // LiveData or cleared, and a replaced model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelShowDigit);


                if (viewModelShowDigit != null) {
                    // read viewModel.showDigit.getValue()
                    viewModelShowDigitGetValue = viewModelShowDigit.getValue();
                }


                // read safeUnbox(viewModel.showDigit.getValue())
                viewModelShowDigitGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDigitGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowDigitGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.showDigit.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowDigitViewVISIBLEViewGONE = ((viewModelShowDigitGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null view model, or a LiveData holding null, unboxes to false and leaves the keyboard
        // GONE; only true makes it VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.digitKeyboard.setVisibility(viewModelShowDigitViewVISIBLEViewGONE);
        }
        // A change to the LiveData alone sets only 0x1, which misses 0x6, so the listener is not
        // reassigned on that pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes null when there is no view model, which removes any earlier click listener.
            this.input.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditViewModel value;
        /**
         * Returns null for a null model, so the binding sets no listener rather than one whose
         * onClick would call startInput on null.
         */
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.abdominal.AbdominalGirthEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startInput(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDigit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.showDigit.getValue()) is false
        flag 4 (0x10L): safeUnbox(viewModel.showDigit.getValue()) is true
    flag mapping end*/
}
