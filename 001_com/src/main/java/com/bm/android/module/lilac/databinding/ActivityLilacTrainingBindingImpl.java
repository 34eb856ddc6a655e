/*
 * Binds the training screen's views to a TrainingViewModel: three text views show the target
 * score, a "current/max" count and the train count, and three clickable views call the model's
 * play, stop and goon methods. Setting the model, or a change in any of its four observed LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose bits are set. The LiveData registrations it makes
 * use slots 0 to 3, and onFieldChange maps each slot back to its dirty bit.
 */
package com.bm.android.module.lilac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.module.lilac.BR;
import com.bm.android.module.lilac.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityLilacTrainingBindingImpl extends ActivityLilacTrainingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array that mapBindings fills, so slots 7 to 14 hold views
        // found by id. Slots 0 to 6 are not listed here; they come from the layout's binding tags
        // and are read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.anim_view1, 8);
        sViewsWithIds.put(R.id.anim_view2_1, 9);
        sViewsWithIds.put(R.id.anim_view2_2, 10);
        sViewsWithIds.put(R.id.anim_view2_3, 11);
        sViewsWithIds.put(R.id.count_down_layout, 12);
        sViewsWithIds.put(R.id.tv_count_down, 13);
        sViewsWithIds.put(R.id.pause_layout, 14);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelStopAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached across rebinds and re-pointed at the current view model, so
     * setting a new model reuses them instead of allocating new ones.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelGoonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelPlayAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings is asked for 15 slots, indexes 0 to 14, which covers both the tagged views and
     * the id-mapped views above.
     */
    public ActivityLilacTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 4 and 7 to 14 go to the base-class fields, and slots 0 to 3, 5 and 6 are kept here.
     * The 4 passed to super is the number of LiveData slots that onFieldChange handles.
     */
    private ActivityLilacTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[8]
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[9]
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[10]
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.btnStart.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough because every mask in executeBindings
                // includes 0x20. It also replaces the initial -1 value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 invalidate bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false without touching state. A
        // value of another type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.module.lilac.train.TrainingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.module.lilac.train.TrainingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings, so a new model re-reads the
            // listeners and all three texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 train count, 1 max
        // target score count, 2 current target score count, 3 target score. Any other slot returns
        // false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrainCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMaxTargetScoreCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentTargetScoreCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTargetScore((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrainCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTrainCount, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true after setting bit 0x1 lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxTargetScoreCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMaxTargetScoreCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTargetScoreCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentTargetScoreCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetScore(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTargetScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock. A change that arrives while the views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTargetScoreGetValueJavaLangString = null;
        java.lang.String viewModelMaxTargetScoreCountValueCurrentTargetScoreCountValueJavaLangStringFormatViewModelMaxTargetScoreCountGetValueViewModelCurrentTargetScoreCountGetValue = null;
        java.lang.Integer viewModelTargetScoreGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTargetScore = null;
        com.bm.android.module.lilac.train.TrainingViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTrainCountValue = null;
        com.bm.android.module.lilac.databinding.ActivityLilacTrainingBindingImpl.OnClickListenerImpl viewModelStopAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelMaxTargetScoreCountValue = null;
        java.lang.Integer viewModelCurrentTargetScoreCountValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentTargetScoreCount = null;
        java.lang.String viewModelTrainCountValueJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTrainCount = null;
        com.bm.android.module.lilac.databinding.ActivityLilacTrainingBindingImpl.OnClickListenerImpl1 viewModelGoonAndroidViewViewOnClickListener = null;
        com.bm.android.module.lilac.databinding.ActivityLilacTrainingBindingImpl.OnClickListenerImpl2 viewModelPlayAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxTargetScoreCount = null;

        // 0x3f covers all six flags; when none is set, nothing is recomputed.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x30 means the model itself or invalidate-all, the only things the listeners depend
            // on. With a null model the three listener locals stay null, so the setters below
            // clear the click listeners.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel::stop
                    viewModelStopAndroidViewViewOnClickListener = (((mViewModelStopAndroidViewViewOnClickListener == null) ? (mViewModelStopAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelStopAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::goon
                    viewModelGoonAndroidViewViewOnClickListener = (((mViewModelGoonAndroidViewViewOnClickListener == null) ? (mViewModelGoonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelGoonAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::play
                    viewModelPlayAndroidViewViewOnClickListener = (((mViewModelPlayAndroidViewViewOnClickListener == null) ? (mViewModelPlayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelPlayAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0x31 is the train count bit plus the model and invalidate bits. Re-registering slot
            // 0 moves the observer to the current model's LiveData, and passing null drops it. A
            // null value unboxes to 0, so the text shows "0".
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.trainCount
                    viewModelTrainCount = viewModel.getTrainCount();
                }
                updateLiveDataRegistration(0, viewModelTrainCount);

                if (viewModelTrainCount != null) {
                    // read viewModel.trainCount.getValue()
                    viewModelTrainCountValue = viewModelTrainCount.getValue();
                }
                // read String.valueOf(viewModel.trainCount.getValue())
                viewModelTrainCountValueJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrainCountValue));
            }
            // 0x36 covers both counts plus the model and invalidate bits; both are re-read
            // together because one string uses both. For example, current 3 and max 10 give
            // "3/10", with current first; a null value prints as "null" in that slot.
            if ((dirtyFlags & 0x36L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxTargetScoreCount
                    viewModelMaxTargetScoreCount = viewModel.getMaxTargetScoreCount();
                    // read viewModel.currentTargetScoreCount
                    viewModelCurrentTargetScoreCount = viewModel.getCurrentTargetScoreCount();
                }
                updateLiveDataRegistration(1, viewModelMaxTargetScoreCount);
                updateLiveDataRegistration(2, viewModelCurrentTargetScoreCount);

                if (viewModelMaxTargetScoreCount != null) {
                    // read viewModel.maxTargetScoreCount.getValue()
                    viewModelMaxTargetScoreCountValue = viewModelMaxTargetScoreCount.getValue();
                }
                if (viewModelCurrentTargetScoreCount != null) {
                    // read viewModel.currentTargetScoreCount.getValue()
                    viewModelCurrentTargetScoreCountValue = viewModelCurrentTargetScoreCount.getValue();
                }
                // read java.lang.String.format("%d/%d", viewModel.currentTargetScoreCount.getValue(), viewModel.maxTargetScoreCount.getValue())
                viewModelMaxTargetScoreCountValueCurrentTargetScoreCountValueJavaLangStringFormatViewModelMaxTargetScoreCountGetValueViewModelCurrentTargetScoreCountGetValue = java.lang.String.format("%d/%d", viewModelCurrentTargetScoreCountValue, viewModelMaxTargetScoreCountValue);
            }
            // 0x38 covers the target score plus the model and invalidate bits. As with the train
            // count, a null value shows as "0" after safeUnbox.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.targetScore
                    viewModelTargetScore = viewModel.getTargetScore();
                }
                updateLiveDataRegistration(3, viewModelTargetScore);

                if (viewModelTargetScore != null) {
                    // read viewModel.targetScore.getValue()
                    viewModelTargetScoreGetValue = viewModelTargetScore.getValue();
                }
                // read String.valueOf(viewModel.targetScore.getValue())
                viewModelTargetScoreGetValueJavaLangString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTargetScoreGetValue));
            }
        }
        // The view setters test the same masks as the computations above. Locals that were not
        // recomputed are still null and would otherwise wipe the views.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnStart.setOnClickListener(viewModelPlayAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelStopAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelGoonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTargetScoreGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMaxTargetScoreCountValueCurrentTargetScoreCountValueJavaLangStringFormatViewModelMaxTargetScoreCountGetValueViewModelCurrentTargetScoreCountGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTrainCountValueJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.module.lilac.train.TrainingViewModel value;
        /**
         * Returns null when the model is null, so setOnClickListener receives null and the view
         * loses its listener instead of holding one that points at no model.
         */
        public OnClickListenerImpl setValue(com.bm.android.module.lilac.train.TrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model handles the click first; then the same view is passed to
            // SensorsDataAutoTrackHelper.trackViewOnClick.
            this.value.stop(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);}
    }
    /**
     * Same pattern as above, but routes clicks from mboundView6 to the model's goon method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.module.lilac.train.TrainingViewModel value;
        public OnClickListenerImpl1 setValue(com.bm.android.module.lilac.train.TrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goon(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);}
    }
    /**
     * Same pattern again, routing clicks on btnStart to the model's play method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.bm.android.module.lilac.train.TrainingViewModel value;
        public OnClickListenerImpl2 setValue(com.bm.android.module.lilac.train.TrainingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.play(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);}
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel.trainCount
    //   flag 1 (0x2L): viewModel.maxTargetScoreCount
    //   flag 2 (0x4L): viewModel.currentTargetScoreCount
    //   flag 3 (0x8L): viewModel.targetScore
    //   flag 4 (0x10L): viewModel
    //   flag 5 (0x20L): null
}
