/*
 * Holds the root LinearLayout, a PrimaryBarView and tvDay, and redraws them from FlowData whenever
 * dirty flags are pending. setData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits under the object lock, reads emptyValue and
 * level from the data, and sets the bar's value and the label's text colour. No observable fields
 * are tracked, so a redraw follows only setData or invalidateAll.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class ItemPeriodStatisticFlowAverageBindingImpl extends ItemPeriodStatisticFlowAverageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bm.android.thermometer.module.charge.sta.widget.PrimaryBarView mboundView1;

    public ItemPeriodStatisticFlowAverageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three view slots from the root: index 0 is the root layout, 1 the bar view and
        // 2 the day text. No included layouts or extra id lookups are configured, since both
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPeriodStatisticFlowAverageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views are captured and their tags cleared first. invalidateAll then schedules the first
        // bind, which draws the views from the still-null data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bm.android.thermometer.module.charge.sta.widget.PrimaryBarView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it. The bit still falls inside the 0x3 mask that
                // executeBindings tests, so a full refresh runs even when no data was ever set.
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
        // 11 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows nothing was applied. A value that is not a FlowData fails the cast.
        if (11 == variableId) {
            setData((com.bm.android.thermometer.module.charge.sta.FlowData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.bm.android.thermometer.module.charge.sta.FlowData Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps any pending 0x2 refresh bit. The write is locked because executeBindings
            // reads and clears the same field under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting together under the lock means a setData that arrives during this
        // pass marks a new pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.charge.sta.FlowData data = mData;
        boolean dataEmptyValue = false;
        int dataLevel = 0;
        int tvDayAndroidColorTextSec = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both locals keep their defaults. For example, data == null gives
                // the bar level 0 and emptyValue false, so the label takes R.color.textMain4.
                if (data != null) {
                    // read data.emptyValue
                    dataEmptyValue = data.getEmptyValue();
                    // read data.level
                    dataLevel = data.getLevel();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEmptyValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.emptyValue ? R.color.textSec : R.color.textMain4
                tvDayAndroidColorTextSec = dataEmptyValue ? getColorFromResource(tvDay, R.color.textSec) : getColorFromResource(tvDay, R.color.textMain4);
        }
        // The views are touched only when data changed or a full refresh was asked for. After
        // setData, dirtyFlags 0x1 gives 0x1 & 0x3 = 1, which passes; a pass with no bits set skips
        // both setters.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setValue(dataLevel);
            this.tvDay.setTextColor(tvDayAndroidColorTextSec);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x2
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.emptyValue ? R.color.textSec : R.color.textMain4 == false
        flag 3 (0x8L): data.emptyValue ? R.color.textSec : R.color.textMain4 == true
    flag mapping end*/
}
