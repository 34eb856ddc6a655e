/*
 * Binds the activity_pms layout to fifteen typed child views under a FrameLayout root. inflate
 * builds the tree from R.layout.activity_pms and passes the root to bind, which looks up each ID
 * in a fixed order, stops at the first one missing, and then reports it by resource name in a
 * NullPointerException. Only when every lookup succeeds does bind call the private constructor, so
 * a returned binding has all fields non-null and never changes them. The class keeps no state
 * apart from references into the one bound tree.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.widgets.EmptyView;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkScrollView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Unlike the two period bindings in this package, getRoot here returns a FrameLayout, so callers
 * that take the root must expect that type.
 */
public final class ActivityPmsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * emptyComparison, emptyCurrent and emptyHistory share the EmptyView type but are bound from
     * three separate IDs, and each one must be present.
     */
    @NonNull
    public final EmptyView emptyComparison;

    @NonNull
    public final EmptyView emptyCurrent;

    @NonNull
    public final EmptyView emptyHistory;

    @NonNull
    public final ImageView ivYours;

    @NonNull
    public final NestedScrollView nestedScroll;

    /**
     * rlCompare, rlCurrent and rlHistory are typed LinearLayout; if the layout declares any of
     * them as another class, bind throws ClassCastException during lookup.
     */
    @NonNull
    public final LinearLayout rlCompare;

    @NonNull
    public final LinearLayout rlCurrent;

    @NonNull
    public final LinearLayout rlHistory;

    @NonNull
    public final RecyclerView rvCompare;

    @NonNull
    public final RecyclerView rvCurrent;

    /**
     * rvHistory and rvHistoryTopThree are separate RecyclerViews with their own IDs; bind checks
     * rvHistory first, so if both are missing only rv_history is reported.
     */
    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final RecyclerView rvHistoryTopThree;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCurrentTitle;

    @NonNull
    public final WatermarkScrollView watermarkView;

    /**
     * Reachable only through bind, which supplies every argument after checking it.
     */
    private ActivityPmsBinding(
            @NonNull FrameLayout rootView,
            @NonNull EmptyView emptyComparison,
            @NonNull EmptyView emptyCurrent,
            @NonNull EmptyView emptyHistory,
            @NonNull ImageView ivYours,
            @NonNull NestedScrollView nestedScroll,
            @NonNull LinearLayout rlCompare,
            @NonNull LinearLayout rlCurrent,
            @NonNull LinearLayout rlHistory,
            @NonNull RecyclerView rvCompare,
            @NonNull RecyclerView rvCurrent,
            @NonNull RecyclerView rvHistory,
            @NonNull RecyclerView rvHistoryTopThree,
            @NonNull TitleBar titleBar,
            @NonNull TextView tvCurrentTitle,
            @NonNull WatermarkScrollView watermarkView) {
        this.rootView = rootView;
        this.emptyComparison = emptyComparison;
        this.emptyCurrent = emptyCurrent;
        this.emptyHistory = emptyHistory;
        this.ivYours = ivYours;
        this.nestedScroll = nestedScroll;
        this.rlCompare = rlCompare;
        this.rlCurrent = rlCurrent;
        this.rlHistory = rlHistory;
        this.rvCompare = rvCompare;
        this.rvCurrent = rvCurrent;
        this.rvHistory = rvHistory;
        this.rvHistoryTopThree = rvHistoryTopThree;
        this.titleBar = titleBar;
        this.tvCurrentTitle = tvCurrentTitle;
        this.watermarkView = watermarkView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the stored root reference itself.
        return rootView;
    }

    @NonNull
    public static ActivityPmsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root carries no LayoutParams until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater returns the layout
        // root for bind and not the parent.
        View root = inflater.inflate(R.layout.activity_pms, parent, false);
        // The parent is used only when attachToParent is true, and it must then be non-null or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPmsBinding bind(@NonNull View rootView) {
        int id;
        // Any break skips the constructor call below and falls through to the error path with id
        // set.
        missingId: {
            // Checked first, so a tree missing every view reports empty_comparison.
            id = R.id.empty_comparison;
            EmptyView emptyComparison = ViewBindings.findChildViewById(rootView, id);
            if (emptyComparison == null) {
                break missingId;
            }

            id = R.id.empty_current;
            EmptyView emptyCurrent = ViewBindings.findChildViewById(rootView, id);
            if (emptyCurrent == null) {
                break missingId;
            }

            id = R.id.empty_history;
            EmptyView emptyHistory = ViewBindings.findChildViewById(rootView, id);
            if (emptyHistory == null) {
                break missingId;
            }

            id = R.id.iv_yours;
            ImageView ivYours = ViewBindings.findChildViewById(rootView, id);
            if (ivYours == null) {
                break missingId;
            }

            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.rl_compare;
            LinearLayout rlCompare = ViewBindings.findChildViewById(rootView, id);
            if (rlCompare == null) {
                break missingId;
            }

            id = R.id.rl_current;
            LinearLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
            if (rlCurrent == null) {
                break missingId;
            }

            id = R.id.rl_history;
            LinearLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
            if (rlHistory == null) {
                break missingId;
            }

            id = R.id.rv_compare;
            RecyclerView rvCompare = ViewBindings.findChildViewById(rootView, id);
            if (rvCompare == null) {
                break missingId;
            }

            id = R.id.rv_current;
            RecyclerView rvCurrent = ViewBindings.findChildViewById(rootView, id);
            if (rvCurrent == null) {
                break missingId;
            }

            id = R.id.rv_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            id = R.id.rv_history_top_three;
            RecyclerView rvHistoryTopThree = ViewBindings.findChildViewById(rootView, id);
            if (rvHistoryTopThree == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_current_title;
            TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTitle == null) {
                break missingId;
            }

            // Last required ID; reaching the return means none of the earlier checks broke out.
            id = R.id.watermark_view;
            WatermarkScrollView watermarkView = ViewBindings.findChildViewById(rootView, id);
            if (watermarkView == null) {
                break missingId;
            }

            // Casts the root to FrameLayout, so a tree whose root is another class throws
            // ClassCastException after all child lookups have passed.
            return new ActivityPmsBinding((FrameLayout) rootView, emptyComparison, emptyCurrent,
                    emptyHistory, ivYours, nestedScroll, rlCompare, rlCurrent, rlHistory, rvCompare,
                    rvCurrent, rvHistory, rvHistoryTopThree, titleBar, tvCurrentTitle,
                    watermarkView);
        }
        // The numeric ID is converted to a readable package:id/entry name, for example one ending
        // in id/title_bar when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
