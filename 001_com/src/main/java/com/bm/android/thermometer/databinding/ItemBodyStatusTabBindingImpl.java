/*
 * Binds a tab item's title text and selected state onto a RelativeLayout root and its title
 * TextView. setTitle and setSelected store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and pushes only the changed values to the
 * views. The bits 0x1 (title), 0x2 (selected) and 0x4 (full refresh, set by invalidateAll) share
 * the one field, which is guarded by synchronized(this).
 */
package com.bm.android.thermometer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

public class ItemBodyStatusTabBindingImpl extends ItemBodyStatusTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBodyStatusTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the root RelativeLayout and slot 1 the
        // title TextView, which the private constructor casts and hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBodyStatusTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both text and colour even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them; 0x4 alone matches both
                // masks in executeBindings (0x6 and 0x5), so a full refresh rewrites colour,
                // selection and text.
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
        // Ids match the numbers the setters pass to notifyPropertyChanged, 62 for title and 49 for
        // selected; any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (62 == variableId) {
            setTitle((String) variable);
        }
        else if (49 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
            // Copying and zeroing under the lock means a setter called while the views update sets
            // its bit again, so it is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Boolean selected = mSelected;
        boolean selectedValue = false;
        int colorSelected = 0;

        // Mask 0x6 is the selected bit or the full refresh; setTitle alone (flags 0x1) gives 0x1 &
        // 0x6 = 0, so the colour is not recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null Selected counts as not selected and gets R.color.colorTitle; true gets
                // the skin tint from SkinUtil.
                if (selected != null) {
                    // read selected
                    selectedValue = selected;
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (selectedValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // selected: skin tint color, otherwise @color/colorTitle
                colorSelected = ((selectedValue) ? (SkinUtil.getTintColor(getRoot().getContext())) : (getColorFromResource(tvTitle, R.color.colorTitle)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setSelected(selectedValue);
            this.tvTitle.setTextColor(colorSelected);
        }
        // Mask 0x5 is the title bit or the full refresh; setSelected alone (0x2) gives 0x2 & 0x5 =
        // 0, so the text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
