/*
 * Hands the two views that mapBindings finds to the base class and accepts item and isOfficial by
 * id, but no expression reads them. The setters neither mark dirty bits nor request a rebind, so a
 * pass only zeroes the flag that invalidateAll set in the constructor.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the item_interative_poll_out views found by mapBindings. Slot 0 is the root; the views with ids and the
 * includes take the slots below 3.
 */
public class ItemInterativePollOutBindingImpl extends ItemInterativePollOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bottom_line goes to slot 1 and tv_date to slot 2, matching the casts in the private
        // constructor.
        sViewsWithIds.put(com.bm.android.thermometer.R.id.bottom_line, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_date, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInterativePollOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInterativePollOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After the field's all-ones initializer, 0x4 and 0 are the only values ever
                // written; the setters leave mDirtyFlags alone.
                mDirtyFlags = 0x4L;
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
        // These are the same ids ItemInterativeCommentPostRepliedBindingImpl maps to isOfficial
        // and item; any other id returns false.
        if (25 == variableId) {
            setIsOfficial((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setItem((cn.belvatix.be.model.InteractiveMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sends no notifyPropertyChanged and schedules no pass, so once the first pass has run,
     * hasPendingBindings stays false after this call.
     */
    @Override
    public void setIsOfficial(@Nullable java.lang.Boolean IsOfficial) {
        // Stored only; this layout has no expressions that read it.
        this.mIsOfficial = IsOfficial;
    }

    /**
     * As with setIsOfficial, getItem will return this value, but the views stay as they are.
     */
    @Override
    public void setItem(@Nullable cn.belvatix.be.model.InteractiveMessage Item) {
        // Stored only; this layout has no expressions that read it.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing is all that is needed, since no setter here can leave the views out of date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
