/*
 * Fills the ui_other_methods fields from an inflated tree and tracks whether a rebind is due.
 * mapBindings puts each view with an id into an array slot given by sViewsWithIds. The constructor
 * passes those slots to the parent's fields, keeps the root from slot 0, tags the root with this
 * binding and marks it dirty. No variables or observed fields exist, so executeBindings only
 * resets mDirtyFlags, which is guarded by the instance lock.
 */
package com.bm.android.signup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.signup.R;

public class UiOtherMethodsBindingImpl extends UiOtherMethodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 1 to 5. With the root in slot 0, mapBindings needs 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_other_method, 1);
        sViewsWithIds.put(R.id.login_third, 2);
        sViewsWithIds.put(R.id.fl_change_way, 3);
        sViewsWithIds.put(R.id.iv_change_way, 4);
        sViewsWithIds.put(R.id.tv_change_way, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UiOtherMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UiOtherMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 3 goes to
        // flChangeWay, 4 to ivChangeWay, 1 to llOtherMethod, 2 to loginThird and 5 to tvChangeWay.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bm.android.signup.widgets.IndexLoginThirdView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag the library read while mapping, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it makes hasPendingBindings true until
                // executeBindings runs.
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
        // Keeps nothing and reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registered 0 observed fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
