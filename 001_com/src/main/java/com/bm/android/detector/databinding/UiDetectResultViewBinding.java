/*
 * Holds typed references to the views of the ui_detect_result_view layout: image, text and layout
 * views, two guidelines, and a nested binding for an included layout. inflate builds the layout
 * and passes its root to bind. bind finds each required view by id under that root and builds a
 * LayoutLhDetectResultBinding from the included view. It then either returns the filled holder or
 * throws, naming the first id it could not find. A returned instance has every field set and never
 * changes them.
 */
package com.bm.android.detector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.detector.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

/**
 * Instances are only created through bind, so every field is non-null and fixed for the binding's
 * lifetime.
 */
public final class UiDetectResultViewBinding implements ViewBinding {
    /**
     * This is the layout's root, returned by getRoot; the public fields below are found by id
     * beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout btnHcgFilter;

    @NonNull
    public final ImageView btnHcgFilterQa;

    @NonNull
    public final ImageView btnHcgFilterQaInvisible;

    @NonNull
    public final FrameLayout flNonetwork;

    /**
     * Guidelines are ConstraintLayout helper views. They are found and stored like any other
     * child, and a missing one fails bind just the same.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    /**
     * This field holds a binding object rather than a view. It is built from the view with id
     * include, and its contents are whatever LayoutLhDetectResultBinding.bind sets.
     */
    @NonNull
    public final LayoutLhDetectResultBinding include;

    @NonNull
    public final ImageView ivCLine;

    @NonNull
    public final RoundImageView ivDetectResult;

    @NonNull
    public final ImageView ivRetry;

    @NonNull
    public final ImageView ivTLine;

    @NonNull
    public final LinearLayout llResult;

    @NonNull
    public final ConstraintLayout rlResult;

    @NonNull
    public final TextView tvDetectResult;

    @NonNull
    public final TextView tvDetectTips;

    @NonNull
    public final TextView tvHcgFilter;

    @NonNull
    public final TextView tvPickerTitle;

    @NonNull
    public final TextView tvResultNote;

    @NonNull
    public final TextView tvTopTips;

