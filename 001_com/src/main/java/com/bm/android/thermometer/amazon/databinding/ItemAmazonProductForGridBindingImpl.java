/*
 * Builds the concrete binding for the grid product item. One tree walk fills a 14-slot array, with
 * the root at slot 0 and thirteen id-tagged views in slots 1 to 13. The constructor casts each
 * slot and passes it to ItemAmazonProductForGridBinding. Slots 1 to 6 match the single-product
 * binding in number and argument order, and slots 7 to 13 fill the extra grid views in table
 * order. There are no variables or observed fields, so the dirty flag only records whether a
 * rebind pass is pending.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;

public class ItemAmazonProductForGridBindingImpl extends ItemAmazonProductForGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic1, 1);
        sViewsWithIds.put(R.id.tv_name1, 2);
        sViewsWithIds.put(R.id.tv_price1, 3);
        sViewsWithIds.put(R.id.tv_save_extra, 4);
        sViewsWithIds.put(R.id.iv_sold_out, 5);
        sViewsWithIds.put(R.id.cheaper_label, 6);
        // The grid-only ids start at slot 7, continuing the numbering after cheaper_label.
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.iv_prime_icon, 7);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_ori_price, 8);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.fr_bg_sold_out, 9);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_seckill_percent, 10);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.seckill_mask, 11);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.seckill_label, 12);
        sViewsWithIds.put(com.bm.android.thermometer.amazon.R.id.tv_sys_tag, 13);
    }

    public ItemAmazonProductForGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers the root plus the thirteen table ids; adding an id to the table
        // requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemAmazonProductForGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[11] and bindings[12] are cast to View, so any widget fits there. Every other
        // slot must match its cast exactly, or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Starts with the flag set so that the first scheduled pass runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
