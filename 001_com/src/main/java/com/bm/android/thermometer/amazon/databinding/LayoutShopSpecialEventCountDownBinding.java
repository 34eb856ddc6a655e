/*
 * Wraps the layout_shop_special_event_count_down layout: a root ConstraintLayout with six
 * TextViews, with ids tv_ends_in, tv_hours, tv_hours_, tv_minutes, tv_minutes_ and tv_seconds.
 * Each inflate overload builds the tree and delegates to bind. bind resolves the six views one
 * after another and constructs the binding only when every lookup succeeds. Otherwise it reports
 * the first id it could not find.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;

@SuppressWarnings("unused")
public final class LayoutShopSpecialEventCountDownBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEndsIn;

    @NonNull
    public final TextView tvHours;

    /**
     * tvHours1 holds the view with id tv_hours_, and tvMinutes1 the view with id tv_minutes_.
     * These are separate views from tvHours and tvMinutes.
     */
    @NonNull
    public final TextView tvHours1;

    @NonNull
    public final TextView tvMinutes;

    @NonNull
    public final TextView tvMinutes1;

    @NonNull
    public final TextView tvSeconds;

    private LayoutShopSpecialEventCountDownBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEndsIn,
            @NonNull TextView tvHours, @NonNull TextView tvHours1, @NonNull TextView tvMinutes,
            @NonNull TextView tvMinutes1, @NonNull TextView tvSeconds) {
        this.rootView = rootView;
        this.tvEndsIn = tvEndsIn;
        this.tvHours = tvHours;
        this.tvHours1 = tvHours1;
        this.tvMinutes = tvMinutes;
        this.tvMinutes1 = tvMinutes1;
        this.tvSeconds = tvSeconds;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShopSpecialEventCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShopSpecialEventCountDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and calling addView afterwards makes this return the inflated root instead
        // of parent, while parent still drives layout parameter creation. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_shop_special_event_count_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShopSpecialEventCountDownBinding bind(@NonNull View rootView) {
        // Lookups run in the order tv_ends_in, tv_hours, tv_hours_, tv_minutes, tv_minutes_,
        // tv_seconds, each nested inside the previous success. The first missing id therefore
        // stops the chain. For example, with tv_minutes absent, tv_minutes_ and tv_seconds are
        // never searched, and the exception names tv_minutes.
        int id = R.id.tv_ends_in;
        TextView tvEndsIn = ViewBindings.findChildViewById(rootView, id);
        if (tvEndsIn != null) {
            id = R.id.tv_hours;
            TextView tvHours = ViewBindings.findChildViewById(rootView, id);
            if (tvHours != null) {
                id = R.id.tv_hours_;
                TextView tvHours1 = ViewBindings.findChildViewById(rootView, id);
                if (tvHours1 != null) {
                    id = R.id.tv_minutes;
                    TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
                    if (tvMinutes != null) {
                        id = R.id.tv_minutes_;
                        TextView tvMinutes1 = ViewBindings.findChildViewById(rootView, id);
                        if (tvMinutes1 != null) {
                            id = R.id.tv_seconds;
                            TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
                            if (tvSeconds != null) {
                                return new LayoutShopSpecialEventCountDownBinding((ConstraintLayout) rootView,
                                        tvEndsIn, tvHours, tvHours1, tvMinutes, tvMinutes1, tvSeconds);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null. id still holds that lookup's id,
        // so the resource name in the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
