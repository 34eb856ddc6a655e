/*
 * Concrete binding for the tag page list layout, wiring a floating button's clicks to the view
 * model's uploadYourStory. The constructor maps four slots, caches the root and button, and marks
 * everything dirty; setViewModel or setVariable store a model, set flag 0x1 and request a rebind.
 * executeBindings takes and clears the flags under the lock, then, when either flag is set,
 * attaches a reused OnClickListenerImpl holding the current model, or null when there is none.
 * Each click then calls uploadYourStory and reports the click to the SensorsData tracking helper.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ActivityTribeTagPageListBindingImpl extends ActivityTribeTagPageListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The floating button in slot 1 has no id entry; mapBindings reaches it through its
        // binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelUploadYourStoryAndroidViewViewOnClickListener;

    public ActivityTribeTagPageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root, floating button, toolbar and fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTribeTagPageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1];
        // Both cached views drop their mapping tags once they are stored in fields.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for bindings with no variable; since executeBindings tests the
                // mask 0x3, this alone makes the next pass reattach the button listener.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so callers know this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.module.userstory.tagpage.TagPageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.bm.android.module.userstory.tagpage.TagPageListViewModel ViewModel) {
        // Field first, then flag, then notification, so the pass that requestRebind schedules
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a setViewModel arriving mid-pass
            // sets fresh flags for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.module.userstory.tagpage.TagPageListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelUploadYourStoryAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One OnClickListenerImpl is created lazily and reused; for example, after view
                // model A then B, the same object is reattached holding B.
                if (viewModel != null) {
                    // read viewModel::uploadYourStory
                    viewModelUploadYourStoryAndroidViewViewOnClickListener = (((mViewModelUploadYourStoryAndroidViewViewOnClickListener == null) ? (mViewModelUploadYourStoryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelUploadYourStoryAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // When the model is null the listener variable is still null here, so the button's
        // listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelUploadYourStoryAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced in place by setValue, so the reused listener always points at the latest view
         * model.
         */
        private com.bm.android.module.userstory.tagpage.TagPageListViewModel value;
        public OnClickListenerImpl setValue(com.bm.android.module.userstory.tagpage.TagPageListViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the button with no listener instead of one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The model's handler runs first, then the click is passed to the SensorsData
            // auto-track helper.
            value.uploadYourStory(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
