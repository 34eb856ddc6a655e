/*
 * Binds the course-record layout to a CourseRecordViewModel. Three LiveData values (empty,
 * unlockLevel and maxLevel) drive two texts and choose whether the list or an empty view is shown,
 * and two methods of the model handle the back and level-choice clicks. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this). setViewModel, the LiveData callbacks and
 * invalidateAll set bits and request a rebind; executeBindings takes and clears those bits and
 * re-reads only the values whose bits are set. The LiveData slots 0 to 2 are registered inside
 * executeBindings, so a value is observed only after a pass has read it.
 */
package com.bm.android.module.lilac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.lilac.BR;
import com.bm.android.module.lilac.R;
import com.bm.android.module.lilac.record.CourseRecordViewModel;

public class ActivityLilacCourseRecordBindingImpl extends ActivityLilacCourseRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 7 to 16. Slots 0 to 6 hold the views that carry binding expressions,
        // which are found by their tags, so the array size of 17 below must stay one above the
        // highest slot.
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.lay_header, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.title_layout, 11);
        sViewsWithIds.put(R.id.tv_course_name, 12);
        sViewsWithIds.put(R.id.tv_level, 13);
        sViewsWithIds.put(R.id.tv_course_desc, 14);
        sViewsWithIds.put(R.id.rl_title, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelChooseLevelAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelBackAndroidViewViewOnClickListener;

    public ActivityLilacCourseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLilacCourseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots; it matches the indices passed to
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find the views in slots 0 to 6.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, the full-refresh bit. Every mask in executeBindings includes
                // that bit, so the first pass recomputes all values.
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
        // Returns true only for BR.viewModel. The cast throws ClassCastException if variable is
        // non-null and not a CourseRecordViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.module.lilac.record.CourseRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CourseRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 marks the model itself. Every mask below includes it, so a new model re-reads
            // all three LiveData values and rebuilds both listeners.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed slot reports a change. The slot index picks the LiveData, and a
        // true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUnlockLevel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMaxLevel((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // LiveData updates are delivered with BR._all, so only that id marks bit 0; any other id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnlockLevel(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUnlockLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxLevel(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMaxLevel, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxLevel = null;
        java.lang.Integer viewModelMaxLevelGetValue = null;
        java.lang.String viewModelMaxLevelGetValueString = null;
        java.lang.String stringFormatViewModelUnlockLevel = null;
        java.lang.Boolean viewModelEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        int recyclerViewAndroidVRecyclerViewGoneViewModelEmptyGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUnlockLevel = null;
        boolean viewModelEmptyGetValue_1 = false;
        int mboundView4AndroidVLinearLayoutGoneViewModelEmptyGetValue = 0;
        java.lang.Integer viewModelUnlockLevelGetValue = null;
        OnClickListenerImpl viewModelChooseLevelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelBackAndroidViewViewOnClickListener = null;
        com.bm.android.module.lilac.record.CourseRecordViewModel viewModel = mViewModel;

        // Skips every value read when none of bits 0 to 4 is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers bits 0, 3 and 4: a change to empty, a new model, or a full refresh. For
            // example, setViewModel alone sets 0x8, and 0x8 & 0x19 is non-zero, so this block
            // runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    // Points slot 0 at the current LiveData, replacing any earlier one; with a
                    // null model it registers null, and slot 0 stops observing.
                    updateLiveDataRegistration(0, viewModelEmpty);


                    // A null LiveData and a null value both end as false after safeUnbox, which
                    // gives mboundView4 GONE and the list VISIBLE; true gives the reverse.
                    if (viewModelEmpty != null) {
                        // read viewModel.empty.getValue()
                        viewModelEmptyGetValue = viewModelEmpty.getValue();
                    }


                    // read ViewModel.empty.getValue()
                    viewModelEmptyGetValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEmptyGetValue_1) {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.empty.getValue() ? View.VISIBLE : View.GONE
                    mboundView4AndroidVLinearLayoutGoneViewModelEmptyGetValue = ((viewModelEmptyGetValue_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.empty.getValue() ? View.GONE : View.VISIBLE
                    recyclerViewAndroidVRecyclerViewGoneViewModelEmptyGetValueViewGONEViewVISIBLE = ((viewModelEmptyGetValue_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a covers bits 1, 3 and 4: a change to unlockLevel, a new model, or a full
            // refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unlockLevel
                        viewModelUnlockLevel = viewModel.getUnlockLevel();
                    }
                    updateLiveDataRegistration(1, viewModelUnlockLevel);


                    // The level becomes the argument to String.format, with the
                    // lilac_course_ca_unit string from mboundView1's resources as the pattern; a
                    // null level is passed through as null.
                    if (viewModelUnlockLevel != null) {
                        // read viewModel.unlockLevel.getValue()
                        viewModelUnlockLevelGetValue = viewModelUnlockLevel.getValue();
                    }


                    // read String.format(@string/lilac_course_ca_unit, ViewModel.unlockLevel.getValue())
                    stringFormatViewModelUnlockLevel = java.lang.String.format(mboundView1.getResources().getString(R.string.lilac_course_ca_unit), viewModelUnlockLevelGetValue);
            }
            // 0x1c covers bits 2, 3 and 4. For example, a maxLevel of 12 formats as "/12", and a
            // null value formats as "/null", since %d prints null for a null argument.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxLevel
                        viewModelMaxLevel = viewModel.getMaxLevel();
                    }
                    updateLiveDataRegistration(2, viewModelMaxLevel);


                    if (viewModelMaxLevel != null) {
                        // read viewModel.maxLevel.getValue()
                        viewModelMaxLevelGetValue = viewModelMaxLevel.getValue();
                    }


                    // read String.format("/%d", ViewModel.maxLevel.getValue())
                    viewModelMaxLevelGetValueString = java.lang.String.format("/%d", viewModelMaxLevelGetValue);
            }
        }
        // 0x18 covers bits 3 and 4. The listeners depend only on the model, not on its LiveData
        // values, so they are rebuilt only for a new model or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {

                        // Each listener object is created once and reused; setValue points it at
                        // the current model.
                        if (this.mViewModelChooseLevelAndroidViewViewOnClickListener == null) {
                            this.mViewModelChooseLevelAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelChooseLevelAndroidViewViewOnClickListener = this.mViewModelChooseLevelAndroidViewViewOnClickListener.setValue(viewModel);

                        if (this.mViewModelBackAndroidViewViewOnClickListener == null) {
                            this.mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelBackAndroidViewViewOnClickListener = this.mViewModelBackAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // With a null model both locals stay null, so the click listeners on ivBack and
            // mboundView6 are removed.
            this.ivBack.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelChooseLevelAndroidViewViewOnClickListener);
        }
        // Each text view is touched only when its own mask is hit, so a change to empty alone
        // leaves both texts as they were.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatViewModelUnlockLevel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMaxLevelGetValueString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(mboundView4AndroidVLinearLayoutGoneViewModelEmptyGetValue);
            this.recyclerView.setVisibility(recyclerViewAndroidVRecyclerViewGoneViewModelEmptyGetValueViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CourseRecordViewModel value;
        public OnClickListenerImpl setValue(CourseRecordViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller clear the click listener, so a
            // listener is installed only while a model is in place.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to chooseLevel, then reports the click to the analytics
            // tracking helper; if chooseLevel throws, the report is skipped.
            this.value.chooseLevel(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CourseRecordViewModel value;
        public OnClickListenerImpl1 setValue(CourseRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Follows the same order as the listener above, calling back on the model before the
            // click is reported.
            this.value.back(arg0); 
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.unlockLevel
        flag 2 (0x4L): viewModel.maxLevel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
