/*
 * Binds the ui_ovulation_information layout to typed fields for six child views under a
 * ConstraintLayout root. inflate creates the tree and always ends in bind. bind resolves every
 * child by id, in a fixed order, before calling the private constructor, so a built holder never
 * has a null field. A layout lacking any of the six ids yields a NullPointerException naming the
 * first missing one, rather than a partly filled holder.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

/**
 * View binding for {@code R.layout.ui_ovulation_information}.
 *
 */
public final class UiOvulationInformationBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout because bind casts the incoming root to it; getRoot returns this
     * same object.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivOvulationData;
    /**
     * Declared as BmLottieAnimView rather than a platform view, so the view found under
     * iv_red_point must be that class, or the assignment in bind throws ClassCastException.
     */
    public final BmLottieAnimView ivRedPoint;
    public final LinearLayout llOvulationData;
    public final TextView tvOvulationDate;
    public final TextView tvOvulationInformationMessage;
    public final TextView tvTitle;

    private UiOvulationInformationBinding(ConstraintLayout rootView, ImageView ivOvulationData,
            BmLottieAnimView ivRedPoint, LinearLayout llOvulationData, TextView tvOvulationDate,
            TextView tvOvulationInformationMessage, TextView tvTitle) {
        this.rootView = rootView;
        this.ivOvulationData = ivOvulationData;
        this.ivRedPoint = ivRedPoint;
        this.llOvulationData = llOvulationData;
        this.tvOvulationDate = tvOvulationDate;
        this.tvOvulationInformationMessage = tvOvulationInformationMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching; the root carries no container layout
     * parameters until a caller adds it.
     */
    public static UiOvulationInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiOvulationInformationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. Attaching happens afterwards with
        // addView, so bind always receives the layout's own root and not the parent. A null parent
        // with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ui_ovulation_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run iv_ovulation_data, iv_red_point, ll_ovulation_data, tv_ovulation_date,
     * tv_ovulation_information_message, tv_title. If only tv_title is absent, the first five
     * lookups succeed, the sixth returns null, and the exception names tv_title.
     */
    public static UiOvulationInformationBinding bind(View rootView) {
        // A missing child breaks out of the block; its id is then reported.
        int id;
        missingId: {
            id = R.id.iv_ovulation_data;
            ImageView ivOvulationData = ViewBindings.findChildViewById(rootView, id);
            if (ivOvulationData == null) {
                break missingId;
            }

            id = R.id.iv_red_point;
            BmLottieAnimView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPoint == null) {
                break missingId;
            }

            id = R.id.ll_ovulation_data;
            LinearLayout llOvulationData = ViewBindings.findChildViewById(rootView, id);
            if (llOvulationData == null) {
                break missingId;
            }

            id = R.id.tv_ovulation_date;
            TextView tvOvulationDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOvulationDate == null) {
                break missingId;
            }

            id = R.id.tv_ovulation_information_message;
            TextView tvOvulationInformationMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvOvulationInformationMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new UiOvulationInformationBinding((ConstraintLayout) rootView, ivOvulationData,
                ivRedPoint, llOvulationData, tvOvulationDate, tvOvulationInformationMessage,
                tvTitle);
        }
        // The message uses getResourceName, so it carries the full package-qualified name rather
        // than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
