/*
 * Concrete binding for activity_detect_cm_result. The layout declares no variables or expressions,
 * so this class only wires views and tracks a trivial dirty state. mapBindings fills a ten-slot
 * array: slot 0 is the RelativeLayout root and slots 1 to 9 hold the views listed in
 * sViewsWithIds. The private constructor hands those slots to the parent's fields, then marks
 * everything dirty. When executeBindings later runs, it only clears the flag.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class ActivityDetectCmResultBindingImpl extends ActivityDetectCmResultBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so the constructor can index the
        // views, for example bindings[8] for fl_confirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_detect_result, 2);
        sViewsWithIds.put(R.id.iv_result, 3);
        sViewsWithIds.put(R.id.group_texture, 4);
        sViewsWithIds.put(R.id.group_flow, 5);
        sViewsWithIds.put(R.id.group_abnormal, 6);
        sViewsWithIds.put(R.id.iv_repeal, 7);
        sViewsWithIds.put(R.id.fl_confirm, 8);
        sViewsWithIds.put(R.id.iv_confirm, 9);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityDetectCmResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 plus the nine ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDetectCmResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since there are no observable fields. The argument order
        // follows the parent's constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[6]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[5]
            , (com.bm.android.thermometer.module.home.widgets.SymptomCategoryGroupView) bindings[4]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[9]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[7]
            , (com.bm.android.thermometer.sys.widgets.imageview.RoundImageView) bindings[3]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the library used to locate the root during mapBindings, so the view
        // no longer carries it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, bit 0x1, so hasPendingBindings reports true until
                // executeBindings runs.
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
            // The layout has no variables, so the id and value are never stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on the flags here, so binding just marks the state clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
