/*
 * Fills the eating-habits binding from the inflated view tree. A static table maps each view id to
 * a slot in the array that mapBindings returns, and the private constructor casts those slots into
 * the parent's view fields. No view here takes its value from the model: setViewModel only stores
 * the reference, onFieldChange reports no change, and executeBindings only clears the dirty mask.
 * mDirtyFlags is the sole state, guarded by this object's lock, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class ActivityEatingHabitsEditBindingImpl extends ActivityEatingHabitsEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an index in the bindings array. Index 0 is left for the root layout, so
        // the numbering starts at 1 and mapBindings is asked for 12 slots, indexes 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.ll_time, 2);
        sViewsWithIds.put(R.id.time_layout, 3);
        sViewsWithIds.put(R.id.start_picker, 4);
        sViewsWithIds.put(R.id.end_picker, 5);
        sViewsWithIds.put(R.id.ampm_picker, 6);
        sViewsWithIds.put(R.id.meal_snack_recycler_view, 7);
        sViewsWithIds.put(R.id.healthy_recycler_view, 8);
        sViewsWithIds.put(R.id.group_diet, 9);
        sViewsWithIds.put(R.id.made_recycler_view, 10);
        sViewsWithIds.put(R.id.reason_recycler_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEatingHabitsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an Object[12]. The private
        // constructor then casts each entry into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEatingHabitsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no LiveData or observable field is watched. The argument order
        // follows the parent constructor, for example bindings[6] is the ampm picker because the
        // table maps ampm_picker to 6.
        super(bindingComponent, root, 0
            , (com.bm.timepicker.widget.BmNumberPicker) bindings[6]
            , (com.bm.timepicker.widget.BmNumberPicker) bindings[5]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.bm.timepicker.widget.BmNumberPicker) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag once the mapping is done; setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind request, but that rebind only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this binding ever sets. Any nonzero value makes
            // hasPendingBindings return true until executeBindings clears the mask.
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
        // Only variable id 66 is accepted. Any other id returns false, which tells the caller that
        // the variable does not belong to this layout.
        if (66 == variableId) {
            setViewModel((com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, because no view expression reads the model.
     */
    public void setViewModel(@Nullable com.bm.android.thermometer.module.bodylog.diet.EatingHabitsEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock is the whole rebind, so hasPendingBindings turns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
