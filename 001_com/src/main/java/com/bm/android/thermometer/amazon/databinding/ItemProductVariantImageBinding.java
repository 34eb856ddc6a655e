/*
 * Wraps the item_product_variant_image layout, exposing its root ConstraintLayout, the
 * fl_item_product_variant FrameLayout and the iv_item_product_variant_image RoundImageView as
 * fields. The inflate overloads build the view tree and delegate to bind. bind looks up the two
 * children in a fixed order and constructs the binding only when both are found.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

@SuppressWarnings("unused")
public final class ItemProductVariantImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flItemProductVariant;

    @NonNull
    public final RoundImageView ivItemProductVariantImage;

    private ItemProductVariantImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flItemProductVariant,
            @NonNull RoundImageView ivItemProductVariantImage) {
        this.rootView = rootView;
        this.flItemProductVariant = flItemProductVariant;
        this.ivItemProductVariantImage = ivItemProductVariantImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductVariantImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductVariantImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and adding the view afterwards keeps the returned view as the layout
        // root while still taking layout parameters from parent. attachToParent true requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_product_variant_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductVariantImageBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a lookup fails, id still holds the id that
        // was not found, and the code after the nested checks reports it. For example, if the
        // frame is found but the image is not, the message names iv_item_product_variant_image.
        int id = R.id.fl_item_product_variant;
        FrameLayout flItemProductVariant = ViewBindings.findChildViewById(rootView, id);
        if (flItemProductVariant != null) {
            id = R.id.iv_item_product_variant_image;
            RoundImageView ivItemProductVariantImage = ViewBindings.findChildViewById(rootView, id);
            if (ivItemProductVariantImage != null) {
                // The root is cast to ConstraintLayout, so a root of any other type throws
                // ClassCastException even when both children exist.
                return new ItemProductVariantImageBinding((ConstraintLayout) rootView, flItemProductVariant,
                        ivItemProductVariantImage);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
