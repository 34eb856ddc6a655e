/*
 * Concrete binding for ui_home_page_banner whose one binding expression sets the Lottie view's
 * image asset folder. The constructor maps the tree into an eight-slot array and passes the slots
 * to the superclass in constructor order, not index order. It then clears view tags, records
 * itself on the root, and marks itself dirty. On the first executeBindings pass the dirty bit
 * causes the asset folder to be applied once. After that the bit stays clear, because nothing sets
 * it again except another invalidateAll.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class UiHomePageBannerBindingImpl extends UiHomePageBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes into the mapped array. Index 1 is absent because lav_home is found by its
        // binding tag, not by ID, and index 0 is the root.
        sViewsWithIds.put(R.id.fl_banner, 2);
        sViewsWithIds.put(R.id.rl_banner, 3);
        sViewsWithIds.put(R.id.vp_banner, 4);
        sViewsWithIds.put(R.id.page_indicator, 5);
        sViewsWithIds.put(R.id.tv_pms_toast, 6);
        sViewsWithIds.put(R.id.iv_log, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UiHomePageBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the Lottie view at 1, and the six views with IDs at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UiHomePageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, ivLog is second but
        // comes from bindings[7], and lavHome is third from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[7]
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[1]
            , (com.bm.android.thermometer.sys.widgets.pageindicator.PageIndicator) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.bm.android.thermometer.module.home.widgets.CircleViewPager2) bindings[4]
            );
        // lavHome carries a binding expression, so its tag was used for mapping and is cleared
        // afterwards, like the root's.
        this.lavHome.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, which leads to the executeBindings call that applies
        // the asset folder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means each invalidation is handled by
            // exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when bit 0x1 was set, which after construction means the first pass.
        if ((dirtyFlags & 0x1L) != 0) {
            com.bm.android.thermometer.DataBindingAdapterKt.setLottieImageAssetFolder(this.lavHome, "images/home_page_banner");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
