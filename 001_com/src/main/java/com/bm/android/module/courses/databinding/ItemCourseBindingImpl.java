/*
 * Binds the plain course row by finding its views once and exposing them through the base class
 * fields. There are no variables and no expressions. invalidateAll sets a single bit and
 * executeBindings only clears it, so a rebind does not change what the views show.
 */
package com.bm.android.module.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;
import com.bm.android.thermometer.sys.widgets.skin.NoSkinFrameLayout;
import com.bm.android.thermometer.sys.widgets.text.PoppinsRegularTextView;

public class ItemCourseBindingImpl extends ItemCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four children are found by id into slots 1 to 4. The root takes slot 0 through its tag.
        sViewsWithIds.put(R.id.iv_background, 1);
        sViewsWithIds.put(R.id.iv_type, 2);
        sViewsWithIds.put(R.id.fl_new, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public ItemCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 becomes flContent, which is the root, and its tag is cleared because it was found by
     * tag. The other four slots map to flNew, ivBackground, ivType and tvTitle in the order the
     * superclass constructor expects.
     */
    private ItemCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NoSkinFrameLayout) bindings[0]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (PoppinsRegularTextView) bindings[4]
        );
        this.flContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag this binding has, and it is set here just so the pending pass can
     * run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending bit and writes nothing to any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
