/*
 * Binds the layout_switch layout, a RelativeLayout holding a BmSwitchButton and a title text.
 * inflate creates the tree, attaches it to a parent only when asked, and passes the root to bind.
 * bind finds btn_switch and tv_title by id, reuses the root itself as groupSwitch, and throws a
 * NullPointerException naming the first id it could not find. A returned instance therefore has
 * all three public fields set.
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
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;

/**
 * A view binding for layout files that allows for more easily writing code that interacts with
 * views.
 */
@SuppressWarnings("unchecked")
public final class LayoutSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BmSwitchButton btnSwitch;

  /**
   * Holds the same RelativeLayout as rootView, because bind takes it from the root rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout groupSwitch;

  @NonNull
  public final TextView tvTitle;

  private LayoutSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull BmSwitchButton btnSwitch, @NonNull RelativeLayout groupSwitch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.groupSwitch = groupSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only when attachToParent is true; in that case
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, btn_switch before tv_title, and id is updated before each one,
    // so if both are absent the exception names btn_switch.
    missingId: {
      id = R.id.btn_switch;
      BmSwitchButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      // This step uses the root directly and so can never break out of the block; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout groupSwitch = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSwitchBinding((RelativeLayout) rootView, btnSwitch, groupSwitch, tvTitle);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
