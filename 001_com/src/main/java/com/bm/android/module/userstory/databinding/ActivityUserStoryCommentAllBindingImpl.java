/*
 * Concrete binding for the comment-all layout. It keeps the empty-state view in step with the view
 * model's LiveData<Boolean> empty and turns on editing for the image grid. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of the flags, clears them, and applies only the parts whose bits are set. Local
 * observable slot 0 always holds the current empty LiveData, so swapping the view model also moves
 * the observer.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.BR;
import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.commentAll.CommentAllViewModel;

public class ActivityUserStoryCommentAllBindingImpl extends ActivityUserStoryCommentAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views that have ids get entries here, in slots 3 to 9. Slots 1 (llEmpty) and 2
        // (imageGridView) carry binding expressions and are located through their binding tags
        // instead.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.group_btn, 6);
        sViewsWithIds.put(R.id.et_comment, 7);
        sViewsWithIds.put(R.id.img_comment_picture, 8);
        sViewsWithIds.put(R.id.iv_send_comment, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserStoryCommentAllBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserStoryCommentAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the empty LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bm.android.module.userstory.widget.image.ImageGridView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.bm.android.module.userstory.widget.EmptyCommentView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[3]
            );
        // These two views were found by their binding tags. Clearing the tags stops a later lookup
        // from mistaking them for unbound markers.
        this.imageGridView.setTag(null);
        this.llEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for a full rebind. It is the only flag that reapplies
                // setEditable, and it also lies inside the 0x7 mask that recomputes visibility.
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
        // Any variable id other than BR.viewModel is rejected by returning false, so the caller
        // can tell the id was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((CommentAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentAllViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the view model was replaced. It falls within the 0x7 mask, so the next
            // executeBindings rereads empty and moves the LiveData registration to the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made by updateLiveDataRegistration(0, ...). A
                // LiveData reports its changes with BR._all, which the handler below accepts.
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 means the empty value changed; the mask leaves the view model and
                    // the full-rebind flag untouched.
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
            // Taking the snapshot and clearing it under the same lock means that changes arriving
            // during this pass set fresh bits and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> viewModelEmpty = null;
        boolean viewModelEmptyGetValue = false;
        CommentAllViewModel viewModel = mViewModel;
        int viewModelEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Registering null, for instance when the view model is null, removes the previous
                // observer, so an old model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.empty.getValue()
                    viewModelEmptyGetValue = ViewDataBinding.safeUnbox(viewModelEmpty.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmptyGetValue) {
                        // The 0x10 and 0x8 bits mark which branch was taken in the local copy
                        // only; nothing later in this method reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.empty.getValue() ? View.VISIBLE : View.GONE
                viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // setEditable(true) does not depend on the model, so it runs only on a full rebind
            // with 0x4 set. For example, after setViewModel alone the flags are 0x2 and this call
            // is skipped.
            this.imageGridView.setEditable(true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, with flags 0x1 and empty holding true, the mask test passes and llEmpty
            // becomes VISIBLE; when the value is false it becomes GONE.
            this.llEmpty.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
