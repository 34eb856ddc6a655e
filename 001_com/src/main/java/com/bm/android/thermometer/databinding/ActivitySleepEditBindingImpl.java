/*
 * Binds the sleep-edit screen's views to a SleepEditViewModel. Five LiveData values are observed
 * through local slots 0–4: mode, start time text, selected time field, duration text and end time
 * text. Each change sets one bit in mDirtyFlags, and executeBindings later re-reads only the
 * groups whose bits are set. It then pushes text, visibility, selection state and click listeners
 * into the views. Setting a view model or calling invalidateAll marks every group dirty; flag
 * reads and writes happen under the instance lock, while view updates run outside it.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivitySleepEditBindingImpl extends ActivitySleepEditBinding {

    /**
     * Stays null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7–10 in the bindings
        // array. Slots 0–6 hold the root and the views located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 7);
        sViewsWithIds.put(R.id.group_detail, 8);
        sViewsWithIds.put(R.id.start_end_layout, 9);
        sViewsWithIds.put(R.id.timePicker, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The three listener objects are created on the first bind with a non-null view model and
     * reused afterwards; later binds only swap the view model they call.
     */
    @Nullable
    private OnClickListenerImpl mViewModelSelectEndTimeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelSelectStartTimeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelChangeModeAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree into an array of 11 entries, which must cover the
     * highest slot, 10.
     */
    public ActivitySleepEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySleepEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots and must match ids 0–4 used by
        // updateLiveDataRegistration and onFieldChange. Each cast follows the slot order: 1
        // tvTitle, 2 ivChangeMode, 3 tvDuration, 4 tvStartTime, 5 tvEndTime, 6
        // durationTitleLayout.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.bm.android.thermometer.sys.widgets.view.HourMinutePicker) bindings[10]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to locate these views, so the tags don't
        // stay on the views.
        this.durationTitleLayout.setTag(null);
        this.ivChangeMode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDuration.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows data from the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x40 is part of every group mask in
                // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x60), so the next pass refreshes
                // every view, and any bits it overwrites would have been covered anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit set by invalidateAll, setViewModel or a LiveData change
            // hasn't yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the id this layout uses for its view model. Any other id returns false, telling
        // the caller the variable doesn't belong to this layout.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.sleep.SleepEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.sleep.SleepEditViewModel ViewModel) {
        // The field is written before the flag is raised, so the rebind requested below reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask, so a new model, or null, re-reads all five
            // LiveData, moves every observer and rewires the click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMode((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelStartTimeStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectTimeMode((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDurationStr((androidx.lifecycle.LiveData<android.text.SpannableStringBuilder>) object, fieldId);
            case 4 :
                return onChangeViewModelEndTimeStr((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMode, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed. Setting bit 0x1 and returning
        // true tells the base class a rebind is needed; that pass refreshes only the mode group
        // (mask 0x61).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTimeStr(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartTimeStr, int fieldId) {
        // Bit 0x2 refreshes only the start time text (mask 0x62).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectTimeMode(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectTimeMode, int fieldId) {
        // Bit 0x4 refreshes only the selected state of the two time fields (mask 0x64).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationStr(androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> ViewModelDurationStr, int fieldId) {
        // Bit 0x8 refreshes only the duration text (mask 0x68).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeStr(androidx.lifecycle.LiveData<java.lang.String> ViewModelEndTimeStr, int fieldId) {
        // Bit 0x10 refreshes only the end time text (mask 0x70).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A LiveData change that arrives while the
        // views update sets a fresh bit and leads to another pass, so it isn't lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.bodylog.sleep.SleepEditViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMode = null;
        java.lang.Integer viewModelModeGetValue = null;
        int safeUnboxViewModelMode = 0;
        boolean viewModelModeInt1 = false;
        boolean viewModelModeInt0 = false;
        int startEndVisibility = 0;
        int durationTitleVisibility = 0;
        java.lang.String titleText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStartTimeStr = null;
        java.lang.String viewModelStartTimeStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectTimeMode = null;
        java.lang.Integer viewModelSelectTimeModeGetValue = null;
        int safeUnboxViewModelSelectTimeMode = 0;
        boolean viewModelSelectTimeMode2 = false;
        boolean viewModelSelectTimeMode1 = false;
        androidx.lifecycle.LiveData<android.text.SpannableStringBuilder> viewModelDurationStr = null;
        android.text.SpannableStringBuilder viewModelDurationStrGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEndTimeStr = null;
        java.lang.String viewModelEndTimeStrGetValue = null;
        OnClickListenerImpl2 viewModelChangeModeAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl viewModelSelectEndTimeAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 viewModelSelectStartTimeAndroidViewViewOnClickListenerValue = null;

        // 0x7f covers flags 0–6, the only bits any source of change sets.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The mode group runs when mode changed (0x1), the model was replaced (0x20) or
            // everything was invalidated (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.mode
                    viewModelMode = viewModel.getMode();
                }
                // Re-registering on each read moves the observer to the current model's LiveData;
                // passing null drops the old observer.
                updateLiveDataRegistration(0, viewModelMode);

                if (viewModelMode != null) {
                    // read ViewModel.mode.getValue()
                    viewModelModeGetValue = viewModelMode.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.mode.getValue())
                safeUnboxViewModelMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModeGetValue);

                // read (ViewModel.mode.getValue()) == (1)
                viewModelModeInt1 = (safeUnboxViewModelMode) == (1);
                // read (ViewModel.mode.getValue()) == (0)
                viewModelModeInt0 = (safeUnboxViewModelMode) == (0);
                // A null model, LiveData or value unboxes to 0 above. Mode 1 gives the
                // start_end_mode title, visible start and end texts and an INVISIBLE duration
                // title. Mode 0 or null gives the Sleep_duration title, a visible duration title
                // and INVISIBLE start and end texts. Any other value, such as 2, gives the
                // Sleep_duration title with all three INVISIBLE. INVISIBLE keeps the views' space
                // in the layout.
                if(viewModelModeInt1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                if(viewModelModeInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read (ViewModel.mode.getValue()) == (1) ? @string/start_end_mode : @string/Sleep_duration
                titleText = ((viewModelModeInt1) ? (tvTitle.getResources().getString(R.string.start_end_mode)) : (tvTitle.getResources().getString(R.string.Sleep_duration)));
                // read (ViewModel.mode.getValue()) == (1) ? View.VISIBLE : View.INVISIBLE
                startEndVisibility = ((viewModelModeInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (ViewModel.mode.getValue()) == (0) ? View.VISIBLE : View.INVISIBLE
                durationTitleVisibility = ((viewModelModeInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The start time group is refreshed by bit 0x2, 0x20 or 0x40.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.startTimeStr
                    viewModelStartTimeStr = viewModel.getStartTimeStr();
                }
                updateLiveDataRegistration(1, viewModelStartTimeStr);

                if (viewModelStartTimeStr != null) {
                    // read ViewModel.startTimeStr.getValue()
                    viewModelStartTimeStrGetValue = viewModelStartTimeStr.getValue();
                }
            }
            // The selectTimeMode group is refreshed by bit 0x4, 0x20 or 0x40.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.selectTimeMode
                    viewModelSelectTimeMode = viewModel.getSelectTimeMode();
                }
                updateLiveDataRegistration(2, viewModelSelectTimeMode);

                // After unboxing, 1 marks tvStartTime as selected and 2 marks tvEndTime. Any other
                // value, including a null that unboxes to 0, selects neither.
                if (viewModelSelectTimeMode != null) {
                    // read ViewModel.selectTimeMode.getValue()
                    viewModelSelectTimeModeGetValue = viewModelSelectTimeMode.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.selectTimeMode.getValue())
                safeUnboxViewModelSelectTimeMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectTimeModeGetValue);

                // read (ViewModel.selectTimeMode.getValue()) == (2)
                viewModelSelectTimeMode2 = (safeUnboxViewModelSelectTimeMode) == (2);
                // read (ViewModel.selectTimeMode.getValue()) == (1)
                viewModelSelectTimeMode1 = (safeUnboxViewModelSelectTimeMode) == (1);
            }
            // The duration group is refreshed by bit 0x8, 0x20 or 0x40.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.durationStr
                    viewModelDurationStr = viewModel.getDurationStr();
                }
                updateLiveDataRegistration(3, viewModelDurationStr);

                // The value is a SpannableStringBuilder and is passed to setText as a
                // CharSequence, so its spans reach tvDuration.
                if (viewModelDurationStr != null) {
                    // read ViewModel.durationStr.getValue()
                    viewModelDurationStrGetValue = viewModelDurationStr.getValue();
                }
            }
            // The end time group is refreshed by bit 0x10, 0x20 or 0x40.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.endTimeStr
                    viewModelEndTimeStr = viewModel.getEndTimeStr();
                }
                updateLiveDataRegistration(4, viewModelEndTimeStr);

                if (viewModelEndTimeStr != null) {
                    // read ViewModel.endTimeStr.getValue()
                    viewModelEndTimeStrGetValue = viewModelEndTimeStr.getValue();
                }
            }
            // Listeners are rebuilt only on a model change or a full invalidate, not on LiveData
            // changes. With a null model the three values stay null, and the setOnClickListener
            // calls below detach the clicks.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read ViewModel::changeMode
                    viewModelChangeModeAndroidViewViewOnClickListenerValue = (((mViewModelChangeModeAndroidViewViewOnClickListener == null) ? (mViewModelChangeModeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelChangeModeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::selectEndTime
                    viewModelSelectEndTimeAndroidViewViewOnClickListenerValue = (((mViewModelSelectEndTimeAndroidViewViewOnClickListener == null) ? (mViewModelSelectEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSelectEndTimeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::selectStartTime
                    viewModelSelectStartTimeAndroidViewViewOnClickListenerValue = (((mViewModelSelectStartTimeAndroidViewViewOnClickListener == null) ? (mViewModelSelectStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSelectStartTimeAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        // This phase runs outside the lock. Each block uses the same mask as its read block, so a
        // view is written only when its inputs were re-read in this pass.
        if ((0x61L & dirtyFlags) != 0) {
            this.durationTitleLayout.setVisibility(durationTitleVisibility);
            // tvEndTime and tvStartTime receive visibility, click, text and selected state from
            // four different groups, each guarded separately.
            this.tvEndTime.setVisibility(startEndVisibility);
            this.tvStartTime.setVisibility(startEndVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        // Runs on bit 0x20 or 0x40 and installs, or clears with null, the three click listeners.
        if ((dirtyFlags & 0x60L) != 0) {
            this.ivChangeMode.setOnClickListener(viewModelChangeModeAndroidViewViewOnClickListenerValue);
            this.tvEndTime.setOnClickListener(viewModelSelectEndTimeAndroidViewViewOnClickListenerValue);
            this.tvStartTime.setOnClickListener(viewModelSelectStartTimeAndroidViewViewOnClickListenerValue);
        }
        // Runs on bit 0x8, 0x20 or 0x40.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, viewModelDurationStrGetValue);
        }
        // Runs on bit 0x10, 0x20 or 0x40.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeStrGetValue);
        }
        // Runs on bit 0x4, 0x20 or 0x40.
        if ((dirtyFlags & 0x64L) != 0) {
            this.tvEndTime.setSelected(viewModelSelectTimeMode2);
            this.tvStartTime.setSelected(viewModelSelectTimeMode1);
        }
        // Runs on bit 0x2, 0x20 or 0x40.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeStrGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model the click is forwarded to; it is replaced on each bind with a
         * non-null model.
         */
        private com.bm.android.thermometer.module.bodylog.sleep.SleepEditViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.sleep.SleepEditViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to detach the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model first, then reports it to the auto-track helper. It
            // is installed only after setValue with a non-null model, so value is set when a click
            // arrives.
            this.value.selectEndTime(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.sleep.SleepEditViewModel value;
        public OnClickListenerImpl1 setValue(com.bm.android.thermometer.module.bodylog.sleep.SleepEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the end time listener, but forwards to selectStartTime.
            this.value.selectStartTime(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.sleep.SleepEditViewModel value;
        public OnClickListenerImpl2 setValue(com.bm.android.thermometer.module.bodylog.sleep.SleepEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the end time listener, but forwards to changeMode, from the
            // ivChangeMode image.
            this.value.changeMode(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mode
        flag 1 (0x2L): viewModel.startTimeStr
        flag 2 (0x4L): viewModel.selectTimeMode
        flag 3 (0x8L): viewModel.durationStr
        flag 4 (0x10L): viewModel.endTimeStr
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.mode == 0 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.mode == 0 ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.mode == 1 branches
        flag 10 (0x400L): viewModel.mode == 1 branches
        flag 11 (0x800L): viewModel.mode == 1 branches
        flag 12 (0x1000L): viewModel.mode == 1 branches
    flag mapping end*/
}
