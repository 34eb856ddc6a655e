/*
 * Binds R.layout.activity_share_data, a LinearLayout root holding one RecyclerView, for callers
 * that either inflate the layout here or already hold its view tree.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class ActivityShareDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPartnerShareData;

  private ActivityShareDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPartnerShareData) {
    this.rootView = rootView;
    this.rvPartnerShareData = rvPartnerShareData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout root, then adds it to parent only when
   * asked. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDataBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. The lookup is checked once, and a
    // missing view throws right away, naming rv_partner_share_data.
    int id = R.id.rv_partner_share_data;
    RecyclerView rvPartnerShareData = ViewBindings.findChildViewById(rootView, id);
    if (rvPartnerShareData == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; any other type throws
    // ClassCastException here.
    return new ActivityShareDataBinding((LinearLayout) rootView, rvPartnerShareData);
  }
}
