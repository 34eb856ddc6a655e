/*
 * Binds the new-comment screen's views to a NewCommentViewModel. The comment EditText is two-way
 * synced with the view model's content LiveData, two TextViews show the current length and a
 * "/"-prefixed maximum length, and the title bar's left and right text clicks call cancel and
 * send. setViewModel, invalidateAll and each observed LiveData only OR a bit into mDirtyFlags
 * under the object lock and request a rebind. executeBindings then takes and clears those bits in
 * one step and refreshes just the views whose masks overlap them, re-registering the three
 * LiveData observers in slots 0 to 2 as it reads them.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;

public class ActivityUserStoryNewCommentBindingImpl extends ActivityUserStoryNewCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into fixed slots 5 to 9 of the
        // bindings array. Slots 0 to 4 are found by mapBindings through their binding tags, which
        // is why the constructor asks for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_at, 5);
        sViewsWithIds.put(R.id.tv_reply_comment, 6);
        sViewsWithIds.put(R.id.btn_read_all, 7);
        sViewsWithIds.put(R.id.tv_read_all, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held privately because the base class has no field for it; executeBindings writes the
     * current length into it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the "/" + maxLength label.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnClickListenerImpl mViewModelSendAndroidViewViewOnClickListener;
    /**
     * Both click wrappers are cached across rebinds and only re-pointed at the current view model,
     * so a new view model does not allocate new listeners.
     */
    private OnClickListenerImpl1 mViewModelCancelAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes, once executeBindings has installed it as the text
        // watcher, and pushes the new text into viewModel.content. If the view model or its
        // content LiveData is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.value
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel
            com.bm.android.module.userstory.newcomment.NewCommentViewModel viewModel = mViewModel;
            // viewModel.content
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // Setting the LiveData makes its observer set flag 0x1 and rebind, so
                    // etContent is given back the value it just produced.
                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 10-slot array, with slots 5 to 9 taken
     * from sViewsWithIds.
     */
    public ActivityUserStoryNewCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserStoryNewCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching onFieldChange cases 0 to 2. The cast
        // indices must agree with the slot layout set up above, e.g. bindings[7] is btn_read_all.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ScrollView) bindings[9]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view has its lookup tag cleared once it has been found.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleBar.setTag(null);
        // setRootTag records this binding on the root view so it can be found from that view
        // again; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask in
                // executeBindings includes it, so all views are refreshed, and only this flag
                // installs the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unexecuted bit counts as pending, including those set by LiveData changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.module.userstory.newcomment.NewCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.module.userstory.newcomment.NewCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every per-view mask (0x19, 0x18, 0x1a, 0x1c), so a new view model
            // rereads content, both lengths and both click listeners.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's own viewModel property are told before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is content, 1 is
        // currentLength and 2 is maxLength. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMaxLength((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Only the whole-value notification (BR._all) marks content dirty. Returning true tells
        // the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxLength(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelMaxLength, int fieldId) {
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
        // Takes the pending bits and clears them under the lock, so a change arriving while views
        // are updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        android.view.View.OnClickListener viewModelSendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCancelAndroidViewViewOnClickListener = null;
        java.lang.String viewModelCurrentLengthGetValueToString = null;
        com.bm.android.module.userstory.newcomment.NewCommentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxLength = null;
        java.lang.Integer viewModelCurrentLengthGetValue = null;
        java.lang.Integer viewModelMaxLengthGetValue = null;
        java.lang.String viewModelMaxLengthGetValueToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentLength = null;
        java.lang.String javaLangStringViewModelMaxLengthGetValueToString = null;

        // 0x1f covers all five flags; the nested masks decide which values are read. For example,
        // a content change alone (0x1) passes 0x19 but not 0x18, 0x1a or 0x1c, so only the
        // EditText is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Registration runs even when viewModelContent is null, which drops any
                    // observer left in slot 0 by a previous view model.
                    updateLiveDataRegistration(0, viewModelContent);
                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model both listeners stay null, which clears the title
                    // bar's click listeners below.
                    if (viewModel != null) {
                            // read viewModel::send
                            viewModelSendAndroidViewViewOnClickListener = (((mViewModelSendAndroidViewViewOnClickListener == null) ? (mViewModelSendAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSendAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::cancel
                            viewModelCancelAndroidViewViewOnClickListener = (((mViewModelCancelAndroidViewViewOnClickListener == null) ? (mViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCancelAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Example: a currentLength of 12 gives the text "12"; a null LiveData or a null value
            // leaves the text null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentLength
                        viewModelCurrentLength = viewModel.getCurrentLength();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentLength);
                    if (viewModelCurrentLength != null) {
                        // read viewModel.currentLength.getValue()
                        viewModelCurrentLengthGetValue = viewModelCurrentLength.getValue();
                    }


                    // read viewModel.currentLength.getValue().toString()
                    viewModelCurrentLengthGetValueToString = ((viewModelCurrentLengthGetValue) != null) ? (viewModelCurrentLengthGetValue).toString() : null;
            }
            // Example: a maxLength of 200 becomes the label "/200".
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxLength
                        viewModelMaxLength = viewModel.getMaxLength();
                    }
                    updateLiveDataRegistration(2, viewModelMaxLength);
                    if (viewModelMaxLength != null) {
                        // read viewModel.maxLength.getValue()
                        viewModelMaxLengthGetValue = viewModelMaxLength.getValue();
                    }


                    // read viewModel.maxLength.getValue().toString()
                    viewModelMaxLengthGetValueToString = ((viewModelMaxLengthGetValue) != null) ? (viewModelMaxLengthGetValue).toString() : null;
                    // read "/" + viewModel.maxLength.getValue().toString()
                    javaLangStringViewModelMaxLengthGetValueToString = ("/") + (viewModelMaxLengthGetValueToString);

            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Text flows from the view model to the field here; the reverse path is the inverse
            // listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGetValue);
        }
        // Only a full invalidation carries 0x10, so the watcher is attached at the first bind
        // rather than on every content change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCurrentLengthGetValueToString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringViewModelMaxLengthGetValueToString);
        }
        // The left text click cancels and the right text click sends.
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleBar.setOnLeftTextClickListener(viewModelCancelAndroidViewViewOnClickListener);
            this.titleBar.setOnRightTextClickListener(viewModelSendAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.module.userstory.newcomment.NewCommentViewModel value;
        /**
         * Returns null for a null view model, so the result can be passed straight to a setter to
         * clear the listener.
         */
        public OnClickListenerImpl setValue(com.bm.android.module.userstory.newcomment.NewCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to send, then reports it to the analytics library's auto-track
            // helper.
            this.value.send(arg0); com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bm.android.module.userstory.newcomment.NewCommentViewModel value;
        public OnClickListenerImpl1 setValue(com.bm.android.module.userstory.newcomment.NewCommentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same as the send wrapper, but calls cancel.
            this.value.cancel(arg0); com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.currentLength
        flag 2 (0x4L): viewModel.maxLength
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
