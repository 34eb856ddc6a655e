/*
 * Concrete binding for the vertical curve layout. A static table gives each of nine view ids a
 * slot in the array that mapBindings fills, and slot 0 holds the LinearLayout root. The
 * constructor passes slots 1 to 9 to the parent's fields and keeps the root in a private field.
 * With no variables or observed fields, the only state is the dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.CurveSelectedView;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView;

public class FragmentVerticalCurveBindingImpl extends FragmentVerticalCurveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views matched by id are placed at these indices. For example, R.id.iv_share goes to slot
        // 4, which the constructor casts to ImageViewButton for ivShare.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_bg, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.iv_turn_horizontal, 5);
        sViewsWithIds.put(R.id.tv_curve_interpretation, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
        sViewsWithIds.put(R.id.curve_selected, 8);
        sViewsWithIds.put(R.id.tv_bbt_share_guide, 9);
    }
    /**
     * The root LinearLayout from slot 0, kept here so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as dirty from the moment the object is created.
     */
    private long mDirtyFlags = -1L;

    public FragmentVerticalCurveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: index 0 for the root plus the nine ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVerticalCurveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view type at that id in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (CurveSelectedView) bindings[8]
            , (FrameLayout) bindings[7]
            , (ImageViewButton) bindings[4]
            , (ImageViewButton) bindings[5]
            , (View) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (PoppinsBoldTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag stores this binding on the
        // root, so a later lookup from the view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which for this layout only clears the
        // flag.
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
            // Any set bit means a rebind is pending; after executeBindings the value is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id although nothing is kept.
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
            // There are no expressions to evaluate, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
