/*
 * Connects the views of the second real-person test layout to their binding. The static id table
 * maps each view id to a slot in the bindings array, and the constructor reads those slots into
 * the base-class fields. No variables or observable fields exist, so a rebind only clears the
 * dirty flag and changes no view.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

@SuppressWarnings("unchecked")
public class ItemPrimeRealpersonTestBBindingImpl extends com.bm.android.thermometer.databinding.ItemPrimeRealpersonTestBBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are array slots; slot 0 belongs to the layout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 1);
        sViewsWithIds.put(R.id.tv_user, 2);
        sViewsWithIds.put(R.id.tv_user_info, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * It starts with every bit set. The constructor's invalidateAll call then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemPrimeRealpersonTestBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root at 0 plus four views at 1 to 4, matching the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPrimeRealpersonTestBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the id table. For example, tv_content was mapped to 4, so bindings[4]
        // becomes the content view, even though it is the second constructor argument.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.imageview.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which was holding layout information used while the bindings were
        // mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag writes are synchronized because a rebind can be requested on one thread and
        // executed on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once the flag is cleared, hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
        return;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @NonNull Object variable)  {
        // No variable is stored for any id, yet the method still returns true.
        return true;
    }
}
