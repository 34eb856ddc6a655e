/*
 * Builds the concrete binding for activity_claim_success. mapBindings fills a three-slot array:
 * the root RelativeLayout in slot 0, btn_close in slot 1 and bottom in slot 2. The constructor
 * casts those slots for ActivityClaimSuccessBinding. setVariable accepts only BR.activity and
 * hands it to setActivity, which stores the ClaimSuccessActivity without scheduling a rebind. The
 * mDirtyFlags cycle (set by invalidateAll, tested by hasPendingBindings, cleared by
 * executeBindings) never writes to a view.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.BR;
import com.bm.android.thermometer.module.bind.ClaimSuccessActivity;
import com.bm.android.thermometer.module.bind.R;

public class ActivityClaimSuccessBindingImpl extends ActivityClaimSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two ids fill slots 1 and 2, and together with the root in slot 0 that gives the array
        // length of 3.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.bottom, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityClaimSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityClaimSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bottom layout from slot 2 comes first and the close text from slot 1 second,
        // matching superclass parameter order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        // Unlike the other screens here, the root is a RelativeLayout, so the cast must match that
        // type.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set, so any nonzero value means a pass is pending.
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
        // Only BR.activity is stored. For any other id, mActivity is left unchanged and false is
        // returned.
        if (BR.activity == variableId) {
            setActivity((ClaimSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ClaimSuccessActivity activity) {
        // Assigns the field only; views are not refreshed, because no flag is set and no rebind is
        // requested.
        this.mActivity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag; mActivity is never read.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
