/*
 * Connects the artificial-pregnancy edit layout's views to this binding and holds its view model.
 * The static table gives the title bar and the two symptom groups slots 1 to 3 of a four-slot
 * array that mapBindings fills from the view tree, and slot 0 holds the root LinearLayout. The
 * private constructor passes those slots to the superclass. mDirtyFlags carries the binding state:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class ActivityArtificialPregnancyEditBindingImpl extends ActivityArtificialPregnancyEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.group_test_tube_baby, 2);
        sViewsWithIds.put(R.id.group_insemination, 3);
    }

    public ActivityArtificialPregnancyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: the root at slot 0 plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityArtificialPregnancyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[3]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[2]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 66 is accepted, and any other id returns false.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.art.ArtificialPregnancyEditViewModel ViewModel) {
        // Only the reference is stored; no flag is set and no rebind is requested, since
        // executeBindings binds nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
