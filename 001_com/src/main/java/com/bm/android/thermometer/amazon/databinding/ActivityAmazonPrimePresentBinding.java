/*
 * Binds the views of the activity_amazon_prime_present layout to typed fields, so callers reach
 * them without their own id lookups. A caller inflates the layout through one of the inflate
 * overloads, which pass the new root to bind. bind resolves each required child by id and builds
 * the object only when all twelve children are present. The root is kept privately and returned by
 * getRoot, while the children are public final fields that never change after construction. If any
 * required child is missing from the layout, bind throws instead of returning a partly filled
 * binding.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;
import com.bm.android.thermometer.widgets.LinearShrinkTopView;

/**
 * The constructor is private, so instances come only from bind, and every field holds a view found
 * under the root that bind was given.
 */
public final class ActivityAmazonPrimePresentBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a root
     * of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BmLottieAnimView animView;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final LinearShrinkTopView clGoods;

    @NonNull
    public final LinearLayout layoutGoodsReload;

    @NonNull
    public final RecyclerView recylerGoods;

    @NonNull
    public final TextView tvAddress1;

    @NonNull
    public final TextView tvAddress2;

    @NonNull
    public final TextView tvAddress3;

    @NonNull
    public final TextView tvAddress4;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout viewAddressToast;

    /**
     * Stores the views as given without checking them, because bind, its only caller, has already
     * rejected any null lookup.
     */
    private ActivityAmazonPrimePresentBinding(@NonNull ConstraintLayout rootView,
            @NonNull BmLottieAnimView animView, @NonNull TextView btnSubmit,
            @NonNull ConstraintLayout clAddress, @NonNull LinearShrinkTopView clGoods,
            @NonNull LinearLayout layoutGoodsReload, @NonNull RecyclerView recylerGoods,
            @NonNull TextView tvAddress1, @NonNull TextView tvAddress2,
            @NonNull TextView tvAddress3, @NonNull TextView tvAddress4, @NonNull TextView tvTitle,
            @NonNull FrameLayout viewAddressToast) {
        this.rootView = rootView;
        this.animView = animView;
        this.btnSubmit = btnSubmit;
        this.clAddress = clAddress;
        this.clGoods = clGoods;
        this.layoutGoodsReload = layoutGoodsReload;
        this.recylerGoods = recylerGoods;
        this.tvAddress1 = tvAddress1;
        this.tvAddress2 = tvAddress2;
        this.tvAddress3 = tvAddress3;
        this.tvAddress4 = tvAddress4;
        this.tvTitle = tvTitle;
        this.viewAddressToast = viewAddressToast;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAmazonPrimePresentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAmazonPrimePresentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attaching off even when the caller asked for it. inflate then returns the
        // layout's own root rather than the parent, and bind needs that root to find the children.
        // The attach is done separately below.
        View root = inflater.inflate(R.layout.activity_amazon_prime_present, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since calling addView on
            // null throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAmazonPrimePresentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // and is reported by its resource name below.
        int id;
        missingId: {
            id = R.id.anim_view;
            BmLottieAnimView animView = ViewBindings.findChildViewById(rootView, id);
            if (animView == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cl_address;
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.cl_goods;
            LinearShrinkTopView clGoods = ViewBindings.findChildViewById(rootView, id);
            if (clGoods == null) {
                break missingId;
            }

            id = R.id.layout_goods_reload;
            LinearLayout layoutGoodsReload = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoodsReload == null) {
                break missingId;
            }

            id = R.id.recyler_goods;
            RecyclerView recylerGoods = ViewBindings.findChildViewById(rootView, id);
            if (recylerGoods == null) {
                break missingId;
            }

            id = R.id.tv_address1;
            TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress1 == null) {
                break missingId;
            }

            id = R.id.tv_address2;
            TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress2 == null) {
                break missingId;
            }

            id = R.id.tv_address3;
            TextView tvAddress3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress3 == null) {
                break missingId;
            }

            id = R.id.tv_address4;
            TextView tvAddress4 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress4 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_address_toast;
            FrameLayout viewAddressToast = ViewBindings.findChildViewById(rootView, id);
            if (viewAddressToast == null) {
                break missingId;
            }

            // Reached only after all twelve lookups have returned views.
            return new ActivityAmazonPrimePresentBinding((ConstraintLayout) rootView, animView,
                    btnSubmit, clAddress, clGoods, layoutGoodsReload, recylerGoods, tvAddress1,
                    tvAddress2, tvAddress3, tvAddress4, tvTitle, viewAddressToast);
        }
        // id still holds the id that was tried last, which is the first one not found. For
        // example, if btn_submit is absent, the block exits right after assigning R.id.btn_submit,
        // so the message names that resource. The later lookups are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
