/*
 * Wraps the ui_amazon_add_cart_animation layout: a root FrameLayout with a single child view with
 * id circle, typed as plain View. inflate builds the tree and passes it to bind. bind resolves
 * circle, throws if it is absent, and otherwise casts the root and constructs the binding.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;

@SuppressWarnings("unused")
public final class UiAmazonAddCartAnimationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View circle;

    private UiAmazonAddCartAnimationBinding(@NonNull FrameLayout rootView, @NonNull View circle) {
        this.rootView = rootView;
        this.circle = circle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiAmazonAddCartAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiAmazonAddCartAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and then added by hand, so the FrameLayout root is
        // returned while parent still supplies layout parameters. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.ui_amazon_add_cart_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiAmazonAddCartAnimationBinding bind(@NonNull View rootView) {
        // This is the only required lookup. A root without a circle descendant throws, with that
        // id's resource name in the message.
        int id = R.id.circle;
        View circle = ViewBindings.findChildViewById(rootView, id);
        if (circle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout, otherwise this cast throws ClassCastException even
        // though circle was found.
        return new UiAmazonAddCartAnimationBinding((FrameLayout) rootView, circle);
    }
}
