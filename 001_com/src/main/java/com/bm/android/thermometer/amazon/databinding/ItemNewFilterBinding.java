/*
 * Wraps the item_new_filter layout so callers reach its root ConstraintLayout and its tv_filter
 * text view through typed fields instead of repeated lookups. Either inflate overload creates the
 * view tree and hands the root to bind, which resolves the child and builds the instance. bind can
 * also be called directly on a view already inflated from this layout.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;

@SuppressWarnings("unused")
public final class ItemNewFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TextView tvFilter;

    /**
     * clContent and rootView end up as the same object, because bind passes the root view for both
     * arguments.
     */
    private ItemNewFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull TextView tvFilter) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.tvFilter = tvFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here still lets the inflater use parent to build layout parameters. Adding
        // the view by hand afterwards makes the method return the layout root, not the parent. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_new_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewFilterBinding bind(@NonNull View rootView) {
        ConstraintLayout clContent = (ConstraintLayout) rootView;
        int id = R.id.tv_filter;
        TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
        // A root without a tv_filter descendant fails here, and the message carries that id's
        // resource name.
        if (tvFilter == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemNewFilterBinding((ConstraintLayout) rootView, clContent, tvFilter);
    }
}
