/*
 * View binding for the alert_item_delete layout, a RelativeLayout holding one text view. bind()
 * looks that view up by id and wraps both; if it is absent, bind() throws a NullPointerException
 * naming the id.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.sys.widgets.R;

public final class AlertItemDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertItemDelete;

  private AlertItemDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertItemDelete) {
    this.rootView = rootView;
    this.alertItemDelete = alertItemDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the root as the layout's own view; addView then attaches it when
    // asked.
    View root = inflater.inflate(R.layout.alert_item_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertItemDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With one lookup, the block just gives the single break a place to land with id already set.
    missingId:
    do {
      id = R.id.alertItemDelete;
      // The view may sit anywhere below the root; it must be a TextView, or the generic cast
      // throws.
      TextView alertItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (alertItemDelete == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout.
      return new AlertItemDeleteBinding((RelativeLayout) rootView, alertItemDelete);
    } while (false);
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
