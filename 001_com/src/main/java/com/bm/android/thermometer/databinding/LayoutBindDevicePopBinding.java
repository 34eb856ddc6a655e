/*
 * Gives typed access to the views of the bind-device popup layout: a divider and two TextViews
 * under a ConstraintLayout root. inflate creates the view tree and passes its root to bind, which
 * finds each child by ID and returns a binding holding all of them, or throws if one is absent.
 * The TextViews are only located here; click handling is left to whatever code uses the binding.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class LayoutBindDevicePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvHelpCenter;

  /**
   * Private; bind is the only caller and has already checked each view for null.
   */
  private LayoutBindDevicePopBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvContactService, @NonNull TextView tvHelpCenter) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvContactService = tvContactService;
    this.tvHelpCenter = tvHelpCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBindDevicePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, which leaves the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBindDevicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent is handled by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bind_device_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBindDevicePopBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so on a miss it names the missing one.
    int id;
    missingId: {
      // Checks run in field order, and the first failed lookup ends the block with id set to that
      // view.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_help_center;
      TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here rather than reporting a missing view.
      return new LayoutBindDevicePopBinding((ConstraintLayout) rootView, divider,
          tvContactService, tvHelpCenter);
    }
    // Runs only after a break, and turns the failing ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
