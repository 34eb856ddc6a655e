/*
 * Binds a sleep log item to a layout with a FrameLayout root, an included base log layout inside a
 * LinearLayout, and a RecyclerView of sleep records. setItem stores the item, sets dirty bit 0x1
 * and schedules a rebind. invalidateAll sets bit 0x2 and also invalidates the included binding.
 * executeBindings hands the item to the included binding and shows the RecyclerView only when the
 * item has a non-empty record list. Setters and the rebind pass share mDirtyFlags, and every read
 * or write of it happens under the instance lock.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bm.android.thermometer.R;

public class UiBodystatusLogSleepBindingImpl extends UiBodystatusLogSleepBinding  {

    /**
     * Declares one include among 4 mapped views: the view at index 1 holds layout
     * ui_bodystatus_log_base, and that layout's binding is stored at index 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"ui_bodystatus_log_base"},
            new int[] {3},
            new int[] {R.layout.ui_bodystatus_log_base});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.bm.android.thermometer.databinding.UiBodystatusLogBaseBinding mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2 before any
     * rebind.
     */
    private long mDirtyFlags = -1L;
    public UiBodystatusLogSleepBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Indexes in bindings follow sIncludes: 0 is the root FrameLayout, 1 is contentLayout, 2 is
     * recyclerView and 3 is the included base binding. A local field count of 0 means no
     * observables are watched.
     */
    private UiBodystatusLogSleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bm.android.thermometer.databinding.UiBodystatusLogBaseBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates the include as well, because hasPendingBindings and executeBindings both reach
     * into it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 32, the same id setItem reports; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setItem((com.bm.android.thermometer.module.bodylog.logitem.SleepLogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bm.android.thermometer.module.bodylog.logitem.SleepLogItem Item) {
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

    /**
     * Nothing is observed, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setItem arriving during this pass
        // leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.bodylog.logitem.SleepLogItem item = mItem;
        java.util.List<cn.belvatix.be.model.bodystatus.SleepInfo> itemRecords = null;
        boolean itemRecordsNotNull = false;
        boolean itemRecordsNotNullItemRecordsSizeGt0 = false;
        boolean groupItemRecordsNotNullItemRecordsSizeGt0 = false;
        int groupItemRecordsNotNullItemRecordsSizeGt0Int0 = 0;

        // Bits 0x1 (item set) and 0x2 (full invalidate) both force the visibility to be
        // recomputed. The higher bits 0x4 to 0x20 exist only in the local copy and record which
        // branch was taken.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.records
                    itemRecords = item.getRecords();
                }


                // read item.records != null
                itemRecordsNotNull = (itemRecords) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRecordsNotNull) {
                        dirtyFlags |= 0x20L;

                } else {
                        dirtyFlags |= 0x10L;

                }
            }


                // read item.records != null ? item.records.size() > 0 : false
                itemRecordsNotNullItemRecordsSizeGt0 = (itemRecordsNotNull) ? ((itemRecords != null ? itemRecords.size() : 0) > 0) : false;
        }
        // Bit 0x20 means the records were non-null, so the size is read; with a null list the
        // count stays 0.
        if ((dirtyFlags & 0x20L) != 0) {

                if (itemRecords != null) {
                    // read item.records.size()
                    groupItemRecordsNotNullItemRecordsSizeGt0Int0 = itemRecords.size();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: 3 records give a count of 3, so the greater-than-0 test is true. An
                // empty list or a null item gives 0 and false.
                if (itemRecordsNotNull) {
                    // read item.records != null ? item.records.size() > 0 : false ? item.records.size() : 0
                    groupItemRecordsNotNullItemRecordsSizeGt0Int0 = (itemRecordsNotNullItemRecordsSizeGt0) ? groupItemRecordsNotNullItemRecordsSizeGt0Int0 : 0;
                }


                // read item.records != null ? item.records.size() > 0 : false ? item.records.size() : 0 > 0
                groupItemRecordsNotNullItemRecordsSizeGt0 = groupItemRecordsNotNullItemRecordsSizeGt0Int0 > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(groupItemRecordsNotNullItemRecordsSizeGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setLogItem(item);
            // Non-empty records show the list as VISIBLE; empty or missing records use GONE, which
            // also removes its layout space.
            this.recyclerView.setVisibility(((groupItemRecordsNotNullItemRecordsSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Runs the included binding's pending work right after its item is set, instead of waiting
        // for its own scheduled pass.
        executeBindingsOn(mboundView1);
    }
}
