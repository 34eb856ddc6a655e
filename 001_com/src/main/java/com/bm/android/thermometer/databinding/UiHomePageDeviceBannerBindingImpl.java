/*
 * Binds the device banner layout to the fields declared by its superclass. The public constructor
 * walks the inflated view tree once through mapBindings, which collects the root into slot 0 and
 * the five id-marked child views into slots 1 to 5. The private constructor then casts those slots
 * into the superclass fields. No variables or observed fields are bound. The only runtime state is
 * the dirty-flag word: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it, each under the object's lock.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class UiHomePageDeviceBannerBindingImpl extends UiHomePageDeviceBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the ids start at 1.
        sViewsWithIds.put(R.id.hpb_date, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_data, 3);
        sViewsWithIds.put(R.id.iv_tem_unit, 4);
        sViewsWithIds.put(R.id.tv_history, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UiHomePageDeviceBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UiHomePageDeviceBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order. For example,
        // iv_tem_unit sits in slot 4 but is the second view argument. If a view's type in the
        // layout differs from its cast, construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.bm.android.thermometer.module.home.banner.HomePageBannerDate) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (com.bm.android.thermometer.module.home.widgets.CountView) bindings[3]
                , (com.bm.android.thermometer.sys.widgets.text.DashTextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag was used to locate it during mapping, and it is cleared here. setRootTag
        // then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
     * Reports true for any id and stores nothing, because this layout declares no variables.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
