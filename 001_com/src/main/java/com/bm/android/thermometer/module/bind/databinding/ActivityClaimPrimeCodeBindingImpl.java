/*
 * Builds the concrete binding for activity_claim_prime_code. mapBindings fills a four-slot array:
 * the root LinearLayout in slot 0 and titlebar, tv_code and btn_claim_now in slots 1 to 3. The
 * private constructor casts those slots and passes them to ActivityClaimPrimeCodeBinding.
 * setVariable routes BR.activity to setActivity, which only stores the reference. mDirtyFlags is
 * set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings, which changes
 * no view.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.BR;
import com.bm.android.thermometer.module.bind.PrimeCodeActivity;
import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class ActivityClaimPrimeCodeBindingImpl extends ActivityClaimPrimeCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three ids take slots 1 to 3 and the root takes slot 0, which is why mapBindings is asked
        // for 4 slots.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.btn_claim_now, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityClaimPrimeCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityClaimPrimeCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow superclass parameter order: the button from slot 3, the title bar
        // from slot 1, then the code text view from slot 2.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TitleBar) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is kept privately because it has no id and so gets no public handle.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; nothing here sets any other bit, so hasPendingBindings treats any
                // nonzero value as pending.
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
        // BR.activity is the only id accepted. Any other id leaves mActivity untouched and returns
        // false, telling the caller the variable is not part of this binding.
        if (BR.activity == variableId) {
            setActivity((PrimeCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PrimeCodeActivity activity) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, so this call
        // refreshes no view.
        this.mActivity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields registered, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written from mActivity.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
