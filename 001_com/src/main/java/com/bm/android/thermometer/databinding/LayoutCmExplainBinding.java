/*
 * Gives typed access to the layout_cm_explain tree: an AnalysisExplainView, a LinearLayout with id
 * ll_more_icon and eight statistics TextViews, all inside a LinearLayout root. inflate builds the
 * tree from the layout resource, attaches it if asked, and always finishes in bind. bind looks up
 * the ten children by id in a fixed order and passes them to the private constructor. Each field
 * is final and set once, so an instance refers to views of a single inflated tree; a new tree
 * needs a new bind.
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
import com.bm.android.thermometer.module.analyze.widgets.AnalysisExplainView;

public final class LayoutCmExplainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AnalysisExplainView analysisCm;

    /**
     * A nested LinearLayout distinct from the root; bind finds it by the id ll_more_icon, not by
     * its position.
     */
    @NonNull
    public final LinearLayout llMoreIcon;

    @NonNull
    public final TextView tvStatisticsCreamy;

    @NonNull
    public final TextView tvStatisticsDry;

    @NonNull
    public final TextView tvStatisticsEggwhite;

    /**
     * The 2-suffixed fields are separate views with their own ids, tv_statistics_eggwhite2 and
     * tv_statistics_special2, and bind requires each of them just like the unsuffixed ones.
     */
    @NonNull
    public final TextView tvStatisticsEggwhite2;

    @NonNull
    public final TextView tvStatisticsSpecial;

    @NonNull
    public final TextView tvStatisticsSpecial2;

    @NonNull
    public final TextView tvStatisticsSticky;

    @NonNull
    public final TextView tvStatisticsWatery;

    private LayoutCmExplainBinding(@NonNull LinearLayout rootView,
            @NonNull AnalysisExplainView analysisCm, @NonNull LinearLayout llMoreIcon,
            @NonNull TextView tvStatisticsCreamy, @NonNull TextView tvStatisticsDry,
            @NonNull TextView tvStatisticsEggwhite, @NonNull TextView tvStatisticsEggwhite2,
            @NonNull TextView tvStatisticsSpecial, @NonNull TextView tvStatisticsSpecial2,
            @NonNull TextView tvStatisticsSticky, @NonNull TextView tvStatisticsWatery) {
        this.rootView = rootView;
        this.analysisCm = analysisCm;
        this.llMoreIcon = llMoreIcon;
        this.tvStatisticsCreamy = tvStatisticsCreamy;
        this.tvStatisticsDry = tvStatisticsDry;
        this.tvStatisticsEggwhite = tvStatisticsEggwhite;
        this.tvStatisticsEggwhite2 = tvStatisticsEggwhite2;
        this.tvStatisticsSpecial = tvStatisticsSpecial;
        this.tvStatisticsSpecial2 = tvStatisticsSpecial2;
        this.tvStatisticsSticky = tvStatisticsSticky;
        this.tvStatisticsWatery = tvStatisticsWatery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCmExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCmExplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params to the inflater, but attaching is deferred to addView
        // below; if attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_cm_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCmExplainBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups follow the order below and stop at the first miss, so the error names the
        // earliest missing id in that order. With both tv_statistics_dry and tv_statistics_watery
        // absent, only tv_statistics_dry is reported and the later lookups never run.
        missingId: {
            id = R.id.analysis_cm;
            // findChildViewById returns the type inferred from this variable, so a view with this
            // id that is of another class fails the cast at this assignment.
            AnalysisExplainView analysisCm = ViewBindings.findChildViewById(rootView, id);
            if (analysisCm == null) {
                break missingId;
            }

            id = R.id.ll_more_icon;
            LinearLayout llMoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (llMoreIcon == null) {
                break missingId;
            }

            id = R.id.tv_statistics_creamy;
            TextView tvStatisticsCreamy = ViewBindings.findChildViewById(rootView, id);
            if (tvStatisticsCreamy == null) {
                break missingId;
            }

            id = R.id.tv_statistics_dry;
            TextView tvStatisticsDry = ViewBindings.findChildViewById(rootView, id);
            if (tvStatisticsDry == null) {
                break missingId;
            }

            id = R.id.tv_statistics_eggwhite;
            TextView tvStatisticsEggwhite = ViewBindings.findChildViewById(rootView, id);
            if (tvStatisticsEggwhite == null) {
                break missingId;
            }

            id = R.id.tv_statistics_eggwhite2;
            TextView tvStatisticsEggwhite2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStatisticsEggwhite2 == null) {
                break missingId;
            }

            id = R.id.tv_statistics_special;
            TextView tvStatisticsSpecial = ViewBindings.findChildViewById(rootView, id);
            if (tvStatisticsSpecial == null) {
                break missingId;
            }

            id = R.id.tv_statistics_special2;
            TextView tvStatisticsSpecial2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStatisticsSpecial2 == null) {
                break missingId;
            }

            id = R.id.tv_statistics_sticky;
            TextView tvStatisticsSticky = ViewBindings.findChildViewById(rootView, id);
            if (tvStatisticsSticky == null) {
                break missingId;
            }

            id = R.id.tv_statistics_watery;
            TextView tvStatisticsWatery = ViewBindings.findChildViewById(rootView, id);
            if (tvStatisticsWatery == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the cast requires the root itself to be a
            // LinearLayout.
            return new LayoutCmExplainBinding((LinearLayout) rootView, analysisCm, llMoreIcon,
                    tvStatisticsCreamy, tvStatisticsDry, tvStatisticsEggwhite, tvStatisticsEggwhite2,
                    tvStatisticsSpecial, tvStatisticsSpecial2, tvStatisticsSticky,
                    tvStatisticsWatery);
        }
        // Reached only through a break, so id holds the missing view's id; the resource name makes
        // the message readable instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
