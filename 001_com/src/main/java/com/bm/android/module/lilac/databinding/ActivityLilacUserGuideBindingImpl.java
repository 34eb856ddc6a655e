/*
 * Binds the lilac user-guide screen layout to a GuideViewModel. It keeps the skip text's
 * visibility in step with the model's showSkip LiveData, and it sends clicks on the next button
 * and the skip text to the model's next and skip methods. Setters and LiveData callbacks only
 * record bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. Bit 0x1 marks a showSkip change, 0x2 a new
 * view model and 0x4 a full refresh.
 */
package com.bm.android.module.lilac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bm.android.module.lilac.BR;
import com.bm.android.module.lilac.R;
import com.bm.android.module.lilac.guide.GuideViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityLilacUserGuideBindingImpl extends ActivityLilacUserGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression sit in bindings slots 3 to 8, which
        // mapBindings fills from this table. Slots 0 to 2 (root, skip text, next button) are found
        // through layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.iv_indicator1, 5);
        sViewsWithIds.put(R.id.iv_indicator2, 6);
        sViewsWithIds.put(R.id.iv_indicator3, 7);
        sViewsWithIds.put(R.id.iv_indicator4, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bm.android.thermometer.sys.widgets.text.ClickTextView mboundView1;
    /**
     * Both listener objects are created on the first bind and then reused; a later rebind only
     * changes the view model they call.
     */
    private OnClickListenerImpl mViewModelNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSkipAndroidViewViewOnClickListener;
    /**
     * Every bit starts set, and the constructor's invalidateAll then narrows it to 0x4; any
     * nonzero value means a bind is still pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLilacUserGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 9 slots, one per bound or
        // id-bearing view, and the private constructor casts those slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLilacUserGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 is the showSkip LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.bm.android.thermometer.sys.widgets.viewpager.CannotSlideViewPager) bindings[3]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bm.android.thermometer.sys.widgets.text.ClickTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because every mask tested in executeBindings
                // includes that bit.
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
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied. A value that is not a GuideViewModel throws ClassCastException
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the listeners and the showSkip registration as stale; the views themselves
            // change only when executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showSkip LiveData registered in executeBindings; any other
                // id is not observed and reports no change.
                return onChangeViewModelShowSkip((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSkip(LiveData<Boolean> ViewModelShowSkip, int fieldId) {
        // A LiveData update arrives with BR._all, so any value change sets bit 0x1 and returns
        // true to trigger a rebind.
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
            // The flags are read and cleared together under the lock. A setter that runs during
            // this bind therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowSkipViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelShowSkipGetValue = null;
        com.bm.android.module.lilac.guide.GuideViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSkip = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSkipGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showSkip
                    viewModelShowSkip = viewModel.getShowSkip();
                }
            // Re-registers local field 0 against the current LiveData on each pass, which moves
            // the observer off any earlier one. With no view model it registers null and stops
            // observing.
            updateLiveDataRegistration(0, viewModelShowSkip);


            // A missing view model or an unset value leaves the Boolean null, and safeUnbox then
            // turns it into false.
            if (viewModelShowSkip != null) {
                // read viewModel.showSkip.getValue()
                viewModelShowSkipGetValue = viewModelShowSkip.getValue();
            }


            // read safeUnbox(viewModel.showSkip.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelShowSkipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSkipGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSkipGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.showSkip.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelShowSkipViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSkipGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The listeners depend only on the view model, so they are rebuilt on bit 0x2 or 0x4 but
        // not on a showSkip change alone (0x1).
        if ((dirtyFlags & 0x6L) != 0) {

                // read (viewModel) != null
                boolean viewModelJavaLangObjectNull = false;
                // read (viewModel) != null ? viewModel.next(callbackArg_0) : null
                OnClickListenerImpl viewModelNextAndroidViewViewJavaLangObjectNullViewModelNextAndroidViewViewOnClickListenerNull = null;
                // read (viewModel) != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // read (viewModel) != null ? viewModel.skip(callbackArg_0) : null
                OnClickListenerImpl1 viewModelSkipAndroidViewViewJavaLangObjectNullViewModelSkipAndroidViewViewOnClickListenerNull = null;

                // With no view model both listeners stay null, and the setOnClickListener calls
                // below then remove any earlier handlers.
                if (viewModelJavaLangObjectNull) {


                    // read viewModel::next
                    viewModelNextAndroidViewViewJavaLangObjectNullViewModelNextAndroidViewViewOnClickListenerNull = (((mViewModelNextAndroidViewViewOnClickListener == null) ? (mViewModelNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNextAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::skip
                    viewModelSkipAndroidViewViewJavaLangObjectNullViewModelSkipAndroidViewViewOnClickListenerNull = (((mViewModelSkipAndroidViewViewOnClickListener == null) ? (mViewModelSkipAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSkipAndroidViewViewOnClickListener).setValue(viewModel));
                }

                this.btnNext.setOnClickListener(viewModelNextAndroidViewViewJavaLangObjectNullViewModelNextAndroidViewViewOnClickListenerNull);
                this.mboundView1.setOnClickListener(viewModelSkipAndroidViewViewJavaLangObjectNullViewModelSkipAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE, rather than GONE, keeps the skip text's space in the layout. For example,
            // showSkip holding true gives VISIBLE, while false or null gives INVISIBLE.
            this.mboundView1.setVisibility(viewModelShowSkipViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Forwards a click to GuideViewModel.next. setValue returns null for a null model, so a
     * listener is never installed without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GuideViewModel value;
        public OnClickListenerImpl setValue(GuideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because the listener is attached only when setValue returned
            // this. After the model call, the click is passed to the auto-track helper.
            this.value.next(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl, but forwards the click to GuideViewModel.skip.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GuideViewModel value;
        public OnClickListenerImpl1 setValue(GuideViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.skip(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

}
