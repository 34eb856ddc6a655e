/*
 * Binds sheet_commodity, whose root includes the integration_item layout. mapBindings builds a
 * 22-slot array with the nested IntegrationItemBinding at slot 1 and the twenty views with ids at
 * slots 2 to 21, and the private constructor passes them to SheetCommodityBinding by position. A
 * change in the included binding sets bit 0x1 of mDirtyFlags, while invalidateAll sets 0x2.
 * Invalidation, pending checks, the lifecycle owner and each binding pass are all passed on to the
 * included binding, so the two are rebound together.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the sheet_commodity views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 22.
 */
public class SheetCommodityBindingImpl extends SheetCommodityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Index 0 is the slot of the root that holds the include. The tag integration_item, slot 1
        // and the layout id are parallel arrays with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"integration_item"},
            new int[] {1},
            new int[] {com.bm.android.thermometer.amazon.R.layout.integration_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 1 holds the include.
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.count_change_view, 2);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.coupons_flexbox, 3);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.image, 4);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.iv_right, 5);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.ll_address_detail, 6);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.ll_ship_tips, 7);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.progress_bar, 8);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.rl_address, 9);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_add_address, 10);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_checkout, 11);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_desc, 12);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_price, 13);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_reduce_count, 14);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_ship_tips, 15);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_shipping, 16);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_total_value, 17);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_user_name, 18);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_user_state_zip, 19);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_user_street_city, 20);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_user_tel, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SheetCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SheetCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the included binding. bindings[1] goes fourth, after
        // the views from slots 2 to 4, because the superclass's parameter order differs from slot
        // order.
        super(bindingComponent, root, 1
            , (com.bm.android.thermometer.amazon.widgets.CountChangeView) bindings[2]
            , (com.bm.android.thermometer.amazon.widgets.CouponsFlexbox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.bm.android.thermometer.amazon.databinding.IntegrationItemBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests go through this binding. It reads the field that the super call just set.
        setContainedBinding(this.integrationItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a different bit from the 0x1 that onChangeIntegrationItem sets, so a full
                // invalidation and a change in the include set different bits.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh also covers its views.
        integrationItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (integrationItem.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        integrationItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIntegrationItem((com.bm.android.thermometer.amazon.databinding.IntegrationItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntegrationItem(com.bm.android.thermometer.amazon.databinding.IntegrationItemBinding IntegrationItem, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which leads to a rebind. Other field ids
        // return false and leave the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared at once, and no bit is read to choose different work.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings inside this same pass.
        executeBindingsOn(integrationItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
