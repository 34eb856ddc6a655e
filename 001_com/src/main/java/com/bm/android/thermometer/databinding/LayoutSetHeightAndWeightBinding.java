/*
 * Binds the layout_set_height_and_weight layout: a RelativeLayout root with a save button, height
 * and weight frames and text views, and two LinearLayout sections. inflate creates the tree and
 * hands the root to bind. bind looks up the seven required children in a fixed order and builds
 * the binding only when all are found; otherwise it throws naming the first ID that is absent.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class LayoutSetHeightAndWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout flHeight;

  @NonNull
  public final FrameLayout flWeight;

  @NonNull
  public final LinearLayout llMaster;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so none of the fields
   * is null.
   */
  private LayoutSetHeightAndWeightBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull FrameLayout flHeight, @NonNull FrameLayout flWeight, @NonNull LinearLayout llMaster,
      @NonNull LinearLayout llPartner, @NonNull TextView tvHeight, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.flHeight = flHeight;
    this.flWeight = flWeight;
    this.llMaster = llMaster;
    this.llPartner = llPartner;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetHeightAndWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetHeightAndWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView attaches afterwards, so the returned
    // view is this layout's root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_set_height_and_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetHeightAndWeightBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btn_save, fl_height, fl_weight, ll_master, ll_partner,
    // tv_height, tv_weight, and each break exits with id still set to the lookup that failed. For
    // example, if fl_height and tv_weight were both absent, the message would name only fl_height,
    // because the later lookups never run.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fl_height;
      FrameLayout flHeight = ViewBindings.findChildViewById(rootView, id);
      if (flHeight == null) {
        break missingId;
      }

      id = R.id.fl_weight;
      FrameLayout flWeight = ViewBindings.findChildViewById(rootView, id);
      if (flWeight == null) {
        break missingId;
      }

      id = R.id.ll_master;
      LinearLayout llMaster = ViewBindings.findChildViewById(rootView, id);
      if (llMaster == null) {
        break missingId;
      }

      id = R.id.ll_partner;
      LinearLayout llPartner = ViewBindings.findChildViewById(rootView, id);
      if (llPartner == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout fails
      // the cast.
      return new LayoutSetHeightAndWeightBinding((RelativeLayout) rootView, btnSave, flHeight,
          flWeight, llMaster, llPartner, tvHeight, tvWeight);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