    /**
     * Arguments are stored as given, in the same order as the final call in bind, so adding or
     * moving a view means editing both places.
     */
    private UiDetectResultViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnHcgFilter,
            @NonNull ImageView btnHcgFilterQa, @NonNull ImageView btnHcgFilterQaInvisible,
            @NonNull FrameLayout flNonetwork, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
            @NonNull LayoutLhDetectResultBinding include, @NonNull ImageView ivCLine,
            @NonNull RoundImageView ivDetectResult, @NonNull ImageView ivRetry, @NonNull ImageView ivTLine,
            @NonNull LinearLayout llResult, @NonNull ConstraintLayout rlResult, @NonNull TextView tvDetectResult,
            @NonNull TextView tvDetectTips, @NonNull TextView tvHcgFilter, @NonNull TextView tvPickerTitle,
            @NonNull TextView tvResultNote, @NonNull TextView tvTopTips) {
        this.rootView = rootView;
        this.btnHcgFilter = btnHcgFilter;
        this.btnHcgFilterQa = btnHcgFilterQa;
        this.btnHcgFilterQaInvisible = btnHcgFilterQaInvisible;
        this.flNonetwork = flNonetwork;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.include = include;
        this.ivCLine = ivCLine;
        this.ivDetectResult = ivDetectResult;
        this.ivRetry = ivRetry;
        this.ivTLine = ivTLine;
        this.llResult = llResult;
        this.rlResult = rlResult;
        this.tvDetectResult = tvDetectResult;
        this.tvDetectTips = tvDetectTips;
        this.tvHcgFilter = tvHcgFilter;
        this.tvPickerTitle = tvPickerTitle;
        this.tvResultNote = tvResultNote;
        this.tvTopTips = tvTopTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated detached and without layout params taken from a parent.
     */
    @NonNull
    public static UiDetectResultViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, otherwise parent.addView throws
     * NullPointerException after inflation.
     */
    @NonNull
    public static UiDetectResultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and then calling addView makes bind always get the layout's root.
        // Passing true would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.ui_detect_result_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds all the ids below. The first failed lookup ends the method
     * with an exception.
     */
    @NonNull
    public static UiDetectResultViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup and left unchanged on a break. After the block it therefore
        // names the view that was not found, and the error path uses it. Lookups run in field
        // order, so only the first missing view is reported.
        missingId: {
            id = R.id.btn_hcg_filter;
            RelativeLayout btnHcgFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnHcgFilter == null) {
                break missingId;
            }

            id = R.id.btn_hcg_filter_qa;
            ImageView btnHcgFilterQa = ViewBindings.findChildViewById(rootView, id);
            if (btnHcgFilterQa == null) {
                break missingId;
            }

            id = R.id.btn_hcg_filter_qa_invisible;
            ImageView btnHcgFilterQaInvisible = ViewBindings.findChildViewById(rootView, id);
            if (btnHcgFilterQaInvisible == null) {
                break missingId;
            }

            id = R.id.fl_nonetwork;
            FrameLayout flNonetwork = ViewBindings.findChildViewById(rootView, id);
            if (flNonetwork == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.include;
            // The included layout's root is fetched as a plain View, because only the nested
            // binding cares about its type.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups run. If
            // LayoutLhDetectResultBinding.bind throws, the views after it are never checked, and
            // the error comes from that method rather than from this block's error path.
            LayoutLhDetectResultBinding binding_include = LayoutLhDetectResultBinding.bind(include);

            id = R.id.iv_c_line;
            ImageView ivCLine = ViewBindings.findChildViewById(rootView, id);
            if (ivCLine == null) {
                break missingId;
            }

            id = R.id.iv_detect_result;
            RoundImageView ivDetectResult = ViewBindings.findChildViewById(rootView, id);
            if (ivDetectResult == null) {
                break missingId;
            }

            id = R.id.iv_retry;
            ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
            if (ivRetry == null) {
                break missingId;
            }

            id = R.id.iv_t_line;
            ImageView ivTLine = ViewBindings.findChildViewById(rootView, id);
            if (ivTLine == null) {
                break missingId;
            }

            id = R.id.ll_result;
            LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
                break missingId;
            }

            id = R.id.rl_result;
            ConstraintLayout rlResult = ViewBindings.findChildViewById(rootView, id);
            if (rlResult == null) {
                break missingId;
            }

            id = R.id.tv_detect_result;
            TextView tvDetectResult = ViewBindings.findChildViewById(rootView, id);
            if (tvDetectResult == null) {
                break missingId;
            }

            id = R.id.tv_detect_tips;
            TextView tvDetectTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDetectTips == null) {
                break missingId;
            }

            id = R.id.tv_hcg_filter;
            TextView tvHcgFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvHcgFilter == null) {
                break missingId;
            }

            id = R.id.tv_picker_title;
            TextView tvPickerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPickerTitle == null) {
                break missingId;
            }

            id = R.id.tv_result_note;
            TextView tvResultNote = ViewBindings.findChildViewById(rootView, id);
            if (tvResultNote == null) {
                break missingId;
            }

            id = R.id.tv_top_tips;
            TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTips == null) {
                break missingId;
            }

            // This is reached only when every lookup succeeded. The cast throws ClassCastException
            // if the root is not a LinearLayout, and the include field receives the nested binding
            // rather than the included view.
            return new UiDetectResultViewBinding((LinearLayout) rootView, btnHcgFilter, btnHcgFilterQa,
                    btnHcgFilterQaInvisible, flNonetwork, guideline1, guideline2, binding_include, ivCLine,
                    ivDetectResult, ivRetry, ivTLine, llResult, rlResult, tvDetectResult, tvDetectTips, tvHcgFilter,
                    tvPickerTitle, tvResultNote, tvTopTips);
        }
        // For example, if btn_hcg_filter is found but btn_hcg_filter_qa is not, the break happens
        // with id equal to R.id.btn_hcg_filter_qa. The message then ends with a resource name of
        // the form package:id/btn_hcg_filter_qa.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
