/*
 * Binds the ui_period_body_status_compare layout to a holder whose root is a LinearLayout. The six
 * children are held in public final fields: a HorizontalScrollView, a StatisticNestedScrollView, a
 * RelativeLayout, a StatAlignSelectorView, a StatisticsView and a StatisticsViewGroup. inflate
 * produces the tree and delegates to bind, which resolves each child by id or throws. Construction
 * succeeds only when all six are present with matching classes.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.statistic.StatAlignSelectorView;
import com.bm.android.thermometer.analysis.statistic.StatisticNestedScrollView;
import com.bm.android.thermometer.analysis.statistic.StatisticsView;
import com.bm.android.thermometer.analysis.statistic.StatisticsViewGroup;

/**
 * View binding for {@code R.layout.ui_period_body_status_compare}.
 *
 */
public final class UiPeriodBodyStatusCompareBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one for binding to
     * succeed.
     */
    private final LinearLayout rootView;
    /**
     * These fields keep the names of their ids as they are: hsv, nsv, sv and svg map to R.id.hsv,
     * R.id.nsv, R.id.sv and R.id.svg.
     */
    public final HorizontalScrollView hsv;
    public final StatisticNestedScrollView nsv;
    public final RelativeLayout rlEmpty;
    public final StatAlignSelectorView selectorAlign;
    public final StatisticsView sv;
    public final StatisticsViewGroup svg;

    private UiPeriodBodyStatusCompareBinding(LinearLayout rootView, HorizontalScrollView hsv,
            StatisticNestedScrollView nsv, RelativeLayout rlEmpty,
            StatAlignSelectorView selectorAlign, StatisticsView sv, StatisticsViewGroup svg) {
        this.rootView = rootView;
        this.hsv = hsv;
        this.nsv = nsv;
        this.rlEmpty = rlEmpty;
        this.selectorAlign = selectorAlign;
        this.sv = sv;
        this.svg = svg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the returned root is detached and carries no container layout
     * parameters.
     */
    public static UiPeriodBodyStatusCompareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiPeriodBodyStatusCompareBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. The parent, when given, only shapes the root's layout
        // parameters, and addView below does the attaching. attachToParent true with a null parent
        // ends in NullPointerException.
        View root = inflater.inflate(R.layout.ui_period_body_status_compare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are resolved in the order hsv, nsv, rl_empty, selector_align, sv, svg. If nsv and svg
     * are both absent, the search stops at nsv and only that name appears in the message. A found
     * view of the wrong class throws ClassCastException at its typed local.
     */
    public static UiPeriodBodyStatusCompareBinding bind(View rootView) {
        // A missing child breaks out of the block; its id is then reported.
        int id;
        missingId: {
            id = R.id.hsv;
            HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
            if (hsv == null) {
                break missingId;
            }

            id = R.id.nsv;
            StatisticNestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.selector_align;
            StatAlignSelectorView selectorAlign = ViewBindings.findChildViewById(rootView, id);
            if (selectorAlign == null) {
                break missingId;
            }

            id = R.id.sv;
            StatisticsView sv = ViewBindings.findChildViewById(rootView, id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.svg;
            StatisticsViewGroup svg = ViewBindings.findChildViewById(rootView, id);
            if (svg == null) {
                break missingId;
            }

            return new UiPeriodBodyStatusCompareBinding((LinearLayout) rootView, hsv, nsv, rlEmpty,
                selectorAlign, sv, svg);
        }
        // id is reassigned before every lookup, so at this point it names exactly the lookup that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
