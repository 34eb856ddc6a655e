/*
 * Implements the normal plan item binding with the same dirty-bit scheme. The setters record bits
 * 0x1, 0x2 or 0x4 in mDirtyFlags and request a rebind, and executeBindings consumes those bits and
 * updates only the affected views. Selection sets the root's selected state, the alpha of the
 * three texts and the size applied to tvPrice2. The popular flag shows or hides the image, and the
 * expire flag swaps the inner container's background. Bit 0x8 marks a full refresh and is
 * contained in every mask, so invalidateAll redraws everything.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bm.android.thermometer.R;

public class UiPrimePlanItemNormal2BindingImpl extends UiPrimePlanItemNormal2Binding {

    /**
     * With no includes and no views found by id alone, all six views come from their binding
     * indexes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The inner container whose background follows isExpireStyle.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The image made visible only when isPopular is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    public UiPrimePlanItemNormal2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects views 0 to 5 under root into an array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UiPrimePlanItemNormal2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 3 and 4 are the prices and 2 is the plan name; 0, 1 and 5 go into the private
        // fields below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPrice1.setTag(null);
        this.tvPrice2.setTag(null);
        this.tvPrimePlan.setTag(null);
        // Registers this binding on root, then the full pass scheduled next shows the default
        // state with all flags false.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone suffices, because masks 0x9, 0xa and 0xc all contain it.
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
        // Handles only ids 29, 26 and 23; any other id, including 21, returns false and leaves
        // state unchanged. A null value throws NullPointerException when unboxed.
        if (29 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (26 == variableId) {
            setIsPopular((Boolean) variable);
        }
        else if (23 == variableId) {
            setIsExpireStyle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 drives the text alphas, the tvPrice2 size and the root's selected state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setIsPopular(boolean IsPopular) {
        this.mIsPopular = IsPopular;
        synchronized(this) {
            // Bit 0x2 drives only the image visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setIsExpireStyle(boolean IsExpireStyle) {
        this.mIsExpireStyle = IsExpireStyle;
        synchronized(this) {
            // Bit 0x4 drives only the container background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so setter calls made during the pass remain
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        boolean isPopular = mIsPopular;
        boolean isExpireStyle = mIsExpireStyle;
        float tvPrice1TvPrice1AlphaCurrent2 = 0;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableBgPrimePlanNormal2MboundView1AndroidDrawableBgPrimePlanNormal2New = null;
        int mboundView5ViewVISIBLEMboundView5ViewGONE = 0;
        int tvPrice2TextSize = 0;

        // Example: isSelected true gives alpha 1.0 and size 10 for tvPrice2; false gives 0.9 and
        // 9. The size is passed unchanged to DataBindingAdapterKt.setTextSize.
        if ((dirtyFlags & 0x9L) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read IsSelected ? 1.0f : 0.9f
                tvPrice1TvPrice1AlphaCurrent2 = (isSelected) ? 1.0f : 0.9f;
                // read IsSelected ? 10 : 9
                tvPrice2TextSize = (isSelected) ? 10 : 9;
        }
        // Example: isPopular false yields View.GONE, which removes the image from layout.
        if ((dirtyFlags & 0xaL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if(isPopular) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read isPopular ? View.VISIBLE : View.GONE
                mboundView5ViewVISIBLEMboundView5ViewGONE = (isPopular) ? View.VISIBLE : View.GONE;
        }
        // Picks bg_prime_plan_normal2_new when isExpireStyle is true and bg_prime_plan_normal2
        // otherwise, loaded with mboundView1's context.
        if ((dirtyFlags & 0xcL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if(isExpireStyle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isExpireStyle ? @drawable/bg_prime_plan_normal2_new : @drawable/bg_prime_plan_normal2
                mboundView1AndroidDrawableBgPrimePlanNormal2MboundView1AndroidDrawableBgPrimePlanNormal2New = AppCompatResources.getDrawable(mboundView1.getContext(), isExpireStyle ? R.drawable.bg_prime_plan_normal2_new : R.drawable.bg_prime_plan_normal2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setSelected(isSelected);
            com.bm.android.thermometer.DataBindingAdapterKt.setTextSize(this.tvPrice2, tvPrice2TextSize);
            // View.setAlpha exists only from API 11, hence this check.
            if(getBuildSdkInt() >= 11) {

                this.tvPrice1.setAlpha(tvPrice1TvPrice1AlphaCurrent2);
                this.tvPrice2.setAlpha(tvPrice1TvPrice1AlphaCurrent2);
                this.tvPrimePlan.setAlpha(tvPrice1TvPrice1AlphaCurrent2);
            }
        }
        // The background is set only on the expire bit or the full-refresh bit, so selection
        // changes do not reload the drawable.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableBgPrimePlanNormal2MboundView1AndroidDrawableBgPrimePlanNormal2New);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView5.setVisibility(mboundView5ViewVISIBLEMboundView5ViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): isPopular
        flag 2 (0x4L): isExpireStyle
        flag 3 (0x8L): null
    flag mapping end
    */
}
