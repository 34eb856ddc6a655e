/*
 * Implements the best-value plan item binding. Each setter records its flag as a bit in
 * mDirtyFlags and schedules a rebind; executeBindings later takes those bits and recomputes only
 * the groups whose inputs changed. Selection drives the root's selected state, the title color and
 * the alpha of the price and plan texts, and selection together with dark mode drives the title
 * alpha. The popular flag shows or hides the image, and the expire flag swaps both container
 * backgrounds. Bit 0x10 means a full refresh and is part of every mask tested, so invalidateAll
 * forces every group to run.
 */
package com.bm.android.thermometer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.bm.android.thermometer.R;

public class UiPrimePlanItemBestValue2BindingImpl extends UiPrimePlanItemBestValue2Binding {

    /**
     * With no included layouts and no views found by id alone, mapBindings locates all nine views
     * by their binding index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The image shown only when isPopular is true; the base class has no public field for it, so
     * it is held here.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Walks the root hierarchy once to collect the nine bound views into an array indexed 0 to 8,
     * then hands that array to the private constructor.
     */
    public UiPrimePlanItemBestValue2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UiPrimePlanItemBestValue2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions map to fields: 1 and 3 are the two containers, 2 the title, 5 to 7 the
        // prices and 4 the plan name; 0 (root frame) and 8 (image) are stored privately below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag each view carried for lookup, now that the view is held directly.
        this.llContent.setTag(null);
        this.llPrimePrice.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPopularTitle.setTag(null);
        this.tvPrice1.setTag(null);
        this.tvPrice2.setTag(null);
        this.tvPrice3.setTag(null);
        this.tvPrimePlan.setTag(null);
        // Ties this binding to the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Schedules a first full pass so the views reflect the default false flags even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing them: 0x10 alone is enough, because the
                // masks 0x11, 0x13, 0x14 and 0x18 in executeBindings all contain it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending; executeBindings resets the field to 0
            // when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes ids 29, 21, 26 and 23 to their setters and returns false for any other id without
        // touching state. The cast and unboxing mean a null value throws NullPointerException and
        // a non-Boolean value throws ClassCastException.
        if (29 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (21 == variableId) {
            setIsDarkMode((Boolean) variable);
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
        // Only the dirty-bit update is done under the lock; the field itself is written before it.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 is in masks 0x11 and 0x13, so a selection change recomputes the root's
            // selected state, the title color, the text alphas and the title alpha.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding for this property id before the rebind is scheduled.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setIsDarkMode(boolean IsDarkMode) {
        this.mIsDarkMode = IsDarkMode;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x13, so toggling dark mode affects the title alpha and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setIsPopular(boolean IsPopular) {
        this.mIsPopular = IsPopular;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x14, so it triggers just the image visibility update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setIsExpireStyle(boolean IsExpireStyle) {
        this.mIsExpireStyle = IsExpireStyle;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x18, so it triggers just the reload of the two background
            // drawables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared bits in one locked step, so a setter called during this
        // pass marks work for the next pass instead of having it erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are read once so the whole pass works from one consistent set of values.
        boolean isSelected = mIsSelected;
        boolean isDarkMode = mIsDarkMode;
        boolean isPopular = mIsPopular;
        boolean isExpireStyle = mIsExpireStyle;
        int tvPopularTitleAndroidColorPrimeSkuBestNewItemTitleTvPopularTitleAndroidColorWhiteForce = 0;
        float tvPopularTitleTvPopularTitleSelectedAlphaCurrent = 0;
        float tvPrimePlanTvPopularTitleSelectedAlphaCurrent = 0;
        boolean IsDarkModeNot = false;
        android.graphics.drawable.Drawable llContentAndroidDrawableBgPrimePlanBestValue2LlContentAndroidDrawableBgPrimePlanBestValue2New = null;
        boolean isSelectedIsDarkModeNot = false;
        android.graphics.drawable.Drawable llPrimePriceAndroidDrawableBgPrimePlanBestValueInner2LlPrimePriceAndroidDrawableBgPrimePlanBestValueInner2New = null;
        int isPopularViewVISIBLEISPopularViewGONE = 0;

        // Selection group, run on bit 0x1 or the full-refresh bit. Example: with isSelected true
        // the title gets white_force and the four texts get alpha 1.0; with false it gets
        // prime_sku_best_new_item_title and 0.9.
        if ((dirtyFlags & 0x11L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read IsSelected ? @color/white_force : @color/prime_sku_best_new_item_title
                tvPopularTitleAndroidColorPrimeSkuBestNewItemTitleTvPopularTitleAndroidColorWhiteForce = getColorFromResource(tvPopularTitle, isSelected ? R.color.white_force : R.color.prime_sku_best_new_item_title);
                // read IsSelected ? 1.0f : 0.9f
                tvPrimePlanTvPopularTitleSelectedAlphaCurrent = (isSelected) ? 1.0f : 0.9f;
        }
        // IsDarkModeNot is computed under mask 0x13 and read again by the title-alpha block under
        // the same mask, so the value is always fresh when it is used.
        if ((dirtyFlags & 0x13L) != 0) {

                // read !IsDarkMode
                IsDarkModeNot = !isDarkMode;
            if ((dirtyFlags & 0x13L) != 0) {
                if(IsDarkModeNot) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Example: isPopular false yields View.GONE, so the image takes no layout space; true
        // yields View.VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                if(isPopular) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read IsPopular ? View.VISIBLE : View.GONE
                isPopularViewVISIBLEISPopularViewGONE = (isPopular) ? View.VISIBLE : View.GONE;
        }
        // Chooses the *_new drawables when isExpireStyle is true and the plain ones otherwise,
        // loading each through AppCompatResources with the context of the view that will receive
        // it.
        if ((dirtyFlags & 0x18L) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                if(isExpireStyle) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read IsExpireStyle ? @drawable/bg_prime_plan_best_value2_new : @drawable/bg_prime_plan_best_value2
                llContentAndroidDrawableBgPrimePlanBestValue2LlContentAndroidDrawableBgPrimePlanBestValue2New = AppCompatResources.getDrawable(llContent.getContext(), isExpireStyle ? R.drawable.bg_prime_plan_best_value2_new : R.drawable.bg_prime_plan_best_value2);
                // read IsExpireStyle ? @drawable/bg_prime_plan_best_value_inner2_new : @drawable/bg_prime_plan_best_value_inner2
                llPrimePriceAndroidDrawableBgPrimePlanBestValueInner2LlPrimePriceAndroidDrawableBgPrimePlanBestValueInner2New = AppCompatResources.getDrawable(llPrimePrice.getContext(), isExpireStyle ? R.drawable.bg_prime_plan_best_value_inner2_new : R.drawable.bg_prime_plan_best_value_inner2);
        }
        if ((dirtyFlags & 0x40000L) != 0) {

            if((dirtyFlags & 0x11L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The title alpha is 1.0 only when the item is selected and dark mode is off. Example:
        // selected with dark mode on gives 0.9; selected with dark mode off gives 1.0; unselected
        // always gives 0.9.
        if ((dirtyFlags & 0x13L) != 0) {

                // read !IsDarkMode && IsSelected
                isSelectedIsDarkModeNot = IsDarkModeNot && isSelected;
                // read !IsDarkMode && IsSelected ? 1.0f : 0.9f
                tvPopularTitleTvPopularTitleSelectedAlphaCurrent = (isSelectedIsDarkModeNot) ? 1.0f : 0.9f;
            if((dirtyFlags & 0x13L) != 0) {
                if(isSelectedIsDarkModeNot) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Backgrounds are set only when the expire bit or the full-refresh bit is pending, so a
        // selection change does not reload the drawables.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llContent, llContentAndroidDrawableBgPrimePlanBestValue2LlContentAndroidDrawableBgPrimePlanBestValue2New);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llPrimePrice, llPrimePriceAndroidDrawableBgPrimePlanBestValueInner2LlPrimePriceAndroidDrawableBgPrimePlanBestValueInner2New);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Puts the root frame in the selected state so that state-list resources in its tree
            // can switch appearance.
            this.mboundView0.setSelected(isSelected);
            this.tvPopularTitle.setTextColor(tvPopularTitleAndroidColorPrimeSkuBestNewItemTitleTvPopularTitleAndroidColorWhiteForce);
            // View.setAlpha exists only from API 11, so every alpha call is behind this check.
            if(getBuildSdkInt() >= 11) {

                this.tvPrice1.setAlpha(tvPrimePlanTvPopularTitleSelectedAlphaCurrent);
                this.tvPrice2.setAlpha(tvPrimePlanTvPopularTitleSelectedAlphaCurrent);
                this.tvPrice3.setAlpha(tvPrimePlanTvPopularTitleSelectedAlphaCurrent);
                this.tvPrimePlan.setAlpha(tvPrimePlanTvPopularTitleSelectedAlphaCurrent);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView8.setVisibility(isPopularViewVISIBLEISPopularViewGONE);
        }
        // The title alpha is applied apart from the price alphas because it also depends on dark
        // mode and uses mask 0x13 rather than 0x11.
        if ((dirtyFlags & 0x13L) != 0) {
            if(getBuildSdkInt() >= 11) {

                this.tvPopularTitle.setAlpha(tvPopularTitleTvPopularTitleSelectedAlphaCurrent);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): isDarkMode
        flag 2 (0x4L): isPopular
        flag 3 (0x8L): isExpireStyle
        flag 4 (0x10L): null
    flag mapping end
    */
}
