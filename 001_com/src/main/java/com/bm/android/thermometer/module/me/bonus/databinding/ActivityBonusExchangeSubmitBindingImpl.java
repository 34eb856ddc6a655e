/*
 * Binds the exchange submit form layout, with its title bar, item image, price and bonus labels,
 * address and phone fields and submit button, to typed fields. A static table gives the sixteen
 * views with ids slots 1 to 16. mapBindings fills an array of that size from the root, and the
 * private constructor hands each slot to the parent constructor. The binding holds no variables,
 * so its dirty flag only marks whether a rebind request is still outstanding.
 */
package com.bm.android.thermometer.module.me.bonus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.module.me.bonus.R;

public class ActivityBonusExchangeSubmitBindingImpl extends ActivityBonusExchangeSubmitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is not in this table because it holds the root LinearLayout. Each id here must match
     * a view in the layout, or its slot stays unfilled.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.price_title, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.bonus_title, 6);
        sViewsWithIds.put(R.id.bonus, 7);
        sViewsWithIds.put(R.id.nameField, 8);
        sViewsWithIds.put(R.id.countryField, 9);
        sViewsWithIds.put(R.id.provinceField, 10);
        sViewsWithIds.put(R.id.cityField, 11);
        sViewsWithIds.put(R.id.areaField, 12);
        sViewsWithIds.put(R.id.streetField, 13);
        sViewsWithIds.put(R.id.countryCodeField, 14);
        sViewsWithIds.put(R.id.phoneNumberField, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBonusExchangeSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers root slot 0 plus the sixteen id'd views; a slot added to the table needs this
        // count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBonusExchangeSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's alphabetical parameter order, so the slot indexes jump:
        // areaField is slot 12 but comes first, and titleBar, slot 1, comes last. Changing a slot
        // means changing both the table and its index here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag once mapBindings has built the slot array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock on this binding, the same lock that hasPendingBindings and
                // executeBindings take.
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
        // No variables exist in this layout; the method reports true for any id without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the parent, so no field ids can arrive and false
        // is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding writes no view values here; it only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
