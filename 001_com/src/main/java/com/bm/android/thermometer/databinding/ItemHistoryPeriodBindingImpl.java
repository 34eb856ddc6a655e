/*
 * Fills the item_history_period row from one PeriodData. setData stores the row and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. Either bit makes the next executeBindings pass read the
 * level and the empty flag, then write the bar value and the day text color. The icon views are
 * found and handed to the base binding but never written here.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.BR;
import com.bm.android.thermometer.R;

/**
 * Binds item_history_period: data.level is the level bar's value, and data.emptyValue greys the
 * day label (textSec instead of textMain4). The icons and the label text are set by
 * PeriodViewHolder.
 */
public class ItemHistoryPeriodBindingImpl extends ItemHistoryPeriodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five ids fill slots 1 to 5; the size 6 given to mapBindings covers them plus the
        // root at slot 0.
        sViewsWithIds.put(R.id.iv_clots, 1);
        sViewsWithIds.put(R.id.iv_color, 2);
        sViewsWithIds.put(R.id.iv_cramps, 3);
        sViewsWithIds.put(R.id.level_bar, 4);
        sViewsWithIds.put(R.id.tv_day, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHistoryPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once, then the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHistoryPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Slot 4 must be a PrimaryBarView, and a view of another kind at
        // level_bar throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.bm.android.thermometer.analysis.widgets.PrimaryBarView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag mapBindings read from the root; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still falls inside mask 0x3, so a full invalidate refreshes the
                // same two views as a data change.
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
        // Only BR.data is accepted. A non-PeriodData value throws ClassCastException, null is
        // passed through to setData, and any other id returns false.
        if (BR.data == variableId) {
            setData((com.bm.android.thermometer.module.analyze.history.PeriodData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.bm.android.thermometer.module.analyze.history.PeriodData Data) {
        // The row is stored before the bit is set, so the pass that sees 0x1 reads this row.
        // Observers of BR.data are notified, and the views change when the scheduled pass runs.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so changes inside PeriodData are not picked up here; only
        // a new setData call triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setData call during the pass sets bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.analyze.history.PeriodData data = mData;
        int dataLevel = 0;
        boolean dataEmptyValue = false;
        int dataEmptyValueTvDayTextSecTvDayTextMain4 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the defaults stay: level 0 and emptyValue false. The bar then
                // shows 0 and the day text takes textMain4.
                if (data != null) {
                    // read data.level
                    dataLevel = data.getLevel();
                    // read data.emptyValue
                    dataEmptyValue = data.getEmptyValue();
                }
                // read data.emptyValue ? @color/textSec : @color/textMain4
                dataEmptyValueTvDayTextSecTvDayTextMain4 = ((dataEmptyValue) ? (getColorFromResource(tvDay, R.color.textSec)) : (getColorFromResource(tvDay, R.color.textMain4)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both writes share one mask, so any data change resets the bar value and the day
            // color together.
            this.levelBar.setValue(dataLevel);
            this.tvDay.setTextColor(dataEmptyValueTvDayTextSecTvDayTextMain4);
        }
    }
    // dirty flag
    // flag 0 (0x1L): data, flag 1 (0x2L): null
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
