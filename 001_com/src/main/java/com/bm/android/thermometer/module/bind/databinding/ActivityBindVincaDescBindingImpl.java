/*
 * Builds the concrete binding for activity_bind_vinca_desc. mapBindings walks the inflated tree
 * and fills a nine-slot array using the id-to-slot table from the static block. The private
 * constructor casts those slots into the eight handles of ActivityBindVincaDescBinding plus the
 * root LinearLayout. There are no variables or observed fields, so the only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it.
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

public class ActivityBindVincaDescBindingImpl extends ActivityBindVincaDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // No layout is included, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so ids start at 1.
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

    public ActivityBindVincaDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 9 covers slot 0 plus slots 1 to 8 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindVincaDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, the table puts the toolbar in slot
        // 1 but it is the last argument, and ivHand2 sits in slot 3 while ivHand1 is in slot 7.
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
        // Clears the root layout's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set here, so any nonzero value means a pass is due.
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
            // Returns true for any id, even though nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a pass does, because no view is written from binding state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
