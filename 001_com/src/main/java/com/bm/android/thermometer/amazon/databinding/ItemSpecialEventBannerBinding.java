/*
 * Wraps the item_special_event_banner layout: a root ConstraintLayout holding a
 * ShopSpecialEventCountDownView with id count_down and a RoundImageView with id iv_banner. inflate
 * builds the tree and passes it to bind. bind resolves count_down first, then iv_banner, and
 * throws on the first one it cannot find, so a returned binding always has both fields set.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.amazon.widgets.ShopSpecialEventCountDownView;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

@SuppressWarnings("unused")
public final class ItemSpecialEventBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShopSpecialEventCountDownView countDown;

    @NonNull
    public final RoundImageView ivBanner;

    private ItemSpecialEventBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ShopSpecialEventCountDownView countDown,
            @NonNull RoundImageView ivBanner) {
        this.rootView = rootView;
        this.countDown = countDown;
        this.ivBanner = ivBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecialEventBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecialEventBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and then added by hand, so the layout root is returned
        // while parent still supplies layout parameters. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_special_event_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecialEventBannerBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If count_down is missing, iv_banner is never searched,
        // and the exception below names count_down. If count_down is found but iv_banner is not,
        // id has already moved on, and the message names iv_banner.
        int id = R.id.count_down;
        ShopSpecialEventCountDownView countDown = ViewBindings.findChildViewById(rootView, id);
        if (countDown != null) {
            id = R.id.iv_banner;
            RoundImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException
                // after both lookups succeed.
                return new ItemSpecialEventBannerBinding((ConstraintLayout) rootView, countDown, ivBanner);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
