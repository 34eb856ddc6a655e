/*
 * Concrete binding for item_search_all_tag. The hierarchy is mapped into four slots: the two typed
 * views, the root, and an unnamed view at slot 1 whose visibility follows isTop. setIsTop records
 * the value, sets flag 0x1 and requests a rebind. executeBindings then copies and clears the flags
 * under the lock and applies the visibility; bit 0x2 stands for a full invalidation.
 */
package com.bm.android.module.courses.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.BR;
import com.bm.android.module.courses.R;

public class ItemSearchAllTagBindingImpl extends ItemSearchAllTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the root and the view used by the expression, so the named views
        // start at 2.
        sViewsWithIds.put(R.id.iv_tag, 2);
        sViewsWithIds.put(R.id.tv_tag, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public ItemSearchAllTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchAllTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no id and is found through its binding tag; clearing the tag below leaves the
        // view untagged.
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. executeBindings tests the mask 0x3, so this bit alone
                // makes it reapply the visibility.
                mDirtyFlags = 0x2L;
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
        // Only BR.isTop is recognized. The value must be a Boolean or null, or the cast throws
        // ClassCastException.
        if (BR.isTop == variableId) {
            setIsTop((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTop(@Nullable Boolean IsTop) {
        this.mIsTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.isTop);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing the flags under the lock means a setIsTop that arrives during
        // the rest of this method is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTop = mIsTop;
        int isTopViewVISIBLEViewGONE = 0;

        // Example: after setIsTop(true) the flags are 0x1, 0x1 & 0x3 is nonzero, safeUnbox gives
        // true and the view gets GONE. After setIsTop(null), safeUnbox gives false and the view
        // gets VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isTop
                isTop = mIsTop;
            // read ViewDataBinding.safeUnbox(isTop)
            boolean isTopBoolean = ViewDataBinding.safeUnbox(isTop);
            // Bits 0x8 and 0x4 record which branch of the condition was taken; they live only in
            // the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTopBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(isTop) ? View.GONE : View.VISIBLE
                isTopViewVISIBLEViewGONE = ((isTopBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // The view call is skipped when neither bit is set, so a pass with nothing dirty leaves
        // the view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(isTopViewVISIBLEViewGONE);
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
