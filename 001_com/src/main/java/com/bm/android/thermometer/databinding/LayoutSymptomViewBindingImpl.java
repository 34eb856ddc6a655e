/*
 * Concrete binding for layout_symptom_view. It finds the layout's views once, passes them to the
 * abstract parent, and keeps a dirty flag for the data binding refresh cycle. The public
 * constructor calls mapBindings with 19 slots and the sViewsWithIds table, and the private
 * constructor casts each slot to its widget type. This binding holds no variables or observed
 * fields, so setVariable, onFieldChange and executeBindings change no views. executeBindings only
 * clears the flag that invalidateAll sets.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class LayoutSymptomViewBindingImpl extends LayoutSymptomViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so there is no include table.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left for the
        // root, so the slots run from 1 to 18 and mapBindings is asked for 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_percent, 1);
        sViewsWithIds.put(R.id.rl_forecast_interactive, 2);
        sViewsWithIds.put(R.id.tv_forecast_interactive_tip, 3);
        sViewsWithIds.put(R.id.ll_forecast_interactive, 4);
        sViewsWithIds.put(R.id.btn_yes, 5);
        sViewsWithIds.put(R.id.btn_no, 6);
        sViewsWithIds.put(R.id.web_view, 7);
        sViewsWithIds.put(R.id.iv_tip, 8);
        sViewsWithIds.put(R.id.tv_logged_times, 9);
        sViewsWithIds.put(R.id.tv_period_times, 10);
        sViewsWithIds.put(R.id.iv_period_bg, 11);
        sViewsWithIds.put(R.id.iv_period, 12);
        sViewsWithIds.put(R.id.tv_follicular_times, 13);
        sViewsWithIds.put(R.id.iv_follicular, 14);
        sViewsWithIds.put(R.id.tv_luteal_times, 15);
        sViewsWithIds.put(R.id.iv_luteal, 16);
        sViewsWithIds.put(R.id.ll_forecast_girl, 17);
        sViewsWithIds.put(R.id.tv_forecast_tip, 18);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutSymptomViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutSymptomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order because the parent takes its views alphabetically by
        // field name, while the slot numbers follow sViewsWithIds. For example, btnNo comes from
        // slot 6 because R.id.btn_no was put at 6. A local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.bm.android.thermometer.sys.widgets.BelvatixWebView) bindings[7]
            );
        // Slot 0 holds the root LinearLayout of the layout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then records this binding on
        // root, so that DataBindingUtil.getBinding(root) can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use
        // when they read or clear it.
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; requestRebind then schedules the pass
                // that runs executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is reported for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding step, because no view property here depends on
        // data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
