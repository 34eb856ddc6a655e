/*
 * Concrete binding for the PDG test add screen that keeps two option rows and an add-record frame
 * in step with a PdgTestViewModel. A state change sets bits in mDirtyFlags and requests a rebind;
 * the changes are a new view model, a change to its resultType LiveData, or invalidateAll.
 * executeBindings later reads and clears those bits under a lock and updates only the affected
 * views. Row clicks go through two numbered callbacks into _internalCallbackOnClick, which calls
 * selectType on the current model. The add-record frame uses OnClickListenerImpl to call
 * addRecord.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.BR;
import com.bm.android.thermometer.R;

public class ActivityPdgTestAddBindingImpl extends ActivityPdgTestAddBinding implements com.bm.android.thermometer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 4 to 8, so mapBindings can place the views that have ids
        // but no bound expressions. Slots 0 to 3 hold the bound views whose tags are cleared in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 4);
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.ll_peak_txt, 6);
        sViewsWithIds.put(R.id.ll_low_txt, 7);
        sViewsWithIds.put(R.id.timePicker, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // variables
    private OnClickListenerImpl mViewModelAddRecordAndroidViewViewOnClickListener;
    // flag 0 (0x1L): viewModel.resultType, flag 1 (0x2L): viewModel, flag 2 (0x4L): listener setup
    private long mDirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback2;

    public ActivityPdgTestAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPdgTestAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; the resultType LiveData uses index 0 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.bm.android.thermometer.sys.widgets.view.HourMinutePicker) bindings[8]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[4]
            );
        // These four views carry binding expressions, so their tags are cleared here. setRootTag
        // then stores this binding on the root.
        this.llLow.setTag(null);
        this.llPeak.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.bm.android.thermometer.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, so listeners are attached and the selection state
        // is set even before any view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1 with just the listener bit.
                // executeBindings still redoes every section, because each mask it tests includes
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 must stay the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers both the listener rebuild and the resultType re-read, since the
            // LiveData to watch comes from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the resultType LiveData, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResultType, int fieldId) {
        // Returns true only for BR._all, which tells the base class a rebind is needed; other
        // field ids are ignored.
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
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelResultTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResultType = null;
        com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestViewModel viewModel = mViewModel;
        boolean viewModelResultTypeGetValueInt1 = false;
        boolean viewModelResultTypeGetValueInt3 = false;
        OnClickListenerImpl viewModelAddRecordAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the listener stays null, and the frame's click listener is
                // cleared below. A non-null model reuses the one OnClickListenerImpl instance
                // instead of allocating a new one on each pass.
                if (viewModel != null) {
                    // read viewModel::addRecord
                    viewModelAddRecordAndroidViewViewOnClickListener = (((mViewModelAddRecordAndroidViewViewOnClickListener == null) ? (mViewModelAddRecordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddRecordAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

                if (viewModel != null) {
                    // read viewModel.resultType
                    viewModelResultType = viewModel.getResultType();
                }
                // Registers the current LiveData as local field 0, or unregisters the previous one
                // when the model or its resultType is null, so later value changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelResultType);


                // safeUnbox turns a null value into 0, so at most one row ends up selected. A
                // value of 1 selects llLow and 3 selects llPeak, while 0, null or, for example, 2
                // leaves both deselected.
                if (viewModelResultType != null) {
                    // read viewModel.resultType.getValue()
                    viewModelResultTypeGetValue = viewModelResultType.getValue();
                }


                // read ViewModel.resultType.getValue() == 3
                viewModelResultTypeGetValueInt3 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultTypeGetValue)) == (3);
                // read ViewModel.resultType.getValue() == 1
                viewModelResultTypeGetValueInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultTypeGetValue)) == (1);
        }

        // Runs on any dirty bit, so a model change, a resultType change or a full invalidation all
        // refresh both rows.
        if ((dirtyFlags & 0x7L) != 0) {

            this.llLow.setSelected(viewModelResultTypeGetValueInt1);
            this.llPeak.setSelected(viewModelResultTypeGetValueInt3);
        }
        // Bit 0x4 comes from invalidateAll, so the row listeners are not reattached when the model
        // changes; they read mViewModel at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llLow.setOnClickListener(mCallback3);
            this.llPeak.setOnClickListener(mCallback2);
        }
        // 0x6 covers a model change or a full invalidation, the cases in which the addRecord
        // listener may have changed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(viewModelAddRecordAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null, so clicks
        // before a model is set are ignored.
        switch(sourceId) {
            case 1: {
                // ViewModel
                com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectType(3);
                }
                break;
            }
            case 2: {
                // ViewModel
                com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectType(1);
                }
                break;
            }
        }
    }
    /**
     * Holds the model captured in executeBindings. setValue returns null for a null model, so the
     * shown code installs this listener only with a non-null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.pdgtest.PdgTestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // addRecord runs first, then the click is reported to the analytics tracking helper.
            this.value.addRecord(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
