/*
 * Concrete binding for activity_home_in_test_paper: it locates the root and the ten views that
 * have ids and passes them to the parent class. There are no variables and no observed fields. The
 * dirty-flag bookkeeping only lets the binding framework see a pending bind after construction and
 * a finished one after executeBindings. executeBindings has nothing to write to the views.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.extend.widgets.BuyHardwareView;
import com.bm.android.thermometer.module.home.extend.widgets.FilterModeImageView;
import com.bm.android.thermometer.sys.widgets.AppTabLayout;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.emptyview.NoDataView;

public class ActivityHomeInTestPaperBindingImpl extends ActivityHomeInTestPaperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value is the view's slot in the bindings array. Slot 0 is the root RelativeLayout,
        // so the ten ids fill slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_right_add, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.ll_empty_lh, 6);
        sViewsWithIds.put(R.id.ll_empty_hcg, 7);
        sViewsWithIds.put(R.id.buy_hardware, 8);
        sViewsWithIds.put(R.id.fmi_hcg, 9);
        sViewsWithIds.put(R.id.tv_lh_share_guide, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityHomeInTestPaperBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHomeInTestPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, since nothing here watches LiveData or observables.
        super(bindingComponent, root, 0
            , (BuyHardwareView) bindings[8]
            , (FilterModeImageView) bindings[9]
            , (ImageViewButton) bindings[2]
            , (ImageViewButton) bindings[3]
            , (NoDataView) bindings[7]
            , (NoDataView) bindings[6]
            , (RecyclerView) bindings[5]
            , (AppTabLayout) bindings[4]
            , (TitleBar) bindings[1]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings treats every pending state the same
                // way.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings clears the flags.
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
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; with no binding expressions, there is nothing to write to the
        // views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
