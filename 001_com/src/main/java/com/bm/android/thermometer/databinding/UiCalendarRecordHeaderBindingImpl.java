/*
 * Implements the record header binding by keeping a bitmask of the bindable values that changed.
 * When the data-binding runtime later calls executeBindings, only the affected view updates run.
 * Each setter stores its value, sets its own bit (btnIcon 0x1, future 0x2, empty 0x4, dateText
 * 0x8, periodText 0x10, btnText 0x20), notifies observers and requests a rebind. invalidateAll
 * sets 0x40, which every update test in executeBindings includes, so it forces a full refresh.
 * executeBindings snapshots and clears the mask under the object's lock, derives visibilities from
 * empty and future, and then writes the icon, texts and visibilities. setVariable routes numeric
 * variable ids to the same setters.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UiCalendarRecordHeaderBindingImpl extends UiCalendarRecordHeaderBinding {

    /**
     * Both are null, so mapBindings receives no included layouts and no id-to-index table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public UiCalendarRecordHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views into an array indexed by binding position. The private
        // constructor reads them back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UiCalendarRecordHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.bm.android.thermometer.sys.widgets.imageview.SkinImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Each mapped view's tag is reset to null before setRootTag associates the root with this
        // binding.
        this.btnEdit.setTag(null);
        this.emptyHeader.setTag(null);
        this.fullHeader.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDate.setTag(null);
        this.tvDate2.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvPeriod2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x40 and schedules the first bind, so every view
        // receives its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it. 0x40 alone is enough because every
                // update condition tests that bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the invalidate bit, counts as pending until executeBindings
        // clears the mask.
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
        // The Object is cast to the setter's parameter type. A wrong type throws
        // ClassCastException, and null for the int or boolean ids throws NullPointerException on
        // unboxing. Unknown ids leave the binding unchanged and return false.
        if (4 == variableId) {
            setBtnIcon((int) variable);
        }
        else if (16 == variableId) {
            setFuture((boolean) variable);
        }
        else if (14 == variableId) {
            setEmpty((boolean) variable);
        }
        else if (12 == variableId) {
            setDateText((String) variable);
        }
        else if (44 == variableId) {
            setPeriodText((String) variable);
        }
        else if (5 == variableId) {
            setBtnText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnIcon(int BtnIcon) {
        this.mBtnIcon = BtnIcon;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the mask
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFuture(boolean Future) {
        this.mFuture = Future;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDateText(@Nullable String DateText) {
        this.mDateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPeriodText(@Nullable String PeriodText) {
        this.mPeriodText = PeriodText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setBtnText(@Nullable String BtnText) {
        this.mBtnText = BtnText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the mask and then clears it, so a setter that runs during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int btnIcon = mBtnIcon;
        boolean future = mFuture;
        boolean empty = mEmpty;
        java.lang.String dateText = mDateText;
        java.lang.String periodText = mPeriodText;
        java.lang.String btnText = mBtnText;
        int fullHeaderVISIBLEVISIBLEGONE = 0;
        int btnEditVISIBLEGONE = 0;
        boolean future1 = false;
        int emptyHeaderVISIBLEGONEVISIBLE = 0;
        boolean empty1 = false;

        // Derived bits record which branch each flag takes: 0x800 when future is true and 0x1000
        // when it is false. Below, empty uses 0x400 for true and 0x200 for false.
        if ((dirtyFlags & 0x42L) != 0) {



                if (future) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {



                if (empty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }


        // future1 is computed only on the false branch, so it is true exactly when future is
        // false. With future=false, 0x1000 is set, future1 becomes true and btnEdit is VISIBLE.
        // With future=true, future1 stays false and btnEdit is GONE.
        if ((dirtyFlags & 0x1000L) != 0) {

                future1 = !future;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            if (future1) {
                    btnEditVISIBLEGONE = android.view.View.VISIBLE;
            } else {
                    btnEditVISIBLEGONE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                empty1 = !empty;
        }
        // empty and its negation select opposite headers. empty=true shows emptyHeader and hides
        // fullHeader, and empty=false does the reverse.
        if ((dirtyFlags & 0x44L) != 0) {
            if (empty1) {
                    fullHeaderVISIBLEVISIBLEGONE = android.view.View.VISIBLE;
            } else {
                    fullHeaderVISIBLEVISIBLEGONE = android.view.View.GONE;
            }
            if (empty) {
                    emptyHeaderVISIBLEGONEVISIBLE = android.view.View.VISIBLE;
            } else {
                    emptyHeaderVISIBLEGONEVISIBLE = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x42L) != 0) {

            this.btnEdit.setVisibility(btnEditVISIBLEGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.emptyHeader.setVisibility(emptyHeaderVISIBLEGONEVISIBLE);
            this.fullHeader.setVisibility(fullHeaderVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // 0x41 means the icon changed or a full invalidation is pending. The int is passed
            // unchanged to SkinImageView's setImgId.
            this.ivIcon.setImgId(btnIcon);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, btnText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The same date string feeds both date views, and below the same period string feeds
            // both period views, so whichever header is visible shows identical values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate2, dateText);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, periodText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod2, periodText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
