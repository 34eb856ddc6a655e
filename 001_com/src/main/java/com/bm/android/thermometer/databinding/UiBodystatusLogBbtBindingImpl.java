/*
 * Concrete binding for the BBT log card: it wires the item's click handler to the container and
 * passes the same item down to the embedded title row binding. setItem and invalidateAll mark
 * dirty bits and request a rebind. executeBindings then applies the item to the container and the
 * title, and always ends by running the title binding's own pending work. Invalidation, pending
 * checks and the lifecycle owner are forwarded to the title binding, and changes it reports mark
 * this binding dirty too.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bm.android.thermometer.R;

public class UiBodystatusLogBbtBindingImpl extends UiBodystatusLogBbtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 1, the container, includes the base row layout, whose binding lands in
        // slot 2; slot 3 is the list, which is found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"ui_bodystatus_log_base"},
            new int[] {2},
            new int[] {com.bm.android.thermometer.R.layout.ui_bodystatus_log_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    /**
     * 0x1 means the title binding reported a change, 0x2 means the item was set, and 0x4 means a
     * full rebind; -1 starts with all bits set.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mRootLayout;
    // listeners
    private UiBodystatusLogBbtBindingImpl.OnClickListenerImpl mItemClickListener;

    public UiBodystatusLogBbtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiBodystatusLogBbtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included title binding is observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.bm.android.thermometer.databinding.UiBodystatusLogBaseBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.container.setTag(null);
        // Registers the nested binding so that it is tied to this one's rebinds.
        setContainedBinding(this.includeTitle);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also invalidates the title row, so a full rebind refreshes both levels.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title row counts as pending here too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is this binding's variable id for the item; other ids return false.
        if (32 == variableId) {
            setItem((com.bm.android.thermometer.module.bodylog.logitem.BBTLogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bm.android.thermometer.module.bodylog.logitem.BBTLogItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title row gets the same owner, so both levels observe under one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.bm.android.thermometer.databinding.UiBodystatusLogBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 reported by the title binding sets bit 0x1 and returns true so that a rebind
     * follows; other ids are ignored.
     */
    private boolean onChangeIncludeTitle(com.bm.android.thermometer.databinding.UiBodystatusLogBaseBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.bodylog.logitem.BBTLogItem item = mItem;
        UiBodystatusLogBbtBindingImpl.OnClickListenerImpl androidViewViewOnClickItemClick = null;

        // Mask 0x6: only an item change or a full rebind touches the container and the title; bit
        // 0x1 on its own goes straight to the nested flush below.
        if ((dirtyFlags & 0x6L) != 0) {

                    // A null item leaves the listener null, which clears the container's click
                    // handler.
                    if (item != null) {
                        // read item::onClick
                        androidViewViewOnClickItemClick = (((mItemClickListener == null) ? (mItemClickListener = new UiBodystatusLogBbtBindingImpl.OnClickListenerImpl()) : mItemClickListener).setValue(item));
                    }
        }
        if ((dirtyFlags & 0x6l) != 0) {
            this.container.setOnClickListener(androidViewViewOnClickItemClick);
            // The same BBTLogItem is handed to the title row as its base log item, which marks
            // that binding dirty.
            this.includeTitle.setLogItem(item);
        }
        // Runs after setLogItem, so the title applies the new item in this same pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bm.android.thermometer.module.bodylog.logitem.BBTLogItem value;
        public OnClickListenerImpl setValue(com.bm.android.thermometer.module.bodylog.logitem.BBTLogItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the item's onClick, then reports the click to the analytics helper.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
