/*
 * Binds a screen whose root is a LinearLayout. A static table maps eight view ids to slots 1
 * through 8 of the array that mapBindings fills, and slot 0 holds the root. The constructor casts
 * those slots to their widget types and hands them to the superclass. No variable is held, so the
 * only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public class ActivityBindVinca2DescBindingImpl extends ActivityBindVinca2DescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        // Each slot number is read back by index in the private constructor, so changing a number
        // here needs the same change in that cast list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.action2, 2);
        sViewsWithIds.put(R.id.iv_hand2, 3);
        sViewsWithIds.put(R.id.iv_bind_bluetooth, 4);
        sViewsWithIds.put(R.id.iv_device_body, 5);
        sViewsWithIds.put(R.id.iv_device_cover, 6);
        sViewsWithIds.put(R.id.iv_hand1, 7);
        sViewsWithIds.put(R.id.iv_phone, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBindVinca2DescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root in slot 0 plus the eight mapped ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindVinca2DescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields because nothing is observed here. The views follow parameter
        // order, not slot order, so bindings[2] (action2) comes first and bindings[1] (the title
        // bar) comes last.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this call replaces the all-ones
        // starting value of mDirtyFlags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads both take the binding's own lock, so threads that invalidate and
        // test the binding see the same value.
        synchronized(this) {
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
            // Reports every id as accepted, although no value is kept.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so a pass only marks the binding clean, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
