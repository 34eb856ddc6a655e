/*
 * Binds a cervical log item into a row whose container LinearLayout includes a
 * ui_bodystatus_log_base layout. setItem stores the item and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2 and also invalidates the included binding. When either bit is set,
 * executeBindings installs a container click listener that calls the item's onClick and passes the
 * item to the included binding, then runs that binding's pass. The one OnClickListenerImpl is
 * created for the first non-null item and reused afterwards.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a CervicalLogItem. The base layout in the container gets the item, and container clicks are
 * sent to the item's onClick.
 */
public class UiBodystatusLogCmBindingImpl extends UiBodystatusLogCmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the container, 2 the recycler view and 3 the base layout
        // included in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Declares that slot 1 holds the include and that its binding goes in slot 3, so the
        // included layout is bound as its own binding rather than as a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"ui_bodystatus_log_base"},
            new int[] {3},
            new int[] {com.bm.android.thermometer.R.layout.ui_bodystatus_log_base});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding for the included base layout; invalidation, pending checks and the lifecycle
     * owner are all passed on to it.
     */
    @NonNull
    private final com.bm.android.thermometer.databinding.UiBodystatusLogBaseBinding mboundView1;
    // listeners
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

    public UiBodystatusLogCmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiBodystatusLogCmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bm.android.thermometer.databinding.UiBodystatusLogBaseBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind also refreshes the base layout's views and
        // not only the listener here.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            // The cast throws ClassCastException if id 32 arrives with anything but a
            // CervicalLogItem; a null is passed through as a null item.
            setItem((com.bm.android.thermometer.module.bodylog.logitem.CervicalLogItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bm.android.thermometer.module.bodylog.logitem.CervicalLogItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.bodylog.logitem.CervicalLogItem item = mItem;
        View.OnClickListener itemOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the item bit and the full-rebind bit. Example: after only setItem, the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener and the included item are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item::onClick
                itemOnClickAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item));
            }
            // When the item is null, the listener stays null, which removes any earlier click
            // handler from the container.
            this.container.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.mboundView1.setLogItem(item);
        }
        // Runs after setLogItem, so the included layout shows this pass's item.
        executeBindingsOn(mboundView1);
    }
    // Forwards clicks to the bound item, which opens the record and tracks the click itself
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.logitem.CervicalLogItem value;
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.logitem.CervicalLogItem value) {
            this.value = value;
            // Returning null for a null item lets the caller pass the result straight to
            // setOnClickListener to clear clicks.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here, because this listener is only installed after setValue
            // receives a non-null item.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
