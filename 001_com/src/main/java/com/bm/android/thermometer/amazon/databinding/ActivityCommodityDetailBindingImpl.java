/*
 * Supplies the concrete binding for the commodity detail layout. It finds each view through a
 * static id-to-slot table and hands them to the parent constructor, then tracks pending work with
 * one dirty bit. No variables or observables are bound, so setVariable, onFieldChange and
 * executeBindings update no views; executeBindings only clears the flag. Construction runs in a
 * fixed order: map the views, clear the root's plain tag, store this binding on the root, then
 * call invalidateAll to schedule the first pass.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bm.android.thermometer.amazon.R;

/**
 * Callers typed against ActivityCommodityDetailBinding receive an instance of this class.
 */
public class ActivityCommodityDetailBindingImpl extends ActivityCommodityDetailBinding {

    /**
     * Null, so mapBindings resolves no included-layout bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the bindings array. Slot 0 has no entry and holds
     * the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 31 must match the indices cast in the private constructor; for example,
        // R.id.banner goes to slot 2, which is cast to Banner and passed as the banner argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.cl_sku, 3);
        sViewsWithIds.put(R.id.tv_commodity_name, 4);
        sViewsWithIds.put(R.id.tv_commodity_desc, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_save_extra, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.cl_comment, 9);
        sViewsWithIds.put(R.id.group_comment, 10);
        sViewsWithIds.put(R.id.group_comment_empty, 11);
        sViewsWithIds.put(R.id.tv_customer_review, 12);
        sViewsWithIds.put(R.id.tv_view_all, 13);
        sViewsWithIds.put(R.id.iv_customer_profile, 14);
        sViewsWithIds.put(R.id.tv_customer_name, 15);
        sViewsWithIds.put(R.id.iv_five_star, 16);
        sViewsWithIds.put(R.id.tv_comment_title, 17);
        sViewsWithIds.put(R.id.tv_comment_content, 18);
        sViewsWithIds.put(R.id.grid_images, 19);
        sViewsWithIds.put(R.id.tv_see_more, 20);
        sViewsWithIds.put(R.id.iv_empty_comment, 21);
        sViewsWithIds.put(R.id.tv_empty_comment, 22);
        sViewsWithIds.put(R.id.divider2, 23);
        sViewsWithIds.put(R.id.web_view, 24);
        sViewsWithIds.put(R.id.title_bar, 25);
        sViewsWithIds.put(R.id.iv_back, 26);
        sViewsWithIds.put(R.id.cl_see_left, 27);
        sViewsWithIds.put(R.id.tv_see_left, 28);
        sViewsWithIds.put(R.id.clBottoms, 29);
        sViewsWithIds.put(R.id.tv_add_cart, 30);
        sViewsWithIds.put(R.id.Shop_BuyNow, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 32-element array, slots 0 through 31, which the private
     * constructor unpacks.
     */
    public ActivityCommodityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityCommodityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the views in the parent's parameter order, which
        // is not slot order; for example, the first argument, ShopBuyNow, comes from slot 31.
        super(bindingComponent, root, 0
            , (com.bm.android.thermometer.sys.widgets.text.PoppinsMediumTextView) bindings[31]
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[23]
            , (com.bm.android.thermometer.amazon.widgets.GridImageView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (com.bm.android.thermometer.amazon.widgets.LolliRatingBar) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.bm.android.thermometer.sys.widgets.text.PoppinsMediumTextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (com.bm.android.thermometer.sys.widgets.BelvatixWebView) bindings[24]
            );
        // Slot 0, the root, is kept here because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The plain tag is cleared before setRootTag stores this binding on the root, which lets
        // DataBindingUtil.getBinding find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes executeBindings run once after construction.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs: 0x1 is the only bit used, so it stands for a full refresh and
     * replaces the initial -1L.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from invalidateAll until executeBindings resets the flags to 0.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flag under the lock; the views keep whatever state other code gives them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
