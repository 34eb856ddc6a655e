/*
 * Shows or hides tvAddAddress from the view model's showButton LiveData. setViewModel stores the
 * model and sets a dirty bit. executeBindings reads getShowButton(), registers that LiveData in
 * local slot 0 and maps its value to VISIBLE or GONE. onFieldChange sets another bit when the
 * LiveData changes, so the next pass runs again. Every read or write of mDirtyFlags happens under
 * synchronized(this), and executeBindings copies and clears it in one step.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.amazon.BR;
import com.bm.android.thermometer.amazon.R;

public class ActivityMyAddressBindingImpl extends ActivityMyAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views found by id are listed; slot 0 is the root RelativeLayout and slot 1,
        // tvAddAddress, has no entry here.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityMyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, 0 through 4, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field so slot 0 can hold the showButton LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.bm.android.thermometer.amazon.widgets.EmptyAddressView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means full refresh. With 0x1 for a showButton change and 0x2 for a new
                // model, the mask 0x7 in executeBindings catches any of the three.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false so the caller knows no such
        // variable exists here. A value of another type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.bm.android.thermometer.amazon.address.MyAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.amazon.address.MyAddressViewModel ViewModel) {
        // The field is written before the flag and rebind so the next pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that viewModel changed, then asks for a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only one registered and always holds showButton, so other ids return
            // false.
            case 0 :
                return onChangeViewModelShowButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowButton, int fieldId) {
        // A LiveData change arrives as BR._all; it sets 0x1 and returns true so a rebind is
        // scheduled.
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
        // Copying and clearing in one locked step keeps a flag set during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.amazon.address.MyAddressViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowButton = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowButton = false;
        java.lang.Boolean viewModelShowButtonGetValue = null;
        int viewModelShowButtonViewGONEViewVISIBLE = 0;

        // Runs when 0x1, 0x2 or 0x4 is set, for example after invalidateAll sets 0x4 on
        // construction.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showButton
                    viewModelShowButton = viewModel.getShowButton();
                }
                // Called even with null: null drops the earlier LiveData observer, and a new
                // LiveData moves the observer to it, so an old model's changes stop triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelShowButton);


                // Example: a null model or a null getValue() gives safeUnbox false and View.GONE;
                // true gives View.VISIBLE.
                if (viewModelShowButton != null) {
                    // read viewModel.showButton.getValue()
                    viewModelShowButtonGetValue = viewModelShowButton.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showButton.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowButtonGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showButton.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowButtonViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is set only on a pass with one of the three bits, so an empty pass leaves the
        // view alone.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvAddAddress.setVisibility(viewModelShowButtonViewGONEViewVISIBLE);
        }
    }
}
