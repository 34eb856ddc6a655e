/*
 * Binds the activity_period_statistic layout to typed view references. inflate builds the tree
 * from R.layout.activity_period_statistic and hands its root to bind, which looks up 28 child
 * views by ID and passes them, with the root, to a private constructor. The result only stores
 * those references and keeps no other state, so it stays tied to the one tree it was bound from.
 * bind either finds every ID and returns a fully populated binding or throws, so callers never see
 * a partly filled instance.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.module.charge.sta.widget.PeriodBodyStatusCompareView;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkScrollView;
import com.bm.android.thermometer.sys.widgets.imageview.SkinImageView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

/**
 * Every public field is final and non-null once bind returns, so callers can use them without null
 * checks. A fresh inflate gives a new, independent tree and binding.
 */
public final class ActivityPeriodStatisticBinding implements ViewBinding {
    /**
     * Holds the same object passed to bind, cast to LinearLayout. It is private and reached
     * through getRoot, which is what an activity passes to setContentView.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Matched by R.id.cramps_red_point. flowRedPoint below has the same type but its own ID, so
     * the two can't be swapped in the layout without breaking bind.
     */
    @NonNull
    public final BmLottieAnimView crampsRedPoint;

    @NonNull
    public final View flowCoverView;

    @NonNull
    public final BmLottieAnimView flowRedPoint;

    /**
     * Looked up independently of llSelector; bind does not check how the two are nested, only that
     * both IDs exist somewhere under the root.
     */
    @NonNull
    public final HorizontalScrollView hsvSelector;

    @NonNull
    public final SkinImageView ivChart;

    @NonNull
    public final SkinImageView ivClots;

    @NonNull
    public final SkinImageView ivTime;

    /**
     * line1 to line4 are typed as plain View, so any view class in the layout satisfies them; only
     * the presence of each ID is required.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final LinearLayout llSelector;

    @NonNull
    public final PeriodBodyStatusCompareView menstruationCompareView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Has its own ID, R.id.recyclerView2, distinct from R.id.recyclerView, and bind checks both.
     */
    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvChartHigh;

    @NonNull
    public final TextView tvChartLight;

    @NonNull
    public final TextView tvChartMedium;

    @NonNull
    public final TextView tvChartZero;

    @NonNull
    public final TextView tvClots;

    @NonNull
    public final TextView tvCramps;

    @NonNull
    public final TextView tvCrampsEmpty;

    @NonNull
    public final TextView tvCrampsTips;

    @NonNull
    public final TextView tvFlowEmpty;

    @NonNull
    public final TextView tvFlowTips;

    @NonNull
    public final TextView tvHeaviestBleeding;

    /**
     * The same ID name, watermark_view, is bound by the other binding classes in this package.
     * Each lookup searches only the tree handed to its own bind call.
     */
    @NonNull
    public final WatermarkScrollView watermarkView;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private ActivityPeriodStatisticBinding(
            @NonNull LinearLayout rootView,
            @NonNull BmLottieAnimView crampsRedPoint,
            @NonNull View flowCoverView,
            @NonNull BmLottieAnimView flowRedPoint,
            @NonNull HorizontalScrollView hsvSelector,
            @NonNull SkinImageView ivChart,
            @NonNull SkinImageView ivClots,
            @NonNull SkinImageView ivTime,
            @NonNull View line1,
            @NonNull View line2,
            @NonNull View line3,
            @NonNull View line4,
            @NonNull LinearLayout llSelector,
            @NonNull PeriodBodyStatusCompareView menstruationCompareView,
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerView2,
            @NonNull NestedScrollView scrollView,
            @NonNull TextView tvChartHigh,
            @NonNull TextView tvChartLight,
            @NonNull TextView tvChartMedium,
            @NonNull TextView tvChartZero,
            @NonNull TextView tvClots,
            @NonNull TextView tvCramps,
            @NonNull TextView tvCrampsEmpty,
            @NonNull TextView tvCrampsTips,
            @NonNull TextView tvFlowEmpty,
            @NonNull TextView tvFlowTips,
            @NonNull TextView tvHeaviestBleeding,
            @NonNull WatermarkScrollView watermarkView) {
        this.rootView = rootView;
        this.crampsRedPoint = crampsRedPoint;
        this.flowCoverView = flowCoverView;
        this.flowRedPoint = flowRedPoint;
        this.hsvSelector = hsvSelector;
        this.ivChart = ivChart;
        this.ivClots = ivClots;
        this.ivTime = ivTime;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.llSelector = llSelector;
        this.menstruationCompareView = menstruationCompareView;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.scrollView = scrollView;
        this.tvChartHigh = tvChartHigh;
        this.tvChartLight = tvChartLight;
        this.tvChartMedium = tvChartMedium;
        this.tvChartZero = tvChartZero;
        this.tvClots = tvClots;
        this.tvCramps = tvCramps;
        this.tvCrampsEmpty = tvCrampsEmpty;
        this.tvCrampsTips = tvCrampsTips;
        this.tvFlowEmpty = tvFlowEmpty;
        this.tvFlowTips = tvFlowTips;
        this.tvHeaviestBleeding = tvHeaviestBleeding;
        this.watermarkView = watermarkView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the inflated or bound root itself, not a copy. Adding it to a parent or setting
        // it as content shows every view the fields point to.
        return rootView;
    }

