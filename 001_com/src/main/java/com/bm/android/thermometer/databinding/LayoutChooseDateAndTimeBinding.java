/*
 * Wraps the layout_choose_date_and_time view tree. Either inflate overload builds the tree from
 * the layout resource, optionally attaches it, and hands the root to bind. bind finds the two
 * CommonSelectItem children by id and keeps them in final fields. Callers then read selectDate and
 * selectTime directly and use getRoot for the LinearLayout that holds them.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.CommonSelectItem;

public final class LayoutChooseDateAndTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonSelectItem selectDate;

    @NonNull
    public final CommonSelectItem selectTime;

    private LayoutChooseDateAndTimeBinding(@NonNull LinearLayout rootView,
            @NonNull CommonSelectItem selectDate, @NonNull CommonSelectItem selectTime) {
        this.rootView = rootView;
        this.selectDate = selectDate;
        this.selectTime = selectTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChooseDateAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChooseDateAndTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root the parent's layout params, while false
        // defers attaching, so both paths end in the same bind call. With attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_choose_date_and_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChooseDateAndTimeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups run in order and stop at the first miss. If select_date is found but select_time
        // is not, the break skips the constructor and the exception below names select_time.
        missingId: {
            id = R.id.select_date;
            CommonSelectItem selectDate = ViewBindings.findChildViewById(rootView, id);
            if (selectDate == null) {
                break missingId;
            }

            id = R.id.select_time;
            CommonSelectItem selectTime = ViewBindings.findChildViewById(rootView, id);
            if (selectTime == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException here, after both children were found.
            return new LayoutChooseDateAndTimeBinding((LinearLayout) rootView, selectDate,
                    selectTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
