/*
 * Binds a MallViewModel's LiveData to the mall screen's views. The error flag switches between the
 * error view and the web view, refreshing shows or hides the progress bar, progress sets its
 * value, url is loaded into the web view, and the view model's client becomes the WebChromeClient.
 * setViewmodel, invalidateAll and the per-LiveData onChange handlers record changes as bits in
 * mDirtyFlags. executeBindings later snapshots those bits, then recomputes and applies only the
 * values whose mask matches. Every read and write of mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.bm.android.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.BR;
import com.bm.android.module.R;

public class ActivityMallBindingImpl extends ActivityMallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is located by its view id and stored at binding index 4. Indices 0 to 3 hold
        // the root and the three views that carry expressions.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots, covering indices 0 to 4 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the LiveData registration ids 0 to 3 used in
        // executeBindings and onFieldChange. The array slots map to progressBar 2, toolbar 4,
        // viewH5Error 3 and webView 1.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[4]
            , (com.bm.android.thermometer.sys.widgets.emptyview.ErrorOccurredView) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.MarketWebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the root layout and the three views that carry expressions once they
        // are mapped. The toolbar is left as it is.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.viewH5Error.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every view gets its initial value, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of OR-ing it in, because every mask tested in
                // executeBindings (0x30, 0x31, 0x32, 0x34, 0x38) contains 0x20. This one bit
                // already forces a full rebind, so any finer bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change bit is waiting for executeBindings to clear it.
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
        // Only the viewmodel variable is accepted. Any other id returns false, so the caller
        // learns that this layout does not declare it.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.bm.android.module.mall.MallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.bm.android.module.mall.MallViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings. A new view model therefore makes
            // all five values be read again and all four LiveData observers be re-registered
            // against it.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells observers of the viewmodel property that it changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the id given to updateLiveDataRegistration to the handler for that LiveData.
        // Returning true tells the base class that the change needs a rebind, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelError, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Only then is bit 0x1 set, so the
        // error-dependent visibilities update on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelProgress, int fieldId) {
        // Same check as for error, but it sets bit 0x2, so only the progress value is applied
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelRefreshing, int fieldId) {
        // Sets bit 0x4, which drives the progress bar's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUrl(androidx.lifecycle.LiveData<java.lang.String> ViewmodelUrl, int fieldId) {
        // Sets bit 0x8, which passes the url to the web view again.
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
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelError = null;
        boolean viewmodelErrorShowWebView = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelRefreshing = null;
        java.lang.Integer viewmodelProgressGetValue = null;
        int viewmodelProgressGetValueInt = 0;
        android.webkit.WebChromeClient viewmodelClient = null;
        java.lang.Boolean viewmodelErrorGetValue = null;
        int viewmodelRefreshingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelRefreshingGetValue = null;
        boolean viewmodelRefreshingGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelUrl = null;
        com.bm.android.module.mall.MallViewModel viewmodel = mViewmodel;
        boolean viewmodelErrorShowError = false;
        int viewmodelErrorShowErrorViewVISIBLEViewGONE = 0;
        int viewmodelErrorShowWebViewViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelUrlGetValue = null;

        // 0x3f covers the six change bits. Every setter mask below lies inside it, so with no
        // change bit set nothing is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means error, viewmodel or full invalidation. For example, when only refreshing
            // changed the flags are 0x4, and 0x4 & 0x31 is 0, so this block is skipped while the
            // 0x34 block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.error
                        viewmodelError = viewmodel.getError();
                    }
                    // Points the observer with id 0 at the current error LiveData, replacing any
                    // earlier one. A null value, as when viewmodel is null, leaves nothing
                    // observed under that id.
                    updateLiveDataRegistration(0, viewmodelError);


                    // A null LiveData or a null value unboxes to false. With no view model the
                    // error view is therefore GONE and the web view is VISIBLE.
                    if (viewmodelError != null) {
                        // read viewmodel.error.getValue()
                        viewmodelErrorGetValue = viewmodelError.getValue();
                    }


                    // read safeUnbox(viewmodel.error.getValue())
                    viewmodelErrorShowError = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErrorGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelErrorShowError) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read !viewmodel.errorShowError
                    viewmodelErrorShowWebView = !viewmodelErrorShowError;
                    // read viewmodel.errorShowError ? View.VISIBLE : View.GONE
                    viewmodelErrorShowErrorViewVISIBLEViewGONE = ((viewmodelErrorShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.errorShowWebView ? View.VISIBLE : View.GONE
                    viewmodelErrorShowWebViewViewVISIBLEViewGONE = ((viewmodelErrorShowWebView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // The client comes from a plain getter, not from LiveData. It is read again
                    // only when the view model itself changes or on full invalidation (0x30).
                    if (viewmodel != null) {
                        // read viewmodel.getClient()
                        viewmodelClient = viewmodel.getClient();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress = viewmodel.getProgress();
                    }
                    // Id 1 tracks progress. A null LiveData or value unboxes to 0, which is passed
                    // to setProgress.
                    updateLiveDataRegistration(1, viewmodelProgress);


                    if (viewmodelProgress != null) {
                        // read viewmodel.progress.getValue()
                        viewmodelProgressGetValue = viewmodelProgress.getValue();
                    }


                    // read safeUnbox(viewmodel.progress.getValue())
                    viewmodelProgressGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelProgressGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.refreshing
                        viewmodelRefreshing = viewmodel.getRefreshing();
                    }
                    // Id 2 tracks refreshing. True shows the progress bar, and false or null hides
                    // it with GONE.
                    updateLiveDataRegistration(2, viewmodelRefreshing);


                    if (viewmodelRefreshing != null) {
                        // read viewmodel.refreshing.getValue()
                        viewmodelRefreshingGetValue = viewmodelRefreshing.getValue();
                    }


                    // read safeUnbox(viewmodel.refreshing.getValue())
                    viewmodelRefreshingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRefreshingGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelRefreshingGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewmodelRefreshingGetValueBoolean ? View.VISIBLE : View.GONE
                    viewmodelRefreshingViewVISIBLEViewGONE = ((viewmodelRefreshingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.url
                        viewmodelUrl = viewmodel.getUrl();
                    }
                    // Id 3 tracks url.
                    updateLiveDataRegistration(3, viewmodelUrl);


                    // Unlike the other values the url is not unboxed, so a null url stays null.
                    if (viewmodelUrl != null) {
                        // read viewmodel.url.getValue()
                        viewmodelUrlGetValue = viewmodelUrl.getValue();
                    }
            }
        }
        // Each setter runs only when its own mask matches. A progress-only change (flags 0x2)
        // calls setProgress but leaves the visibilities, the url and the client as they are.
        if ((dirtyFlags & 0x34L) != 0) {
            this.progressBar.setVisibility(viewmodelRefreshingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.progressBar.setProgress(viewmodelProgressGetValueInt);
        }
        // Both visibilities come from the same flag, so exactly one of the error view and the web
        // view is VISIBLE after this block runs.
        if ((dirtyFlags & 0x31L) != 0) {
            this.viewH5Error.setVisibility(viewmodelErrorShowErrorViewVISIBLEViewGONE);
            this.webView.setVisibility(viewmodelErrorShowWebViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Hands the url to MallAdapterKt.loadUrl. It receives null whenever the view model,
            // its url LiveData or that LiveData's value is null.
            com.bm.android.module.mall.MallAdapterKt.loadUrl(this.webView, viewmodelUrlGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Passes null as the client when there is no view model.
            this.webView.setWebChromeClient(viewmodelClient);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.error
        flag 1 (0x2L): viewmodel.progress
        flag 2 (0x4L): viewmodel.refreshing
        flag 3 (0x8L): viewmodel.url
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.error is false
        flag 7 (0x80L): viewmodel.error is true
        flag 8 (0x100L): viewmodel.error is false
        flag 9 (0x200L): viewmodel.error is true
        flag 10 (0x400L): viewmodel.refreshing is false
        flag 11 (0x800L): viewmodel.refreshing is true
    flag mapping end*/
}
