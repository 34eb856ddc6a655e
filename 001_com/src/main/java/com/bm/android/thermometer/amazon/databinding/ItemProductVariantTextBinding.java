/*
 * Wraps the item_product_variant_text layout, whose root is itself the count TextView, so binding
 * needs no child lookup. inflate creates the view, and bind wraps it.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.amazon.R;

@SuppressWarnings("unused")
public final class ItemProductVariantTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItemProductVariantCount;

    private ItemProductVariantTextBinding(@NonNull TextView rootView,
            @NonNull TextView tvItemProductVariantCount) {
        this.rootView = rootView;
        this.tvItemProductVariantCount = tvItemProductVariantCount;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductVariantTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductVariantTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding by hand returns the TextView itself rather than
        // the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_product_variant_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductVariantTextBinding bind(@NonNull View rootView) {
        // A null root is rejected with an exception whose message is "rootView", before the cast
        // below can run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvItemProductVariantCount and rootView are the same TextView. A root that is not a
        // TextView fails this cast with ClassCastException.
        TextView tvItemProductVariantCount = (TextView) rootView;

        return new ItemProductVariantTextBinding((TextView) rootView,
                tvItemProductVariantCount);
    }
}
