/*
 * Binds the bonus FAQ page layout, a title bar over four item views, to typed fields. Static setup
 * maps each id to a slot, and mapBindings fills a six-entry array from the root. The private
 * constructor casts the slots into the parent's fields. Afterwards, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one shared dirty flag under the
 * object's lock.
 */
package com.bm.android.thermometer.module.me.bonus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.module.me.bonus.R;

public class ActivityBonusFaqBindingImpl extends ActivityBonusFaqBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title bar takes slot 1 and the four items take slots 2 to 5 in order; slot 0 is the root
     * LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.civ_faq1, 2);
        sViewsWithIds.put(R.id.civ_faq2, 3);
        sViewsWithIds.put(R.id.civ_faq3, 4);
        sViewsWithIds.put(R.id.civ_faq4, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBonusFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is root slot 0 plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBonusFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // civFaq1 to civFaq4 read slots 2 to 5, and the title bar from slot 1 goes last, to match
        // the parent's parameter order. A view of another class at one of these ids makes its cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[4]
            , (com.bm.android.thermometer.sys.widgets.view.CommonItemView) bindings[5]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag after mapBindings has built the slot array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, in place of its all-ones start value, and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; only executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the layout has no variables; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are bound; after this, hasPendingBindings reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
