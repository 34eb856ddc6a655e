/*
 * Concrete binding for the sleep-record layout that locates its views once at construction and
 * passes them to the abstract parent's fields. Views are found through a static map from view id
 * to slot index, which mapBindings fills into an array. The layout declares no variables or
 * observed fields, so the dirty flag only records that a rebind was requested. executeBindings
 * clears that flag without updating any view.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

public class UiCalendarSleepRecordBindingImpl extends UiCalendarSleepRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.menu_layout, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.rl_icon, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ll_real_content, 7);
        sViewsWithIds.put(R.id.bottom_line, 8);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public UiCalendarSleepRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is one root slot plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UiCalendarSleepRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds. For example, bottom_line is mapped to 8, so
        // bindings[8] becomes bottomLine. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (SwipeRevealLayout) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to find the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can later find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 marks that a full rebind is pending. The lock on this guards every read
                // and write of mDirtyFlags.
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
        // The layout has no variables, so the id and value are ignored and true is returned for
        // any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work a rebind does is clearing the pending flag, which makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The initializer runs right after super returns and before
     * invalidateAll, which then replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
