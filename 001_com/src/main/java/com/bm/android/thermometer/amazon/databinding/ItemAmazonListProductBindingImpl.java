/*
 * Builds the concrete binding for the two-product list row. One tree walk fills a 20-slot array:
 * slot 0 holds the root LinearLayout and slots 1 to 19 hold the id-tagged views. The constructor
 * then casts each slot and passes it up to ItemAmazonListProductBinding. No variables or observed
 * fields exist, so after construction the only state is a dirty flag, which invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public class ItemAmazonListProductBindingImpl extends ItemAmazonListProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table's order, not the parent constructor's parameter order, so
        // the constructor below reorders them. For example, tv_price1 is slot 9 but is passed as
        // the sixteenth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gap, 1);
        sViewsWithIds.put(R.id.ll_content1, 2);
        sViewsWithIds.put(R.id.first_layout1, 3);
        sViewsWithIds.put(R.id.iv_pic1, 4);
        sViewsWithIds.put(R.id.tv_name1, 5);
        sViewsWithIds.put(R.id.first_layout2, 6);
        sViewsWithIds.put(R.id.rl_first_layout2, 7);
        sViewsWithIds.put(R.id.tv_unit1, 8);
        sViewsWithIds.put(R.id.tv_price1, 9);
        sViewsWithIds.put(R.id.iv_sold_out1, 10);
        sViewsWithIds.put(R.id.ll_content2, 11);
        sViewsWithIds.put(R.id.second_layout1, 12);
        sViewsWithIds.put(R.id.iv_pic2, 13);
        sViewsWithIds.put(R.id.tv_name2, 14);
        sViewsWithIds.put(R.id.second_layout2, 15);
        sViewsWithIds.put(R.id.rl_second_layout2, 16);
        sViewsWithIds.put(R.id.tv_unit2, 17);
        sViewsWithIds.put(R.id.tv_price2, 18);
        sViewsWithIds.put(R.id.iv_sold_out2, 19);
    }
    /**
     * The root is kept here because the parent class declares no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAmazonListProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 is the 19 table slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemAmazonListProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // gap is cast only to View, so the layout may put any widget at that id. Every other slot
        // must hold exactly the type it is cast to, or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (View) bindings[1]
            , (RoundImageView) bindings[4]
            , (RoundImageView) bindings[13]
            , (ImageView) bindings[10]
            , (ImageView) bindings[19]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding as pending so the first rebind pass runs; with no variables, that pass
        // only clears the flag.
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
        // Accepts any variable id and stores nothing, because this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed a field count of 0, so no observed field exists and there is
        // never a change to report.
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
