/*
 * Connects the views of an NPS module layout to an NPSModuleViewModel. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits and redoes only the work they cover: the visibility of mboundView13 from the
 * view model's showEditView LiveData, the shared close listener on both close buttons, and the
 * twelve click callbacks on the score and submit views. Each callback carries a source id, and
 * every click comes back through _internalCallbackOnClick, which turns that id into a setScore or
 * clickSubmit call on the current view model.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.generated.callback.OnClickListener;
import com.bm.android.thermometer.module.nps.NPSModuleViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Besides binding the views, this class is the OnClickListener.Listener that every mCallback field
 * reports to, so all score and submit clicks are routed through one switch.
 */
public class ActivityNpsModuleBindingImpl extends ActivityNpsModuleBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 16 to 20 of the 21-slot bindings array. Slots 0 to 15 are
        // filled from the layout's binding tags, which is why the constructor clears those tags
        // afterwards.
        sViewsWithIds.put(R.id.step_one, 16);
        sViewsWithIds.put(R.id.tv_question, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.et_other_more, 19);
        sViewsWithIds.put(R.id.step_two, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The number in a field name is not its source id; the id is the second constructor argument,
     * so mCallback20 through mCallback31 carry ids 1 through 12.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback31;
    // listeners
    private OnClickListenerImpl mViewModelCloseAndroidViewViewOnClickListener;

    public ActivityNpsModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 here must match the highest slot used, 20, plus one, or the casts in the private
        // constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityNpsModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which executeBindings uses for the
        // showEditView LiveData and onFieldChange matches as case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tags free for other use.
        this.btnClose1.setTag(null);
        this.btnClose3.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.score0.setTag(null);
        this.score1.setTag(null);
        this.score10.setTag(null);
        this.score2.setTag(null);
        this.score3.setTag(null);
        this.score4.setTag(null);
        this.score5.setTag(null);
        this.score6.setTag(null);
        this.score7.setTag(null);
        this.score8.setTag(null);
        this.score9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 8);
        mCallback25 = new OnClickListener(this, 6);
        mCallback23 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 10);
        mCallback30 = new OnClickListener(this, 11);
        mCallback20 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 9);
        mCallback26 = new OnClickListener(this, 7);
        mCallback24 = new OnClickListener(this, 5);
        mCallback22 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 12);
        // Ends construction with a full rebind, so the first executeBindings attaches every
        // listener and computes the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. Every mask tested in executeBindings (0x7, 0x6
                // and 0x4) includes it, so one pass after this redoes all the work and replaces
                // the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits 0x1 and 0x2 that have not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 66 is recognised; any other id leaves the binding untouched and returns false so
        // the caller knows it was not applied.
        if (66 == variableId) {
            setViewModel((NPSModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
	public void setViewModel(@Nullable NPSModuleViewModel ViewModel) {
            this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 triggers the LiveData read, the visibility and the close listener. It does
            // not reattach the score and submit listeners, which only bit 0x4 does; those
            // listeners read mViewModel when clicked, so they need no rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever LiveData executeBindings last registered with
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelShowEditView((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEditView(androidx.lifecycle.LiveData<Boolean> ViewModelShowEditView, int fieldId) {
        // fieldId 0 means the observed value as a whole changed. Only that case sets bit 0x1 and
        // asks for a rebind; any other fieldId returns false.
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
            // The flags are read and cleared under the lock so that changes arriving while the
            // views are updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowEditViewGetValue = false;
        int viewModelShowEditViewViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelCloseAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<Boolean> viewModelShowEditView = null;
        com.bm.android.thermometer.module.nps.NPSModuleViewModel viewModel = mViewModel;

        // For example, after only setViewModel the flags are 0x2: this block and the 0x6 blocks
        // run, but the 0x4 block does not. After only a LiveData change the flags are 0x1, so only
        // visibility is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showEditView
                    viewModelShowEditView = viewModel.getShowEditView();
                }
                // This runs even when the LiveData is null, which drops any observer left on the
                // previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelShowEditView);


                if (viewModelShowEditView != null) {
                    // read viewModel.showEditView.getValue()
                    viewModelShowEditViewGetValue = ViewDataBinding.safeUnbox(viewModelShowEditView.getValue());
                }


                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelShowEditViewGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModelShowEditView.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowEditViewViewVISIBLEViewGONE = ((viewModelShowEditViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read (View view) -> viewModel.close(view)
                    viewModelCloseAndroidViewViewOnClickListener = ((mViewModelCloseAndroidViewViewOnClickListener == null) ? (mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCloseAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.btnClose1.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
            this.btnClose3.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
        }
        // Only a full rebind attaches these, because the callback objects are fixed at
        // construction and never change.
        if ((dirtyFlags & 0x4L) != 0) {

            // For example, score0 gets mCallback20 with source id 1, which
            // _internalCallbackOnClick turns into setScore(view, 0).
            this.btnSubmit.setOnClickListener(mCallback31);
            this.score0.setOnClickListener(mCallback20);
            this.score1.setOnClickListener(mCallback21);
            this.score10.setOnClickListener(mCallback30);
            this.score2.setOnClickListener(mCallback22);
            this.score3.setOnClickListener(mCallback23);
            this.score4.setOnClickListener(mCallback24);
            this.score5.setOnClickListener(mCallback25);
            this.score6.setOnClickListener(mCallback26);
            this.score7.setOnClickListener(mCallback27);
            this.score8.setOnClickListener(mCallback28);
            this.score9.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView13 is hidden by default on any pass where the view model or its LiveData
            // is missing, since the visibility local starts from a false value.
            this.mboundView13.setVisibility(viewModelShowEditViewViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.bm.android.thermometer.module.nps.NPSModuleViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    // Source id 1 comes from score0, so the score passed is 0.
                    viewModel1.setScore(callbackArg_0, 0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.bm.android.thermometer.module.nps.NPSModuleViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.setScore(callbackArg_0, 8);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.bm.android.thermometer.module.nps.NPSModuleViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.setScore(callbackArg_0, 1);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.bm.android.thermometer.module.nps.NPSModuleViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.setScore(callbackArg_0, 9);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.bm.android.thermometer.module.nps.NPSModuleViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.setScore(callbackArg_0, 2);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.bm.android.thermometer.module.nps.NPSModuleViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    // Source id 11 comes from score10 through mCallback30, the top of the 0 to 10
                    // range.
                    viewModel1.setScore(callbackArg_0, 10);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.bm.android.thermometer.module.nps.NPSModuleViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.setScore(callbackArg_0, 3);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.bm.android.thermometer.module.nps.NPSModuleViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    // Source id 12 belongs to btnSubmit through mCallback31, and this is the only
                    // id that is not a score.
                    viewModel1.clickSubmit(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.bm.android.thermometer.module.nps.NPSModuleViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.setScore(callbackArg_0, 4);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.bm.android.thermometer.module.nps.NPSModuleViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.setScore(callbackArg_0, 5);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.bm.android.thermometer.module.nps.NPSModuleViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.setScore(callbackArg_0, 6);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.bm.android.thermometer.module.nps.NPSModuleViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.setScore(callbackArg_0, 7);
                }
                break;
            }
        }
    }
    /**
     * Listens on the close buttons and forwards each click to the view model it was last given by
     * setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.nps.NPSModuleViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.nps.NPSModuleViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings install no listener, so
            // onClick never runs against a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.close(arg0);

            // The clicked view is passed to SensorsDataAutoTrackHelper.trackViewOnClick only after
            // close has returned.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEditView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showEditView ? View.VISIBLE : View.GONE == false
        flag 4 (0x10L): viewModel.showEditView ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
