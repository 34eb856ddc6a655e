/*
 * Concrete binding for ui_prime_item, with no variables and no observable fields. The static table
 * maps each view id to a slot in the array that mapBindings fills. The private constructor casts
 * each slot to its field, tags the root and invalidates. The dirty-flag methods then cycle between
 * set and cleared, because there are no expressions to evaluate.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class UiPrimeItemBindingImpl extends UiPrimeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slots in the bindings array. Slot 0 is not listed; the constructor reads
        // it as rlContent, the layout's root, so the listed ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wb_prime, 1);
        sViewsWithIds.put(R.id.iv_prime_show, 2);
        sViewsWithIds.put(R.id.rl_prime, 3);
        sViewsWithIds.put(R.id.iv_diamond, 4);
        sViewsWithIds.put(R.id.tv_my_prime, 5);
        sViewsWithIds.put(R.id.tv_expire_time, 6);
        sViewsWithIds.put(R.id.rl_subscribe, 7);
        sViewsWithIds.put(R.id.tv_subscribe, 8);
        sViewsWithIds.put(R.id.tv_start_freetrial, 9);
        sViewsWithIds.put(R.id.layout_manage_automatic_renewal, 10);
    }

    public UiPrimeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 through 10. It must stay one more than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UiPrimeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.bm.android.thermometer.sys.widgets.MarketWebView) bindings[1]
            );
        // Clears the root's existing tag, then setRootTag stores this binding on the root so data
        // binding can find it from the view later.
        this.rlContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pending rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables: any nonzero value means a rebind is
                // pending, and executeBindings resets it to 0.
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
        // Accepts every variable id, ignores the value and always reports it as set.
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
            // Only clears the flags under the lock. No views change because the binding evaluates
            // no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
