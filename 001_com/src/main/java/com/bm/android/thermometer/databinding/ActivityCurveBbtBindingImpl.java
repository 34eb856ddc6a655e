/*
 * Binds the activity_curve_bbt layout by mapping its root LinearLayout and three id'd views into a
 * four-slot array, which it passes to the parent constructor. A dirty-flag word guarded by
 * synchronized(this) records pending work. The constructor sets it through invalidateAll and
 * requests a rebind, and executeBindings clears it. Setting a view model only stores the
 * reference.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.page.temperature.VerticalTemperatureCurveViewModel;
import com.bm.android.thermometer.module.curve.parent.VerticalTemperatureCurveParent;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class ActivityCurveBbtBindingImpl extends ActivityCurveBbtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here. The ids take slots 1 to 3 of the bindings array, with slot 0
        // left for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tem_curve_chart, 2);
        sViewsWithIds.put(R.id.tv_bbt_share_guide, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCurveBbtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array length: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCurveBbtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the chart, the title bar and the text, so slots 2, 1 and 3 are passed
        // in that order. The local field count is 0, matching onFieldChange, which reacts to
        // nothing.
        super(bindingComponent, root, 0
            , (VerticalTemperatureCurveParent) bindings[2]
            , (TitleBar) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock as the reads in hasPendingBindings and the reset in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings first clears the flags, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 66 returns false, meaning the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 66 is the generated id of the viewModel variable
        if (66 == variableId) {
            setViewModel((VerticalTemperatureCurveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerticalTemperatureCurveViewModel ViewModel) {
        // No flag is raised and no rebind is requested, so assigning a view model leaves the chart
        // and views unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can report a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only resets the flags, and no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
