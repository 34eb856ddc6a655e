/*
 * Keeps the add-more screen's views in step with a DailyNotesEditViewModel in both directions.
 * From model to views, content fills the text field, showAdd shows or hides the clickable
 * container mboundView2, and that container's clicks call selectPhoto. Each source sets its own
 * bit in mDirtyFlags, and executeBindings refreshes only the views whose masks match. From view to
 * model, a text watcher installed on full invalidations feeds every edit back into content through
 * an inverse listener. Both LiveData objects are observed as local fields 0 and 1 and
 * re-registered on each pass.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class ActivityBodystatusAddMoreBindingImpl extends ActivityBodystatusAddMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions get fixed slots 3 to 6. Slot 0 is the root, 1 the text
        // field and 2 the clickable container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.ll_pic, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Cached listener, created on the first bind that has a view model and re-pointed by setValue
     * afterwards.
     */
    @Nullable
    private OnClickListenerImpl mViewModelSelectPhotoAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtHappenedandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtHappened);
            // localize variables for thread safety
            com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.showAdd
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showAdd.getValue() is false
        flag 5 (0x20L): viewModel.showAdd.getValue() is true
    flag mapping end*/

    public ActivityBodystatusAddMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBodystatusAddMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: content as 0 and showAdd as 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[3]
            );
        this.edtHappened.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the text, visibility, click listener and
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies every mask in executeBindings. It is also the only bit that
                // installs the text watcher, so the watcher is set up only on full invalidations.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is accepted; other ids return false without effect.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 hits masks 0xd, 0xe and 0xc, so text, visibility and click listener are all
            // refreshed for the new model; the 0x8-only watcher step is not repeated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the registration order in executeBindings: 0 for content,
                // 1 for showAdd.
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAdd((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAdd(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAdd, int fieldId) {
        // Any fieldId other than 0 is ignored; 0 is the LiveData's value changing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by changes during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
        OnClickListenerImpl viewModelSelectPhotoAndroidViewViewOnClickListener = null;
        com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditViewModel viewModel = mViewModel;
        java.lang.String viewModelContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAdd = null;
        int viewModelShowAddViewVISIBLEViewModelShowAddViewGONE = 0;
        boolean viewModelShowAddGetValue = false;

        // 0xf covers all four source bits; the inner checks narrow it for each view.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means content, the view model or a full invalidation changed: the cases where
            // the text may differ.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Re-registering on each pass moves the observer to the current content
                    // object; passing null drops the old observer.
                    updateLiveDataRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }

                // 0xe means showAdd, the view model or a full invalidation changed. Example:
                // showAdd posting true sets only 0x2, which passes here and at the later 0xe check
                // but fails 0xd and 0xc, so only the container's visibility is updated.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAdd
                        viewModelShowAdd = viewModel.getShowAdd();
                    }
                    updateLiveDataRegistration(1, viewModelShowAdd);

                    if (viewModelShowAdd != null) {
                        // read viewModel.showAdd.getValue()
                        viewModelShowAddGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAdd.getValue());
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModelShowAddGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read (viewModel.showAdd.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowAddViewVISIBLEViewModelShowAddViewGONE = ((viewModelShowAddGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0xc means the view model or a full invalidation changed; showAdd and content
                // changes never touch the click listener.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel::selectPhoto
                        viewModelSelectPhotoAndroidViewViewOnClickListener = (((mViewModelSelectPhotoAndroidViewViewOnClickListener == null) ? (mViewModelSelectPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSelectPhotoAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener, from a null view model, clears the container's click handler.
            this.mboundView2.setOnClickListener(viewModelSelectPhotoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // stops the value the inverse listener just stored from being pushed back into the
            // field, which would otherwise loop and reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtHappened, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // GONE rather than INVISIBLE, so the container takes no space when hidden.
            this.mboundView2.setVisibility(viewModelShowAddViewVISIBLEViewModelShowAddViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when 0x8 is set. The three null callbacks mean only the inverse listener
            // is told about text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtHappened, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtHappenedandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.dailynotes.DailyNotesEditViewModel value) {
            this.value = value;
            // Returning null for a null model makes the container lose its listener instead of
            // keeping one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model from the last setValue, then reports the click to the analytics
            // auto-track helper.
            this.value.selectPhoto(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
