/*
 * Binds the deals item layout: one walk of the view tree finds the ten id-tagged views plus the
 * root, and each is cast to its widget type and handed to the parent binding's constructor. The
 * binding holds no variables. Its dirty flag only marks a rebind as pending, and executeBindings
 * clears that flag without writing to any view.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.amazon.widgets.CountDownViewNew;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public class ItemAmazonDealsBindingImpl extends ItemAmazonDealsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids here take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_layout1, 1);
        sViewsWithIds.put(R.id.iv_pic1, 2);
        sViewsWithIds.put(R.id.count_down1, 3);
        sViewsWithIds.put(R.id.first_layout2, 4);
        sViewsWithIds.put(R.id.rl_first_layout2, 5);
        sViewsWithIds.put(R.id.tv_name1, 6);
        sViewsWithIds.put(R.id.tv_unit1, 7);
        sViewsWithIds.put(R.id.tv_price1, 8);
        sViewsWithIds.put(R.id.tv_discount1, 9);
        sViewsWithIds.put(R.id.tv_discount_price1, 10);
    }

    public ItemAmazonDealsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 is the ten slots above plus the root at slot 0. If the table gains
        // an index without this count rising, that slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAmazonDealsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type the layout uses at that id, or construction throws
        // a ClassCastException. For example, count_down1 is slot 3, so bindings[3] is cast to
        // CountDownViewNew.
        super(bindingComponent, root, 0
            , (CountDownViewNew) bindings[3]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RoundImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.llContent.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any set bit is enough for hasPendingBindings to report true until
                // executeBindings resets the flag.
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
        // Returns true for any variable id and stores nothing, since this binding keeps no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is never a field change to
        // act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state; with nothing bound, there is no other work in
            // the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
