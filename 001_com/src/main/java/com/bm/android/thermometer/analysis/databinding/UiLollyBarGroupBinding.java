/*
 * Binds the ui_lolly_bar_group layout to typed fields. Each inflate overload builds the view tree
 * and passes its root to bind. bind looks up four children by id and either builds the holder or
 * throws, naming the first id it could not find. Callers reach the children through the final
 * public fields and the root through getRoot; the holder never changes them after construction.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.current.barchart.ConceptionRateChart;

/**
 * View binding for {@code R.layout.ui_lolly_bar_group}.
 *
 */
public final class UiLollyBarGroupBinding implements ViewBinding {

    /**
     * bind casts the passed root to ConstraintLayout, so a root of any other type fails with
     * ClassCastException before the holder exists.
     */
    private final ConstraintLayout rootView;
    public final ConceptionRateChart chart;
    public final ImageView ivCenterRateCurve;
    public final RelativeLayout rlTop;
    public final TextView tvDesc;

    private UiLollyBarGroupBinding(ConstraintLayout rootView, ConceptionRateChart chart,
            ImageView ivCenterRateCurve, RelativeLayout rlTop, TextView tvDesc) {
        this.rootView = rootView;
        this.chart = chart;
        this.ivCenterRateCurve = ivCenterRateCurve;
        this.rlTop = rlTop;
        this.tvDesc = tvDesc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root gets no layout parameters from a container and is left
     * detached; the caller must add it somewhere itself.
     */
    public static UiLollyBarGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiLollyBarGroupBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater is always told not to attach. A non-null parent still lets it derive layout
        // parameters for the root, and attaching is done by hand just below. With attachToParent
        // true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.ui_lolly_bar_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order chart, iv_center_rate_curve, rl_top, tv_desc, and the first null
     * stops the search. So if rl_top and tv_desc are both absent, only rl_top is named. A view
     * found under an id but of another class fails at its typed assignment with
     * ClassCastException.
     */
    public static UiLollyBarGroupBinding bind(View rootView) {
        // A missing child breaks out of the block; its id is then reported.
        int id;
        missingId: {
            id = R.id.chart;
            ConceptionRateChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.iv_center_rate_curve;
            ImageView ivCenterRateCurve = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterRateCurve == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new UiLollyBarGroupBinding((ConstraintLayout) rootView, chart, ivCenterRateCurve,
                rlTop, tvDesc);
        }
        // id still holds the value set just before the failed lookup, which is why it is assigned
        // ahead of each findChildViewById call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
