/*
 * Builds the concrete binding for item_amazon_deal by collecting twenty-one id-mapped views plus
 * the root LinearLayout into a twenty-two-slot array and passing each one, cast to its type, to
 * the parent constructor. The constructor then clears the root's tag, registers this binding on
 * the root and calls invalidateAll. There are no variables or expressions, so the dirty-flag
 * methods only set, clear and test a single value, and executeBindings updates no views.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;

public class ItemAmazonDealBindingImpl extends ItemAmazonDealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 1 to 21 and slot 0 holds the root. For example, R.id.tv_discount_price2
        // goes to slot 21 and ends up as tvDiscountPrice2, while R.id.ll_top goes to slot 1 and
        // becomes llTop.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.first_layout1, 2);
        sViewsWithIds.put(R.id.iv_pic1, 3);
        sViewsWithIds.put(R.id.count_down1, 4);
        sViewsWithIds.put(R.id.tv_name1, 5);
        sViewsWithIds.put(R.id.second_layout1, 6);
        sViewsWithIds.put(R.id.iv_pic2, 7);
        sViewsWithIds.put(R.id.count_down2, 8);
        sViewsWithIds.put(R.id.tv_name2, 9);
        sViewsWithIds.put(R.id.first_layout2, 10);
        sViewsWithIds.put(R.id.rl_first_layout2, 11);
        sViewsWithIds.put(R.id.tv_unit1, 12);
        sViewsWithIds.put(R.id.tv_price1, 13);
        sViewsWithIds.put(R.id.tv_discount1, 14);
        sViewsWithIds.put(R.id.tv_discount_price1, 15);
        sViewsWithIds.put(R.id.second_layout2, 16);
        sViewsWithIds.put(R.id.rl_second_layout2, 17);
        sViewsWithIds.put(R.id.tv_unit2, 18);
        sViewsWithIds.put(R.id.tv_price2, 19);
        sViewsWithIds.put(R.id.tv_discount2, 20);
        sViewsWithIds.put(R.id.tv_discount_price2, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemAmazonDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 mapped ids. A smaller count would leave no room for slot
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemAmazonDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read from the array in the parent's alphabetical field order, not slot
        // order. For example, slot 4 comes first as countDown1 and slot 1 comes seventh as llTop.
        // Each cast throws ClassCastException if the view found at that id has another class.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.amazon.widgets.CountDownView) bindings[4]
            , (com.bm.android.thermometer.amazon.widgets.CountDownView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.bm.android.thermometer.sys.widgets.imageview.RoundImageView) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.imageview.RoundImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root found by mapBindings. It is kept privately because the parent exposes
        // no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // binding can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind; until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no expressions to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that rebinding does here; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
