/*
 * Implements the level-item binding. It shows the label "Lv" plus the position, and when the
 * position equals the chosen one it shows ivSelect and tints the label. When the position is above
 * the unlocked one, it dims the label and shows mboundView3. Setters OR one bit into mDirtyFlags
 * (0x1 position, 0x2 choosePosition, 0x4 unlockPosition, 0x8 refresh all) and request a rebind,
 * and executeBindings recomputes only the groups whose mask meets the pending bits.
 */
package com.bm.android.module.lilac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.lilac.BR;
import com.bm.android.module.lilac.R;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;

public class ItemLilacLevelBindingImpl extends ItemLilacLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so all four bound views (slots 0 to 3) are found through
        // layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLilacLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLilacLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: inputs change only through the setters, and onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used below (0x9, 0xb and 0xd), so it refreshes the label,
                // the selection state and the lock state together.
                mDirtyFlags = 0x8L;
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
        if (BR.position == variableId) {
            // Each int cast unboxes, so a null or non-Integer value throws an exception instead of
            // returning false.
            setPosition((int) variable);
        }
        else if (BR.choosePosition == variableId) {
            setChoosePosition((int) variable);
        }
        else if (BR.unlockPosition == variableId) {
            setUnlockPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setChoosePosition(int ChoosePosition) {
        this.mChoosePosition = ChoosePosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.choosePosition);
        super.requestRebind();
    }
    @Override
    public void setUnlockPosition(int UnlockPosition) {
        this.mUnlockPosition = UnlockPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unlockPosition);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so any bits set during this bind lead to a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        int choosePosition = mChoosePosition;
        int unlockPosition = mUnlockPosition;
        int ivSelectViewVISIBLEViewGONE = 0;
        boolean boolean1 = false;
        float mboundView1Float1Float0371 = 0.0f;
        boolean unlockPositionPosition = false;
        int boolean1SkinUtilTintColorMboundView1AndroidColorColorTitle = 0;
        java.lang.String formatLvPosition = null;
        int mboundView3ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // The label depends only on position; for example, position 5 gives "Lv5".
            if ((dirtyFlags & 0x9L) != 0) {

                // read String.format("Lv%d", position)
                formatLvPosition = java.lang.String.format("Lv%d", position);
            }
        }
        // 0xb is position, choosePosition or refresh-all. With position 2 and choosePosition 2,
        // ivSelect becomes VISIBLE and the text takes the skin tint color from the root's context.
        // Any other pair hides ivSelect with GONE and uses R.color.colorTitle.
        if ((dirtyFlags & 0xbL) != 0) {


            // read position == choosePosition
            boolean1 = (position) == (choosePosition);
            if ((dirtyFlags & 0xbL) != 0) {
                if(boolean1) {
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }


            ivSelectViewVISIBLEViewGONE = ((boolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read boolean1 ? SkinUtil.getTintColor(context) : getColorFromResource(mboundView1, R.color.colorTitle)
            boolean1SkinUtilTintColorMboundView1AndroidColorColorTitle = ((boolean1) ? SkinUtil.getTintColor(getRoot().getContext()) : getColorFromResource(mboundView1, R.color.colorTitle));
        }
        // 0xd is position, unlockPosition or refresh-all. With unlockPosition 2, position 2 stays
        // fully opaque and hides mboundView3, while position 3 gets alpha 0.371 and shows
        // mboundView3. With all three inputs still at 0, the item is both selected and unlocked.
        if ((dirtyFlags & 0xdL) != 0) {


            // read unlockPosition >= position
            unlockPositionPosition = (unlockPosition) >= (position);
            if ((dirtyFlags & 0xdL) != 0) {
                if(unlockPositionPosition) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


                mboundView1Float1Float0371 = ((unlockPositionPosition) ? (1.0f) : (0.371f));
            // the lock icon is shown only for levels above the unlocked one
            mboundView3ViewGONEViewVISIBLE = ((unlockPositionPosition) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.ivSelect.setVisibility(ivSelectViewVISIBLEViewGONE);
            this.mboundView1.setTextColor(boolean1SkinUtilTintColorMboundView1AndroidColorColorTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setAlpha exists from API 11 on, so on older platforms the dimming is skipped and
            // only the visibility changes.
            if(getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(mboundView1Float1Float0371);
            }
            this.mboundView3.setVisibility(mboundView3ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, formatLvPosition);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
