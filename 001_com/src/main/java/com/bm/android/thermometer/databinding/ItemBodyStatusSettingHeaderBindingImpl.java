/*
 * Carries values set on the header binding into its views. Each setter stores its value, sets a
 * dirty bit under the object lock and calls requestRebind, and executeBindings later takes and
 * clears the bits, updating only the views whose inputs changed. Bit 0x1 marks the title, 0x2 the
 * quick-title flag and 0x4 a full refresh. The title becomes tvTitle's text, and the flag makes
 * tvSubTitle VISIBLE when true and GONE otherwise.
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBodyStatusSettingHeaderBindingImpl extends ItemBodyStatusSettingHeaderBinding {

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
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemBodyStatusSettingHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into the array: index 0 is the root LinearLayout, 1 the
        // title view and 2 the subtitle view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBodyStatusSettingHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, which is how bind and DataBindingUtil find it
        // again later.
        setRootTag(root);
        // Ensures the first pass writes both views even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags, rather than ORing into them, with the full-refresh bit 0x4,
                // which every mask in executeBindings includes.
                mDirtyFlags = 0x4L;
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
        // Variable id 62 goes to setTitle and 28 to setIsQuickTitle, and any other id returns
        // false. A value of the wrong type fails with ClassCastException at the cast.
        if (62 == variableId) {
            setTitle((String) variable);
        }
        else if (28 == variableId) {
            setIsQuickTitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 62 at once, but the views change only when executeBindings
        // runs.
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setIsQuickTitle(@Nullable Boolean IsQuickTitle) {
        this.mIsQuickTitle = IsQuickTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means that a setter running during
            // the pass sets fresh bits for the next pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean isQuickTitle = mIsQuickTitle;

        int tvSubTitleVisibility2 = 0;

        // Mask 0x6 is the quick-title bit 0x2 plus the full-refresh bit 0x4. For example, after
        // only setTitle the flags are 0x1, and 0x1 & 0x6 is 0, so the subtitle is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // null counts as false
            boolean isQuickTitleUnboxed = ViewDataBinding.safeUnbox(isQuickTitle);

                    dirtyFlags |= isQuickTitleUnboxed ? 0x10L : 0x8L;
            tvSubTitleVisibility2 = (isQuickTitleUnboxed) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSubTitle.setVisibility(tvSubTitleVisibility2);
        }
        // Mask 0x5 covers the title bit 0x1 and the full refresh 0x4, and a null title is passed
        // to the adapter as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }
}
