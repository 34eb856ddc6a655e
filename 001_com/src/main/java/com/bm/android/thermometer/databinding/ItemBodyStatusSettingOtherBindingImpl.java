/*
 * Pushes the item's title and two visibility flags into its views: the title goes to the TextView
 * at index 1, showBottomLine shows or hides the View at index 3, and needShowButton shows or hides
 * sbSwitch. The title, bottom-line and button setters record a dirty bit (0x2, 0x4 and 0x8) under
 * the lock and request a rebind, and invalidateAll sets 0x10, which every mask includes.
 * executeBindings takes and clears the bits in one step, then writes only the views whose bits are
 * set.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBodyStatusSettingOtherBindingImpl extends ItemBodyStatusSettingOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView3;

    private long mDirtyFlags = -1L;
    public ItemBodyStatusSettingOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views: 0 is the content LinearLayout, 1 the title TextView, 2 the switch
        // ImageView and 3 the bottom-line View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBodyStatusSettingOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.llContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.sbSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. The masks 0x12, 0x14 and 0x18 all contain it, so
                // every bound view is rewritten on the next pass.
                mDirtyFlags = 0x10L;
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
        // Ids 59, 62, 51 and 39 go to setShowTopMargin, setTitle, setShowBottomLine and
        // setNeedShowButton, and an unknown id returns false. A value of the wrong type throws at
        // the cast.
        if (59 == variableId) {
            setShowTopMargin((Boolean) variable);
        }
        else if (62 == variableId) {
            setTitle((String) variable);
        }
        else if (51 == variableId) {
            setShowBottomLine((Boolean) variable);
        }
        else if (39 == variableId) {
            setNeedShowButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowTopMargin(@Nullable Boolean ShowTopMargin) {
        this.mShowTopMargin = ShowTopMargin;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified of property 62 straight away, while the text itself waits for
        // executeBindings.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setShowBottomLine(@Nullable Boolean ShowBottomLine) {
        this.mShowBottomLine = ShowBottomLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setNeedShowButton(@Nullable Boolean NeedShowButton) {
        this.mNeedShowButton = NeedShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means bits set by a setter
            // running meanwhile stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean showBottomLine = mShowBottomLine;
        java.lang.Boolean needShowButton = mNeedShowButton;

        int mboundView3VisibilityViewGONEViewVISIBLE = 0;
        int sbSwitchVisibilityViewVISIBLEViewGONE = 0;

        // 0x14 is the bottom-line bit 0x4 combined with the full refresh 0x10. For example,
        // setShowBottomLine(true) sets 0x4, 0x4 & 0x14 is nonzero, and the View at index 3 is made
        // VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            // null counts as false
            boolean showBottomLineUnboxed = ViewDataBinding.safeUnbox(showBottomLine);

                    dirtyFlags |= showBottomLineUnboxed ? 0x100L : 0x80L;

            mboundView3VisibilityViewGONEViewVISIBLE = ((showBottomLineUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18 is the button bit 0x8 combined with the full refresh 0x10. A null flag unboxes to
        // false here too, which hides sbSwitch.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean needShowButtonUnboxed = ViewDataBinding.safeUnbox(needShowButton);

                    dirtyFlags |= needShowButtonUnboxed ? 0x40L : 0x20L;

            sbSwitchVisibilityViewVISIBLEViewGONE = ((needShowButtonUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x12 pairs the title bit 0x2 with the full refresh, so a change to a flag alone leaves
        // the text alone.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // The same masks guard both the computation above and this write, so a visibility is
        // applied only in a pass that just computed it.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView3.setVisibility(mboundView3VisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.sbSwitch.setVisibility(sbSwitchVisibilityViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }
}
