/*
 * Gives the activity_prime_recommended_plan layout a concrete binding that binds no data. It finds
 * the twenty views with ids and the ConstraintLayout root, then passes the views to the base
 * constructor. One dirty bit carries the base class's rebind cycle: invalidateAll sets it, and
 * executeBindings clears it without touching any view. No variables or observable fields are
 * tracked, so after the first pass nothing here asks for another rebind.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.prime.widgets.PrimeRecommendedAdView;
import com.bm.android.thermometer.sys.widgets.MarketWebView;

public class ActivityPrimeRecommendedPlanBindingImpl extends ActivityPrimeRecommendedPlanBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a fixed slot from 1 to 20, and slot 0 is the root. The casts in the
        // private constructor use these slot numbers, so any change here must match the index
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.wb, 5);
        sViewsWithIds.put(R.id.rl_yearly, 6);
        sViewsWithIds.put(R.id.img_yearly_check, 7);
        sViewsWithIds.put(R.id.tv_yearly_off, 8);
        sViewsWithIds.put(R.id.tv_yearly_now_price, 9);
        sViewsWithIds.put(R.id.tv_old_price, 10);
        sViewsWithIds.put(R.id.tv_notify, 11);
        sViewsWithIds.put(R.id.tv_yearly_name, 12);
        sViewsWithIds.put(R.id.rl_monthly, 13);
        sViewsWithIds.put(R.id.img_monthly_check, 14);
        sViewsWithIds.put(R.id.tv_monthly_price, 15);
        sViewsWithIds.put(R.id.tv_monthly_name, 16);
        sViewsWithIds.put(R.id.tv_continue, 17);
        sViewsWithIds.put(R.id.tv_count_down, 18);
        sViewsWithIds.put(R.id.view_space, 19);
        sViewsWithIds.put(R.id.pav_center, 20);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityPrimeRecommendedPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the twenty views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityPrimeRecommendedPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observer is registered and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (PrimeRecommendedAdView) bindings[20]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[19]
            , (MarketWebView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found through sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so one binding pass is scheduled even though it writes
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the whole state: set means a pass is pending, and executeBindings
                // clears it.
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
        // Reports true for every id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
