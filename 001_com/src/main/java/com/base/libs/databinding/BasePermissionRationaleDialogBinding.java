/*
 * View binding for the permission rationale dialog layout. inflate builds the view tree from the
 * layout resource and passes it to bind, which looks up the message text and both button rows and
 * wraps them with the root LinearLayout. Callers then reach those child views through the public
 * fields instead of repeated lookups.
 */
package com.base.libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.libs.R;

public final class BasePermissionRationaleDialogBinding implements ViewBinding {
    public final TextView messageText;
    public final Button negativeBtn;
    public final LinearLayout negativeLayout;
    public final Button positiveBtn;
    public final LinearLayout positiveLayout;
    private final LinearLayout rootView;

    private BasePermissionRationaleDialogBinding(LinearLayout rootView, TextView messageText, Button negativeBtn, LinearLayout negativeLayout, Button positiveBtn, LinearLayout positiveLayout) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.negativeBtn = negativeBtn;
        this.negativeLayout = negativeLayout;
        this.positiveBtn = positiveBtn;
        this.positiveLayout = positiveLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BasePermissionRationaleDialogBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the inflater builds no layout parameters for the root; they come
        // from whatever container the view is added to later.
        return inflate(layoutInflater, null, false);
    }

    public static BasePermissionRationaleDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates without attaching and adds the view by hand afterwards, so bind receives
        // the inflated root itself; when attachToParent is true, viewGroup must be non-null or
        // addView throws.
        View inflate = layoutInflater.inflate(R.layout.base_permission_rationale_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static BasePermissionRationaleDialogBinding bind(View view) {
        // id is reassigned before each lookup, so when one returns null the exception names the
        // first missing view; the checks run in field order and stop at the first miss.
        int id = R.id.messageText;
        TextView messageText = (TextView) ViewBindings.findChildViewById(view, id);
        if (messageText != null) {
            id = R.id.negativeBtn;
            Button negativeBtn = (Button) ViewBindings.findChildViewById(view, id);
            if (negativeBtn != null) {
                id = R.id.negativeLayout;
                LinearLayout negativeLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (negativeLayout != null) {
                    id = R.id.positiveBtn;
                    Button positiveBtn = (Button) ViewBindings.findChildViewById(view, id);
                    if (positiveBtn != null) {
                        id = R.id.positiveLayout;
                        LinearLayout positiveLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (positiveLayout != null) {
                            // The root is cast to LinearLayout, so bind accepts only a view whose
                            // root is a LinearLayout.
                            return new BasePermissionRationaleDialogBinding((LinearLayout) view, messageText, negativeBtn, negativeLayout, positiveBtn, positiveLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
