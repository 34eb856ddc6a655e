/*
 * Binds this activity's layout through the data-binding runtime. The public constructor lets
 * mapBindings collect 16 view slots, and the private one passes them to the superclass while
 * keeping the root frame and one icon itself. The layout has no variables or observable fields, so
 * the only state is a dirty-flag word guarded by this object's lock. invalidateAll sets bit 0 and
 * asks for a rebind; executeBindings later consumes that bit to apply fixed margins and a tint,
 * once per invalidation.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;

public class ActivityPmsBindingImpl extends ActivityPmsBinding {

    /**
     * No included layouts need binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent because
        // those views are found by binding tag, and the highest slot, 15, is why mapBindings is
        // asked for 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.nested_scroll, 5);
        sViewsWithIds.put(R.id.rl_current, 6);
        sViewsWithIds.put(R.id.tv_current_title, 7);
        sViewsWithIds.put(R.id.rv_current, 8);
        sViewsWithIds.put(R.id.empty_current, 9);
        sViewsWithIds.put(R.id.rl_history, 10);
        sViewsWithIds.put(R.id.rv_history_top_three, 11);
        sViewsWithIds.put(R.id.rv_history, 12);
        sViewsWithIds.put(R.id.rl_compare, 13);
        sViewsWithIds.put(R.id.rv_compare, 14);
        sViewsWithIds.put(R.id.watermark_view, 15);
    }
    // views
    private final android.widget.FrameLayout rootFrame;
    /**
     * Kept here rather than in the superclass because executeBindings tints it.
     */
    private final android.widget.ImageView compareYourIcon;

    public ActivityPmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 16 views indexed as in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast takes the slot given in the
        // static map; for example, R.id.nested_scroll maps to slot 5, which is cast to
        // NestedScrollView.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.module.analyze.widgets.EmptyView) bindings[3]
            , (com.bm.android.thermometer.module.analyze.widgets.EmptyView) bindings[9]
            , (com.bm.android.thermometer.module.analyze.widgets.EmptyView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.bm.android.thermometer.sys.widgets.TitleBar) bindings[4]
            , (com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView) bindings[7]
            , (com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView) bindings[15]
            );
        // Views resolved by binding tag have that tag cleared once they are stored.
        this.emptyComparison.setTag(null);
        this.emptyHistory.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.compareYourIcon = (android.widget.ImageView) bindings[2];
        this.compareYourIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must come last. It replaces the all-ones initial flags with 0x1 and schedules the first
        // executeBindings only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the one in executeBindings, so a bit set while a rebind is running
        // is not lost.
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
        // There are no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. An invalidateAll that arrives afterward sets
        // the bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag, so the margins and tint are reapplied on each invalidation and
        // never in response to data.
        if ((dirtyFlags & 0x1L) != 0) {
            com.bm.android.thermometer.module.analyze.widgets.EmptyViewKt.setTopMargin(this.emptyComparison, CommonUtil.dpToPx(30f));
            com.bm.android.thermometer.module.analyze.widgets.EmptyViewKt.setTopMargin(this.emptyHistory, CommonUtil.dpToPx(30f));
            com.bm.android.thermometer.DataBindingAdapterKt.tintSourcePrimary(this.compareYourIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.compareYourIcon.getContext(), R.drawable.shape_pms_compare_your));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
