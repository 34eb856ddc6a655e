/*
 * Binds a DetectResultViewModel to the detect-result screen and its included result layout, and
 * keeps the views in step with seven LiveData fields of the view model and with the included
 * binding. setViewModel and the onChange handlers only set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later copies and clears those bits, reads only the LiveData
 * whose bits are set, and re-registers observation on them. It then pushes text, colours,
 * visibility and click listeners to the views, with network-error state taking priority over
 * detection failure when it picks the tips text. Each click listener calls one view model method
 * and then reports the click to SensorsDataAutoTrackHelper.
 */
package com.bm.android.detector.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.detector.BR;
import com.bm.android.detector.DetectResultViewModel;
import com.bm.android.detector.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Holds references to bound views that the base binding class does not expose, plus listener
 * objects that are reused across rebinds. All change tracking goes through mDirtyFlags: bits 0x1
 * to 0x80 match observed slots 0 to 7, 0x100 marks a new view model and 0x200 marks a full
 * invalidation.
 */
public class ActivityDetectResultBindingImpl extends ActivityDetectResultBinding  {

    /**
     * Describes the one included layout: the view at bindings index 1 contains
     * layout_lh_detect_result, and that layout's binding is stored at index 19 of the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their slots 20
     * to 23, so mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the bindings array that mapBindings fills, and it must equal the count
        // passed in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_lh_detect_result"},
            new int[] {19},
            new int[] {com.bm.android.detector.R.layout.layout_lh_detect_result});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bm.android.detector.R.id.tv_title, 20);
        sViewsWithIds.put(com.bm.android.detector.R.id.iv_detect_result, 21);
        sViewsWithIds.put(com.bm.android.detector.R.id.btn_hcg_filter_qa_invisible, 22);
        sViewsWithIds.put(com.bm.android.detector.R.id.time_picker, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field keeps the view found at bindings[N], for tagged views that the base
     * class does not expose as named fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelGotoHcgFilterInfoAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on first use in executeBindings and kept here, so later rebinds
     * only change which view model they point at instead of allocating new listeners.
     */
    private OnClickListenerImpl1 mViewModelGotoHcgFilterAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelRepealAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelConfirmAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelRetryAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns the 24 views and the included binding, indexed as
     * sIncludes and sViewsWithIds describe, then passes them to the private constructor.
     */
    public ActivityDetectResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of locally observed slots, matching ids 0 to 7 in
     * onFieldChange. Each cast takes an exposed view from its fixed slot in bindings.
     */
    private ActivityDetectResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (com.bm.android.detector.databinding.LayoutLhDetectResultBinding) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[18]
            , (com.bm.android.thermometer.sys.widgets.imageview.RoundImageView) bindings[21]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (com.bm.android.thermometer.sys.widgets.view.HourMinutePicker) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btnHcgFilter.setTag(null);
        this.btnHcgFilterQa.setTag(null);
        // Marks the included binding as contained by this one; its bindings are then run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.include);
        this.ivCLine.setTag(null);
        this.ivConfirm.setTag(null);
        this.ivRepeal.setTag(null);
        this.ivTLine.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDetectResult.setTag(null);
        this.tvDetectTips.setTag(null);
        this.tvResultNote.setTag(null);
        // Stores this binding on root, so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with the full-invalidation bit and schedules
        // the first bind, so every block in executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set, yet every mask tested in executeBindings includes 0x200, so a
                // full invalidation still re-reads every value. For example, 0x200 & 0x301 is
                // non-zero, so detectResult is read again.
                mDirtyFlags = 0x200L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated on its own before the
        // rebind is requested.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; the include is asked only when
        // this binding has nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, telling the caller this layout does
        // not use that variable. A value of the wrong type fails in the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DetectResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetectResultViewModel viewModel) {
        // The field is written before bit 0x100 is set, and executeBindings reads mViewModel only
        // after taking the flags, so a rebind sees the new object. 0x100 is in every mask that
        // reads a view model field, so all LiveData are looked up again and their observation
        // moves to the new instance.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells outside observers of this binding that viewModel changed. requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout observe its own LiveData under the same
        // lifecycle.
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each case sets the matching dirty bit. For example, slot 3 (showCLine) sets 0x8. Unknown
        // ids return false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetectResult((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDetectFailed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowCLine((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeInclude((com.bm.android.detector.databinding.LayoutLhDetectResultBinding) object, fieldId);
            case 5 :
                return onChangeViewModelShowTLine((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowDetectResult((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowHcgFilter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetectResult(androidx.lifecycle.LiveData<java.lang.String> ViewModelDetectResult, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so only that id sets bit 0x1. Returning
        // true asks the caller to schedule a rebind; the other handlers below follow the same
        // pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNetworkError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetectFailed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDetectFailed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCLine(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowCLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.bm.android.detector.databinding.LayoutLhDetectResultBinding Include, int fieldId) {
        // Bit 0x10 is in none of the masks tested in executeBindings. An include change alone
        // therefore reads no view model values and only reaches executeBindingsOn(include).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTLine(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDetectResult(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDetectResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHcgFilter(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowHcgFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives after this point
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every expression in this pass uses the same instance
        // even if setViewModel runs meanwhile.
        DetectResultViewModel viewModel = mViewModel;
        // Each local is written to its view only under the same mask that filled it, so a default
        // here reaches a view only through a null view model or a null LiveData.
        androidx.lifecycle.LiveData<java.lang.String> viewModelDetectResult = null;
        java.lang.String viewModelDetectResultGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNetworkError = null;
        boolean viewModelNetworkErrorGetValue = false;
        int viewModelNetworkErrorBooleanTrueInt8Int0 = 0;
        int viewModelNetworkErrorBooleanTrueInt0Int8 = 0;
        java.lang.String viewModelNetworkErrorStatusString = null;
        java.lang.String viewModelNetworkErrorTimeTitleString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDetectFailed = null;
        java.lang.Boolean viewModelDetectFailedGetValue = null;
        boolean viewModelDetectFailedGetValueBoolean = false;
        int viewModelDetectFailedTipsColor = 0;
        int viewModelDetectFailedResultColor = 0;
        java.lang.String viewModelDetectFailedTipsString = null;
        java.lang.String viewModelDetectTipsText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowCLine = null;
        boolean viewModelShowCLineGetValueBoolean = false;
        int viewModelShowCLineBooleanTrueInt0Int4 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTLine = null;
        boolean viewModelShowTLineGetValueBoolean = false;
        int viewModelShowTLineBooleanTrueInt0Int4 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDetectResult = null;
        boolean viewModelShowDetectResultGetValueBoolean = false;
        int viewModelShowDetectResultBooleanTrueInt0Int4 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowHcgFilter = null;
        boolean viewModelShowHcgFilterGetValueBoolean = false;
        int viewModelShowHcgFilterBooleanTrueInt0Int8 = 0;
        OnClickListenerImpl viewModelGotoHcgFilterInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelGotoHcgFilterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelRepealAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelConfirmAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelRetryAndroidViewViewOnClickListener = null;

        // 0x3ef covers bits 0x1 to 0x80 except the include bit 0x10, plus 0x100 and 0x200. If none
        // of these is set, no view model value is read.
        if ((dirtyFlags & 0x3efL) != 0) {


            // Runs when detectResult changed, the view model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.detectResult
                    viewModelDetectResult = (viewModel != null) ? viewModel.getDetectResult() : null;
                    // Moves observation of slot 0 to this LiveData, or drops it when null, so
                    // later value changes reach onChangeViewModelDetectResult.
                    updateLiveDataRegistration(0, viewModelDetectResult);


                    // read viewModel.detectResult.getValue()
                    viewModelDetectResultGetValue = (viewModelDetectResult != null) ? viewModelDetectResult.getValue() : null;
            }


            // The mask also includes detectFailed (0x4), because the tips text built later needs
            // the network-error value even when only detectFailed changed.
            if ((dirtyFlags & 0x306L) != 0) {
                    // read viewModel.networkError
                    viewModelNetworkError = (viewModel != null) ? viewModel.getNetworkError() : null;
                    updateLiveDataRegistration(1, viewModelNetworkError);


                    // read viewModel.networkError.getValue()
                    viewModelNetworkErrorGetValue = ViewDataBinding.safeUnbox(viewModelNetworkError != null ? viewModelNetworkError.getValue() : null);
                // These high bits record which branch of a conditional was taken. They live only
                // in the local copy and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelNetworkErrorGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // 0x100000 marks the no-network-error branch and is tested further down to decide
                // whether the detect-failed tips string must be built; 0x200000 marks the error
                // branch.
                if((dirtyFlags & 0x306L) != 0) {
                    if(viewModelNetworkErrorGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Visibility values follow the View constants, 0 VISIBLE and 8 GONE. With a
                // network error, the views given the 0-when-true value appear and the views given
                // the 8-when-true value are hidden.
                if((dirtyFlags & 0x302L) != 0) {
                        // read viewModel.networkError.getValue() ? 8 : 0
                        viewModelNetworkErrorBooleanTrueInt8Int0 = ((viewModelNetworkErrorGetValue) ? (8) : (0));
                        // read viewModel.networkError.getValue() ? 0 : 8
                        viewModelNetworkErrorBooleanTrueInt0Int8 = ((viewModelNetworkErrorGetValue) ? (0) : (8));
                        // read viewModel.networkError.getValue() ? @string/common_server_connect_fail : @string/ovulation_confirm_location
                        viewModelNetworkErrorStatusString = ((viewModelNetworkErrorGetValue) ? (mboundView2.getResources().getString(R.string.common_server_connect_fail)) : (mboundView2.getResources().getString(R.string.ovulation_confirm_location)));
                        // read viewModel.networkError.getValue() ? @string/choose_time_title : @string/choose_time_with_number
                        viewModelNetworkErrorTimeTitleString = ((viewModelNetworkErrorGetValue) ? (mboundView15.getResources().getString(R.string.choose_time_title)) : (mboundView15.getResources().getString(R.string.choose_time_with_number)));
                }
            }


            // Needs only the view model bits, because the listeners point at the view model and
            // not at any LiveData value.
            if ((dirtyFlags & 0x300L) != 0) {

                // With a null view model these locals stay null, so the 0x300 block below clears
                // the views' click listeners.
                if (viewModel != null) {
                    // viewModel::gotoHcgFilterInfo
                    viewModelGotoHcgFilterInfoAndroidViewViewOnClickListener = (((mViewModelGotoHcgFilterInfoAndroidViewViewOnClickListener == null) ? (mViewModelGotoHcgFilterInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGotoHcgFilterInfoAndroidViewViewOnClickListener).setValue(viewModel));
                    // viewModel::gotoHcgFilter
                    viewModelGotoHcgFilterAndroidViewViewOnClickListener = (((mViewModelGotoHcgFilterAndroidViewViewOnClickListener == null) ? (mViewModelGotoHcgFilterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelGotoHcgFilterAndroidViewViewOnClickListener).setValue(viewModel));
                    // viewModel::repeal
                    viewModelRepealAndroidViewViewOnClickListener = (((mViewModelRepealAndroidViewViewOnClickListener == null) ? (mViewModelRepealAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelRepealAndroidViewViewOnClickListener).setValue(viewModel));
                    // viewModel::confirm
                    viewModelConfirmAndroidViewViewOnClickListener = (((mViewModelConfirmAndroidViewViewOnClickListener == null) ? (mViewModelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                    // viewModel::retry
                    viewModelRetryAndroidViewViewOnClickListener = (((mViewModelRetryAndroidViewViewOnClickListener == null) ? (mViewModelRetryAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelRetryAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }


            // Result and tips colours depend only on detectFailed. A null LiveData or a null value
            // unboxes to false and selects the non-failed colours.
            if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel.detectFailed
                    viewModelDetectFailed = (viewModel != null) ? viewModel.getDetectFailed() : null;
                    updateLiveDataRegistration(2, viewModelDetectFailed);


                    // read viewModel.detectFailed.getValue()
                    viewModelDetectFailedGetValue = (viewModelDetectFailed != null) ? viewModelDetectFailed.getValue() : null;


                    // read viewModel.detectFailed.getValue()::boolean
                    viewModelDetectFailedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetectFailedGetValue);
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelDetectFailedGetValueBoolean) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // 0x100000 can only have been set by the network block above in this same pass,
                // which is why that block must come first.
                if((dirtyFlags & 0x100000L) != 0) {
                    if(viewModelDetectFailedGetValueBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                        // read viewModel.detectFailed.getValue()::boolean ? @color/lh_detect_failed : @color/textSub
                        viewModelDetectFailedTipsColor = ((viewModelDetectFailedGetValueBoolean) ? (getColorFromResource(tvDetectTips, R.color.lh_detect_failed)) : (getColorFromResource(tvDetectTips, R.color.textSub)));
                        // read viewModel.detectFailed.getValue()::boolean ? @color/lh_detect_failed : @color/lh_detect_result
                        viewModelDetectFailedResultColor = ((viewModelDetectFailedGetValueBoolean) ? (getColorFromResource(tvDetectResult, R.color.lh_detect_failed)) : (getColorFromResource(tvDetectResult, R.color.lh_detect_result)));
            }


            // Line visibility uses 4 (INVISIBLE) rather than GONE, so a hidden ivCLine or ivTLine
            // image keeps its space in the layout.
            if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel.showCLine
                    viewModelShowCLine = (viewModel != null) ? viewModel.getShowCLine() : null;
                    updateLiveDataRegistration(3, viewModelShowCLine);


                    // read viewModel.showCLine.getValue()::boolean
                    viewModelShowCLineGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCLine != null ? viewModelShowCLine.getValue() : null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelShowCLineGetValueBoolean) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                        // read viewModel.showCLine.getValue()::boolean ? 0 : 4
                        viewModelShowCLineBooleanTrueInt0Int4 = ((viewModelShowCLineGetValueBoolean) ? (0) : (4));
            }


            // Same pattern as showCLine, feeding ivTLine through slot 5 and bit 0x20.
            if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.showTLine
                    viewModelShowTLine = (viewModel != null) ? viewModel.getShowTLine() : null;
                    updateLiveDataRegistration(5, viewModelShowTLine);


                    // read viewModel.showTLine.getValue()::boolean
                    viewModelShowTLineGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTLine != null ? viewModelShowTLine.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelShowTLineGetValueBoolean) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                        // read viewModel.showTLine.getValue()::boolean ? 0 : 4
                        viewModelShowTLineBooleanTrueInt0Int4 = ((viewModelShowTLineGetValueBoolean) ? (0) : (4));
            }


            // Hides tvDetectResult with INVISIBLE (4) when showDetectResult is false or null.
            if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.showDetectResult
                    viewModelShowDetectResult = (viewModel != null) ? viewModel.getShowDetectResult() : null;
                    updateLiveDataRegistration(6, viewModelShowDetectResult);


                    // read viewModel.showDetectResult.getValue()::boolean
                    viewModelShowDetectResultGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDetectResult != null ? viewModelShowDetectResult.getValue() : null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelShowDetectResultGetValueBoolean) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                        // read viewModel.showDetectResult.getValue()::boolean ? 0 : 4
                        viewModelShowDetectResultBooleanTrueInt0Int4 = ((viewModelShowDetectResultGetValueBoolean) ? (0) : (4));
            }


            // Unlike the line images, btnHcgFilter is hidden with GONE (8) and gives up its layout
            // space.
            if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel.showHcgFilter
                    viewModelShowHcgFilter = (viewModel != null) ? viewModel.getShowHcgFilter() : null;
                    updateLiveDataRegistration(7, viewModelShowHcgFilter);


                    // read viewModel.showHcgFilter.getValue()::boolean
                    viewModelShowHcgFilterGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHcgFilter != null ? viewModelShowHcgFilter.getValue() : null);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelShowHcgFilterGetValueBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                        // read viewModel.showHcgFilter.getValue()::boolean ? 0 : 8
                        viewModelShowHcgFilterBooleanTrueInt0Int8 = ((viewModelShowHcgFilterGetValueBoolean) ? (0) : (8));
            }
        }
        // the detect tips only depend on detectFailed while there is no network error
        if ((dirtyFlags & 0x100000L) != 0) {

                // read viewModel.detectFailed
                if (viewModel != null) {
                    // This block can run when the 0x304 block did not. For example, if only
                    // networkError changed to false, dirtyFlags 0x2 matches 0x306 and sets
                    // 0x100000 but does not match 0x304, so detectFailed is read here.
                    viewModelDetectFailed = viewModel.getDetectFailed();
                }
                // Registering slot 2 again with the same LiveData keeps the existing observation;
                // passing null drops it.
                updateLiveDataRegistration(2, viewModelDetectFailed);


                // read viewModel.detectFailed.getValue()
                if (viewModelDetectFailed != null) {
                    viewModelDetectFailedGetValue = viewModelDetectFailed.getValue();
                }


                // read viewModel.detectFailed.getValue()::boolean
                viewModelDetectFailedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDetectFailedGetValue);
            // Repeats the branch-bit bookkeeping of the earlier detectFailed block; the string
            // chosen below does not depend on these bits.
            if((dirtyFlags & 0x304L) != 0) {
                if(viewModelDetectFailedGetValueBoolean) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if(viewModelDetectFailedGetValueBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read viewModel.detectFailed.getValue()::boolean ? @string/ovulation_no_line_found_tips : @string/ovulation_confirm_location_tips
                viewModelDetectFailedTipsString = ((viewModelDetectFailedGetValueBoolean) ? (tvDetectTips.getResources().getString(R.string.ovulation_no_line_found_tips)) : (tvDetectTips.getResources().getString(R.string.ovulation_confirm_location_tips)));
        }

        // A network error wins. When networkError is true, the tips read make_sure_network and the
        // detect-failed string is neither built nor used. When it is false, detectFailed true
        // gives ovulation_no_line_found_tips, and false or null gives
        // ovulation_confirm_location_tips.
        if ((dirtyFlags & 0x306L) != 0) {

                // read viewModel.networkError.getValue() ? @string/make_sure_network : detect failed tips
                viewModelDetectTipsText = ((viewModelNetworkErrorGetValue) ? (tvDetectTips.getResources().getString(R.string.make_sure_network)) : (viewModelDetectFailedTipsString));
        }
        // Two pairs of views share a handler: btnHcgFilter and mboundView13 both call
        // gotoHcgFilter, and ivConfirm and mboundView17 both call confirm.
        if ((dirtyFlags & 0x300L) != 0) {

                this.btnHcgFilter.setOnClickListener(viewModelGotoHcgFilterAndroidViewViewOnClickListener);
                this.btnHcgFilterQa.setOnClickListener(viewModelGotoHcgFilterInfoAndroidViewViewOnClickListener);
                this.ivConfirm.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
                this.ivRepeal.setOnClickListener(viewModelRepealAndroidViewViewOnClickListener);
                this.mboundView13.setOnClickListener(viewModelGotoHcgFilterAndroidViewViewOnClickListener);
                this.mboundView17.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
                this.mboundView3.setOnClickListener(viewModelRetryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                this.btnHcgFilter.setVisibility(viewModelShowHcgFilterBooleanTrueInt0Int8);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                this.ivCLine.setVisibility(viewModelShowCLineBooleanTrueInt0Int4);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                this.ivTLine.setVisibility(viewModelShowTLineBooleanTrueInt0Int4);
        }
        // All views driven by networkError switch together. The retry image mboundView3 and
        // mboundView8 show exactly when mboundView5, mboundView9 and tvResultNote are gone.
        if ((dirtyFlags & 0x302L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelNetworkErrorTimeTitleString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNetworkErrorStatusString);
                this.mboundView3.setVisibility(viewModelNetworkErrorBooleanTrueInt0Int8);
                this.mboundView5.setVisibility(viewModelNetworkErrorBooleanTrueInt8Int0);
                this.mboundView8.setVisibility(viewModelNetworkErrorBooleanTrueInt0Int8);
                this.mboundView9.setVisibility(viewModelNetworkErrorBooleanTrueInt8Int0);
                this.tvResultNote.setVisibility(viewModelNetworkErrorBooleanTrueInt8Int0);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                // A null view model, LiveData or value passes null as the text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetectResult, viewModelDetectResultGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                this.tvDetectResult.setTextColor(viewModelDetectFailedResultColor);
                this.tvDetectTips.setTextColor(viewModelDetectFailedTipsColor);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                this.tvDetectResult.setVisibility(viewModelShowDetectResultBooleanTrueInt0Int4);
        }
        if ((dirtyFlags & 0x306L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetectTips, viewModelDetectTipsText);
        }
        // Runs outside every mask test, so the include executes its own pending bindings on every
        // pass, after this layout's views are updated.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to; it is replaced on each rebind that touches the
         * view model bits.
         */
        private DetectResultViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener. Otherwise it
         * returns this same instance, which lets executeBindings reuse one object per handler.
         */
        public OnClickListenerImpl setValue(DetectResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * executeBindings calls setValue only with a non-null view model, so value is set whenever
         * this listener is attached. The view model runs first, then the click is tracked.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoHcgFilterInfo(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to gotoHcgFilter; it is attached to both
     * btnHcgFilter and mboundView13.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DetectResultViewModel value;
        public OnClickListenerImpl1 setValue(DetectResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoHcgFilter(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, with clicks going to repeal; it is attached only to ivRepeal.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private DetectResultViewModel value;
        public OnClickListenerImpl2 setValue(DetectResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.repeal(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, with clicks going to confirm; it is attached to both ivConfirm and
     * mboundView17.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private DetectResultViewModel value;
        public OnClickListenerImpl3 setValue(DetectResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirm(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern, with clicks going to retry; it is attached to mboundView3, which is visible
     * only while networkError is true.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private DetectResultViewModel value;
        public OnClickListenerImpl4 setValue(DetectResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.retry(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
