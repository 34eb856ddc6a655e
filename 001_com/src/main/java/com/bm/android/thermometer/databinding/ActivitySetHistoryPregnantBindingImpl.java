/*
 * Connects click handling on a form screen to methods of a SetHistoryPregnantModel: the
 * start-date, end-date and status select items and the title bar's left and right text each
 * forward to one model method. setViewModel and invalidateAll only raise bits in mDirtyFlags and
 * request a rebind. The later executeBindings pass reads and clears those bits under the same
 * lock. It then gives each view either a cached listener aimed at the current model or null. Each
 * listener also reports the click to SensorsDataAutoTrackHelper after the model call.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.me.activity.SetHistoryPregnantModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivitySetHistoryPregnantBindingImpl extends ActivitySetHistoryPregnantBinding {

    /**
     * Both stay null, so mapBindings resolves no included layouts and no extra id-mapped views,
     * only the five tagged views used below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelSelectStartDateAndroidViewViewOnClickListener;
    /**
     * These listeners and the start-date listener above are created once, on the first bind with a
     * non-null model, and then reused. Each later bind only points them at the current model
     * through setValue, so rebinding does not allocate new listeners.
     */
    private OnClickListenerImpl1 mViewModelSelectEndDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSaveAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelSelectStatusAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. Starting at -1 (all bits
     * set) keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetHistoryPregnantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped from the layout: index 0 is the root RelativeLayout, 1 the title
        // bar, and 2 to 4 the select items passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySetHistoryPregnantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. With none registered, onFieldChange has
        // nothing to react to and simply returns false.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.widgets.CommonSelectItem) bindings[3]
            , (com.bm.android.thermometer.widgets.CommonSelectItem) bindings[2]
            , (com.bm.android.thermometer.widgets.CommonSelectItem) bindings[4]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to locate views during mapBindings are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.selectEndDate.setTag(null);
        this.selectStartDate.setTag(null);
        this.selectStatus.setTag(null);
        this.titleBar.setTag(null);
        // setRootTag lets the root be mapped back to this binding, and invalidateAll then
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 bit. That loses nothing,
                // because 0x2 also passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock, so a concurrent setViewModel or executeBindings
            // is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (66 == variableId) {
            // The cast throws ClassCastException if the value is not a SetHistoryPregnantModel. A
            // null passes and clears every listener on the next bind.
            setViewModel((com.bm.android.thermometer.module.me.activity.SetHistoryPregnantModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.me.activity.SetHistoryPregnantModel ViewModel) {
        // The field is written before the lock is taken; the 0x1 bit set next makes the following
        // executeBindings pick it up.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 66 on this binding are told the model changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A change arriving during this
        // pass therefore sets fresh bits and causes another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every listener in this pass targets the same
        // instance.
        SetHistoryPregnantModel viewModel = mViewModel;
        OnClickListenerImpl viewModelSelectStartDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSelectEndDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelSaveAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelCancelAndroidViewViewOnClickListener = null;
        // All five locals start null, so when the model is null every view below receives a null
        // listener, replacing any earlier one.
        OnClickListenerImpl4 viewModelSelectStatusAndroidViewViewOnClickListener = null;

        // Either bit leads here. For example, invalidateAll sets 0x2, and 0x2 & 0x3 = 2, which is
        // non-zero, so the listeners are rebuilt just as after setViewModel sets 0x1.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectStartDate
                    if (mViewModelSelectStartDateAndroidViewViewOnClickListener == null) {
                        mViewModelSelectStartDateAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // This branch runs only with a non-null model, so setValue returns the cached
                    // listener itself and the local receives it.
                    viewModelSelectStartDateAndroidViewViewOnClickListener = mViewModelSelectStartDateAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.selectEndDate
                    if (mViewModelSelectEndDateAndroidViewViewOnClickListener == null) {
                        mViewModelSelectEndDateAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelSelectEndDateAndroidViewViewOnClickListener = mViewModelSelectEndDateAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.save
                    if (mViewModelSaveAndroidViewViewOnClickListener == null) {
                        mViewModelSaveAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelSaveAndroidViewViewOnClickListener = mViewModelSaveAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.cancel
                    if (mViewModelCancelAndroidViewViewOnClickListener == null) {
                        mViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    viewModelCancelAndroidViewViewOnClickListener = mViewModelCancelAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.selectStatus
                    if (mViewModelSelectStatusAndroidViewViewOnClickListener == null) {
                        mViewModelSelectStatusAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    viewModelSelectStatusAndroidViewViewOnClickListener = mViewModelSelectStatusAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // The same mask is tested again, so the views are updated whenever the listeners above
        // were recomputed, including to null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.selectEndDate.setOnClickListener(viewModelSelectEndDateAndroidViewViewOnClickListener);
            this.selectStartDate.setOnClickListener(viewModelSelectStartDateAndroidViewViewOnClickListener);
            this.selectStatus.setOnClickListener(viewModelSelectStatusAndroidViewViewOnClickListener);
            // The title bar's left text triggers cancel, and its right text triggers save.
            this.titleBar.setOnLeftTextClickListener(viewModelCancelAndroidViewViewOnClickListener);
            this.titleBar.setOnRightTextClickListener(viewModelSaveAndroidViewViewOnClickListener);
        }
    }



    /**
     * Forwards a click to the model's selectStartDate and then reports it to
     * SensorsDataAutoTrackHelper. The model call runs first, so if it throws, the click is not
     * tracked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.me.activity.SetHistoryPregnantModel value;
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.me.activity.SetHistoryPregnantModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings give views a null listener
            // instead of one whose onClick would dereference a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.selectStartDate(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);;
        }
    }
    /**
     * Same pattern, but calls selectEndDate; it is bound to the end-date select item.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.me.activity.SetHistoryPregnantModel value;
        public OnClickListenerImpl1 setValue(com.bm.android.thermometer.module.me.activity.SetHistoryPregnantModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.selectEndDate(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);;
        }
    }
    /**
     * Same pattern, but calls save; it is bound to the title bar's right text.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.me.activity.SetHistoryPregnantModel value;
        public OnClickListenerImpl2 setValue(com.bm.android.thermometer.module.me.activity.SetHistoryPregnantModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.save(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);;
        }
    }
    /**
     * Same pattern, but calls cancel; it is bound to the title bar's left text.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.me.activity.SetHistoryPregnantModel value;
        public OnClickListenerImpl3 setValue(com.bm.android.thermometer.module.me.activity.SetHistoryPregnantModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.cancel(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);;
        }
    }
    /**
     * Same pattern, but calls selectStatus; it is bound to the status select item.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.me.activity.SetHistoryPregnantModel value;
        public OnClickListenerImpl4 setValue(com.bm.android.thermometer.module.me.activity.SetHistoryPregnantModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.selectStatus(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);;
        }
    }

}
