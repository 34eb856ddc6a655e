/*
 * Holds the promotion-period screen's views for data binding. The static table gives each view ID
 * a slot in the array that mapBindings fills, and the constructor casts those slots into the
 * parent class's fields. The layout has no bound variables, so setVariable accepts any ID,
 * onFieldChange reports nothing and executeBindings only clears the dirty flags. invalidateAll
 * sets the single flag and schedules a rebind, and hasPendingBindings reports true until
 * executeBindings has run.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.R;

public class ActivityPromotionPeriodBindingImpl extends ActivityPromotionPeriodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root layout. The highest slot is 8,
        // which is why mapBindings is asked for 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.lottie_question, 3);
        sViewsWithIds.put(R.id.iv_question, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.plv_one, 7);
        sViewsWithIds.put(R.id.bottom_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootView;

    public ActivityPromotionPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 9 views, indexed by the
        // slot numbers in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is tracked. Each cast must match the
        // view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.module.prime.widgets.BottomGroupCountDownView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView) bindings[3]
            , (com.bm.android.thermometer.module.prime.widgets.planlist.PlanListStyleAView) bindings[7]
            , (com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView) bindings[6]
            , (com.bm.android.thermometer.sys.widgets.MarketWebView) bindings[1]
            );
        this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootView.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on that view can find
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 stands for a full rebind.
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
        // Reports success for any variableId even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into views. Clearing the flags makes hasPendingBindings return
            // false from now on.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
