/*
 * Concrete binding for the BBT share guide layout: the public constructor maps the inflated tree
 * into a five-slot array, and the private one casts those slots to the parent's fields, tags the
 * root and marks itself dirty. The layout binds no variables, so the dirty-flag methods only
 * record whether a pass is pending and executeBindings just clears that record.
 */
package com.bm.android.module.userstory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;

public class ActivityBbtShareGuideBindingImpl extends ActivityBbtShareGuideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers are slots in the bindings array; slot 0 is the root layout, so the four views
        // with ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_guide, 1);
        sViewsWithIds.put(R.id.guide_pager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.tv_got, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBbtShareGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots in total: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBbtShareGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.IndicatorGroupView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the mapping tag from the root before setRootTag stores this binding on it, so the
        // view can later be traced back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones, but its initializer runs before the constructor
                // body, so the constructor's call narrows it here to the single 0x1 flag.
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // With no expressions to evaluate, clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
