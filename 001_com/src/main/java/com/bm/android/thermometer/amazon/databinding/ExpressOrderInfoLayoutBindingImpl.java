/*
 * Maps the inflated express_order_info_layout into its root LinearLayout and six order-info
 * TextViews. The static table gives each id a slot in layout order, and mapBindings returns a
 * seven-element array. The private constructor reorders the slots into the parent's constructor
 * order. No variables or observed fields exist, so rebinding only clears the dirty flag.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.amazon.R;

/**
 * Binds the express_order_info_layout views found by mapBindings. Slot 0 is the root; the six order-info value
 * views with ids take slots 1 to 6.
 */
public class ExpressOrderInfoLayoutBindingImpl extends ExpressOrderInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_id_value, 1);
        sViewsWithIds.put(R.id.tv_contact_value, 2);
        sViewsWithIds.put(R.id.tv_address_value, 3);
        sViewsWithIds.put(R.id.tv_order_time_value, 4);
        sViewsWithIds.put(R.id.tv_payment_time_value, 5);
        sViewsWithIds.put(R.id.tv_delivery_value, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExpressOrderInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root and one for each of the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExpressOrderInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (address, contact, delivery, order id,
        // order time, payment time), not slot order; for example, R.id.tv_address_value sits in
        // slot 3, so bindings[3] is passed first. Changing an index here would put the wrong view
        // in a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 with a rebind requested, so hasPendingBindings reports true until
        // executeBindings clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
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
