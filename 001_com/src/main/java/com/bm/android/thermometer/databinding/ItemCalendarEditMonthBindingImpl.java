/*
 * Concrete binding for item_calendar_edit_month that turns the stored MonthDescriptor into the
 * title: the full month name and the year as text, larger when it is the current month.
 * setMonthDescriptor sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings copies and
 * clears the bits, then rewrites the title when either bit is set. The lottie view and the
 * RecyclerView are only found and passed to the base class.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.monthview.MonthDescriptor;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public class ItemCalendarEditMonthBindingImpl extends ItemCalendarEditMonthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views with no bindings are listed by id: today_lottie fills slot 2 and
        // recycler_view fills slot 3. Slots 0 and 1 hold the root and the title, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.today_lottie, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCalendarEditMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCalendarEditMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (BmLottieAnimView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask in executeBindings, so the first pass sets the title
                // even before a descriptor is given.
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
        // 38 is the id that setMonthDescriptor passes to notifyPropertyChanged. Other ids return
        // false, and a value that is not a MonthDescriptor throws ClassCastException.
        if (38 == variableId) {
            setMonthDescriptor((MonthDescriptor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonthDescriptor(@Nullable MonthDescriptor MonthDescriptor) {
        this.mMonthDescriptor = MonthDescriptor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Copying and clearing under the lock means a descriptor set during this pass sets its
            // bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fullMonth = null;
        MonthDescriptor monthDescriptor = mMonthDescriptor;
        float titleTextSize = 0f;
        String titleText = null;
        boolean monthDescriptorIsNowMonth = false;
        int monthDescriptorYear = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null descriptor leaves fullMonth null, the year 0 and isNowMonth false, so the
                // title reads "null 0" at the 14sp size.
                if (monthDescriptor != null) {
                    // read monthDescriptor.fullMonth
                    fullMonth = monthDescriptor.getFullMonth();
                    // read monthDescriptor.year
                    monthDescriptorYear = monthDescriptor.getYear();
                    // read monthDescriptor.isNowMonth
                    monthDescriptorIsNowMonth = monthDescriptor.isNowMonth();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (monthDescriptorIsNowMonth) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // "<month> <year>"
                titleText = String.format("%s %d", fullMonth, Integer.valueOf(monthDescriptorYear));

                // read monthDescriptor.isNowMonth ? @dimen/text_size_17sp : @dimen/text_size_14sp
                titleTextSize = ((monthDescriptorIsNowMonth) ? (tvTitle.getResources().getDimension(R.dimen.text_size_17sp)) : (tvTitle.getResources().getDimension(R.dimen.text_size_14sp)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            TextViewBindingAdapter.setTextSize(this.tvTitle, titleTextSize);
        }
    }
}
