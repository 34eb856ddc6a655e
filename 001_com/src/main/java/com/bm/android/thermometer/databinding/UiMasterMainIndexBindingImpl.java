/*
 * Concrete binding for ui_master_main_index with no binding expressions, so its only work is
 * locating views once. mapBindings fills a six-slot array using the static ID-to-slot table, and
 * the private constructor casts the slots into the superclass fields. A dirty-flag word, guarded
 * by synchronized(this), records whether executeBindings still has to run.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

@SuppressWarnings("unchecked")
public class UiMasterMainIndexBindingImpl extends UiMasterMainIndexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These IDs take slots 1 to 5 and slot 0 is the root; for example login_get_start goes to
        // slot 2 and becomes loginGetStart.
        sViewsWithIds.put(R.id.rl_login, 1);
        sViewsWithIds.put(R.id.login_get_start, 2);
        sViewsWithIds.put(R.id.tv_invitation_code, 3);
        sViewsWithIds.put(R.id.master_access_partner, 4);
        sViewsWithIds.put(R.id.master_sign_up_or_in, 5);
    }

    public UiMasterMainIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UiMasterMainIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.module.index.widgets.IndexGetStartView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is rlContainer itself, so no separate root field is kept; only its tag is
        // reset.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A flag of 1 means a pass is due, and requestRebind schedules it.
                mDirtyFlags = 0x1L;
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
        // This layout has no variables, so every call reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
