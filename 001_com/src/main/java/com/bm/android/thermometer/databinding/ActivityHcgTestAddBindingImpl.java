/*
 * Binds the views of the HCG test add layout to an HCGTestViewModel. executeBindings reads the
 * view model's resultType LiveData and marks either llLow or llPeak as selected. Taps on those two
 * rows call selectType with 1 or 3, and taps on the frame in bindings slot 1 call addRecord. The
 * mDirtyFlags bitmask carries what must be redone: bit 0x1 is set when resultType changes, 0x2
 * when a new view model is set, and 0x4 by invalidateAll. executeBindings reads and clears the
 * mask under the object's lock.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.generated.callback.OnClickListener;
import com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityHcgTestAddBindingImpl extends ActivityHcgTestAddBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value is the view's slot in the bindings array that mapBindings fills, so titlebar
        // lands in slot 4 and timePicker in slot 8. Slots 0 to 3 are the root, the frame and the
        // two selectable rows, which the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 4);
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.ll_low_txt, 6);
        sViewsWithIds.put(R.id.ll_peak_txt, 7);
        sViewsWithIds.put(R.id.timePicker, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    private ActivityHcgTestAddBindingImpl.OnClickListenerImpl mViewModelAddRecordAndroidViewViewOnClickListener;
    /**
     * mCallback5 serves llPeak with source id 2 and mCallback4 serves llLow with source id 1. Both
     * route into _internalCallbackOnClick, which turns the id into a selectType argument.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityHcgTestAddBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8: the four views read directly in the constructor plus
        // the five listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHcgTestAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the resultType LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.bm.android.thermometer.sys.widgets.view.HourMinutePicker) bindings[8]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[4]
            );
        this.llLow.setTag(null);
        this.llPeak.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // Schedules the first full bind; without it the rows would never get click listeners,
        // because those are attached only when bit 0x4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough to run every block of
                // executeBindings, since each mask it tests (0x7, 0x4, 0x6) contains 0x4.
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
        // 66 is the id of the viewModel variable
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HCGTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next bind rebuild the addRecord listener and re-read resultType,
            // because a new view model brings its own LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, the resultType LiveData; changes on
                // any other id return false.
                return onChangeViewModelResultType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultType, int fieldId) {
        switch (fieldId) {
            // Any change of the LiveData's value sets bit 0x1. That bit re-runs the row selection
            // but not the listener setup.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the mask and clearing it under the lock means changes that arrive during this
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestViewModel viewModel = mViewModel;
        LiveData<java.lang.Integer> viewModelResultType = null;
        boolean viewModelResultType1 = false;
        boolean viewModelResultType3 = false;
        java.lang.Integer viewModelResultTypeInteger = null;
        OnClickListenerImpl viewModelAddRecordAndroidViewViewOnClickListener = null;

        // For example, after a resultType change only 0x1 is set, so this block runs but the inner
        // 0x6 block is skipped and the frame keeps its current listener.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                        // With a null view model the listener variable stays null, so the frame's
                        // click listener is cleared at the end of the bind.
                        if (viewModel != null) {
                            if (mViewModelAddRecordAndroidViewViewOnClickListener == null) {
                                mViewModelAddRecordAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // read viewModel::addRecord
                            viewModelAddRecordAndroidViewViewOnClickListener = mViewModelAddRecordAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                }
                if (viewModel != null) {
                    // read viewModel.resultType
                    viewModelResultType = viewModel.getResultType();
                }
            // This is called even with a null LiveData, so a previous view model's resultType
            // stops being observed.
            updateLiveDataRegistration(0, viewModelResultType);


                // safeUnbox turns a null value into 0, so a missing view model or an unset value
                // selects neither row. A value of 1 selects llLow, 3 selects llPeak, and for
                // example 2 selects neither.
                if (viewModelResultType != null) {
                    // read viewModel.resultType.value
                    viewModelResultTypeInteger = viewModelResultType.getValue();
                }


                // read ViewModel.resultType.value == 3
                viewModelResultType3 = ViewDataBinding.safeUnbox(viewModelResultTypeInteger) == 3;


                // read ViewModel.resultType.value == 1
                viewModelResultType1 = ViewDataBinding.safeUnbox(viewModelResultTypeInteger) == 1;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.llLow.setSelected(viewModelResultType1);
            this.llPeak.setSelected(viewModelResultType3);
        }
        // The row listeners are fixed objects, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llLow.setOnClickListener(mCallback4);
            this.llPeak.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelAddRecordAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, taps on either row do nothing.
                if (viewModelJavaLangObjectNull) {

                    // Source id 2 is llPeak and sends 3; id 1 is llLow and sends 1. These match
                    // the values that select each row in executeBindings.
                    switch(sourceId) {
                        case 2: {
                            // viewModel::selectType
                            // (3)
                            viewModel.selectType(3);
                                break;
                        }
                        case 1: {
                            // viewModel::selectType
                            // (1)
                            viewModel.selectType(1);
                            break;
                        }
                    }
                }
    }
    // Listener Impl Classes
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model captured at the last bind, so addRecord goes to that object rather
         * than to one set later without a rebind.
         */
        private com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.hcgtest.HCGTestViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                // read viewModel::addRecord
                value.addRecord(arg0);
                // After addRecord runs, the click is reported to the SensorsDataAutoTrackHelper
                // analytics hook.
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
