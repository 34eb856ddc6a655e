/*
 * Concrete binding for the plain body-status log row. It holds the root frame, the container and
 * the included base-log binding, and binds one item. `executeBindings` installs a reusable click
 * listener on the container that calls the item's `onClick` and also reports the click through
 * `SensorsDataAutoTrackHelper`. It passes the same item to the included binding. The 0x3 mask,
 * combining the item bit and the invalidate-all bit, gates both updates, and refresh and pending
 * state cascade into the included binding.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.logitem.NormalBodyLogItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UiBodystatusLogNormalBindingImpl extends UiBodystatusLogNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root frame, 1 is the container and 2 is the included
        // base binding. The include sits inside the container.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"ui_bodystatus_log_base"},
            new int[] {2},
            new int[] {R.layout.ui_bodystatus_log_base});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final UiBodystatusLogBaseBinding mboundView1;
    // listeners
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

    public UiBodystatusLogNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiBodystatusLogNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.container.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (UiBodystatusLogBaseBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // The first bind runs even without an item. In that case the container gets a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit. `executeBindings` reacts to it or to the item bit through
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child alone still counts as pending.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the `item` variable id. Other ids return false.
        if (32 == variableId) {
            setItem((NormalBodyLogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NormalBodyLogItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit. The listener and the child update wait for the scheduled
            // `executeBindings`.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so nothing is reported changed from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a concurrent `setItem`
            // forces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NormalBodyLogItem item = mItem;
        View.OnClickListener itemOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the listener stays null, and the container's click listener is
                // set to null below.
                if (item != null) {
                    // read item::onClick
                    itemOnClickAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs on every full or item refresh, so the listener always follows the latest
            // item.
            this.container.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.mboundView1.setLogItem(item);
        }
        // Brings the included binding up to date in the same pass.
        executeBindingsOn(mboundView1);
    }
    // Forwards clicks to the bound item and reports them to the analytics tracker
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The item that clicks are forwarded to. It is replaced by each `setValue` call.
         */
        private NormalBodyLogItem value;
        /**
         * Returns this listener when given an item, and null when given null, so a null item
         * results in no listener at all.
         */
        public OnClickListenerImpl setValue(NormalBodyLogItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The item's handler runs first, then the tracker call. A null `value` cannot reach
            // here through `executeBindings`, because a null item means no listener is set.
            this.value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
