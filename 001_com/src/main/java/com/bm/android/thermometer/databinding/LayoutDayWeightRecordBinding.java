/*
 * Binds the layout_day_weight_record tree, a LinearLayout root holding a WeightFromDeviceView plus
 * time and weight TextViews. inflate builds the tree and always passes its root to bind. bind
 * finds the three children by id and stores them in final fields alongside the root that getRoot
 * returns.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.analysis.WeightFromDeviceView;

public final class LayoutDayWeightRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WeightFromDeviceView deviceWeight;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWeight;

    private LayoutDayWeightRecordBinding(@NonNull LinearLayout rootView,
            @NonNull WeightFromDeviceView deviceWeight, @NonNull TextView tvTime,
            @NonNull TextView tvWeight) {
        this.rootView = rootView;
        this.deviceWeight = deviceWeight;
        this.tvTime = tvTime;
        this.tvWeight = tvWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDayWeightRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDayWeightRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation; attaching is a separate step, and
        // attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.layout_day_weight_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDayWeightRecordBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // device_weight, tv_time and tv_weight are checked in that order. The first missing one
        // ends the block with id naming it; for example, a tree without tv_time reports tv_time
        // even if tv_weight is also absent.
        missingId: {
            id = R.id.device_weight;
            WeightFromDeviceView deviceWeight = ViewBindings.findChildViewById(rootView, id);
            if (deviceWeight == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            // Both the cast to LinearLayout and the constructor run only after all three children
            // have been found.
            return new LayoutDayWeightRecordBinding((LinearLayout) rootView, deviceWeight, tvTime,
                    tvWeight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
