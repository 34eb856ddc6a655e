/*
 * Wraps the sheet_sort_and_filter layout: a root ConstraintLayout with a cl_done container, a
 * divider view, filter_count and sheet_title text views, a filter_recycler_view list, and a
 * tv_done text view. The inflate overloads build the tree and hand it to bind. bind resolves the
 * six children in a fixed order and builds the binding only when all are present. Otherwise it
 * throws, naming the first missing id.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;

@SuppressWarnings("unused")
public final class SheetSortAndFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDone;

    /**
     * divider is typed as plain View, so whatever view class carries that id is accepted without a
     * narrowing cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView filterCount;

    @NonNull
    public final RecyclerView filterRecyclerView;

    @NonNull
    public final TextView sheetTitle;

    @NonNull
    public final TextView tvDone;

    private SheetSortAndFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDone,
            @NonNull View divider, @NonNull TextView filterCount, @NonNull RecyclerView filterRecyclerView,
            @NonNull TextView sheetTitle, @NonNull TextView tvDone) {
        this.rootView = rootView;
        this.clDone = clDone;
        this.divider = divider;
        this.filterCount = filterCount;
        this.filterRecyclerView = filterRecyclerView;
        this.sheetTitle = sheetTitle;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetSortAndFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetSortAndFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached and adding afterwards returns the sheet's root instead of parent,
        // while parent still provides layout parameters. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.sheet_sort_and_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetSortAndFilterBinding bind(@NonNull View rootView) {
        // The order is cl_done, divider, filter_count, filter_recycler_view, sheet_title, tv_done,
        // each lookup nested in the previous success. For example, if filter_recycler_view is
        // absent, sheet_title and tv_done are never searched, and id still equals
        // filter_recycler_view when the exception is built.
        int id = R.id.cl_done;
        ConstraintLayout clDone = ViewBindings.findChildViewById(rootView, id);
        if (clDone != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.filter_count;
                TextView filterCount = ViewBindings.findChildViewById(rootView, id);
                if (filterCount != null) {
                    id = R.id.filter_recycler_view;
                    RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (filterRecyclerView != null) {
                        id = R.id.sheet_title;
                        TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
                        if (sheetTitle != null) {
                            id = R.id.tv_done;
                            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
                            if (tvDone != null) {
                                // Every child is non-null at this point. The root must still be a
                                // ConstraintLayout, or this cast throws ClassCastException.
                                return new SheetSortAndFilterBinding((ConstraintLayout) rootView, clDone, divider,
                                        filterCount, filterRecyclerView, sheetTitle, tvDone);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. The message names whichever id was assigned last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
