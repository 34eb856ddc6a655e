/*
 * Concrete binding for the laboratory-report log row. `mapBindings` fills four slots: the root
 * FrameLayout, the LinearLayout container, the RecyclerView and the included base-log binding.
 * `setItem` stores the item, sets a dirty bit and schedules a rebind. `executeBindings` later
 * takes and clears the dirty bits under the object lock, shows the list only when the item has a
 * non-empty report list, and passes the item to the included binding. `invalidateAll`,
 * `hasPendingBindings` and `setLifecycleOwner` also act on the included binding, so parent and
 * child are refreshed together.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belvatix.be.model.bodystatus.LaboratoryReport;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.logitem.LaboratoryReportLogItem;

import java.util.List;

public class UiBodystatusLogLaboratoryReportBindingImpl extends UiBodystatusLogLaboratoryReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are: 0 is the root frame, 1 is the container, 2 is the recycler and 3 is the
        // included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view at slot 1, and its binding object is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"ui_bodystatus_log_base"},
            new int[] {3},
            new int[] {R.layout.ui_bodystatus_log_base});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final UiBodystatusLogBaseBinding mboundView1;

    public UiBodystatusLogLaboratoryReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array built here has 4 entries, matching the slot layout in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UiBodystatusLogLaboratoryReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (UiBodystatusLogBaseBinding) bindings[3];
        // Registers the included binding as a child of this one, so this binding's rebinds also
        // reach it.
        setContainedBinding(this.mboundView1);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the views are set up even if `setItem` is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "refresh everything". `executeBindings` tests the mask 0x3, so
                // either this bit or the item bit (0x1) triggers the full update.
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
        // A rebind is still pending when only the included binding is dirty, even if this
        // binding's own flags are 0.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the layout's `item` variable. Any other id leaves everything untouched
        // and returns false.
        if (32 == variableId) {
            setItem((LaboratoryReportLogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LaboratoryReportLogItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set. The actual view update waits for the `executeBindings`
            // pass scheduled two lines below.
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
        // Returns false whatever the arguments, so nothing here marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A `setItem` that runs during the
        // pass sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LaboratoryReportLogItem item = mItem;
        List<LaboratoryReport> reportsGetReports = null;
        boolean reportsNotNull = false;
        boolean itemReportsSizeInt0 = false;
        boolean itemReportsSizeInt0Int1 = false;
        int itemReportsSize = 0;
        int recyclerViewVisibilityItemReportsSizeInt0Int10 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the list null, which drives the row down the GONE branch
                // below.
                if (item != null) {
                    // read item.reports
                    reportsGetReports = item.getReports();
                }


                // read item.reports != null
                reportsNotNull = (reportsGetReports) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(reportsNotNull) {
                        // 0x20 marks that the list exists and its size must be read; 0x10 marks
                        // the null case. Both bits only change the local copy.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // The size is read only on the non-null path, so no null list is dereferenced.
                if (reportsGetReports != null) {
                    // read item.reports.size()
                    itemReportsSize = reportsGetReports.size();
                }


                // read item.reports.size() > 0
                itemReportsSizeInt0 = (itemReportsSize) > (0);
        }

        // Example: a list of 3 reports gives size 3 > 0, so the recycler becomes VISIBLE. An empty
        // list or a null item gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item.reports != null ? (item.reports.size() > 0) : false
                itemReportsSizeInt0Int1 = ((reportsNotNull) ? (itemReportsSizeInt0) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemReportsSizeInt0Int1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.reports != null ? (item.reports.size() > 0) : false ? View.VISIBLE : View.GONE
                recyclerViewVisibilityItemReportsSizeInt0Int10 = ((itemReportsSizeInt0Int1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same item, even if null, goes to the included base binding.
            this.mboundView1.setLogItem(item);
            this.recyclerView.setVisibility(recyclerViewVisibilityItemReportsSizeInt0Int10);
        }
        // Runs the included binding's pending bindings now, so it updates in the same pass as this
        // binding.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.reports != null ? (item.reports.size() > 0) : false ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.reports != null ? (item.reports.size() > 0) : false ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.reports != null ? (item.reports.size() > 0) : false
        flag 5 (0x20L): item.reports != null ? (item.reports.size() > 0) : false
    flag mapping end*/
}