    @NonNull
    public static ActivityPeriodStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attach. The root gets no LayoutParams from a parent, so
        // layout attributes set on the XML root element are not applied until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPeriodStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build LayoutParams that match it, but
        // attachToRoot is false so that the returned View is the layout root and not the parent.
        View root = inflater.inflate(R.layout.activity_period_statistic, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both the inflate path and a caller holding an existing tree end in bind, so the ID
        // checks run the same way either way.
        return bind(root);
    }

    @NonNull
    public static ActivityPeriodStatisticBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it still holds the failing ID after a break leaves
        // the block.
        int id;
        // Each break jumps past the return to the error path. Only reaching the end of the block
        // with all views found builds an instance.
        missingId: {
            // id is assigned before each lookup so that, at any break, it names exactly the view
            // that was not found.
            id = R.id.cramps_red_point;
            // findChildViewById searches the root's children and returns null if rootView is not a
            // ViewGroup. The generic result is cast to the declared type, so a view of another
            // class under this ID throws ClassCastException instead of breaking.
            BmLottieAnimView crampsRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (crampsRedPoint == null) {
                break missingId;
            }

            id = R.id.flow_cover_view;
            View flowCoverView = ViewBindings.findChildViewById(rootView, id);
            if (flowCoverView == null) {
                break missingId;
            }

            id = R.id.flow_red_point;
            BmLottieAnimView flowRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (flowRedPoint == null) {
                break missingId;
            }

            id = R.id.hsv_selector;
            HorizontalScrollView hsvSelector = ViewBindings.findChildViewById(rootView, id);
            if (hsvSelector == null) {
                break missingId;
            }

            id = R.id.iv_chart;
            SkinImageView ivChart = ViewBindings.findChildViewById(rootView, id);
            if (ivChart == null) {
                break missingId;
            }

            id = R.id.iv_clots;
            SkinImageView ivClots = ViewBindings.findChildViewById(rootView, id);
            if (ivClots == null) {
                break missingId;
            }

            id = R.id.iv_time;
            SkinImageView ivTime = ViewBindings.findChildViewById(rootView, id);
            if (ivTime == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.ll_selector;
            LinearLayout llSelector = ViewBindings.findChildViewById(rootView, id);
            if (llSelector == null) {
                break missingId;
            }

            id = R.id.menstruation_compare_view;
            PeriodBodyStatusCompareView menstruationCompareView = ViewBindings.findChildViewById(rootView, id);
            if (menstruationCompareView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerView2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_chart_high;
            TextView tvChartHigh = ViewBindings.findChildViewById(rootView, id);
            if (tvChartHigh == null) {
                break missingId;
            }

            id = R.id.tv_chart_light;
            TextView tvChartLight = ViewBindings.findChildViewById(rootView, id);
            if (tvChartLight == null) {
                break missingId;
            }

            id = R.id.tv_chart_medium;
            TextView tvChartMedium = ViewBindings.findChildViewById(rootView, id);
            if (tvChartMedium == null) {
                break missingId;
            }

            id = R.id.tv_chart_zero;
            TextView tvChartZero = ViewBindings.findChildViewById(rootView, id);
            if (tvChartZero == null) {
                break missingId;
            }

            id = R.id.tv_clots;
            TextView tvClots = ViewBindings.findChildViewById(rootView, id);
            if (tvClots == null) {
                break missingId;
            }

            id = R.id.tv_cramps;
            TextView tvCramps = ViewBindings.findChildViewById(rootView, id);
            if (tvCramps == null) {
                break missingId;
            }

            id = R.id.tv_cramps_empty;
            TextView tvCrampsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvCrampsEmpty == null) {
                break missingId;
            }

            id = R.id.tv_cramps_tips;
            TextView tvCrampsTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCrampsTips == null) {
                break missingId;
            }

            id = R.id.tv_flow_empty;
            TextView tvFlowEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowEmpty == null) {
                break missingId;
            }

            id = R.id.tv_flow_tips;
            TextView tvFlowTips = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowTips == null) {
                break missingId;
            }

            id = R.id.tv_heaviest_bleeding;
            TextView tvHeaviestBleeding = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaviestBleeding == null) {
                break missingId;
            }

            // The last required ID. Passing this check means all 28 lookups succeeded.
            id = R.id.watermark_view;
            WatermarkScrollView watermarkView = ViewBindings.findChildViewById(rootView, id);
            if (watermarkView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so binding a tree whose root is another class
            // throws ClassCastException even when every child ID is present.
            return new ActivityPeriodStatisticBinding((LinearLayout) rootView, crampsRedPoint,
                    flowCoverView, flowRedPoint, hsvSelector, ivChart, ivClots, ivTime, line1,
                    line2, line3, line4, llSelector, menstruationCompareView, recyclerView,
                    recyclerView2, scrollView, tvChartHigh, tvChartLight, tvChartMedium, tvChartZero,
                    tvClots, tvCramps, tvCrampsEmpty, tvCrampsTips, tvFlowEmpty, tvFlowTips,
                    tvHeaviestBleeding, watermarkView);
        }
        // Turns the numeric ID into its resource name, in the form package:id/entry, such as
        // ending in id/tv_flow_tips, so the message says which view is missing. The local variable
        // reuses the label's name, which Java allows because labels and variables are separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not returned as null. A caller that
        // binds a mismatched layout fails right here, not at the first field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
