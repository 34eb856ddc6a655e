/*
 * Concrete binding for ui_calendar_month that shows "<full month> <year>" from the monthDescriptor
 * variable in a TextView that has no id. setMonthDescriptor, called directly or through
 * setVariable, stores the descriptor, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock,
 * then formats and sets the text when either bit is set. The binding only exposes the RecyclerView
 * to callers and sets nothing on it.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.monthview.MonthDescriptor;

public class UiCalendarMonthBindingImpl extends UiCalendarMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView has an id. The TextView still gets slot 1, and the root gets slot
        // 0.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public UiCalendarMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UiCalendarMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // bindings[1] is the header TextView that executeBindings writes to.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first bind set the text even before any descriptor exists,
                // because executeBindings checks the 0x3 mask.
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
        // 21 is the generated id of the monthDescriptor variable
        if (21 == variableId) {
            setMonthDescriptor((com.bm.android.thermometer.module.calendar.monthview.MonthDescriptor) variable);
        }
        else {
            // An unknown id returns false and leaves the descriptor unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMonthDescriptor(@Nullable MonthDescriptor MonthDescriptor) {
        this.mMonthDescriptor = MonthDescriptor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the monthDescriptor property, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(21);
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
            // The flags are copied and cleared together under the lock, so a set that arrives
            // during a bind marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bm.android.thermometer.module.calendar.monthview.MonthDescriptor monthDescriptor = mMonthDescriptor;
        java.lang.String monthDescriptorFullMonthMonthDescriptorYearJavaLangStringMonthDescriptorYearJavaLangString = null;
        int androidxDatabindingViewDataBindingSafeUnboxMonthDescriptorYear = 0;

        // 0x3 covers both the descriptor bit and the invalidateAll bit. A descriptor with
        // fullMonth F and year 7 yields the text "F 7".
        if ((dirtyFlags & 0x3L) != 0) {



                // With no descriptor, the defaults stay null and 0, so the text becomes "null 0".
                if (monthDescriptor != null) {
                    // read monthDescriptor.fullMonth
                    monthDescriptorFullMonthMonthDescriptorYearJavaLangStringMonthDescriptorYearJavaLangString = monthDescriptor.getFullMonth();
                    // read monthDescriptor.year
                    androidxDatabindingViewDataBindingSafeUnboxMonthDescriptorYear = monthDescriptor.getYear();
                }


                // "<full month> <year>"
                monthDescriptorFullMonthMonthDescriptorYearJavaLangStringMonthDescriptorYearJavaLangString = String.format("%s %d",
                    monthDescriptorFullMonthMonthDescriptorYearJavaLangStringMonthDescriptorYearJavaLangString,
                    androidxDatabindingViewDataBindingSafeUnboxMonthDescriptorYear);
        }
        // The text is only set when a flag was set, so a pass with no flags changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, monthDescriptorFullMonthMonthDescriptorYearJavaLangStringMonthDescriptorYearJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthDescriptor
        flag 1 (0x2L): null
    flag mapping end*/
}
