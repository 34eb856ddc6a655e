/*
 * Binds the four detail text views of a diet log row to four nullable Boolean flags, showing each
 * view when its flag is true and hiding it with GONE otherwise. Each setter stores its value, sets
 * one bit in a shared dirty mask and asks for a rebind. executeBindings later takes that mask
 * under the lock, clears it, and updates only the views whose bits are set. A bit of 0x10 set by
 * invalidateAll refreshes all four views at once. The constructor calls invalidateAll, so the
 * first binding pass always applies every visibility.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public class UiLogDietRecordItemBindingImpl extends UiLogDietRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.gap, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public UiLogDietRecordItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for seven slots, numbered 0 to 6, which match the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UiLogDietRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are passed in the order of the superclass constructor's parameters, so
        // this order and the numbers in sViewsWithIds must change together.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the four detail views carry binding tags while they are being mapped; the
        // tags are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvDetail1.setTag(null);
        this.tvDetail2.setTag(null);
        this.tvDetail3.setTag(null);
        this.tvDetail4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask that executeBindings tests, so one call marks all
                // four views for update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as a binding still
            // to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 52 showClassify, 57 showMade, 54 showDiet, 58 showReason
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, and null passes through the Boolean cast unchanged. Bit and id
        // pairs are 52 and 0x1, 57 and 0x2, 54 and 0x4, 58 and 0x8.
        boolean variableSet = true;
        if (52 == variableId) {
            setShowClassify((java.lang.Boolean) variable);
        }
        else if (57 == variableId) {
            setShowMade((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setShowDiet((java.lang.Boolean) variable);
        }
        else if (58 == variableId) {
            setShowReason((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowClassify(@Nullable java.lang.Boolean ShowClassify) {
        this.mShowClassify = ShowClassify;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change made during binding is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setShowMade(@Nullable java.lang.Boolean ShowMade) {
        this.mShowMade = ShowMade;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setShowDiet(@Nullable java.lang.Boolean ShowDiet) {
        this.mShowDiet = ShowDiet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setShowReason(@Nullable java.lang.Boolean ShowReason) {
        this.mShowReason = ShowReason;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset in one locked step; setters that run after this point mark
        // a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showClassify = mShowClassify;
        java.lang.Boolean showMade = mShowMade;
        java.lang.Boolean showDiet = mShowDiet;
        java.lang.Boolean showReason = mShowReason;

        int showClassifyTvDetail1AndroidVisibleGoneInt0 = 0;
        int showMadeTvDetail2AndroidVisibleGoneInt0 = 0;
        int showDietTvDetail4AndroidVisibleGoneInt0 = 0;
        int tvDetail3AndroidVisibleShowReasonGoneInt0 = 0;
        boolean showClassifyBoolean = false;
        boolean showMadeBoolean = false;
        boolean showDietBoolean = false;
        boolean showReasonBoolean = false;

        // For example, after only setShowMade(true) the mask is 0x2, so 0x2 & 0x11 is 0 and this
        // block is skipped, while 0x2 & 0x12 is nonzero and tvDetail2 becomes VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {

                    // read ViewDataBinding.safeUnbox(showClassify)
                    showClassifyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showClassify);
                if((dirtyFlags & 0x11L) != 0) {
                    if(showClassifyBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read !showClassify ? View.GONE : View.VISIBLE
                    showClassifyTvDetail1AndroidVisibleGoneInt0 = ((showClassifyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                    // read ViewDataBinding.safeUnbox(showMade)
                    showMadeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showMade);
                if((dirtyFlags & 0x12L) != 0) {
                    if(showMadeBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read !showMade ? View.GONE : View.VISIBLE
                    showMadeTvDetail2AndroidVisibleGoneInt0 = ((showMadeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    // read ViewDataBinding.safeUnbox(showReason)
                    showReasonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showReason);
                if((dirtyFlags & 0x18L) != 0) {
                    if(showReasonBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read showReason ? View.VISIBLE : View.GONE
                    tvDetail3AndroidVisibleShowReasonGoneInt0 = ((showReasonBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                    // read ViewDataBinding.safeUnbox(showDiet)
                    showDietBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showDiet);
                if((dirtyFlags & 0x14L) != 0) {
                    if(showDietBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read !showDiet ? View.GONE : View.VISIBLE
                    showDietTvDetail4AndroidVisibleGoneInt0 = ((showDietBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is written only for views whose bits were dirty, so views that did not change
        // are left as they are.
        if ((dirtyFlags & 0x11L) != 0) {

            this.tvDetail1.setVisibility(showClassifyTvDetail1AndroidVisibleGoneInt0);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvDetail2.setVisibility(showMadeTvDetail2AndroidVisibleGoneInt0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvDetail3.setVisibility(tvDetail3AndroidVisibleShowReasonGoneInt0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvDetail4.setVisibility(showDietTvDetail4AndroidVisibleGoneInt0);
        }
    }
}
