/*
 * Binds a PeriodTop to tv_edit_period. setPeriodTop stores it and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. On either bit, executeBindings reads the title and a click handler from
 * the PeriodTop. Clicks go through one reused OnClickListenerImpl that holds the current
 * PeriodTop, and a null PeriodTop sets both the listener and the text to null. content_layout and
 * iv_icon are only exposed as fields; the bindings never touch them.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a PeriodTop: tv_edit_period shows its title and sends clicks to its onClick. The holder sets
 * the icon, the text color and the padding itself.
 */
public class UiBodystatusLogPeriodTopBindingImpl extends UiBodystatusLogPeriodTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids take slots 1 to 3, and with the root in slot 0 this gives the size 4
        // passed to mapBindings.
        sViewsWithIds.put(com.bm.android.thermometer.R.id.content_layout, 1);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.iv_icon, 2);
        sViewsWithIds.put(com.bm.android.thermometer.R.id.tv_edit_period, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPeriodTopOnClickAndroidViewViewOnClickListener;

    public UiBodystatusLogPeriodTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiBodystatusLogPeriodTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEditPeriod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass, and every pass after invalidateAll, reapplies the title and
                // listener even when no new PeriodTop was set.
                mDirtyFlags = 0x2L;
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
        // Only the id that setPeriodTop notifies with is taken; other ids return false, and a
        // value that is not a PeriodTop fails the cast.
        if (45 == variableId) {
            setPeriodTop((com.bm.android.thermometer.module.bodylog.logitem.PeriodTop) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPeriodTop(@Nullable com.bm.android.thermometer.module.bodylog.logitem.PeriodTop PeriodTop) {
        this.mPeriodTop = PeriodTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags under the lock keeps a setPeriodTop made during this
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.bodylog.logitem.PeriodTop periodTop = mPeriodTop;
        java.lang.String periodTopTitle = null;
        View.OnClickListener periodTopOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When periodTop is null both locals stay null, so the click listener is removed and
            // the text is set to null.
            if (periodTop != null) {
                // read periodTop.title
                periodTopTitle = periodTop.getTitle();
                // read periodTop::onClick
                periodTopOnClickAndroidViewViewOnClickListener = (((mPeriodTopOnClickAndroidViewViewOnClickListener == null) ? (mPeriodTopOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPeriodTopOnClickAndroidViewViewOnClickListener).setValue(periodTop));
            }
            this.tvEditPeriod.setOnClickListener(periodTopOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditPeriod, periodTopTitle);
        }
    }
    // Forwards clicks to the bound PeriodTop, which tracks the click itself
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.logitem.PeriodTop value;
        /**
         * Retargets the shared listener and returns it for chaining. A null value returns null, so
         * whoever sets it leaves the view with no listener.
         */
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.logitem.PeriodTop value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls whatever PeriodTop setValue last stored; executeBindings only installs this
            // listener after storing a non-null value.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
